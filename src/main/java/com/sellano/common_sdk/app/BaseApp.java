/*
 * Application subclass that, at startup, stores itself in a static field, initializes image
 * loading and registers with the picture-selector library, both as its app provider and with an
 * empty crash listener. When those libraries ask, it supplies a picture-selector engine and the
 * default Camera2 configuration for CameraX.
 */
package com.sellano.common_sdk.app;

import android.app.Application;
import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.crash.PictureSelectorCrashUtils;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.pictureselector.PictureSelectorEngineImp;

public class BaseApp  extends Application implements IApp, CameraXConfig.Provider {
    private static  Context application;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext reads this field, so it must not be called before onCreate has run.
        application =this;
        ImageLoader.init();
        PictureAppMaster.getInstance().setApp(this);
        // onFinishApp has an empty body, so the app adds no handling of its own when the library
        // reports a crash.
        PictureSelectorCrashUtils.init(new PictureSelectorCrashUtils.CrashAppListener() {
            @Override
            public void onFinishApp(Thread thread, Throwable ex) {

            }
        });

    }

    public static Context getContext(){
        return application.getApplicationContext();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Each call returns a new engine object.
        return new PictureSelectorEngineImp();
    }
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    @Override
    public Context getAppContext() {
        return this;
    }

}
