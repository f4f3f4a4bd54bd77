/*
 * Lets a user edit an existing rental house listing: it loads the listing by id, shows it in a
 * long form of text fields, option wheels and three picture grids, then checks the input and
 * uploads new media before saving. Loading runs from loadData through the see presenter to
 * seeHousingSecond, which copies the returned ReleaseEntity into fields, picker positions and grid
 * lists. Submitting runs a fixed chain of callbacks: home pictures, room pictures, video
 * (compressed first when large), the two ID card images, certificate pictures, and last
 * editHousingRenting. Each grid keeps two lists in step, the shown one ending in an add tile and
 * the upload one without it, while EventBus subscribers receive the chosen community and house
 * number.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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
import com.cretin.tools.cityselect.model.CityModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.entity.SelectEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.house_agent.EditHouseHandle;
import com.alribex.RealEstate.mvp.house_agent.EditHousingRentingPresenter;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingRentingPresenter;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingSecondHandle;
import com.alribex.RealEstate.mvp.user.StatusHomeSetPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.sell_rent.CommunityNameActivity;
import com.alribex.RealEstate.ui.home.sell_rent.adapter.FacilitiesAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewAdapter;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewNewAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.dialog.UndercarriageDialog;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.MyTextWatcher;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three presenter callbacks: seeHousingSecond gets the loaded listing, editHouse gets
 * the result of the save that ends the upload chain, and succeedStr gets the result of the status
 * change sent from the reject dialog. onLoadFail is shared by all of them and only hides the
 * progress dialog and shows the message, so a failed step leaves the form as it was for a retry.
 */
public class EditReleaseRentActivity extends BaseMvpActivity implements SeeHousingSecondHandle, SucceedStringHandle, EditHouseHandle {
    /**
     * Request code for the city picker. onActivityResult also uses 2 for picture picks and 166 for
     * video picks, so these three codes must stay distinct.
     */
    private static final int SELECT_REQUEST = 101;
    private final Context mContext = this;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_community_name)
    EditText etCommunityName;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_towards)
    EditText etTowards;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_housing_status)
    EditText etHousingStatus;
    @BindView(R.id.et_pets)
    EditText etPets;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;

    @InjectPresenter
    SeeHousingRentingPresenter seeHousingRentingPresenter;
    @InjectPresenter
    EditHousingRentingPresenter editHousingRentingPresenter;
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;
    /**
     * Comma-joined list of home picture paths built during submit. Entries already on the server
     * are appended as they are and local ones are replaced by the path the upload returns. It is
     * reset on each submit before the first append.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    /**
     * Number of home picture entries already handled in the current submit. It also serves as the
     * index of the next upImages entry to look at when an upload callback resumes the loop.
     */
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    /**
     * Same role as stringBuilder1 and upPass1, but for the certificate grid. afterOwner resets
     * them before the loop.
     */
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    /**
     * Same role for the room grid. The submit branch in onClick and upRoom both reset the builder
     * before use.
     */
    private StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;
    /**
     * Tells chooseImage how many pictures may be picked and tells onActivityResult which grid or
     * card the result belongs to: 1 home, 3 certificate, 4 room, 5 card front, 6 card back. It
     * starts at -1, and chooseImage throws if it is still -1 or any other value.
     */
    private int chooseType = -1;
    /**
     * selectImage, selectImage3 and selectImage4 are the adapters' data and end with addDefImage
     * while the grid is below its limit. upImages, upImages3 and upImages4 hold the same pictures
     * in the same order without that tile. Delete and drag code changes both lists at the same
     * index, so any new code must keep them in step.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage2 = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    private List<LocalMedia> upImages = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    /**
     * Placeholder "add" tile shared by all three grids. Code spots it by object identity (!=
     * addDefImage) or by its path containing addPath. Its duration is 0, unlike server pictures,
     * which are created with duration 1.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    private FacilitiesAdapter facilitiesAdapter;
    private String cid, cname;
    private String towards;
    private String renovation;

    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();

    private String id;
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * Chooses the layout mode. When it is "2" the review bar llReview replaces btnNext and the
     * title changes; otherwise btnNext reads as a submit button. The value is also copied into the
     * loaded entity.
     */
    private String style = "1";

    private OptionEntity optionEntity;
    private OptionsPickerView optionsRoomType, optionsRenovation, optionsTowards, optionsOpenHome, optionsLeaseTerm, optionsCheckIn, optionsHousingStatus,optionsPet,optionsFloor;
    /**
     * Wheel indices for the four-column room type picker. They are restored before each show and
     * overwritten when a listing is loaded, so the picker reopens on the listing's current layout.
     */
    private int options1Select = 2;
    private int options2Select = 2;
    private int options3Select = 1;
    private int options4Select = 1;
    private String room_style;
    private String roomType;
    private int sWidth;
    /**
     * Prefix of the placeholder tile's resource path. A path containing it marks the add tile,
     * which cannot be dragged and opens the gallery when tapped.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * Last chosen row of each single-column picker. onClick passes it to setSelectOptions before
     * show, and seeHousingSecond sets it from the listing's stored ids.
     */
    private int renovationSelectPos, towardSelectPos, viewTimePos, leaseTermSelectPos, checkInSelectPos, houseStatusPos,petSelectPos,floorPos;
    List<OptionsItemEntity> renovationBean, orientationBeans, openHomeBeans, leaseTermBeans, checkInBeans, housingStatusBeans,petBeans, floorBeans;
    private String floor, measure, year, open_home, lease_term, check_in, housing_status,is_pets;
    /**
     * Record whether each group (home, ID card, video, certificate, room) holds content. They are
     * updated on load, on picks and on deletes.
     */
    private boolean imgStatus, imgStatus2, videoStatus, imgStatus3, imgStatus4;
    /**
     * cardFrontUrl and cardBackUrl hold either a server path, recognised by containing "owner", or
     * a local file path from the gallery. The oss_ fields hold the paths returned after upload and
     * are joined into owner_status.
     */
    private String oss_card_front, oss_card_back, cardFrontUrl, cardBackUrl;
    private String door_lock_code;
    private String key;
    private String special_remarks;
    private String facilities;
    private String house_introduction;
    private String mobile, mobile1, mobile2;
    private String name;
    private int dividerColorRes;
    private int whiteColor;
    private boolean isCheckAll = false;
    private String money;
    private FillSkillsDialog fillSkillsDialog;
    private String q_type, q_id;
    UndercarriageDialog undercarriageDialog;
    SingleDialog deleteDialog;
    /**
     * task is the running video compression, f the output folder and outPath the compressed file.
     * onDestroy cancels the task and clears the folder so nothing is left running or stored after
     * the screen closes.
     */
    VideoCompress.VideoCompressTask task;
    File f;
    private String videoUrl;
    private String oss_video;
    /**
     * Size limit compared with the value FileSizeUtil returns for unit selector 3. A video above
     * it is compressed before upload, and one at or below it is uploaded directly.
     */
    private int videoMax = 10;
    private String outPath;

    /**
     * Opens the editor for the listing with the given id. loadData reads that id from the
     * PreConst.id extra.
     */
    public static void start(Context mContext, String id) {
        mContext.startActivity(new Intent(mContext, EditReleaseRentActivity.class).putExtra(PreConst.id, id));
    }

    /**
     * Sets up bars, the keyboard listener, the EventBus registration, static texts, pickers, grids
     * and sizes. It runs before any listing data exists, so the pickers here use only local or
     * preloaded option data.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                        if (isShow) {
                            if (style.equals("2")) {
                                llReview.setVisibility(View.GONE);
                            } else {
                                btnNext.setVisibility(View.GONE);
                            }

                        } else {
                            if (style.equals("2")) {
                                llReview.setVisibility(View.VISIBLE);
                            } else {
                                btnNext.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                })
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        // EventBus throws if a subscriber registers twice, so registration is guarded. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvPrice.setText("期望租金");
        tvYuan.setText("元/月");
        if (style.equals("2")) {
            llReview.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            titleTb.setTitle("审核房源");
        } else {
            titleTb.setTitle("编辑出租房源");
            btnNext.setText("提交");
        }
        llSex.setVisibility(View.GONE);
        initEditListener();
        initRoomTypeOptionsPicker();
        initRv();
        initListener();
        // Makes the video card one fifth of the width left after 70dp of padding, so it matches a
        // 5-column grid cell. Example: 1080px wide at density 3 gives (1080 - 210) / 5 = 174px,
        // square.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        linearParams.width = (sWidth - DensityUtil.dip2px(mContext, 70f)) / 5;
        linearParams.height = linearParams.width;
        cardVideo.setLayoutParams(linearParams);

        // Places the cover label under the first picture cell: it is as wide as a cell and its top
        // margin is the cell size plus 15dp. With the numbers above that is 174 + 45 = 219px.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int margin = linearParams.width + DensityUtil.dip2px(mContext, 15f);
        relativeParams.width = linearParams.width;
        relativeParams.setMargins(5, margin, 0, 0);
        tvCover.setLayoutParams(relativeParams);
        // The length limits of 200 and 100 match the "/200" and "/100" counters that initListener
        // updates.
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});

    }

    /**
     * Builds the three 5-column picture grids. Home pictures use MediaPreviewNewAdapter and the
     * certificate and room grids use MediaPreviewAdapter. Each grid gets an item-tap listener (add
     * or preview) and a child-tap listener (remove one picture).
     */
    private void initRv() {
        rvHousePicture.setLayoutManager(new GridLayoutManager(EditReleaseRentActivity.this, 5));
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);

        rvRealEstateCertificate.setLayoutManager(new GridLayoutManager(EditReleaseRentActivity.this, 5));
        mediaPreviewAdapter3 = new MediaPreviewAdapter(selectImage3);
        mediaPreviewAdapter3.setOnItemClickListener(new OnImageItem3());
        mediaPreviewAdapter3.setOnItemChildClickListener(new OnImageClose3());
        rvRealEstateCertificate.setAdapter(mediaPreviewAdapter3);

        rvRoomPicture.setLayoutManager(new GridLayoutManager(EditReleaseRentActivity.this, 5));
        mediaPreviewAdapter4 = new MediaPreviewAdapter(selectImage4);
        mediaPreviewAdapter4.setOnItemClickListener(new OnImageItem4());
        mediaPreviewAdapter4.setOnItemChildClickListener(new OnImageClose4());
        rvRoomPicture.setAdapter(mediaPreviewAdapter4);
    }


    /**
     * Builds the facilities grid from optionEntity and marks the ids found in the listing's comma
     * list. It needs both optionEntity and the loaded releaseEntity, so seeHousingSecond calls it.
     * The option items come from the object held by UserManager, so all flags are cleared first
     * and earlier selections do not carry over.
     */
    private void initFacilities() {
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(mLayoutManager);
        facilities = releaseEntity.getFacilities();
        List<OptionsItemEntity> mOptionsItems = optionEntity.getFacilities();
        for (int i = 0; i < mOptionsItems.size(); i++) {
            OptionsItemEntity entity = mOptionsItems.get(i);
            entity.setSelect(false);
        }
        if (!TextUtils.isEmpty(facilities)) {
            // Example: facilities "2,5" marks the items whose ids are 2 and 5. Setting j to the
            // size ends the inner scan once a match is found.
            List<String> list = Arrays.asList(facilities.split(","));
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < mOptionsItems.size(); j++) {
                    OptionsItemEntity entity = mOptionsItems.get(j);
                    String id = String.valueOf(entity.getId());
                    if (list.get(i).equals(id)) {
                        entity.setSelect(true);
                        j = mOptionsItems.size();
                    }
                }
            }
        }
        facilities = releaseEntity.getFacilities();
        facilitiesAdapter = new FacilitiesAdapter(mOptionsItems);
        rv.setAdapter(facilitiesAdapter);
        // Toggles one item and rebuilds facilities from every selected id in grid order. Example:
        // selected ids 1 and 3 give "1,3,", and the trailing comma is cut to "1,3". With nothing
        // selected the result is "".
        facilitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean select = facilitiesAdapter.getItem(position).isSelect();
                if (select) {
                    facilitiesAdapter.getItem(position).setSelect(false);
                } else {
                    facilitiesAdapter.getItem(position).setSelect(true);
                }
                facilitiesAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> optionsItemEntities = facilitiesAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (OptionsItemEntity entity : optionsItemEntities) {
                    if (entity.isSelect()) {
                        stringBuilder.append(entity.getId() + ",");
                    }
                }
                String s = stringBuilder.toString();
                if (!TextUtils.isEmpty(s)) {
                    facilities = s.substring(0, s.length() - 1);
                    LogUtil.e("facilities" + facilities);
                } else {
                    facilities = "";
                }
            }
        });
    }

    /**
     * The grid holds more than one entry only when it has at least one real picture. When only the
     * add tile is left, the cover label and delete-all button are hidden and home_img is cleared,
     * so the save request carries no stale pictures.
     */
    private void setCover() {
        if (selectImage.size() > 1) {
            tvCover.setVisibility(View.VISIBLE);
            tvDeleteHouse.setVisibility(View.VISIBLE);
        } else {
            tvCover.setVisibility(View.INVISIBLE);
            tvDeleteHouse.setVisibility(View.INVISIBLE);
            releaseEntity.setHome_img("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_rent_new;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Gets the listing id, takes the option lists already held by UserManager, builds the pickers
     * from them, and then requests the listing. initOptions must run first because
     * seeHousingSecond looks up names and positions in those pickers' lists.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        optionEntity = UserManager.getInstance().getOptionEntity();
        initOptions();
        seeHousingRentingPresenter.seeHousingRenting(id);
    }


    /**
     * etMeasure takes decimals through DecimalDigitsInputFilter and etPrice takes digits only. The
     * name watcher shows the clear icon only while the trimmed text is non-empty.
     */
    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPrice.addTextChangedListener(new MyTextWatcher());
        etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    ivNameDelete.setVisibility(View.VISIBLE);
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }
            }
        });

        etMeasure.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the whole-number area at five digits when no decimal point is typed. Example:
            // typing "123456" drops the last character, giving "12345", and puts the cursor at 5.
            // Values with a dot are left to the input filter.
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                if (!value.contains(".")) {
                    if (value.length() > 5) {
                        etMeasure.setText(value.substring(0, value.length() - 1));
                        etMeasure.setSelection(value.length() - 1);
                    }
                }
            }
        });
    }

    /**
     * Keeps the remark and introduction counters in step with the text length, then enables drag
     * reordering on the home and room grids. The certificate grid gets no drag helper, so its
     * order is the order of picking.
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
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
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
        // Both helpers turn off long-press drag, so a drag starts only from the long-press
        // listeners below, which can skip the add tile.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);

        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Only real pictures may start a drag. The add tile always stays last, which the
                // delete and onMove logic rely on.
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
     * Builds the single-column pickers for renovation, orientation, viewing, lease term, check-in,
     * housing status and pets. Each listener stores the row, the option id and the shown name.
     * Viewing, lease, check-in, status and pets also write to releaseEntity at once, while
     * renovation and orientation are copied at submit. whiteColor and dividerColorRes are read
     * here and are set by initRoomTypeOptionsPicker; until that runs they are 0.
     */
    private void initOptions() {
        renovationBean = optionEntity.getRenovation();
        optionsRenovation = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                renovationSelectPos = options1;
                String name = renovationBean.get(options1).getName();
                etRenovation.setText(name);
                renovation = String.valueOf(renovationBean.get(options1).getId());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("装修情况").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsRenovation.setPicker(renovationBean);
        optionsRenovation.setSelectOptions(0);


        orientationBeans = optionEntity.getOrientation();
        // Stores the orientation id in towards, which is what the submit branch sends and what
        // seeHousingSecond compares against when it restores the name.
        optionsTowards = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                towardSelectPos = options1;
                String name = orientationBeans.get(options1).getName();
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(name);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("朝向").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(0);

        openHomeBeans = optionEntity.getOpen_home();
        optionsOpenHome = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                viewTimePos = options1;
                String name = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(name);
                releaseEntity.setOpen_home(open_home);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("看房方式").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);

        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                leaseTermSelectPos = options1;
                String name = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(name);
                releaseEntity.setLease_term(lease_term);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("租期").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsLeaseTerm.setPicker(leaseTermBeans);
        optionsLeaseTerm.setSelectOptions(0);


        checkInBeans = optionEntity.getCheck_in();
        optionsCheckIn = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                checkInSelectPos = options1;
                String name = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(name);
                releaseEntity.setCheck_in(check_in);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("入住").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsCheckIn.setPicker(checkInBeans);
        optionsCheckIn.setSelectOptions(0);


        housingStatusBeans = optionEntity.getHousing_status();
        optionsHousingStatus = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                houseStatusPos = options1;
                String name = housingStatusBeans.get(options1).getName();
                housing_status = String.valueOf(housingStatusBeans.get(options1).getId());
                etHousingStatus.setText(name);
                releaseEntity.setHousing_status(housing_status);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("房屋现状").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsHousingStatus.setPicker(housingStatusBeans);
        optionsHousingStatus.setSelectOptions(0);

        // Pet options come from CreateDataUtils, not optionEntity, but seeHousingSecond still
        // matches them by id against is_pets.
        petBeans = CreateDataUtils.createPet();
        optionsPet = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                petSelectPos = options1;
                String name = petBeans.get(options1).getName();
                is_pets = String.valueOf(petBeans.get(options1).getId());
                etPets.setText(name);
                releaseEntity.setIs_pets(is_pets);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("是否可以养宠物").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsPet.setPicker(petBeans);
        optionsPet.setSelectOptions(0);

    }

    /**
     * Rebuilds the floor picker with one row per floor and resets the chosen row to 0. floorNum
     * must parse as an int. Example: "6" gives ids 1 to 6 with names "1楼" to "6楼", and choosing
     * the third row sets floor to "3".
     */
    private void initFloorOptions(String floorNum) {
        floorPos=0;
        int i = Integer.parseInt(floorNum);
        floorBeans = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            floorBeans.add(new OptionsItemEntity(j+1,(j+1) + "楼"));
        }
        optionsFloor = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                floorPos = options1;
                String name = floorBeans.get(options1).getName();
                floor = String.valueOf(floorBeans.get(options1).getId());
                etFloor.setText(name);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("楼层").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsFloor.setPicker(floorBeans);
        optionsFloor.setSelectOptions(0);
    }

    /**
     * Reads the picker colours used by every picker and builds the four columns of the room type
     * wheel.
     */
    private void initRoomTypeOptionsPicker() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        // rooms 1-10, halls 0-5, bathrooms 0-9, balconies 0-6
        for (int i = 1; i <= 10; i++) {
            room.add(String.valueOf(i));
        }
        for (int i = 0; i <= 5; i++) {
            hall.add(String.valueOf(i));
        }
        for (int i = 0; i <= 9; i++) {
            guard.add(String.valueOf(i));
        }
        for (int i = 0; i <= 6; i++) {
            balcony.add(String.valueOf(i));
        }
        // Stores all four indices and composes the layout text. Example: rows 2, 2, 1, 1 give
        // "3房2厅1卫1阳台", with room_style "3". seeHousingSecond later parses this same format back
        // into indices.
        optionsRoomType = new OptionsPickerBuilder(EditReleaseRentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                options1Select = options1;
                options2Select = option2;
                options3Select = options3;
                options4Select = options4;
                room_style = room.get(options1);
                roomType = room.get(options1) + "房" + hall.get(option2) + "厅" + guard.get(options3) + "卫" + balcony.get(options4) + "阳台";
                etRoomType.setText(roomType);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("房型").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor).
                setDividerColor(dividerColorRes).
                setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        // Starts on rows 3, 2, 1, 1 (rooms "4"). Clicks pass options1Select..4Select instead,
        // which begin at 2, 2, 1, 1 and are replaced when a listing loads.
        optionsRoomType.setSelectOptions(3, 2, 1, 1);
    }

    /**
     * Shared failure callback for the presenters. It only closes the progress dialog and shows the
     * message, so fields and picked media stay for a retry.
     */
    @Override
    public void onLoadFail(String s) {
        dismissLoadingProgress();
        HToastUtil.showShort(s);

    }

    @OnClick({R.id.tv_delete_certificate,R.id.tv_delete_room, R.id.tv_delete_house, R.id.btn_review_success, R.id.btn_review_fail, R.id.et_community_name, R.id.img_card_front_delete,
            R.id.img_card_back_delete, R.id.img_delete, R.id.iv_name_delete, R.id.iv_phone_delete, R.id.card_front, R.id.card_back, R.id.card_video, R.id.et_pets, R.id.et_room_type, R.id.et_floor,
            R.id.et_city, R.id.et_renovation, R.id.et_towards, R.id.et_viewing_time, R.id.et_lease_term, R.id.et_check_in, R.id.et_housing_status, R.id.et_house_number,
            R.id.iv_tip, R.id.btn_next, R.id.tv_check_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_floor:
                if(ButtonUtils.isFastDoubleClick()){
                   return;
                }
             // The floor wheel exists only after a house number with a floor count has been chosen
             // or loaded, so an empty or "0" floorNum stops here.
             if(TextUtils.isEmpty(releaseEntity.getFloorNum())||releaseEntity.getFloorNum().equals("0")){
                 HToastUtil.showShort("请先选择小区门牌号");
                 return;
             }
                hideSoftKeyBoard();
                optionsFloor.setSelectOptions(floorPos);
                optionsFloor.show();
                break;
            case R.id.tv_delete_certificate:
                showDeleteDialog("3");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.btn_review_success:
            // Submit, used both for review approval and for the plain submit button. Checks run in
            // a fixed order and stop at the first failure with a toast. Then fields are copied
            // into releaseEntity and the upload chain starts.
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                    name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                house_introduction = etHouseIntroduction.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入业主称呼");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort("请输入业主的联系电话");
                    return;
                }

                // The extra phone numbers are optional and are format-checked only when non-empty.
                if (!TextUtils.isEmpty(mobile1)) {
                    boolean phoneNum = CheckPhoneNumberUtil.isPhoneNum(mobile1);
                    if (!phoneNum) {
                        HToastUtil.showShort(getString(R.string.phone_format));
                        return;
                    }
                }

                if (!TextUtils.isEmpty(mobile2)) {
                    boolean phoneNum = CheckPhoneNumberUtil.isPhoneNum(mobile2);
                    if (!phoneNum) {
                        HToastUtil.showShort(getString(R.string.phone_format));
                        return;
                    }
                }
                // cid comes from the loaded listing or the city picker, and q_id from setIdType or
                // a SelectEvent. rid is set by setIdType on load or by the house number flow.
                if (TextUtils.isEmpty(cid)) {
                    HToastUtil.showShort("请选择城市");
                    return;
                }
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入小区名称");
                    return;
                }

                if (TextUtils.isEmpty(releaseEntity.getRid())) {
                    HToastUtil.showShort("请输入门牌号");
                    return;
                }
                if (TextUtils.isEmpty(roomType)) {
                    HToastUtil.showShort("请选择房型");
                    return;
                }
                if (TextUtils.isEmpty(measure)) {
                    HToastUtil.showShort("请输入面积");
                    return;
                }
                // Area and rent must be at least 1. Example: "0.5" fails and "1" passes.
                if(Double.parseDouble(measure)<1){
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望租金");
                    return;
                }
                if(Double.parseDouble(money)<1){
                    HToastUtil.showShort("请输入正确租金");
                    return;
                }

                // ID card images must be both given or both absent. One present and one empty
                // fails the check.
                if((TextUtils.isEmpty(cardFrontUrl)&&!TextUtils.isEmpty(cardBackUrl))||(TextUtils.isEmpty(cardBackUrl)&&!TextUtils.isEmpty(cardFrontUrl))){
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }

                // Pickers that did not write to releaseEntity themselves (room type, floor,
                // renovation, orientation, facilities) are copied here, together with the text
                // fields.
                releaseEntity.setName(name);
                releaseEntity.setMobile(mobile);
                releaseEntity.setMobile1(mobile1);
                releaseEntity.setMobile2(mobile2);
                releaseEntity.setCid(cid);
                releaseEntity.setMoney(money);
                releaseEntity.setMeasure(measure);
                releaseEntity.setRoom(roomType);
                releaseEntity.setRoom_style(room_style);
                releaseEntity.setFloor(floor);
                releaseEntity.setRenovation(renovation);
                releaseEntity.setOrientation(towards);
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);
                // Starts the chain. Whichever branch below runs, control moves on through upRoom
                // or upVideo, so every path ends at editHousingRenting or at a failure toast.
                showRequestDialog();
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    stringBuilder4 = new StringBuilder();
                    // Walks the home pictures in order. Server entries (duration 1) are appended
                    // as paths; the first local entry starts upImage1 and ends this loop, and its
                    // callback resumes from index upPass1. Example: [server A, local B, server C]
                    // appends A, uploads B, and the callback appends B's new path and C, giving
                    // "A,b,C".
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }

                            // When the last picture is a server entry the home list is complete
                            // here and the chain moves to rooms. With no room pictures, room_img
                            // is set from the just-reset builder, which is empty.
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            // A compressed copy is uploaded when one exists. Setting i past the
                            // end stops the loop, because the remaining entries are handled in the
                            // upload callback.
                            String upPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, upPath));
                            i = upImages.size();
                        }
                    }
                } else {
                    // No home pictures in the upload list: go straight to rooms, or to the video
                    // when there are none either.
                    if (upImages4.size() > 0) {
                        upRoom();
                    } else {
                        upVideo();
                    }

                }

                break;
            // Review rejection asks for a reason before sending a status change.
            case R.id.btn_review_fail:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                showOffDialog();

                break;
            // The picked city comes back in onActivityResult under SELECT_REQUEST.
            case R.id.et_city:
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                startActivityForResult(intent, SELECT_REQUEST);
                break;
            // The chosen community comes back in onMessage(SelectEvent).
            case R.id.et_community_name:
                CommunityNameActivity.start(EditReleaseRentActivity.this, cid, "2");
                break;
            case R.id.et_lease_term:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsLeaseTerm.setSelectOptions(leaseTermSelectPos);
                optionsLeaseTerm.show();
                break;
            case R.id.et_check_in:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsCheckIn.setSelectOptions(checkInSelectPos);
                optionsCheckIn.show();
                break;
            case R.id.et_housing_status:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsHousingStatus.setSelectOptions(houseStatusPos);
                optionsHousingStatus.show();
                break;
            case R.id.et_pets:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsPet.setSelectOptions(petSelectPos);
                optionsPet.show();
                break;
            case R.id.et_viewing_time:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            case R.id.et_towards:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsTowards.setSelectOptions(towardSelectPos);
                optionsTowards.show();
                break;
            case R.id.et_renovation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Guards the renovation wheel, the only picker here that checks whether option
                // data exists.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsRenovation.setSelectOptions(renovationSelectPos);
                optionsRenovation.show();
                break;

            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;

            case R.id.iv_tip:
                showSkillDialog();
                break;
            // An empty video tile opens the video picker; a filled one plays the video.
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    // Paths containing "second", "renting" or "office" are treated as server paths
                    // and prefixed with API_URI. The cover frame is asked for with an OSS snapshot
                    // query at time 0. Local files are passed as they are.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(EditReleaseRentActivity.this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(EditReleaseRentActivity.this, videoUrl, videoUrl);
                    }

                }
                break;
            // Clears the video both on screen and in the entity, so upVideo skips the upload and
            // the save sends no video.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            // An empty back card opens the gallery for one image; a filled one previews it, adding
            // API_URI to server paths that contain "owner".
            case R.id.card_back:
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }
                    selectList.add(localMedia);
                    PictureSelector.create(EditReleaseRentActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                }
                break;
            case R.id.card_front:
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    selectList.add(localMedia);
                    PictureSelector.create(EditReleaseRentActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                }

                break;
            // Toggles every facility at once. Example: ids 1, 2, 3 give "1,2,3" when checking all
            // and "" when unchecking. isCheckAll is separate from single toggles, so the next tap
            // may flip everything even if a user changed single items in between.
            case R.id.tv_check_all:
                isCheckAll = !isCheckAll;
                List<OptionsItemEntity> optionsItemEntities = facilitiesAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (OptionsItemEntity entity : optionsItemEntities) {
                    entity.setSelect(isCheckAll);
                    stringBuilder.append(entity.getId() + ",");
                }
                facilitiesAdapter.notifyDataSetChanged();
                String s = stringBuilder.toString();
                if (isCheckAll) {
                    facilities = s.substring(0, s.length() - 1);
                } else {
                    facilities = "";
                }

                break;

            case R.id.iv_name_delete:
                etName.setText("");
                ivNameDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_phone_delete:
                etPhone.setText("");
                ivPhoneDelete.setVisibility(View.GONE);
                break;
            // Removing either card clears owner_status in full. afterUpVideo rebuilds it from the
            // card fields that remain during submit.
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
            // A house number can be chosen only after a community has been set.
            case R.id.et_house_number:
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入小区名称");
                    return;
                }
                BuildingActivity.start(this, releaseEntity);
                break;
        }
    }

    /**
     * Sends status "2" with the typed reason for this listing. The presenter answers through
     * succeedStr, which closes the screen.
     */
    private void showOffDialog() {
        undercarriageDialog = new UndercarriageDialog(mContext, "2");
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet("2", content, releaseEntity.getId());
            }
        });
    }

    /**
     * Limits the pick so the grid never exceeds its cap. The +1 offsets the add tile counted in
     * size(). Example: 4 home pictures plus the tile give 15 - 5 + 1 = 11 more, for 15 in all. ID
     * cards take exactly one image. Results come back under request code 2.
     */
    private void chooseImage() {
        int maxNum;
        switch (chooseType) {
            case 1:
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
                maxNum = 1;
                break;
            default:
                // Reached when chooseType was not set by a caller, for example the -1 start value.
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        PictureSelector.create(EditReleaseRentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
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
                .minimumCompressSize(10)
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
     * Single-video pick: gallery videos of 1 to 121 seconds, camera recording capped at 120
     * seconds. The result comes back under request code 166.
     */
    private void chooseVideo() {
        PictureSelector.create(EditReleaseRentActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .videoQuality(1)
                .videoMaxSecond(121)
                .videoMinSecond(1)
                .recordVideoSecond(120)
                .forResult(166);
    }


    /**
     * Routes results by request code: SELECT_REQUEST for the city, 2 for images (split by
     * chooseType) and 166 for the video. Canceled results fall through, so nothing changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_REQUEST & resultCode == RESULT_OK) {
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());
            // The city id sent on save is taken from the model's extra value, not from its name.
            cid = String.valueOf(cityModel.getExtra());
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                // New picks are added to the upload list, and the shown list is rebuilt from it
                // with the add tile appended while below 15. This keeps both lists in step. An
                // empty pick leaves the grid unchanged.
                case 1:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    upImages.addAll(images);
                    if (upImages.size() > 0) {
                        imgStatus = true;
                    } else {
                        imgStatus = false;
                        return;
                    }
                    selectImage.clear();
                    selectImage.addAll(upImages);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }

                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 3:
                    List<LocalMedia> images3 = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(images3);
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
                // Keeps the compressed path when the picker made one and turns it into a file path
                // with AppInfo. Such a path contains no "owner", so afterUpVideo will upload it.
                case 5:
                    List<LocalMedia> images5 = PictureSelector.obtainMultipleResult(data);
                    if (images5 == null || images5.size() == 0) return;
                    LocalMedia selectMedia = images5.get(0);
                    if (selectMedia.isCompressed()) {
                        cardFrontUrl = selectMedia.getCompressPath();
                    } else {
                        cardFrontUrl = selectMedia.getPath();
                    }

                    String uri = AppInfo.isUriToPath(this, cardFrontUrl);
                    cardFrontUrl = uri;
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6:
                    List<LocalMedia> images6 = PictureSelector.obtainMultipleResult(data);
                    if (images6 == null || images6.size() == 0) return;
                    LocalMedia selectMedia4 = images6.get(0);
                    if (selectMedia4.isCompressed()) {
                        cardBackUrl = selectMedia4.getCompressPath();
                    } else {
                        cardBackUrl = selectMedia4.getPath();
                    }

                    String uri2 = AppInfo.isUriToPath(this, cardBackUrl);
                    cardBackUrl = uri2;
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
                // Same merge as the home grid, with a cap of 5, followed by the room grid's
                // delete-all visibility update.
                case 4:
                    List<LocalMedia> images4 = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(images4);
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
            }

        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images == null || images.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = images.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration = (int) images.get(0).getDuration() / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    /**
     * Stops the event subscriptions, deletes the compression output folder, and cancels a
     * compression that is still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (f != null) {
            FileUtil.clearFolder(f);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }

    }

    /**
     * Fills in the chosen community. When its id differs from the current one, the building, unit,
     * room and floor choices are cleared, because they belonged to the old community. This forces
     * a new house number before submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent selectEvent) {
        etCommunityName.setText(selectEvent.getQ_name());
        q_id = selectEvent.getQid();
        q_type = selectEvent.getQ_type();
        boolean equals = q_id.equals(releaseEntity.getQid());
        if(!equals){
            etHouseNumber.setText("");
            etFloor.setText("");
            releaseEntity.setBid("");
            releaseEntity.setUid("");
            releaseEntity.setRid("");
            releaseEntity.setFloorNum("");
        }
        releaseEntity.setQid(q_id);
        releaseEntity.setQ_type(q_type);
        releaseEntity.setQ_name(selectEvent.getQ_name());

    }

    /**
     * Takes the entity as the new working copy. A unit named "0单元" means no unit, so the number is
     * shown as building-room; otherwise building-unit-room. When the number differs from what is
     * shown, the floor is reset: a new wheel is built if a floor count exists, otherwise "无" is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity releaseEntity) {
        this.releaseEntity =releaseEntity;
        if (releaseEntity.getU_name().equals("0单元")) {
            String oldHouseNumber = releaseEntity.getB_name() + "-" + releaseEntity.getR_name();
            boolean equals = oldHouseNumber.equals(etHouseNumber.getText().toString());
            if(!equals){
                if(!TextUtils.isEmpty(releaseEntity.getFloorNum())){
                    initFloorOptions(releaseEntity.getFloorNum());
                    floor = "";
                    etFloor.setText(floor);
                }else{
                    floor = "无";
                    etFloor.setText(floor);
                }
            }
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getR_name());
        } else {
            String oldHouseNumber = releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + this.releaseEntity.getR_name();
            boolean equals = oldHouseNumber.equals(etHouseNumber.getText().toString());
            if(!equals){
                if(!TextUtils.isEmpty(releaseEntity.getFloorNum())){
                    initFloorOptions(releaseEntity.getFloorNum());
                    floor = "";
                    etFloor.setText(floor);
                }else{
                    floor = "无";
                    etFloor.setText(floor);
                }
            }
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name());
        }
    }

    /**
     * Closes on any FinishEvent whose type is not "1". succeedStr and editHouse post a FinishEvent
     * with no type before finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent finishEvent) {
        String type = finishEvent.getType();
        if (!"1".equals(type)) {
            finish();
        }
    }

    /**
     * Fills the form from the loaded listing. Picker names and positions are found by comparing
     * each option's id with the stored id string. The option lists from initOptions must already
     * exist, and the grids and facilities are filled last.
     */
    @Override
    public void seeHousingSecond(ReleaseEntity releaseEntity) {
        releaseEntity.setStyle(style);
        // The copy kept here is the one sent back on save, so its style and type are set first.
        releaseEntity.setType("2");
        this.releaseEntity = releaseEntity;
        cid = releaseEntity.getCid();
        cname = releaseEntity.getCity();
        floor = releaseEntity.getFloor_number();
        roomType = releaseEntity.getRoom();
        room_style = releaseEntity.getRoom_style();
        towards = releaseEntity.getOrientation();
        renovation = releaseEntity.getRenovation();
        etName.setText(releaseEntity.getName());
        etPhone.setText(releaseEntity.getMobile());
        etCity.setText(cname);
        // Resolves the id or free-text form of the community, building, unit and room. It must run
        // before the house number below, because it writes free-text names into B_name, U_name and
        // R_name.
        setIdType();
        etPrice.setText(releaseEntity.getMoney());
        etMeasure.setText(releaseEntity.getMeasure());

        if (releaseEntity.getU_name().equals("0单元")) {
          etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getR_name());
        } else {
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name());
        }
        etRoomType.setText(roomType);
        if (!TextUtils.isEmpty(floor) && !floor.equals("0")) {
            etFloor.setText(floor + "楼");
        }
        // A floor count other than empty or "0" builds the floor wheel and selects the stored
        // floor. Example: floorNum "10" and floor "7" put floorPos at 6.
        String floorNum = releaseEntity.getFloorNum();
        releaseEntity.setFloorNum(floorNum);
        if(!TextUtils.isEmpty(floorNum)&&!floorNum.equals("0")){
            initFloorOptions(floorNum);
            for(int i=0;i<floorBeans.size();i++){
                String id=""+floorBeans.get(i).getId();
                if(id.equals(floor)){
                    floorPos =i;
                }
            }
        }

        // No break after a match, so with duplicate ids the last one wins. With no match the field
        // stays empty and the position stays at its old value.
        for (int i = 0; i < orientationBeans.size(); i++) {
            OptionsItemEntity entity = orientationBeans.get(i);
            String id = "" + entity.getId();
            if (id.equals(towards)) {
                etTowards.setText(entity.getName());
                towardSelectPos = i;
            }
        }

        for (int i = 0; i < renovationBean.size(); i++) {
            OptionsItemEntity entity = renovationBean.get(i);
            String id = "" + entity.getId();
            if (id.equals(renovation)) {
                etRenovation.setText(entity.getName());
                renovationSelectPos = i;
            }
        }

        // Parses the layout text back into wheel indices. Example: "3房2厅1卫1阳台" gives rooms "3" →
        // index 2, then the single digits before 厅, 卫 and 阳台 → 2, 1, 1. Only the room count is
        // read as a full number; the other three read one digit, which covers their 0–9 ranges.
        if (roomType.contains("房")) {
            int index1 = roomType.indexOf("房");
            String substring = roomType.substring(0, index1);
            int room = Integer.parseInt(substring);
            options1Select = room - 1;
        }

        if (roomType.contains("厅")) {
            int index2 = roomType.indexOf("厅");
            String substring2 = roomType.substring(index2 - 1, index2);
            options2Select = Integer.parseInt(substring2);
        }

        if (roomType.contains("卫")) {
            int index3 = roomType.indexOf("卫");
            String substring3 = roomType.substring(index3 - 1, index3);
            options3Select = Integer.parseInt(substring3);
        }
        if (roomType.contains("阳台")) {
            int index4 = roomType.indexOf("阳台");
            String substring4 = roomType.substring(index4 - 1, index4);
            options4Select = Integer.parseInt(substring4);
        }

        // With empty building, unit and room names the three-part form yields "--", so the field
        // is cleared and the floor shows the "无" hint.
        if (etHouseNumber.getText().toString().equals("--")) {
            etHouseNumber.setText("");
            etFloor.setHint("无");
        }
        open_home = releaseEntity.getOpen_home();

        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity entity = openHomeBeans.get(i);
            String id = "" + entity.getId();
            if (id.equals(open_home)) {
                etViewingTime.setText(entity.getName());
                viewTimePos = i;
            }
        }

        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity entity = leaseTermBeans.get(i);
            String id = "" + entity.getId();
            if (id.equals(lease_term)) {
                etLeaseTerm.setText(entity.getName());
                leaseTermSelectPos = i;
            }
        }

        check_in = releaseEntity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity entity = checkInBeans.get(i);
            String id = "" + entity.getId();
            if (id.equals(check_in)) {
                etCheckIn.setText(entity.getName());
                checkInSelectPos = i;
            }
        }

        housing_status = releaseEntity.getHousing_status();
        for (int i = 0; i < housingStatusBeans.size(); i++) {
            OptionsItemEntity entity = housingStatusBeans.get(i);
            String id = "" + entity.getId();
            if (id.equals(housing_status)) {
                etHousingStatus.setText(entity.getName());
                houseStatusPos = i;
            }
        }

        is_pets = releaseEntity.getIs_pets();
        for (int i = 0; i < petBeans.size(); i++) {
            OptionsItemEntity entity = petBeans.get(i);
            String id = "" + entity.getId();
            if (id.equals(is_pets)) {
                etPets.setText(entity.getName());
                petSelectPos= i;
            }
        }
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        etHouseIntroduction.setText(releaseEntity.getIntroduce());
        initFacilities();
        setImgVideoData();

    }

    /**
     * Turns the stored comma lists into grid entries with duration 1, so later code treats them as
     * already uploaded. Each grid then gets its add tile if under its cap (15, 5, 3) and its
     * delete-all visibility is updated.
     */
    private void setImgVideoData() {
        String home_img = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            List<String> strings = Arrays.asList(home_img.split(","));
            for (int i = 0; i < strings.size(); i++) {
                LocalMedia localMedia = new LocalMedia(strings.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }

        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        // owner_status holds "front,back". The front is shown whenever the field is non-empty, and
        // the back only when a second part exists. These server paths are what the "owner" checks
        // look for.
        String owner_status = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> strings = Arrays.asList(owner_status.split(","));
            cardFrontUrl = strings.get(0);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (strings.size() > 1) {
                cardBackUrl = strings.get(1);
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
            List<String> strings = Arrays.asList(room_img.split(","));
            for (int i = 0; i < strings.size(); i++) {
                LocalMedia localMedia = new LocalMedia(strings.get(i), 1, 1, "image/png");
                selectImage4.add(localMedia);
                upImages4.add(localMedia);
            }
        } else {
            imgStatus4 = false;
        }
        if (selectImage4.size() < 5) {
            selectImage4.add(addDefImage);
        }

        mediaPreviewAdapter4.setNewData(selectImage4);
        setDeleteVisible("2");

        String real_estate = releaseEntity.getReal_estate();
        if (!TextUtils.isEmpty(real_estate)) {
            selectImage3.clear();
            imgStatus3 = true;
            List<String> strings = Arrays.asList(real_estate.split(","));
            for (int i = 0; i < strings.size(); i++) {
                LocalMedia localMedia = new LocalMedia(strings.get(i), 1, 1, "image/png");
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
        // Server video paths are shown through API_URI. card_video's click and upVideo() recognise
        // them by their "second", "renting" or "office" segments.
        videoUrl = releaseEntity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            videoStatus = true;
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + videoUrl, ivVideo);
            videoStatus = true;
        } else {
            videoStatus = false;
        }
    }

    /**
     * Each of the four levels is either a catalogue id or free text. An id of "0" means free text,
     * taken from the Rtext bean: the name becomes the id value and the type is "2". Otherwise the
     * type is "1". Example: qid "0" with a text name puts that name into both qid and q_name. Each
     * id must be non-null for the equals check.
     */
    private void setIdType() {
        ReleaseEntity.RtextBean textBean = releaseEntity.getRtext();
        String qId = releaseEntity.getQid();

        if (!qId.equals("0")) {
            q_id = releaseEntity.getQid();
            q_type = "1";
        } else {
            q_id = textBean.getQ_name();
            q_type = "2";
            releaseEntity.setQ_name(q_id);
        }

        releaseEntity.setQid(q_id);
        releaseEntity.setQ_type(q_type);
        etCommunityName.setText(releaseEntity.getQ_name());

        String bId = releaseEntity.getBid();
        String b_type;
        if (!bId.equals("0")) {
            bId = releaseEntity.getBid();
            b_type = "1";
        } else {
            bId = textBean.getB_name();
            releaseEntity.setB_name(bId);
            b_type = "2";
        }
        releaseEntity.setBid(bId);
        releaseEntity.setB_type(b_type);

        String uid = releaseEntity.getUid();
        String u_type;
        if (!uid.equals("0")) {
            uid = releaseEntity.getUid();
            u_type = "1";
        } else {
            uid = textBean.getU_name();
            releaseEntity.setU_name(uid);
            u_type = "2";
        }
        releaseEntity.setUid(uid);
        releaseEntity.setU_type(u_type);

        String rid = releaseEntity.getRid();
        String r_type;
        if (!rid.equals("0")) {
            rid = releaseEntity.getRid();
            r_type = "1";
        } else {
            rid = textBean.getR_name();
            releaseEntity.setR_name(rid);
            r_type = "2";
        }
        releaseEntity.setRid(rid);
        releaseEntity.setR_type(r_type);

    }

    /**
     * Uploads one local home picture and then resumes the loop from upPass1, appending server
     * entries until the next local one or the end. When the last entry is done it sets home_img
     * and moves on to rooms or the video, as the submit branch does.
     */
    private void upImage1(String path) {
        OssUploadUtil.upLoadFile(path, 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String data) {
                super.onUploadFileSuccess(data);
                stringBuilder1.append(data);
                upPass1++;
                // Entries remain: add a separator, then continue from upPass1, which equals the
                // index after the picture just uploaded.
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }

                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            String upPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, upPath));
                            i = upImages.size();
                        }
                    }
                } else {
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    if(upImages4.size()>0){
                        upRoom();
                    }else{
                        releaseEntity.setRoom_img(stringBuilder4.toString());
                        upVideo();
                    }
                }
            }

            @Override
            public void onUploadFileFail(String errorMsg) {
                super.onUploadFileFail(errorMsg);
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
     * Uploads the front ID card. owner_status is first set to the new front plus the current back
     * value. The back is uploaded next only when it is a local path; otherwise the chain moves
     * straight to certificates.
     */
    private void upImage2(String path) {
        OssUploadUtil.upLoadFile(path, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String data) {
                super.onUploadFileSuccess(data);
                oss_card_front = data;
                releaseEntity.setOwner_status(oss_card_front + "," + cardBackUrl);
                if (!TextUtils.isEmpty(cardBackUrl)&&!cardBackUrl.contains("owner")) {
                    upImage2Back(cardBackUrl);
                }else{
                    afterOwner();
                }
            }

            @Override
            public void onUploadFileFail(String errorMsg) {
                super.onUploadFileFail(errorMsg);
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
     * Uploads the back ID card and stores both new paths. oss_card_front is either the upload
     * result or, from afterUpVideo, the unchanged server path.
     */
    private void upImage2Back(String path) {
        OssUploadUtil.upLoadFile(path, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String data) {
                super.onUploadFileSuccess(data);
                oss_card_back = data;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                afterOwner();
            }

            @Override
            public void onUploadFileFail(String errorMsg) {
                super.onUploadFileFail(errorMsg);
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
     * Uploads one local certificate picture and then continues through the rest of the list, as
     * upImage1 does for home pictures. This is the last media step: when the list is complete,
     * editHousingRenting is called with the finished entity.
     */
    private void upImage3(String path) {
        OssUploadUtil.upLoadFile(path, 15, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String data) {
                super.onUploadFileSuccess(data);
                stringBuilder3.append(data);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    for (int i = upPass3; i < upImages3.size(); i++) {
                        LocalMedia localMedia = upImages3.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder3.append(upImages3.get(i).getPath());
                            upPass3++;
                            if (i < upImages3.size() - 1) {
                                stringBuilder3.append(",");
                            }

                            if (i == upImages3.size() - 1) {
                                releaseEntity.setReal_estate(stringBuilder3.toString());
                                editHousingRentingPresenter.editHousingRenting(releaseEntity);
                            }
                        } else {
                            String upPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                           upImage3(AppInfo.isUriToPath(mContext, upPath));
                            i = upImages3.size();
                        }
                    }
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    editHousingRentingPresenter.editHousingRenting(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String errorMsg) {
                super.onUploadFileFail(errorMsg);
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
     * Uploads one local room picture and continues through the list from upPass4, as upImage1
     * does. When the list is complete room_img is set and the chain moves to the video.
     */
    private void upImage4(String path) {
        OssUploadUtil.upLoadFile(path, 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String data) {
                super.onUploadFileSuccess(data);
                stringBuilder4.append(data);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    for (int i = upPass4; i < upImages4.size(); i++) {
                        LocalMedia localMedia = upImages4.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder4.append(upImages4.get(i).getPath());
                            upPass4++;
                            if (i < upImages4.size() - 1) {
                                stringBuilder4.append(",");
                            }

                            if (i == upImages4.size() - 1) {
                                releaseEntity.setRoom_img(stringBuilder4.toString());
                                upVideo();
                            }
                        } else {
                            String upPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage4(AppInfo.isUriToPath(mContext, upPath));
                            i = upImages4.size();
                        }
                    }
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    upVideo();
                }
            }

            @Override
            public void onUploadFileFail(String errorMsg) {
                super.onUploadFileFail(errorMsg);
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
     * Uploads the given video file, which is the original or the compressed copy, shows an upload
     * progress message, and continues with afterUpVideo on success.
     */
    private void upVideo(String path) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(path, 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String data) {
                super.onUploadFileSuccess(data);
                oss_video = data;
                releaseEntity.setHome_video(oss_video);
                afterUpVideo();
            }

            @Override
            public void onUploadFileFail(String errorMsg) {
                super.onUploadFileFail(errorMsg);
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
     * Answer to the reject status change: show the message, tell other screens to close, and
     * finish.
     */
    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    /**
     * Answer to a successful save. A FinishEvent and a RefreshEvent are posted, then the screen
     * finishes, and a RefreshCommissionEvent with type "3" is posted last.
     */
    @Override
    public void editHouse(String success) {
        dismissLoadingProgress();
        HToastUtil.showShort(success);
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
    }


    /**
     * The tips dialog is created once and reused on later taps.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    /**
     * Certificate step. It walks the list like the submit loop: server entries are appended, and
     * the first local entry goes to upImage3, which finishes the request. With an all-server list
     * the request is sent from the loop itself.
     */
    private void afterOwner() {
        if (upImages3.size() > 0) {
            upPass3 = 0;
            stringBuilder3 = new StringBuilder();
            for (int i = 0; i < upImages3.size(); i++) {
                LocalMedia localMedia = upImages3.get(i);
                if (localMedia.getDuration() == 1) {
                    stringBuilder3.append(upImages3.get(i).getPath());
                    upPass3++;
                    if (i < upImages3.size() - 1) {
                        stringBuilder3.append(",");
                    }

                    if (i == upImages3.size() - 1) {
                        releaseEntity.setReal_estate(stringBuilder3.toString());
                        editHousingRentingPresenter.editHousingRenting(releaseEntity);
                    }
                } else {
                    String upPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    upImage3(AppInfo.isUriToPath(mContext, upPath));
                    i = upImages3.size();
                }
            }
        } else {
            // With no certificate pictures, real_estate is cleared and the request goes out.
            stringBuilder3 = new StringBuilder();
            releaseEntity.setReal_estate(stringBuilder3.toString());
            editHousingRentingPresenter.editHousingRenting(releaseEntity);
        }
    }

    /**
     * Room step. It starts a fresh build of the room list, appends server entries, and gives the
     * first local entry to upImage4. When the last entry is a server path, room_img is set here
     * and the chain moves to the video.
     */
    private void upRoom() {
//房间图片
        upPass4 = 0;
        stringBuilder4 = new StringBuilder();
        for (int i = 0; i < upImages4.size(); i++) {
            LocalMedia localMedia = upImages4.get(i);
            if (localMedia.getDuration() == 1) {
                stringBuilder4.append(upImages4.get(i).getPath());
                upPass4++;
                if (i < upImages4.size() - 1) {
                    stringBuilder4.append(",");
                }

                if (i == upImages4.size() - 1) {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    upVideo();
                }
            } else {
                String upPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                upImage4(AppInfo.isUriToPath(mContext, upPath));
                i = upImages4.size();
            }
        }

    }

    /**
     * Video step. An empty or server-side video needs no upload and goes straight to the ID cards.
     * A local file larger than videoMax is compressed first, and any other local file is uploaded
     * as it is.
     */
    private void upVideo() {
        if (TextUtils.isEmpty(videoUrl) || videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
            afterUpVideo();
        }else{
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
            com.fenretra.im_lib.utils.LogUtil.e("视频大小"+fileOrFilesSize);
            if (fileOrFilesSize > videoMax) {
                compression(videoUrl);
            } else {
                upVideo(videoUrl);
            }

        }

    }

    /**
     * ID card step. A card path that is non-empty and lacks "owner" is local and is uploaded. A
     * server or empty front is kept as it is, and the back is handled the same way before moving
     * on to the certificates.
     */
    private void afterUpVideo() {
        if (!TextUtils.isEmpty(cardFrontUrl)&&!cardFrontUrl.contains("owner")) {
            upImage2(cardFrontUrl);
        } else {
            oss_card_front=cardFrontUrl;
            if (!TextUtils.isEmpty(cardBackUrl)&&!cardBackUrl.contains("owner")) {
                upImage2Back(cardBackUrl);
            } else {
                afterOwner();
            }
        }
    }

    /**
     * Compresses a large video into a folder under the public Movies directory and uploads the
     * result when done. On failure the dialog is hidden and the chain stops. Errors from creating
     * the folder or starting compression are only logged.
     */
    private void compression(String path) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            f = new File(
                    Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) +
                            "/hhe/RealEstate/videos");
            if (!f.exists()) {
                f.mkdirs();
            }
            // The name keeps its leading slash. Example: "/storage/x/clip.mp4" gives "/clip.mp4",
            // so outPath is the folder path plus "/clip.mp4".
            String fileName = path.substring(path.lastIndexOf("/"));
            outPath = f.getPath() + fileName;

            task = VideoCompress.compressVideoMedium(
                    path,
                    outPath, new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess() {
                            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                            com.fenretra.im_lib.utils.LogUtil.e("压缩后视频大小" + fileOrFilesSize);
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
                            // Progress updates only change the text of a dialog that is still
                            // showing.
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
     * Confirms clearing a whole grid: "1" home, "2" room, "3" certificate. On confirm both lists
     * of that grid are emptied, the shown list keeps only the add tile, and the delete-all state
     * is refreshed.
     */
    private void showDeleteDialog(final String type) {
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
                upImages.clear();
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
     * Shows the delete-all button while the grid holds at least one picture. When only the add
     * tile is left, the matching entity field is cleared, so the save does not send the removed
     * pictures.
     */
    private void setDeleteVisible(String type) {

            if (type.equals("2")) {
                if (selectImage4.size() > 1) {
                    tvDeleteRoom.setVisibility(View.VISIBLE);
                } else {
                    tvDeleteRoom.setVisibility(View.INVISIBLE);
                    releaseEntity.setRoom_img("");
                }
            } else if (type.equals("3")) {
                if (selectImage3.size() > 1) {
                    tvDeleteCertificate.setVisibility(View.VISIBLE);
                } else {
                    tvDeleteCertificate.setVisibility(View.INVISIBLE);
                    releaseEntity.setReal_estate("");
                }
            }

    }


    /**
     * Removes the tapped picture at the same index from both lists, which only works because the
     * add tile is always last. If the grid was full (15, no tile) it gets the tile back. An empty
     * upload list also clears home_img.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages.remove(position);
            if (upImages.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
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
     * Tapping the add tile opens the gallery for the home grid. Tapping a picture previews every
     * real picture at the tapped position: server entries (duration 1) get API_URI prepended and
     * local ones (duration 0) are used as they are.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                chooseType = 1;
                chooseImage();
            } else {
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < selectImage.size(); i++) {
                    if (selectImage.get(i) != addDefImage) {
                        if (selectImage.get(i).getDuration() == 1) {
                            LocalMedia localMedia = new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png");
                            selectList.add(localMedia);
                        } else if (selectImage.get(i).getDuration() == 0) {
                            LocalMedia localMedia = new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png");
                            selectList.add(localMedia);
                        }
                    }
                }
                PictureSelector.create(EditReleaseRentActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            }

        }
    }

    /**
     * Certificate version of OnImageClose, with a cap of 3 and real_estate cleared when empty.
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
     * Certificate version of OnImageItem; the add tile opens the gallery with chooseType 3.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                chooseType = 3;
                chooseImage();
            } else {
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < selectImage3.size(); i++) {
                    if (selectImage3.get(i) != addDefImage) {
                        if (selectImage3.get(i).getDuration() == 1) {
                            LocalMedia localMedia = new LocalMedia(UrlConstants.API_URI + selectImage3.get(i).getPath(), 1, 1, "image/png");
                            selectList.add(localMedia);
                        } else if (selectImage3.get(i).getDuration() == 0) {
                            LocalMedia localMedia = new LocalMedia(selectImage3.get(i).getPath(), 0, 1, "image/png");
                            selectList.add(localMedia);
                        }
                    }
                }
                PictureSelector.create(EditReleaseRentActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            }

        }
    }

    /**
     * Room version of OnImageClose, with a cap of 5 and room_img cleared when empty.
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
     * Room version of OnImageItem; the add tile opens the gallery with chooseType 4.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                chooseType = 4;
                chooseImage();
            } else {
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < selectImage4.size(); i++) {
                    if (selectImage4.get(i) != addDefImage) {
                        if (selectImage4.get(i).getDuration() == 1) {
                            LocalMedia localMedia = new LocalMedia(UrlConstants.API_URI + selectImage4.get(i).getPath(), 1, 1, "image/png");
                            selectList.add(localMedia);
                        } else if (selectImage4.get(i).getDuration() == 0) {
                            LocalMedia localMedia = new LocalMedia(selectImage4.get(i).getPath(), 0, 1, "image/png");
                            selectList.add(localMedia);
                        }
                    }
                }
                PictureSelector.create(EditReleaseRentActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            }

        }
    }

    /**
     * Drag reordering for the home grid. Moves go in all four directions, swiping is off, and the
     * lifted cell is scaled up while held.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int src = source.getAdapterPosition();
            int tag = target.getAdapterPosition();
            // When either end of the move is the last cell and that cell is the add tile, nothing
            // is moved, so the tile stays last and the two lists stay in step.
            if (target.getAdapterPosition() == selectImage.size() - 1 || selectImage.size() - 1 == src) {
                if (selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // Moves the picture by adjacent swaps in both lists. Example: dragging from 1 to 3
            // swaps (1,2) then (2,3), shifting the entries in between back by one.
            if (src < tag) {
                for (int i = src; i < tag; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages, i, i + 1);

                }
            } else {
                for (int i = src; i > tag; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages, i, i - 1);
                }
            }
            mediaPreviewAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return false;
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
            // The scale is reset only outside a layout pass, since changing views during layout
            // computation is not allowed.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });

    /**
     * Drag reordering for the room grid. It uses the same flags and scaling as house_helper, but
     * moves an entry by removing it and inserting it at the target.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int movePosition = source.getAdapterPosition();
            // Same add-tile guard as the home grid: a move touching a trailing add tile is
            // ignored.
            if (target.getAdapterPosition() == selectImage4.size() - 1 || selectImage4.size() - 1 == movePosition) {
                if (selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // The room picture is moved, so the ones in between shift, in both lists, keeping them
            // aligned.
            selectImage4.add(target.getAdapterPosition(), selectImage4.remove(movePosition));
            upImages4.add(target.getAdapterPosition(), upImages4.remove(movePosition));
            mediaPreviewAdapter4.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return false;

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
    });
}
