/*
 * Manages the JPush alias for this device and stops or resumes push. setAlias drops empty or
 * rejected aliases and posts the rest to mHandler, whose handler asks JPush to set that alias with
 * no tags, reporting to mAliasCallback, and then resumes push. The callback records success
 * through UserManager and, on result 6002, posts the same alias again after a minute. clearAlias
 * deletes the alias under a fresh sequence number.
 */
package com.alribex.RealEstate.jpush;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.utils.ExampleUtil;
import com.socks.library.KLog;

import java.util.Set;

public class JpushAlias {

    private static final String TAG = "JpushAlias";//极光推送
    private static final int MSG_SET_ALIAS = 1001;//极光推送别名



    public void setAlias(String alias){

        KLog.d("alias = "+alias);
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));//调用JPush API设置Alias
    }

    /**
     * Shared by every instance since it is static; clearAlias increments it before use, so the
     * first delete goes out with 2 and the next with 3.
     */
    public static int sequence = 1;  //设置alias

    public  void clearAlias(){
        sequence++;
        KLog.d("sequence = "+sequence);
        JPushInterface.deleteAlias(MyApp.getContext(), sequence);
    }

    public void stopPush(){
        JPushInterface.stopPush(MyApp.getContext());//停止极光推送
    }

    public void resumePush(){
        JPushInterface.resumePush(MyApp.getContext());//恢复极光推送
    }


    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            Log.i(TAG, code + "");

            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    UserManager.getInstance().saveIsSetAlias(true);
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // 1000 * 60 is 60000 ms; each further timeout schedules another try for the
                    // same alias, with no cap on the number of tries.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                case 6012:
                    Log.i(TAG, "在Jpush服务stop状态下设置tag或alias");
                    break;
                default:
                    Log.e(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so a
     * JpushAlias must be created on a thread that has one, such as the main thread; otherwise
     * construction throws.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(MyApp.getInstance(), (String) msg.obj, null, mAliasCallback);
                    resumePush();
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
}
