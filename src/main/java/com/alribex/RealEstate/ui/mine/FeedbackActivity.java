/*
 * Runs a feedback form with four required inputs: one or more categories chosen from a
 * three-column grid, a phone number, text content, and at least one image chosen with
 * PictureSelector. On submit the inputs are checked in order. The images are then uploaded one at
 * a time through OssUploadUtil, and each success callback starts the next upload. The returned
 * strings are joined with commas and passed to FeedbackPresenter.addFeedback, which reports back
 * through succeed or onLoadFail. selectImage backs the image grid and ends with a placeholder item
 * that acts as the add button, while upImages holds only the real picks that get uploaded.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.feedback.FeedbackPresenter;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.adapter.FeedbackAdapter;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewAdapter;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMvpActivity implements SucceedHandle {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    FeedbackAdapter feedbackAdapter;
    /**
     * type is the selected category names joined by commas and is rebuilt on every category tap.
     * content and mobile are captured at submit time and read again by the upload callback that
     * finally submits.
     */
    String type, content, mobile;
    /**
     * Collects the upload responses separated by commas. A new builder is created at each submit,
     * so a retry after a failure starts empty.
     */
    private StringBuilder stringBuilder=new StringBuilder();
    /**
     * Set true when the picker returns at least one image. Set false when it returns none or the
     * last image is removed. Submit refuses to proceed while it is false.
     */
    private boolean imgStatus;
    /**
     * Index of the next image to upload, which also equals the number of uploads finished. Reset
     * to 0 at submit and on upload failure.
     */
    private int upPass=0;
    /**
     * Backing list of the preview adapter: the real picks, followed by addDefImage whenever there
     * are fewer than nine.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    /**
     * Real images only, in the same order as selectImage, so a preview position also indexes this
     * list.
     */
    private List<LocalMedia> upImages=new ArrayList<>();
    private MediaPreviewAdapter mediaPreviewAdapter;
    /**
     * Placeholder entry whose path starts with addPath. Tapping it opens the picker instead of a
     * preview.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0L, 1, "image/png");
    /**
     * Prefix used to recognise the placeholder by its path.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    @InjectPresenter
    FeedbackPresenter feedbackPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void createView() {
        transparentLightStatusBarKeyBoard();
        initRv();
        initListener();
    }

    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        feedbackAdapter = new FeedbackAdapter(CreateDataUtils.createFeedbackType());
        rv.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a category toggles it, so any number of categories can be selected at
                // once.
                if(feedbackAdapter.getItem(position).isSelect()){
                    feedbackAdapter.getItem(position).setSelect(false);
                }else {
                    feedbackAdapter.getItem(position).setSelect(true);
                }
                feedbackAdapter.notifyDataSetChanged();

                // Rebuilds type from scratch after each toggle. With categories A and C selected
                // this builds "A,C,", and the substring below trims it to "A,C". With nothing
                // selected type becomes "", which fails validation on submit.
                List<FeedbackItemEntity> data = feedbackAdapter.getData();
                StringBuilder stringBuilder=new StringBuilder();
                for (FeedbackItemEntity datum : data) {
                    if(datum.isSelect()){
                        stringBuilder.append(datum.getName()+",");
                    }
                }
                String s = stringBuilder.toString();
                if(TextUtils.isEmpty(s)){
                    type="";
                }else {
                    type = s.substring(0, s.length() - 1);
                    LogUtil.e("type"+type);
                }



            }
        });

        // The image grid has five columns and starts with only the placeholder, so the first tap
        // opens the picker.
        rvImg.setLayoutManager(new GridLayoutManager(this, 5));
        selectImage.add(addDefImage);
        mediaPreviewAdapter = new MediaPreviewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvImg.setAdapter(mediaPreviewAdapter);


    }

    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the current length after every edit, for example "12/500" for 12
                // characters.
                tvTextNum.setText(length + "/500");
            }
        });
    }

    /**
     * Called when the presenter's request fails. The dialog is hidden and the activity stays open,
     * so the user can submit again.
     */
    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btn_confirm click handler through
        // FeedbackActivity_ViewBinding.
        ButterKnife.bind(this);
    }



    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Drops a tap that comes too soon after the previous one, so two submissions are
                // not started.
                if(ButtonUtils.isFastDoubleClick()){
                    return;
                }
                content = etContent.getText().toString().trim();
                mobile = etMobile.getText().toString().trim();
                // The checks run in this order: category, phone present, phone format, content,
                // image. The first one that fails shows a toast and returns.
                if(TextUtils.isEmpty(type)){
                    HToastUtil.showShort("请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort(getString(R.string.please_enter_phone_number));
                    return;
                }
                if (!CheckPhoneNumberUtil.isPhoneNum(mobile)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                if(TextUtils.isEmpty(content)){
                    HToastUtil.showShort("反馈内容不能为空");
                    return;
                }
                if(!imgStatus){
                    HToastUtil.showShort("请上传图片");
                    return;
                }
                showRequestDialog();
                // Starts the upload chain with the first image, using the compressed file when the
                // picker produced one. upImage continues through the rest.
                if(upImages.size()>0){
                    LocalMedia localMedia = upImages.get(0);
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    upPass=0;
                    stringBuilder=new StringBuilder();
                    upImage(path);
                }else {
                    showRequestDialog();
                    // With no real images, submits with an empty image string.
                    feedbackPresenter.addFeedback(type,content,mobile,"");
                }

                break;


        }
    }

    /**
     * Called by the presenter after addFeedback succeeds. Closes the screen.
     */
    @Override
    public void succeed() {
        dismissLoadingProgress();
        HToastUtil.showShort("提交成功");
        finish();
    }

    /**
     * Removes the tapped image and keeps both lists aligned. Example: nine images with no
     * placeholder; removing position 3 leaves eight, the placeholder is appended, and upImages
     * also drops position 3. When only the placeholder remains, upImages is cleared and imgStatus
     * goes false.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            if (selectImage.size() == 0) {
                selectImage.add(addDefImage);
            }

            if (selectImage.size() > 1) {
                if (!selectImage.get(selectImage.size() - 1).getPath().contains("android.resource://com.alribex.RealEstate")) {
                    selectImage.add(addDefImage);
                }
                upImages.remove(position);
            } else {
                // only the add placeholder is left
                upImages.clear();
            }
            if(upImages.isEmpty()){
                imgStatus=false;
            }
            mediaPreviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads one file. On success it appends the response and either uploads upImages[upPass] or
     * submits. Example with three images: upPass goes 1, 2, 3, with a comma added after the first
     * two responses, giving "r1,r2,r3", and the submit happens once upPass reaches 3.
     */
    private void upImage(final String filePath) {
        OssUploadUtil.upLoadFile(filePath, 2, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                stringBuilder.append(response);
                upPass++;
                if(upPass<upImages.size()){
                    stringBuilder.append(",");
                    LocalMedia localMedia = upImages.get(upPass);
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    upImage(path);
                }else {
                    showRequestDialog();
                    feedbackPresenter.addFeedback(type,content,mobile,stringBuilder.toString());


                }

            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
                upPass=0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("图片上传失败");
                    }
                });
            }
        });

    }

    private void chooseImage() {
        if (selectImage != null && selectImage.size() > 0) {
            // The placeholder is taken out so it is not passed to the picker as an
            // already-selected image.
            selectImage.remove(addDefImage);
        }
        // Multi-select gallery of up to nine images. Request code 2 is matched in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)//否剪裁
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于多少kb不压缩
                .selectionMedia(selectImage)// 已选新图片列表集合
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9) // 裁减比例
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(2);

    }

    /**
     * Request code 2 is the picker started by chooseImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The picker result already includes the earlier picks because selectImage was passed
            // as selectionMedia, so both lists are replaced rather than appended.
            upImages = PictureSelector.obtainMultipleResult(data);
            if (upImages.size() <= 0) {
                imgStatus=false;
                return;
            }
            imgStatus=true;
            selectImage.clear();
            selectImage.addAll(upImages);
            // The placeholder is added only below the nine-image limit, since at nine no more can
            // be picked.
            if (selectImage.size() < 9) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.setNewData(selectImage);
        } else if (requestCode == 2 && resultCode == RESULT_CANCELED) {
            // On cancel, restores the placeholder that chooseImage removed before opening the
            // picker.
            selectImage.add(addDefImage);
        }

       
    }

    /**
     * A tap on a real image opens a full-screen preview of the list without the placeholder. A tap
     * on the placeholder opens the picker. Positions match between the two lists because the
     * placeholder is always last.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter.getItem(position);
            String path = localMedia.getPath();
            if (!path.contains(addPath)) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                localMediaList.addAll(selectImage);
                localMediaList.remove(addDefImage);
                PictureSelector.create(FeedbackActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, localMediaList);
            } else {
                chooseImage();
            }
        }
    }
}
