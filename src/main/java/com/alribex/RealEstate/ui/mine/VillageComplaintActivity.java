/*
 * Lets the user file a complaint about the item named by the id and type extras. The complaint
 * holds a reason from a server list, up to 500 characters of text, a phone number and up to nine
 * images. On confirm the inputs are checked in a fixed order. Images are uploaded one after
 * another, their results joined with commas, and then the complaint is sent; success shows the
 * message and closes the screen. selectImage backs the image grid and ends with an add tile while
 * there are fewer than nine images, while upImages holds the picked media to upload.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.village.VillageComplaintAddPresenter;
import com.alribex.RealEstate.mvp.village.VillageComplaintHandle;
import com.alribex.RealEstate.mvp.village.VillageComplaintPresenter;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageComplainAdapter;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewAdapter;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VillageComplaintActivity extends BaseMvpActivity implements SucceedStringHandle, VillageComplaintHandle {

    /**
     * Shows the complaint reasons; it starts empty and is filled by villageComplaint.
     */
    VillageComplainAdapter complainAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * id and type come from the start extras. reason stays null until a reason is tapped. content
     * and mobile are read from the fields on confirm.
     */
    String type;
    String id;
    String content;
    String mobile;
    String reason;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @InjectPresenter
    VillageComplaintPresenter villageComplaintPresenter;
    @InjectPresenter
    VillageComplaintAddPresenter villageComplaintAddPresenter;

    /**
     * Both values travel as extras and are read back in loadData, so only this method should be
     * used to open the screen.
     */
    public static void start(Context context, String id, String type) {
        context.startActivity(new Intent(context, VillageComplaintActivity.class)
                .putExtra("type", type).putExtra(PreConst.id, id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_village_complaint;
    }

    @Override
    protected void createView() {
        transparentLightStatusBarKeyBoard();
        initRv();
        initListener();
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }


    private void initRv() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(layoutManager);
        complainAdapter = new VillageComplainAdapter(null);
        rv.setAdapter(complainAdapter);
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectPos marks the highlighted reason. Redrawing the whole list clears the
                // highlight on the previous choice.
                complainAdapter.selectPos = position;
                complainAdapter.notifyDataSetChanged();
                reason = complainAdapter.getItem(position);
            }
        });

        // The image grid has five columns.
        rvImg.setLayoutManager(new GridLayoutManager(this, 5));
        // The add tile is put in first, so the grid opens with a single tile that starts the
        // picker.
        selectImage.add(addDefImage);
        mediaPreviewAdapter = new MediaPreviewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvImg.setAdapter(mediaPreviewAdapter);
    }

    private void initListener() {
        // Text passes SpaceInputFilter and is then capped at 500 characters, the same limit shown
        // in the counter.
        etContent.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(500)});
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
                // The counter follows the current length, e.g. 12 characters gives "12/500".
                tvTextNum.setText(length + "/500");
            }
        });
    }

    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");
        // Requests the reason list; it arrives in villageComplaint.
        villageComplaintPresenter.villageComplaint();
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void villageComplaint(List<String> list) {
        complainAdapter.setNewData(list);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // A second tap in quick succession is ignored, so the complaint is not sent twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                content = etContent.getText().toString().trim();
                mobile = etMobile.getText().toString().trim();
                // Checks run in order: reason chosen, phone entered, phone format valid, text
                // entered. The first failure shows a toast and returns, and nothing is sent.
                if (TextUtils.isEmpty(reason)) {
                    HToastUtil.showShort("请选择举报原因");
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
                if (TextUtils.isEmpty(content)) {
                    HToastUtil.showShort("请补充您所遇到的问题");
                    return;
                }
                showRequestDialog();
                // With images present, the upload chain starts at the first one. The counter and
                // builder are reset so a new attempt after a failed upload starts from an empty
                // list.
                if (upImages.size() > 0) {
                    LocalMedia localMedia = upImages.get(0);
                    String path;
                    // The compressed file is preferred when the picker made one; chooseImage turns
                    // compression on.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    upPass = 0;
                    stringBuilder = new StringBuilder();
                    upImage(path);
                } else {
                    showRequestDialog();
                    // Without images the complaint is sent with an empty image list.
                    villageComplaintAddPresenter.villageComplaintAdd(type, id, reason, content, mobile, "");
                }
                break;
            default:
        }
    }

    @Override
    public void succeedStr(String msg) {
        // The server's message is shown and the screen closes only after the complaint is
        // accepted.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        finish();
    }


    /**
     * The builder collects the upload results in order. upPass counts finished uploads and is also
     * the index of the next image in upImages.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private int upPass = 0;

    // 逐张上传图片，全部完成后提交投诉
    private void upImage(String path) {
        OssUploadUtil.upLoadFile(path, 2, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String result) {
                super.onUploadFileSuccess(result);
                // Three images trace as "a", then a comma and the second upload giving "a,b", then
                // "a,b,c". At that point upPass is 3, equal to the size, so the complaint is sent.
                stringBuilder.append(result);
                upPass += 1;
                if (upPass < upImages.size()) {
                    stringBuilder.append(",");
                    LocalMedia localMedia = upImages.get(upPass);
                    String npath;
                    if (localMedia.isCompressed()) {
                        npath = localMedia.getCompressPath();
                    } else {
                        npath = localMedia.getPath();
                    }
                    upImage(npath);
                } else {
                    showRequestDialog();
                    villageComplaintAddPresenter.villageComplaintAdd(type, id, reason, content, mobile, stringBuilder.toString());
                }

            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
                // On failure the chain stops at this image and no complaint is sent. runOnUiThread
                // puts the view work on the main thread, whichever thread the callback arrives on.
                upPass = 0;
                VillageComplaintActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("图片上传失败");
                    }
                });
            }
        });
    }

    private boolean imgStatus;
    /*图片*/
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private MediaPreviewAdapter mediaPreviewAdapter;
    private List<LocalMedia> selectImage = new ArrayList<>();  //所有已选择的照片
    /**
     * Replaced as a whole by each picker result, and shortened in step with the grid when an image
     * is removed.
     */
    private List<LocalMedia> upImages = new ArrayList<>();

    /**
     * The add tile's path contains addPath, and that is how both listeners tell it apart from real
     * images.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, PictureConfig.TYPE_IMAGE, "image/png");
    private String addPath = "android.resource://com.alribex.RealEstate";

    /**
     * A real image opens the full-screen preview at the tapped position, over a copy of the list
     * without the add tile. The add tile opens the picker instead.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            String path = mediaPreviewAdapter.getItem(position).getPath();
            if (!path.contains(addPath)) {
                List<LocalMedia> selectPreview = new ArrayList<>();
                selectPreview.addAll(selectImage);
                selectPreview.remove(addDefImage);
                PictureSelector.create(VillageComplaintActivity.this)
                        .themeStyle(R.style.picture_default_style).openExternalPreview(position, selectPreview);
            } else {
                chooseImage();
            }
        }
    }

    /**
     * Removes the same index from both lists. This relies on selectImage being upImages plus a
     * trailing add tile, so grid positions match upload positions. The add tile is appended again
     * when the grid becomes empty or ends with a real image, e.g. after removing one of nine
     * images.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages.remove(position);
            if (selectImage.size() == 0) {
                selectImage.add(addDefImage);
            }
            if (selectImage.size() > 1) {
                String last = selectImage.get(selectImage.size() - 1).getPath();
                if (!last.contains(addPath)) {
                    selectImage.add(addDefImage);
                }
            }
            if (upImages.size() == 1) {
                imgStatus = false;
            }
            mediaPreviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The add tile is taken out so it is not passed to the picker as a preselected image. The
     * picker allows one to nine compressed images and returns under request code 2.
     */
    private void chooseImage() {
        if (selectImage != null && selectImage.size() > 0) {
            selectImage.remove(addDefImage);
        }
        PictureSelector.create(VillageComplaintActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(selectImage)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick replaces upImages and rebuilds the grid from it, adding the add tile
        // only below nine images. An empty result returns early and leaves the grid untouched.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            upImages = PictureSelector.obtainMultipleResult(data);
            if (upImages.size() <= 0) {
                imgStatus = false;
                return;
            } else {
                imgStatus = true;
            }
            selectImage.clear();
            selectImage.addAll(upImages);
            if (selectImage.size() < 9) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.setNewData(selectImage);
        } else if (requestCode == 2 && resultCode == RESULT_CANCELED) {
            // A cancelled pick puts back the add tile that chooseImage removed.
            selectImage.add(addDefImage);
        }
    }
}
