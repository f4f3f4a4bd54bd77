/*
 * Two buttons start the system camera, one for a photo and one for a video of up to 60 seconds,
 * and a missing camera app is reported by toast. When the camera returns, the result is written to
 * a new file in the cache directory's camera folder, named by the current time, and its path is
 * returned to the caller. A cancelled or failed capture returns nothing and leaves this screen
 * open.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.sellano.common_sdk.utils.HToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍摄：拍照或录像交给系统相机，拍好的文件路径以 "path" 返回，照片 resultCode 101，视频 102
 */
public class CameraActivity extends BaseMvpActivity {

    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void createView() {
        findViewById(R.id.tv_photo).setOnClickListener(v -> capture(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO));
        // EXTRA_DURATION_LIMIT is in seconds, so 60 asks the camera for at most one minute.
        findViewById(R.id.tv_video).setOnClickListener(v -> capture(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60), REQUEST_VIDEO));
    }

    @Override
    protected void loadData() {
    }

    private void capture(Intent intent, int requestCode) {
        try {
            // startActivityForResult throws ActivityNotFoundException when no app handles the
            // intent; catching it shows a toast instead of crashing.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            HToastUtil.showShort("没有可用的相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture comes back without RESULT_OK, so nothing is saved and the user can
        // pick again.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File dir = new File(getCacheDir(), "camera");
        // The mkdirs result is ignored; if the folder cannot be made, opening the stream fails and
        // the catch shows its toast.
        dir.mkdirs();
        // The extension follows the request code: .jpg for a photo, .mp4 otherwise.
        File file = new File(dir, System.currentTimeMillis() + (requestCode == REQUEST_PHOTO ? ".jpg" : ".mp4"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_PHOTO) {
                // With no output Uri given, the camera returns only a small thumbnail Bitmap in
                // the "data" extra, and that thumbnail is what gets saved, at JPEG quality 90.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[8192];
                    // Copies the video 8192 bytes at a time until read reports the end of the
                    // stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a null Bitmap or Uri, ends here with a toast and no result
            // set.
            e.printStackTrace();
            HToastUtil.showShort("保存失败");
            return;
        }
        setResult(requestCode == REQUEST_PHOTO ? 101 : 102, new Intent().putExtra("path", file.getPath()));
        finish();
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
    }
}
