/*
 * Agent-side screen for entering a rental listing. It gathers owner contact, city, community and
 * unit, room type, area, rent, several picker-chosen attributes, facilities, three photo grids,
 * two owner ID images and one video into a single ReleaseEntity. createView builds the widgets and
 * the room-type picker, loadData requests option lists and restores any media already held by
 * releaseEntity, and the getOption callback then builds the remaining pickers and the facility
 * grid. Community and unit choices come back from other screens as EventBus events. Pressing next
 * validates the form and starts a strictly sequential upload chain: house photos, ID front then
 * back, certificates, floor plans, then video (compressed first when large). Each step's success
 * starts the next non-empty step, and the last one submits through addHousingRentingPresenter.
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
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.entity.SelectEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.house_agent.AddHousingRentingPresenter;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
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
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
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
 * Receives option lists through getOption and the submission result through succeedStr. onLoadFail
 * handles presenter errors by closing the progress dialog and showing the message.
 */
public class ReleaseRentNewActivity extends BaseMvpActivity implements GetOptionHandle, SucceedStringHandle {

    @BindView(R.id.img_madam)
    ImageView imgMadam;
    @BindView(R.id.img_sir)
    ImageView imgSir;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_community_name)
    EditText etCommunityName;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.et_towards)
    EditText etTowards;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_housing_status)
    EditText etHousingStatus;
    @BindView(R.id.et_pets)
    EditText etPets;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    @BindView(R.id.tv_cover)
    TextView tvCover;

    /**
     * Injected presenter whose addHousingRenting is called with releaseEntity once every pending
     * upload has finished.
     */
    @InjectPresenter
    AddHousingRentingPresenter addHousingRentingPresenter;
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    private Context mContext = this;
    /**
     * The pickers are built at different moments. Room type is built in createView, floor whenever
     * a unit event carries a floor count, and the rest in initOptions after options load. The
     * click handlers therefore guard on optionEntity or floorNum before calling show.
     */
    private OptionsPickerView optionsRoomType, optionsFloor, optionsDecoration, optionsTowards, optionsLeaseTerm, optionsCheckIn, optionsHousingStatus, optionsPet, optionsOpenHome;

    /**
     * Written just before chooseImage and read back in onActivityResult to route the picked files
     * to the right grid. Any value other than 1, 3, 4, 5 or 6 makes chooseImage throw.
     */
    private int chooseType = -1;//选择图片类型 1房屋图片 3不动产权证 4户型图 5身份证明正面 6身份证明反面
    /**
     * Each numbered builder and counter pair drives one sequential upload group. The builder
     * collects server paths joined by commas, and the counter is the index of the next file in the
     * matching upImages list. For three house photos returning a, b and c, stringBuilder1 ends as
     * "a,b,c" and upPass1 as 3.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    private StringBuilder stringBuilder4 = new StringBuilder();

    /**
     * Each holds either a local file path chosen in the picker or a server path restored from
     * owner_status. A value containing "owner" is treated as server-relative and gets
     * UrlConstants.API_URI prepended before display or preview.
     */
    private String cardFrontUrl, cardBackUrl, videoUrl;

    private int upPass4 = 0;
    /**
     * The selectImage lists feed the grids and end with the addDefImage placeholder while under
     * their cap. The upImages lists hold only real picks, in the same order, so a removal or move
     * at a grid position must be applied to both.
     */
    private List<LocalMedia> selectImage = new ArrayList();
    private List<LocalMedia> selectImage3 = new ArrayList<>();//不动产权证
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    private List<LocalMedia> upImages1 = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList();//不动产权证
    private List<LocalMedia> upImages4 = new ArrayList<>();

    /**
     * The "add" tile appended to each grid. Code recognises it by its path containing addPath,
     * never by identity, except where preview copies remove it directly.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0L, 1, "image/png");

    /**
     * Wheel columns for the room-type picker: rooms, halls, bathrooms and balconies, filled in
     * initRoomTypeOptionsPicker. A selection index maps directly to the string at that index.
     */
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();

    private String cname;
    private String cid;
    private String q_id;
    private int dividerColorRes;
    private String q_type;
    private String outPath;
    private String roomType;
    private String floor;
    private String decoration;
    private String towards;
    private String name;
    private String mobile;
    private String mobile1;
    private String mobile2;
    private String money;
    private String measure;
    private String door_lock_code;
    private String key;
    private String house_introduction;
    private String facilities;
    private String special_remarks;
    private String sex = "";
    private String lease_term, check_in, housing_status, is_pets, open_home, room_style;
    File f;
    private List<OptionsItemEntity> floorBeans;
    /**
     * Remembered wheel indices, so each picker reopens where the user left it. The defaults 2, 2,
     * 1, 1 match setSelectOptions(2, 2, 1, 1) and show 3 rooms, 2 halls, 1 bathroom and 1 balcony.
     */
    private int options1Select = 2, options2Select = 2, options3Select = 1, options4Select = 1, floorPos = 0;
    private int towardSelectPos = 0, leaseTermSelectPos = 0, checkInSelectPos = 0, houseStatusPos = 0, petSelectPos = 0, decorationSelectPos = 0, viewTimePos = 0;
    /**
     * Toggled on each tap of "check all". The first tap selects every facility and the next clears
     * them all, whatever was selected by hand in between.
     */
    private boolean isCheckAll = false;
    /**
     * Flags recording whether each media group currently holds content. They are set in
     * setImgVideoData, onActivityResult and the removal handlers.
     */
    private boolean videoStatus, imgStatus, imgStatus2, imgStatus3, imgStatus4;
    private int whiteColor;
    private int sWidth;
    /**
     * Server paths returned by the uploader. The two card paths are joined as "front,back" into
     * owner_status, and the video path goes into home_video.
     */
    private String oss_card_front, oss_card_back, oss_video;
    /**
     * The single object carried through to submission. onReleaseMessage replaces it wholesale, so
     * a field set on the old instance survives only if the delivered instance carries it.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    private List<OptionsItemEntity> leaseTermBeans;
    private List<OptionsItemEntity> checkInBeans;
    private List<OptionsItemEntity> housingStatusBeans;
    private List<OptionsItemEntity> petBeans;
    private List<OptionsItemEntity> openHomeBeans;
    private OptionEntity optionEntity;
    private FacilitiesAdapter facilitiesAdapter;

    private FillSkillsDialog fillSkillsDialog;
    SingleDialog deleteDialog;

    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    /**
     * Prefix shared by the placeholder's path. A contains check against it is how the grids, drag
     * helpers and click handlers tell the add tile from a real image.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";

    /**
     * Launches this screen with no extras; all initial data comes from UserManager and the option
     * request.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ReleaseRentNewActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_rent_new;
    }

    /**
     * Uses ImmersionBar's keyboard listener to hide the next button while the soft keyboard is up,
     * so it does not float above the keyboard.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        btnNext.setVisibility(View.GONE);
                    } else {
                        btnNext.setVisibility(View.VISIBLE);
                    }
                })
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleTb.setTitle("录入出租房源");
        etPhone.setText(UserManager.getInstance().getUser().getMobile());
        tvPrice.setText("期望租金");
        etPrice.setHint("请输入期望租金 (必填)");
        tvYuan.setText("元/月");
        // Marks the entity as a rental listing before anything else fills it.
        releaseEntity.setType("2");

        // initRv must run before setImgVideoData, which calls setNewData on the adapters created
        // here. initRoomTypeOptionsPicker also sets the colours the later pickers reuse.
        initRv();
        initListener();
        initEditListener();
        initRoomTypeOptionsPicker();
        //设置视频宽高
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        linearParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        linearParams.height = linearParams.width;
        cardVideo.setLayoutParams(linearParams);

        // Places the cover label beneath the first photo cell: one tile width plus 15dp down, and
        // as wide as a tile. With the 174px tile at density 3, the top margin is 174 + 45 = 219px.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int top = linearParams.width + DensityUtil.dip2px(mContext, 15);
        relativeParams.width = linearParams.width;
        relativeParams.setMargins(5, top, 0, 0);
        tvCover.setLayoutParams(relativeParams);

        // Length caps of 200 and 100 match the "/200" and "/100" counters updated by the text
        // watchers in initEditListener.
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    @Override
    protected void loadData() {
        // City defaults to the user's current city. ChooseCityActivity can replace cid later
        // through onActivityResult.
        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);
        // Asynchronous; its result arrives in getOption, which builds every option-based picker
        // and the facility grid.
        getOptionPresenter.getOption();
        setImgVideoData();
    }

    /*
     * 设置图片视频
     * */
    private void setImgVideoData() {
        // A null list from releaseEntity means no media for that group yet. The grid then gets
        // only the placeholder and an empty upload list. A non-null list is used as returned,
        // together with its matching upImages list.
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
        // Shows or hides the cover label and the "delete all" button from the new list size.
        setCover();
        // owner_status holds "front,back" as comma-separated paths. The front is always taken from
        // the first part and the back only when a second part exists.
        String owner_status = releaseEntity.getOwner_status();
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> stringList = Arrays.asList(owner_status.split(","));
            cardFrontUrl = stringList.get(0);
            if (cardFrontUrl.contains("owner")) {
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            } else {
                ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
            }
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (stringList.size() > 1) {
                cardBackUrl = stringList.get(1);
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

        // Floor-plan grid, restored the same way as the house photos; setDeleteVisible("2") then
        // sets its delete-all button.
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
        setDeleteVisible("2");

        // Certificate grid, restored the same way; setDeleteVisible("3") then sets its delete-all
        // button.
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

        // A path containing "second", "renting" or "office" is treated as server-relative and
        // prefixed with API_URI. Any other path is loaded as a local file.
        videoUrl = releaseEntity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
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
     * 拖拽移动与点击监听
     */
    private void initListener() {
        // Both helpers have long-press dragging turned off, so drags start only from the
        // long-click listeners below. The certificate grid gets no helper and cannot be reordered.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        // 设置item的点击事件
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Long-pressing the placeholder does nothing; only real photos can be picked up
                // and dragged.
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    house_helper.startDrag(vh);
                }
            }
        });

        // 设置item的点击事件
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
     * Drag helper for the house photo grid. Items can move in all four directions, and swipe is
     * disabled by passing 0 swipe flags.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewholder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的viewHolder
            int toPosition = target.getAdapterPosition();

            // Refuses any move that touches the last slot while that slot is the placeholder, so
            // the add tile stays at the end. For [A, B, +], moving A onto index 2 is refused. Once
            // the grid is full at 15 with no placeholder, the second clause lets every move
            // through.
            if (toPosition != selectImage.size() - 1 && !(selectImage.size() - 1 == fromPosition)
                    || !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                // Moves the dragged item by adjacent swaps. In [A, B, C], moving 0 to 2 swaps 0/1
                // to give [B, A, C], then 1/2 to give [B, C, A]. upImages1 is swapped in step, so
                // upload order, and hence the first uploaded path, follows the displayed order.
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
            return true;

        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        // Enlarges the lifted tile to 110% while dragging. clearView restores it to 100%.
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);//x轴放大
                viewHolder.itemView.setScaleY(1.1f);//y轴放大
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Skips the reset while RecyclerView is computing layout.
            if (!recyclerView.isComputingLayout()) {

                viewHolder.itemView.setScaleX(1.0f);//x轴恢复
                viewHolder.itemView.setScaleY(1.0f);//y轴恢复

            }
        }

        // Disabled so the placeholder cannot be dragged by a plain long press; startDrag is called
        // only after the placeholder check.
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    });


    /**
     * Drag helper for the floor-plan grid. It uses the same flags, scaling and placeholder rule as
     * house_helper.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewholder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到当拖拽的viewHolder的Position

            // Same placeholder guard as the house grid, tested against selectImage4.
            if (target.getAdapterPosition() != selectImage4.size() - 1 && !(selectImage4.size() - 1 == fromPosition)
                    || !selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                // The item is moved, so the run between the two positions shifts. upImages4 is
                // changed the same way to stay aligned with the display list.
                selectImage4.add(target.getAdapterPosition(), selectImage4.remove(fromPosition));
                upImages4.add(target.getAdapterPosition(), upImages4.remove(fromPosition));
                mediaPreviewAdapter4.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return false;
            }
            return true;

        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);//x轴放大
                viewHolder.itemView.setScaleY(1.1f);//y轴放大
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {

                viewHolder.itemView.setScaleX(1.0f);//x轴恢复
                viewHolder.itemView.setScaleY(1.0f);//y轴恢复

            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    });

    /**
     * Called from getOption once optionEntity exists. It rebuilds the four-column facility grid
     * and pre-selects the ids saved in releaseEntity's comma list.
     */
    private void initFacilities() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(manager);

        facilities = releaseEntity.getFacilities();
        List<OptionsItemEntity> facilitiesBeans = optionEntity.getFacilities();
        //先清除选中标志
        for (int i = 0; i < facilitiesBeans.size(); i++) {
            OptionsItemEntity entity = facilitiesBeans.get(i);
            entity.setSelect(false);
        }
        if (!TextUtils.isEmpty(facilities)) {
            List<String> idList = Arrays.asList(facilities.split(","));
            // For each saved id, scans the facilities until one matches, then sets j past the end
            // to stop the inner loop. With "3,7", the items with ids 3 and 7 are selected.
            for (int i = 0; i < idList.size(); i++) {//遍历勾选Id
                for (int j = 0; j < facilitiesBeans.size(); j++) {//遍历所有设施
                    OptionsItemEntity entity = facilitiesBeans.get(j);
                    String id = String.valueOf(entity.getId());
                    if (idList.get(i).equals(id)) {
                        entity.setSelect(true);
                        j = facilitiesBeans.size();
                    }
                }
            }
        }
        facilities = releaseEntity.getFacilities();
        facilitiesAdapter = new FacilitiesAdapter(facilitiesBeans);
        rv.setAdapter(facilitiesAdapter);
        // Each tap toggles one item, then rebuilds facilities from every selected item in adapter
        // order. Selecting ids 2 and 5 builds "2,5," and trimming the last comma gives "2,5". With
        // nothing selected the field becomes "".
        facilitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (facilitiesAdapter.getItem(position).isSelect()) {
                    facilitiesAdapter.getItem(position).setSelect(false);
                } else {
                    facilitiesAdapter.getItem(position).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                List<OptionsItemEntity> adapterData = facilitiesAdapter.getData();
                StringBuilder builder = new StringBuilder();
                for (OptionsItemEntity listData : adapterData) {
                    if (listData.isSelect()) {
                        builder.append(listData.getId() + ",");
                    }
                }
                String idSb = builder.toString();
                if (TextUtils.isEmpty(idSb)) {
                    facilities = "";
                    return;
                }
                facilities = idSb.substring(0, idSb.length() - 1);
                LogUtil.e("facilities" + facilities);
            }
        });
    }

    /**
     * 初始化房源图片
     */
    private void initRv() {
        // All three grids use five columns, matching the width used for the video tile. The house
        // grid uses MediaPreviewNewAdapter and the other two use MediaPreviewAdapter. The initial
        // lists are replaced by setNewData in setImgVideoData.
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
     * Final success of the submit chain. It closes the dialog, shows the server message,
     * broadcasts FinishEvent, closes this screen and asks listeners to refresh with type "7".
     */
    @Override
    public void succeedStr(String string) {
        dismissLoadingProgress();
        HToastUtil.showShort(string);
        EventBus.getDefault().post(new FinishEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "7"));
    }

    /**
     * A size above 1 means at least one real photo, since a lone item is the placeholder. When
     * only the placeholder is left, home_img is cleared so a stale server path is not submitted.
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
     * 输入框监听
     */
    private void initEditListener() {
        // Area allows decimals via DecimalDigitsInputFilter(6, 2) and a decimal keyboard. The
        // separate watcher below trims whole-number input longer than 5 characters.
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//带小数点的数字键盘
        etMeasure.addTextChangedListener(new MyTextWatcher());
        // Rent uses a plain number keyboard, so no decimal point can be typed.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPrice.addTextChangedListener(new MyTextWatcher());

        // Shows the clear icon only while the name holds non-blank text. The icon's click empties
        // the field.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    ivNameDelete.setVisibility(View.VISIBLE);
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneDelete.setVisibility(View.GONE);
                }
            }
        });

        // With no decimal point, a sixth digit is dropped and the cursor moved to the end:
        // "123456" becomes "12345" with the cursor at 5. The setText call fires this watcher
        // again, but 5 characters pass unchanged.
        etMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!s.contains(".")) {
                    if (s.length() > 5) {
                        etMeasure.setText(s.substring(0, s.length() - 1));
                        etMeasure.setSelection(s.length() - 1);
                    }
                }
            }
        });
        // Live counter against the 100-character cap set in createView.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                tvRemarkNum.setText(length + "/100");
            }
        });
        // Live counter against the 200-character cap set in createView.
        etHouseIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                tvHouseIntroductionNum.setText(length + "/200");
            }
        });
    }

    /**
     * 初始化弹窗选择器
     */
    private void initOptions() {
        //装修
        List<OptionsItemEntity> renovationBean = optionEntity.getRenovation();
        optionsDecoration = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // The position is kept so the next open of this picker starts on the same row.
                decorationSelectPos = options1;
                String pickerViewText = renovationBean.get(options1).getName();
                etRenovation.setText(pickerViewText);
                decoration = String.valueOf(renovationBean.get(options1).getId());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("装修情况").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsDecoration.setPicker(renovationBean);
        optionsDecoration.setSelectOptions(0);

        //朝向
        List<OptionsItemEntity> orientationBeans = optionEntity.getOrientation();
        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                towardSelectPos = options1;
                String pickerViewText = orientationBeans.get(options1).getName();
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(pickerViewText);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("朝向").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(0);

        // Viewing-method options. openHomeBeans is a field because getOption later matches the
        // saved open_home id against it.
        openHomeBeans = optionEntity.getOpen_home();
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                viewTimePos = options1;
                String pickerViewText = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(pickerViewText);
                releaseEntity.setOpen_home(open_home);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("看房方式").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);

        //租期
        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                leaseTermSelectPos = options1;
                String pickerViewText = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(pickerViewText);
                releaseEntity.setLease_term(lease_term);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("租期").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsLeaseTerm.setPicker(leaseTermBeans);
        optionsLeaseTerm.setSelectOptions(0);

        //入住
        checkInBeans = optionEntity.getCheck_in();
        optionsCheckIn = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                checkInSelectPos = options1;
                String pickerViewText = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(pickerViewText);
                releaseEntity.setCheck_in(check_in);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("入住").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsCheckIn.setPicker(checkInBeans);
        optionsCheckIn.setSelectOptions(0);
        //房屋状态
        housingStatusBeans = optionEntity.getHousing_status();
        optionsHousingStatus = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                houseStatusPos = options1;
                String pickerViewText = housingStatusBeans.get(options1).getName();
                housing_status = String.valueOf(housingStatusBeans.get(options1).getId());
                etHousingStatus.setText(pickerViewText);
                releaseEntity.setHousing_status(housing_status);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("房屋现状").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsHousingStatus.setPicker(housingStatusBeans);
        optionsHousingStatus.setSelectOptions(0);

        //宠物
        petBeans = CreateDataUtils.createPet();
        optionsPet = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                petSelectPos = options1;
                String pickerViewText = petBeans.get(options1).getName();
                is_pets = String.valueOf(petBeans.get(options1).getId());
                etPets.setText(pickerViewText);
                releaseEntity.setIs_pets(is_pets);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("是否可以养宠物").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsPet.setPicker(petBeans);
        optionsPet.setSelectOptions(0);
    }

    /**
     * 根据总楼层选择当前楼层
     */
    private void initFloorOptions(String floorNum) {
        floorPos = 0;
        int allFloor = Integer.parseInt(floorNum);
        floorBeans = new ArrayList<OptionsItemEntity>();
        for (int i = 0; i < allFloor; i++) {
            floorBeans.add(new OptionsItemEntity(i + 1, (i + 1) + "层"));
        }
        optionsFloor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                floorPos = options1;
                String pickerViewText = floorBeans.get(options1).getName();
                floor = String.valueOf(floorBeans.get(options1).getId());
                etFloor.setText(pickerViewText);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("楼层").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsFloor.setPicker(floorBeans);
        optionsFloor.setSelectOptions(0);
    }

    /**
     * 初始化房型选择器组件
     */

    private void initRoomTypeOptionsPicker() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        // Ranges offered: 1–10 rooms, 0–5 halls, 0–9 bathrooms and 0–6 balconies.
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
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                options4Select = options4;
                // room_style keeps only the room count, while roomType keeps the full label.
                // Indices (2, 2, 1, 1) give room_style "3" and the label "3房2厅1卫1阳台".
                room_style = room.get(options1);
                String tx = room.get(options1)
                        + "房"
                        + hall.get(options2)
                        + "厅"
                        + guard.get(options3)
                        + "卫"
                        + balcony.get(options4)
                        + "阳台";
                roomType = tx;
                etRoomType.setText(roomType);
            }

        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("房型").setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor).setCancelColor(whiteColor).setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLabels("房", "厅", "卫", "阳台").isCenterLabel(false).setLineSpacingMultiplier(3.0f).setItemVisibleCount(5) //设置两横线之间的间隔倍数
                .build();
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        optionsRoomType.setSelectOptions(2, 2, 1, 1);
    }

    /**
     * Any presenter failure, whether loading options or submitting, closes the progress dialog and
     * shows the error text.
     */
    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }


    /**
     * Single click handler for every bound control, dispatched by view id.
     */
    @OnClick({R.id.et_city, R.id.img_card_front_delete, R.id.et_towards, R.id.et_room_type, R.id.et_renovation
            , R.id.et_lease_term, R.id.et_check_in, R.id.et_housing_status, R.id.et_pets, R.id.img_delete, R.id.card_video,
            R.id.et_viewing_time, R.id.iv_name_delete, R.id.iv_phone_delete, R.id.tv_check_all, R.id.ll_sir, R.id.ll_madam
            , R.id.et_house_number, R.id.tv_delete_house, R.id.tv_delete_certificate, R.id.tv_delete_room, R.id.iv_tip
            , R.id.card_front, R.id.card_back, R.id.img_card_back_delete, R.id.btn_next, R.id.et_community_name, R.id.et_floor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Ignores a second tap that ButtonUtils judges too close to the first, so the
                // upload chain is not started twice.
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

                // Checks run in a fixed order and stop at the first failure with a toast. The
                // order is name, phone, optional extra phones, city, community, house number, room
                // type, area, rent, then the ID-image pairing.
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入业主称呼");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort("请输入业主的联系电话");
                    return;
                }
                // The extra numbers are optional: they are format-checked only when non-empty.
                if (!TextUtils.isEmpty(mobile1)) {
                    if (!CheckPhoneNumberUtil.isPhoneNum(mobile1)) {
                        HToastUtil.showShort(getString(R.string.phone_format));
                        return;
                    }
                }
                if (!TextUtils.isEmpty(mobile2)) {
                    if (!CheckPhoneNumberUtil.isPhoneNum(mobile2)) {
                        HToastUtil.showShort(getString(R.string.phone_format));
                        return;
                    }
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
                // Area and rent must each parse to at least 1. For example "0.5" for area is
                // rejected with "请输入正确面积".
                if (Double.parseDouble(measure) < 1) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望租金");
                    return;
                }
                if (Double.parseDouble(money) < 1) {
                    HToastUtil.showShort("请输入正确租金");
                    return;
                }
                // The two ID sides must both be present or both absent. One side alone blocks
                // submission.
                if ((TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)) || (TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl))) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // Form values are copied into releaseEntity only after validation passes. The
                // picker-driven fields set earlier are already there.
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
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);

                showProgressDialog("发布中");
                //依次上传房屋图片、身份证明、不动产权证、户型图、视频，最后提交
                if (upImages1.size() > 0) {
                    LocalMedia media = upImages1.get(0);
                    // Prefers the compressed copy when the picker produced one. isUriToPath
                    // converts the path to a form the uploader takes.
                    String movePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    upImage1(movePath);
                } else if (!TextUtils.isEmpty(cardFrontUrl)) {
                    upImage2(cardFrontUrl);
                } else if (upImages3.size() > 0) {
                    LocalMedia media = upImages3.get(0);
                    String movePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(movePath);
                } else if (upImages4.size() > 0) {
                    LocalMedia media = upImages4.get(0);
                    String movePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(movePath);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    addHousingRentingPresenter.addHousingRenting(releaseEntity);
                }
                break;
            // The chosen community returns as a SelectEvent handled in onMessage, not through
            // onActivityResult.
            case R.id.et_community_name:
                CommunityNameActivity.start(this, cid, "2");
                break;
            // A community must be chosen first. BuildingActivity receives the entity, and the
            // chosen unit returns as a ReleaseEntity event handled in onReleaseMessage.
            case R.id.et_house_number:
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入小区名称");
                    return;
                }
                BuildingActivity.start(this, releaseEntity);
                break;
            case R.id.et_city:
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_REQUEST);
                break;
            case R.id.ll_madam:
                imgSir.setImageResource(R.drawable.circle);
                imgMadam.setImageResource(R.drawable.pay_select);
                sex = "女士";
                break;
            case R.id.ll_sir:
                imgSir.setImageResource(R.drawable.pay_select);
                imgMadam.setImageResource(R.drawable.circle);
                sex = "先生";
                break;
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Restores the last chosen wheel positions before showing, so reopening does not
                // reset to the defaults.
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
            case R.id.et_floor:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // floorNum is filled only by a unit event, and initFloorOptions builds
                // optionsFloor from it. Without it there is no floor picker to show.
                if (TextUtils.isEmpty(releaseEntity.getFloorNum())) {
                    HToastUtil.showShort("请先选择小区门牌号");
                    return;
                }
                hideSoftKeyBoard();
                optionsFloor.setSelectOptions(floorPos);
                optionsFloor.show();
                break;
            case R.id.et_renovation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // optionEntity stays null until getOption arrives. The pickers below are created
                // only then, so showing one earlier is blocked with a "still loading" toast.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsDecoration.setSelectOptions(decorationSelectPos);
                optionsDecoration.show();
                break;
            case R.id.et_towards:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsTowards.setSelectOptions(towardSelectPos);
                optionsTowards.show();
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
            case R.id.et_lease_term:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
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
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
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
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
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
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsPet.setSelectOptions(petSelectPos);
                optionsPet.show();
                break;

            case R.id.iv_name_delete:
                etName.setText("");
                ivNameDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_phone_delete:
                etPhone.setText("");
                ivPhoneDelete.setVisibility(View.GONE);
                break;
            // facilitiesAdapter exists only after getOption. Each tap flips isCheckAll, sets every
            // item to it and rebuilds facilities: with ids 1, 2, 3 it becomes "1,2,3" when
            // checking and "" when clearing.
            case R.id.tv_check_all:
                if (facilitiesAdapter == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                isCheckAll = !isCheckAll;
                List<OptionsItemEntity> adapterData = facilitiesAdapter.getData();
                StringBuilder builder = new StringBuilder();
                for (OptionsItemEntity listData : adapterData) {
                    listData.setSelect(isCheckAll);
                    builder.append(listData.getId() + ",");
                }
                facilitiesAdapter.notifyDataSetChanged();
                String idSb = builder.toString();
                if (isCheckAll) {
                    facilities = idSb.substring(0, idSb.length() - 1);
                } else {
                    facilities = "";
                }
                break;
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
            // Removing the video clears both the local path and home_video, so nothing is uploaded
            // or resubmitted for it.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            // With no video it opens the picker. Otherwise it plays the video: server-relative
            // paths get API_URI plus an OSS snapshot query for the cover frame, and local files
            // use their own path for both.
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.tv_delete_certificate:
                showDeleteDialog("3");
                break;
            case R.id.iv_tip:
                showSkillDialog();
                break;
            // An empty front side opens the single-image picker with chooseType 5. A filled one
            // opens a full-screen preview, prefixing server paths the same way as setImgVideoData.
            case R.id.card_front:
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
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, images);
                }
                break;
            // Clearing either side empties owner_status entirely. On the next submit both sides
            // are uploaded from cardFrontUrl and cardBackUrl, and the pairing check first requires
            // both to be set.
            case R.id.img_card_front_delete:
                ivCardFront.setImageResource(R.drawable.img_card_front);
                imgCardFrontDelete.setVisibility(View.GONE);
                cardFrontUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.card_back:
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> images2 = new ArrayList<>();
                    LocalMedia localMediaBack = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMediaBack.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMediaBack.setPath(cardBackUrl);
                    }
                    images2.add(localMediaBack);
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, images2);
                }
                break;
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");
                break;
            default:
                break;
        }
    }

    /**
     * 图片选择器
     */
    private void chooseImage() {
        int maxSize = 15, minSize = 1;
        switch (chooseType) {
            case 1:
                minSize = 1;
                maxSize = 15 - selectImage.size() + 1;
                break;
            case 5:
            case 6:
                minSize = 1;
                maxSize = 1;
                break;
            case 3:
                minSize = 1;
                maxSize = 3 - selectImage3.size() + 1;
                break;
            case 4:
                minSize = 1;
                maxSize = 5 - selectImage4.size() + 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Request code 2 is the one onActivityResult routes through chooseType.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .minSelectNum(minSize)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)//动画效果
                .enableCrop(false)// 是否裁剪
                .compress(true)
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .cropCompressQuality(10)//裁剪压缩质量
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)// 裁剪比例
                .hideBottomControls(false)
                .isGif(false)// gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)
                .forResult(2);
    }

    /**
     * 视频选择
     */
    private void chooseVideo() {
        // Picks one video up to 121 seconds from the gallery or records up to 120 seconds. Request
        // code 166 is handled separately in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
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
     * Request code for ChooseCityActivity, matched in onActivityResult.
     */
    private static final int SELECT_REQUEST = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city result carries a CityModel whose extra value becomes cid.
        if (requestCode == SELECT_REQUEST & resultCode == RESULT_OK) {
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                // New house photos are appended to the pending list and the grid is rebuilt from
                // it. The placeholder is re-added only below 15: 14 photos plus 1 new gives 15 and
                // no add tile.
                case 1:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    upImages1.addAll(selectList);
                    if (upImages1.size() <= 0) {
                        imgStatus = false;
                        return;
                    }
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages1);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                // Only the first returned item is used, preferring its compressed path. The delete
                // icon appears and the image is shown straight from the local path.
                case 5:
                    List<LocalMedia> frontList = PictureSelector.obtainMultipleResult(data);
                    if (frontList != null && frontList.size() != 0) {
                        LocalMedia localMedia = frontList.get(0);
                        if (localMedia.isCompressed()) {
                            cardFrontUrl = localMedia.getCompressPath();
                        } else {
                            cardFrontUrl = localMedia.getPath();
                        }
                        cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                        imgCardFrontDelete.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    }
                    break;
                case 6:
                    List<LocalMedia> backList = PictureSelector.obtainMultipleResult(data);
                    if (backList != null && backList.size() != 0) {
                        LocalMedia localMedia = backList.get(0);
                        if (localMedia.isCompressed()) {
                            cardBackUrl = localMedia.getCompressPath();
                        } else {
                            cardBackUrl = localMedia.getPath();
                        }
                        cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                        imgCardBackDelete.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    }
                    break;
                // Certificates follow the house-photo pattern with a cap of 3, and floor plans
                // below with a cap of 5.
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
            }

        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            // An empty result leaves videoUrl unchanged and only clears videoStatus.
            List<LocalMedia> selectVideoCover = PictureSelector.obtainMultipleResult(data);
            if (selectVideoCover == null || selectVideoCover.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = selectVideoCover.get(0).getPath();
            // A content URI is resolved to a file path so the size check and compression can read
            // it later.
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration = (int) selectVideoCover.get(0).getDuration() / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    /**
     * Removes the tapped photo from both lists at the same index, which lines up because the
     * placeholder is always last. When the last pending photo goes, home_img is cleared. If the
     * list was full (no placeholder), the add tile is appended again: 15 photos minus one gives 14
     * plus the placeholder.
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
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Real photos open a preview of the grid without the placeholder. Since the placeholder is
     * last, the tapped position still points at the same photo. Tapping the placeholder opens the
     * picker for house photos.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage);
                list.remove(addDefImage);
                PictureSelector.create(ReleaseRentNewActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, list);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Same removal rule as OnImageClose, applied to certificates; when empty it clears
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
     * Preview or pick for the certificate grid, mirroring OnImageItem with chooseType 3.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage3);
                list.remove(addDefImage);
                PictureSelector.create(ReleaseRentNewActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, list);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Same removal rule applied to floor plans; when empty it clears room_img.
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
     * Preview or pick for the floor-plan grid, with chooseType 4.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage4);
                list.remove(addDefImage);
                PictureSelector.create(ReleaseRentNewActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, list);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    /**
     * Unregisters from EventBus, empties the compression output folder if compression created it,
     * and cancels a compression task still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != f) {
            FileUtil.clearFolder(f);
        }
        if (null != task && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /**
     * 选择楼盘订阅
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent event) {
        etCommunityName.setText(event.getQ_name());
        q_id = event.getQid();
        q_type = event.getQ_type();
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
        releaseEntity.setQ_name(event.getQ_name());
    }

    /**
     * Replaces releaseEntity with the delivered object and rebuilds the house-number label. A unit
     * name of "0单元" drops the unit segment, so building "1栋" and room "101" show as "1栋-101". The
     * floor picker is rebuilt only when the label changes. An empty floorNum sets floor to "无".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity releaseEntity) {
        this.releaseEntity = releaseEntity;
        if (releaseEntity.getU_name().equals("0单元")) {
            if (!(releaseEntity.getB_name() + "-" + releaseEntity.getR_name()).equals(etHouseNumber.getText().toString())) {//两次选择不一样再去更新楼层
                if (!TextUtils.isEmpty(releaseEntity.getFloorNum())) {//某些楼盘无楼层、单元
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
            if (!(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name()).equals(etHouseNumber.getText().toString())) {//两次选择不一样再去更新楼层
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
     * Closes this screen on any FinishEvent except one of type "1". succeedStr posts one before
     * calling finish itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        if (!"1".equals(event.getType())) {
            finish();
        }
    }


    /**
     * 所有选项的数据返回
     *
     * @param optionEntity
     */
    @Override
    public void getOption(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
        initOptions();
        initFacilities();
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity entity = openHomeBeans.get(i);
            String temCityId = entity.getId() + "";
            if (temCityId.equals(open_home)) {
                etViewingTime.setText(entity.getName());
                viewTimePos = i;
            }
        }
        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity entity = leaseTermBeans.get(i);
            String temCityId = entity.getId() + "";
            if (temCityId.equals(lease_term)) {
                etLeaseTerm.setText(entity.getName());
                leaseTermSelectPos = i;
            }
        }
        check_in = releaseEntity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity entity = checkInBeans.get(i);
            String temCityId = entity.getId() + "";
            if (temCityId.equals(check_in)) {
                etCheckIn.setText(entity.getName());
                checkInSelectPos = i;
            }
        }
        housing_status = releaseEntity.getHousing_status();
        for (int i = 0; i < housingStatusBeans.size(); i++) {
            OptionsItemEntity entity = housingStatusBeans.get(i);
            String temCityId = entity.getId() + "";
            if (temCityId.equals(housing_status)) {
                etHousingStatus.setText(entity.getName());
                houseStatusPos = i;
            }
        }
        is_pets = releaseEntity.getIs_pets();
        for (int i = 0; i < petBeans.size(); i++) {
            OptionsItemEntity entity = petBeans.get(i);
            String temCityId = entity.getId() + "";
            if (temCityId.equals(is_pets)) {
                etPets.setText(entity.getName());
                petSelectPos = i;
            }
        }
    }

    /**
     * 上传照片
     *
     * @param filePath
     */
    private void upImage1(String filePath) {
        OssUploadUtil.upLoadFile(filePath, 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossPath) {
                super.onUploadFileSuccess(ossPath);
                stringBuilder1.append(ossPath);
                upPass1 = upPass1 + 1;
                if (upPass1 < upImages1.size()) {
                    stringBuilder1.append(",");
                    LocalMedia localMedia = upImages1.get(upPass1);
                    String movePath;
                    if (localMedia.isCompressed()) {
                        movePath = localMedia.getCompressPath();
                    } else {
                        movePath = localMedia.getPath();
                    }
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upImage1(movePath);
                } else {
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    if (!TextUtils.isEmpty(cardFrontUrl)) {
                        upImage2(cardFrontUrl);
                    } else if (upImages3.size() > 0) {
                        LocalMedia localMedia = upImages3.get(0);
                        String movePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        movePath = AppInfo.isUriToPath(mContext, movePath);
                        upPass3 = 0;
                        stringBuilder3 = new StringBuilder();
                        upImage3(movePath);
                    } else if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String movePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        movePath = AppInfo.isUriToPath(mContext, movePath);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(movePath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingRentingPresenter.addHousingRenting(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
                // UI work on failure is posted with runOnUiThread before closing the dialog and
                // toasting.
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
     * 身份证
     *
     * @param filePath
     */
    private void upImage2(String filePath) {
        OssUploadUtil.upLoadFile(filePath, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossPath) {
                super.onUploadFileSuccess(ossPath);
                oss_card_front = ossPath;
                upImage2Back(cardBackUrl);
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
     * Once both sides are uploaded, owner_status becomes "front,back" from the two returned paths.
     * The chain then continues with certificates, floor plans, video or the final submit.
     */
    private void upImage2Back(String filePath) {
        OssUploadUtil.upLoadFile(filePath, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossPath) {
                super.onUploadFileSuccess(ossPath);
                oss_card_back = ossPath;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                if (upImages3.size() > 0) {
                    LocalMedia localMedia = upImages3.get(0);
                    String movePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(movePath);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String movePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(movePath);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    addHousingRentingPresenter.addHousingRenting(releaseEntity);
                }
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
     * 不动产权证上传
     *
     * @param filePath
     */
    private void upImage3(String filePath) {
        OssUploadUtil.upLoadFile(filePath, 15, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossPath) {
                super.onUploadFileSuccess(ossPath);
                stringBuilder3.append(ossPath);
                upPass3 = upPass3 + 1;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    LocalMedia localMedia = upImages3.get(upPass3);
                    String uploadImg;
                    if (localMedia.isCompressed()) {
                        uploadImg = localMedia.getCompressPath();
                    } else {
                        uploadImg = localMedia.getPath();
                    }
                    uploadImg = AppInfo.isUriToPath(mContext, uploadImg);
                    upImage3(uploadImg);
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String movePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        movePath = AppInfo.isUriToPath(mContext, movePath);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(movePath);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingRentingPresenter.addHousingRenting(releaseEntity);
                    }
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
     * 户型图上传
     *
     * @param filePath
     */
    private void upImage4(String filePath) {
        OssUploadUtil.upLoadFile(filePath, 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossPath) {
                super.onUploadFileSuccess(ossPath);
                stringBuilder4.append(ossPath);
                upPass4 = upPass4 + 1;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    LocalMedia localMedia = upImages4.get(upPass4);
                    String movePath;
                    if (localMedia.isCompressed()) {
                        movePath = localMedia.getCompressPath();
                    } else {
                        movePath = localMedia.getPath();
                    }
                    movePath = AppInfo.isUriToPath(mContext, movePath);
                    upImage4(movePath);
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
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * 房屋视频上传
     *
     * @param filePath
     */
    private void upVideo(String filePath) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(filePath, 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossPath) {
                super.onUploadFileSuccess(ossPath);
                oss_video = ossPath;
                releaseEntity.setHome_video(oss_video);
                addHousingRentingPresenter.addHousingRenting(releaseEntity);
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
     * Chooses the video route by size: above videoMax (in FileSizeUtil's unit 3) the file is
     * compressed first, otherwise the original path is uploaded.
     */
    private void upVideo() {
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
        com.fenretra.im_lib.utils.LogUtil.e("视频大小" + fileOrFilesSize);
        if (fileOrFilesSize > videoMax) {
            compression(videoUrl);
        } else {
            upVideo(videoUrl);
        }
    }

    /**
     * 视频上传
     * 视屏转码
     */
    private int videoMax = 10;//视频超过此大小需要压缩
    /**
     * Kept so onDestroy can cancel a compression still in progress.
     */
    VideoCompress.VideoCompressTask task;

    /**
     * Compresses into a folder under the public Movies directory and keeps the source file name.
     * For ".../DCIM/clip.mp4", outPath becomes that folder plus "/clip.mp4". On success the
     * compressed copy is uploaded. On failure the dialog closes with a toast.
     */
    private void compression(String path) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!f.exists()) {
                f.mkdirs();
            }
            // lastIndexOf keeps the leading slash, so appending the name to the folder path needs
            // no separator.
            String fileName = path.substring(path.lastIndexOf("/"));
            outPath = f.getPath() + fileName;
            task = VideoCompress.compressVideoMedium(path, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    //压缩成功后上传压缩后的视频
                    com.fenretra.im_lib.utils.LogUtil.e("压缩后视频大小" + FileSizeUtil.getFileOrFilesSize(outPath, 3));
                    if (null != outPath) {
                        upVideo(outPath);
                    }
                }

                @Override
                public void onFail() {
                    //压缩失败后调用
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                // Rewrites the dialog text with the whole-number percentage while it is showing,
                // so 42.7 displays as "42%".
                @Override
                public void onProgress(float percent) {
                    //压缩进度回调，实时显示压缩进度
                    System.out.println("onProgress" + percent);
                    if (null != progressDialog && progressDialog.isShowing()) {
                        int progress = (int) percent;
                        showProgressDialog("压缩视频中" + progress + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            com.fenretra.im_lib.utils.LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 填写技巧
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    /**
     * 删除类型 1移除全部房屋图片 2移除全部户型图  3移除全部不动产权证
     *
     * @param type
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
     * For floor plans ("2") and certificates ("3"): a list longer than the placeholder shows the
     * delete-all button. Otherwise the button is hidden and room_img or real_estate is cleared so
     * old server paths are not resubmitted. Other values do nothing.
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

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }
}
