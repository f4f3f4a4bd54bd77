/*
 * Collects the second page of an office listing: viewing method, lease term and move-in pickers,
 * lock code, key location, remarks and introduction text, house, certificate and floor-plan image
 * grids, two owner ID images and one video. Everything is written into the ReleaseEntity passed to
 * start, alongside an OptionEntity that feeds the three wheel pickers. loadData builds the pickers
 * and grids, then restores earlier input from that entity. The next button starts a sequential
 * upload chain in this order: house images, owner front then back, certificates, floor plans, then
 * the video. Each stage hands over to the next stage that has work, writing comma-joined results
 * into the entity before AddOfficePresenter.addOffice submits it. finish writes the current form
 * back into the entity and posts it on EventBus.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.house_agent.AddOfficePresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewAdapter;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewNewAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.entity.ReleaseEntityEvent;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.alribex.RealEstate.view.TitleBarView;
import com.fenretra.im_lib.utils.LogUtil;
import com.iceteck.silicompressorr.videocompressor.VideoCompress;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.FileUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SucceedStringHandle so the presenter reports the submit outcome through succeedStr or
 * onLoadFail; both close the progress dialog that the next button opened and the upload chain kept
 * open.
 */
public class ReleaseOfficeNextActivity extends BaseMvpActivity implements SucceedStringHandle {
    private Context mContext = this;

    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;

    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_cover)
    TextView tvCover;

    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;

    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;

    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    /**
     * Handle of the running video compression, kept so onDestroy can cancel it when its status is
     * not yet FINISHED.
     */
    VideoCompress.VideoCompressTask task;

    @InjectPresenter
    AddOfficePresenter addOfficePresenter;

    /**
     * The listing being built across pages; picker listeners, text fields, upload callbacks and
     * finish all write into this one object.
     */
    private ReleaseEntity releaseEntity;
    private OptionEntity optionEntity;
    private String year;
    private boolean isCheckAll = false;

    /**
     * The entity travels as a Parcelable and the options as a Serializable, matching how loadData
     * reads them back with getParcelableExtra and getSerializableExtra.
     */
    public static void start(Context context, ReleaseEntity releaseEntity, OptionEntity optionEntity) {
        context.startActivity(new Intent(context, ReleaseOfficeNextActivity.class)
                .putExtra(PreConst.data, releaseEntity)
                .putExtra(PreConst.option, optionEntity));
    }

    /**
     * Counters show the current length against the limits that createView also enforces with
     * LengthFilter (100 for remarks, 200 for introduction). loadData attaches these watchers
     * before it calls setText, so restored text updates the counters too.
     */
    private void initEditListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // afterTextChanged sees the final text, so pasted or deleted runs are counted as
                // well; 37 characters in the remark field shows 37/100.
                tvRemarkNum.setText(length + "/100");
            }
        });
        etHouseIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                tvHouseIntroductionNum.setText(length + "/200");
            }
        });
    }

    /**
     * All three grids use five columns. Each adapter starts on the field's initial list and is
     * pointed at the restored lists later, when setImgVideoData calls setNewData; the house grid
     * uses MediaPreviewNewAdapter, the other two MediaPreviewAdapter.
     */
    private void initRv() {
        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);
        rvRealEstateCertificate.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter3 = new MediaPreviewAdapter(selectImage3);
        mediaPreviewAdapter3.setOnItemClickListener(new OnImageItem3());
        mediaPreviewAdapter3.setOnItemChildClickListener(new OnImageClose3());
        rvRealEstateCertificate.setAdapter(mediaPreviewAdapter3);
        rvRoomPicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter4 = new MediaPreviewAdapter(selectImage4);
        mediaPreviewAdapter4.setOnItemClickListener(new OnImageItem4());
        mediaPreviewAdapter4.setOnItemChildClickListener(new OnImageClose4());
        rvRoomPicture.setAdapter(mediaPreviewAdapter4);
    }

    /**
     * 发布执行
     */
    @Override
    public void succeedStr(String typeid) {
        // Presenter success path; the toast text is whatever message the presenter passes in.
        dismissLoadingProgress();
        HToastUtil.showShort(typeid);
        // FinishEvent goes out before this page closes, finish then posts ReleaseEntityEvent with
        // the final state, and RefreshCommissionEvent is posted last.
        EventBus.getDefault().post(new FinishEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "9"));
    }

    private void setCover() {
        // The house display list holds the add tile at its end while it has fewer than 15 images,
        // so a size above 1 means at least one real image; only then are the cover label and the
        // delete-all button shown.
        if (selectImage.size() > 1) {
            tvCover.setVisibility(View.VISIBLE);
            tvDeleteHouse.setVisibility(View.VISIBLE);
        } else {
            tvCover.setVisibility(View.INVISIBLE);
            tvDeleteHouse.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Option lists taken from OptionEntity; the picker listeners index into them with the chosen
     * wheel row, and loadData scans them to map stored ids back to rows.
     */
    private List<OptionsItemEntity> openHomeBeans;
    private OptionsPickerView optionsOpenHome;
    private OptionsPickerView optionsHousingStatus;
    private OptionsPickerView optionsLeaseTerm;
    private OptionsPickerView optionsTowards;

    private OptionsPickerView optionsCheckIn;
    private OptionsPickerView optionsPet;
    private List<OptionsItemEntity>  leaseTermBeans, checkInBeans;
    /**
     * Colours read once in initOptions and shared by all three pickers.
     */
    private int dividerColorRes;
    private int whiteColor;

    /**
     * Builds three single-column pickers with the same styling, each shown inside the R.id.rl
     * container. It must run after loadData has read optionEntity, since the option lists are
     * fetched from it here.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);//白色
        openHomeBeans = optionEntity.getOpen_home();
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                // The wheel row is kept so the picker reopens on the last choice. The item id, as
                // a string, is what the entity receives, while the name is only displayed; picking
                // row 2 whose id is 7 stores "7".
                viewTimePos = options1;
                String name = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(name);
                releaseEntity.setOpen_home(open_home);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("看房方式")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5).build();
        optionsOpenHome.setPicker(openHomeBeans);
        // Row 0 is only the first wheel position; onClick sets the saved row again just before
        // each show.
        optionsOpenHome.setSelectOptions(0);

        // Same pattern as the viewing picker: leaseTermSelectPos drives the wheel and the id
        // string goes to setLease_term.
        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                leaseTermSelectPos = options1;
                String name = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(name);
                releaseEntity.setLease_term(lease_term);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("租期")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5).build();
        optionsLeaseTerm.setPicker(leaseTermBeans);
        optionsLeaseTerm.setSelectOptions(0);

        // Same pattern again for the move-in picker, with checkInSelectPos and setCheck_in.
        checkInBeans = optionEntity.getCheck_in();
        optionsCheckIn = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                checkInSelectPos = options1;
                String name = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(name);
                releaseEntity.setCheck_in(check_in);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("入住")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5).build();
        optionsCheckIn.setPicker(checkInBeans);
        optionsCheckIn.setSelectOptions(0);

    }


    /**
     * Presenter failure path: closes the dialog and shows the message. Upload results already
     * written into releaseEntity by the chain stay in it.
     */
    @Override
    public void onLoadFail(String typeid) {
        dismissLoadingProgress();
        HToastUtil.showShort(typeid);
    }

    /**
     * A single handler for every clickable view on the page; the pickers, card previews, video
     * tile and delete-all dialogs are reached only through this switch.
     */
    @OnClick({R.id.btn_next, R.id.et_lease_term, R.id.et_check_in,
             R.id.et_viewing_time, R.id.card_video, R.id.img_delete,
            R.id.card_front, R.id.card_back, R.id.img_card_front_delete, R.id.img_card_back_delete,
            R.id.tv_delete_house,R.id.tv_delete_room,R.id.tv_delete_certificate,R.id.iv_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tip://弹窗说明
                showSkillDialog();
                break;
            case R.id.btn_next:    //发布
                // Ignores a rapid second tap before any upload starts, so two chains do not run
                // over the same upPass counters and result builders.
                if (ButtonUtils.isFastDoubleClick())
                    return;
                // Owner ID images must come as a pair: exactly one side set is rejected, while
                // both or neither pass. For example, front picked and back empty shows the toast
                // and returns. The chain's upImage2 then upImage2Back relies on the back being set
                // whenever the front is.
                if (TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)
                        || TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // Only the lock code is trimmed; the other text is stored exactly as typed. Picker
                // values need no copying here because their listeners already wrote them into the
                // entity.
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                house_introduction = etHouseIntroduction.getText().toString();
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);
                // This dialog stays open across the whole asynchronous chain and is closed by
                // succeedStr, onLoadFail or a failure callback of whichever stage fails.
                showProgressDialog("发布中");
                // Starts at the first stage that has work. Each stage's success callback checks
                // the later stages in this same order, so empty stages are skipped; with no media
                // at all, addOffice is called directly.
                if (upImages1.size() > 0) {//房屋图片
                    // Multi-image stages reset their index and builder before the first upload, so
                    // a new attempt after a failure starts at image 0 with an empty result string.
                    // The compressed path is preferred, and URI-form paths are converted to file
                    // paths.
                    LocalMedia compressPath = upImages1.get(0);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    upImage1(url);
                }else if (!TextUtils.isEmpty(cardFrontUrl)) {//业主证明
                    upImage2(cardFrontUrl);
                } else if (upImages3.size() > 0) { //不动产
                    LocalMedia compressPath = upImages3.get(0);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(url);
                } else if (upImages4.size() > 0) { //户型图
                    LocalMedia compressPath = upImages4.get(0);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(url);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();//上传视频
                } else {
                    addOfficePresenter.addOffice(releaseEntity);
                }
                break;
            case R.id.et_viewing_time:
                if (ButtonUtils.isFastDoubleClick())
                    return;
                hideSoftKeyBoard();
                // Reopens the wheel on the last selected row; loadData also sets viewTimePos when
                // it restores a stored value.
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            case R.id.card_video:
                // An empty video tile opens the video picker, while a filled one plays the video.
                if (TextUtils.isEmpty(videoUrl))
                    chooseVideo();
                else {
                    // Server-relative paths are prefixed with API_URI for playback, and the second
                    // argument adds an OSS snapshot-processing query so the cover is a JPEG frame
                    // from the start of the video. A local path serves as both video and cover.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office"))//服务器上的相对路径
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    else
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                }
                break;
            case R.id.img_delete:
                // Resets the tile to the add picture and clears both videoUrl and the entity's
                // home_video, so the submit chain skips the video stage.
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            case R.id.img_card_front_delete:
                ivCardFront.setImageResource(R.drawable.img_card_front);
                imgCardFrontDelete.setVisibility(View.GONE);
                // Removing either side blanks the whole owner_status, which holds both sides
                // joined by a comma. The other side's path stays, so the pairing check on submit
                // then requires re-picking this side or removing the other.
                cardFrontUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.et_lease_term:
                if (ButtonUtils.isFastDoubleClick())
                    return;
                hideSoftKeyBoard();
                optionsLeaseTerm.setSelectOptions(leaseTermSelectPos);
                optionsLeaseTerm.show();
                break;
            case R.id.et_check_in:
                if (ButtonUtils.isFastDoubleClick())
                    return;
                hideSoftKeyBoard();
                optionsCheckIn.setSelectOptions(checkInSelectPos);
                optionsCheckIn.show();
                break;
            case R.id.card_front:
                // For an empty slot, chooseType 5 makes onActivityResult send the single picked
                // image to the front card. Otherwise the image is previewed: a path containing
                // "owner" is taken as a server path and prefixed with API_URI, and anything else
                // is opened as a local file.
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> media = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner"))
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    else
                        localMedia.setPath(cardFrontUrl);
                    media.add(localMedia);
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, media);
                }
                break;
            case R.id.card_back:
                // Mirror of the front card, using chooseType 6 and cardBackUrl.
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> media = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner"))
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    else
                        localMedia.setPath(cardBackUrl);
                    media.add(localMedia);
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, media);
                }
                break;
            // The type strings "1", "2" and "3" select the house, floor-plan and certificate grids
            // in showDeleteDialog and setDeleteVisible.
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
            case R.id.tv_delete_certificate:
                showDeleteDialog("3");
                break;
        }
    }

    /**
     * A new SingleDialog is created on every delete-all request; this field holds the latest one
     * so the confirm lambda can dismiss it.
     */
    SingleDialog deleteDialog;

    private void showDeleteDialog(String type) {
        deleteDialog = new SingleDialog(this);
        deleteDialog.show();
        if (type.equals("1")){
            deleteDialog.setTitle("确定删除全部房屋图片吗？");
        }else if (type.equals("2")){
            deleteDialog.setTitle("确定删除全部房屋户型图吗？");
        }else if (type.equals("3")){
            deleteDialog.setTitle("确定删除全部不动产权证吗？");
        }
        // On confirm, the group's display list shrinks to the add tile alone, its upload list is
        // emptied and the matching entity field is blanked, so a later submit skips that stage.
        // The house grid refreshes its buttons through setCover and the other two through
        // setDeleteVisible.
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            if (type.equals("1")){
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages1.clear();
                releaseEntity.setHome_img("");
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            }else if (type.equals("2")){
                selectImage4.clear();
                selectImage4.add(addDefImage);
                upImages4.clear();
                releaseEntity.setRoom_img("");
                mediaPreviewAdapter4.setNewData(selectImage4);
                setDeleteVisible(type);
            }else if (type.equals("3")){
                selectImage3.clear();
                selectImage3.add(addDefImage);
                upImages3.clear();
                releaseEntity.setReal_estate("");
                mediaPreviewAdapter3.setNewData(selectImage3);
                setDeleteVisible(type);
            }
        });
    }

    /**
     * Shows a group's delete-all button only while its grid holds more than the add tile. Types
     * other than "2" and "3" change nothing; the house grid uses setCover instead.
     */
    private void setDeleteVisible(String type) {
        if (type.equals("2")) {
            if (selectImage4.size() > 1) {
                tvDeleteRoom.setVisibility(View.VISIBLE);
            } else {
                tvDeleteRoom.setVisibility(View.INVISIBLE);
            }
        } else if (type.equals("3")) {
            if (selectImage3.size() > 1) {
                tvDeleteCertificate.setVisibility(View.VISIBLE);
            } else {
                tvDeleteCertificate.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Which slot the next image result (request code 2) belongs to: 1 house, 3 certificate, 4
     * floor plan, 5 front ID, 6 back ID. It is set just before chooseImage, and any other value,
     * including the initial -1, makes chooseImage throw.
     */
    private int chooseType = -1;

    private void chooseImage() {
        int maxSelectNum;
        switch (chooseType) {
            case 1:
                // Remaining capacity. The display list counts the add tile, so one is added back:
                // with a limit of 15 and 4 real images plus the tile (size 5), 15 - 5 + 1 = 11
                // more can be picked. The limits are 15 house, 3 certificate and 5 floor-plan
                // images.
                maxSelectNum = 15 - selectImage.size() + 1;
                break;
            case 3:
                maxSelectNum = 3 - selectImage3.size() + 1;
                break;
            case 4:
                maxSelectNum = 5 - selectImage4.size() + 1;
                break;
            case 5:
            case 6:
                maxSelectNum = 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Multi-select image gallery with compression on and cropping off; picks return to
        // onActivityResult under request code 2, and chooseType says which group they belong to.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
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

    /**
     * Single video, selectable length 1 to 121 seconds, camera recording capped at 120 seconds;
     * the pick returns under request code 166.
     */
    private void chooseVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// 图片大小
                .openClickSound(false)// 是否开启点击声音
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(121) //选择视频最大时长
                .videoMinSecond(1)//选择视频最小时长
                .recordVideoSecond(120)//视频秒数录制
                .forResult(166);//结果回调onActivityResult code

    }

    private boolean imgStatus, videoStatus, imgStatus2, imgStatus3, imgStatus4;
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    /**
     * Display lists for the three grids: the picked media, followed by the addDefImage tile while
     * under the group's limit. Each real item sits at the same index as in the matching upImages
     * list, and the close and drag handlers rely on this when they remove or move by index.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();

    /**
     * Holds only real picked media, in upload order; the submit chain walks it by the upPass1
     * index.
     */
    private List<LocalMedia> upImages1 = new ArrayList<>();//记录上传的无压缩地址
    /**
     * Index of the next house image to upload, advanced on each success; the stage ends when it
     * reaches the list size.
     */
    private int upPass1 = 0;
    /**
     * Collects the returned keys separated by commas, for example "k1,k2,k3" for three images.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();

    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;

    private List<LocalMedia> upImages3 = new ArrayList<>();//记录上传的无压缩地址
    private int upPass3 = 0;
    private StringBuilder stringBuilder3 = new StringBuilder();


    private List<LocalMedia> upImages4 = new ArrayList<>();//记录上传的无压缩地址
    private int upPass4 = 0;
    private StringBuilder stringBuilder4 = new StringBuilder();


    /**
     * Routes picker results by request code: 2 is an image pick whose target is chooseType, and
     * 166 is the video pick. Results that are not RESULT_OK are ignored, leaving the current state
     * as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                case 1://房屋图片
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended to those already chosen, then the display list is
                    // rebuilt as a copy plus the tile when under 15. For example, 13 kept plus 2
                    // new gives 15 images and no tile, which removes the add button.
                    upImages1.addAll(result);
                    // Empty only when nothing was chosen before and nothing came back.
                    if (upImages1.size() <= 0) {
                        imgStatus = false;
                        return;
                    }
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages1);
                    if (selectImage.size() < 15)
                        selectImage.add(addDefImage);
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 3://不动产权证
                    List<LocalMedia> result3 = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(result3);
                    if (upImages3.size() <= 0) {
                        imgStatus3 = false;
                        return;
                    }
                    imgStatus3 = true;
                    selectImage3.clear();
                    selectImage3.addAll(upImages3);
                    if (selectImage3.size() < 3)
                        selectImage3.add(addDefImage);
                    mediaPreviewAdapter3.setNewData(selectImage3);
                    setDeleteVisible("3");
                    break;
                case 4://户型图
                    List<LocalMedia> result4 = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(result4);
                    if (upImages4.size() <= 0) {
                        imgStatus4 = false;
                        return;
                    }
                    imgStatus4 = true;
                    selectImage4.clear();
                    selectImage4.addAll(upImages4);
                    if (selectImage4.size() < 5)
                        selectImage4.add(addDefImage);
                    mediaPreviewAdapter4.setNewData(selectImage4);
                    setDeleteVisible("2");
                    break;
                case 5://业主证明
                    List<LocalMedia> result5 = PictureSelector.obtainMultipleResult(data);
                    if (result5==null || result5.size()==0)
                        return;
                    // Only the first result is used. The compressed path wins when present and is
                    // converted from URI form to a file path before it is displayed and later
                    // uploaded.
                    LocalMedia localMedia = result5.get(0);
                    if (localMedia.isCompressed()){
                        cardFrontUrl = localMedia.getCompressPath();
                    }else{
                        cardFrontUrl = localMedia.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6://业主证明
                    List<LocalMedia> result6 = PictureSelector.obtainMultipleResult(data);
                    if (result6==null || result6.size()==0)
                        return;
                    LocalMedia localMedia1 = result6.get(0);
                    if (localMedia1.isCompressed()){
                        cardBackUrl = localMedia1.getCompressPath();
                    }else{
                        cardBackUrl = localMedia1.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            // An empty result clears videoStatus but keeps any earlier videoUrl.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result == null || result.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = result.get(0).getPath();
            if (videoUrl.contains("content://"))
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration12 = (int) result.get(0).getDuration() / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    //房屋
    private void upImage1(String url) {
        // Uploads one house image, then its success callback starts the next one, so images go up
        // strictly one at a time in list order. 20 is passed as the second argument here; each
        // group uses its own value.
        OssUploadUtil.upLoadFile(url, 20, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                stringBuilder1.append(oss);
                upPass1++;
                // Trace for three images: success 1 appends k1, upPass becomes 1, a comma follows
                // and image 2 starts. Success 2 works the same way. After success 3, upPass is 3,
                // which equals the size, so home_img becomes "k1,k2,k3".
                if (upPass1 < upImages1.size()) {
                    stringBuilder1.append(",");
                    LocalMedia compressPath = upImages1.get(upPass1);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upImage1(url);
                } else {
                    // After the last house image, the chain goes on to the owner ID stage, or to
                    // the first later stage with work, in the same order as the next button.
                    releaseEntity.setHome_img(stringBuilder1.toString());//上传完获取的地址
                    //上传业主证明
                    if (!TextUtils.isEmpty(cardFrontUrl))
                        upImage2(cardFrontUrl);
                    else if (upImages3.size() > 0) { //不动产
                        LocalMedia compressPath = upImages3.get(0);
                        String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                        url = AppInfo.isUriToPath(mContext, url);
                        upPass3 = 0;
                        stringBuilder3 = new StringBuilder();
                        upImage3(url);
                    } else if (upImages4.size() > 0) { //户型图
                        LocalMedia compressPath = upImages4.get(0);
                        String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                        url = AppInfo.isUriToPath(mContext, url);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(url);
                    } else if (!TextUtils.isEmpty(videoUrl))
                        upVideo();//上传视频
                    else
                        addOfficePresenter.addOffice(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String fail) {
                super.onUploadFileFail(fail);
                // A failure resets the index and closes the dialog; the builder is reset by the
                // next submit, not here.
                upPass1 = 0;
                // runOnUiThread keeps the dialog and the toast on the main thread, whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("房屋图片上传失败");
                    }
                });
            }
        });
    }

    /**
     * Owner ID image paths: either a local path from the gallery or a server path restored from
     * owner_status, which is recognized by containing "owner".
     */
    private String cardFrontUrl, cardBackUrl;
    /**
     * Keys returned for each side; they are joined as front,back into owner_status once the back
     * side finishes.
     */
    private String oss_card_front, oss_card_back;

    //业主
    private void upImage2(String url) {
        // Front side. A path containing "owner" is already on the server, so the success callback
        // runs directly with that path and nothing is uploaded. Either way, success moves on to
        // the back side.
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                oss_card_front = oss;
                //上传后面
                upImage2Back(cardBackUrl);
            }
            @Override
            public void onUploadFileFail(String fail) {
                super.onUploadFileFail(fail);
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });
            }
        };
        if (url.contains("owner")) {
            callback.onUploadFileSuccess(url);
        } else {
            OssUploadUtil.upLoadFile(url, 22, callback);
        }
    }

    //反面
    private void upImage2Back(String url) {
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                oss_card_back = oss;
                // oss_card_front is already set at this point, because upImage2Back is only called
                // from the front side's success callback.
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                // Continues with certificates, floor plans, the video or the submit, whichever
                // comes first with work.
                if (upImages3.size() > 0) { //全部的不动产
                    LocalMedia compressPath = upImages3.get(0);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(url);
                } else if (upImages4.size() > 0) { //全部的户型图
                    LocalMedia compressPath = upImages4.get(0);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(url);
                } else if (!TextUtils.isEmpty(videoUrl))
                    upVideo();//上传视频
                else
                    addOfficePresenter.addOffice(releaseEntity);
            }

            @Override
            public void onUploadFileFail(String fail) {
                super.onUploadFileFail(fail);
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });
            }
        };
        // A back path containing "owner" skips the upload in the same way as the front.
        if (url.contains("owner")) {
            callback.onUploadFileSuccess(url);
        } else {
            OssUploadUtil.upLoadFile(url, 22, callback);
        }
    }

    //不动产权证
    private void upImage3(String url) {
        // Certificate images follow the same one-at-a-time recursion and comma joining as
        // upImage1, and the result goes into real_estate.
        OssUploadUtil.upLoadFile(url, 23, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                stringBuilder3.append(oss);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    LocalMedia compressPath = upImages3.get(upPass3);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upImage3(url);
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());//上传完获取的地址
                    if (upImages4.size() > 0) { //全部的户型图
                        LocalMedia compressPath = upImages4.get(0);
                        String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                        url = AppInfo.isUriToPath(mContext, url);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(url);
                    } else if (!TextUtils.isEmpty(videoUrl))
                        upVideo();//上传视频
                    else
                        addOfficePresenter.addOffice(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String fail) {
                super.onUploadFileFail(fail);
                upPass3 = 0;
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("不动产权证上传失败");
                    }
                });
            }
        });
    }

    //户型图
    private void upImage4(String url) {
        // Floor-plan images follow the same pattern into room_img. After this stage only the video
        // stage or the submit remains.
        OssUploadUtil.upLoadFile(url, 24, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                stringBuilder4.append(oss);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    LocalMedia compressPath = upImages4.get(upPass4);
                    String url = compressPath.isCompressed() ? compressPath.getCompressPath() : compressPath.getPath();
                    url = AppInfo.isUriToPath(mContext, url);
                    upImage4(url);
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());//上传完获取的地址
                    if (!TextUtils.isEmpty(videoUrl))
                        upVideo();//上传视频
                    else
                        addOfficePresenter.addOffice(releaseEntity);
                }
            }
            @Override
            public void onUploadFileFail(String fail) {
                super.onUploadFileFail(fail);
                upPass4 = 0;
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("户型图上传失败");
                    }
                });
            }
        });
    }


    /**
     * Local file path of the picked video, or a server-relative path restored from the entity;
     * null or empty means no video.
     */
    private String videoUrl;
    private String oss_video;
    /**
     * Placeholder LocalMedia shown as the add tile at the end of a grid; its path contains
     * addPath, which is how the handlers tell it apart from real media.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");

    /**
     * Any item whose path contains this prefix is treated as the add tile rather than a picked
     * image.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";

    /**
     * Tapping a real image previews the group's real images starting at that position; because the
     * tile is last, display positions equal preview positions. Tapping the tile starts a pick for
     * this group.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> media = new ArrayList<>();
                media.addAll(selectImage);
                // remove(Object) drops the tile entry equal to addDefImage before the preview
                // opens.
                media.remove(addDefImage);
                PictureSelector.create(ReleaseOfficeNextActivity.this).
                        themeStyle(R.style.picture_default_style).
                        openExternalPreview(position, media);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }
    /**
     * Same tap handling for the certificate grid, picking with chooseType 3.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> media = new ArrayList<>();
                media.addAll(selectImage3);
                media.remove(addDefImage);
                PictureSelector.create(ReleaseOfficeNextActivity.this).
                        themeStyle(R.style.picture_default_style).
                        openExternalPreview(position, media);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }
    /**
     * Same tap handling for the floor-plan grid, picking with chooseType 4.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> media = new ArrayList<>();
                media.addAll(selectImage4);
                media.remove(addDefImage);
                PictureSelector.create(ReleaseOfficeNextActivity.this).
                        themeStyle(R.style.picture_default_style).
                        openExternalPreview(position, media);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    /**
     * Removes the same index from the display and upload lists. If the grid was full (15 images,
     * no tile), the tile is appended again: 15 becomes 14 images plus the tile. Removing the last
     * real image leaves only the tile and clears the entity field.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages1.remove(position);
            if (upImages1.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
            // A size above 1 with a real image last means the grid lacks its tile.
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1).getPath().contains(addPath))
                selectImage.add(addDefImage);
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }
    /**
     * Certificate version of the close handler; a full grid of 3 drops to 2 images plus the tile.
     */
    class OnImageClose3 implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage3.remove(position);
            upImages3.remove(position);
            if (upImages3.size() == 0) {
                imgStatus3 = false;
                releaseEntity.setReal_estate("");
            }
            if (selectImage3.size() > 1 && !selectImage3.get(selectImage3.size() - 1).getPath().contains(addPath))
                selectImage3.add(addDefImage);
            mediaPreviewAdapter3.notifyDataSetChanged();
            setDeleteVisible("3");
        }
    }
    class OnImageClose4 implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage4.remove(position);
            upImages4.remove(position);
            if (upImages4.size() == 0) {
                imgStatus4 = false;
                releaseEntity.setRoom_img("");
            }
            if (selectImage4.size() > 1 && !selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath))
                selectImage4.add(addDefImage);
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }

    /**
     * Final upload stage: uploads the given file, stores the returned key as home_video and
     * submits through addOffice. Its own progress text replaces whichever one was showing.
     */
    private void upVideo(String url) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(url, 21, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                oss_video = oss;
                releaseEntity.setHome_video(oss_video);
                addOfficePresenter.addOffice(releaseEntity);
            }

            @Override
            public void onUploadFileFail(String fail) {
                super.onUploadFileFail(fail);
                dismissLoadingProgress();
                runOnUiThread(new Runnable() {
                    public void run() {
                        HToastUtil.showShort("房屋视频上传失败");
                    }
                });
            }
        });
    }

    /**
     * Server-relative paths, by the same test as onClick, are stored unchanged and the listing is
     * submitted. Otherwise the file size is read, and compression runs first only when the size is
     * greater than videoMax.
     */
    private void upVideo() {
        if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
            releaseEntity.setHome_video(videoUrl);
            addOfficePresenter.addOffice(releaseEntity);
            return;
        }
        // The size is read in the unit chosen by FileSizeUtil's second argument, and videoMax (10)
        // is compared in that same unit.
        double size = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
        LogUtil.e("视频大小" + size);
        if (size > videoMax) {
            compression(videoUrl);//压缩
        } else
            upVideo(videoUrl);
    }

    /**
     * Path of the compressed copy; it lives in videoDir, which onDestroy clears.
     */
    private String outPath;
    private int videoMax = 10;
    private File videoDir;

    /**
     * Compresses into a folder under the public Movies directory, keeping the source file name,
     * then uploads the result from onSuccess. On failure the dialog closes and the chain stops, so
     * nothing is submitted.
     */
    private void compression(String path) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate" + "/videos");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            // The substring keeps the leading slash: "/storage/x/clip.mp4" gives "/clip.mp4", so
            // outPath becomes the folder path followed by "/clip.mp4".
            String substring = path.substring(path.lastIndexOf("/"));//截取文件名
            outPath = videoDir.getPath() + substring;
            // The returned task is stored so onDestroy can cancel a compression that is still
            // running.
            task = VideoCompress.compressVideoMedium(path, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    double compressAfterSize = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                    LogUtil.e("压缩后视频大小" + compressAfterSize);
                    if (outPath != null) {
                        upVideo(outPath);
                    }
                }

                @Override
                public void onFail() {
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                @Override
                public void onProgress(float percent) {
                    //进度
                    System.out.println("onProgress" + percent);
                    // The text is refreshed only while the dialog is showing, so late progress
                    // ticks after a dismissal do not bring it back.
                    if (progressDialog != null && progressDialog.isShowing())
                        showProgressDialog("压缩视频中" + ((int) percent) + "%，请稍候...");
                }
            });
        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }

    }

    private FillSkillsDialog fillSkillsDialog;

    /**
     * Created once with the argument "5" and reused on later taps.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    /**
     * Clears the compression folder through FileUtil and cancels a compression still in progress.
     */
    @Override
    protected void onDestroy() {//页面销毁时删除压缩视频缓存
        super.onDestroy();
        if (videoDir != null)
            FileUtil.clearFolder(videoDir);
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /**
     * Every call, including the one from succeedStr, re-reads the text fields and stores them,
     * along with the media lists, the raw videoUrl and the owner ID paths, in the entity, then
     * posts ReleaseEntityEvent. setImgVideoData reads these same fields back when the page opens
     * with that entity.
     */
    @Override
    public void finish() {
        super.finish();
        door_lock_code = etDoorLockCode.getText().toString().trim();
        key = etKey.getText().toString();
        special_remarks = etRemark.getText().toString();
        house_introduction = etHouseIntroduction.getText().toString();
        releaseEntity.setDoor_lock_code(door_lock_code);
        releaseEntity.setKey_address(key);
        releaseEntity.setSpecial_remarks(special_remarks);
        releaseEntity.setIntroduce(house_introduction);
        releaseEntity.setUpImages1(upImages1);
        releaseEntity.setSelectImages(selectImage);
        releaseEntity.setUpImages3(upImages3);
        releaseEntity.setSelectImages3(selectImage3);
        releaseEntity.setUpImages4(upImages4);
        releaseEntity.setSelectImages4(selectImage4);
        releaseEntity.setHome_video(videoUrl);
        releaseEntity.setFacilities(facilities);
        // owner_status is rebuilt from the card paths rather than the uploaded keys: front only
        // gives the front path, back only gives the back path, and both give "front,back".
        // setImgVideoData splits on the comma and treats the first part as the front.
        String ownerUrl = "";
        if (!TextUtils.isEmpty(cardFrontUrl))
            ownerUrl = cardFrontUrl;
        if (!TextUtils.isEmpty(cardBackUrl)){
            if (TextUtils.isEmpty(ownerUrl))
                ownerUrl = cardBackUrl;
            else
                ownerUrl = cardFrontUrl+","+cardBackUrl;
        }
        releaseEntity.setOwner_status(ownerUrl);
        EventBus.getDefault().post(new ReleaseEntityEvent(releaseEntity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_office_next;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // keyboardEnable lets the layout adjust for the keyboard; the listener hides the next
        // button while the keyboard is open and shows it again when it closes.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    btnNext.setVisibility(View.GONE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                }
            }
        })
                .statusBarColor("#FFFFFF")     //状态栏颜色
                .statusBarDarkFont(true, 0.2f).navigationBarEnable(false)
                .init();
        titleTb.setTitle("录入写字楼");
        LinearLayout.LayoutParams cardVideoLayoutParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        // The video tile is square, one fifth of the screen width less 70dp, the same as one
        // column of the five-column grids. For example, at 1080px and density 3: (1080 - 210) / 5
        // = 174px per side.
        cardVideoLayoutParams.width = (sWidth - DensityUtil.dip2px(mContext, 70f)) / 5;
        cardVideoLayoutParams.height = cardVideoLayoutParams.width;
        cardVideo.setLayoutParams(cardVideoLayoutParams);

        RelativeLayout.LayoutParams tvCoverLayoutParams = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        // The cover label sits just below the first cell, with a top margin of cell width plus
        // 15dp and the cell's width, so it marks the first house image.
        int top = cardVideoLayoutParams.width + DensityUtil.dip2px(mContext, 15f);
        tvCoverLayoutParams.width = cardVideoLayoutParams.width;
        tvCoverLayoutParams.setMargins(5, top, 0, 0);
        tvCover.setLayoutParams(tvCoverLayoutParams);
        // SpaceInputFilter plus length caps of 200 and 100, the same limits the counters in
        // initEditListener display.
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    private int sWidth;


    /**
     * Working copies of form values; the picker values reach the entity on selection, and the text
     * values on submit and in finish.
     */
    private String door_lock_code, open_home, lease_term, key, special_remarks, house_introduction, check_in, is_pets,
            housing_status, facilities;
    /**
     * Wheel rows used to reopen each picker on its current choice; they stay at 0 when no stored
     * id matches.
     */
    private int viewTimePos, leaseTermSelectPos, checkInSelectPos;


    /**
     * Order matters here. The extras come first because initOptions reads optionEntity, the
     * adapters exist before setImgVideoData repoints them, and the text watchers are attached
     * before setText so the counters update.
     */
    @Override
    protected void loadData() {
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        optionEntity = (OptionEntity) getIntent().getSerializableExtra(PreConst.option);
        initOptions();
        initRv();
        initListener();
        initEditListener();

        //回显选项
        open_home = releaseEntity.getOpen_home();
        // Maps the stored id back to a wheel row by comparing as strings. If no item matches, the
        // field stays blank and the wheel starts at row 0; for example, open_home "3" matching the
        // item at index 1 sets viewTimePos to 1.
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity optionItem = openHomeBeans.get(i);
            if (("" + optionItem.getId()).equals(open_home)) {
                etViewingTime.setText(optionItem.getName());
                viewTimePos = i;
            }
        }
        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity optionItem = leaseTermBeans.get(i);
            if (("" + optionItem.getId()).equals(lease_term)) {
                etLeaseTerm.setText(optionItem.getName());
                leaseTermSelectPos = i;
            }
        }
        check_in = releaseEntity.getCheck_in();
        for (int j = 0; j < checkInBeans.size(); j++) {
            OptionsItemEntity optionItem = checkInBeans.get(j);
            if (("" + optionItem.getId()).equals(check_in)) {
                etCheckIn.setText(optionItem.getName());
                checkInSelectPos = j;
            }
        }
        // Text fields are restored after initEditListener, so their counters reflect the restored
        // lengths.
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        etHouseIntroduction.setText(releaseEntity.getIntroduce());
        setImgVideoData();

    }

    /**
     * Replaces the list fields with the entity's own lists and passes them to the adapters with
     * setNewData, so the grids and the upload lists share those objects from then on. A null
     * display list means the group was never filled, so a fresh list holding only the tile and an
     * empty upload list are used.
     */
    private void setImgVideoData() {
        //回显图片，视频
        selectImage = releaseEntity.getSelectImages();
        upImages1 = releaseEntity.getUpImages1();
        if (selectImage == null) {
            selectImage = new ArrayList<>();
            selectImage.add(addDefImage);
            upImages1 = new ArrayList<>();
            imgStatus = false;
        } else
            imgStatus = true;
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        String ownerStatus = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(ownerStatus)) {
            imgStatus2 = true;
            // Split on commas: the first part is the front and the second, if present, the back.
            // Paths containing "owner" are loaded from the server with the API_URI prefix.
            List<String> usaList = Arrays.asList(ownerStatus.split(","));
            cardFrontUrl = usaList.get(0);
            if (cardFrontUrl.contains("owner"))
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            else
                ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (usaList.size() > 1) {
                cardBackUrl = usaList.get(1);
                if (cardBackUrl.contains("owner"))
                    ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                else
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else
            imgStatus2 = false;

        selectImage4 = releaseEntity.getSelectImages4();
        upImages4 = releaseEntity.getUpImages4();
        if (selectImage4 == null) {
            selectImage4 = new ArrayList<>();
            selectImage4.add(addDefImage);
            upImages4 = new ArrayList<>();
            imgStatus4 = false;
        } else
            imgStatus4 = true;
        mediaPreviewAdapter4.setNewData(selectImage4);
        setDeleteVisible("2");
        selectImage3 = releaseEntity.getSelectImages3();
        upImages3 = releaseEntity.getUpImages3();
        if (selectImage3 == null) {
            selectImage3 = new ArrayList<>();
            selectImage3.add(addDefImage);
            upImages3 = new ArrayList<>();
            imgStatus3 = false;
        } else
            imgStatus3 = true;
        mediaPreviewAdapter3.setNewData(selectImage3);
        setDeleteVisible("3");

        // A restored video gets the play and delete icons, and server-relative paths load their
        // thumbnail with the API_URI prefix.
        videoUrl = releaseEntity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office"))//服务器上的相对路径
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + videoUrl, ivVideo);
            else
                ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        } else
            videoStatus = false;
    }

    //拖拽排序房屋图片
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Drag reordering for the house grid: started only from the long-press handler in
        // initListener, in four directions with no swipe. The held item is scaled to 1.1 and
        // restored in clearView.
        @Override
        public boolean isLongPressDragEnabled() {//由长按监听手动开始拖拽
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //返回int表示是否监听该方向滑动
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0; // 不处理滑动
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Moves onto or from the last slot are refused while that slot holds the add tile, so
            // the tile stays last and indices stay aligned with upImages1.
            if ((toPosition == (selectImage.size() - 1) || (selectImage.size() - 1) == fromPosition) && selectImage.get(selectImage.size() - 1).getPath().contains(addPath))
                return true;
            // Adjacent swaps shift the item one step at a time in both lists. From 1 to 3,
            // swap(1,2) then swap(2,3) puts the item at 3 and moves the former items 2 and 3 to 1
            // and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages1, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages1, i, i - 1);
                }
            }
            mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The scale reset is skipped while the RecyclerView is in a layout pass.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });

    //拖拽排序户型图
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Same drag behaviour for the floor-plan grid, kept in step with upImages4; the
        // certificate grid has no drag helper.
        @Override
        public boolean isLongPressDragEnabled() {//由长按监听手动开始拖拽
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //返回int表示是否监听该方向滑动
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0; // 不处理滑动
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //滑动事件
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Same add-tile guard as the house grid, applied to selectImage4.
            if ((toPosition == (selectImage4.size() - 1) || (selectImage4.size() - 1) == fromPosition) && selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath))
                return true;
            // The item is moved in both lists together so the upload order follows the on-screen
            // order.
            selectImage4.add(toPosition, selectImage4.remove(fromPosition));
            upImages4.add(toPosition, upImages4.remove(fromPosition));
            mediaPreviewAdapter4.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });

    /**
     * Attaches both drag helpers and starts a drag from a long press on a real image; plain taps
     * are handled by the adapter click listeners set in initRv.
     */
    private void initListener() {
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // getLayoutPosition finds the item under the finger, and the addPath test stops
                // the tile from being dragged.
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath))
                    house_helper.startDrag(vh);
            }
        });
        rvRoomPicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvRoomPicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (!mediaPreviewAdapter4.getItem(vh.getLayoutPosition()).getPath().contains(addPath))
                    room_helper.startDrag(vh);
            }
        });
    }


}
