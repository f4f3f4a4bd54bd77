/*
 * Runs the screen where an agent enters a house for sale: text fields, wheel pickers, three photo
 * grids, two ID-card slots and one video. Picker lists arrive asynchronously through getOption.
 * Community and building/room choices come back from other screens as EventBus events that update
 * the shared releaseEntity. Pressing next validates the fields, copies them into releaseEntity and
 * starts a sequential upload chain: house photos, ID front and back, certificates, floor plans,
 * then the video, compressed when above videoMax MB. Each success callback starts the next
 * non-empty stage, and the last one calls addHousingSecond; succeedStr then posts FinishEvent and
 * closes the screen.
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
import com.alribex.RealEstate.mvp.house_agent.AddHousingSecondPresenter;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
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
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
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
 * View for two presenters: GetOptionPresenter answers through getOption, AddHousingSecondPresenter
 * through succeedStr, and failures reach onLoadFail, which dismisses the progress dialog and shows
 * the message.
 */
public class ReleaseSellNewActivity extends BaseMvpActivity implements GetOptionHandle, SucceedStringHandle {

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_community_name)
    EditText etCommunityName;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.et_towards)
    EditText etTowards;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.img_sir)
    ImageView imgSir;
    @BindView(R.id.img_madam)
    ImageView imgMadam;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.et_sole_housing)
    EditText etSoleHousing;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.et_purchase_restrictio)
    EditText etPurchaseRestrictio;
    @BindView(R.id.et_a_few_years)
    EditText etAFewYears;
    @BindView(R.id.et_property_situation)
    EditText etPropertySituation;
    @BindView(R.id.et_academic_degree)
    EditText etAcademicDegree;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    /**
     * loadData calls getOptionPresenter, so both presenters must be injected by the time it runs.
     */
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    @InjectPresenter
    AddHousingSecondPresenter addHousingSecondPresenter;
    /**
     * Option lists kept so picker listeners and getOption can map a wheel index to an id and a
     * label; the first three come from the server OptionEntity, the last three from
     * CreateDataUtils.
     */
    List<OptionsItemEntity> openHomeBeans;
    List<OptionsItemEntity> propertyRightBeans;
    List<OptionsItemEntity> characteristicBean;
    List<OptionsItemEntity> soleHousingBeans;
    List<OptionsItemEntity> isLimitBeans;
    List<OptionsItemEntity> degreeBeans;
    private Context mContext = ReleaseSellNewActivity.this;
    private String name;
    /**
     * City id, seeded from UserManager in loadData and replaced by the ChooseCityActivity result;
     * empty blocks submission.
     */
    private String cid;
    private String mobile;
    private String mobile1;
    private String mobile2;
    private String cname;
    private String money;
    private String measure;
    private String open_home;
    private String year;
    private String door_lock_code;
    private String sole_housing;
    /**
     * Local file path of a newly picked ID photo, or a server path restored from owner_status;
     * empty or null means no photo, and next requires both sides or neither.
     */
    private String cardFrontUrl;
    private String cardBackUrl;
    /**
     * Each picker is built once and reused; every click first re-seeds it from the matching *Pos
     * field so it reopens on the last choice.
     */
    private OptionsPickerView optionsOpenHome;
    private OptionsPickerView optionsDecoration;
    private OptionsPickerView optionsTowards;
    private OptionsPickerView optionsFloor;
    private OptionsPickerView optionsRoomType;
    private OptionsPickerView optionsYear;
    private OptionsPickerView optionsProperty;
    private OptionsPickerView optionsDegree;
    private OptionsPickerView optionsSoleHousing;
    private OptionsPickerView optionsIsLimit;
    /**
     * Read in initRoomTypeOptionsPicker and reused by every later picker builder, so that method
     * must run before initOptions or initFloorOptions.
     */
    private int dividerColorRes;
    private int whiteColor;
    //1:房屋图片 3:不动产权证 4:户型图 5:身份证正面 6:身份证反面
    private int chooseType = -1;
    /**
     * Upload state per category: stringBuilderN collects uploaded keys joined by commas, and
     * upPassN counts finished uploads, which is also the index of the next file in upImagesN; each
     * stage resets both before its first upload.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    private StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;
    /**
     * House photos use the New adapter, certificates adapter3, floor plans adapter4.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    /**
     * selectImageN are the lists the grids show and may end with addDefImage as an add tile;
     * upImagesN hold only the real picked media in the same order, so any grid position before the
     * tile indexes both lists alike.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    private List<LocalMedia> upImages1 = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    /**
     * Add tile shared by all grids; it is recognized by its path containing addPath, and being one
     * instance lets medias.remove(addDefImage) drop it from preview lists.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    /**
     * Wheel columns of the room type picker, filled in initRoomTypeOptionsPicker and read by index
     * in its listener.
     */
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    private SingleDialog deleteDialog;
    private OptionEntity optionEntity;
    /**
     * Draft sent to the server; onReleaseMessage replaces it wholesale with the incoming object,
     * after which all setters write to that object.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * Last chosen index of each picker, used to reopen the picker on that item.
     */
    private int floorPos;
    private int decorationSelectPos;
    private int towardSelectPos;
    /**
     * Community id from SelectEvent; empty blocks the house number screen and submission.
     */
    private String q_id;
    private String q_type;
    /**
     * Room count alone from the first wheel, while roomType holds the full composed label shown in
     * etRoomType.
     */
    private String room_style;
    private String floor;
    private String decoration;
    private String towards;
    private String special_remarks;
    private String key;
    /**
     * Set to one of two literal labels by the ll_sir and ll_madam taps; empty until one is tapped.
     */
    private String sex = "";
    private String roomType;
    private String property;
    private String academic_degree;
    private String oss_video;
    private String oss_card_front;
    private String oss_card_back;
    private String is_limit;
    /**
     * Remembered wheel positions of the room type picker; the defaults match the initial
     * setSelectOptions(2, 2, 1, 1).
     */
    private int options1Select = 2;
    private int options2Select = 2;
    private int options3Select = 1;
    private int options4Select = 1;
    private boolean imgStatus;
    private boolean imgStatus2;
    private boolean imgStatus3;
    private boolean imgStatus4;
    /**
     * Any media path containing this prefix is treated as the add tile, not a real photo.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    private String videoUrl;
    private String outPath;
    private FillSkillsDialog fillSkillsDialog;
    /**
     * Size in megabytes above which upVideo compresses the video before uploading.
     */
    private int videoMax = 10;
    private boolean videoStatus;
    private int yearPos;
    private int purchasePos;
    private int degreePos;
    private int soleHousePos;
    private int viewTimePos;
    private int propertyPos;
    private int sWidth;
    /**
     * Running compression task and its output folder; onDestroy cancels the task if unfinished and
     * empties the folder.
     */
    VideoCompress.VideoCompressTask task;
    File videoDir;
    /**
     * Request code for the city screen; picture picks return under 2 and the video pick under 166.
     */
    private final static int SELECT_REQUEST = 101;

    /**
     * Opens the screen with no extras, so it starts from a new ReleaseEntity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ReleaseSellNewActivity.class);
        context.startActivity(starter);
    }

    /**
     * Builds the static parts of the screen. initRv must run before loadData's setImgVideoData,
     * which feeds lists into the adapters created there.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Hides the next button while the soft keyboard is shown and restores it
                        // when the keyboard closes.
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
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleTb.setTitle("录入出售房源");
        // The phone field starts with the logged-in user's mobile; the name field stays empty.
        etPhone.setText(UserManager.getInstance().getUser().getMobile());
        releaseEntity.setType("1");
        initRv();
        initListener();
        initEditListener();
        // Also stores the divider and white colors that initOptions and initFloorOptions read
        // later.
        initRoomTypeOptionsPicker();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        // The video tile takes one fifth of the screen width less 70dp, and is square; e.g. 1080
        // px wide at density 3 gives (1080 − 210) / 5 = 174 px per side.
        layoutParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        layoutParams.height = layoutParams.width;
        cardVideo.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        // The cover label sits under the tile: with a 174 px tile and 15dp = 45 px, its top margin
        // is 219 px and its width 174 px.
        int i = layoutParams.width + DensityUtil.dip2px(mContext, 15);
        layoutParams1.width = layoutParams.width;
        layoutParams1.setMargins(5, i, 0, 0);
        tvCover.setLayoutParams(layoutParams1);
        // Remarks drop spaces through SpaceInputFilter and stop at 100 characters, matching the
        // counter shown in tvRemarkNum.
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    @Override
    protected void loadData() {
        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);
        getOptionPresenter.getOption();
        setImgVideoData();
    }

    /**
     * Restores the three grids, the ID slots and the video from releaseEntity; a null list starts
     * over with only the add tile and an empty upload list.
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
        // setCover then decides whether the cover label and delete-all link show.
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        String owner_status = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            //逗号分隔：第一个正面，第二个反面
            List<String> listImgs = Arrays.asList(owner_status.split(","));
            cardFrontUrl = listImgs.get(0);
            // Server paths containing owner are relative and get the API base prefixed; any other
            // value is loaded as it stands.
            if (cardFrontUrl.contains("owner")) {
                ImageLoader.loadImage(ReleaseSellNewActivity.this, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            } else {
                ImageLoader.loadImage(ReleaseSellNewActivity.this, cardFrontUrl, ivCardFront);
            }
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            // With only one entry the back slot keeps its default image and its delete icon stays
            // hidden.
            if (listImgs.size() > 1) {
                cardBackUrl = listImgs.get(1);
                if (cardBackUrl.contains("owner")) {
                    ImageLoader.loadImage(ReleaseSellNewActivity.this, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                } else {
                    ImageLoader.loadImage(ReleaseSellNewActivity.this, cardBackUrl, ivCardBack);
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
        // Type "2" is the floor plan grid; "3" below is certificates.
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
            // Stored video paths containing these words are relative server paths and get the API
            // base prefixed for the thumbnail.
            if (videoUrl.contains("second") || videoUrl.contains("renting")
                    || videoUrl.contains("office")) {
                ImageLoader.loadImage(ReleaseSellNewActivity.this, UrlConstants.API_URI + videoUrl, ivVideo);
            } else {
                ImageLoader.loadImage(ReleaseSellNewActivity.this, videoUrl, ivVideo);
            }
            videoStatus = true;
        } else {
            videoStatus = false;
        }
    }

    /**
     * Wires the remark counter and the manual drag start for the house and floor plan grids.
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
                // The counter shows the current length over the cap, e.g. 37 characters gives
                // 37/100.
                int length = s.length();
                tvRemarkNum.setText(length + "/100");
            }
        });
        // Only the house photo and floor plan grids get drag helpers; the certificate grid cannot
        // be reordered.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //拖动
                LocalMedia item = mediaPreviewAdapter.getItem(vh.getLayoutPosition());
                // A long press on the add tile does nothing, so it can never be dragged out of
                // last place.
                if (!item.getPath().contains(addPath)) {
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
                //拖动
                LocalMedia item = mediaPreviewAdapter4.getItem(vh.getLayoutPosition());
                if (!item.getPath().contains(addPath)) {
                    room_helper.startDrag(vh);
                }
            }
        });
    }

    /**
     * Drag-only helper for the house photo grid: moves in four directions, no swipe, and
     * long-press drag is off so drags start only through startDrag above.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition(); //得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // If either end of the move is the last slot and that slot is the add tile, neither
            // list changes, which keeps the tile last.
            if ((toPosition == selectImage.size() - 1 || selectImage.size() - 1 == fromPosition) &&
                    selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            // Adjacent swaps shift every item between the two positions; e.g. dragging from 0 to 2
            // on [A,B,C] swaps (0,1) then (1,2), giving [B,C,A].
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    // upImages1 is swapped in step so it stays index-aligned with the grid for
                    // later deletes and uploads.
                    Collections.swap(upImages1, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages1, i, i - 1);
                }
            }
            // Only the moved row is animated; the lists were already reordered above.
            mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the dragged tile by 10 percent; clearView returns it to normal size.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The scale is left alone while RecyclerView is computing layout.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });

    /**
     * Same as house_helper but for floor plans; it moves by remove-and-insert, so [A,B,C] from 0
     * to 2 also ends as [B,C,A].
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition(); //得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            if ((toPosition == selectImage4.size() - 1 || selectImage4.size() - 1 == fromPosition) &&
                    selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            // upImages4 gets the same move to stay aligned with selectImage4.
            selectImage4.add(toPosition, selectImage4.remove(fromPosition));
            upImages4.add(toPosition, upImages4.remove(fromPosition));
            mediaPreviewAdapter4.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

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
    });


    /**
     * Sets up five-column grids. Adapters start on the initial lists and receive the restored or
     * rebuilt lists later through setNewData.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_sell_new;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * End of a successful submission. FinishEvent is posted before finish(), so this activity's
     * own finish(FinishEvent) subscriber also receives it; RefreshCommissionEvent with "6"
     * follows.
     */
    @Override
    public void succeedStr(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
        EventBus.getDefault().post(new FinishEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "6"));
    }


    //添加封面
    private void setCover() {
        // More than one item means at least one photo besides the add tile, or a full grid of 15
        // without it; otherwise the draft's home_img is cleared too.
        if (selectImage.size() > 1) {
            tvCover.setVisibility(View.VISIBLE);
            tvDeleteHouse.setVisibility(View.VISIBLE);
        } else {
            tvCover.setVisibility(View.INVISIBLE);
            tvDeleteHouse.setVisibility(View.INVISIBLE);
            releaseEntity.setHome_img("");
        }
    }

    //限制编辑框输入格式
    private void initEditListener() {
        // Measure and price accept decimal numbers only; each gets MyTextWatcher and the length
        // watcher added below.
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());

        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.addTextChangedListener(new MyTextWatcher());

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the trimmed name is non-empty, so a name of only
                // spaces hides it.
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    ivNameDelete.setVisibility(View.VISIBLE);
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneDelete.setVisibility(View.GONE);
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
                // Without a decimal point the measure keeps at most 5 digits: typing a sixth digit
                // on 12345 removes the last character, giving 12345 again with the cursor at the
                // end.
                String rentAccess = s.toString();
                if (!rentAccess.contains(".")) {
                    if (rentAccess.length() > 5) {
                        rentAccess = rentAccess.substring(0, rentAccess.length() - 1);
                        etMeasure.setText(rentAccess);
                        etMeasure.setSelection(rentAccess.length());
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
                // Same rule for price with 8 digits: 123456789 is cut back to 12345678.
                String rentAccess = s.toString();
                if (!rentAccess.contains(".")) {
                    if (rentAccess.length() > 8) {
                        rentAccess = rentAccess.substring(0, rentAccess.length() - 1);
                        etPrice.setText(rentAccess);
                        etPrice.setSelection(rentAccess.length());
                    }
                }
            }
        });
    }

    /**
     * Needs optionEntity set; builds eight pickers. Each listener stores the index, the id as a
     * string and the label; six also write the id into releaseEntity at once, while decoration and
     * orientation are copied only when next is pressed.
     */
    private void initOptions() {
        //装修下拉选项器
        List<OptionsItemEntity> renovationBean = optionEntity.getRenovation();
        OnOptionsSelectListener listenerDecoration = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // decorationSelectPos lets the next open of this picker start on this row.
                decorationSelectPos = options1;
                String labelDecoration = renovationBean.get(options1).getName();
                etRenovation.setText(labelDecoration);
                // The id is kept as a string, e.g. id 3 becomes "3", and sent through
                // setRenovation on submit.
                decoration = String.valueOf(renovationBean.get(options1).getId());
            }
        };
        // Every picker attaches to R.id.rl and shares one style: white title bar, submit and
        // cancel text, gray dividers, primary-colored center text, five visible rows.
        optionsDecoration = new OptionsPickerBuilder(this, listenerDecoration)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("装修情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsDecoration.setPicker(renovationBean);
        // Starts on the first option; clicks later replace this with the remembered index.
        optionsDecoration.setSelectOptions(0);

        //朝向下拉选项器
        List<OptionsItemEntity> orientationBeans = optionEntity.getOrientation();
        OnOptionsSelectListener listenerTowards = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                towardSelectPos = options1;
                String trim = orientationBeans.get(options1).getName();
                // Kept in towards and copied to setOrientation on submit.
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(trim);
            }
        };
        optionsTowards = new OptionsPickerBuilder(this, listenerTowards)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("朝向")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(0);

        //看房方式下拉选项器
        openHomeBeans = optionEntity.getOpen_home();
        OnOptionsSelectListener listenerOpenHome = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                viewTimePos = options1;
                String time = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(time);
                // Written to the draft at once, unlike decoration and orientation.
                releaseEntity.setOpen_home(open_home);
            }
        };
        optionsOpenHome = new OptionsPickerBuilder(this, listenerOpenHome)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("看房方式")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);

        //年限
        characteristicBean = optionEntity.getCharacteristic();
        OnOptionsSelectListener listenerYear = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                yearPos = options1;
                String time = characteristicBean.get(options1).getName();
                year = String.valueOf(characteristicBean.get(options1).getId());
                etAFewYears.setText(time);
                // Characteristic takes this id; getOption matches it back with contains.
                releaseEntity.setCharacteristic(year);
            }
        };
        optionsYear = new OptionsPickerBuilder(this, listenerYear)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("满几年")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsYear.setPicker(characteristicBean);
        optionsYear.setSelectOptions(0);

        //产权
        propertyRightBeans = optionEntity.getProperty_right();
        OnOptionsSelectListener listenerProperty = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                propertyPos = options1;
                String time = propertyRightBeans.get(options1).getName();
                property = String.valueOf(propertyRightBeans.get(options1).getId());
                etPropertySituation.setText(time);
                releaseEntity.setProperty_right(property);
            }
        };
        optionsProperty = new OptionsPickerBuilder(this, listenerProperty)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("产权情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsProperty.setPicker(propertyRightBeans);
        optionsProperty.setSelectOptions(0);

        //学位是否占用
        degreeBeans = CreateDataUtils.createDegree();
        // Unlike the server lists above, this one and the two below come from CreateDataUtils.
        OnOptionsSelectListener listenerDegree = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                degreePos = options1;
                String time = degreeBeans.get(options1).getName();
                academic_degree = String.valueOf(degreeBeans.get(options1).getId());
                etAcademicDegree.setText(time);
                releaseEntity.setAcademicDegree(academic_degree);
            }
        };
        optionsDegree = new OptionsPickerBuilder(this, listenerDegree)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("学位是否占用")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsDegree.setPicker(degreeBeans);
        optionsDegree.setSelectOptions(0);

        //是否家庭唯一住房
        soleHousingBeans = CreateDataUtils.createSoleHousing();
        OnOptionsSelectListener listenerSoleHousing = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                soleHousePos = options1;
                String time = soleHousingBeans.get(options1).getName();
                sole_housing = String.valueOf(soleHousingBeans.get(options1).getId());
                etSoleHousing.setText(time);
                releaseEntity.setSoleHousing(sole_housing);
            }
        };
        optionsSoleHousing = new OptionsPickerBuilder(this, listenerSoleHousing)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("是否家庭唯一住房")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsSoleHousing.setPicker(soleHousingBeans);
        optionsSoleHousing.setSelectOptions(0);

        //是否限购
        isLimitBeans = CreateDataUtils.createIsLimit();
        OnOptionsSelectListener listenerIsLimit = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                purchasePos = options1;
                String time = isLimitBeans.get(options1).getName();
                is_limit = String.valueOf(isLimitBeans.get(options1).getId());
                etPurchaseRestrictio.setText(time);
                releaseEntity.setIs_limit(is_limit);
            }
        };
        optionsIsLimit = new OptionsPickerBuilder(this, listenerIsLimit)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("是否限购")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsIsLimit.setPicker(isLimitBeans);
        optionsIsLimit.setSelectOptions(0);
    }

    //楼层筛选
    private void initFloorOptions(String floorNum) {
        // Resets the remembered floor so a rebuilt picker opens on the first floor.
        floorPos = 0;
        // floorNum must be a decimal integer string; it yields floors 1 to n, e.g. "3" gives ids
        // 1, 2, 3 labeled 1楼 to 3楼, and "0" gives an empty list.
        int size = Integer.parseInt(floorNum);
        List<OptionsItemEntity> floorBeans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int n = i + 1;
            OptionsItemEntity optionsItemEntity = new OptionsItemEntity(n, n + "楼");
            floorBeans.add(optionsItemEntity);
        }
        OnOptionsSelectListener listenerFloor = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                floorPos = options1;
                String time = floorBeans.get(options1).getName();
                // floor holds the numeric id as a string, e.g. "2" for 2楼.
                floor = String.valueOf(floorBeans.get(options1).getId());
                etFloor.setText(time);
            }
        };
        optionsFloor = new OptionsPickerBuilder(this, listenerFloor)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("楼层")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsFloor.setPicker(floorBeans);
        optionsFloor.setSelectOptions(0);
    }

    //初始化户型对象，以便多次使用
    private void initRoomTypeOptionsPicker() {
        // Colors are stored here so later pickers built in initOptions and initFloorOptions share
        // them.
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        // Ranges: rooms 1 to 10, halls 0 to 5, bathrooms 0 to 9, balconies 0 to 6.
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

        OnOptionsSelectListener listenerRoomType = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                options4Select = options4;
                room_style = room.get(options1);
                // Default positions (2, 2, 1, 1) give room "3", hall "2", bathroom "1", balcony
                // "1", so the label is 3房2厅1卫1阳台 and room_style is "3".
                roomType = room.get(options1) + "房" + hall.get(options2) + "厅" + guard.get(options3) + "卫" + balcony.get(options4) + "阳台";
                etRoomType.setText(roomType);
            }
        };

        optionsRoomType = new OptionsPickerBuilder(this, listenerRoomType)
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();

        // Four independent columns; the labels set above are drawn beside each wheel, not
        // centered.
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        optionsRoomType.setSelectOptions(2, 2, 1, 1);
    }

    /**
     * Failure path for the presenters: ends any progress dialog and shows the error text.
     */
    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    /**
     * Single ButterKnife handler for every tap; picker cases skip fast double taps and hide the
     * keyboard before showing the wheel.
     */
    @OnClick({R.id.et_renovation, R.id.et_city, R.id.et_towards, R.id.et_floor,
            R.id.et_community_name, R.id.et_house_number, R.id.et_room_type,
            R.id.tv_delete_house, R.id.img_card_front_delete, R.id.img_card_back_delete,
            R.id.tv_delete_room, R.id.tv_delete_certificate,
            R.id.iv_name_delete, R.id.iv_phone_delete, R.id.iv_tip,
            R.id.card_video, R.id.ll_sir, R.id.ll_madam, R.id.btn_next, R.id.img_delete,
            R.id.et_sole_housing, R.id.et_purchase_restrictio, R.id.et_a_few_years,
            R.id.et_property_situation, R.id.et_academic_degree, R.id.et_viewing_time,
            R.id.card_front, R.id.card_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_community_name:
                // Community choice comes back as a SelectEvent, handled in onMessage.
                CommunityNameActivity.start(mContext, cid, "1");
                break;
            case R.id.et_city:
                Intent intentCity = new Intent(mContext, ChooseCityActivity.class);
                // The city result is read in onActivityResult under SELECT_REQUEST.
                startActivityForResult(intentCity, SELECT_REQUEST);
                break;
            case R.id.et_house_number:
                // A house number needs a community first; BuildingActivity receives the draft and
                // answers with a ReleaseEntity event handled in onReleaseMessage.
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入小区名称");
                    return;
                }
                BuildingActivity.start(this, releaseEntity);
                break;
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Reopens on the last confirmed room type instead of the default.
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
            case R.id.et_towards:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Guard for every server-backed picker: it does not exist until getOption has run.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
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
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsDecoration.setSelectOptions(decorationSelectPos);
                optionsDecoration.show();
                break;
            case R.id.et_floor:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The floor picker is built only after a house number with a floor count arrives,
                // so an empty floorNum blocks it.
                if (TextUtils.isEmpty(releaseEntity.getFloorNum())) {
                    HToastUtil.showShort("请先选择小区门牌号");
                    return;
                }
                hideSoftKeyBoard();
                optionsFloor.setSelectOptions(floorPos);
                optionsFloor.show();
                break;
            case R.id.et_a_few_years:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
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
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsProperty.setSelectOptions(propertyPos);
                optionsProperty.show();
                break;
            case R.id.et_academic_degree:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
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
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsIsLimit.setSelectOptions(purchasePos);
                optionsIsLimit.show();
                break;
            case R.id.et_sole_housing:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsSoleHousing.setSelectOptions(soleHousePos);
                optionsSoleHousing.show();
                break;
            case R.id.et_viewing_time:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            case R.id.card_video:
                // With no video the tap picks one; with one it plays it.
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    if (videoUrl.contains("second") || videoUrl.contains("renting")
                            || videoUrl.contains("office")) {
                        // Relative server videos get the API base; the second argument is the same
                        // URL with a snapshot processing query appended.
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl +
                                "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.ll_sir:
                imgSir.setImageResource(R.drawable.pay_select);
                imgMadam.setImageResource(R.drawable.circle);
                // Only one of the two options can look selected; each tap swaps both icons.
                sex = "先生";
                break;
            case R.id.ll_madam:
                imgSir.setImageResource(R.drawable.circle);
                imgMadam.setImageResource(R.drawable.pay_select);
                sex = "女士";
                break;
            case R.id.img_card_front_delete:
                ivCardFront.setImageResource(R.drawable.img_card_front);
                imgCardFrontDelete.setVisibility(View.GONE);
                // Clears this side and the draft's owner_status as a whole, so the next submit
                // sends both sides again if both are set.
                cardFrontUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
            case R.id.tv_delete_certificate:
                showDeleteDialog("3");
                break;
            case R.id.iv_tip:
                showSkillDialog();
                break;
            case R.id.iv_name_delete:
                etName.setText("");
                ivNameDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_phone_delete:
                etPhone.setText("");
                ivPhoneDelete.setVisibility(View.GONE);
                break;
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video(videoUrl);
                videoStatus = false;
                break;
            case R.id.card_front:
                // An empty front slot opens the picker with chooseType 5; a filled one opens a
                // full-screen preview of that single image.
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> previewImages = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    previewImages.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, previewImages);
                }
                break;
            case R.id.card_back:
                // Same as the front slot, with chooseType 6.
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> previewImages = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }
                    previewImages.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, previewImages);
                }
                break;
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Name and door code are trimmed, while the other fields are taken as typed.
                name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入业主称呼");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort("请输入业主的联系电话");
                    return;
                }
                // The extra phone numbers are checked only when present.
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
                // Measure must be at least 1, e.g. 0.5 is rejected while 1 and 85.5 pass; price
                // below uses the same rule.
                double aDouble = Double.parseDouble(measure);
                if (aDouble < 1) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望售价");
                    return;
                }
                double aDoublePrice = Double.parseDouble(money);
                if (aDoublePrice < 1) {
                    HToastUtil.showShort("请输入正确售价");
                    return;
                }
                // ID photos must come as a pair: a front without a back, or the reverse, stops
                // submission.
                if ((TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)) ||
                        ((TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)))) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // Decoration and orientation ids reach the draft only here; the other picker
                // values were stored when chosen.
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
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setSpecial_remarks(special_remarks);

                // The dialog stays up across the whole chain and is dismissed by succeedStr,
                // onLoadFail or an upload failure.
                showProgressDialog("发布中");
                //有新上传
                if (upImages1.size() > 0) {
                    // The chain starts at the first non-empty stage; each stage resets its counter
                    // and builder before its first upload.
                    LocalMedia localMedia = upImages1.get(0);
                    String path;
                    // The compressed file is preferred when the picker made one; isUriToPath then
                    // turns the path into a form the uploader takes.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    upImage1(uriToPath);
                } else if (!TextUtils.isEmpty(cardFrontUrl)) {//直接走身份证
                    // With no new house photos the chain starts at the ID front.
                    upImage2(cardFrontUrl);
                } else if (upImages3.size() > 0) {//直接走不动产权证
                    LocalMedia localMedia = upImages3.get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(uriToPath);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(uriToPath);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    // Nothing to upload: the draft is submitted directly.
                    addHousingSecondPresenter.addHousingSecond(releaseEntity);
                }
                break;
        }
    }

    /**
     * Allowed picks are the category cap minus the current grid size plus one, the plus one
     * discounting the add tile; e.g. 4 house photos plus the tile gives 15 − 5 + 1 = 11. ID slots
     * allow one; any other chooseType throws IllegalStateException.
     */
    private void chooseImage() {
        int maxSize;
        switch (chooseType) {
            case 1:
                int size = 5 * 3;
                maxSize = size - selectImage.size() + 1;
                break;
            //不动产权证
            case 3:
                int size3 = 3;
                maxSize = size3 - selectImage3.size() + 1;
                break;
            //房屋户型
            case 4:
                int size4 = 5;
                maxSize = size4 - selectImage4.size() + 1;
                break;
            //身份证正面
            case 5:
                maxSize = 1;
                break;
            //身份证反面
            case 6:
                maxSize = 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Multi-select image gallery with camera, compression on and crop off; the result arrives
        // under request code 2 and chooseType tells onActivityResult which slot it fills.
        PictureSelector.create(ReleaseSellNewActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE) // 多选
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

    //选择视频资源
    private void chooseVideo() {
        // Picks one video of 1 to 121 seconds from the gallery, or records up to 120 seconds; the
        // result arrives under 166.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE) // 单选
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
     * Routes results by request code: city, pictures (split by chooseType) and video.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_REQUEST & resultCode == RESULT_OK) {
            // The city id comes from the model's extra, turned into a string.
            CityModel result = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(result.getCityName());
            cid = String.valueOf(result.getExtra());
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            List<LocalMedia> temps;
            switch (chooseType) {
                case 1:
                    temps = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after existing ones, then the grid is rebuilt from
                    // upImages1 so both lists keep one order.
                    upImages1.addAll(temps);
                    if (upImages1.size() <= 0) {
                        imgStatus = false;
                        return;
                    }
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages1);
                    // The add tile returns only below the cap, e.g. 13 photos plus 2 picks gives
                    // 15 and no tile.
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 3://不动产权证上传
                    temps = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(temps);
                    if (upImages3.size() <= 0) {
                        imgStatus3 = false;
                        return;
                    }
                    imgStatus3 = true;
                    selectImage3.clear();
                    selectImage3.addAll(upImages3);
                    // Certificates cap at 3 and floor plans below at 5, matching chooseImage.
                    if (selectImage3.size() < 3) {
                        selectImage3.add(addDefImage);
                    }
                    mediaPreviewAdapter3.setNewData(selectImage3);
                    setDeleteVisible("3");
                    break;
                case 4://户型上传
                    temps = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(temps);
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
                case 5: //身份证正面上传
                    temps = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves the slot unchanged.
                    if (temps == null || temps.size() == 0) {
                        return;
                    }
                    LocalMedia temp = temps.get(0);
                    if (temp.isCompressed()) {
                        cardFrontUrl = temp.getCompressPath();
                    } else {
                        cardFrontUrl = temp.getPath();
                    }
                    // The stored path is what upImage2 later uploads and what the preview shows.
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6://身份证背面上传
                    temps = PictureSelector.obtainMultipleResult(data);
                    if (temps == null || temps.size() == 0) {
                        return;
                    }
                    LocalMedia temp_back = temps.get(0);
                    if (temp_back.isCompressed()) {
                        cardBackUrl = temp_back.getCompressPath();
                    } else {
                        cardBackUrl = temp_back.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result == null || result.size() == 0) {
                videoStatus = false;
                return;
            }
            // Content URIs are turned into a file path because upVideo measures and may compress
            // the file by path.
            videoUrl = result.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration = (int) result.get(0).getDuration();
            int i = duration / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match createView; then removes compressed files and stops an unfinished
        // compression.
        EventBus.getDefault().unregister(this);
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    //从小区选择返回的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent event) {
        // Picking another community clears building, unit, room and floor count in the draft and
        // both fields, so a house number must be chosen again.
        etCommunityName.setText(event.getQ_name());
        q_id = event.getQid();
        q_type = event.getQ_type();
        if (!q_id.equals(releaseEntity.getQid())) {
            etHouseNumber.setText("");//小区变更 门牌号清空
            etFloor.setText("");//小区变更 楼层清空
            releaseEntity.setBid("");
            releaseEntity.setUid("");
            releaseEntity.setRid("");
            releaseEntity.setFloorNum("");
        }
        // The community is stored in the draft in both cases, so reselecting the same one keeps
        // the house number.
        releaseEntity.setQid(q_id);
        releaseEntity.setQ_type(q_type);
        releaseEntity.setQ_name(event.getQ_name());
    }

    //从门牌号选择返回的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity releaseEntity) {
        // The incoming draft replaces the current one, keeping whatever BuildingActivity filled
        // in.
        this.releaseEntity = releaseEntity;

        // Unit name 0单元 is left out of the label; e.g. building A, room 101 shows as A-101,
        // otherwise as A-2单元-101.
        if (releaseEntity.getU_name().equals("0单元")) {
            // The floor picker is rebuilt and the floor cleared only when the label changes, so
            // reselecting the same room keeps the chosen floor.
            if (!(releaseEntity.getB_name() + "-" + releaseEntity.getR_name()).equals(etHouseNumber.getText().toString())) {
                if (!TextUtils.isEmpty(releaseEntity.getFloorNum())) {
                    initFloorOptions(releaseEntity.getFloorNum());
                    floor = "";
                    etFloor.setText("");
                } else {
                    // Without a floor count the floor is fixed to 无 and no picker is built.
                    floor = "无";
                    etFloor.setText("无");
                }
            }
            //楼栋-房号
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
            //楼栋-单元-房号
            etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        // Any FinishEvent whose type is not "1" closes this screen too.
        if (!"1".equals(event.getType())) {
            finish();
        }
    }

    //装载房源选项
    @Override
    public void getOption(OptionEntity optionEntity) {
        // Builds the pickers first, then restores each saved id from releaseEntity to its label
        // and index; an id found in no option leaves the field and index unchanged.
        this.optionEntity = optionEntity;
        initOptions();
        //看房方式
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity openHomeBean = openHomeBeans.get(i);
            // Ids are compared as strings, e.g. option id 2 matches saved "2".
            if (("" + openHomeBean.getId()).equals(open_home)) {
                etViewingTime.setText(openHomeBean.getName());
                viewTimePos = i;
            }
        }
        //满几年
        boolean flag = false;
        year = releaseEntity.getCharacteristic();
        for (int i = 0; i < characteristicBean.size(); i++) {
            OptionsItemEntity placeBean = characteristicBean.get(i);
            if (!TextUtils.isEmpty(year)) {
                // This one matches with contains, so with several matching ids the last one in
                // list order wins.
                if (year.contains("" + placeBean.getId())) {
                    etAFewYears.setText(placeBean.getName());
                    yearPos = i;
                    flag = true;
                }
            }
        }
        // With no match the year is cleared.
        if (!flag) {
            year = "";
        }
        //产权情况
        property = releaseEntity.getProperty_right();
        for (int i = 0; i < propertyRightBeans.size(); i++) {
            OptionsItemEntity propertyBean = propertyRightBeans.get(i);
            if (("" + propertyBean.getId()).equals(property)) {
                etPropertySituation.setText(propertyBean.getName());
                propertyPos = i;
            }
        }
        //是否家庭唯一住房
        sole_housing = releaseEntity.getSoleHousing();
        for (int i = 0; i < soleHousingBeans.size(); i++) {
            OptionsItemEntity propertyBean = soleHousingBeans.get(i);
            if (("" + propertyBean.getId()).equals(sole_housing)) {
                etSoleHousing.setText(propertyBean.getName());
                soleHousePos = i;
            }
        }
        //学位是否占用
        academic_degree = releaseEntity.getAcademicDegree();
        for (int i = 0; i < degreeBeans.size(); i++) {
            OptionsItemEntity propertyBean = degreeBeans.get(i);
            if (("" + propertyBean.getId()).equals(academic_degree)) {
                etAcademicDegree.setText(propertyBean.getName());
                degreePos = i;
            }
        }
        //是否限购
        is_limit = releaseEntity.getIs_limit();
        for (int i = 0; i < isLimitBeans.size(); i++) {
            OptionsItemEntity propertyBean = isLimitBeans.get(i);
            if (("" + propertyBean.getId()).equals(is_limit)) {
                etPurchaseRestrictio.setText(propertyBean.getName());
                purchasePos = i;
            }
        }

    }

    //开始上传房源图片
    //走到下一步
    private void upImage1(String url) {
        // Uploads house photos one at a time: each success appends the key and starts the next
        // file, e.g. three files give "k1,k2,k3" in home_img.
        OssUploadUtil.upLoadFile(url, 8, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                stringBuilder1.append(oss);
                upPass1++;
                // upPass1 now counts finished files and indexes the next one.
                if (upPass1 < upImages1.size()) {
                    stringBuilder1.append(",");
                    LocalMedia localMedia = upImages1.get(upPass1);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upImage1(uriToPath);
                } else {
                    //上传其他身份证明
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    // Then continues with the first non-empty later stage in the same order as the
                    // next button.
                    if (!TextUtils.isEmpty(cardFrontUrl)) {
                        upImage2(cardFrontUrl);
                    } else if (upImages3.size() > 0) {
                        LocalMedia localMedia = upImages3.get(0);
                        String path;
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        String uriToPath = AppInfo.isUriToPath(mContext, path);
                        upPass3 = 0;
                        stringBuilder3 = new StringBuilder();
                        upImage3(uriToPath);
                    } else if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String path;
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        String uriToPath = AppInfo.isUriToPath(mContext, path);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(uriToPath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingSecondPresenter.addHousingSecond(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                // A failure stops the chain; the dialog and toast run on the UI thread so nothing
                // assumes the callback's thread.
                upPass1 = 0;
                ReleaseSellNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("房屋图片上传失败");
                    }
                });
            }
        });
    }

    //开始上传身份证
    private void upImage2(String url) {
        // Uploads the ID front, then the back from cardBackUrl, which the next button's pair check
        // leaves non-empty.
        OssUploadUtil.upLoadFile(url, 10, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                oss_card_front = oss;
                upImage2Back(cardBackUrl);
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                ReleaseSellNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });
            }
        });
    }

    //开始上传身份证反面
    private void upImage2Back(String url) {
        OssUploadUtil.upLoadFile(url, 10, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                // Both keys reach the draft only after the back succeeds, front first.
                oss_card_back = oss;
                //链接用逗号隔开 第一个前 第二个后
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                //逻辑到下一个上传部分
                if (upImages3.size() > 0) {
                    // Goes on to certificates, floor plans, video or the direct submit.
                    LocalMedia localMedia = upImages3.get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(uriToPath);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(uriToPath);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    addHousingSecondPresenter.addHousingSecond(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                ReleaseSellNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("业主身份证明上传失败");
                    }
                });
            }
        });
    }

    //开始上传其他不动产证明
    private void upImage3(String url) {
        // Uploads certificates one by one like upImage1 and stores the comma-joined keys in
        // real_estate.
        OssUploadUtil.upLoadFile(url, 11, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                stringBuilder3.append(oss);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    LocalMedia localMedia = upImages3.get(upPass3);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upImage3(uriToPath);
                } else {
                    //上传其他户型图
                    releaseEntity.setReal_estate(stringBuilder3.toString());

                    // The floor plan stage, or the later ones, follows the last certificate.
                    if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String path;
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        String uriToPath = AppInfo.isUriToPath(mContext, path);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(uriToPath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingSecondPresenter.addHousingSecond(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                upPass3 = 0;
                ReleaseSellNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("不动产权证上传失败");
                    }
                });
            }
        });
    }

    //开始上传房源户型图片
    private void upImage4(String url) {
        // Last image stage: uploads floor plans one by one into room_img, then the video or the
        // submit.
        OssUploadUtil.upLoadFile(url, 16, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                stringBuilder4.append(oss);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    LocalMedia localMedia = upImages4.get(upPass4);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    String uriToPath = AppInfo.isUriToPath(mContext, path);
                    upImage4(uriToPath);
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingSecondPresenter.addHousingSecond(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                upPass4 = 0;
                ReleaseSellNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("户型图上传失败");
                    }
                });
            }
        });
    }

    //开始上传房源视频
    private void upVideo(String s) {
        // Final upload: the returned key becomes home_video and the draft is submitted at once.
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(s, 9, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String oss) {
                super.onUploadFileSuccess(oss);
                oss_video = oss;
                releaseEntity.setHome_video(oss_video);
                addHousingSecondPresenter.addHousingSecond(releaseEntity);
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                // Ends the dialog on failure; the toast is posted to the UI thread.
                dismissLoadingProgress();
                ReleaseSellNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HToastUtil.showShort("房屋视频上传失败");
                    }
                });
            }
        });
    }

    //上传视频，超过大小先压缩
    private void upVideo() {
        // Videos above videoMax go through compression first, e.g. 25.3 MB is compressed while 8
        // MB is uploaded as is.
        double size = FileSizeUtil.getFileOrFilesSize(videoUrl, 3); // 3: MB
        LogUtil.e("视频大小" + size);
        if (size > videoMax) {
            compression(videoUrl);
        } else {
            upVideo(videoUrl);
        }
    }

    //压缩视频
    private void compression(String s) {
        // Compresses into a folder under the public Movies directory and uploads the output on
        // success.
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) videoDir.mkdirs();
            // The file name keeps its leading slash, e.g. /sdcard/DCIM/a.mp4 gives /a.mp4,
            // appended to the folder path.
            String substring = s.substring(s.lastIndexOf("/"));
            outPath = videoDir.getPath() + substring;
            task = VideoCompress.compressVideoMedium(s, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    // The compressed size is logged, then the output is uploaded.
                    double size = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                    LogUtil.e("压缩后视频大小" + size);
                    if (outPath != null) {
                        upVideo(outPath);
                    }
                }

                @Override
                public void onFail() {
                    // A failed compression ends the flow with a toast and no upload.
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                @Override
                public void onProgress(float percent) {
                    System.out.println("onProgress" + percent);
                    // The percentage is shown only while the dialog is still up, e.g. 42.7 shows
                    // as 42%.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showProgressDialog("压缩视频中" + (int) percent + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    //展示技巧弹窗
    private void showSkillDialog() {
        // Created once with "5" and reused on later taps.
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    //删除弹窗显示
    private void showDeleteDialog(String type) {
        // A new dialog each time; type "1" means house photos, "2" floor plans, "3" certificates.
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
            // On confirm the chosen grid resets to only the add tile and its upload list empties,
            // which also hides the delete link and clears the draft's value.
            if (type.equals("1")) {
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages1.clear();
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
     * 户型图除默认图片外还有图片时显示删除按钮，否则隐藏并清空已上传的户型图
     *
     * @param type 2户型 3不动产
     */
    private void setDeleteVisible(String type) {
        if (type.equals("2")) {
            // Floor plans: more than one item means at least one real image.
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

    //户型照片点击操作
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        /**
         * A tap on a real floor plan previews all of them without the add tile, from that
         * position; since the tile is last, positions match. A tap on the tile picks more with
         * chooseType 4.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia item = mediaPreviewAdapter4.getItem(position);
            if (!item.getPath().contains(addPath)) {
                List<LocalMedia> medias = new ArrayList<>();
                medias.addAll(selectImage4);
                medias.remove(addDefImage);
                PictureSelector
                        .create(ReleaseSellNewActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, medias);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    //户型照片删除操作
    class OnImageClose4 implements BaseQuickAdapter.OnItemChildClickListener {
        /**
         * Removes the same index from both aligned lists; an empty upload list also clears
         * room_img.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage4.remove(position);
            upImages4.remove(position);
            if (upImages4.size() == 0) {
                imgStatus4 = false;
                releaseEntity.setRoom_img("");
            }
            // A grid that was full has no add tile, so one is added back; e.g. 5 plans, delete
            // one, 4 plans plus the tile.
            if (selectImage4.size() > 1
                    && !selectImage4.get(selectImage4.size() - 1).getPath()
                    .contains(addPath)) {
                selectImage4.add(addDefImage);
            }
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }

    //不动产资质点击操作
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Same as OnImageItem4 for certificates, picking with chooseType 3.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia item = mediaPreviewAdapter3.getItem(position);
            if (!item.getPath().contains(addPath)) {
                List<LocalMedia> medias = new ArrayList<>();
                medias.addAll(selectImage3);
                medias.remove(addDefImage);
                PictureSelector
                        .create(ReleaseSellNewActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, medias);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    //不动产资质删除操作
    class OnImageClose3 implements BaseQuickAdapter.OnItemChildClickListener {
        /**
         * Same as OnImageClose4 for certificates, clearing real_estate when none remain.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage3.remove(position);
            upImages3.remove(position);
            if (upImages3.size() == 0) {
                imgStatus3 = false;
                releaseEntity.setReal_estate("");
            }
            // A full grid of 3 loses its last slot to a delete, so the add tile comes back.
            if (selectImage3.size() > 1
                    && !selectImage3.get(selectImage3.size() - 1).getPath()
                    .contains(addPath)) {
                selectImage3.add(addDefImage);
            }
            mediaPreviewAdapter3.notifyDataSetChanged();
            setDeleteVisible("3");
        }
    }

    //房屋照片点击操作
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Same as the other item handlers for house photos, picking with chooseType 1.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia item = mediaPreviewAdapter.getItem(position);
            if (!item.getPath().contains(addPath)) {
                List<LocalMedia> medias = new ArrayList<>();
                medias.addAll(selectImage);
                medias.remove(addDefImage);
                PictureSelector
                        .create(ReleaseSellNewActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, medias);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    //房屋照片删除操作
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        /**
         * Same as the other delete handlers for house photos, clearing home_img when none remain.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages1.remove(position);
            if (upImages1.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
            // A full grid of 15 with one deleted gives 14 photos plus the add tile.
            if (selectImage.size() > 1
                    && !selectImage.get(selectImage.size() - 1).getPath()
                    .contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            // setCover then hides the cover label and delete link once only the add tile remains.
            setCover();
        }
    }
}
