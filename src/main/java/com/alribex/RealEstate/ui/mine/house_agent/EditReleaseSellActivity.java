/*
 * Edits a for-sale house listing and, in the review style, lets a reviewer approve it or take it
 * down. The listing is loaded through seeHousingSecondPresenter, then seeHousingSecond and
 * setImgVideoData fill the form, three image grids, a video slot and two ID-card slots. Fields
 * change through option pickers, child screens and EventBus events, all of which write into the
 * shared releaseEntity. Each image grid keeps two lists: a display list that ends with one shared
 * "add" placeholder while the grid is not full, and an upload list in the same order without the
 * placeholder. Submitting checks the form, then runs a strict chain of asynchronous steps: house
 * images, room-layout images, video (compressed first when large), ID cards, certificate images,
 * and finally editHousingSecondPresenter.editHousingSecond. Items already on the server are
 * recognised by markers (duration 1, or substrings in the path) and are sent back by path instead
 * of being uploaded again.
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
import com.alribex.RealEstate.mvp.house_agent.EditHousingSecondPresenter;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingSecondHandle;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingSecondPresenter;
import com.alribex.RealEstate.mvp.user.StatusHomeSetPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.sell_rent.CommunityNameActivity;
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
import com.alribex.RealEstate.utils.MyTextWatcher;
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
 * 编辑出售房源信息
 */
public class EditReleaseSellActivity extends BaseMvpActivity implements SeeHousingSecondHandle, EditHouseHandle, SucceedStringHandle {

    /**
     * Request code for ChooseCityActivity. onActivityResult reads a CityModel from the result; its
     * name fills etCity and its extra becomes cid, which the community search and the submit check
     * both need.
     */
    private static final int SELECT_REQUEST = 101;

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_sir)
    ImageView imgSir;
    @BindView(R.id.img_madam)
    ImageView imgMadam;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_towards)
    EditText etTowards;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_community_name)
    EditText etCommunityName;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.et_a_few_years)
    EditText etAFewYears;
    @BindView(R.id.et_academic_degree)
    EditText etAcademicDegree;
    @BindView(R.id.et_sole_housing)
    EditText etSoleHousing;
    @BindView(R.id.et_purchase_restrictio)
    EditText etPurchaseRestrictio;
    @BindView(R.id.et_property_situation)
    EditText etPropertySituation;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.v_renovation)
    View vRenovation;
    /**
     * Loads the listing by id in loadData; the loaded entity comes back through seeHousingSecond,
     * which fills the whole form.
     */
    @InjectPresenter
    SeeHousingSecondPresenter seeHousingSecondPresenter;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    /**
     * Used only by showOffDialog, to send the take-down request with the reason the reviewer
     * typed.
     */
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;
    /**
     * Called at the end of the upload chain, from afterOwner or upImage3, once every file has a
     * server key or path in releaseEntity.
     */
    @InjectPresenter
    EditHousingSecondPresenter editHousingSecondPresenter;
    /**
     * Index of the last choice in the degree picker. It is stored so that onClick can reopen the
     * picker on that choice; seeHousingSecond sets it from the loaded value.
     */
    private int degreePos;
    private Context mContext = this;
    private String id;
    /**
     * Server-provided option lists (renovation, orientation, viewing method, years held, property
     * right). They are read from UserManager in loadData and unpacked in initOptions, so they must
     * be present before initOptions runs.
     */
    private OptionEntity optionEntity;
    /**
     * Wheel pickers built once in initOptions. Each one writes the chosen item's name into its
     * EditText and its id, as a string, into a field or into releaseEntity.
     */
    private OptionsPickerView optionsDegree, optionsSoleHousing, optionsIsLimit;

    /**
     * Built in initFloorOptions, and rebuilt whenever a new floor count arrives. It is null until
     * then, which is why the floor click first checks getFloorNum.
     */
    private OptionsPickerView optionsFloor;
    private OptionsPickerView optionsTowards, optionsProperty, optionsRoomType, optionsDecoration, optionsYear, optionsOpenHome;
    /**
     * Last selected index for each single-column picker. onClick passes it to setSelectOptions
     * before show, so reopening starts on the current value; seeHousingSecond sets each one by
     * matching the loaded id.
     */
    private int towardSelectPos, decorationSelectPos, yearPos, purchasePos,
            viewTimePos, soleHousePos, propertyPos;
    /**
     * Option lists whose positions match the picker rows. Each selection callback uses the row
     * index to fetch the name to show and the id to store, and seeHousingSecond goes the other
     * way, from id to row.
     */
    List<OptionsItemEntity> renovationBean;
    List<OptionsItemEntity> soleHousingBeans;
    List<OptionsItemEntity> orientationBeans;
    List<OptionsItemEntity> degreeBeans;
    List<OptionsItemEntity> floorBeans;
    List<OptionsItemEntity> openHomeBeans;
    List<OptionsItemEntity> propertyRightBeans;
    List<OptionsItemEntity> characteristicBean;
    List<OptionsItemEntity> isLimitBeans;
    /**
     * Recreated on every showDeleteDialog call, so the field only ever refers to the last dialog
     * opened.
     */
    SingleDialog deleteDialog;
    /**
     * House-image grid adapter. It is given selectImage itself, so mutating that list and then
     * notifying the adapter changes what is shown.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    /**
     * Comma-joined result for the house images, built during submit. Server paths are copied as
     * they are and new files add the key returned by upload. upPass1 counts how many upImages
     * entries have been handled so far, which is also the index where the next upload callback
     * resumes.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    /**
     * Same accumulator and counter for the certificate images, reset in afterOwner before each
     * pass.
     */
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    /**
     * Same accumulator and counter for the room-layout images. The submit click resets it as well,
     * so room_img becomes an empty string when there are no layout images.
     */
    private StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;


    /**
     * Colours used by every picker builder. They are set in initRoomTypeOptionsPicker and stay 0
     * until it runs, so it has to run before initOptions or initFloorOptions build a picker.
     */
    private int dividerColorRes;
    private int whiteColor;
    /**
     * Says which slot the gallery result (request 2) belongs to: 1 house images, 3 certificates, 4
     * room layouts, 5 card front, 6 card back. chooseImage throws for any other value, so it must
     * be set before every call.
     */
    private int chooseType = -1;
    /**
     * Display lists for the house, certificate and room-layout grids. Each one holds the upload
     * list's items in the same order, followed by addDefImage when the grid is below its cap of
     * 15, 3 or 5.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    /**
     * Upload lists that match the display lists by index but never hold the placeholder. Remove,
     * drag and delete handlers change both lists together so the indices stay aligned; the submit
     * chain reads only these lists.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    /**
     * One shared placeholder instance for all three grids. Previews find it by identity (!=
     * addDefImage); clicks, drags and re-adding find it by its path containing addPath.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    /**
     * Values for the four room-type wheels: bedrooms 1–10, halls 0–5, bathrooms 0–9, balconies
     * 0–6. Only the bedroom list starts at 1, so seeHousingSecond subtracts 1 when it turns a
     * bedroom count back into a wheel index.
     */
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    private String name;
    private String cid;
    private String money;
    private String measure;
    private String floor;
    private String code;
    private String door_lock_code;
    private String key;
    private String special_remarks;
    /**
     * Set to a fixed label by the sir/madam clicks; the submit path does not read it.
     */
    private String sex="";
    /**
     * mobile1 and mobile2 are format-checked only when non-empty and are copied into the entity on
     * submit; the other fields here are filled from the form on submit.
     */
    private String mobile, mobile1, mobile2;
    private String decoration, towards;

    private String room_style;
    /**
     * q_id holds either a community id (q_type "1") or a typed community name (q_type "2"). It is
     * set by setIdType or by a SelectEvent, and while it is empty both house-number selection and
     * submit are blocked.
     */
    private String roomType, q_id, q_type;
    private String open_home, year, property, sole_housing, academic_degree, is_limit;
    /**
     * The record being edited. seeHousingSecond and onReleaseMessage replace it; pickers, the
     * delete handlers and the upload chain change it; and it is what editHousingSecond finally
     * receives.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * "2" selects the review layout (review bar and review title); anything else gives the edit
     * layout with a submit button. seeHousingSecond also writes it into the loaded entity.
     */
    private String style = "1";
    // 占位“添加”图片路径前缀，用于区分真实图片
    private String addPath = "android.resource://com.alribex.RealEstate";
    // 视频超过该大小(MB)时先压缩再上传
    private int videoMax = 10;

    /**
     * Opens the editor for one listing; loadData reads the id back from the same PreConst.id
     * extra.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, EditReleaseSellActivity.class).putExtra(PreConst.id, id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_sell_new;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // While the soft keyboard is up, the bottom action area is hidden: the review bar in style
        // "2", the submit button otherwise. It is shown again when the keyboard closes.
        ImmersionBar.with(this).fitsSystemWindows(true) //使用该属性必须指定状态栏的颜色
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {//软键盘弹出
                            if (style.equals("2")) {
                                llReview.setVisibility(View.GONE);
                            } else {
                                btnNext.setVisibility(View.GONE);

                            }
                        } else {//软键盘关闭
                            if (style.equals("2")) {
                                llReview.setVisibility(View.VISIBLE);
                            } else {
                                btnNext.setVisibility(View.VISIBLE);

                            }

                        }
                    }
                })
                .statusBarColor("#FFFFFF") //状态栏颜色
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false) //是否影响导航栏着色
                .init(); //必须调用方可沉浸式
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        vRenovation.setVisibility(View.VISIBLE);
        rlCode.setVisibility(View.GONE);
        if (style.equals("2")) {
            llReview.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            titleTb.setTitle("审核房源");
        } else {
            titleTb.setTitle("编辑出售房源");
            btnNext.setText("提交");
        }
        llSex.setVisibility(View.GONE);
        // Order matters: initRoomTypeOptionsPicker sets the picker colours that initOptions (run
        // later, in loadData) reads, and initRv creates the adapters that setImgVideoData and the
        // drag listeners use.
        initEditListener();
        initRoomTypeOptionsPicker();
        initRv();
        initListener();
        // The video card is sized to one fifth of the screen width minus 70dp, and made square.
        // For example, at 1080px wide and a density of 3, the 70dp margin is 210px, so each side
        // is (1080 − 210) / 5 = 174px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        params.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        params.height = params.width;
        cardVideo.setLayoutParams(params);
        // The cover label is as wide as one cell and sits under the first cell: its top margin is
        // the cell size plus 15dp (174 + 45 = 219px in the example above). The left margin of 5 is
        // in raw pixels.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int dip2px = (params.width) + DensityUtil.dip2px(mContext, 15);
        params1.width = (params.width);
        params1.setMargins(5, dip2px, 0, 0);
        tvCover.setLayoutParams(params1);

        // Remarks first pass through SpaceInputFilter and are then capped at 100 characters, the
        // same limit the counter set up in initListener shows as "n/100".
        InputFilter inputFilter = new InputFilter.LengthFilter(100);
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), inputFilter});
    }

    @Override
    protected void loadData() {
        // initOptions must run before the load request, because seeHousingSecond looks loaded ids
        // up in the option lists that initOptions fills.
        id = getIntent().getStringExtra(PreConst.id);
        optionEntity = UserManager.getInstance().getOptionEntity();
        initOptions();
        seeHousingSecondPresenter.seeHousingSecond(id);
    }


    /**
     * Current positions of the four room-type wheels. onClick re-applies them before each show,
     * and seeHousingSecond overwrites them by parsing the loaded room text.
     */
    private int options1Select = 2, options2Select = 2, options3Select = 1, options4Select = 1;

    /**
     * Screen width in pixels, read once in createView to size the video card.
     */
    private int sWidth;



    /**
     * Turns the entity's comma-separated image fields into grid items. Every server path becomes a
     * LocalMedia whose second argument, read back later by getDuration(), is 1; the upload loops
     * use that marker to keep the path instead of uploading again. Each grid gets the placeholder
     * only while below its cap.
     */
    private void setImgVideoData() {
        String home_img = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            List<String> userImages = Arrays.asList(home_img.split(","));
            for (int i = 0; i < userImages.size(); i++) {
                LocalMedia localMedia = new LocalMedia(userImages.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        // The cap of 15 matches chooseImage's count. A listing loaded with 15 house images shows
        // no placeholder, so the user cannot add more until one is removed.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();
        // owner_status holds "front" or "front,back". Loaded paths are prefixed with
        // UrlConstants.API_URI for display, and the raw paths are kept in cardFrontUrl and
        // cardBackUrl so afterUpVideo can tell they are already on the server.
        String owner_status = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> userImages = Arrays.asList(owner_status.split(","));
            cardFrontUrl = userImages.get(0);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (userImages.size() > 1) {
                cardBackUrl = userImages.get(1);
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
            List<String> userImages = Arrays.asList(room_img.split(","));
            for (int i = 0; i < userImages.size(); i++) {
                LocalMedia localMedia = new LocalMedia(userImages.get(i), 1, 1, "image/png");
                selectImage4.add(localMedia);
                upImages4.add(localMedia);
            }
        } else {
            imgStatus4 = false;
        }
        // Room-layout images are capped at 5 and certificates, below, at 3; these caps must match
        // the counts in chooseImage and onActivityResult.
        if (selectImage4.size() < 5) {
            selectImage4.add(addDefImage);
        }
        mediaPreviewAdapter4.setNewData(selectImage4);
        setDeleteVisible("2");

        String real_estate = releaseEntity.getReal_estate();
        if (!TextUtils.isEmpty(real_estate)) {
            selectImage3.clear();
            imgStatus3 = true;
            List<String> userImages = Arrays.asList(real_estate.split(","));
            for (int i = 0; i < userImages.size(); i++) {
                LocalMedia localMedia = new LocalMedia(userImages.get(i), 1, 1, "image/png");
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
        // A loaded video path is kept as it is. Its server form (containing "second", "renting" or
        // "office") is what lets upVideo and the video click skip uploading and prefix API_URI.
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
     * Sets up the remarks counter and drag-to-reorder for the house and room-layout grids. The
     * certificate grid gets no drag helper.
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
                int length = s.length();
                // Shows characters used against the 100-character cap set in createView.
                tvRemarkNum.setText(length + "/100");
            }
        });

        // Both helpers turn off long-press dragging in their callbacks. Drags start only from the
        // long-click listeners below, which is where the placeholder is filtered out.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);

        // A long click on a real image starts a drag; a long click on the placeholder does
        // nothing, so it stays last.
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //如果item不是添加按钮，则执行拖拽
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
                //如果item不是添加按钮，则执行拖拽
                if (!mediaPreviewAdapter4.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    room_helper.startDrag(vh);
                }
            }
        });
    }

    /**
     * 房源图片拖动
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Drags must start through startDrag from initListener; returning true here would let the
        // placeholder be dragged too.
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid can move in all four directions. Swipe flags are 0, so items cannot be swiped
            // away.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的viewHolder
            int toPosition = target.getAdapterPosition();
            // If either end of the move is the last slot and that slot holds the placeholder, the
            // lists are left alone, which keeps the placeholder last. For example, in [A, B, +],
            // dragging A onto the placeholder changes nothing.
            if (toPosition == selectImage.size() - 1 || selectImage.size() - 1 == fromPosition) {
                LocalMedia localMedia = selectImage.get(selectImage.size() - 1);
                if (localMedia.getPath().contains(addPath)) {
                    return true;
                }
            }
            // Adjacent swaps move one item while the items between shift by one. Dragging index 0
            // to 2 in [A, B, C, +] gives [B, C, A, +]. The same swaps are applied to upImages so
            // it stays index-aligned with the display list.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages, i, i - 1);
                }
            }
            // Only the moved item is re-bound, not the whole grid.
            mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The dragged cell is enlarged while any drag or swipe is active, as feedback.
            super.onSelectedChanged(viewHolder, actionState);
            //不在闲置状态
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The scale is reset only when the RecyclerView is not in a layout pass.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1);
                viewHolder.itemView.setScaleY(1);
            }
        }
    });
    /**
     * 户型图片拖动
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的viewHolder
            int toPosition = target.getAdapterPosition();
            // Same placeholder guard as in house_helper, applied to the room-layout lists.
            if (toPosition == selectImage4.size() - 1 || selectImage4.size() - 1 == fromPosition) {
                LocalMedia localMedia = selectImage4.get(selectImage4.size() - 1);
                if (localMedia.getPath().contains(addPath)) {
                    return true;
                }
            }
            // Moves the item, so the items between the two positions shift. Both lists are changed
            // together so their indices stay aligned.
            selectImage4.add(toPosition, selectImage4.remove(fromPosition));
            upImages4.add(toPosition, upImages4.remove(fromPosition));
            // The remove/insert above gives the same order as house_helper's step-by-step swaps;
            // for example, 0 to 2 in [A, B, C, +] gives [B, C, A, +].
            mediaPreviewAdapter4.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            //不在闲置状态
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1);
                viewHolder.itemView.setScaleY(1);
            }
        }
    });
    /**
     * Keys returned by upload for the card front, card back and video. They are copied into
     * owner_status and home_video on the entity.
     */
    private String oss_card_front, oss_card_back, oss_video;
    private String cname;
    private boolean videoStatus, imgStatus, imgStatus2, imgStatus3, imgStatus4;
    /**
     * Empty means no video. Otherwise it is either a loaded server path or a local file path, and
     * the same substring test in upVideo and the video click tells the two apart.
     */
    private String videoUrl;
    /**
     * Destination of the compressed video, inside videoDir; it is set before compression starts.
     */
    private String outPath;

    /**
     * All three grids use five columns, matching the one-fifth cell width used for the video card.
     * Each adapter is built on its display list itself, not a copy, so later list changes followed
     * by a notify are shown.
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
     * After a successful request through this callback, the editor posts FinishEvent and closes
     * itself.
     */
    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }


    /**
     * Sets up the decimal fields and the name field. setFilters replaces every filter already on
     * the field, so DecimalDigitsInputFilter is the only filter on measure and price.
     */
    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.addTextChangedListener(new MyTextWatcher());
        // The clear button next to the name is shown only while the trimmed name is non-empty.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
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

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Input without a decimal point is limited to 5 digits by dropping the last
                // character. Typing "123456" becomes "12345" with the cursor at 5. The setText
                // call runs this watcher again, but the shorter text passes, so it stops there.
                if (!value.contains(".")) {
                    if (value.length() > 5) {
                        etMeasure.setText(value.substring(0, value.length() - 1));
                        etMeasure.setSelection(value.length() - 1);
                    }
                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Whole-number prices are limited to 8 digits in the same way; "123456789" becomes
                // "12345678".
                if (!value.contains(".")) {
                    if (value.length() > 8) {
                        etPrice.setText(value.substring(0, value.length() - 1));
                        etPrice.setSelection(value.length() - 1);
                    }
                }
            }
        });
    }

    /**
     * More than one item means at least one real image, because the placeholder is present
     * whenever the grid is below 15. With only the placeholder left, the cover label and
     * delete-all button are hidden and home_img on the entity is cleared.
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

    /**
     * Builds one single-column picker per server or local option list. Every selection stores the
     * row index for reopening, shows the row name and keeps the row id as a string. Viewing
     * method, years held, property right, degree, sole housing and purchase limit go into
     * releaseEntity at once; decoration and orientation stay in fields until submit copies them.
     */
    private void initOptions() {
        renovationBean = optionEntity.getRenovation();
        optionsDecoration = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                decorationSelectPos = options1;
                String renovation = renovationBean.get(options1).getName();
                etRenovation.setText(renovation);
                decoration = String.valueOf(renovationBean.get(options1).getId());
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("装修情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        // Each picker starts on row 0. onClick then moves it to the remembered position before
        // every show.
        optionsDecoration.setPicker(renovationBean);
        optionsDecoration.setSelectOptions(0);


        orientationBeans = optionEntity.getOrientation();
        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                towardSelectPos = options1;
                String toward = orientationBeans.get(options1).getName();
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(toward);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("朝向")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(0);

        openHomeBeans = optionEntity.getOpen_home();
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                viewTimePos = options1;
                String viewTime = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(viewTime);
                releaseEntity.setOpen_home(open_home);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("看房方式")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);

        characteristicBean = optionEntity.getCharacteristic();
        optionsYear = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                yearPos = options1;
                String viewTime = characteristicBean.get(options1).getName();
                year = String.valueOf(characteristicBean.get(options1).getId());
                etAFewYears.setText(viewTime);
                releaseEntity.setCharacteristic(year);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("满几年")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsYear.setPicker(characteristicBean);
        optionsYear.setSelectOptions(0);

        propertyRightBeans = optionEntity.getProperty_right();
        optionsProperty = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                propertyPos = options1;
                String proportRight = propertyRightBeans.get(options1).getName();
                property = String.valueOf(propertyRightBeans.get(options1).getId());
                etPropertySituation.setText(proportRight);
                releaseEntity.setProperty_right(property);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("产权情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsProperty.setPicker(propertyRightBeans);
        optionsProperty.setSelectOptions(0);

        // The degree, sole-housing and purchase-limit lists come from CreateDataUtils rather than
        // optionEntity.
        degreeBeans = CreateDataUtils.createDegree();
        optionsDegree = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                degreePos = options1;
                String degree = degreeBeans.get(options1).getName();
                academic_degree = String.valueOf(degreeBeans.get(options1).getId());
                etAcademicDegree.setText(degree);
                releaseEntity.setAcademicDegree(academic_degree);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("学位是否占用")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsDegree.setPicker(degreeBeans);
        optionsDegree.setSelectOptions(0);

        soleHousingBeans = CreateDataUtils.createSoleHousing();
        optionsSoleHousing = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                soleHousePos = options1;
                String soleHousing = soleHousingBeans.get(options1).getName();
                sole_housing = String.valueOf(soleHousingBeans.get(options1).getId());
                etSoleHousing.setText(soleHousing);
                releaseEntity.setSoleHousing(sole_housing);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否家庭唯一住房")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsSoleHousing.setPicker(soleHousingBeans);
        optionsSoleHousing.setSelectOptions(0);

        isLimitBeans = CreateDataUtils.createIsLimit();

        optionsIsLimit = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                purchasePos = options1;
                String isLimit = isLimitBeans.get(options1).getName();
                is_limit = String.valueOf(isLimitBeans.get(options1).getId());
                etPurchaseRestrictio.setText(isLimit);
                releaseEntity.setIs_limit(is_limit);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否限购")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsIsLimit.setPicker(isLimitBeans);
        optionsIsLimit.setSelectOptions(0);

    }

    /**
     * Builds floor rows 1…N from the building's floor count; "3" gives 1楼, 2楼, 3楼 with ids 1, 2
     * and 3. Integer.parseInt throws on text that is not a number, so callers check that the count
     * is non-empty first, and seeHousingSecond also excludes "0".
     */
    private void initFloorOptions(String num) {
        // The old position may be past the end of the new list, so it starts again at the first
        // floor.
        floorPos = 0;
        int floorNum = Integer.parseInt(num);
        floorBeans = new ArrayList<>();
        // The counter is incremented before use, so ids and labels start at 1, not 0.
        for (int i = 0; i < floorNum; ) {
            i++;
            floorBeans.add(new OptionsItemEntity(i, i + "楼"));
        }
        optionsFloor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                floorPos = options1;
                String floor = floorBeans.get(options1).getName();
                // The local name floor hides the field, so the field is reached through the outer
                // instance.
                EditReleaseSellActivity.this.floor = String.valueOf(floorBeans.get(options1).getId());
                etFloor.setText(floor);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("楼层")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        optionsFloor.setPicker(floorBeans);
        optionsFloor.setSelectOptions(0);
    }

    /**
     * Also sets the picker colours, because this runs in createView before initOptions and
     * initFloorOptions read them.
     */
    private void initRoomTypeOptionsPicker() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        room.add("1");
        room.add("2");
        room.add("3");
        room.add("4");
        room.add("5");
        room.add("6");
        room.add("7");
        room.add("8");
        room.add("9");
        room.add("10");
        hall.add("0");
        hall.add("1");
        hall.add("2");
        hall.add("3");
        hall.add("4");
        hall.add("5");
        guard.add("0");
        guard.add("1");
        guard.add("2");
        guard.add("3");
        guard.add("4");
        guard.add("5");
        guard.add("6");
        guard.add("7");
        guard.add("8");
        guard.add("9");
        balcony.add("0");
        balcony.add("1");
        balcony.add("2");
        balcony.add("3");
        balcony.add("4");
        balcony.add("5");
        balcony.add("6");

        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Positions are kept so the next show restores them and so seeHousingSecond's
                // parsed values can be replaced.
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                options4Select = options4;
                room_style = room.get(options1);
                // Each index is turned back into its value. Positions (2, 2, 1, 1) give "3" + 房 +
                // "2" + 厅 + "1" + 卫 + "1" + 阳台; room_style holds only the bedroom count, "3".
                roomType = room.get(options1) + "房" + hall.get(options2) + "厅" +
                        guard.get(options3) + "卫" + balcony.get(options4) + "阳台";
                etRoomType.setText(roomType);

            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes) //设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3f) //条目间距
                .setItemVisibleCount(5) //选项显示数量
                .build();
        // Four independent wheels (setNPicker), so no wheel's choices depend on another.
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        // Starting positions for the first show; onClick replaces them with
        // options1Select…options4Select before every show.
        optionsRoomType.setSelectOptions(3, 2, 1, 1);
    }


    /**
     * Shared failure callback for the presenters: it closes the loading dialog and shows the
     * server message.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * The typed reason is sent with status "1" and the listing id; the dialog is created again on
     * each call.
     */
    private void showOffDialog() {
        undercarriageDialog = new UndercarriageDialog(mContext, "1");
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet("1", content, releaseEntity.getId());
            }
        });
    }

    /**
     * The gallery limit is the free slots left in the target grid. The display list includes the
     * placeholder, so cap − size + 1 gives the free slots: 3 house images plus the placeholder
     * give 15 − 4 + 1 = 12. Card slots take one image.
     */
    private void chooseImage() {
        int sub;
        switch (chooseType) {
            case 5:
            case 6:
                sub = 1;
                break;
            case 3:
                sub = 3 - selectImage3.size() + 1;
                break;
            case 4:
                sub = 5 - selectImage4.size() + 1;
                break;
            case 1:
                sub = 15 - selectImage.size() + 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Result code 2 is handled in onActivityResult, which uses chooseType to put the images
        // into the right slot. Images below the minimum compress size are left uncompressed, and
        // cropping is turned off.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(sub)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .cropCompressQuality(10)
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(2);
    }

    /**
     * 打开视频选择
     */
    private void chooseVideo() {
        // Single video, up to 121 seconds when picking and 120 seconds when recording; the result
        // comes back with request code 166.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewVideo(true)// 是否可预览视频 true or false
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音 true or false
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(121)// 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(1)// 显示多少秒以内的视频or音频也可适用 int
                .recordVideoSecond(120)//视频秒数录制 int
                .forResult(166);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // City result: the CityModel extra gives the display name and cid.
        if (requestCode == SELECT_REQUEST & resultCode == RESULT_OK) {
            CityModel data1 = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(data1.getCityName());
            cid = String.valueOf(data1.getExtra());
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (chooseType) {
                case 1:
                    // New picks are added after the existing upload list, then the display list is
                    // rebuilt from it with the placeholder added again if below the cap. The two
                    // lists stay aligned this way.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    upImages.addAll(selectList);
                    if (upImages.size() <= 0) {
                        imgStatus = false;
                        return;
                    }
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 4:
                    List<LocalMedia> selectList4 = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(selectList4);
                    if (upImages4.size() <= 0) {
                        imgStatus4 = false;
                        return;
                    }
                    imgStatus4 = true;
                    selectImage4.clear();
                    selectImage4.addAll(upImages4);
                    if (selectImage4.size() < 5) {
                        selectImage4.add(addDefImage);
                    }
                    mediaPreviewAdapter4.setNewData(selectImage4);
                    setDeleteVisible("2");
                    break;
                case 3:
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(selectList3);
                    if (upImages3.size() <= 0) {
                        imgStatus3 = false;
                        return;
                    }
                    imgStatus3 = true;
                    selectImage3.clear();
                    selectImage3.addAll(upImages3);
                    if (selectImage3.size() < 3) {
                        selectImage3.add(addDefImage);
                    }
                    mediaPreviewAdapter3.setNewData(selectImage3);
                    setDeleteVisible("3");
                    break;
                // Card images use the compressed file when there is one, otherwise the original,
                // and the result is turned from a URI into a file path. A local path is what later
                // tells afterUpVideo that the card still needs uploading.
                case 6:
                    List<LocalMedia> selectList6 = PictureSelector.obtainMultipleResult(data);
                    if (selectList6 == null || selectList6.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia6 = selectList6.get(0);
                    if (localMedia6.isCompressed()) {
                        cardBackUrl = localMedia6.getCompressPath();
                    } else {
                        cardBackUrl = localMedia6.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
                case 5:
                    List<LocalMedia> selectList5 = PictureSelector.obtainMultipleResult(data);
                    if (selectList5 == null || selectList5.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia = selectList5.get(0);
                    if (localMedia.isCompressed()) {
                        cardFrontUrl = localMedia.getCompressPath();
                    } else {
                        cardFrontUrl = localMedia.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);

                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = selectList.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration = (int) selectList.get(0).getDuration() / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    /**
     * The running compression task and its output folder. onDestroy cancels the task if it is
     * unfinished and empties the folder.
     */
    VideoCompress.VideoCompressTask task;
    File videoDir;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in createView. The folder is cleared here because compressed
        // files are needed only until their upload.
        EventBus.getDefault().unregister(this);
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED)
            task.cancel(true);
    }

    /**
     * Community selection from the search screen. Picking a different community clears the
     * building, unit, room and floor ids and their text, because they belong to the old community;
     * picking the same one keeps them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent selectEvent) {
        etCommunityName.setText(selectEvent.getQ_name());
        q_id = selectEvent.getQid();
        q_type = selectEvent.getQ_type();
        if (!q_id.equals(releaseEntity.getQid())) {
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
     * Receives a whole ReleaseEntity over EventBus and uses it as the new releaseEntity. The house
     * number text is rebuilt from its building, unit and room names, and the floor picker is reset
     * only when that text changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity releaseEntity) {
        this.releaseEntity = releaseEntity;
        // A unit named "0单元" is left out of the house number, giving "building-room" instead of
        // "building-unit-room".
        if (releaseEntity.getU_name().equals("0单元")) {
            if (!(releaseEntity.getB_name() + "-" + releaseEntity.getR_name()).equals(etHouseNumber.getText().toString())) {
                // A known floor count rebuilds the floor picker and clears the floor so it must be
                // chosen again; with no count, the floor is set to "无" and the floor click shows a
                // hint instead of a picker.
                if (!TextUtils.isEmpty(releaseEntity.getFloorNum())) {
                    initFloorOptions(releaseEntity.getFloorNum());
                    floor = "";

                    etFloor.setText("");
                } else {
                    floor = "无";
                    etFloor.setText("无");
                }
            }
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getR_name());
        } else {
            if (!(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name()).equals(etHouseNumber.getText().toString())) {
                if (!TextUtils.isEmpty(releaseEntity.getFloorNum())) {
                    initFloorOptions(releaseEntity.getFloorNum());
                    floor = "";
                    etFloor.setText("");
                } else {
                    floor = "无";
                    etFloor.setText("无");
                }
            }
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name());
        }
    }

    /**
     * Closes on any FinishEvent except one whose type is "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent finishEvent) {
        String type = finishEvent.getType();
        if (!"1".equals(type)) {
            finish();
        }
    }

    /**
     * Row of the current floor in the floor picker, set by matching ids in seeHousingSecond and
     * reset in initFloorOptions.
     */
    private int floorPos;

    /**
     * Fills the form from the loaded listing. Style and type are forced before the entity is
     * stored, and setIdType runs before the house number is built because it may replace the names
     * with typed text from rtext. Each option value is turned back into a row index so the pickers
     * reopen on it. setImgVideoData comes last.
     */
    @Override
    public void seeHousingSecond(ReleaseEntity releaseEntity) {
        releaseEntity.setStyle(style);
        releaseEntity.setType("1");
        this.releaseEntity = releaseEntity;
        cid = releaseEntity.getCid();
        cname = releaseEntity.getCity();
        floor = releaseEntity.getFloor_number();
        roomType = releaseEntity.getRoom();
        room_style = releaseEntity.getRoom_style();
        towards = releaseEntity.getOrientation();
        decoration = releaseEntity.getRenovation();
        //解析数据
        etName.setText(releaseEntity.getName());
        etPhone.setText(releaseEntity.getMobile());
        etCity.setText(cname);
        setIdType();
        etPrice.setText(releaseEntity.getMoney());
        etMeasure.setText(releaseEntity.getMeasure());
        if (releaseEntity.getU_name().equals("0单元")) {
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getR_name());
        } else {
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name());
        }
        etRoomType.setText(roomType);
        // A floor of "0" shows nothing, leaving the field empty.
        if (!TextUtils.isEmpty(floor)) {
            if (!floor.equals("0")) {
                etFloor.setText(floor + "楼");
            }
        }
        String floorNum = releaseEntity.getFloorNum();
        releaseEntity.setFloorNum(floorNum);
        // The floor picker exists only when the building has a non-zero floor count; the stored
        // floor id then selects the matching row.
        if (!TextUtils.isEmpty(floorNum) && !floorNum.equals("0")) {
            initFloorOptions(floorNum);
            for (int i = 0; i < floorBeans.size(); i++) {
                if ((floorBeans.get(i).getId() + "").equals(floor)) {
                    floorPos = i;
                }
            }

        }

        // Each lookup compares the row id as text with the stored value; if several rows match,
        // the last one wins for both label and position.
        for (int i = 0; i < orientationBeans.size(); i++) {
            OptionsItemEntity item = orientationBeans.get(i);
            if ((item.getId() + "").equals(towards)) {
                etTowards.setText(item.getName());
                towardSelectPos = i;
            }
        }
        for (int i = 0; i < renovationBean.size(); i++) {
            OptionsItemEntity item = renovationBean.get(i);
            if ((item.getId() + "").equals(decoration)) {
                etRenovation.setText(item.getName());
                decorationSelectPos = i;
            }
        }
        code = releaseEntity.getCode();
        etCode.setText(releaseEntity.getCode());

        // Parses the room text back into wheel positions. "3房2厅1卫1阳台" gives bedrooms "3"
        // (everything before 房) and so index 2. Hall, bathroom and balcony each take the one
        // character before their label, "2", "1" and "1", which are already indices because those
        // lists start at 0.
        if (roomType.contains("房")) {
            int ss = roomType.indexOf("房");
            options1Select = Integer.parseInt(roomType.substring(0, ss)) - 1;
        }
        if (roomType.contains("厅")) {
            int ss = roomType.indexOf("厅");
            options2Select = Integer.parseInt(roomType.substring(ss - 1, ss));
        }
        if (roomType.contains("卫")) {
            int ss = roomType.indexOf("卫");
            options3Select = Integer.parseInt(roomType.substring(ss - 1, ss));
        }
        if (roomType.contains("阳台")) {
            int ss = roomType.indexOf("阳台");
            options4Select = Integer.parseInt(roomType.substring(ss - 1, ss));
        }
        // With empty building, unit and room names the text is just the two separators, so it is
        // cleared and the floor hint becomes "无".
        if (etHouseNumber.getText().toString().equals("--")) {
            etHouseNumber.setText("");
            etFloor.setHint("无");
        }
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity item = openHomeBeans.get(i);
            if ((item.getId() + "").equals(open_home)) {
                etViewingTime.setText(item.getName());
                viewTimePos = i;
            }
        }
        // Entries equal to "1" are dropped from the comma-separated years value and the rest are
        // joined again; "1,3,5" becomes "3,5".
        year = releaseEntity.getCharacteristic();
        if (!TextUtils.isEmpty(year)) {
            List<String> strings = Arrays.asList(year.split(","));
            year = "";
            for (int i = 0; i < strings.size(); i++) {
                if (!strings.get(i).equals("1")) {
                    if (TextUtils.isEmpty(year)) {
                        year = strings.get(i);
                    } else {
                        year = year + "," + strings.get(i);
                    }
                }
            }

        }
        // A row matches when its id appears as a substring of the filtered value. If no row
        // matches, year is cleared so that submit sends an empty characteristic.
        boolean contract = false;
        for (int i = 0; i < characteristicBean.size(); i++) {
            OptionsItemEntity item = characteristicBean.get(i);
            if (year.contains(item.getId() + "")) {
                etAFewYears.setText(item.getName());
                yearPos = i;
                contract = true;
            }
        }

        if (!contract) {
            year = "";
        }
        property = releaseEntity.getProperty_right();
        for (int i = 0; i < propertyRightBeans.size(); i++) {
            OptionsItemEntity item = propertyRightBeans.get(i);
            if ((item.getId() + "").equals(property)) {
                etPropertySituation.setText(item.getName());
                propertyPos = i;
            }
        }
        sole_housing = releaseEntity.getSoleHousing();
        for (int i = 0; i < soleHousingBeans.size(); i++) {
            OptionsItemEntity item = soleHousingBeans.get(i);
            if ((item.getId() + "").equals(sole_housing)) {
                etSoleHousing.setText(item.getName());
                soleHousePos = i;
            }
        }
        academic_degree = releaseEntity.getAcademicDegree();
        for (int i = 0; i < degreeBeans.size(); i++) {
            OptionsItemEntity item = degreeBeans.get(i);
            if ((item.getId() + "").equals(academic_degree)) {
                etAcademicDegree.setText(item.getName());
                degreePos = i;
            }
        }
        is_limit = releaseEntity.getIs_limit();
        for (int i = 0; i < isLimitBeans.size(); i++) {
            OptionsItemEntity item = isLimitBeans.get(i);
            if ((item.getId() + "").equals(is_limit)) {
                etPurchaseRestrictio.setText(item.getName());
                purchasePos = i;
            }
        }
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());

        // Runs last, after the entity is stored, because it reads image and video fields from it
        // and fills the adapters built in initRv.
        setImgVideoData();
    }

    /**
     * For each of community, building, unit and room, an id of "0" means no id is stored. The
     * typed name from rtext then takes the id's place with type "2"; otherwise the id is kept with
     * type "1". The id fields therefore hold either an id or a name, and the type says which.
     */
    private void setIdType() {
        ReleaseEntity.RtextBean rtext = releaseEntity.getRtext();
        if (!releaseEntity.getQid().equals("0")) {
            q_id = releaseEntity.getQid();
            q_type = "1";
        } else {
            q_id = rtext.getQ_name();//小区名
            q_type = "2";
            releaseEntity.setQ_name(q_id);
        }
        releaseEntity.setQid(q_id);
        releaseEntity.setQ_type(q_type);
        etCommunityName.setText(releaseEntity.getQ_name());

        String b_id, b_type;
        if (!releaseEntity.getBid().equals("0")) {
            b_id = releaseEntity.getBid();
            b_type = "1";
        } else {
            b_id = rtext.getB_name();
            releaseEntity.setB_name(b_id);
            b_type = "2";
        }
        releaseEntity.setBid(b_id);
        releaseEntity.setB_type(b_type);
        String u_id, u_type;
        if (!releaseEntity.getUid().equals("0")) {
            u_id = releaseEntity.getUid();
            u_type = "1";
        } else {
            u_id = rtext.getU_name();
            releaseEntity.setU_name(u_id);
            u_type = "2";
        }
        releaseEntity.setUid(u_id);
        releaseEntity.setU_type(u_type);
        String r_id;
        String r_type;
        if (!releaseEntity.getRid().equals("0")) {
            r_id = releaseEntity.getRid();
            r_type = "1";
        } else {
            r_id = rtext.getR_name();
            releaseEntity.setR_name(r_id);
            r_type = "2";
        }
        releaseEntity.setRid(r_id);
        releaseEntity.setR_type(r_type);
    }

    @OnClick({R.id.btn_next, R.id.btn_review_success, R.id.btn_review_fail, R.id.card_back, R.id.card_front, R.id.card_video,
            R.id.et_a_few_years, R.id.et_academic_degree, R.id.et_city, R.id.et_community_name, R.id.et_floor, R.id.et_house_number,
            R.id.et_property_situation, R.id.et_purchase_restrictio, R.id.et_renovation, R.id.et_room_type, R.id.et_sole_housing,
            R.id.et_towards, R.id.et_viewing_time, R.id.img_card_back_delete, R.id.img_card_front_delete, R.id.img_delete,
            R.id.iv_name_delete, R.id.iv_phone_delete, R.id.iv_tip, R.id.ll_madam, R.id.ll_sir,
            R.id.tv_delete_certificate, R.id.tv_delete_house, R.id.tv_delete_room
    })
    public void onClick(View view) {
        // Picker fields open their wheels, document fields start child screens, and submit runs
        // validation and then the upload chain.
        switch (view.getId()) {
            case R.id.et_city:
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                startActivityForResult(intent, SELECT_REQUEST);
                break;
            case R.id.et_community_name:
                // The community search gets the current cid; choosing a city first updates it.
                CommunityNameActivity.start(mContext, cid, "1");
                break;
            case R.id.et_a_few_years:
                // Fast repeat clicks are ignored so that a picker is not shown twice; the keyboard
                // is hidden first so it does not cover the wheel.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsYear.setSelectOptions(yearPos);
                optionsYear.show();
                break;
            case R.id.et_viewing_time:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            case R.id.et_house_number:
                // Buildings are listed per community, so a community must be chosen first.
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入小区名称");
                    return;
                }
                BuildingActivity.start(this, releaseEntity);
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
                // Only the renovation picker has this check; by this point initOptions has already
                // built every option picker from optionEntity.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsDecoration.setSelectOptions(decorationSelectPos);
                optionsDecoration.show();
                break;
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                hideSoftKeyBoard();
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
            case R.id.et_floor:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The floor picker exists only after a house number with a non-zero floor count
                // has been chosen.
                if (!TextUtils.isEmpty(releaseEntity.getFloorNum()) && !releaseEntity.getFloorNum().equals("0")) {
                    hideSoftKeyBoard();
                    optionsFloor.setSelectOptions(floorPos);
                    optionsFloor.show();
                } else {
                    HToastUtil.showShort("请先选择小区门牌号");
                    return;
                }
                break;

            case R.id.et_academic_degree:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsDegree.setSelectOptions(degreePos);
                optionsDegree.show();
                break;
            case R.id.et_sole_housing:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsSoleHousing.setSelectOptions(soleHousePos);
                optionsSoleHousing.show();
                break;
            case R.id.et_purchase_restrictio:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsIsLimit.setSelectOptions(purchasePos);
                optionsIsLimit.show();
                break;
            case R.id.et_property_situation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsProperty.setSelectOptions(propertyPos);
                optionsProperty.show();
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
            // Approving in the review layout follows the same validate-and-upload path as
            // submitting an edit.
            case R.id.btn_next:
            case R.id.btn_review_success:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                code = etCode.getText().toString();
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                // Checks run in form order and stop at the first failure with a toast.
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入业主称呼");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort("请输入业主的联系电话");
                    return;
                }
                if (!TextUtils.isEmpty(mobile1) && !CheckPhoneNumberUtil.isPhoneNum(mobile1)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                if (!TextUtils.isEmpty(mobile2) && !CheckPhoneNumberUtil.isPhoneNum(mobile2)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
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
                // Area and price must both be at least 1; "0.5" is rejected. Double.parseDouble
                // runs only after the empty check.
                if (Double.parseDouble(measure) < 1) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望售价");
                    return;
                }
                if (Double.parseDouble(money) < 1) {
                    HToastUtil.showShort("请输入正确售价");
                    return;
                }
                // The two ID-card images go together: the form passes with both or neither, and
                // fails when exactly one is set.
                if (TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl) || TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }


                // Form values go into the entity before any upload, because each upload step only
                // adds file fields and the last step sends the entity as it stands.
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
                releaseEntity.setRenovation(decoration);
                releaseEntity.setOrientation(towards);
                releaseEntity.setCode(code);
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setCharacteristic(year);
                stringBuilder4 = new StringBuilder();
                showRequestDialog();
                // Walks the house images in order: server paths (duration 1) are added as they
                // are, and the first local file is uploaded. For [server A, local B, server C], it
                // adds "A," and uploads B. Its callback adds "kB,", then "C", and sets home_img to
                // "A,kB,C" before moving on to room layouts or the video.
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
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
                            //需要上传
                            String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            String s = AppInfo.isUriToPath(mContext, image);
                            upImage1(s);
                            // Pushing i to the end stops the loop; upImage1's success callback
                            // carries on from index upPass1.
                            i = upImages.size();
                        }
                    }
                } else {
                    // With no house images, home_img keeps whatever setCover last left there, and
                    // the chain moves straight on.
                    if (upImages4.size() > 0) {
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
                //审核失败,下架操作
                showOffDialog();
                break;
            case R.id.img_delete:
                // Removing the video clears both videoUrl and the entity's home_video, so upVideo
                // skips it and nothing is sent for it.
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
                cardFrontUrl = "";
                // Deleting either card clears the whole owner_status. afterUpVideo and the uploads
                // build it again from whichever card paths remain.
                releaseEntity.setOwner_status("");
                break;
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");

                break;
            case R.id.ll_sir:
                imgSir.setImageResource(R.drawable.pay_select);
                imgMadam.setImageResource(R.drawable.circle);
                sex = "先生";
                break;
            case R.id.ll_madam:
                imgSir.setImageResource(R.drawable.circle);
                imgMadam.setImageResource(R.drawable.pay_select);
                sex = "女士";
                break;
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    // A server path is played from API_URI. Its thumbnail uses the same URL with a
                    // video snapshot query for the first frame; a local file is passed as both
                    // video and thumbnail.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }

                }
                break;
            case R.id.card_front:
                // An empty slot opens the picker. A filled slot opens a preview, where a path
                // containing "owner" is treated as a server path and prefixed with API_URI.
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    images.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, images);
                }
                break;
            case R.id.card_back:
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }
                    images.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, images);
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
            case R.id.iv_tip:
                showSkillDialog();
                break;
            default:
                break;
        }
    }

    UndercarriageDialog undercarriageDialog;

    private String cardFrontUrl, cardBackUrl;


    /**
     * A tap on a real image opens a preview of every real image; a tap on the placeholder opens
     * the gallery for the house grid.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < selectImage.size(); i++) {
                    // The placeholder is skipped by identity. Server images (duration 1) are
                    // prefixed with API_URI and local ones are used as they are. The placeholder
                    // is last, so position still points at the tapped image in the preview list.
                    if (selectImage.get(i) != addDefImage) {
                        if (selectImage.get(i).getDuration() == 1) {
                            images.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage.get(i).getDuration() == 0) {
                            images.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }

                }
                PictureSelector.create(EditReleaseSellActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, images);
            } else {
                chooseType = 1;
                chooseImage();
            }


        }
    }

    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < selectImage3.size(); i++) {
                    if (selectImage3.get(i) != addDefImage) {
                        if (selectImage3.get(i).getDuration() == 1) {
                            images.add(new LocalMedia(UrlConstants.API_URI + selectImage3.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage3.get(i).getDuration() == 0) {
                            images.add(new LocalMedia(selectImage3.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }

                }
                PictureSelector.create(EditReleaseSellActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, images);
            } else {
                chooseType = 3;
                chooseImage();
            }


        }
    }

    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < selectImage4.size(); i++) {
                    if (selectImage4.get(i) != addDefImage) {
                        if (selectImage4.get(i).getDuration() == 1) {
                            images.add(new LocalMedia(UrlConstants.API_URI + selectImage4.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage4.get(i).getDuration() == 0) {
                            images.add(new LocalMedia(selectImage4.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }

                }
                PictureSelector.create(EditReleaseSellActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, images);
            } else {
                chooseType = 4;
                chooseImage();
            }


        }
    }

    /**
     * Removes the tapped image from both lists at the same index, which keeps them aligned; the
     * delete button's position is used for the upload list too.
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
            // A full grid has no placeholder, so after a removal one is added back. For example,
            // 15 images become 14 images plus the placeholder.
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Same removal and placeholder rule for the certificate grid; setDeleteVisible("3") then
     * updates the delete-all button and clears real_estate when empty.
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
     * Same for the room-layout grid, handled through setDeleteVisible("2").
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
     * Uploads one local house image and, on success, adds its key and continues the walk from
     * index upPass1. Server paths are copied until the next local file, which starts another
     * upload. When the last index is reached, home_img is set and the chain moves to room layouts,
     * or straight to the video when there are none.
     */
    private void upImage1(String image) {
        OssUploadUtil.upLoadFile(image, 8, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String key) {
                super.onUploadFileSuccess(key);
                stringBuilder1.append(key);
                upPass1++;
                // upPass1 equals the number of items handled, so it is also the next index. If it
                // reaches the size, the uploaded file was the last one and the else branch
                // finishes this group.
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

                            //需要上传
                            String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, image));
                            i = upImages.size();
                        }

                    }
                } else {
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    if (upImages4.size() > 0) {
                        upRoom();
                    } else {
                        releaseEntity.setRoom_img(stringBuilder4.toString());
                        upVideo();
                    }
                }

            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
                // A failure stops the chain; the loading dialog and toast are posted through
                // runOnUiThread. The next submit rebuilds the accumulators from the beginning.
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
     * Uploads the card front, then moves to the back if the back is still a local file, or
     * straight to afterOwner if it is not.
     */
    private void upImage2(String image) {
        OssUploadUtil.upLoadFile(image, 10, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String key) {
                super.onUploadFileSuccess(key);
                oss_card_front = key;
                // Until the back is known, owner_status pairs the new front key with cardBackUrl
                // as it stands, which is the server path when the back was loaded.
                releaseEntity.setOwner_status(oss_card_front + "," + cardBackUrl);

                if (!TextUtils.isEmpty(cardBackUrl) && !cardBackUrl.contains("owner")) {
                    upImage2Back(cardBackUrl);
                } else {
                    afterOwner();
                }

            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * Uploads the card back. It is reached from upImage2, or from afterUpVideo when only the back
     * is local, and then continues to the certificates.
     */
    private void upImage2Back(String image) {
        OssUploadUtil.upLoadFile(image, 10, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String key) {
                super.onUploadFileSuccess(key);
                oss_card_back = key;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                afterOwner();
            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * Same walk as upImage1 for the certificate images. When the last one is handled it stores
     * real_estate and sends the edit request, which ends the chain.
     */
    private void upImage3(String image) {
        OssUploadUtil.upLoadFile(image, 11, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String key) {
                super.onUploadFileSuccess(key);
                stringBuilder3.append(key);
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
                                editHousingSecondPresenter.editHousingSecond(releaseEntity);
                            }
                        } else {
                            //需要上传
                            String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage3(AppInfo.isUriToPath(mContext, image));
                            i = upImages3.size();
                        }

                    }
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    editHousingSecondPresenter.editHousingSecond(releaseEntity);
                }

            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * Same walk for room-layout images. When the last one is handled it stores room_img and moves
     * on to the video.
     */
    private void upImage4(String image) {
        OssUploadUtil.upLoadFile(image, 16, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String key) {
                super.onUploadFileSuccess(key);
                stringBuilder4.append(key);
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

                            //需要上传
                            String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage4(AppInfo.isUriToPath(mContext, image));
                            i = upImages4.size();
                        }

                    }
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    upVideo();
                }

            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * Uploads a local or compressed video file and stores its key as home_video before moving on
     * to the ID cards. The progress dialog shown here stays up through the rest of the chain.
     */
    private void upVideo(String video) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(video, 9, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String key) {
                super.onUploadFileSuccess(key);
                oss_video = key;
                releaseEntity.setHome_video(oss_video);
                afterUpVideo();
            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * Final success: the editor shows the message, posts FinishEvent and RefreshEvent, closes
     * itself, and posts a RefreshCommissionEvent with type "3".
     */
    @Override
    public void editHouse(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));

    }

    private FillSkillsDialog fillSkillsDialog;

    /**
     * Created on first use and kept, so later taps show the same dialog.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(EditReleaseSellActivity.this, "5");
        }
        fillSkillsDialog.show();
    }

    /**
     * Certificate step: the same walk as in the submit click, over upImages3. It sends the edit
     * request itself when every certificate is a server path, otherwise it hands over to upImage3.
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
                        editHousingSecondPresenter.editHousingSecond(releaseEntity);
                    }
                } else {
                    //需要上传
                    String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String s = AppInfo.isUriToPath(mContext, image);
                    upImage3(s);
                    i = upImages3.size();
                }
            }
        } else {
            // No certificates: real_estate becomes an empty string and the entity is sent straight
            // away.
            stringBuilder3 = new StringBuilder();
            releaseEntity.setReal_estate(stringBuilder3.toString());
            editHousingSecondPresenter.editHousingSecond(releaseEntity);
        }
    }

    /**
     * Room-layout step: the counter and accumulator are reset, server paths are copied, and the
     * first local file goes to upImage4, which finishes the walk.
     */
    private void upRoom() {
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
                //需要上传
                String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                String s = AppInfo.isUriToPath(mContext, image);
                upImage4(s);
                i = upImages4.size();
            }
        }
    }

    /**
     * Video step. No video, or a server path, goes straight to afterUpVideo. A local file larger
     * than videoMax is compressed first; a smaller one is uploaded as it is.
     */
    private void upVideo() {
        if (TextUtils.isEmpty(videoUrl) || videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
            afterUpVideo();
        } else {
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
            LogUtil.e("视频大小" + fileOrFilesSize);
            if (fileOrFilesSize > videoMax) {
                compression(videoUrl);

            } else {
                upVideo(videoUrl);
            }
        }
    }

    /**
     * Card step. A card that is empty or whose path contains "owner" needs no upload. Otherwise
     * the front is uploaded first, and then the back if needed; every branch ends in afterOwner.
     */
    private void afterUpVideo() {
        if (TextUtils.isEmpty(cardFrontUrl) || cardFrontUrl.contains("owner")) {
            oss_card_front = cardFrontUrl;
            if (TextUtils.isEmpty(cardBackUrl) || cardBackUrl.contains("owner")) {
                afterOwner();
            } else {
                upImage2Back(cardBackUrl);
            }
        } else {
            upImage2(cardFrontUrl);
        }
    }

    /**
     * Compresses the video into a folder under the public Movies directory before uploading, and
     * shows percentage progress. On failure the dialog is closed and the chain stops; an exception
     * while preparing is only logged.
     */
    private void compression(String path) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            // The output keeps the input's file name, leading slash included:
            // "/storage/DCIM/a.mp4" gives videoDir + "/a.mp4".
            int index = path.lastIndexOf("/");
            String path2 = path.substring(index);
            outPath = videoDir.getPath() + path2;
            task = VideoCompress.compressVideoMedium(path, outPath, new VideoCompress.CompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {

                    LogUtil.e("压缩后视频大小" + FileSizeUtil.getFileOrFilesSize(outPath, 3));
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
                    // Progress text is updated only while the dialog is still showing, so a
                    // dismissed dialog is not reopened.
                    if (null != progressDialog && progressDialog.isShowing()) {
                        showProgressDialog("压缩视频中" + (int) (percent) + "%，请稍候...");
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * Type "1" is house images, "2" room layouts, "3" certificates; it picks both the title and
     * which grid the confirm action empties.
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
        deleteDialog.setOnConfirmListener(new SingleDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                if (type.equals("1")) {
                    // Empties both lists and leaves only the placeholder. setCover or
                    // setDeleteVisible then hides the delete-all button and clears the matching
                    // entity field.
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

            }
        });
    }

    /**
     * More than one item means at least one real image, because a grid below its cap keeps the
     * placeholder. An empty grid hides its delete-all button and clears its entity field, so no
     * old paths are sent for it.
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


}
