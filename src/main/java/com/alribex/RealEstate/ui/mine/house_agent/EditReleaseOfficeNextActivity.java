/*
 * Edits the second step of an office listing. It fills pickers, text fields, three image grids, an
 * owner ID pair and a video from a ReleaseEntity, then on submit uploads each piece through
 * OssUploadUtil in a fixed chain before EditOfficePresenter sends the entity. The chain runs in
 * order: house photos, floor plans (upRoom), video (upVideo, compressing files above videoMax),
 * owner ID front and back (afterUpVideo), certificates (afterOwner), then editOffice. Each stage
 * starts the next from its last success callback. Each grid keeps a display list ending in an add
 * placeholder and an aligned upload list, and entries with duration 1 are server paths that are
 * sent unchanged.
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
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.house_agent.EditHouseHandle;
import com.alribex.RealEstate.mvp.house_agent.EditOfficePresenter;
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
 * Handles two presenter results, succeedStr and editHouse, and both close the page after
 * broadcasting FinishEvent; the screen also listens for FinishEvent itself through the
 * finish(FinishEvent) subscriber.
 */
public class EditReleaseOfficeNextActivity extends BaseMvpActivity implements SucceedStringHandle, EditHouseHandle {

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_next)
    TextView btnNext;
    /**
     * Option lists from OptionEntity, indexed by the picker positions below; loadData matches the
     * listing's stored ids against these lists to restore the text and the position.
     */
    private List<OptionsItemEntity> openHomeBeans;
    private List<OptionsItemEntity> leaseTermBeans;
    private List<OptionsItemEntity> checkInBeans;
    private OptionsPickerView optionsOpenHome;
    private OptionsPickerView optionsLeaseTerm;
    private OptionsPickerView optionsCheckIn;
    /**
     * Last chosen index for each picker, so reopening a picker shows the current choice; it stays
     * 0 when the stored id matched no option.
     */
    private int viewTimePos;
    private int leaseTermSelectPos;
    private int checkInSelectPos;
    private boolean videoStatus, imgStatus, imgStatus2, imgStatus3, imgStatus4;
    private String open_home;
    private String lease_term;
    private String check_in;
    private String door_lock_code, key, facilities, special_remarks;
    private OptionsPickerView optionsTowards;
    private OptionsPickerView optionsPet;
    private FillSkillsDialog fillSkillsDialog;
    private int houseStatusPos;
    private int petSelectPos;
    private String year;
    /**
     * Owner ID image paths: empty means not set, a value containing "owner" is treated as a server
     * path, and any other value is a local file that the submit chain uploads.
     */
    private String cardFrontUrl;
    private String cardBackUrl;
    private ReleaseEntity releaseEntity;
    private OptionEntity optionEntity;
    SingleDialog deleteDialog;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    UndercarriageDialog undercarriageDialog;
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;
    private String house_introduction;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;//删除全部
    private int sWidth;
    private Context mContext = this;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;//中间删除全部
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;//底部删除全部
    private String videoUrl;
    /**
     * Comma-joined result paths per grid, rebuilt on each submit; each upPass counter holds how
     * many entries of the matching upload list are already appended, and the upload callbacks
     * resume scanning from that index.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();//房屋照片
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    private StringBuilder stringBuilder3 = new StringBuilder();//不动产权证
    private int upPass3 = 0;
    private StringBuilder stringBuilder4 = new StringBuilder();//户型图
    private int upPass4 = 0;
    //压缩
    String outPath, oss_video, oss_card_front, oss_card_back;
    /**
     * outPath is the compressed video target, the oss_ fields hold URLs returned by the latest
     * uploads, and task and videoDir are kept so onDestroy can cancel an unfinished compression
     * and clear its output folder.
     */
    VideoCompress.VideoCompressTask task;
    File videoDir;
    private int chooseType = -1;//1；房屋照片；2；未使用；3；不动产权证；4；户型图；5；业主身份证正面；6；业主身份证反面
    /**
     * Display lists for the house, certificate and floor plan grids; each ends in addDefImage
     * while it holds fewer pictures than its cap of 15, 3 or 5 respectively.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage2 = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    /**
     * Upload lists mirror the display lists without the placeholder, so index i is the same
     * picture in both; removal and drag always update the pair together to keep that alignment.
     */
    private List<LocalMedia> upImages = new ArrayList<>();//待上传集合，json数据
    private List<LocalMedia> upImages3 = new ArrayList<>();//待上传集合，json数据
    private List<LocalMedia> upImages4 = new ArrayList<>();//待上传集合，json数据
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    /**
     * Placeholder tile for the add button; grids recognise it by checking whether a path contains
     * addPath, not by object identity.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * Size limit used by upVideo(): a local video whose FileSizeUtil size is above this value is
     * compressed before it is uploaded.
     */
    private int videoMax = 10;
    private int dividerColorRes, whiteColor;

    @InjectPresenter
    EditOfficePresenter editOfficePresenter;

    /**
     * Passes the listing in the intent; loadData reads only the data extra and takes the option
     * lists from UserManager.
     */
    public static void start(Context context, ReleaseEntity releaseEntity, OptionEntity optionEntity) {
        Intent intent = new Intent(context, EditReleaseOfficeNextActivity.class);
        intent.putExtra(PreConst.data, releaseEntity);
        intent.putExtra(PreConst.option, optionEntity);
        context.startActivity(intent);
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
        // While the keyboard is up, the bottom action area is hidden: the review bar in review
        // mode (style "2"), otherwise the next button; it comes back when the keyboard closes. The
        // listener reads releaseEntity, which loadData sets.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            if (releaseEntity.getStyle().equals("2")) {
                                llReview.setVisibility(View.GONE);
                            } else {
                                btnNext.setVisibility(View.GONE);
                            }
                        } else {
                            if (releaseEntity.getStyle().equals("2")) {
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
        // Registered here and unregistered in onDestroy; the guard avoids EventBus throwing on a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Sizes the video tile as a square one fifth of the screen width minus 70dp. Example: a
        // 1080px screen where 70dp is 210px gives (1080 - 210) / 5 = 174px per side.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        layoutParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        layoutParams.height = layoutParams.width;
        cardVideo.setLayoutParams(layoutParams);
        // Places the cover label under the first tile with the same width, at tile width plus 15dp
        // from the top; with 174px tiles and 15dp as 45px the top margin is 219px.
        RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int top = layoutParams.width + DensityUtil.dip2px(mContext, 15);  //margin距离上一个控件的边距
        layoutParamsTop.width = layoutParams.width;
        layoutParamsTop.setMargins(5, top, 0, 0);  //margin距离上一个控件的边距
        tvCover.setLayoutParams(layoutParamsTop);
        //输入筛选
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        // The 200 and 100 length caps match the "n/200" and "n/100" counters kept by the text
        // watchers in initListener.
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    /**
     * Shows the cover label and the house delete-all button only when the grid holds a photo
     * besides the placeholder, that is size above 1; a full grid of 15 has no placeholder but size
     * 15, so they still show.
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

    @Override
    protected void loadData() {
        // Order matters: initRv must create the adapters that setImgVideoData fills, and
        // initOptions must load the option lists that the id-matching loops below scan.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        optionEntity = UserManager.getInstance().getOptionEntity();
        // Style "2" switches to review mode: the review button bar replaces the next button and
        // the title changes.
        boolean isReview = releaseEntity.getStyle().equals("2");
        if (isReview) {
            llReview.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            titleTb.setTitle("审核房源");
        } else {
            btnNext.setText("提交");
            titleTb.setTitle("编辑写字楼");
        }
        initRv();
        initListener();
        initOptions();
        // Restores each picker by comparing option ids, turned into strings, with the stored
        // value; with no match the field stays blank and the position 0, with several matches the
        // last one wins.
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = openHomeBeans.get(i);
            if (("" + optionsItemEntity.getId()).equals(open_home)) {
                etViewingTime.setText(optionsItemEntity.getName());
                viewTimePos = i;
            }
        }
        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = leaseTermBeans.get(i);
            if (("" + optionsItemEntity.getId()).equals(lease_term)) {
                etLeaseTerm.setText(optionsItemEntity.getName());
                leaseTermSelectPos = i;
            }
        }
        check_in = releaseEntity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = checkInBeans.get(i);
            if (("" + optionsItemEntity.getId()).equals(check_in)) {
                etCheckIn.setText(optionsItemEntity.getName());
                checkInSelectPos = i;
            }
        }
        //文本
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        etHouseIntroduction.setText(releaseEntity.getIntroduce());
        //照片
        setImgVideoData();
    }

    /**
     * Turns the entity's comma-separated server paths into LocalMedia with duration 1, which every
     * upload loop treats as already uploaded, and adds each one to both the display and upload
     * list. Example: home_img "a.png,b.png" gives two entries plus the placeholder.
     */
    private void setImgVideoData() {
        //房屋图片
        String home_img = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            List<String> videoList = Arrays.asList(home_img.split(","));
            for (int i = 0; i < videoList.size(); i++) {//时长1表示已上传的地址
                LocalMedia localMedia = new LocalMedia(videoList.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        // The placeholder is added only while under the cap, so a grid that is full offers no add
        // tile; floor plans use a cap of 5 and certificates 3 below.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();
        //照片-业主身份证
        String owner_status = releaseEntity.getOwner_status();
        // Owner ID is stored as "front,back": the first part becomes the front, and the back is
        // set only when a second part exists.
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> ownerList = Arrays.asList(owner_status.split(","));
            cardFrontUrl = ownerList.get(0);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (ownerList.size() > 1) {
                cardBackUrl = ownerList.get(1);
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else {
            imgStatus2 = false;
        }
        //户型图
        String room_img = releaseEntity.getRoom_img();
        if (!TextUtils.isEmpty(room_img)) {
            selectImage4.clear();
            imgStatus4 = true;
            List<String> videoList = Arrays.asList(room_img.split(","));
            for (int i = 0; i < videoList.size(); i++) {
                LocalMedia localMedia = new LocalMedia(videoList.get(i), 1, 1, "image/png");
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
        //不动产权证
        String real_estate = releaseEntity.getReal_estate();
        if (!TextUtils.isEmpty(real_estate)) {
            selectImage3.clear();
            imgStatus3 = true;
            List<String> videoList = Arrays.asList(real_estate.split(","));
            for (int i = 0; i < videoList.size(); i++) {
                LocalMedia localMedia = new LocalMedia(videoList.get(i), 1, 1, "image/png");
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
        //视频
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
     * Character counters refresh after every edit, showing the current length against the caps set
     * by the input filters in createView.
     */
    private void initListener() {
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
        // Only house photos and floor plans can be reordered by dragging; the certificate grid has
        // no touch helper attached.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        // Dragging starts only from a long press on a real photo, never on the placeholder,
        // because both helpers return false from isLongPressDragEnabled.
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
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
     * Allows dragging in all four directions and no swiping. Each move swaps neighbours in both
     * selectImage and upImages so the upload order follows the grid order.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // If either end of the move is the last slot and that slot holds the placeholder, the
            // move is refused, which keeps the add tile at the end.
            if (toPosition == selectImage.size() - 1 || selectImage.size() - 1 == fromPosition) {

                if (selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // Moves the item one swap at a time. Example: from 1 to 3 swaps (1,2) then (2,3), so
            // the item lands at 3 and the two between shift back by one.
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
            mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the held tile to 110% while a drag is active; clearView sets the scale back
            // to 1.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//拖动时放大
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The scale is reset only when the RecyclerView is not in the middle of a layout pass.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    });
    /**
     * Same drag rules as house_helper, applied to the floor plan grid and upImages4.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Same placeholder guard as the house grid: moves onto or off the trailing add tile
            // are refused.
            if (toPosition == selectImage4.size() - 1 || selectImage4.size() - 1 == fromPosition) {

                if (selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // The item is moved, so the ones in between shift, and upImages4 likewise so the upload
            // order follows the on-screen order.
            selectImage4.add(toPosition, selectImage4.remove(fromPosition));
            upImages4.add(toPosition, upImages4.remove(fromPosition));
            mediaPreviewAdapter4.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//拖动时放大
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    });

    /**
     * Builds three five-column grids, each with a tap listener for preview or pick and a
     * child-click listener for removal; the adapters are handed the display lists, so later list
     * edits are followed by setNewData or a notify call.
     */
    private void initRv() {
        //房屋图片
        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new EditReleaseOfficeNextActivity.OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new EditReleaseOfficeNextActivity.OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);
        //不动产权证
        rvRealEstateCertificate.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter3 = new MediaPreviewAdapter(selectImage3);
        mediaPreviewAdapter3.setOnItemClickListener(new EditReleaseOfficeNextActivity.OnImageItem3());
        mediaPreviewAdapter3.setOnItemChildClickListener(new EditReleaseOfficeNextActivity.OnImageClose3());
        rvRealEstateCertificate.setAdapter(mediaPreviewAdapter3);
        //户型图
        rvRoomPicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter4 = new MediaPreviewAdapter(selectImage4);
        mediaPreviewAdapter4.setOnItemClickListener(new EditReleaseOfficeNextActivity.OnImageItem4());
        mediaPreviewAdapter4.setOnItemChildClickListener(new EditReleaseOfficeNextActivity.OnImageClose4());
        rvRoomPicture.setAdapter(mediaPreviewAdapter4);
    }

    /**
     * Builds three single-column pickers with identical styling, shown inside view R.id.rl. Each
     * select callback stores the index, keeps the option id as a string, shows its name and writes
     * the id to releaseEntity at once, so the choice is in the entity even without a submit.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        //看房方式
        openHomeBeans = optionEntity.getOpen_home();
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                viewTimePos = options1;
                String optionTxt = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(optionTxt);
                releaseEntity.setOpen_home(open_home);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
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
        // Starts the wheel at the first option; onClick moves it to the saved position before each
        // show.
        optionsOpenHome.setSelectOptions(0);
        //租期
        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                leaseTermSelectPos = options1;
                String optionTxt = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(optionTxt);
                releaseEntity.setLease_term(lease_term);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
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
        //入住
        checkInBeans = optionEntity.getCheck_in();
        optionsCheckIn = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                checkInSelectPos = options1;
                String optionTxt = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(optionTxt);
                releaseEntity.setCheck_in(check_in);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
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
    }


    /**
     * Presenter failure: hides the request dialog and shows the message; nothing resumes, and the
     * next submit restarts every stage because counters and builders are reset at each stage
     * start.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * Single click handler for pickers, media tiles, ID sides, delete-all buttons and both submit
     * buttons.
     */
    @OnClick({R.id.iv_tip, R.id.et_viewing_time, R.id.et_lease_term, R.id.et_check_in, R.id.btn_next, R.id.card_video,
            R.id.img_delete, R.id.btn_review_success, R.id.btn_review_fail,
            R.id.tv_delete_house, R.id.tv_delete_room, R.id.tv_delete_certificate,
            R.id.card_front, R.id.img_card_front_delete, R.id.card_back, R.id.img_card_back_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tip:
                showSkillDialog();
                break;
            case R.id.et_viewing_time:
                // Ignores rapid repeat taps, hides the keyboard, then opens the picker at the last
                // chosen position.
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
            case R.id.et_check_in:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsCheckIn.setSelectOptions(checkInSelectPos);
                optionsCheckIn.show();
                break;
            // Removing the video clears both the field and the entity, so the submit chain skips
            // the video stage and goes straight to the ID stage.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            // With no front image the gallery opens with chooseType 5; otherwise a preview opens,
            // with API_URI put before the path when it contains "owner".
            case R.id.card_front:
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> selectImage = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    selectImage.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, selectImage);
                }
                break;
            // Clears the whole owner_status string on the entity while cardBackUrl keeps the other
            // side; on submit owner_status is written again only inside upImage2 and upImage2Back.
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
                    List<LocalMedia> selectImage = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }
                    selectImage.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, selectImage);
                }
                break;
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");
                break;
            // With no video the video picker opens; a path with one of the server markers plays
            // from API_URI with an OSS snapshot query as its cover, while a local path plays as
            // is.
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
            // Review rejection opens the dialog that asks for a reason.
            case R.id.btn_review_fail:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                showOffDialog();
                break;
            // Approval in review mode and the next button in edit mode share the same submit path.
            case R.id.btn_review_success:
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The owner ID must have both sides or neither: a front with no back, or a back
                // with no front, stops the submit with a toast.
                if (TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)
                        || TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // Copies the text fields into the entity before uploading; only the door lock code
                // is trimmed.
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                house_introduction = etHouseIntroduction.getText().toString();
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);
                // The request dialog stays up across the whole upload chain and is closed by an
                // upload or compression failure, onLoadFail, or editHouse at the end.
                showRequestDialog();
                // House photo stage. Server entries are appended in order; the first local entry
                // starts upImage1 and the loop breaks, and its callback continues from index
                // upPass1. Example: [server A, local B] appends "A,", uploads B, and the callback
                // appends the returned URL.
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    // stringBuilder4 is reset here so that, when there are no floor plans,
                    // room_img below becomes an empty string.
                    stringBuilder4 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {//已上传
                            stringBuilder1.append(upImages.get(i).getPath());//路径
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");//拼接
                            }
                            // Reached only when every entry is a server path: they are joined,
                            // home_img is set and the chain moves on to floor plans or video.
                            if (i == upImages.size() - 1) {//支持乱序选择
                                releaseEntity.setHome_img((stringBuilder1.toString()));
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {//未上传
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            break;
                        }
                    }
                } else {
                    if (upImages4.size() > 0) {
                        upRoom();
                    } else {
                        upVideo();
                    }
                }
                break;
            // Delete-all buttons pass "1" for house photos, "2" for floor plans and "3" for
            // certificates.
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
     * 下架
     */
    private void showOffDialog() {
        // Review rejection: after the reason is confirmed the request dialog opens and
        // statusHomeSet is called with "5", the reason and the listing id.
        undercarriageDialog = new UndercarriageDialog(mContext, "2");
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String reason) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet("5", reason, releaseEntity.getId());
            }
        });
    }


    /**
     * 选择图片
     */
    private void chooseImage() {
        // The display list counts the placeholder, so room left is cap - size + 1. Example: 4
        // house photos plus the placeholder is size 5, allowing 15 - 5 + 1 = 11 more. ID sides
        // take one image; any other chooseType throws before the gallery opens.
        int maxSelectNum;
        switch (chooseType) {
            case 1:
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
        // The picks return to onActivityResult with request code 2, where chooseType selects the
        // grid or ID side that receives them.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//主体显示 图片.PictureMimeType.ofImage()、视频.ofVideo()、音频.ofAudio() 注意:如果是ofAll模式,拍照功能将启动不了
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 显示列数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 默认不裁
                .compress(true)// 是否压缩 默认不压
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(10) // 裁剪压缩质量
                .glideOverride(160, 160)// 长宽 小于0.5M 相对的数值减小，图片就越清晰,大于0.5M相对的数值增大，图片就越清晰
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(2);
    }

    private void chooseVideo() {
        // Picks one video lasting 1 to 121 seconds, or records up to 120 seconds; the result
        // returns with request code 166.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//主体显示 图片.PictureMimeType.ofImage()、视频.ofVideo()、音频.ofAudio() 注意:如果是ofAll模式,拍照功能将启动不了
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 显示列数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewVideo(true)// 是否可预览视频
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(160, 160)// 长宽 小于0.5M 相对的数值减小，图片就越清晰,大于0.5M相对的数值增大，图片就越清晰
                .openClickSound(false)// 是否开启点击声音
                .videoQuality(1)
                .videoMaxSecond(121)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(1)// 显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(120)//视频秒数录制
                .forResult(166);//结果回掉onActivityResult
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 dispatches on chooseType, so it must still hold the value set just before
        // chooseImage opened the gallery.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                // New picks are appended to the upload list, then the display list is rebuilt from
                // it, adding the placeholder when under 15. Picked entries without duration 1 are
                // uploaded at submit.
                case 1://房屋
                    List<LocalMedia> youMedia = PictureSelector.obtainMultipleResult(data);
                    upImages.addAll(youMedia);
                    if (upImages.size() <= 0) {//未选择
                        imgStatus = false;
                    } else {
                        imgStatus = true;
                        selectImage.clear();
                        selectImage.addAll(upImages);
                        if (selectImage.size() < 15) {
                            selectImage.add(addDefImage);
                        }
                        mediaPreviewAdapter.setNewData(selectImage);
                        setCover();
                    }
                    break;
                case 3://不动产权证
                    List<LocalMedia> youMedia3 = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(youMedia3);
                    if (upImages3.size() <= 0) {
                        imgStatus3 = false;
                    } else {
                        imgStatus3 = true;
                        selectImage3.clear();
                        selectImage3.addAll(upImages3);
                        if (selectImage3.size() < 3) {
                            selectImage3.add(addDefImage);
                        }
                        mediaPreviewAdapter3.setNewData(selectImage3);
                        setDeleteVisible("3");
                    }
                    break;
                case 4://户型图
                    List<LocalMedia> youMedia4 = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(youMedia4);
                    if (upImages4.size() <= 0) {
                        imgStatus4 = false;
                    } else {
                        imgStatus4 = true;
                        selectImage4.clear();
                        selectImage4.addAll(upImages4);
                        if (selectImage4.size() < 5) {
                            selectImage4.add(addDefImage);
                        }
                        mediaPreviewAdapter4.setNewData(selectImage4);
                        setDeleteVisible("2");
                    }
                    break;
                // ID side: uses the compressed path when there is one, turns a URI into a file
                // path with AppInfo.isUriToPath, and shows the image; a path without "owner" is
                // uploaded at submit.
                case 5:
                    List<LocalMedia> idMedia5 = PictureSelector.obtainMultipleResult(data);
                    if (idMedia5 == null || idMedia5.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia5 = idMedia5.get(0);
                    if (localMedia5.isCompressed()) {
                        cardFrontUrl = localMedia5.getCompressPath();
                    } else {
                        cardFrontUrl = localMedia5.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6:
                    List<LocalMedia> idMedia6 = PictureSelector.obtainMultipleResult(data);
                    if (idMedia6 == null || idMedia6.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia6 = idMedia6.get(0);
                    if (localMedia6.isCompressed()) {
                        cardBackUrl = localMedia6.getCompressPath();
                    } else {
                        cardBackUrl = localMedia6.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> selectImage = PictureSelector.obtainMultipleResult(data);
            if (selectImage != null && selectImage.size() != 0) {
                videoUrl = selectImage.get(0).getPath();
                if (videoUrl.contains("content://")) {
                    videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
                }
                imgPlay.setVisibility(View.VISIBLE);
                imgDelete.setVisibility(View.VISIBLE);
                int time = (int) selectImage.get(0).getDuration() / 1000;
                ImageLoader.loadImage(mContext, videoUrl, ivVideo);
                videoStatus = true;
            } else {
                videoStatus = false;
            }
        }
    }

    /**
     * Unregisters from EventBus, deletes the compressed videos left in videoDir, and cancels a
     * compression that has not finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /**
     * 当收到消息时
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        // Closes this page for every FinishEvent whose type is not "1", delivered on the main
        // thread.
        if (!"1".equals(event.getType())) {
            finish();
        }
    }

    /**
     * Uploads one house photo, then resumes the scan at index upPass1: server entries are appended
     * and the next local one recurses into upImage1. When upPass1 reaches the list size, home_img
     * is set and the chain goes to upRoom, or, with no floor plans, room_img gets the reset
     * stringBuilder4 and upVideo runs.
     */
    private void upImage1(String path) {
        OssUploadUtil.upLoadFile(path, 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                //房屋照片
                stringBuilder1.append(url);
                upPass1++;
                // Invariant: upPass1 equals the number of entries appended so far, so it is also
                // the index of the next one. Example: three entries with the first uploaded here
                // give upPass1 1; since 1 < 3 a comma is added and scanning restarts at index 1.
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {//已上传
                            stringBuilder1.append(upImages.get(i).getPath());//路径
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");//拼接
                            }
                            if (i == upImages.size() - 1) {//支持乱序选择
                                releaseEntity.setHome_img((stringBuilder1.toString()));
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {//未上传
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            break;
                        }
                    }
                } else {
                    releaseEntity.setHome_img((stringBuilder1.toString()));
                    if (upImages4.size() > 0) {
                        upRoom();
                    } else {
                        releaseEntity.setRoom_img(stringBuilder4.toString());
                        upVideo();
                    }
                }
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
                // A failed upload stops the chain and resets the counter; the dialog and toast
                // updates are posted with runOnUiThread.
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
     * Uploads the ID front, then writes owner_status as the new URL, a comma and cardBackUrl
     * unchanged; a local back is then uploaded by upImage2Back, which overwrites owner_status with
     * both URLs.
     */
    private void upImage2(String path) {
        OssUploadUtil.upLoadFile(path, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                //业主身份证正面
                oss_card_front = url;
                releaseEntity.setOwner_status(oss_card_front + "," + cardBackUrl);
                // A back path without "owner" is local and still needs uploading; an empty or
                // server back goes on to the certificate stage.
                if (!TextUtils.isEmpty(cardBackUrl) && !cardBackUrl.contains("owner")) {
                    upImage2Back(cardBackUrl);
                } else {
                    afterOwner();
                }
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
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
     * Uploads the ID back and pairs it with oss_card_front, which holds either the URL from
     * upImage2 or the front path that afterUpVideo copied when no front upload was needed.
     */
    private void upImage2Back(String path) {
        OssUploadUtil.upLoadFile(path, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_back = url;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                afterOwner();
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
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
     * Certificate stage, using the same counter-based resume scan as upImage1 over upImages3; the
     * final step calls editOffice with the completed entity, which ends the chain.
     */
    private void upImage3(String path) {
        OssUploadUtil.upLoadFile(path, 15, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                //不动产权证
                stringBuilder3.append(url);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    for (int i = upPass3; i < upImages3.size(); i++) {
                        LocalMedia localMedia = upImages3.get(i);
                        if (localMedia.getDuration() == 1) {//已上传
                            stringBuilder3.append(upImages3.get(i).getPath());//路径
                            upPass3++;
                            if (i < upImages3.size() - 1) {
                                stringBuilder3.append(",");//拼接
                            }
                            if (i == upImages3.size() - 1) {//支持乱序选择
                                releaseEntity.setReal_estate(stringBuilder3.toString());
                                editOfficePresenter.editOffice(releaseEntity);
                            }
                        } else {//未上传
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage3(AppInfo.isUriToPath(mContext, path));
                            break;
                        }
                    }
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    editOfficePresenter.editOffice(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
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
     * Floor plan stage, using the same scan over upImages4; when all are appended it sets room_img
     * and continues to the video stage.
     */
    private void upImage4(String path) {
        OssUploadUtil.upLoadFile(path, 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                //户型图
                stringBuilder4.append(url);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    for (int i = upPass4; i < upImages4.size(); i++) {
                        LocalMedia localMedia = upImages4.get(i);
                        if (localMedia.getDuration() == 1) {//已上传
                            stringBuilder4.append(upImages4.get(i).getPath());//路径
                            upPass4++;
                            if (i < upImages4.size() - 1) {
                                stringBuilder4.append(",");//拼接
                            }
                            if (i == upImages4.size() - 1) {//支持乱序选择
                                releaseEntity.setRoom_img(stringBuilder4.toString());
                                upVideo();
                            }
                        } else {//未上传
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage4(AppInfo.isUriToPath(mContext, path));
                            break;
                        }
                    }
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    upVideo();
                }
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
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
     * 上传视频
     *
     * @param path
     */
    private void upVideo(String path) {
        // Replaces the dialog text with an upload message; on success the returned URL becomes
        // home_video and the chain goes on to the ID stage through afterUpVideo.
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(path, 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String ossUrl) {
                super.onUploadFileSuccess(ossUrl);
                oss_video = ossUrl;
                releaseEntity.setHome_video(oss_video);
                afterUpVideo();
            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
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

    //请求成功
    @Override
    public void succeedStr(String url) {
        // Presenter success with a message: hides the dialog, shows the text, broadcasts
        // FinishEvent and closes the page.
        dismissLoadingProgress();
        HToastUtil.showShort(url);
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    @Override
    public void editHouse(String s) {
        // End of the submit chain: shows the message, tells other screens to finish and refresh,
        // closes this page, then posts a commission refresh with type "3".
        dismissLoadingProgress();
        HToastUtil.showShort(s);
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
    }

    /**
     * 业务技巧填写
     */
    private void showSkillDialog() {
        // The dialog is created on first use and reused for later taps.
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    /**
     * 业主身份证明之后：上传不动产权证并提交
     */
    private void afterOwner() {
        //不动产卡
        if (upImages3.size() > 0) {
            upPass3 = 0;
            stringBuilder3 = new StringBuilder();
            // Starts the certificate stage with a fresh builder and counter. With no certificates,
            // the else branch submits an empty value.
            for (int i = 0; i < upImages3.size(); i++) {
                LocalMedia localMedia = upImages3.get(i);
                if (localMedia.getDuration() == 1) {//已上传
                    stringBuilder3.append(upImages3.get(i).getPath());//路径
                    upPass3++;
                    if (i < upImages3.size() - 1) {
                        stringBuilder3.append(",");//拼接
                    }
                    // Every certificate is already a server path: they are joined and editOffice
                    // is called directly with no upload.
                    if (i == upImages3.size() - 1) {//支持乱序选择
                        releaseEntity.setReal_estate(stringBuilder3.toString());
                        editOfficePresenter.editOffice(releaseEntity);
                    }
                } else {//未上传
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    upImage3(AppInfo.isUriToPath(mContext, path));
                    break;
                }
            }
        } else {
            stringBuilder3 = new StringBuilder();
            releaseEntity.setReal_estate(stringBuilder3.toString());
            editOfficePresenter.editOffice(releaseEntity);
        }
    }

    /**
     * 房屋-->户型图
     */
    private void upRoom() {
        // Starts the floor plan stage fresh by resetting the counter and builder, appending server
        // entries and passing the first local entry to upImage4. Both callers check that upImages4
        // is not empty; if every entry is a server path, the last one triggers upVideo.
        upPass4 = 0;
        stringBuilder4 = new StringBuilder();
        for (int i = 0; i < upImages4.size(); i++) {
            LocalMedia localMedia = upImages4.get(i);
            if (localMedia.getDuration() == 1) {//已上传
                stringBuilder4.append(upImages4.get(i).getPath());//路径
                upPass4++;
                if (i < upImages4.size() - 1) {
                    stringBuilder4.append(",");//拼接
                }
                if (i == upImages4.size() - 1) {//支持乱序选择
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    upVideo();
                }
            } else {//未上传
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                upImage4(AppInfo.isUriToPath(mContext, path));
                break;
            }
        }
    }

    /**
     * 户型图-->视频
     */
    private void upVideo() {
        // An empty video, or a path with one of the server markers, needs no upload and goes
        // straight to the ID stage. A local file is measured with FileSizeUtil unit code 3 and
        // compressed first when above videoMax, otherwise uploaded as it is.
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
     * 完成视频
     */
    private void afterUpVideo() {
        // ID stage. If the front is empty or already a server path it is copied to oss_card_front
        // for upImage2Back, and the back is uploaded only when local; otherwise the front upload
        // starts and handles the back itself. Every branch ends in afterOwner.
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

    private void compression(String videoUrl) {
        // Compresses into a fixed folder under the public Movies directory, keeping the source
        // file name. Example: "/sdcard/DCIM/clip.mp4" gives filePath "/clip.mp4" and outPath
        // videoDir plus "/clip.mp4", which upVideo(path) uploads once compression succeeds.
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) {

                videoDir.mkdirs();
            }
            String filePath = videoUrl.substring(videoUrl.lastIndexOf("/"));
            outPath = videoDir.getPath() + filePath;
            task = VideoCompress.compressVideoMedium(videoUrl, outPath
                    , new VideoCompress.CompressListener() {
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

                            // Compression failure ends the chain with a toast and closes the
                            // dialog.
                            HToastUtil.showShort("视频压缩失败");
                            dismissLoadingProgress();
                        }

                        @Override
                        public void onProgress(float percent) {
                            System.out.println("onProgress" + percent);
                            // Progress only rewrites the dialog text while the dialog is showing,
                            // with the percent cut to a whole number.
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    showProgressDialog("压缩视频中" + (int) percent + "%，请稍候...");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 退出或者返回键时
     */
    @Override
    public void finish() {
        // Runs on every close, including after a successful submit: after super.finish() it copies
        // the text fields into releaseEntity and posts it as a ReleaseEntityEvent for subscribers.
        super.finish();
        door_lock_code = etDoorLockCode.getText().toString().trim();
        key = etKey.getText().toString();
        special_remarks = etRemark.getText().toString();
        house_introduction = etHouseIntroduction.getText().toString();
        releaseEntity.setDoor_lock_code(door_lock_code);
        releaseEntity.setKey_address(key);
        releaseEntity.setSpecial_remarks(special_remarks);
        releaseEntity.setIntroduce(house_introduction);
        releaseEntity.setFacilities(facilities);
        EventBus.getDefault().post(new ReleaseEntityEvent(releaseEntity));
    }

    /**
     * 删除照片
     *
     * @param type 1;房屋照片；2户型图；3不动产权证
     */
    private void showDeleteDialog(String type) {
        // Asks for confirmation, then empties the chosen grid and its upload list, leaving only
        // the placeholder; only the house case also clears home_img on the entity.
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
            if (type.equals("1")) {//房屋照片
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages.clear();
                releaseEntity.setHome_img("");
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            } else if (type.equals("2")) {//户型图
                selectImage4.clear();
                selectImage4.add(addDefImage);
                upImages4.clear();
                mediaPreviewAdapter4.setNewData(selectImage4);
                setDeleteVisible(type);
            } else if (type.equals("3")) {//不动产权证
                selectImage3.clear();
                selectImage3.add(addDefImage);
                upImages3.clear();
                mediaPreviewAdapter3.setNewData(selectImage3);
                setDeleteVisible(type);
            }
        });
    }

    /**
     * The delete-all button for floor plans ("2") or certificates ("3") is visible only when that
     * grid holds something besides the placeholder.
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
     * Tapping a photo previews the grid, and tapping the placeholder opens the gallery for house
     * photos. The preview list puts API_URI before server paths, keeps local ones, leaves out the
     * placeholder, and opens at the tapped position.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> selectImage = new ArrayList<>();
                for (int i = 0; i < EditReleaseOfficeNextActivity.this.selectImage.size(); i++) {
                    if (EditReleaseOfficeNextActivity.this.selectImage.get(i).getDuration() == 1) {//网络地址
                        selectImage.add(new LocalMedia(
                                UrlConstants.API_URI + EditReleaseOfficeNextActivity.this.selectImage.get(i).getPath(), 1, 1, "image/png"));
                    } else if (EditReleaseOfficeNextActivity.this.selectImage.get(i).getDuration() == 0
                            && !EditReleaseOfficeNextActivity.this.selectImage.get(i).getPath().contains(addPath)) {//本地地址
                        selectImage.add(new LocalMedia(
                                EditReleaseOfficeNextActivity.this.selectImage.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                selectImage.remove(addDefImage);
                PictureSelector.create(EditReleaseOfficeNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, selectImage);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Removes the same index from the display and upload lists, keeping them aligned. A full grid
     * has no placeholder, so one is appended when the last tile is a photo: 15 photos become 14
     * plus the add tile. Emptying the upload list clears home_img.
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
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Same preview or pick behaviour for the certificate grid, opening the gallery with chooseType
     * 3.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> selectImage = new ArrayList<>();
                for (int i = 0; i < EditReleaseOfficeNextActivity.this.selectImage3.size(); i++) {
                    if (EditReleaseOfficeNextActivity.this.selectImage3.get(i).getDuration() == 1) {//网络地址
                        selectImage.add(new LocalMedia(
                                UrlConstants.API_URI + EditReleaseOfficeNextActivity.this.selectImage3.get(i).getPath(), 1, 1, "image/png"));
                    } else if (EditReleaseOfficeNextActivity.this.selectImage3.get(i).getDuration() == 0
                            && !EditReleaseOfficeNextActivity.this.selectImage3.get(i).getPath().contains(addPath)) {//本地地址
                        selectImage.add(new LocalMedia(
                                EditReleaseOfficeNextActivity.this.selectImage3.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                selectImage.remove(addDefImage);
                PictureSelector.create(EditReleaseOfficeNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, selectImage);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Same removal rule for certificates: a full grid of 3 becomes 2 plus the add tile, and an
     * empty upload list clears real_estate.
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
     * Same preview or pick behaviour for the floor plan grid, opening the gallery with chooseType
     * 4.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> selectImage = new ArrayList<>();
                for (int i = 0; i < EditReleaseOfficeNextActivity.this.selectImage4.size(); i++) {
                    if (EditReleaseOfficeNextActivity.this.selectImage4.get(i).getDuration() == 1) {//网络地址
                        selectImage.add(new LocalMedia(
                                UrlConstants.API_URI + EditReleaseOfficeNextActivity.this.selectImage4.get(i).getPath(), 1, 1, "image/png"));
                    } else if (EditReleaseOfficeNextActivity.this.selectImage4.get(i).getDuration() == 0
                            && !EditReleaseOfficeNextActivity.this.selectImage4.get(i).getPath().contains(addPath)) {//本地地址
                        selectImage.add(new LocalMedia(
                                EditReleaseOfficeNextActivity.this.selectImage4.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                selectImage.remove(addDefImage);
                PictureSelector.create(EditReleaseOfficeNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, selectImage);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    /**
     * Same removal rule for floor plans: a full grid of 5 becomes 4 plus the add tile, and an
     * empty upload list clears room_img.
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

}
