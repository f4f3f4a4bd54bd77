/*
 * Shows a promo-code image loaded from the API base address with the code appended, and can save
 * the rendered card to external storage. The save button only calls the DialogClick callback. The
 * image is written when a caller invokes save(), which draws rl into a bitmap and passes it to
 * saveImageToGallery. Saving writes a JPEG into a folder under the external storage root and
 * reports the result by toast. On success it also asks the media scanner to index the file.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.utils.DensityUtil;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.utils.HToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PromoCodeDialog extends Dialog {
    private Context context;
    private View layout;
    private String promoCode;

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;


    /**
     * Called on each save-button tap. This dialog writes nothing itself when the button is tapped.
     */
    DialogClick dialogClick;

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public PromoCodeDialog(Context context, String promoCode) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.promoCode = promoCode;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }


    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_promo_code, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = DensityUtil.dip2px(context, 300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);

        // The image address is API_URI with promoCode appended directly; no separator is added
        // here.
        ImageLoader.loadImage(context, UrlConstants.API_URI + promoCode, ivQrCode);


    }

    @OnClick({R.id.btn_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                dialogClick.doConfirm();
                break;
        }
    }

    public void save() {
        // rl must already be laid out, since its current width and height size the bitmap and
        // Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = createViewBitmap(rl);
        saveImageToGallery(context, bitmap);
    }


    //创建Bitmap图片
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing onto a canvas backed by the bitmap renders v and its children as they currently
        // are, including the loaded image.
        v.draw(canvas);
        return bitmap;
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {

        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "CarpHome");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = "鲤鱼看房小程序码.jpg";
        File file = new File(appDir, fileName);
        // The file name is fixed, so each save replaces the previous image instead of adding
        // another one.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting. The flush and close finish the write before
            // success is reported.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            HToastUtil.showShort("保存图片成功");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            HToastUtil.showShort("保存图片失败");
            // Returning here skips the media-scan broadcast, so a failed write is never announced
            // to the gallery.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            HToastUtil.showShort("保存图片失败");
            return;
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    public interface DialogClick {
        void doConfirm();
    }

}
