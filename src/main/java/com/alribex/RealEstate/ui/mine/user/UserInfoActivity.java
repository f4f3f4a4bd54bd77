/*
 * Shows the user's avatar, nickname and phone, lets them replace the avatar, and opens the
 * nickname and phone editors. The displayed values are reloaded from UserManager in onResume, so
 * changes saved by the editor screens show up on return. Changing the avatar follows this chain:
 * pickHeadImg opens the gallery, onActivityResult resolves a local file path, uploadHeadImg
 * uploads it through OssUploadUtil, the returned file name goes to the presenter, and succeedStr
 * stores and shows it.
 */
package com.alribex.RealEstate.ui.mine.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.edit_info.EditUserInfoPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.setting.EditTellPhoneActivity;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.view.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserInfoActivity extends BaseMvpActivity implements SucceedStringHandle {


    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    /**
     * name, phone and avatar are copied from the stored user in onResume, and name is what gets
     * passed to EditNicknameActivity.
     */
    private String name;
    private String phone;
    private String avatar;
    /**
     * Local path of the picked image, set in onActivityResult and read by uploadHeadImg.
     */
    private String picUri;


    @InjectPresenter
    EditUserInfoPresenter editUserInfoPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // Fits content inside the system windows, uses a light grey status bar with dark icons,
        // and leaves the navigation bar unstyled.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#F5F5F5")
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the user here, rather than once in createView, refreshes the views after each
        // return from an editor screen; if there is no user, the views keep what they showed
        // before.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            name = user.getNickname();
            avatar = user.getAvatar();
            phone = user.getMobile();
            // The stored avatar value is a relative path appended to API_URI, with def_avatar
            // passed as the error image.
            ImageLoader.loadImageError(this, UrlConstants.API_URI + avatar, R.drawable.def_avatar, cvAvatar);
            tvNickname.setText(name);
            tvPhone.setText(phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }


    @OnClick({R.id.cv_avatar, R.id.rl_nickname, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_avatar:
                pickHeadImg();
                break;
            case R.id.rl_nickname:
                EditNicknameActivity.start(this, name);
                break;
            case R.id.rl_phone:
                EditTellPhoneActivity.start(this);
                break;

        }
    }

    /**
     * Opens the gallery for a single image, with a camera option and compression at quality 10;
     * the result comes back under CHOOSE_REQUEST.
     */
    private void pickHeadImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)//单选
                .isCompress(true)
                .isCamera(true)
                .compressQuality(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the null or empty list check below is what skips a
        // pick that returned nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                LocalMedia media = selectList.get(0);
                // Uses the compressed copy's path when compression was done, and the original path
                // otherwise.
                if (media.isCompressed()) {
                    picUri = media.getCompressPath();
                } else {
                    picUri = media.getPath();
                }
                // The path is passed through AppInfo.isUriToPath, and a null result means no
                // upload is started.
                picUri = AppInfo.isUriToPath(this, picUri);
                if (picUri != null) {
                    uploadHeadImg();
                }
            }
        }

    }

    /*上传头像*/
    private void uploadHeadImg() {
        showProgressDialog(getString(R.string.uploading));
        OssUploadUtil.upLoadFile(picUri, 1, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String fileName) {
                super.onUploadFileSuccess(fileName);
                dismissLoadingProgress();
                // avatar takes the uploaded file name before the server has accepted it; the
                // presenter then reports through succeedStr or onLoadFail.
                avatar = fileName;
                 /*上传用户头像到服务器*/
                editUserInfoPresenter.editUserInfo("avatar", avatar);
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
                dismissLoadingProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HToastUtil.showShort(getString(R.string.load_fail));
                    }
                });
            }
        });
    }

    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(getString(R.string.update_success));
        // On this screen the presenter is used only for the avatar, so the returned string is
        // saved as the avatar and loaded from API_URI at once, without waiting for onResume.
        UserManager.getInstance().saveAvatar(str);
        ImageLoader.loadImageError(this, UrlConstants.API_URI + str, R.drawable.def_avatar, cvAvatar);
    }
}
