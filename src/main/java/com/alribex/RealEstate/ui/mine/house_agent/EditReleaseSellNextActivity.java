/*
 * Second step of editing a for-sale listing. It shows the listing's option fields, house photos,
 * floor plans, property certificates, owner ID images and a video, lets the user change them, and
 * submits the result. A ReleaseEntity and an OptionEntity arrive through the Intent; loadData
 * fills the pickers and image grids from them, and each picker choice or delete action writes
 * straight back into the entity. Submitting runs a strict chain, one file at a time: house photos,
 * floor plans, the video (compressed first when large), ID front and back, certificates, and only
 * then the presenter's edit call. Each image grid pairs a display list ending in an add
 * placeholder with a list of the real items in the same order, and drags and deletes change both
 * together.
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
import com.alribex.RealEstate.mvp.house_agent.EditHouseHandle;
import com.alribex.RealEstate.mvp.house_agent.EditHousingSecondPresenter;
import com.alribex.RealEstate.mvp.user.StatusHomeSetPresenter;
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
import com.alribex.RealEstate.ui.mine.dialog.UndercarriageDialog;
import com.alribex.RealEstate.ui.mine.entity.ReleaseEntityEvent;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * editHouse, succeedStr and onLoadFail are the presenter callbacks; each one dismisses the loading
 * dialog that the submit or reject action opened.
 */
public class EditReleaseSellNextActivity extends BaseMvpActivity implements EditHouseHandle, SucceedStringHandle {

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_a_few_years)
    EditText etAFewYears;
    @BindView(R.id.et_property_situation)
    EditText etPropertySituation;
    @BindView(R.id.et_sole_housing)
    EditText etSoleHousing;
    @BindView(R.id.et_purchase_restrictio)
    EditText etPurchaseRestrictio;
    @BindView(R.id.et_academic_degree)
    EditText etAcademicDegree;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.tv_cover)
    TextView tvCover;

    /**
     * Called only at the very end of the upload chain, from afterOwner or upImage3, once every
     * local file has been replaced by a server path in releaseEntity.
     */
    @InjectPresenter
    EditHousingSecondPresenter editHousingSecondPresenter;
    /**
     * Used only by the reject dialog in showOffDialog; its success lands in succeedStr.
     */
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;

    /**
     * Kept as a field so anonymous listeners and inner classes can pass the activity as a Context
     * without qualifying this.
     */
    private Context mContext = this;

    /**
     * Option ids as strings. loadData seeds them from releaseEntity and uses them to find which
     * picker entry to pre-select. Each picker callback then replaces the value and at once writes
     * it back into releaseEntity.
     */
    private String open_home;
    /**
     * Holds the characteristic value with any "1" entries stripped in loadData, or "" when no
     * picker entry matched it.
     */
    private String year;
    private String property;
    private String sole_housing;
    private String academic_degree;
    /**
     * These three are read from their EditTexts only on submit and in finish(), never while
     * typing. The lock code is trimmed; the key and remark text are not.
     */
    private String door_lock_code;
    private String key;
    private String special_remarks;
    /**
     * Server path of the ID front: either the upload response from upImage2 or, when no upload was
     * needed, the existing cardFrontUrl set in afterUpVideo. upImage2Back joins it with the back
     * path.
     */
    private String oss_card_front;
    /**
     * Server path returned by upImage2Back for the ID back; it is only set when the back had to be
     * uploaded.
     */
    private String oss_card_back;
    /**
     * Upload response of the video, copied into releaseEntity as home_video before the chain moves
     * on.
     */
    private String oss_video;
    private String is_limit;
    /**
     * Comma-joined house image paths built during submit. upPass1 counts how many upImages entries
     * are already in it, so it is also the index where upImage1 resumes after each asynchronous
     * upload.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    /**
     * Same builder and counter pair for property certificates, rebuilt from scratch in afterOwner
     * on each submit.
     */
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    /**
     * Same pair for floor plans, rebuilt in upRoom. The submit path also resets stringBuilder4 so
     * that an empty room_img can be written when there are no floor plans.
     */
    private StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;
    /**
     * Supplies the three server-driven option lists (viewing time, characteristic, property
     * right). It must be read from the Intent before initOptions runs.
     */
    private OptionEntity optionEntity;
    /**
     * One wheel picker per option field, all built in initOptions and attached to the R.id.rl
     * container as their decor view.
     */
    private OptionsPickerView optionsOpenHome;
    private OptionsPickerView optionsYear;
    private OptionsPickerView optionsProperty;
    private OptionsPickerView optionsDegree;
    private OptionsPickerView optionsSoleHousing;
    private OptionsPickerView optionsIsLimit;
    /**
     * Screen width in pixels, used only to size the video tile and the cover label in createView.
     */
    private int sWidth;
    /**
     * Option lists behind the pickers. The first three come from optionEntity; degree,
     * sole-housing and purchase-limit lists come from CreateDataUtils.
     */
    List<OptionsItemEntity> openHomeBeans;
    List<OptionsItemEntity> characteristicBean;
    List<OptionsItemEntity> propertyRightBeans;
    List<OptionsItemEntity> degreeBeans;
    List<OptionsItemEntity> soleHousingBeans;
    List<OptionsItemEntity> isLimitBeans;
    /**
     * Last chosen or pre-filled index for each picker. A click reopens the picker at this index,
     * and it stays 0 when loadData finds no matching id.
     */
    private int dividerColorRes, yearPos, viewTimePos, propertyPos, soleHousePos, degreePos, purchasePos;
    private int whiteColor;
    /**
     * Records which tile opened the image picker, so onActivityResult knows where the result
     * belongs: 1 house, 3 certificate, 4 floor plan, 5 ID front, 6 ID back. It stays -1 until the
     * first click.
     */
    private int chooseType = -1;
    /**
     * The reject dialog is recreated on every click. The skills dialog is created once and then
     * reused.
     */
    UndercarriageDialog undercarriageDialog;
    private FillSkillsDialog fillSkillsDialog;
    private boolean imgStatus, imgStatus2, imgStatus3, imgStatus4, videoStatus;
    /**
     * Each of these holds either a server-relative path or a local file path. The code tells them
     * apart by substring: "second", "renting" or "office" for the video and "owner" for the ID
     * images mark a server path, and an empty string means nothing chosen.
     */
    private String videoUrl, cardFrontUrl, cardBackUrl;
    /**
     * Display lists for the three grids: the real items followed by addDefImage while there is
     * room. Example: 3 house photos give 4 entries, and 15 photos give 15 entries with no
     * placeholder.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    /**
     * Real items only, in the same order as the display list. Because the placeholder is always
     * last, an adapter position below the placeholder is also a valid index here, which is how
     * drags and deletes update both lists together.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    /**
     * Shared "add" tile appended to all three grids. It is recognised everywhere by its path
     * containing addPath, never by identity.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    /**
     * Prefix used with contains() to detect the placeholder tile. Real picked or server paths are
     * not expected to include it.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * The listing being edited. Every picker, delete and upload step writes into it, and finish()
     * posts it back over EventBus.
     */
    private ReleaseEntity releaseEntity;
    /**
     * House grid uses the newer adapter type. mediaPreviewAdapter3 shows certificates and
     * mediaPreviewAdapter4 shows floor plans, each built over its own display list in initRv.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    /**
     * Output folder for compressed videos, assigned in compression and emptied in onDestroy when
     * it was created.
     */
    File videoDir;
    /**
     * Compressed video path. It is reset to "" before each compression and uploaded from
     * onSuccess.
     */
    private String outPath;
    //视频最大限制
    private int videoMax = 10;
    /**
     * Recreated on each delete-all click; its confirm lambda captures the type string.
     */
    SingleDialog deleteDialog;

    /**
     * Running compression, kept so onDestroy can cancel it if it has not finished.
     */
    VideoCompress.VideoCompressTask task;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    /**
     * Entry point. Both extras must be present: loadData dereferences the entity and the option
     * lists without null checks.
     */
    public static void start(Context context, ReleaseEntity releaseEntity,OptionEntity optionEntity) {
        context.startActivity(new Intent(context, EditReleaseSellNextActivity.class)
                .putExtra(PreConst.data, releaseEntity)
                .putExtra(PreConst.option,optionEntity));
    }

    /**
     * Sets up the immersive bar and keyboard handling, registers for EventBus, builds the grids
     * and drag listeners, and sizes the video tile. The listing data itself is filled in later by
     * loadData.
     */
    @Override
    protected void createView() {
        // keyboardEnable lets ImmersionBar resize for the soft keyboard, and the listener hides
        // the bottom action bar while the keyboard is up so it does not sit above the input.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        //监听输入法状态 隐藏底部view
                        if (isPopup) {
                            //显示输入法
                            if (releaseEntity.getStyle().equals("2")) {
                                llReview.setVisibility(View.GONE);
                            }else {
                                btnNext.setVisibility(View.GONE);
                            }
                        } else {
                            //隐藏输入法
                            if (releaseEntity.getStyle().equals("2")) {
                                llReview.setVisibility(View.VISIBLE);
                            }else {
                                btnNext.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        // Guarded because registering the same subscriber twice makes EventBus throw. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Provisional title only; loadData replaces it with the review or edit title based on the
        // entity's style.
        titleTb.setTitle("编辑出售房源");
        // Must run before loadData, because setImgVideoData pushes data into the adapters created
        // here.
        initRv();
        initListener();
        // The video tile is made one fifth of the width left after 70dp of padding, so it lines up
        // with the five-column image grids. Example: 1080 px at density 3 gives (1080 - 210) / 5 =
        // 174 px square.
        LinearLayout.LayoutParams videoParam = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        videoParam.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        videoParam.height = videoParam.width;
        cardVideo.setLayoutParams(videoParam);
        // The cover label is placed under the first grid cell: same width as a tile, and a top
        // margin of one tile plus 15dp (174 + 45 = 219 px in the example above).
        RelativeLayout.LayoutParams houseCoverParam = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int topMargin = videoParam.width + DensityUtil.dip2px(mContext, 15);
        houseCoverParam.width = videoParam.width;
        houseCoverParam.setMargins(5, topMargin, 0, 0);
        tvCover.setLayoutParams(houseCoverParam);
        // Remarks are limited to 100 characters. SpaceInputFilter runs first, and the counter in
        // initListener shows the length against the same 100.
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    /**
     * More than one entry means at least one real photo sits before the placeholder. Only then are
     * the cover label and delete-all shown; INVISIBLE keeps their layout space.
     */
    private void setCover() {
        if (selectImage.size() > 1) {
            tvCover.setVisibility(View.VISIBLE);
            tvDeleteHouse.setVisibility(View.VISIBLE);
        } else {
            tvCover.setVisibility(View.INVISIBLE);
            tvDeleteHouse.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Reads the extras, switches between review and edit layouts, builds the pickers, and then
     * maps each stored option id to its picker position and label before loading media.
     */
    @Override
    protected void loadData() {
        // The entity comes in as a Parcelable and the options as a Serializable; the two getters
        // must match how start() wrote them.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        optionEntity = (OptionEntity) getIntent().getSerializableExtra(PreConst.option);
        // Style "2" is the review layout: llReview replaces the next button and the title changes.
        // Any other style keeps btnNext, relabelled as submit.
        if (releaseEntity.getStyle().equals("2")) {
            llReview.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            titleTb.setTitle("审核房源");
        } else {
            btnNext.setText("提交");
            titleTb.setTitle("编辑房源");
        }
        // Must precede the matching loops below, because they iterate the bean lists that
        // initOptions assigns.
        initOptions();

        // Matches by comparing each bean's numeric id as a string with the stored value. If
        // several beans matched, the last one would win, and no match leaves the field blank and
        // the position at 0.
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity itemEntity = openHomeBeans.get(i);
            if (("" + itemEntity.getId()).equals(open_home)) {
                etViewingTime.setText(itemEntity.getName());
                viewTimePos = i;
            }
        }

        // The characteristic is a comma list from which "1" entries are dropped before matching.
        // Example: "1,3" becomes "3", and "1" alone becomes "".
        year = releaseEntity.getCharacteristic();
        if (!TextUtils.isEmpty(year)) {
            List<String> list = Arrays.asList(year.split(","));
            year = "";
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).equals("1")) {
                    //不显示值为1的选项
                    if (TextUtils.isEmpty(year)) {
                        year = list.get(i);
                    } else {
                        year += "," + list.get(i);
                    }
                }
            }
        }
        // A bean matches when its id appears anywhere in the filtered string. The last such bean
        // sets the text and the position.
        final boolean[] hasYear = {false};
        for (int i = 0; i < characteristicBean.size(); i++) {
            OptionsItemEntity itemEntity = characteristicBean.get(i);
            if (year.contains("" + itemEntity.getId())) {
                etAFewYears.setText(itemEntity.getName());
                hasYear[0] = true;
                yearPos = i;
            }
        }
        // No match clears the filtered value, so the field starts empty rather than holding an
        // unlisted id.
        if (!hasYear[0]) {
            year = "";
        }

        // Same id-to-position matching for property right, sole housing, degree and purchase
        // limit. Each empty or unknown value leaves its field blank.
        property = releaseEntity.getProperty_right();
        for (int i = 0; i < propertyRightBeans.size(); i++) {
            OptionsItemEntity itemEntity = propertyRightBeans.get(i);
            if (("" + itemEntity.getId()).equals(property)) {
                etPropertySituation.setText(itemEntity.getName());
                propertyPos = i;
            }
        }

        sole_housing = releaseEntity.getSoleHousing();
        for (int i = 0; i < soleHousingBeans.size(); i++) {
            OptionsItemEntity itemEntity = soleHousingBeans.get(i);
            if (("" + itemEntity.getId()).equals(sole_housing)) {
                etSoleHousing.setText(itemEntity.getName());
                soleHousePos = i;
            }
        }

        academic_degree = releaseEntity.getAcademicDegree();
        for (int i = 0; i < degreeBeans.size(); i++) {
            OptionsItemEntity itemEntity = degreeBeans.get(i);
            if (("" + itemEntity.getId()).equals(academic_degree)) {
                etAcademicDegree.setText(itemEntity.getName());
                degreePos = i;
            }
        }
        is_limit = releaseEntity.getIs_limit();
        for (int i = 0; i < isLimitBeans.size(); i++) {
            OptionsItemEntity itemEntity = isLimitBeans.get(i);
            if (("" + itemEntity.getId()).equals(is_limit)) {
                etPurchaseRestrictio.setText(itemEntity.getName());
                purchasePos = i;
            }
        }

        // Free-text fields are copied in directly; they are read back from the views only on
        // submit and in finish().
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        // Runs last, after the option fields, because it needs the adapters from initRv and sets
        // the delete and cover visibility.
        setImgVideoData();

    }

    /**
     * Turns the entity's comma-separated server paths into LocalMedia entries flagged as uploaded,
     * and adds each to both the display list and the real list. It then appends the placeholder
     * where there is room and loads the ID images and video thumbnail from the API host.
     */
    private void setImgVideoData() {
        String home_img = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            List<String> list = Arrays.asList(home_img.split(","));
            for (int i = 0; i < list.size(); i++) {
                // The second constructor argument sets the duration, and the code uses a duration
                // of 1 throughout to mean "already on the server". Local picks carry 0 and are
                // uploaded on submit.
                LocalMedia localMedia = new LocalMedia(list.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        // The house grid holds up to 15 photos; below that, the placeholder tile is appended so
        // the user can add more.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        //设置封面
        setCover();
        // owner_status is "front,back". The first part is taken as the front, and the back is only
        // set when a second part exists.
        String owner_status = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> list = Arrays.asList(owner_status.split(","));
            cardFrontUrl = list.get(0);
            // Stored ID paths are relative, so the API base URI is prepended to load them.
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (list.size() > 1) {
                cardBackUrl = list.get(1);
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else {
            imgStatus2 = false;
        }
        String room_img = releaseEntity.getRoom_img();
        if (!TextUtils.isEmpty(room_img)) {
            selectImage4.clear();
            imgStatus4 = true;
            List<String> list = Arrays.asList(room_img.split(","));
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = new LocalMedia(list.get(i), 1, 1, "image/png");
                selectImage4.add(localMedia);
                upImages4.add(localMedia);
            }
        } else {
            imgStatus4 = false;
        }
        // Floor plans cap at 5, and certificates below at 3, with the same placeholder rule as the
        // house grid.
        if (selectImage4.size() < 5) {
            selectImage4.add(addDefImage);
        }
        mediaPreviewAdapter4.setNewData(selectImage4);
        // In setDeleteVisible, "2" refers to floor plans and "3" to certificates. This differs
        // from chooseType, where floor plans are 4.
        setDeleteVisible("2");
        String real_estate = releaseEntity.getReal_estate();
        if (!TextUtils.isEmpty(real_estate)) {
            selectImage3.clear();
            imgStatus3 = true;
            List<String> list = Arrays.asList(real_estate.split(","));
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = new LocalMedia(list.get(i), 1, 1, "image/png");
                selectImage3.add(localMedia);
                upImages3.add(localMedia);
            }
        } else {
            imgStatus3 = false;
        }
        if (selectImage3.size() < 3) {
            selectImage3.add(addDefImage);
        }
        mediaPreviewAdapter3.setNewData(selectImage3);
        setDeleteVisible("3");

        // A non-empty video shows the play and delete icons, and the thumbnail is loaded from the
        // API host.
        videoUrl = releaseEntity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + videoUrl, ivVideo);
            videoStatus = true;
        } else {
            videoStatus = false;
        }
    }

    /**
     * Wires the remark counter and lets long-press start drags in the house and floor-plan grids.
     * Certificates are not reorderable.
     */
    private void initListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the "n/100" counter after every change, including the setText from
                // loadData.
                int len = s.length();
                tvRemarkNum.setText(len + "/100");
            }
        });
        // Drag is started manually from the long-press listeners below, because both helpers
        // return false from isLongPressDragEnabled.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Only real photos can be dragged. The placeholder is recognised by its path, and
                // a long press on it does nothing.
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    house_helper.startDrag(vh);
                }
            }
        });
        rvRoomPicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvRoomPicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (!mediaPreviewAdapter4.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    room_helper.startDrag(vh);
                }
            }
        });
    }

    /**
     * Reorders house photos in all four directions with no swipe. It moves the same indices in
     * selectImage and upImages so both lists keep matching order.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Refuses any move onto or off the last slot while it holds the placeholder, so the
            // add tile always stays at the end. Both lists are left untouched in that case.
            if ((to == selectImage.size() - 1 || selectImage.size() - 1 == from)
                    && selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            // The dragged item travels by adjacent swaps, and everything in between shifts by one.
            // Example: from 0 to 2 over [A,B,C] gives [B,A,C] and then [B,C,A].
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages, i, i - 1);
                }
            }
            // Tells the adapter about the move so the grid animates it without rebinding every
            // cell.
            mediaPreviewAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        // Enlarges the held tile by 10% while dragging; clearView restores it.
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resetting the scale is skipped while the RecyclerView is computing layout.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    });
    /**
     * Same as house_helper for floor plans: the dragged item is moved and the ones in between
     * shift.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int from = source.getAdapterPosition();
            // Same placeholder guard as the house grid, based on the floor-plan display list.
            if ((target.getAdapterPosition() == selectImage4.size() - 1 || selectImage4.size() - 1 == from)
                    && selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            // Removes the item at its source and reinserts it at the target, which gives the same
            // order as the repeated swaps in house_helper.
            selectImage4.add(target.getAdapterPosition(), selectImage4.remove(from));
            upImages4.add(target.getAdapterPosition(), upImages4.remove(from));
            mediaPreviewAdapter4.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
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
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    });


    /**
     * All three grids use five columns to match the tile size computed in createView. Each adapter
     * is built over its display list, which the rest of the code later mutates or replaces with
     * setNewData.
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
     * Reached after a successful reject in review mode. It tells other screens to finish and
     * closes this one; finish() then also posts the current entity.
     */
    @Override
    public void succeedStr(String s) {
        dismissLoadingProgress();
        HToastUtil.showShort(s);
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    /**
     * Tapping a real photo opens a full-screen preview of the whole grid at that position. Tapping
     * the placeholder opens the gallery for house photos.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                // The preview list gets the API prefix for server photos and keeps local paths as
                // they are. The placeholder also has duration 0, so the addPath test is what keeps
                // it out.
                for (int i = 0; i < selectImage.size(); i++) {
                    if (selectImage.get(i).getDuration() == 1) {
                        //已上传
                        list.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                    } else if (selectImage.get(i).getDuration() == 0 && !selectImage.get(i).getPath().contains(addPath)) {
                        //未上传
                        list.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                list.remove(addDefImage);
                PictureSelector.create(EditReleaseSellNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                // chooseType must be set before chooseImage, which reads it to size the selection,
                // and onActivityResult reads it again to route the result.
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Deletes the tapped photo from both lists by the same position.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages.remove(position);
            // Once the last real photo is gone, home_img is cleared as well, so a later submit or
            // finish() does not carry the old value.
            if (upImages.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
            // When the grid was full (15 photos and no placeholder), removing one leaves 14 real
            // items, and the add tile is appended again.
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Builds the six single-column pickers. Each callback stores the chosen index, shows the label
     * and writes the id into releaseEntity immediately, so a pick counts even if the user later
     * leaves without submitting.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        //看房时间
        openHomeBeans = optionEntity.getOpen_home();
        //listener绑定确定选择监听
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options2 to options4 are unused because every picker here has a single level.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Remembered so the next click reopens the wheel on the same entry.
                viewTimePos = options1;
                //返回的分别是三个级别的选中位置
                String opt1tx = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(opt1tx);
                releaseEntity.setOpen_home(open_home);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("看房方式")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))//设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        // The picker starts at entry 0 here; onClick moves it to the remembered position before
        // each show.
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);
        //特色优势
        characteristicBean = optionEntity.getCharacteristic();
        // The characteristic picker stores a single id, so a multi-value characteristic loaded in
        // loadData becomes one value after a pick.
        optionsYear = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                yearPos = options1;
                //返回的分别是三个级别的选中位置
                String opt1tx = characteristicBean.get(options1).getName();
                year = String.valueOf(characteristicBean.get(options1).getId());
                etAFewYears.setText(opt1tx);
                releaseEntity.setCharacteristic(year);

            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("满几年")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))//设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsYear.setPicker(characteristicBean);
        optionsYear.setSelectOptions(0);

        //产权情况
        propertyRightBeans = optionEntity.getProperty_right();
        optionsProperty = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                propertyPos = options1;
                //返回的分别是三个级别的选中位置
                String opt1tx = propertyRightBeans.get(options1).getName();
                property = String.valueOf(propertyRightBeans.get(options1).getId());
                etPropertySituation.setText(opt1tx);
                releaseEntity.setProperty_right(property);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("产权情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))//设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsProperty.setPicker(propertyRightBeans);
        optionsProperty.setSelectOptions(0);

        //学位是否占用
        degreeBeans = CreateDataUtils.createDegree();
        // The degree, sole-housing and purchase-limit pickers use local lists from
        // CreateDataUtils, not optionEntity, so they work even if the server options omit them.
        optionsDegree = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                degreePos = options1;
                //返回的分别是三个级别的选中位置
                String opt1tx = degreeBeans.get(options1).getName();
                academic_degree = String.valueOf(degreeBeans.get(options1).getId());
                etAcademicDegree.setText(opt1tx);
                releaseEntity.setAcademicDegree(academic_degree);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("学位是否占用")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))//设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsDegree.setPicker(degreeBeans);
        optionsDegree.setSelectOptions(0);
        //是否家庭唯一住房
        soleHousingBeans = CreateDataUtils.createSoleHousing();
        optionsSoleHousing = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                soleHousePos = options1;
                //返回的分别是三个级别的选中位置
                String opt1tx = soleHousingBeans.get(options1).getName();
                sole_housing = String.valueOf(soleHousingBeans.get(options1).getId());
                etSoleHousing.setText(opt1tx);
                releaseEntity.setSoleHousing(sole_housing);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否家庭唯一住房")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))//设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsSoleHousing.setPicker(soleHousingBeans);
        optionsSoleHousing.setSelectOptions(0);
        //是否限购
        isLimitBeans = CreateDataUtils.createIsLimit();
        optionsIsLimit = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                purchasePos = options1;
                //返回的分别是三个级别的选中位置
                String opt1tx = isLimitBeans.get(options1).getName();
                is_limit = String.valueOf(isLimitBeans.get(options1).getId());
                etPurchaseRestrictio.setText(opt1tx);
                releaseEntity.setIs_limit(is_limit);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否限购")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))//设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsIsLimit.setPicker(isLimitBeans);
        optionsIsLimit.setSelectOptions(0);
    }

    /**
     * Failure from a presenter request: it closes the loading dialog and shows the message, and
     * the screen stays open for another try.
     */
    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

    /**
     * One ButterKnife handler for every clickable view. The next and review-approve buttons share
     * the submit path, and each picker field first hides the keyboard.
     */
    @OnClick({R.id.btn_next, R.id.et_viewing_time, R.id.et_a_few_years, R.id.et_property_situation,
            R.id.et_sole_housing, R.id.et_academic_degree, R.id.card_video, R.id.card_front, R.id.card_back,
            R.id.et_purchase_restrictio, R.id.img_delete, R.id.btn_review_success, R.id.btn_review_fail,
            R.id.img_card_front_delete, R.id.img_card_back_delete,
            R.id.iv_tip, R.id.tv_delete_house, R.id.tv_delete_certificate, R.id.tv_delete_room})
    public void onClick(View view) {
        switch (view.getId()) {
            // Approving in review mode submits exactly like the next button, so the review passes
            // through the same uploads and edit call.
            case R.id.btn_next:
            case R.id.btn_review_success:
                // Debounced so a fast double tap cannot start two upload chains that share the
                // same builders and counters.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Text fields are read and validated before any upload; the entity is only written
                // after the ID check passes.
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                // The owner ID needs both sides or neither. Example: a front with an empty back
                // stops here with a toast, and two empty values pass.
                if (TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl) ||
                        TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setSpecial_remarks(special_remarks);
                // The dialog stays up across the whole asynchronous chain and is dismissed by the
                // final callback or by any upload failure.
                showRequestDialog();
                //上传图片
                if (upImages.size() > 0) {
                    // Both house and floor-plan builders are reset, because the branch that skips
                    // floor plans writes stringBuilder4 as the empty room_img.
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    stringBuilder4 = new StringBuilder();
                    // Walks house photos in order. Server paths are appended right away; at the
                    // first local photo, upImage1 starts and the loop exits by pushing i past the
                    // end. upImage1's callback resumes at upPass1, so the paths keep their display
                    // order.
                    for (int i = 0; i < upImages.size(); i++) {
                        int ind = i;
                        if (upImages.get(ind).getDuration() == 1) {
                            //已上传
                            stringBuilder1.append(upImages.get(ind).getPath());
                            upPass1++;
                            if (ind < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            // Reached only when every photo was already on the server. The chain
                            // then moves straight on to floor plans, or to the video when there
                            // are none.
                            if (ind == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            //本地创建的，未上传
                            String picUrl;
                            // The compressed copy is preferred when the picker made one.
                            // AppInfo.isUriToPath then turns a content URI into a file path for
                            // the uploader.
                            if (upImages.get(ind).isCompressed()) {
                                picUrl = upImages.get(ind).getCompressPath();
                            } else {
                                picUrl = upImages.get(ind).getPath();
                            }
                            picUrl = AppInfo.isUriToPath(mContext, picUrl);
                            upImage1(picUrl);
                            //中断
                            i = upImages.size();
                        }
                    }
                } else {
                    //没有新增的图片
                    if (upImages4.size() > 0) {
                        // With no house photos, home_img is left as it is, which is "" after a
                        // delete-all or after removing the last photo.
                        upRoom();
                    } else {
                        upVideo();
                    }

                }
                break;
            case R.id.btn_review_fail:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Rejecting asks for a reason first; the status request is sent only when the
                // dialog is confirmed.
                showOffDialog();
                break;
            case R.id.et_viewing_time:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Reopens the wheel on the last chosen or pre-filled entry instead of the first.
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            case R.id.et_a_few_years:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsYear.setSelectOptions(yearPos);
                optionsYear.show();
                break;
            case R.id.et_property_situation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsProperty.setSelectOptions(propertyPos);
                optionsProperty.show();
                break;
            case R.id.et_sole_housing://是否家庭唯一住房
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsSoleHousing.setSelectOptions(soleHousePos);
                optionsSoleHousing.show();
                break;
            case R.id.et_academic_degree:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsDegree.setSelectOptions(degreePos);
                optionsDegree.show();
                break;
            case R.id.et_purchase_restrictio:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsIsLimit.setSelectOptions(purchasePos);
                optionsIsLimit.show();
                break;
            case R.id.card_video:
                // An empty video opens the video picker. Otherwise the video plays; a server path
                // gets the API prefix and a snapshot query so the player has a cover frame, and a
                // local file is passed as both the video and its cover.
                if (TextUtils.isEmpty(videoUrl)) {
                    //未上传视频
                    chooseVideo();
                } else {
                    //跳转视频播放页
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        //已上传视频 取图片作为封面
                        VideoPlayerActivity.start(EditReleaseSellNextActivity.this, UrlConstants.API_URI + videoUrl,
                                UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        //本地视频
                        VideoPlayerActivity.start(EditReleaseSellNextActivity.this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.card_front://身份证正面
                // The same tile either picks a front image (chooseType 5) or previews the existing
                // one. An "owner" path is a server path and needs the API prefix; any other path
                // is a local file.
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    //未上传身份证
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    //已上传
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    list.add(localMedia);
                    PictureSelector.create(EditReleaseSellNextActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, list);
                }
                break;
            case R.id.card_back://身份证反面
                if (TextUtils.isEmpty(cardBackUrl)) {
                    //本地没有，未上传身份证
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    //已上传
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }
                    list.add(localMedia);
                    PictureSelector.create(EditReleaseSellNextActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, list);
                }
                break;
            // Clearing the video also clears home_video, so upVideo() will skip the video step and
            // leave the field empty.
            case R.id.img_delete:
                //删除
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            case R.id.img_card_back_delete:
                //身份证反面删除
                cardBackUrl = "";
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                // Deleting either side clears owner_status entirely. The other side's path is kept
                // in its field and will be uploaded or reused on submit, which the both-or-neither
                // check then requires.
                releaseEntity.setOwner_status("");
                break;
            case R.id.img_card_front_delete:
                //身份证正面删除
                cardFrontUrl = "";
                ivCardFront.setImageResource(R.drawable.img_card_front);
                imgCardFrontDelete.setVisibility(View.GONE);
                releaseEntity.setOwner_status("");
                break;
            case R.id.iv_tip:
                //弹出填写技巧
                showSkillDialog();
                break;
            // Delete-all types are "1" house, "2" floor plans and "3" certificates, and they reach
            // setDeleteVisible with the same numbers.
            case R.id.tv_delete_house:
                //删除全部房屋图片
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_certificate:
                //删除全部不动产权证
                showDeleteDialog("3");
                break;
            case R.id.tv_delete_room:
                //删除全部户型图
                showDeleteDialog("2");
                break;
        }
    }

    /**
     * Asks for confirmation and only then resets the chosen grid to just the placeholder and
     * empties its real list.
     */
    private void showDeleteDialog(String type) {
        deleteDialog = new SingleDialog(this);
        deleteDialog.show();
        if (type.equals("1")) {
            deleteDialog.setTitle("确定删除全部房屋图片吗？");
        } else if (type.equals("2")) {
            deleteDialog.setTitle("确定删除全部房屋户型图吗？");
        } else if (type.equals("3")) {
            deleteDialog.setTitle("确定删除全部不动产权证吗？");
        }
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            // Only house photos clear their entity field here. Floor plans and certificates are
            // rewritten on submit from their empty lists: room_img comes from the empty builder,
            // and afterOwner clears real_estate.
            if (type.equals("1")) {
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages.clear();
                releaseEntity.setHome_img("");
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            } else if (type.equals("2")) {
                selectImage4.clear();
                selectImage4.add(addDefImage);
                upImages4.clear();
                mediaPreviewAdapter4.setNewData(selectImage4);
                setDeleteVisible(type);
            } else if (type.equals("3")) {
                selectImage3.clear();
                selectImage3.add(addDefImage);
                upImages3.clear();
                mediaPreviewAdapter3.setNewData(selectImage3);
                setDeleteVisible(type);
            }
        });
    }


    /**
     * Opens the reason dialog. Confirming sends status "1" with the entered text and the listing
     * id, and the result arrives in succeedStr or onLoadFail.
     */
    private void showOffDialog() {
        undercarriageDialog = new UndercarriageDialog(mContext,"1");
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String msg) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet("1", msg, releaseEntity.getId());
            }
        });
    }

    /**
     * The selection limit is the free space: the cap minus the display size plus one, because the
     * display list still holds the placeholder. Example: 3 photos plus placeholder gives 15 - 4 +
     * 1 = 12, so the total can reach 15.
     */
    private void chooseImage() {
        int max;
        switch (chooseType) {
            case 1://房屋图片
                max = 15 - selectImage.size() + 1;
                break;
            case 3://不动产权证
                max = 3 - selectImage3.size() + 1;
                break;
            case 4://户型图
                max = 5 - selectImage4.size() + 1;
                break;
            case 5://业主身份证正面
            case 6://业主身份证反面
                max = 1;
                break;
            default:
                // Any other chooseType is a programming error, since only the five tile handlers
                // set it.
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Request code 2 marks image results in onActivityResult. Compression is on, so results
        // may carry a compressed path that the upload code prefers.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(16, 9)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .forResult(2);//结果回调onActivityResult code
    }

    /**
     * Single video, up to 121 seconds from the gallery or 120 seconds when recorded. Request code
     * 166 routes the result.
     */
    private void chooseVideo() {
        //限制最长120秒
        PictureSelector.create(EditReleaseSellNextActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewVideo(true)// 是否可预览视频 true or false
                .previewImage(true)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高
                .openClickSound(false)
                .videoQuality(1)// 视频录制质量 0 or 1 int
                .videoMaxSecond(121)// 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(1)
                .recordVideoSecond(120)// 录制视频秒数 int
                .forResult(166);
    }

    /**
     * Both branches ignore cancelled pickers. Image results go where chooseType says, and video
     * results replace videoUrl with a local path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<LocalMedia> list;
            switch (chooseType) {
                case 1://房屋图片
                    list = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after the existing real items, and the display list
                    // is then rebuilt from the real list so the order stays aligned.
                    upImages.addAll(list);
                    if (upImages.size() > 0) {
                        imgStatus = true;
                    } else {
                        imgStatus = false;
                        return;
                    }
                    selectImage.clear();
                    selectImage.addAll(upImages);
                    // Rebuilding can never exceed the cap, because chooseImage limited the picks
                    // to the remaining space; the placeholder is only re-added below the cap.
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 3://不动产权证
                    list = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(list);
                    if (upImages3.size() > 0) {
                        imgStatus3 = true;
                    } else {
                        imgStatus3 = false;
                        return;
                    }
                    selectImage3.clear();
                    selectImage3.addAll(upImages3);
                    if (selectImage3.size() < 3) {
                        selectImage3.add(addDefImage);
                    }
                    mediaPreviewAdapter3.setNewData(selectImage3);
                    setDeleteVisible("3");
                    break;
                case 4://户型图
                    list = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(list);
                    if (upImages4.size() > 0) {
                        imgStatus4 = true;
                    } else {
                        imgStatus4 = false;
                        return;
                    }
                    selectImage4.clear();
                    selectImage4.addAll(upImages4);
                    if (selectImage4.size() < 5) {
                        selectImage4.add(addDefImage);
                    }
                    mediaPreviewAdapter4.setNewData(selectImage4);
                    setDeleteVisible("2");
                    break;
                case 5://身份证正
                    list = PictureSelector.obtainMultipleResult(data);
                    // ID images keep a local path. It has no "owner" in it, so afterUpVideo will
                    // upload it on the next submit.
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia = list.get(0);
                    if (localMedia.isCompressed()){
                        cardFrontUrl = localMedia.getCompressPath();
                    }else {
                        cardFrontUrl = localMedia.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6://身份证反
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia2 = list.get(0);
                    if (localMedia2.isCompressed()){
                        cardBackUrl = localMedia2.getCompressPath();
                    }else {
                        cardBackUrl = localMedia2.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list == null || list.size() == 0) {
                videoStatus = false;
            } else {
                // The chosen video stays local until submit, when upVideo() compares its size with
                // videoMax and either compresses or uploads it.
                videoUrl = list.get(0).getPath();
                //路径为content uri时转换为真实路径
                if (videoUrl.contains("content://")) {
                    // Content URIs are turned into a file path here because the later size check,
                    // compression and upload all work on file paths.
                    videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
                }
                imgPlay.setVisibility(View.VISIBLE);
                imgDelete.setVisibility(View.VISIBLE);
                //视频时长（秒）
                int size = (int) list.get(0).getDuration() / 1000;
                ImageLoader.loadImage(mContext, videoUrl, ivVideo);
                videoStatus = true;
            }
        }
    }


    /**
     * Shares the layout used by the release flow, so every bound view must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_sell_next;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the compressed copies once the screen is gone; videoDir is only set when
        // compression has run.
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        // Cancels a compression still running so it cannot upload or touch the UI after
        // destruction.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        // Matches the register in createView.
        EventBus.getDefault().unregister(this);
    }

    //采用异步处理压缩，压缩完成后上传 outPath
    private void compression(String videoPath) {
        // The progress dialog's message is replaced as compression advances. Success hands off to
        // upVideo(String), which shows its own upload message.
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            // Output goes to a fixed folder under the public Movies directory, created if missing.
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            // The name keeps its leading slash. Example: ".../DCIM/a.mp4" gives "/a.mp4", so
            // outPath becomes the folder path plus "/a.mp4".
            String fileName = videoPath.substring(videoPath.lastIndexOf("/"));
            outPath = videoDir.getPath() + fileName;
            // The returned task is kept so onDestroy can cancel it.
            task = VideoCompress.compressVideoMedium(
                    videoPath,
                    outPath,
                    new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.e("压缩后视频大小" + FileSizeUtil.getFileOrFilesSize(outPath, FileSizeUtil.SIZETYPE_MB));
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
                            System.out.println("onProgress" + percent);
                            // Only refreshes an already visible dialog, so progress after a
                            // dismissal does not bring it back. The percent is cut to an integer,
                            // for example 42.7 to "42%".
                            if (progressDialog != null && progressDialog.isShowing()) {
                                showProgressDialog("压缩视频中" + (int) percent + "%，请稍候...");
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while setting up compression is only logged; the chain stops here with the
            // dialog still showing.
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Delivered on the main thread. Every FinishEvent closes this screen except one whose type is
     * "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent finishEvent) {
        if (!"1".equals(finishEvent.getType())) {
            finish();
        }

    }

    /**
     * Uploads one house photo, appends the returned path, and continues through upImages from
     * upPass1. Server paths are appended inline, and the next local photo starts another upload.
     * Example: [server A, local B, server C] gives "A," then "A,rB," and finally "A,rB,C" when the
     * chain moves on.
     */
    private void upImage1(String path) {
        OssUploadUtil.upLoadFile(path, 8, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                stringBuilder1.append(response);
                upPass1++;
                // More entries remain, so a separator is added before resuming the walk at index
                // upPass1.
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        int ind = i;
                        if (upImages.get(ind).getDuration() == 1) {
                            //已上传
                            stringBuilder1.append(upImages.get(ind).getPath());
                            upPass1++;
                            if (ind < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            if (ind == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                //传户型图
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    //上传视频
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            //本地创建的，未上传
                            String picUrl;
                            if (upImages.get(ind).isCompressed()) {
                                picUrl = upImages.get(ind).getCompressPath();
                            } else {
                                picUrl = upImages.get(ind).getPath();
                            }
                            picUrl = AppInfo.isUriToPath(mContext, picUrl);
                            upImage1(picUrl);
                            i = upImages.size();
                        }
                    }
                } else {
                    //房屋图片上传结束
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    //传户型图
                    if (upImages4.size() > 0) {
                        upRoom();
                    } else {
                        //上传视频
                        releaseEntity.setRoom_img(stringBuilder4.toString());
                        upVideo();
                    }
                }
            }

            @Override
            public void onUploadFileFail(String response) {
                super.onUploadFileFail(response);
                // A failure stops the chain and resets the counter; the next submit restarts from
                // the first photo.
                upPass1 = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("房屋图片上传失败");
                    }
                });
            }
        });
    }

    /**
     * Uploads a local ID front. The back is uploaded next only if it is also local; otherwise the
     * chain goes on to certificates.
     */
    private void upImage2(String path) {
        OssUploadUtil.upLoadFile(path, 10, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                oss_card_front = response;
                // Front plus the current back path is written at once. If the back is a server
                // path this is the final value; if it is local, upImage2Back overwrites it with
                // the uploaded path.
                releaseEntity.setOwner_status(oss_card_front + "," + cardBackUrl);
                if (!TextUtils.isEmpty(cardBackUrl) && !cardBackUrl.contains("owner")) {
                    upImage2Back(cardBackUrl);
                } else {
                    afterOwner();
                }
            }

            @Override
            public void onUploadFileFail(String response) {
                super.onUploadFileFail(response);
                upPass2 = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });
            }
        });
    }

    /**
     * Uploads a local ID back and pairs it with oss_card_front, which holds either the fresh front
     * upload or the existing server path recorded in afterUpVideo.
     */
    private void upImage2Back(String path) {
        OssUploadUtil.upLoadFile(path, 10, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                oss_card_back = response;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                afterOwner();
            }

            @Override
            public void onUploadFileFail(String response) {
                super.onUploadFileFail(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });
            }
        });
    }

    /**
     * Certificate counterpart of upImage1. It is driven by upPass3 and stringBuilder3, and it ends
     * the chain by writing real_estate and calling the edit presenter.
     */
    private void upImage3(String path) {
        OssUploadUtil.upLoadFile(path, 11, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                stringBuilder3.append(response);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    for (int i = upPass3; i < upImages3.size(); i++) {
                        int ind = i;
                        if (upImages3.get(ind).getDuration() == 1) {
                            //已上传
                            stringBuilder3.append(upImages3.get(ind).getPath());
                            upPass3++;
                            if (ind < upImages3.size() - 1) {
                                stringBuilder3.append(",");
                            }
                            if (ind == upImages3.size() - 1) {
                                releaseEntity.setReal_estate(stringBuilder3.toString());
                                editHousingSecondPresenter.editHousingSecond(releaseEntity);
                            }
                        } else {
                            //本地创建的，未上传
                            String picUrl;
                            if (upImages3.get(ind).isCompressed()) {
                                picUrl = upImages3.get(ind).getCompressPath();
                            } else {
                                picUrl = upImages3.get(ind).getPath();
                            }
                            picUrl = AppInfo.isUriToPath(mContext, picUrl);
                            upImage3(picUrl);
                            i = upImages3.size();
                        }
                    }
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    editHousingSecondPresenter.editHousingSecond(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String response) {
                super.onUploadFileFail(response);
                upPass3 = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("不动产权证上传失败");
                    }
                });
            }
        });
    }

    /**
     * Floor-plan counterpart of upImage1. It is driven by upPass4 and stringBuilder4, and it moves
     * on to the video step once room_img is written.
     */
    private void upImage4(String path) {
        OssUploadUtil.upLoadFile(path, 16, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                stringBuilder4.append(response);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    for (int i = upPass4; i < upImages4.size(); i++) {
                        int ind = i;
                        if (upImages4.get(ind).getDuration() == 1) {
                            //已上传
                            stringBuilder4.append(upImages4.get(ind).getPath());
                            upPass4++;
                            if (ind < upImages4.size() - 1) {
                                stringBuilder4.append(",");
                            }
                            if (ind == upImages4.size() - 1) {
                                releaseEntity.setRoom_img(stringBuilder4.toString());
                                //上传视频
                                upVideo();
                            }
                        } else {
                            //本地创建的，未上传
                            String picUrl;
                            if (upImages4.get(ind).isCompressed()) {
                                picUrl = upImages4.get(ind).getCompressPath();
                            } else {
                                picUrl = upImages4.get(ind).getPath();
                            }
                            picUrl = AppInfo.isUriToPath(mContext, picUrl);
                            upImage4(picUrl);
                            i = upImages4.size();
                        }
                    }
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    //上传视频
                    upVideo();
                }
            }

            @Override
            public void onUploadFileFail(String response) {
                super.onUploadFileFail(response);
                upPass2 = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("户型图上传失败");
                    }
                });
            }
        });
    }


    /**
     * Uploads a video file, the original or the compressed copy, stores the returned path as
     * home_video, and continues with the ID images.
     */
    private void upVideo(String path) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(path, 9, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String response) {
                super.onUploadFileSuccess(response);
                oss_video = response;
                releaseEntity.setHome_video(oss_video);
                afterUpVideo();
            }

            @Override
            public void onUploadFileFail(String response) {
                super.onUploadFileFail(response);
                dismissLoadingProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HToastUtil.showShort("房屋视频上传失败");
                    }
                });
            }
        });
    }


    /**
     * Success of the final edit. Other screens are told to finish and refresh, this screen closes,
     * and a commission refresh is posted after finish().
     */
    @Override
    public void editHouse(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
    }

    /**
     * Created on first use and then reused.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    //上传业主证明后
    private void afterOwner() {
        // Last upload stage: certificates are walked like house photos, and the edit presenter is
        // called once real_estate is complete. With no certificates, real_estate is cleared.
        if (upImages3.size() > 0) {
            upPass3 = 0;
            stringBuilder3 = new StringBuilder();
            for (int i = 0; i < upImages3.size(); i++) {
                int ind = i;
                if (upImages3.get(ind).getDuration() == 1) {
                    //已上传
                    stringBuilder3.append(upImages3.get(ind).getPath());
                    upPass3++;
                    if (ind < upImages3.size() - 1) {
                        stringBuilder3.append(",");
                    }
                    if (ind == upImages3.size() - 1) {
                        releaseEntity.setReal_estate(stringBuilder3.toString());
                        editHousingSecondPresenter.editHousingSecond(releaseEntity);
                    }
                } else {
                    //本地创建的，未上传
                    String picUrl;
                    if (upImages3.get(ind).isCompressed()) {
                        picUrl = upImages3.get(ind).getCompressPath();
                    } else {
                        picUrl = upImages3.get(ind).getPath();
                    }
                    picUrl = AppInfo.isUriToPath(mContext, picUrl);
                    upImage3(picUrl);
                    //中断
                    i = upImages3.size();
                }
            }
        } else {
            //没有新增的图片
            stringBuilder3 = new StringBuilder();
            releaseEntity.setReal_estate(stringBuilder3.toString());
            // With no certificates, real_estate is cleared.
            editHousingSecondPresenter.editHousingSecond(releaseEntity);
        }
    }

    //上传房屋视频
    private void upVideo() {
        //服务器返回的视频路径或没有视频时跳过上传
        if (TextUtils.isEmpty(videoUrl) || videoUrl.contains("second") || videoUrl.contains("renting")
                || videoUrl.contains("office")) {
            // An empty value or a server path needs no upload; home_video already holds the right
            // value from loading or from the delete action.
            afterUpVideo();
        } else {
            //本地创建的，上传并压缩
            double size = FileSizeUtil.getFileOrFilesSize(videoUrl, FileSizeUtil.SIZETYPE_MB);
            // Files over videoMax megabytes are compressed first. Example: 25 MB goes through
            // compression, and 8 MB is uploaded as is.
            LogUtil.e("视频大小" + size);
            if (size > videoMax) {
                //需要压缩
                compression(videoUrl);
            } else {
                //直接上传
                upVideo(videoUrl);
            }
        }
    }

    //上传视频后，上传业主身份证明
    private void afterUpVideo() {
        // A non-empty front without "owner" is a local file and is uploaded first, and upImage2
        // then handles the back.
        if (!TextUtils.isEmpty(cardFrontUrl) && !cardFrontUrl.contains("owner")) {
            //本地创建的，未上传
            upImage2(cardFrontUrl);
        } else {
            // The front is empty or already on the server, so it is recorded as the front part
            // that upImage2Back will pair with the back.
            oss_card_front = cardFrontUrl;
            if (!TextUtils.isEmpty(cardBackUrl) && !cardBackUrl.contains("owner")) {
                //本地创建的，未上传
                upImage2Back(cardBackUrl);
            } else {
                // Neither side needs uploading, so owner_status keeps whatever it already holds
                // and the chain moves on to certificates.
                afterOwner();
            }
        }
    }

    /**
     * Delete-all is visible only when the grid holds a real item besides the placeholder. "2"
     * selects floor plans, "3" selects certificates, and any other value does nothing.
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
     * Certificate version of OnImageItem; the placeholder opens the picker with chooseType 3.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 0; i < selectImage3.size(); i++) {
                    if (selectImage3.get(i).getDuration() == 1) {
                        //已上传
                        list.add(new LocalMedia(UrlConstants.API_URI + selectImage3.get(i).getPath(), 1, 1, "image/png"));
                    } else if (selectImage3.get(i).getDuration() == 0 && !selectImage3.get(i).getPath().contains(addPath)) {
                        //未上传
                        list.add(new LocalMedia(selectImage3.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                list.remove(addDefImage);
                PictureSelector.create(EditReleaseSellNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Certificate version of OnImageClose. Removing the last real certificate also clears
     * real_estate.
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
            if (selectImage3.size() > 1 && !selectImage3.get(selectImage3.size() - 1).getPath().contains(addPath)) {
                selectImage3.add(addDefImage);
            }
            mediaPreviewAdapter3.notifyDataSetChanged();
            setDeleteVisible("3");
        }
    }

    /**
     * Floor-plan version of OnImageItem; the placeholder opens the picker with chooseType 4.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 0; i < selectImage4.size(); i++) {
                    if (selectImage4.get(i).getDuration() == 1) {
                        //已上传
                        list.add(new LocalMedia(UrlConstants.API_URI + selectImage4.get(i).getPath(), 1, 1, "image/png"));
                    } else if (selectImage4.get(i).getDuration() == 0 && !selectImage4.get(i).getPath().contains(addPath)) {
                        //未上传
                        list.add(new LocalMedia(selectImage4.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                list.remove(addDefImage);
                PictureSelector.create(EditReleaseSellNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }


    /**
     * Floor-plan version of OnImageClose. Removing the last real floor plan also clears room_img.
     */
    class OnImageClose4 implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage4.remove(position);
            upImages4.remove(position);
            if (upImages4.size() == 0) {
                imgStatus4 = false;
                releaseEntity.setRoom_img("");
            }
            if (selectImage4.size() > 1 && !selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                selectImage4.add(addDefImage);
            }
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }

    /**
     * Every close, whether from success, reject, a FinishEvent or the back key, copies the text
     * fields into the entity and posts it. This lets subscribers keep the edits even when nothing
     * was submitted.
     */
    @Override
    public void finish() {
        super.finish();
        door_lock_code = etDoorLockCode.getText().toString().trim();
        key = etKey.getText().toString();
        special_remarks = etRemark.getText().toString();
        releaseEntity.setDoor_lock_code(door_lock_code);
        releaseEntity.setKey_address(key);
        releaseEntity.setSpecial_remarks(special_remarks);
        // The posted entity also carries picker choices and cleared media fields, since those were
        // written into it as they happened.
        EventBus.getDefault().post(new ReleaseEntityEvent(releaseEntity));
    }

    /**
     * Starts the floor-plan stage with a fresh builder and counter. Server paths are appended
     * inline, and the first local file hands off to upImage4, which resumes at upPass4.
     */
    private void upRoom() {
        upPass4 = 0;
        stringBuilder4 = new StringBuilder();
        for (int i = 0; i < upImages4.size(); i++) {
            int ind = i;
            if (upImages4.get(ind).getDuration() == 1) {
                //已上传
                stringBuilder4.append(upImages4.get(ind).getPath());
                upPass4++;
                if (ind < upImages4.size() - 1) {
                    stringBuilder4.append(",");
                }
                // Reached only when every floor plan was already on the server; the chain then
                // moves on to the video.
                if (ind == upImages4.size() - 1) {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    //上传视频
                    upVideo();
                }
            } else {
                //本地创建的，未上传
                String picUrl;
                if (upImages4.get(ind).isCompressed()) {
                    picUrl = upImages4.get(ind).getCompressPath();
                } else {
                    picUrl = upImages4.get(ind).getPath();
                }
                picUrl = AppInfo.isUriToPath(mContext, picUrl);
                upImage4(picUrl);
                //中断
                i = upImages4.size();
            }
        }
    }
}
