/*
 * Sends WeChat share requests for mini-program pages and web pages. The public methods check that
 * the WeChat API exists and the app is installed, then build the media object. They hand it to
 * send, which downloads a thumbnail on a new thread and issues the request from that thread
 * through the shared API in MyApp.
 */
package com.alribex.RealEstate.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.utils.HToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * 微信分享
 */
public class WXShareUtils {
    /**
     * 小程序的原始 id
     */
    private static final String MINI_PROGRAM_ID = "gh_YOUR_MINI_PROGRAM_ID";

    /**
     * 分享小程序页面给微信好友，低版本微信打开 webpageUrl
     */
    public static void share(String webpageUrl, String path, String imageUrl, String title) {
        if (!isWxInstalled()) {
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = webpageUrl;
        // userName takes the mini-program id; the path is opened within that mini program.
        object.userName = MINI_PROGRAM_ID;
        object.path = path;
        send(new WXMediaMessage(object), title, imageUrl, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享邀请好友的小程序页面
     */
    public static void shareInvite(String webpageUrl, String path, String imageUrl, String title) {
        // Sends the same request as share, under a separate name for invite pages.
        share(webpageUrl, path, imageUrl, title);
    }

    /**
     * 分享网页，type 为 "1" 分享给好友，其他分享到朋友圈
     */
    public static void shareWechat(String type, String url, String title, String imageUrl) {
        if (!isWxInstalled()) {
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        send(new WXMediaMessage(object), title, imageUrl,
                "1".equals(type) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    private static boolean isWxInstalled() {
        if (MyApp.mWxApi == null || !MyApp.mWxApi.isWXAppInstalled()) {
            HToastUtil.showShort("您还没有安装微信");
            return false;
        }
        return true;
    }

    /**
     * 在子线程下载缩略图，然后发给微信
     */
    private static void send(WXMediaMessage msg, String title, String imageUrl, int scene) {
        // The title is set before the thread starts; the thumbnail is added inside it.
        msg.title = title;
        new Thread(() -> {
            try (InputStream in = new URL(imageUrl).openStream()) {
                // Scaled to a fixed 150 x 120 and JPEG-encoded at quality 80; if decodeStream
                // returns null, createScaledBitmap throws and the catch handles it.
                Bitmap thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 150, 120, true);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                msg.thumbData = out.toByteArray();
            } catch (Exception e) {
                // Any failure, including a bad URL, still lets the message be sent, just without
                // thumbData.
                LogUtil.e("分享图片加载失败 " + e);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            MyApp.mWxApi.sendReq(req);
        }).start();
    }
}
