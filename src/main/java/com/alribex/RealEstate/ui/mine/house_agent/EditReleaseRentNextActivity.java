/*
 * Edits an existing rental listing held in a ReleaseEntity, or, when the entity's style is "2",
 * shows it with approve and reject buttons in place of the submit button. loadData fills the
 * option pickers, the facilities grid, three reorderable image grids, two ID card slots and a
 * video slot from the entity. Picker choices go into the entity at once; text fields are copied on
 * submit and again in finish. Submitting runs one callback chain: house photos, floor plans, video
 * (compressed when large), ID card sides, property certificates, then the edit request. In every
 * image list, LocalMedia duration 1 marks a path already on the server and 0 a local file.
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
import com.alribex.RealEstate.mvp.house_agent.EditHousingRentingPresenter;
import com.alribex.RealEstate.mvp.user.StatusHomeSetPresenter;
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
import com.alribex.RealEstate.ui.mine.dialog.UndercarriageDialog;
import com.alribex.RealEstate.ui.mine.entity.ReleaseEntityEvent;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Replies arrive through succeedStr and editHouse, which both close the screen after posting
 * FinishEvent, and through onLoadFail, which only dismisses the loading dialog and shows the
 * message so the user can retry.
 */
public class EditReleaseRentNextActivity extends BaseMvpActivity implements SucceedStringHandle, EditHouseHandle {
    private Context mContext = this;
    /**
     * Puts the listing under PreConst.data and the options under PreConst.option. loadData reads
     * only the listing from the intent; the option lists it uses come from UserManager.
     */
    public static void start(Context context, ReleaseEntity releaseEntity, OptionEntity optionEntity) {
        context.startActivity(new Intent(context, EditReleaseRentNextActivity.class)
                .putExtra(PreConst.data, releaseEntity)
                .putExtra(PreConst.option, optionEntity)
        );
    }

    /**
     * Used only by the reject dialog, which sends status "2" with the typed reason and the listing
     * id.
     */
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_housing_status)
    EditText etHousingStatus;
    @BindView(R.id.et_pets)
    EditText etPets;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    /**
     * Sends the finished listing; it is called only at the very end of the upload chain, from
     * afterOwner or from upImage3.
     */
    @InjectPresenter
    EditHousingRentingPresenter editHousingRentingPresenter;

    SingleDialog deleteDialog;
    private FillSkillsDialog fillSkillsDialog;

    private ReleaseEntity releaseEntity;
    private OptionEntity optionEntity;
    /**
     * Single-choice pickers built in initOptions; before each show() the click handler moves the
     * wheel to the matching *Pos field so the current value is preselected.
     */
    private OptionsPickerView optionsOpenHome, optionsLeaseTerm, optionsCheckIn, optionsHousingStatus, optionsPet,optionsTowards;

    /**
     * Ids of the current picker choices, held as strings because they are compared with, and
     * written to, the entity's string fields.
     */
    private String open_home;
    private String lease_term;
    private String check_in;
    private String is_pets;
    private String housing_status;
    /**
     * Either a server-relative path, recognised by containing "second", "renting" or "office", or
     * the local file path of a newly picked video; empty means no video.
     */
    private String videoUrl;
    /**
     * A server-relative ID card path contains "owner" and is kept as it is on submit; any other
     * non-empty value is a local file that afterUpVideo uploads.
     */
    private String cardFrontUrl;
    private String cardBackUrl;
    private String door_lock_code;
    private String key;
    private String special_remarks;
    private String house_introduction;
    private String facilities;
    /**
     * Picker rows to preselect when a picker reopens; set from the entity in loadData and updated
     * by each picker's select listener.
     */
    private int viewTimePos;
    private int leaseTermSelectPos;
    private int checkInSelectPos;
    private int houseStatusPos;
    private int petSelectPos;
    private int sWidth;
    private boolean imgStatus;
    private boolean imgStatus2;
    private boolean imgStatus3;
    private boolean imgStatus4;
    private boolean videoStatus;
    /**
     * State of the select-all link, flipped on every tap regardless of which facilities were
     * ticked one by one.
     */
    private boolean isCheckAll = false;
    private FacilitiesAdapter facilitiesAdapter;
    /**
     * Adapter for the house photo grid over selectImage; the certificate and floor-plan grids use
     * mediaPreviewAdapter3 over selectImage3 and mediaPreviewAdapter4 over selectImage4.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter3, mediaPreviewAdapter2, mediaPreviewAdapter4;
    /**
     * Server paths of the ID card sides, joined as "front,back" into owner_status; oss_card_front
     * also takes the existing front path when only the back needs uploading.
     */
    private String oss_card_front, oss_card_back, oss_video;
    /**
     * Upload state for house photos: the comma-joined server paths so far and the count of
     * upImages entries already handled, which is also the index of the next entry to process. The
     * 3 and 4 pairs do the same for certificates and floor plans.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    private StringBuilder stringBuilder2 = new StringBuilder();
    private int upPass2 = 0;
    private StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;
    private StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;
    private List<OptionsItemEntity> openHomeBeans, leaseTermBeans, checkInBeans, housingStatusBeans, petBeans;
    /**
     * Set just before chooseImage and read again in onActivityResult, so it must still name the
     * launching slot when the gallery returns; chooseImage throws on any value it does not list.
     */
    private int chooseType = -1;//1房屋图片，3不动产权证，4房型图，5身份证正面，6身份证反面
    /**
     * Lists shown by the grids: the upload list's items in the same order, plus addDefImage at the
     * end while below the limit (15 house photos, 3 certificates, 5 floor plans). Index i here and
     * in the matching upImages list refer to the same image.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage2 = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    /**
     * Images to submit, with no add tile; remote entries carry duration 1 and a server-relative
     * path that must be prefixed with UrlConstants.API_URI for display.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();//不动产权
    private List<LocalMedia> upImages4 = new ArrayList<>();//房型图
    /**
     * The add tile shared by all three grids. Code tells it apart by its path containing addPath,
     * not by identity, and its duration 0 keeps it out of the remote-image branches.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    private String addPath = "android.resource://com.alribex.RealEstate";

    private String year;
    private int dividerColorRes;
    private int whiteColor;

    //移动图片
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Allows dragging in all four directions and passes 0 for swipe flags, so items can only
        // be reordered, never swiped away.
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int coverFlags = ItemTouchHelper.LEFT |  ItemTouchHelper.RIGHT |  ItemTouchHelper.UP |  ItemTouchHelper.DOWN;//首先回调的方法 返回int表示是否监听该方向
            return makeMovementFlags(coverFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();//拖动的position
            int toPosition = target.getAdapterPosition();//目标position
            // Refuses any move into or out of the last slot while it holds the add tile, so the
            // tile stays last and every index that does move is below upImages.size(). The lists
            // and adapter are left untouched in that case.
            if ((toPosition == selectImage.size() - 1 || selectImage.size() - 1 == fromPosition) && selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            //更新数据源，移动手指过程中其实是不断的在更新列表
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
            //通知更新
            mediaPreviewAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean isLongPressDragEnabled() {//是否开启长按拖动
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {//当手指触碰控件 开始进行拖动的时候，系统会自动回调这个方法。
            // Enlarges the picked-up tile by 10 percent for every non-idle state; clearView puts
            // it back to normal size when the drag ends.
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {//重置控件状态
            super.clearView(recyclerView, viewHolder);
            // Scale is reset only when the RecyclerView is not mid-layout, since changing view
            // properties during layout computation is not allowed there.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });
    //移动图片
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int coverFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;//首先回调的方法 返回int表示是否监听该方向
            return makeMovementFlags(coverFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();//拖动的position
            int toPosition = target.getAdapterPosition();//目标position
            // Same guard as the house grid: the floor-plan add tile must stay last, and no index
            // may reach past upImages4.
            if ((toPosition == selectImage4.size() - 1 || selectImage4.size() - 1 == fromPosition) && selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            // As in the home grid, the items in between shift. Both floor-plan lists are changed
            // together so they stay aligned.
            selectImage4.add(toPosition, selectImage4.remove(fromPosition));
            upImages4.add(toPosition, upImages4.remove(fromPosition));
            //通知更新
            mediaPreviewAdapter4.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean isLongPressDragEnabled() {//是否开启长按拖动
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {//当手指触碰控件 开始进行拖动的时候，系统会自动回调这个方法。
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {//重置控件状态
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_rent_next;
    }

    @Override
    protected void createView() {
        // While the keyboard is up, the bottom bar is hidden (the approve/reject bar in style "2",
        // otherwise the submit button) so it does not float over the fields. The callback reads
        // releaseEntity, so loadData must have run before the keyboard first opens.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {//显示了键盘
                    if (releaseEntity.getStyle().equals("2")) {
                        llReview.setVisibility(View.GONE);
                    } else {
                        btnNext.setVisibility(View.GONE);
                    }
                } else {//隐藏键盘
                    if (releaseEntity.getStyle().equals("2")) {
                        llReview.setVisibility(View.VISIBLE);
                    } else {
                        btnNext.setVisibility(View.VISIBLE);
                    }
                }
            }
        }).statusBarColor("#FFFFFF").statusBarDarkFont(true, 0.2f).navigationBarEnable(false).init();
        // EventBus throws when the same subscriber registers twice, hence the check before
        // registering for FinishEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The video tile is sized like one cell of the five-column grids: a fifth of the screen
        // width after 70dp of padding. Example: 1080px wide at density 3 gives (1080 - 210) / 5 =
        // 174px square.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        imageParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        imageParams.height = imageParams.width;
        cardVideo.setLayoutParams(imageParams);
        // The cover label takes the tile width and a top margin of one tile plus 15dp, placing it
        // under the first photo cell, which is the cover.
        RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int marginB = imageParams.width + DensityUtil.dip2px(mContext, 15);
        textViewParams.width = imageParams.width;
        textViewParams.setMargins(5, marginB, 0, 0);
        tvCover.setLayoutParams(textViewParams);

        // Length caps of 200 and 100 match the "/200" and "/100" counters that initListener
        // updates after each change.
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    /**
     * More than one item means at least one real photo, since a lone item is the add tile; a full
     * list of 15 has no tile and still shows both labels.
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
        // Only the listing comes from the intent; the option lists are read from UserManager's
        // shared copy.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        optionEntity = UserManager.getInstance().getOptionEntity();

        // Style "2" shows the approve/reject bar and hides the submit button; any other style
        // keeps the button and labels it as submit.
        if (releaseEntity.getStyle().equals("2")) {
            llReview.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            titleTb.setTitle("审核房源");
        } else {
            btnNext.setText("提交");
            titleTb.setTitle("编辑出租房源");
        }
        // initRv must run first because it creates facilitiesAdapter, which initListener needs;
        // initOptions must run before the loops below because it fills the option lists they
        // search.
        initRv();
        initListener();
        initOptions();

        // Each loop finds the option whose id, as a string, equals the saved value, shows its
        // label and remembers its row. With no match the field stays blank and the row stays 0;
        // with duplicate ids the last match wins, since the loops never break.
        open_home = releaseEntity.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity openHomeBean = openHomeBeans.get(i);
            if (("" + openHomeBean.getId()).equals(open_home)) {
                etViewingTime.setText(openHomeBean.getName());
                viewTimePos = i;
            }
        }
        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity leaseTermBean = leaseTermBeans.get(i);
            if (("" + leaseTermBean.getId()).equals(lease_term)) {
                etLeaseTerm.setText(leaseTermBean.getName());
                leaseTermSelectPos = i;
            }
        }
        check_in = releaseEntity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity checkInBean = checkInBeans.get(i);
            if (("" + checkInBean.getId()).equals(check_in)) {
                etCheckIn.setText(checkInBean.getName());
                checkInSelectPos = i;
            }
        }
        housing_status = releaseEntity.getHousing_status();
        for (int i = 0; i < housingStatusBeans.size(); i++) {
            OptionsItemEntity houseStatusBean = housingStatusBeans.get(i);
            if (("" + houseStatusBean.getId()).equals(housing_status)) {
                etHousingStatus.setText(houseStatusBean.getName());
                houseStatusPos = i;
            }
        }
        is_pets = releaseEntity.getIs_pets();
        for (int i = 0; i < petBeans.size(); i++) {
            OptionsItemEntity petBean = petBeans.get(i);
            if (("" + petBean.getId()).equals(is_pets)) {
                etPets.setText(petBean.getName());
                petSelectPos = i;
            }
        }
        // Free-text fields are copied straight from the entity; their counters update through the
        // watchers added in initListener.
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        etHouseIntroduction.setText(releaseEntity.getIntroduce());
        setImgVideoData();
    }

    //填充数据
    private void setImgVideoData() {
        //房屋图片
        String home_img = releaseEntity.getHome_img();
        // Saved photos arrive as one comma-separated string; each path becomes a LocalMedia with
        // duration 1, marking it as already on the server. Example: "a.jpg,b.jpg" yields two
        // remote items, then the add tile.
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            List<String> upList = Arrays.asList(home_img.split(","));
            for (int i = 0; i < upList.size(); i++) {
                LocalMedia local = new LocalMedia(upList.get(i), 1, 1, "image/png");
                selectImage.add(local);
                upImages.add(local);
            }
        } else {
            imgStatus = false;
        }
        // The add tile is appended only below the limit, so a listing saved with 15 photos shows
        // no tile and cannot take more.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);//添加一个添加按钮在最后
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();
        //业主身份证明
        String owner_status = releaseEntity.getOwner_status();
        // owner_status is "front" or "front,back"; the back side is loaded only when a second part
        // exists, otherwise cardBackUrl keeps its prior value.
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> upList = Arrays.asList(owner_status.split(","));
            cardFrontUrl = upList.get(0);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);

            if (upList.size() > 1) {
                cardBackUrl = upList.get(1);
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else {
            imgStatus2 = false;
        }
        //房型图
        String room_img = releaseEntity.getRoom_img();
        // Floor plans follow the same pattern as house photos, with a limit of 5 before the add
        // tile is dropped.
        if (!TextUtils.isEmpty(room_img)) {
            selectImage4.clear();
            imgStatus4 = true;
            List<String> upList = Arrays.asList(room_img.split(","));
            for (int i = 0; i < upList.size(); i++) {
                LocalMedia local = new LocalMedia(upList.get(i), 1, 1, "image/png");
                selectImage4.add(local);
                upImages4.add(local);
            }
        } else {
            imgStatus4 = false;
        }
        if (selectImage4.size() < 5) {
            selectImage4.add(addDefImage);//添加一个添加按钮在最后
        }
        mediaPreviewAdapter4.setNewData(selectImage4);

        //不动产权
        String real_estate = releaseEntity.getReal_estate();
        // Property certificates follow the same pattern, with a limit of 3.
        if (!TextUtils.isEmpty(real_estate)) {
            selectImage3.clear();
            imgStatus3 = true;
            List<String> upList = Arrays.asList(real_estate.split(","));
            for (int i = 0; i < upList.size(); i++) {
                LocalMedia local = new LocalMedia(upList.get(i), 1, 1, "image/png");
                selectImage3.add(local);
                upImages3.add(local);
            }
        } else {
            imgStatus3 = false;
        }
        if (selectImage3.size() < 3) {
            selectImage3.add(addDefImage);//添加一个添加按钮在最后
        }
        mediaPreviewAdapter3.setNewData(selectImage3);

        //视频
        videoUrl = releaseEntity.getHome_video();
        // A saved video gets play and delete icons; the thumbnail is whatever ImageLoader renders
        // from the video URL.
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
                // Counter text is the current length over the cap set in createView, e.g.
                // "37/100".
                int curLength = s.length();
                tvRemarkNum.setText(curLength + "/100");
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
                int curLength = s.length();
                tvHouseIntroductionNum.setText(curLength + "/200");
            }
        });
        // Toggles one facility, then rebuilds the whole id list in adapter order. Example: ids 2
        // and 5 ticked gives "2,5"; ticking none gives an empty string, handled separately so
        // substring never runs on "".
        facilitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (facilitiesAdapter.getItem(position).isSelect()) {
                    facilitiesAdapter.getItem(position).setSelect(false);
                } else {
                    facilitiesAdapter.getItem(position).setSelect(true);
                }
                facilitiesAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> facilitieList = facilitiesAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (OptionsItemEntity facilitiesEntity : facilitieList) {
                    if (facilitiesEntity.isSelect()) {
                        stringBuilder.append(facilitiesEntity.getId() + ",");
                    }
                }
                String s = stringBuilder.toString();
                if (TextUtils.isEmpty(s)) {
                    facilities = "";
                } else {
                    facilities = s.substring(0, s.length() - 1);
                    LogUtil.e("facilities" + facilities);
                }
            }
        });
        // Both helpers are attached, but since isLongPressDragEnabled is false a drag starts only
        // from the long-click listeners below.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Long-pressing the add tile does nothing, so it can never be picked up and moved
                // away from the end.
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
     * A tap on a real photo opens a preview of all photos at that position; a tap on the add tile
     * opens the gallery for house photos.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!(((LocalMedia) mediaPreviewAdapter.getItem(position)).getPath().contains(addPath))) {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < selectImage.size(); i++) {
                    // Remote items need the API base prefixed before they can load; local items
                    // keep their file path; the add tile matches neither branch and is left out.
                    // Since the tile is last, the tapped position still indexes the same photo in
                    // the preview list.
                    if (selectImage.get(i).getDuration() == 1) {
                        images.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                    } else if (selectImage.get(i).getDuration() == 0 && !selectImage.get(i).getPath().contains(addPath)) {
                        images.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                images.remove(addDefImage);
                PictureSelector.create(EditReleaseRentNextActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, images);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Deletes the photo whose delete icon was tapped, from the shown list and the upload list at
     * the same index, so the two stay aligned.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages.remove(position);
            // home_img is cleared when no photos remain, because submit only rewrites it when
            // upImages is non-empty.
            if (upImages.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
            // Brings back the add tile after deleting from a full list. Example: 15 photos with no
            // tile, delete one, leaving 14 with a photo last, so the tile is appended; a list
            // already ending in the tile is left alone.
            if (selectImage.size() > 1) {// 添加过图片
                String lastPath = selectImage.get(selectImage.size() - 1).getPath();
                if (!lastPath.contains(addPath)) {
                    selectImage.add(addDefImage);
                }
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Same as OnImageItem, for the property certificate grid.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!(((LocalMedia) mediaPreviewAdapter3.getItem(position)).getPath().contains(addPath))) {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < selectImage3.size(); i++) {
                    if (selectImage3.get(i).getDuration() == 1) {
                        images.add(new LocalMedia(UrlConstants.API_URI + selectImage3.get(i).getPath(), 1, 1, "image/png"));
                    } else if (selectImage3.get(i).getDuration() == 0 && !selectImage3.get(i).getPath().contains(addPath)) {
                        images.add(new LocalMedia(selectImage3.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                images.remove(addDefImage);
                PictureSelector.create(EditReleaseRentNextActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, images);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Same as OnImageClose for certificates; the delete-all label is then refreshed for type "3".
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
            if (selectImage3.size() > 1) {// 添加过图片
                String lastPath = selectImage3.get(selectImage3.size() - 1).getPath();
                if (!lastPath.contains(addPath)) {
                    selectImage3.add(addDefImage);
                }
            }
            mediaPreviewAdapter3.notifyDataSetChanged();
            // Type "3" selects the certificate delete-all label.
            setDeleteVisible("3");
        }
    }

    /**
     * Same as OnImageItem, for the floor-plan grid.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!(((LocalMedia) mediaPreviewAdapter4.getItem(position)).getPath().contains(addPath))) {
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < selectImage4.size(); i++) {
                    if (selectImage4.get(i).getDuration() == 1) {
                        images.add(new LocalMedia(UrlConstants.API_URI + selectImage4.get(i).getPath(), 1, 1, "image/png"));
                    } else if (selectImage4.get(i).getDuration() == 0 && !selectImage4.get(i).getPath().contains(addPath)) {
                        images.add(new LocalMedia(selectImage4.get(i).getPath(), 0, 1, "image/png"));
                    }
                }
                images.remove(addDefImage);
                PictureSelector.create(EditReleaseRentNextActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, images);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    /**
     * Same as OnImageClose for floor plans; room_img is cleared when none remain, and the
     * delete-all label is refreshed for type "2".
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
            if (selectImage4.size() > 1) {// 添加过图片
                String lastPath = selectImage4.get(selectImage4.size() - 1).getPath();
                if (!lastPath.contains(addPath)) {
                    selectImage4.add(addDefImage);
                }
            }
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }

    /**
     * All three image grids use five columns, matching the tile width computed in createView; each
     * adapter wraps the live selectImage list, so list edits plus a notify call update the grid.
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

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(gridLayoutManager);

        facilities = releaseEntity.getFacilities();
        List<OptionsItemEntity> facilitiesBeans = optionEntity.getFacilities();
        // The facility beans belong to the shared option entity, so selection flags left by an
        // earlier screen are cleared before this listing's choices are applied.
        for (int i = 0; i < facilitiesBeans.size(); i++) {
            facilitiesBeans.get(i).setSelect(false);
        }
        if (!TextUtils.isEmpty(facilities)) {
            List<String> asList = Arrays.asList(facilities.split(","));
            for (int i = 0; i < asList.size(); i++) {
                for (int j = 0; j < facilitiesBeans.size(); j++) {
                    OptionsItemEntity facilitiesBean = facilitiesBeans.get(j);
                    String id = String.valueOf(facilitiesBean.getId());
                    if (asList.get(i).equals(id)) {
                        facilitiesBean.setSelect(true);
                        // Setting j past the end stops the inner loop after the first id match.
                        j = facilitiesBeans.size();
                    }
                }
            }
        }
        // facilities is taken again from the entity and stays the submitted value until a tap in
        // the grid or the select-all link rebuilds it.
        facilities = releaseEntity.getFacilities();
        facilitiesAdapter = new FacilitiesAdapter(facilitiesBeans);
        rv.setAdapter(facilitiesAdapter);
    }

    /**
     * Every picker writes its choice into releaseEntity at once, so the entity already holds the
     * choices when submit or finish copies the text fields.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        openHomeBeans = optionEntity.getOpen_home();
        // options1 is the chosen row; its id becomes the stored value and its name the shown text,
        // and the row is kept for preselection next time.
        optionsOpenHome = new OptionsPickerBuilder(EditReleaseRentNextActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int v, View view) {
                viewTimePos = options1;
                String tx = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(tx);
                releaseEntity.setOpen_home(open_home);
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleText("看房方式").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).setLineSpacingMultiplier(3.0f).setItemVisibleCount(5)
                .build();
        // Row 0 is only a default; the click handlers move each picker to the saved row before
        // showing it.
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);

        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(EditReleaseRentNextActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int v, View view) {
                leaseTermSelectPos = options1;
                String tx = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(tx);
                releaseEntity.setLease_term(lease_term);
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleText("租期").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).setLineSpacingMultiplier(3.0f).setItemVisibleCount(5)
                .build();
        optionsLeaseTerm.setPicker(leaseTermBeans);
        optionsLeaseTerm.setSelectOptions(0);

        checkInBeans = optionEntity.getCheck_in();
        optionsCheckIn = new OptionsPickerBuilder(EditReleaseRentNextActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int v, View view) {
                checkInSelectPos = options1;
                String tx = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(tx);
                releaseEntity.setCheck_in(check_in);
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleText("入住").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).setLineSpacingMultiplier(3.0f).setItemVisibleCount(5)
                .build();
        optionsCheckIn.setPicker(checkInBeans);
        optionsCheckIn.setSelectOptions(0);

        housingStatusBeans = optionEntity.getHousing_status();
        optionsHousingStatus = new OptionsPickerBuilder(EditReleaseRentNextActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int v, View view) {
                houseStatusPos = options1;
                String tx = housingStatusBeans.get(options1).getName();
                housing_status = String.valueOf(housingStatusBeans.get(options1).getId());
                etHousingStatus.setText(tx);
                releaseEntity.setHousing_status(housing_status);
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleText("房屋现状").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).setLineSpacingMultiplier(3.0f).setItemVisibleCount(5)
                .build();
        optionsHousingStatus.setPicker(housingStatusBeans);
        optionsHousingStatus.setSelectOptions(0);

        // The pet options come from CreateDataUtils, not from the option entity like the other
        // four.
        petBeans = CreateDataUtils.createPet();
        optionsPet = new OptionsPickerBuilder(EditReleaseRentNextActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int v, View view) {
                petSelectPos = options1;
                String tx = petBeans.get(options1).getName();
                is_pets = String.valueOf(petBeans.get(options1).getId());
                etPets.setText(tx);
                releaseEntity.setIs_pets(is_pets);
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleText("是否可以养宠物").setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes).setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).setLineSpacingMultiplier(3.0f).setItemVisibleCount(5)
                .build();
        optionsPet.setPicker(petBeans);
        optionsPet.setSelectOptions(0);

    }

    /**
     * Any failed request ends here: the loading dialog is dismissed and the message shown, which
     * leaves the form open for another attempt.
     */
    @Override
    public void onLoadFail(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
    }

    @OnClick({R.id.card_video, R.id.et_viewing_time, R.id.et_lease_term, R.id.et_check_in, R.id.et_housing_status, R.id.et_pets, R.id.card_front,
            R.id.card_back, R.id.btn_next, R.id.btn_review_fail, R.id.btn_review_success, R.id.iv_tip, R.id.tv_check_all, R.id.img_delete,
            R.id.img_card_front_delete, R.id.img_card_back_delete,R.id.tv_delete_house,R.id.tv_delete_certificate,R.id.tv_delete_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_front:
                // An empty slot opens the gallery with chooseType 5; a filled slot previews the
                // image instead.
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia local = new LocalMedia();
                    // A path containing "owner" is treated as server-relative and gets the API
                    // base; anything else is a local file shown as is.
                    if (cardFrontUrl.contains("owner")) {
                        local.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        local.setPath(cardFrontUrl);
                    }
                    images.add(local);
                    PictureSelector.create(EditReleaseRentNextActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, images);
                }
                break;
            case R.id.card_back:
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia local = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        local.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        local.setPath(cardBackUrl);
                    }
                    images.add(local);
                    PictureSelector.create(EditReleaseRentNextActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, images);
                }
                break;
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    // A server video plays from the API base, with a cover made by appending a
                    // snapshot request to the same URL; a local video uses its own path for both.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl+"?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.et_viewing_time:
                // The fast-click guard stops a second tap from opening the picker twice, and
                // hiding the keyboard keeps it from covering the picker.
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
            case R.id.btn_review_success:
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // ID card sides must both be set or both be empty; exactly one filled side stops
                // submission with a message.
                if ((TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)) || (TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl))) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // Only the door lock code is trimmed; the other text fields are stored as typed.
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                house_introduction = etHouseIntroduction.getText().toString();

                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);
                showRequestDialog();

                // Starts the upload chain. Leading remote photos are appended directly; at the
                // first local photo the loop uploads it and stops, and upImage1's callback resumes
                // from upPass1. stringBuilder4 is reset here so room_img becomes empty when there
                // are no floor plans.
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    stringBuilder4 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {//已是网络图片
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            // Reached only when every photo was remote; home_img is then set and
                            // the chain moves on to floor plans, or straight to the video when
                            // there are none.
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
                            String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            image = AppInfo.isUriToPath(mContext, image);
                            upImage1(image);
                            // Setting i to the size ends the loop; the rest of the list is handled
                            // in upload callbacks, one local photo at a time.
                            i = upImages.size();
                        }
                    }
                } else {
                    // With no house photos, home_img is left as the entity holds it and the chain
                    // starts at floor plans or the video.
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
                // Rejection asks for a reason in a dialog before sending anything.
                showOffDialog();
                break;
            case R.id.iv_tip:
                showSkillDialog();
                break;
            case R.id.tv_check_all:
                // Ticks or unticks every facility. Example: ids 1, 2 and 3 checked all give
                // "1,2,3"; unchecking gives "".
                isCheckAll = !isCheckAll;
                List<OptionsItemEntity> demoData = facilitiesAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (OptionsItemEntity demo : demoData) {
                    demo.setSelect(isCheckAll);
                    stringBuilder.append(demo.getId() + ",");
                }
                facilitiesAdapter.notifyDataSetChanged();
                String s1 = stringBuilder.toString();
                if (isCheckAll) {
                    facilities = s1.substring(0, s1.length() - 1);
                } else {
                    facilities = "";
                }
                break;
            // Resetting the path and clearing home_video means submit skips video upload and sends
            // no video.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            // Each side's delete clears the whole owner_status while the other side keeps its
            // path; the both-or-none check at submit then blocks sending until the other side is
            // removed or the cleared one is picked again.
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
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_certificate:
                showDeleteDialog("3");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
        }
    }

    //下架弹窗
    UndercarriageDialog undercarriageDialog;

    /**
     * Dialog type "2" and status "2" are passed as they stand; the typed reason goes with the
     * listing id, and the reply closes the screen in succeedStr.
     */
    private void showOffDialog() {
        undercarriageDialog = new UndercarriageDialog(mContext, "2");
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String info) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet("2", info, releaseEntity.getId());
            }
        });
    }

    /**
     * The allowed count is limit minus current list size plus one, since the list ends in the add
     * tile. Example: 3 photos plus tile gives 15 - 4 + 1 = 12 more. A full list shows no tile, so
     * this is never reached for it.
     */
    private void chooseImage() {
        int maxNum = 1;
        int num = 1;
        switch (chooseType) {
            case 1://房屋图片
                num = 15;
                maxNum = num - selectImage.size() + 1;
                break;
            case 3://不动产
                num = 3;
                maxNum = num - selectImage3.size() + 1;
                break;
            case 4://房型图
                num = 5;
                maxNum = num - selectImage4.size() + 1;
                break;
            case 5:
            case 6:
                maxNum = 1;//身份证
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Request code 2 is matched in onActivityResult, which reads chooseType to route the
        // picked images to the right slot.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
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
     * Single video up to 121 seconds from the gallery or 120 when recorded; request code 166 is
     * matched in onActivityResult.
     */
    private void chooseVideo() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {//选择的图片
            List<LocalMedia> selectList;
            switch (chooseType) {
                case 1:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after the existing images, then the shown list is
                    // rebuilt from the upload list so both stay in the same order, with the tile
                    // re-added below the limit.
                    upImages.addAll(selectList);
                    if (upImages.size() <= 0) {
                        imgStatus = false;
                        return;
                    }
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);//添加一个添加按钮在最后
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 3:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(selectList);
                    if (upImages3.size() <= 0) {
                        imgStatus3 = false;
                        return;
                    }
                    imgStatus3 = true;
                    selectImage3.clear();
                    selectImage3.addAll(upImages3);
                    if (selectImage3.size() < 3) {
                        selectImage3.add(addDefImage);//添加一个添加按钮在最后
                    }
                    mediaPreviewAdapter3.setNewData(selectImage3);
                    setDeleteVisible("3");
                    break;
                case 4:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(selectList);
                    if (upImages4.size() <= 0) {
                        imgStatus4 = false;
                        return;
                    }
                    imgStatus4 = true;
                    selectImage4.clear();
                    selectImage4.addAll(upImages4);
                    if (selectImage4.size() < 5) {
                        selectImage4.add(addDefImage);//添加一个添加按钮在最后
                    }
                    mediaPreviewAdapter4.setNewData(selectImage4);
                    setDeleteVisible("2");
                    break;
                case 5://身份证正面
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    // The compressed file is preferred when the picker produced one; the path is
                    // then turned into a file path so the later upload can read it.
                    LocalMedia lc = selectList.get(0);
                    if (lc.isCompressed()) {
                        cardFrontUrl = lc.getCompressPath();
                    } else {
                        cardFrontUrl = lc.getPath();
                    }
                    // A local path has no "owner" in it, so afterUpVideo will upload this side on
                    // submit.
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6://身份证反面
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    LocalMedia lc2 = selectList.get(0);
                    if (lc2.isCompressed()) {
                        cardBackUrl = lc2.getCompressPath();
                    } else {
                        cardBackUrl = lc2.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }

        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
            if (videoList == null || videoList.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = videoList.get(0).getPath();
            // A content URI is resolved to a file path, because the size check and compression in
            // upVideo work on file paths.
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int length = (int) videoList.get(0).getDuration() / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes files left by video compression and stops a compression still running, so its
        // callback cannot fire after the screen is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true); // Cancle the task
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        // Closes on any FinishEvent whose type is not "1"; comparing from the literal also handles
        // a null type, as in the events this screen posts itself.
        if (!"1".equals(event.getType())) {
            finish();
        }
    }

    /**
     * Uploads one local house photo, then continues the loop at upPass1, which counts handled
     * entries and so equals the index of the next one. Example: [remote R1, local L2, remote R3]
     * gives "R1," then L2's URL and ",", then "R3", so home_img is "R1,url,R3".
     */
    private void upImage1(String s) {
        OssUploadUtil.upLoadFile(s, 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String rUrl) {
                super.onUploadFileSuccess(rUrl);
                stringBuilder1.append(rUrl);
                upPass1++;
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    // Remote entries are appended until the next local one, which is uploaded
                    // recursively; this keeps submit order equal to grid order.
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia lc = upImages.get(i);
                        if (lc.getDuration() == 1) {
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
                            String image = lc.isCompressed() ? lc.getCompressPath() : lc.getPath();
                            image = AppInfo.isUriToPath(mContext, image);
                            upImage1(image);
                            i = upImages.size();
                        }
                    }
                } else {
                    // The uploaded photo was the last entry, so home_img is complete and the chain
                    // moves on exactly as in the all-remote case.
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
            public void onUploadFileFail(String fUrl) {
                super.onUploadFileFail(fUrl);
                // A failed upload stops the chain; the count is reset and the message shown on the
                // UI thread, and pressing submit again restarts every list from the beginning.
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
     * Uploads the front side. owner_status is set with the front URL and the current back value,
     * then the back is uploaded only if it is a local file, otherwise the chain goes on to
     * certificates.
     */
    private void upImage2(String s) {
        OssUploadUtil.upLoadFile(s, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_front = url;
                releaseEntity.setOwner_status(oss_card_front + "," + cardBackUrl);
                if (!TextUtils.isEmpty(cardBackUrl) && !cardBackUrl.contains("owner")) {
                    upImage2Back(cardBackUrl);
                } else {
                    afterOwner();
                }
            }

            @Override
            public void onUploadFileFail(String fUrl) {
                super.onUploadFileFail(fUrl);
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
     * Uploads the back side and writes owner_status as "front,back", where the front is either the
     * URL just uploaded or the kept server path set in afterUpVideo.
     */
    private void upImage2Back(String s) {
        OssUploadUtil.upLoadFile(s, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_back = url;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                afterOwner();
            }

            @Override
            public void onUploadFileFail(String fUrl) {
                super.onUploadFileFail(fUrl);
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
     * Same resumable pattern as upImage1 for certificates; when the last entry is handled it fills
     * real_estate and sends the edit request, ending the chain.
     */
    private void upImage3(String s) {
        OssUploadUtil.upLoadFile(s, 15, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String rUrl) {
                super.onUploadFileSuccess(rUrl);
                stringBuilder3.append(rUrl);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    for (int i = upPass3; i < upImages3.size(); i++) {
                        LocalMedia lc = upImages3.get(i);
                        if (lc.getDuration() == 1) {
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
                            String image = lc.isCompressed() ? lc.getCompressPath() : lc.getPath();
                            upImage3(AppInfo.isUriToPath(mContext, image));
                            i = upImages3.size();
                        }
                    }
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    editHousingRentingPresenter.editHousingRenting(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String fUrl) {
                super.onUploadFileFail(fUrl);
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
     * Same resumable pattern for floor plans; the last entry fills room_img and hands over to the
     * video step.
     */
    private void upImage4(String s) {
        OssUploadUtil.upLoadFile(s, 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String rUrl) {
                super.onUploadFileSuccess(rUrl);
                stringBuilder4.append(rUrl);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    for (int i = upPass4; i < upImages4.size(); i++) {
                        LocalMedia lc = upImages4.get(i);
                        if (lc.getDuration() == 1) {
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
                            String image = lc.isCompressed() ? lc.getCompressPath() : lc.getPath();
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
            public void onUploadFileFail(String fUrl) {
                super.onUploadFileFail(fUrl);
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
     * Uploads a local or compressed video; on success home_video holds the server URL and the
     * chain continues to the ID cards.
     */
    private void upVideo(String s) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(s, 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_video = url;
                releaseEntity.setHome_video(oss_video);
                afterUpVideo();
            }

            @Override
            public void onUploadFileFail(String fUrl) {
                super.onUploadFileFail(fUrl);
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

    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    @Override
    public void editHouse(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
    }

    //填写技巧dialog
    private void showSkillDialog() {
        // The dialog is built once with type "5" and reused on later taps.
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    //上传不动产权证并提交
    private void afterOwner() {
        // Certificates are the last upload step; every path through here ends in
        // editHousingRenting, directly or from upImage3.
        if (upImages3.size() > 0) {//不动产权
            upPass3 = 0;
            stringBuilder3 = new StringBuilder();
            for (int i = 0; i < upImages3.size(); i++) {
                LocalMedia localMedia = upImages3.get(i);
                if (localMedia.getDuration() == 1) {//已是网络图片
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
                    String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    image = AppInfo.isUriToPath(mContext, image);
                    upImage3(image);
                    i = upImages3.size();
                }
            }
        } else {
            // With no certificates, real_estate is sent as an empty string.
            stringBuilder3 = new StringBuilder();
            releaseEntity.setReal_estate(stringBuilder3.toString());
            editHousingRentingPresenter.editHousingRenting(releaseEntity);
        }
    }

    //房型图
    private void upRoom() {
        // Floor-plan step, same as the photo loop in onClick; an all-remote list sets room_img and
        // moves straight to the video.
        upPass4 = 0;
        stringBuilder4 = new StringBuilder();
        for (int i = 0; i < upImages4.size(); i++) {
            LocalMedia localMedia = upImages4.get(i);
            if (localMedia.getDuration() == 1) {//已是网络图片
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
                String image = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                image = AppInfo.isUriToPath(mContext, image);
                upImage4(image);
                i = upImages4.size();
            }
        }
    }

    //上传视频
    private void upVideo() {
        // A server video is not uploaded again and the chain goes on; a local one is compressed
        // first when its size exceeds videoMax, else uploaded as is; no video skips to the ID
        // cards.
        if (!TextUtils.isEmpty(videoUrl) && (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office"))) {
            afterUpVideo();
        } else {
            if (!TextUtils.isEmpty(videoUrl)) {
                double sizeVideo = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
                com.fenretra.im_lib.utils.LogUtil.e("视频大小" + sizeVideo);
                if (sizeVideo > videoMax) {
                    compression(videoUrl);
                } else {
                    upVideo(videoUrl);
                }
            } else {
                afterUpVideo();
            }
        }
    }

    private void afterUpVideo() {
        // Only local card files are uploaded; a kept server path or empty value is copied into
        // oss_card_front so upImage2Back can build "front,back" when only the back is new.
        if (!TextUtils.isEmpty(cardFrontUrl) && !cardFrontUrl.contains("owner")) {
            upImage2(cardFrontUrl);
        } else {
            oss_card_front = cardFrontUrl;
            if (!TextUtils.isEmpty(cardBackUrl) && !cardBackUrl.contains("owner")) {
                upImage2Back(cardBackUrl);
            } else {
                afterOwner();
            }
        }
    }

    //视频压缩
    private File videoDir;
    private String outPath;
    /**
     * Size limit checked in upVideo against FileSizeUtil's result for the same unit argument.
     */
    private int videoMax = 10;
    VideoCompress.VideoCompressTask task;

    /**
     * Compresses into a folder under the public Movies directory; videoDir and task are kept in
     * fields so onDestroy can clear the folder and cancel the job.
     */
    private void compression(String sourcePath) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            // The output file name is the source's last path segment, slash included, so it
            // appends directly to the folder path.
            String fileName = sourcePath.substring(sourcePath.lastIndexOf("/"));
            outPath = videoDir.getPath() + fileName;
            task = VideoCompress.compressVideoMedium(sourcePath, outPath, new VideoCompress.CompressListener() {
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
                    //压缩进度回调 0-100
                    System.out.println("onProgress" + percent);
                    // The progress text is refreshed only while the dialog is showing, so progress
                    // callbacks do not reopen a dismissed dialog.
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
        releaseEntity.setFacilities(facilities);
        EventBus.getDefault().post(new ReleaseEntityEvent(releaseEntity));
    }

    /**
     * Type "2" is the floor-plan label and "3" the certificate label; a list larger than one holds
     * at least one real image besides the add tile.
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
     * Type "1" clears house photos, "2" floor plans, "3" certificates; confirming empties both
     * lists of that grid and leaves only the add tile.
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
            // For house photos home_img is also cleared, since submit only rewrites it when some
            // photos remain.
            if (type.equals("1")) {//房屋
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages.clear();
                releaseEntity.setHome_img("");
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            } else if (type.equals("2")) {//户型
                selectImage4.clear();
                selectImage4.add(addDefImage);
                upImages4.clear();
                mediaPreviewAdapter4.setNewData(selectImage4);
                setDeleteVisible(type);
            } else if (type.equals("3")) {//不动产
                selectImage3.clear();
                selectImage3.add(addDefImage);
                upImages3.clear();
                mediaPreviewAdapter3.setNewData(selectImage3);
                setDeleteVisible(type);
            }
        });
    }
}
