// Stand-in for PictureSelector v2's IApp: the application hands the picker its context and engine.
package com.luck.picture.lib.app;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public interface IApp {
    Context getAppContext();

    PictureSelectorEngine getPictureSelectorEngine();
}
