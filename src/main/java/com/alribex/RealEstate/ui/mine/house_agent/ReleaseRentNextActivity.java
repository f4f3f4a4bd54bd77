/*
 * Second step of entering a rental listing. The screen takes a ReleaseEntity and an OptionEntity
 * from start(), fills the option pickers, facility grid, three image grids, a video slot and two
 * ID-card slots from them, and writes the user's choices back into that entity. Each image grid
 * pairs a display list, which ends with the add placeholder while not full, with an upload list of
 * the picked media in the same order. Pressing next runs uploads one after another through
 * callbacks: house images, ID cards, certificate images, room images, then the video, and finally
 * submits through the presenter. finish() copies the form state into the entity and posts it as a
 * ReleaseEntityEvent.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.app.Activity;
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
import com.alribex.RealEstate.mvp.house_agent.AddHousingRentingPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.adapter.FacilitiesAdapter;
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
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.alribex.RealEstate.view.TitleBarView;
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
 * Implements SucceedStringHandle so the presenter can report a successful submit through
 * succeedStr() and a failure through onLoadFail().
 */
public class ReleaseRentNextActivity extends BaseMvpActivity implements SucceedStringHandle {
    /**
     * Holds the activity itself; the PictureSelector calls cast it back to Activity to open the
     * gallery and previews.
     */
    private Context mContext = this;
    @InjectPresenter
    AddHousingRentingPresenter addHousingRentingPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;

    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_housing_status)
    EditText etHousingStatus;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.et_pets)
    EditText etPets;

    /**
     * Set only by compression() to the folder that receives compressed videos; onDestroy() clears
     * that folder when it is not null.
     */
    File videoDir;
    private OptionEntity optionEntity;
    private ReleaseEntity releaseEntity;
    /**
     * One picker per selectable field, all built in initOptions(); onClick() reopens each one at
     * the position remembered in the matching field below.
     */
    private OptionsPickerView optionsOpenHome, optionsLeaseTerm, optionsCheckIn, optionsHousingStatus, optionsTowards, optionsPet;
    /**
     * Indexes of the last chosen item in each picker's list, restored in loadData() and updated on
     * every selection, so a reopened picker starts where the user left it.
     */
    private int viewTimePos, leaseTermSelectPos, checkInSelectPos, houseStatusPos, petSelectPos;
    private List<OptionsItemEntity> openHomeBeans;
    private List<OptionsItemEntity> leaseTermBeans;
    private List<OptionsItemEntity> checkInBeans;
    private List<OptionsItemEntity> housingStatusBeans;
    private List<OptionsItemEntity> petBeans;
    private int dividerColorRes, whiteColor;
    /**
     * Picker fields hold the chosen item id as a string. cardFrontUrl and cardBackUrl hold either
     * a server path (recognised by containing "owner") or a local file path, and the empty string
     * means no card; the oss_ fields receive URLs returned by the upload callbacks.
     */
    private String open_home, lease_term, door_lock_code, key, special_remarks, check_in, housing_status, is_pets, videoUrl,
            cardFrontUrl, cardBackUrl, oss_video, oss_card_front, oss_card_back;
    private FacilitiesAdapter facilitiesAdapter;
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    private String house_introduction;
    /**
     * Set just before chooseImage() and read again in onActivityResult(), which files the picked
     * images under this value; chooseImage() throws for anything outside 1, 3, 4, 5 and 6,
     * including the initial -1.
     */
    private int chooseType = -1;   //1 选择房源图片 3 房产证 4 户型图 5 业主身份证正面 6 业主身份证背面
    /**
     * stringBuilder1 collects the URLs returned for the house images joined by commas, and upPass1
     * is the index of the image currently uploading; the next-button handler resets both before
     * the chain starts.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    /**
     * Same pairing for the certificate images: the builder collects the returned URLs and the
     * counter indexes upImages3 during the upload chain.
     */
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    /**
     * Same pairing for the room images in upImages4.
     */
    private StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;
    /**
     * Comma-joined ids of the selected facility items, rebuilt after each toggle; empty when
     * nothing is selected.
     */
    private String facilities;
    /**
     * Display lists bound to the three grids; while a grid is below its limit the last entry is
     * addDefImage, so a list with a single entry holds only the placeholder.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    /**
     * Upload lists holding only the picked media, kept index-aligned with the display lists above:
     * removal and drag apply the same change to both.
     */
    private List<LocalMedia> upImages1 = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    private FillSkillsDialog fillSkillsDialog;
    private int sWidth;
    /**
     * Placeholder shown as the add tile in each grid; code recognises it by its path containing
     * addPath rather than by identity.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0L, 1, "image/png");
    /**
     * Any media whose path contains this prefix is treated as the placeholder: tapping it opens
     * the picker instead of a preview, and drags to or from it are refused.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * Toggled by the check-all control; decides whether that control selects or clears every
     * facility.
     */
    private boolean isCheckAll = false;
    private boolean imgStatus, imgStatus2, videoStatus, imgStatus3, imgStatus4;
    /**
     * Handle to the running compression; onDestroy() cancels it when it has not finished.
     */
    VideoCompress.VideoCompressTask task;
    /**
     * Threshold compared with FileSizeUtil.getFileOrFilesSize(videoUrl, 3) in upVideo(); a video
     * whose size is larger is compressed before upload.
     */
    private int videoMax = 10;
    /**
     * Recreated on every showDeleteDialog() call, so the confirm listener always belongs to the
     * dialog last shown.
     */
    SingleDialog deleteDialog;
    /**
     * Destination path of the compressed video, built in compression() from the video folder plus
     * the source file name.
     */
    private String outPath;
    private String year;


    /**
     * The entity travels as a parcelable extra and the options as a serializable extra; loadData()
     * reads them back with the matching getters, so these types must stay in step.
     */
    public static void start(Context mContext, ReleaseEntity releaseEntity, OptionEntity dataEntity) {
        mContext.startActivity(new Intent(mContext, ReleaseRentNextActivity.class)
                .putExtra(PreConst.data, releaseEntity)
                .putExtra(PreConst.option, dataEntity)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_rent_next;
    }


    @Override
    protected void createView() {
        // While the soft keyboard is up the next button is hidden so it does not ride above the
        // keyboard, and it reappears when the keyboard closes.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            btnNext.setVisibility(View.GONE);
                        } else {
                            btnNext.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        titleTb.setTitle("录入出租房源");
        // Sizes the video tile to match one cell of the five-column image grid: screen width less
        // 70dp, split in five. Example: 1080px wide at density 3 gives (1080 - 210) / 5 = 174px,
        // used for both width and height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        layoutParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        layoutParams.height = layoutParams.width;
        cardVideo.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        // The cover label is placed under the first image cell: its top margin is the tile height
        // plus 15dp, and its width matches one tile.
        int dip2px = layoutParams.width + DensityUtil.dip2px(mContext, 15);
        layoutParams2.width = layoutParams.width;
        layoutParams2.setMargins(5, dip2px, 0, 0);
        tvCover.setLayoutParams(layoutParams2);
        // Both fields drop spaces and cap length at 200 and 100, the same limits shown by the
        // counters in initEditListener().
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    @Override
    protected void loadData() {
        // Both extras must be present: every later step reads from releaseEntity and optionEntity
        // without a null check.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        optionEntity = (OptionEntity) getIntent().getSerializableExtra(PreConst.option);
        // Order matters: initOptions() builds the option lists the loops below search, initRv()
        // creates the adapters initListener() attaches to, and initEditListener() runs before the
        // text is restored so the counters show the restored lengths.
        initOptions();
        initRv();
        initListener();
        initEditListener();
        // Each loop turns the stored id string back into a picker position by comparing it with
        // each item's id rendered as a string. Example: open_home "2" matching the item at index 1
        // shows that item's name and sets viewTimePos to 1. With no match the field stays blank
        // and the position stays 0.
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity viewTimeEntity = openHomeBeans.get(i);
            if ((viewTimeEntity.getId() + "").equals(open_home)) {
                etViewingTime.setText(viewTimeEntity.getName());
                viewTimePos = i;
            }
        }
        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity leaseTermEntity = leaseTermBeans.get(i);
            if ((leaseTermEntity.getId() + "").equals(lease_term)) {
                etLeaseTerm.setText(leaseTermEntity.getName());
                leaseTermSelectPos = i;
            }
        }
        check_in = releaseEntity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity checkInEntity = checkInBeans.get(i);
            if ((checkInEntity.getId() + "").equals(check_in)) {
                etCheckIn.setText(checkInEntity.getName());
                checkInSelectPos = i;
            }
        }
        housing_status = releaseEntity.getHousing_status();
        for (int i = 0; i < housingStatusBeans.size(); i++) {
            OptionsItemEntity housingStatusEntity = housingStatusBeans.get(i);
            if ((housingStatusEntity.getId() + "").equals(housing_status)) {
                etHousingStatus.setText(housingStatusEntity.getName());
                houseStatusPos = i;
            }
        }
        is_pets = releaseEntity.getIs_pets();
        for (int i = 0; i < petBeans.size(); i++) {
            OptionsItemEntity petEntity = petBeans.get(i);
            if ((petEntity.getId() + "").equals(is_pets)) {
                etPets.setText(petEntity.getName());
                petSelectPos = i;
            }
        }
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        etHouseIntroduction.setText(releaseEntity.getIntroduce());
        // Runs last because it replaces the data of the adapters created in initRv().
        setImgVideoData();
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * Restores the grids, ID cards and video from the entity. A null display list means nothing
     * was saved, so the grid starts with the placeholder alone and an empty upload list; otherwise
     * the saved display and upload lists are reused as they are.
     */
    private void setImgVideoData() {

        selectImage = releaseEntity.getSelectImages();
        upImages1 = releaseEntity.getUpImages1();
        if (selectImage == null) {
            selectImage = new ArrayList<>();
            selectImage.add(addDefImage);
            upImages1 = new ArrayList<>();
            imgStatus = false;
        } else {
            imgStatus = true;
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();
        String ownerStatus = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(ownerStatus)) {
            imgStatus2 = true;
            // owner_status holds the front card path, optionally followed by a comma and the back
            // card path; a single entry restores only the front card.
            List<String> listOwner = Arrays.asList(ownerStatus.split(","));
            cardFrontUrl = listOwner.get(0);
            // Paths containing "owner" are server-relative and get the API base prepended before
            // loading; anything else is loaded as a local path.
            if (cardFrontUrl.contains("owner")) {
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            } else {
                ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
            }
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (listOwner.size() > 1) {
                cardBackUrl = listOwner.get(1);
                if (cardBackUrl.contains("owner")) {
                    ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                } else {
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                }
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else {
            imgStatus2 = false;
        }

        selectImage4 = releaseEntity.getSelectImages4();
        upImages4 = releaseEntity.getUpImages4();
        if (selectImage4 == null) {
            selectImage4 = new ArrayList<>();
            selectImage4.add(addDefImage);
            upImages4 = new ArrayList<>();
            imgStatus4 = false;
        } else {
            imgStatus4 = true;
        }
        mediaPreviewAdapter4.setNewData(selectImage4);
        // "2" refreshes the delete-all label of the room grid (selectImage4) and "3" that of the
        // certificate grid.
        setDeleteVisible("2");

        selectImage3 = releaseEntity.getSelectImages3();
        upImages3 = releaseEntity.getUpImages3();
        if (selectImage3 == null) {
            selectImage3 = new ArrayList<>();
            selectImage3.add(addDefImage);
            upImages3 = new ArrayList<>();
            imgStatus3 = false;
        } else {
            imgStatus3 = true;
        }
        mediaPreviewAdapter3.setNewData(selectImage3);
        setDeleteVisible("3");

        videoUrl = releaseEntity.getHome_video();

        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            // A video path containing "second", "renting" or "office" is treated as already on the
            // server and loaded through the API base; the same test decides playback in onClick()
            // and skipping the upload in upVideo().
            if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + videoUrl, ivVideo);
            } else {
                ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            }
            videoStatus = true;
        } else {
            videoStatus = false;
        }
    }


    /**
     * Wires the facility toggles and the drag handling of the house and room grids.
     */
    private void initListener() {
        facilitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item, then rebuilds facilities from every item in adapter order
                // and drops the trailing comma. Example: items 3 and 7 selected give "3,7," and
                // then "3,7".
                if (facilitiesAdapter.getItem(position).isSelect()) {
                    facilitiesAdapter.getItem(position).setSelect(false);
                } else {
                    facilitiesAdapter.getItem(position).setSelect(true);
                }
                facilitiesAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> opData = facilitiesAdapter.getData();
                StringBuilder sb = new StringBuilder();
                for (OptionsItemEntity item : opData) {
                    if (item.isSelect()) {
                        sb.append(item.getId() + "" + ",");
                    }
                }
                String spliceStr = sb.toString();
                if (TextUtils.isEmpty(spliceStr)) {
                    facilities = "";
                } else {
                    facilities = spliceStr.substring(0, spliceStr.length() - 1);
                    LogUtil.e("facilities" + facilities);
                }
            }
        });
        // The helpers have long-press dragging turned off, so dragging starts only from the
        // startDrag() calls below, which skip the placeholder tile.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // vh.getLayoutPosition() indexes the adapter data, which is selectImage here and
                // selectImage4 in the room grid.
                LocalMedia localMedia = mediaPreviewAdapter.getItem(vh.getLayoutPosition());
                if (!localMedia.getPath().contains(addPath)) {
                    house_helper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        rvRoomPicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvRoomPicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LocalMedia localMedia = mediaPreviewAdapter4.getItem(vh.getLayoutPosition());
                if (!localMedia.getPath().contains(addPath)) {
                    room_helper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Keeps the character counters in step with both text fields; because it is attached before
     * loadData() restores the text, the restored text also updates the counters.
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
            public void afterTextChanged(Editable s) {
                int textCount = s.length();
                // The divisor matches the 100-character LengthFilter set on etRemark in
                // createView().
                tvRemarkNum.setText(textCount + "/100");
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
            public void afterTextChanged(Editable s) {
                int textCount = s.length();
                // The divisor matches the 200-character LengthFilter set on etHouseIntroduction.
                tvHouseIntroductionNum.setText(textCount + "/200");
            }
        });
    }

    /**
     * Builds the four-column facility grid and the three five-column image grids. Every facility
     * item is first cleared, so the only ones left selected are those whose ids appear in the
     * saved facilities string.
     */
    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(gridLayoutManager);
        facilities = releaseEntity.getFacilities();
        List<OptionsItemEntity> beans = optionEntity.getFacilities();
        for (int i = 0; i < beans.size(); i++) {
            OptionsItemEntity item = beans.get(i);
            item.setSelect(false);
        }
        if (!TextUtils.isEmpty(facilities)) {
            // For each saved id the inner loop selects the first item with that id, and setting j
            // to the size ends the inner loop. Example: "1,4" selects the items with ids 1 and 4;
            // an id matching no item is ignored.
            List<String> listVal = Arrays.asList(facilities.split(","));
            for (int i = 0; i < listVal.size(); i++) {
                for (int j = 0; j < beans.size(); j++) {
                    OptionsItemEntity item = beans.get(j);
                    String itemId = String.valueOf(item.getId());
                    if (listVal.get(i).equals(itemId)) {
                        item.setSelect(true);
                        j = beans.size();
                    }
                }
            }
        }
        facilities = releaseEntity.getFacilities();
        facilitiesAdapter = new FacilitiesAdapter(beans);
        rv.setAdapter(facilitiesAdapter);

        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapters start on the initial empty lists; setImgVideoData() later swaps in the
        // restored lists through setNewData().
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

    @Override
    public void succeedStr(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        EventBus.getDefault().post(new FinishEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "7"));
    }

    /**
     * Tap handler for the house grid: a real image opens a full-screen preview, the placeholder
     * opens the picker for this grid.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter.getItem(position);
            if (!localMedia.getPath().contains(addPath)) {
                // The preview gets a copy without the placeholder. Because the placeholder is
                // always last, the tapped position still points at the same image in the copy.
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage);
                list.remove(addDefImage);
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Removes the image at the tapped position from the display list and the upload list; the
     * shared index works because the upload list is the display list without its trailing
     * placeholder.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages1.remove(position);
            // With no upload entries left, the stored home_img is cleared as well, so a later
            // submit does not send it.
            if (upImages1.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
            // When a full grid of 15 real images loses one, no placeholder is left at the end, so
            // it is added back. Example: 15 real images minus one leaves 14 plus the new
            // placeholder.
            if (selectImage.size() > 1) {
                if (!selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    selectImage.add(addDefImage);
                }
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Tap handler for the certificate grid, same as OnImageItem but with chooseType 3.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter3.getItem(position);
            if (!localMedia.getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage3);
                list.remove(addDefImage);
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Delete handler for the certificate grid; it mirrors OnImageClose with a limit of 3 and
     * clears real_estate once no upload entries remain.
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
            if (selectImage3.size() > 1) {
                if (!selectImage3.get(selectImage3.size() - 1).getPath().contains(addPath)) {
                    selectImage3.add(addDefImage);
                }
            }
            mediaPreviewAdapter3.notifyDataSetChanged();
            setDeleteVisible("3");
        }
    }

    /**
     * Tap handler for the room grid, same as OnImageItem but with chooseType 4.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter4.getItem(position);
            if (!localMedia.getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage4);
                list.remove(addDefImage);
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    /**
     * Delete handler for the room grid; it mirrors OnImageClose with a limit of 5 and clears
     * room_img once no upload entries remain.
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
            if (selectImage4.size() > 1) {
                if (!selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                    selectImage4.add(addDefImage);
                }
            }
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }


    /**
     * More than one entry means at least one real image, since a lone entry is the placeholder;
     * only then are the cover label and delete-all control shown. INVISIBLE keeps their space in
     * the layout.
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
     * Builds the five pickers with shared styling, all shown inside the R.id.rl container.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        openHomeBeans = optionEntity.getOpen_home();
        // Each selection handler records the position, stores the item id as a string, shows the
        // item name and writes the id into releaseEntity straight away, so finish() and submit
        // both see it.
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                viewTimePos = options1;
                String viewTimeVal = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(viewTimeVal);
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
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsOpenHome.setPicker(openHomeBeans);
        // Starts every picker at the first item; onClick() moves it to the remembered position
        // before each show.
        optionsOpenHome.setSelectOptions(0);

        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                leaseTermSelectPos = options1;
                String leaseTermVal = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(leaseTermVal);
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
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsLeaseTerm.setPicker(leaseTermBeans);
        optionsLeaseTerm.setSelectOptions(0);

        checkInBeans = optionEntity.getCheck_in();
        optionsCheckIn = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                checkInSelectPos = options1;
                String checkInVal = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(checkInVal);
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
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsCheckIn.setPicker(checkInBeans);
        optionsCheckIn.setSelectOptions(0);

        housingStatusBeans = optionEntity.getHousing_status();
        optionsHousingStatus = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                houseStatusPos = options1;
                String houseStatusVal = housingStatusBeans.get(options1).getName();
                housing_status = String.valueOf(housingStatusBeans.get(options1).getId());
                etHousingStatus.setText(houseStatusVal);
                releaseEntity.setHousing_status(housing_status);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("房屋现状")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsHousingStatus.setPicker(housingStatusBeans);
        optionsHousingStatus.setSelectOptions(0);


        // The pet options come from CreateDataUtils instead of optionEntity, unlike the other
        // pickers.
        petBeans = CreateDataUtils.createPet();
        optionsPet = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                petSelectPos = options1;
                String petVal = petBeans.get(options1).getName();
                is_pets = String.valueOf(petBeans.get(options1).getId());
                etPets.setText(petVal);
                releaseEntity.setIs_pets(is_pets);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否可以养宠物")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsPet.setPicker(petBeans);
        optionsPet.setSelectOptions(0);
    }

    /**
     * Dispatches every clickable view of the form.
     */
    @OnClick({R.id.et_viewing_time, R.id.et_lease_term, R.id.btn_next,
            R.id.tv_delete_house, R.id.tv_delete_room, R.id.iv_tip, R.id.tv_check_all, R.id
                    .img_delete, R.id.card_video, R.id.img_card_front_delete, R.id.card_front,
            R.id.img_card_back_delete, R.id.card_back, R.id.tv_delete_certificate, R.id.et_check_in,
            R.id.et_housing_status,R.id.et_pets})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_viewing_time:
                // Fast repeated taps are ignored so a picker cannot be opened twice; the keyboard
                // is hidden first so it does not cover the picker.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            case R.id.et_lease_term:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsLeaseTerm.setSelectOptions(leaseTermSelectPos);
                optionsLeaseTerm.show();
                break;
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // ID cards must be both set or both empty; with exactly one set the submit stops
                // with a toast.
                if ((TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)) ||
                        (TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl))) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // The door lock code is trimmed, while key, remarks and introduction are kept
                // exactly as typed.
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                house_introduction = etHouseIntroduction.getText().toString();
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);
                showProgressDialog("发布中");
                // Starts the upload chain at the first stage with work to do: house images, then
                // ID cards, then certificate images, then room images, then video. Each stage's
                // callback moves on to the later ones, and with none the entity is submitted
                // directly.
                if (upImages1.size() > 0) {
                    LocalMedia localMedia = upImages1.get(0);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    // Each stage uploads the compressed file when one exists, otherwise the
                    // original, after AppInfo.isUriToPath turns the path into a local file path.
                    upImage1(localPath);
                } else if (!TextUtils.isEmpty(cardFrontUrl)) {
                    upImage2(cardFrontUrl);
                } else if (upImages3.size() > 0) {
                    LocalMedia localMedia = upImages3.get(0);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(localPath);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(localPath);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    addHousingRentingPresenter.addHousingRenting(releaseEntity);
                }
                break;
            case R.id.et_housing_status:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsHousingStatus.setSelectOptions(houseStatusPos);
                optionsHousingStatus.show();
                break;
            case R.id.et_check_in:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsCheckIn.setSelectOptions(checkInSelectPos);
                optionsCheckIn.show();
                break;
            case R.id.et_pets:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsPet.setSelectOptions(petSelectPos);
                optionsPet.show();
                break;
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
            // With no front card yet, tapping opens the picker as type 5; otherwise the existing
            // card is previewed, with server paths prefixed by the API base.
            case R.id.card_front:
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    list.add(localMedia);
                    PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(0, list);
                }
                break;
            case R.id.card_back:
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }
                    list.add(localMedia);
                    PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(0, list);
                }
                break;
            // Clearing a card also empties owner_status; finish() and the upload chain rebuild it
            // from cardFrontUrl and cardBackUrl, so the other card is kept.
            case R.id.img_card_front_delete:
                ivCardFront.setImageResource(R.drawable.img_card_front);
                imgCardFrontDelete.setVisibility(View.GONE);
                cardFrontUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    // Server videos play from the API base, and the cover comes from the same URL
                    // with a snapshot query for the first frame; a local video uses its own path
                    // for both.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.img_delete:
                // Resets the tile to the add image and clears the video both here and in the
                // entity, so the next tap on the tile opens the video picker.
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            case R.id.tv_delete_certificate:
                showDeleteDialog("3");
                break;
            case R.id.iv_tip:
                showSkillDialog();
                break;
            case R.id.tv_check_all:
                // Builds the id string from every item whatever their old state, and uses it only
                // when switching to all selected; switching off leaves facilities empty.
                isCheckAll = !isCheckAll;
                List<OptionsItemEntity> opData = facilitiesAdapter.getData();
                StringBuilder sb = new StringBuilder();
                for (OptionsItemEntity item : opData) {
                    item.setSelect(isCheckAll);
                    sb.append(item.getId() + "" + ",");
                }
                facilitiesAdapter.notifyDataSetChanged();
                String spliceStr = sb.toString();
                if (isCheckAll) {
                    facilities = spliceStr.substring(0, spliceStr.length() - 1);
                } else {
                    facilities = "";
                }
        }

    }


    /**
     * Opens the image picker for the slot given by chooseType with request code 2. For the grids
     * the room left is limit minus real images; since the display list holds one placeholder while
     * not full, that is limit - size + 1. Example: 4 images plus placeholder gives 15 - 5 + 1 =
     * 11.
     */
    private void chooseImage() {
        int maxNum = 1;
        switch (chooseType) {
            case 1:   //1 选择房源图片 3 房产证 4 户型图 5 业主身份证正面 6 业主身份证背面
                maxNum = 15 - selectImage.size() + 1;
                break;
            case 3:
                maxNum = 3 - selectImage3.size() + 1;
                break;
            case 4:
                maxNum = 5 - selectImage4.size() + 1;
                break;
            case 5:
            case 6:
                // Each ID card takes a single image.
                maxNum = 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(2);//结果回调onActivityResult code
    }

    /**
     * Opens the video picker for one video with request code 166, which onActivityResult()
     * handles; recording stops at 120 seconds.
     */
    private void chooseVideo() {
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true) // 是否可预览视频
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(121)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(1)// 显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(120)//视频秒数录制
                .forResult(166);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the request code used by chooseImage. chooseType tells which grid or ID card the
        // result belongs to.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<LocalMedia> list;
            switch (chooseType) {
                case 1:
                    list = PictureSelector.obtainMultipleResult(data);
                    // New picks are added after the existing ones, then the display list is
                    // rebuilt from the upload list, with the placeholder added back while under
                    // 15. Example: 3 kept plus 2 new gives 5 images and a placeholder, 6 entries.
                    upImages1.addAll(list);
                    if (upImages1.size() > 0) {
                        imgStatus = true;
                    } else {
                        // Returns before touching the grid when the upload list is still empty, so
                        // the placeholder-only grid stays as it was.
                        imgStatus = false;
                        return;
                    }
                    selectImage.clear();
                    selectImage.addAll(upImages1);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 3:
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
                case 4:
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
                case 5:
                    list = PictureSelector.obtainMultipleResult(data);
                    if ((list == null) || (list.size() == 0)) {
                        return;
                    }
                    // The card path is turned into a local file path here, so the submit chain can
                    // hand it to the uploader as is; such a path does not contain "owner" and is
                    // therefore uploaded.
                    LocalMedia localMedia = list.get(0);
                    if (localMedia.isCompressed()) {
                        cardFrontUrl = localMedia.getCompressPath();
                    } else {
                        cardFrontUrl = localMedia.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6:
                    list = PictureSelector.obtainMultipleResult(data);
                    if ((list == null) || (list.size() == 0)) {
                        return;
                    }
                    LocalMedia localMedia2 = list.get(0);
                    if (localMedia2.isCompressed()) {
                        cardBackUrl = localMedia2.getCompressPath();
                    } else {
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
                return;
            }
            videoUrl = list.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int videoSecond = (int) (list.get(0).getDuration()) / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }


    /**
     * Uploads the house images one at a time with upload type 12. Each success appends the URL,
     * advances upPass1 and uploads the next image; after the last one home_img gets the joined
     * URLs and the chain continues. Example: three images give "u1,u2,u3".
     */
    private void upImage1(String localPath) {
        OssUploadUtil.upLoadFile(localPath, 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder1.append(url);
                upPass1 += 1;
                if (upPass1 < upImages1.size()) {
                    // The comma is added only when another image follows, so the joined string has
                    // no trailing comma.
                    stringBuilder1.append(",");
                    LocalMedia localMedia = upImages1.get(upPass1);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upImage1(localPath);
                } else {
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    // Continues with the first later stage that has work, in the same order as the
                    // next-button handler.
                    if (!TextUtils.isEmpty(cardFrontUrl)) {
                        upImage2(cardFrontUrl);
                    } else if (upImages3.size() > 0) {
                        LocalMedia localMedia = upImages3.get(0);
                        String upPath;
                        if (localMedia.isCompressed()) {
                            upPath = localMedia.getCompressPath();
                        } else {
                            upPath = localMedia.getPath();
                        }
                        String localPath = AppInfo.isUriToPath(mContext, upPath);
                        upPass3 = 0;
                        stringBuilder3 = new StringBuilder();
                        upImage3(localPath);
                    } else if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String upPath;
                        if (localMedia.isCompressed()) {
                            upPath = localMedia.getCompressPath();
                        } else {
                            upPath = localMedia.getPath();
                        }
                        String localPath = AppInfo.isUriToPath(mContext, upPath);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(localPath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingRentingPresenter.addHousingRenting(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                // A failure stops the chain: nothing further is uploaded or submitted, and the
                // progress dialog is closed on the UI thread.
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
     * Uploads the front ID card with type 14 and then always goes on to the back card. A path
     * containing "owner" is already on the server, so the callback is fed that path directly
     * without uploading.
     */
    private void upImage2(String localPath) {
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_front = url;
                upImage2Back(cardBackUrl);
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });

            }
        };
        if (localPath.contains("owner")) {
            callback.onUploadFileSuccess(localPath);
        } else {
            OssUploadUtil.upLoadFile(localPath, 14, callback);
        }
    }

    /**
     * Uploads the back ID card the same way, then writes owner_status as front URL, comma, back
     * URL and moves on to the certificate images, room images, video or submit.
     */
    private void upImage2Back(String localPath) {
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_back = url;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                if (upImages3.size() > 0) {
                    LocalMedia localMedia = upImages3.get(0);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(localPath);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(localPath);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    addHousingRentingPresenter.addHousingRenting(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });

            }
        };
        if (localPath.contains("owner")) {
            callback.onUploadFileSuccess(localPath);
        } else {
            OssUploadUtil.upLoadFile(localPath, 14, callback);
        }
    }

    /**
     * Uploads the certificate images one at a time with type 15, joining the URLs into real_estate
     * like upImage1(), then continues with room images, video or submit.
     */
    private void upImage3(String localPath) {
        OssUploadUtil.upLoadFile(localPath, 15, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder3.append(url);
                upPass3 += 1;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    LocalMedia localMedia = upImages3.get(upPass3);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upImage3(localPath);
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String upPath;
                        if (localMedia.isCompressed()) {
                            upPath = localMedia.getCompressPath();
                        } else {
                            upPath = localMedia.getPath();
                        }
                        String localPath = AppInfo.isUriToPath(mContext, upPath);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(localPath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingRentingPresenter.addHousingRenting(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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
     * Uploads the room images one at a time with type 17, joining the URLs into room_img, then
     * uploads the video if there is one or submits.
     */
    private void upImage4(String localPath) {
        OssUploadUtil.upLoadFile(localPath, 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder4.append(url);
                upPass4 += 1;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    LocalMedia localMedia = upImages4.get(upPass4);
                    String upPath;
                    if (localMedia.isCompressed()) {
                        upPath = localMedia.getCompressPath();
                    } else {
                        upPath = localMedia.getPath();
                    }
                    String localPath = AppInfo.isUriToPath(mContext, upPath);
                    upImage4(localPath);
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingRentingPresenter.addHousingRenting(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                upPass4 = 0;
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
     * Uploads a local video with type 13, stores the returned URL as home_video and submits; this
     * is the last stage of the chain.
     */
    private void upVideo(String localPath) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(localPath, 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_video = url;
                releaseEntity.setHome_video(oss_video);
                addHousingRentingPresenter.addHousingRenting(releaseEntity);
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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
     * A server video is reused without upload. A local one is measured and compressed first when
     * its size exceeds videoMax, otherwise uploaded as it is.
     */
    private void upVideo() {
        if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
            releaseEntity.setHome_video(videoUrl);
            addHousingRentingPresenter.addHousingRenting(releaseEntity);
            return;
        }
        double videoSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
        com.fenretra.im_lib.utils.LogUtil.e("视频大小" + videoSize);
        if (videoSize > videoMax) {
            compression(videoUrl);
        } else {
            upVideo(videoUrl);
        }
    }

    /**
     * Compresses the video at medium settings into the movies folder, keeping the source file
     * name, and uploads the result on success. Progress replaces the dialog text only while the
     * dialog is showing.
     */
    private void compression(String mVideoPath) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            // The substring keeps the leading slash, so joining it to the folder path gives a
            // valid file path.
            String fileName = mVideoPath.substring(mVideoPath.lastIndexOf("/"));
            outPath = videoDir.getPath() + fileName;
            task = VideoCompress.compressVideoMedium(mVideoPath, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    com.fenretra.im_lib.utils.LogUtil.e("压缩后视频大小" + FileSizeUtil.getFileOrFilesSize(outPath, 3));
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
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showProgressDialog("压缩视频中" + (int) percent + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            com.fenretra.im_lib.utils.LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Drag handling for the house grid: items can move in all four directions and swiping is off.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            // When either end of the move is the last cell and that cell is the placeholder, the
            // lists are left unchanged, so the placeholder stays last and the index alignment used
            // by removal holds.
            if ((targetPosition == selectImage.size() - 1) || (selectImage.size() - 1 == fromPosition)) {
                //当目标或者拖拽的是最后一个（加号）的时候，不移动
                if (selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // Moving forward swaps each neighbour in turn and moving back does the same in
            // reverse. Example: moving 2 to 0 turns [a,b,c] into [c,a,b], and upImages1 gets the
            // same swaps.
            if (fromPosition < targetPosition) {
                //当拖拽的下标小于目标下标时，从 fromPosition 向 targetPosition 交换
                for (int i = fromPosition; i < targetPosition; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages1, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > targetPosition; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages1, i, i - 1);
                }
            }
            mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;//取消拖动
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The dragged tile is scaled up by ten percent while it is held; clearView() restores
            // it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The reset is skipped while the RecyclerView is computing layout.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;//是否可拖拽
        }
    });


    /**
     * Drag handling for the room grid; it matches house_helper but works on selectImage4 and
     * upImages4.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            if ((targetPosition == selectImage4.size() - 1) || (selectImage4.size() - 1 == fromPosition)) {
                //当目标或者拖拽的是最后一个（加号）的时候，不移动
                if (selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // Shifting by neighbour swaps moves the dragged item and keeps the rest in order.
            // Example: moving 0 to 2 turns [a,b,c] into [b,c,a]. upImages4 is swapped the same way
            // to stay aligned with selectImage4.
            if (fromPosition < targetPosition) {
                for (int i = fromPosition; i < targetPosition; i++) {
                    Collections.swap(selectImage4, i, i + 1);
                    Collections.swap(upImages4, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > targetPosition; i--) {
                    Collections.swap(selectImage4, i, i - 1);
                    Collections.swap(upImages4, i, i - 1);
                }
            }
            mediaPreviewAdapter4.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;//取消拖动
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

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
        public boolean isLongPressDragEnabled() {
            return false;//是否可拖拽
        }
    });

    /**
     * The tips dialog is created on first use and the same instance is shown on later taps.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        if ((task != null) && (task.getStatus() != AsyncTask.Status.FINISHED)) {
            task.cancel(true);
        }
    }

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
        // Rebuilds owner_status from the card fields: front alone, back alone, or front and back
        // joined by a comma. Example: only a back card gives just that path, and no cards give the
        // empty string.
        String status = "";
        if (!TextUtils.isEmpty(cardFrontUrl)) {
            status = cardFrontUrl;
        }
        if (!TextUtils.isEmpty(cardBackUrl)) {
            if (TextUtils.isEmpty(status)) {
                status = cardBackUrl;
            } else {
                status = status + "," + cardBackUrl;
            }
        }
        releaseEntity.setOwner_status(status);
        EventBus.getDefault().post(new ReleaseEntityEvent(releaseEntity));
    }


    /**
     * Type "1" is the house grid, "2" the room grid and "3" the certificate grid. Confirming
     * resets that grid to the placeholder alone, empties its upload list and clears its stored
     * field in the entity.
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
            if (type.equals("1")) {
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages1.clear();
                releaseEntity.setHome_img("");
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            } else if (type.equals("2")) {
                selectImage4.clear();
                selectImage4.add(addDefImage);
                upImages4.clear();
                releaseEntity.setRoom_img("");
                mediaPreviewAdapter4.setNewData(selectImage4);
                setDeleteVisible(type);
            } else if (type.equals("3")) {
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
     * Only "2" (room grid) and "3" (certificate grid) are handled; the house grid's control is
     * handled by setCover(), and any other type changes nothing.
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
}
