/*
 * Drives a create-or-edit form for a whole-rent listing: clicks, pickers, dialogs and an EventBus
 * SelectEvent all write into one shared WholeRentEntity, releaseEntity. When an id extra is
 * present, loadData asks GetWholeRentPresenter for the listing and getWholeRent refills every view
 * from it; otherwise setImgVideoData runs straight away with the empty entity. Posting validates
 * fields in a fixed order, then chains the steps: upload local pictures one at a time, then the
 * video (compressed first when large), then addOrEdit hands the entity to the add or the edit
 * presenter. selectImage feeds the picture grid and may end with a placeholder tile, while
 * upImages holds only the pictures in the same order. Presenter results return through
 * releaseSuccess and onLoadFail.
 */
package com.alribex.RealEstate.ui.home.city_village;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.cretin.tools.cityselect.model.CityModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.entity.SelectEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.village.AddWholeRentPresenter;
import com.alribex.RealEstate.mvp.village.EditWholeRentPresenter;
import com.alribex.RealEstate.mvp.village.GetWholeRentHandle;
import com.alribex.RealEstate.mvp.village.GetWholeRentPresenter;
import com.alribex.RealEstate.mvp.village.ReleaseSucceedHandle;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.ExpectAdapter;
import com.alribex.RealEstate.ui.home.city_village.dialog.FacilitiesDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.RentPriceDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.WholeRentSuccessDialog;
import com.alribex.RealEstate.ui.home.city_village.entity.ReleaseSuccessEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentEntity;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewNewAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
import com.alribex.RealEstate.utils.MyTextWatcher;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.fenretra.im_lib.utils.LogUtil;
import com.iceteck.silicompressorr.videocompressor.VideoCompress;
import com.kyleduo.switchbutton.SwitchButton;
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
 * Implements ReleaseSucceedHandle for the add and edit results and GetWholeRentHandle for the
 * loaded listing; onLoadFail serves as the failure path for every presenter call.
 */
public class ReleaseWholeRentActivity extends BaseMvpActivity implements ReleaseSucceedHandle, GetWholeRentHandle {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_sublessee)
    TextView tvSublessee;
    @BindView(R.id.et_city_village_name)
    EditText etCityVillageName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_has_commission)
    TextView tvHasCommission;
    @BindView(R.id.tv_no_commission)
    TextView tvNoCommission;
    @BindView(R.id.et_house_type)
    EditText etHouseType;
    @BindView(R.id.et_facilities)
    EditText etFacilities;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.tv_has_elevator)
    TextView tvHasElevator;
    @BindView(R.id.tv_no_elevator)
    TextView tvNoElevator;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.btn_post)
    TextView btnPost;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.sb_wechat)
    SwitchButton sbWechat;
    @BindView(R.id.sb_phone)
    SwitchButton sbPhone;
    @BindView(R.id.rv_expect)
    RecyclerView rvExpect;
    private Context mContext = this;
    private RentPriceDialog rentPriceDialog;
    private FacilitiesDialog facilitiesDialog;
    /**
     * Screen width in pixels, read in createView to size the video tile.
     */
    private int sWidth;
    /**
     * Backing list of the picture grid: pictures in display order, followed by addDefImage while
     * there are fewer than 15 pictures.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    /**
     * Pictures to post, in the same order as selectImage but without the placeholder; drag, remove
     * and delete-all change both lists at the same index so they stay aligned.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    /**
     * Comma-joined image paths built during one post; btn_post replaces it with a fresh builder
     * before each upload run.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    /**
     * Number of upImages entries already appended to stringBuilder1; upImage1 also uses it as the
     * index of the next image to handle.
     */
    private int upPass1 = 0;
    private String oss_video;
    /**
     * Placeholder tile that opens the image picker; it is recognised by its path containing
     * addPath and, in OnImageItem, by reference. Its duration of 0 is passed the same way as for a
     * local picture.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    /**
     * Prefix matched with contains() to tell the placeholder apart from real pictures in drag,
     * click and remove handling.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * Set to true or false each time the picture list gains or loses all its pictures.
     */
    private boolean imgStatus;
    /**
     * Set to true when a video is loaded or picked and to false when it is deleted or the pick
     * returns nothing.
     */
    private boolean videoStatus;
    /**
     * Size limit in megabytes; upVideo compresses a local video above this before uploading it.
     */
    private int videoMax = 10;
    /**
     * City id and name. They default to the user's city, are replaced by the city picker or a
     * loaded listing, and cid is copied into the entity at post time.
     */
    private String cid, cname;
    /**
     * Room text such as "2房1厅1卫", built by the picker or read from a loaded listing.
     */
    private String roomType;
    /**
     * Room count alone, the first wheel's value, stored as the entity's room_style.
     */
    private String room_style;
    /**
     * Set to 1 just before the image picker opens; onActivityResult only merges request 2 results
     * when it is 1.
     */
    private int chooseType = -1;
    /**
     * Either a local file path of a picked video or the server-relative path of an uploaded one. A
     * path containing "village" is treated as already on the server, both for playback and in
     * upVideo.
     */
    private String videoUrl;
    /**
     * Single entity all inputs write to and the presenters receive; getWholeRent replaces it with
     * the loaded entity.
     */
    private WholeRentEntity releaseEntity = new WholeRentEntity();
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private static final int SELECT_CITY = 200;
    private OptionsPickerView optionsHouseType;
    /**
     * Wheel indexes into room, hall and guard. The picker opens at these, and they are overwritten
     * by each selection or by parsing a loaded room string in getWholeRent.
     */
    private int options1Select = 2;//默认2室
    private int options2Select = 2;//默认2室
    private int options3Select = 1;//默认1卫
    private ArrayList<String> room = new ArrayList<>();//室
    private ArrayList<String> hall = new ArrayList<>();//厅
    private ArrayList<String> guard = new ArrayList<>();//卫
    /**
     * Snapshot of the text fields, taken when the post button is pressed.
     */
    private String title, introduce, phone, wx, measure;
    /**
     * Listing id and type from the intent; an empty id means a new listing, a non-empty id
     * switches posting to the edit presenter.
     */
    private String id, type;
    /**
     * Drag-to-reorder support for the picture grid. Long-press dragging is turned off, so drags
     * start only from onItemLongClick in initRv, which skips the placeholder.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Grid items can move in all four directions; swipe flags are 0, so swipe is never
            // triggered.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
            int srcPostion = srcHolder.getAdapterPosition();
            int targetPositon = targetHolder.getAdapterPosition();
            // When either the source or the target is the last slot and that slot holds the
            // placeholder, nothing is moved, so pictures can never be placed after the add tile.
            if ((targetPositon == selectImage.size() - 1 || selectImage.size() - 1 == srcPostion) && selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                // 末尾的添加按钮不参与拖动
            } else {
                // Moves the item one step at a time by swapping neighbours. For example, source 1
                // and target 3 swaps (1,2) then (2,3): the dragged picture lands at 3 and the two
                // pictures between shift back by one. The same swaps in upImages keep it aligned
                // with the grid.
                if (srcPostion < targetPositon) {
                    while (srcPostion < targetPositon) {
                        Collections.swap(selectImage, srcPostion, srcPostion + 1);
                        Collections.swap(upImages, srcPostion, srcPostion + 1);
                        srcPostion++;
                    }
                } else {
                    while (srcPostion > targetPositon) {
                        Collections.swap(selectImage, srcPostion, srcPostion - 1);
                        Collections.swap(upImages, srcPostion, srcPostion - 1);
                        srcPostion--;
                    }
                }
                // Positions are read again from the holders because srcPostion was changed by the
                // loop.
                mediaPreviewAdapter.notifyItemMoved(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                return false;
            }
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the held item by 10% for the whole drag; the holder is non-null in any
            // non-idle state.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores normal scale when the drag ends, skipped if RecyclerView is in the middle
            // of a layout pass.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    });
    SingleDialog deleteDialog;
    private int whiteColor;
    private int dividerColorRes;
    private List<OptionsItemEntity> listFacilities;
    private List<OptionsItemEntity> listExpect;
    private List<OptionsItemEntity> listDeposit;
    private ExpectAdapter expectAdapter;
    @InjectPresenter
    AddWholeRentPresenter addWholeRentPresenter;
    @InjectPresenter
    EditWholeRentPresenter editWholeRentPresenter;
    @InjectPresenter
    GetWholeRentPresenter getWholeRentPresenter;
    File f;
    VideoCompress.VideoCompressTask task;
    private String outPath;

    /**
     * Opens the form; pass an empty or null id to create a listing, or an id with its type to edit
     * one.
     */
    public static void start(Context context, String id, String type) {
        context.startActivity(new Intent(context, ReleaseWholeRentActivity.class)
                .putExtra(PreConst.id, id)
                .putExtra("type", type));
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_whole_rent;
    }

    /**
     * Sets the status bar and hides the post button while the soft keyboard is open. Sizes the
     * video tile to match a cell of the five-column picture grid and presets the contact defaults:
     * phone shown, wx hidden.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this).statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            btnPost.setVisibility(View.GONE);
                        } else {
                            btnPost.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false).init();
        // Registration is checked first because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        // One fifth of the width left after 70dp of padding. For example, 1080px at density 3:
        // (1080 - 210) / 5 = 174px, and the tile is made square.
        params.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        params.height = params.width;
        cardVideo.setLayoutParams(params);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        // The cover label gets the same width as the tile and is pushed down by the tile height
        // plus 15dp, so it sits under the first grid cell.
        int i = params.width + DensityUtil.dip2px(mContext, 15);
        param.width = params.width;
        param.setMargins(5, i, 0, 0);
        tvCover.setLayoutParams(param);
        etPhone.setText(UserManager.getInstance().getUser().getMobile());
        // Is_mobile "1" and Is_wx "2" match the starting states of sbPhone (on) and sbWechat (off)
        // set in initListener.
        releaseEntity.setIs_mobile("1");
        releaseEntity.setIs_wx("2");
        etWechat.setEnabled(false);
    }

    /**
     * Fills the picture grid and video tile from releaseEntity. It is called directly for a new
     * listing and from getWholeRent after a load.
     */
    private void setImgVideoData() {
        //基础信息
        String home_img = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            // home_img is a comma-separated list of server paths, e.g. "a.jpg,b.jpg" gives two
            // grid items.
            List<String> myImage = Arrays.asList(home_img.split(","));
            for (int i = 0; i < myImage.size(); i++) {
                // Duration 1 marks a picture already on the server. btn_post, upImage1 and
                // OnImageItem check this value to skip upload or to add the API_URI prefix.
                LocalMedia mLocalMedia1 = new LocalMedia(myImage.get(i), 1, 1, "image/png");
                selectImage.add(mLocalMedia1);
                upImages.add(mLocalMedia1);
            }
        } else {
            imgStatus = false;
        }
        // The placeholder is added only below 15 pictures, which caps the grid at 15 pictures.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        videoUrl = releaseEntity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            // Server video paths are relative, so the thumbnail is loaded from API_URI plus the
            // path.
            ImageLoader.loadImage(this, UrlConstants.API_URI + videoUrl, ivVideo);
            videoStatus = true;
        } else {
            videoStatus = false;
        }
    }

    /**
     * Shows the cover label and the delete-all label only when at least one real picture exists.
     * With a placeholder, size above 1 means one or more pictures; at 15 pictures there is no
     * placeholder and the size is 15.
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
     * Runs in a fixed order: the config lists must be read before initRv appends to listExpect,
     * and initOptionData must fill the wheel lists before initOptions builds the picker. Only then
     * is the listing either shown empty or requested from the server.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");
        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);
        listFacilities = UserManager.getInstance().getConfigWholeRentEntity().getFacilities();
        listExpect = UserManager.getInstance().getConfigWholeRentEntity().getTenant_expectation();
        listDeposit = UserManager.getInstance().getConfigWholeRentEntity().getDeposit();
        initRv();
        initEditListener();
        initListener();
        initOptionData();
        initOptions();
        if (TextUtils.isEmpty(id)) {
            setImgVideoData();
        } else {
            getWholeRentPresenter.getWholeRent(id);
        }
    }

    /**
     * Sets up the five-column picture grid with tap, close and long-press-drag handling, and the
     * wrapping flexbox list of tenant expectations.
     */
    private void initRv() {
        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);
        house_helper.attachToRecyclerView(rvHousePicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Long press starts a manual drag for any item except the placeholder tile.
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    house_helper.startDrag(vh); //可拖动时长按itemView进行拖动
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
        FlexboxLayoutManager flm = new FlexboxLayoutManager(this);
        // 设置主轴方向
        flm.setFlexDirection(FlexDirection.ROW);
        // 设置是否换行
        flm.setFlexWrap(FlexWrap.WRAP);
        // 设置Item如何在主轴上排列
        flm.setJustifyContent(JustifyContent.FLEX_START);
        rvExpect.setLayoutManager(flm);
        // Two sex options are appended to the config list, so the last two positions are special
        // everywhere: in the click handler below, in getExpect's loop bound and in getWholeRent.
        OptionsItemEntity optionsItemEntity1 = new OptionsItemEntity(1, "限男生");
        listExpect.add(optionsItemEntity1);
        OptionsItemEntity optionsItemEntity2 = new OptionsItemEntity(2, "限女生");
        listExpect.add(optionsItemEntity2);
        expectAdapter = new ExpectAdapter(listExpect, releaseEntity.getTenant_expectation_sex());
        rvExpect.setAdapter(expectAdapter);
        expectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last item sets sex "2" and the one before it sets "1". Sex is a single
                // choice stored both on the adapter and on the entity.
                if (position == listExpect.size() - 1) {
                    expectAdapter.sex = "2";
                    releaseEntity.setTenant_expectation_sex("2");
                    expectAdapter.notifyDataSetChanged();
                } else if (position == listExpect.size() - 2) {
                    expectAdapter.sex = "1";
                    releaseEntity.setTenant_expectation_sex("1");
                    expectAdapter.notifyDataSetChanged();
                } else {
                    // Any other item toggles on or off, and the selection is then written back as
                    // a comma list of ids.
                    if (expectAdapter.getItem(position).isSelect()) {
                        expectAdapter.getItem(position).setSelect(false);
                    } else {
                        expectAdapter.getItem(position).setSelect(true);
                    }
                    expectAdapter.notifyDataSetChanged();
                    List<OptionsItemEntity> data = expectAdapter.getData();
                    StringBuilder stringBuilder = new StringBuilder();
                    // The last two entries are excluded from the list. For example, selected ids 3
                    // and 5 build "3,5," and the trailing comma is cut to "3,5"; no selection
                    // stores "".
                    for (int i = 0; i < data.size() - 2; i++) {
                        if (data.get(i).isSelect()) {
                            stringBuilder.append(data.get(i).getId() + ",");
                        }
                    }
                    String string = stringBuilder.toString();
                    if (TextUtils.isEmpty(string)) {
                        releaseEntity.setTenant_expectation("");
                    } else {
                        releaseEntity.setTenant_expectation(string.substring(0, string.length() - 1));
                    }
                }
            }
        });
    }

    /**
     * Dispatches every bound click. Choice buttons write a code into releaseEntity and flip the
     * selected state of the pair; the other cases open pickers, dialogs or start the post.
     */
    @OnClick({R.id.tv_owner, R.id.et_city_village_name, R.id.et_price, R.id.tv_has_commission,
            R.id.tv_no_commission, R.id.et_house_type, R.id.et_facilities, R.id.tv_has_elevator,
            R.id.tv_no_elevator, R.id.tv_sublessee, R.id.btn_post, R.id.card_video, R.id.img_delete,
            R.id.et_city, R.id.tv_delete_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_owner:
                // tv_owner stores style "1" and tv_sublessee style "3"; getWholeRent reads the
                // same codes back.
                releaseEntity.setStyle("1");
                tvOwner.setSelected(true);
                tvSublessee.setSelected(false);
                break;
            case R.id.tv_sublessee:
                releaseEntity.setStyle("3");
                tvOwner.setSelected(false);
                tvSublessee.setSelected(true);
                break;
            case R.id.et_city:
                // The picked city comes back in onActivityResult under SELECT_CITY.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_CITY);
                break;
            case R.id.et_city_village_name:
                // The chosen village is not returned as an activity result; it arrives as a
                // SelectEvent handled in onMessage.
                VillageNameActivity.start(mContext, cid);
                break;
            case R.id.et_price:
                // RentPriceDialog needs the rent config; until UserManager has it, a toast is
                // shown and nothing opens.
                if (UserManager.getInstance().getConfigWholeRentEntity() == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                showRentPriceDialog();
                break;
            case R.id.tv_has_commission:
                // Agency fee code "1" for has-commission, "2" for none.
                releaseEntity.setAgency_fee("1");
                tvHasCommission.setSelected(true);
                tvNoCommission.setSelected(false);
                break;
            case R.id.tv_no_commission:
                releaseEntity.setAgency_fee("2");
                tvHasCommission.setSelected(false);
                tvNoCommission.setSelected(true);
                break;
            case R.id.et_house_type:
                // Double taps are ignored; the keyboard is closed and the picker reopens at the
                // last chosen wheel positions.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsHouseType.setSelectOptions(options1Select, options2Select, options3Select);
                optionsHouseType.show();
                break;
            case R.id.et_facilities:
                showFacilitiesDialog();
                break;
            case R.id.tv_has_elevator:
                // Elevator code "1" for has-elevator, "2" for none.
                releaseEntity.setElevator("1");
                tvHasElevator.setSelected(true);
                tvNoElevator.setSelected(false);
                break;
            case R.id.tv_no_elevator:
                releaseEntity.setElevator("2");
                tvHasElevator.setSelected(false);
                tvNoElevator.setSelected(true);
                break;
            // Removing the video also clears home_video on the entity, so a following post sends
            // no video.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video(videoUrl);
                videoStatus = false;
                break;
            case R.id.card_video:
                // With no video the tile opens the video picker. Server paths (containing
                // "village") play from API_URI and pass a snapshot URL as the cover; a local path
                // is passed as both video and cover.
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    if (videoUrl.contains("village")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.btn_post:
                // Checks run in order and the first failing one shows a toast and returns before
                // the progress dialog appears. Only the title is trimmed.
                title = etTitle.getText().toString().trim();
                measure = etMeasure.getText().toString();
                introduce = etDescribe.getText().toString();
                phone = etPhone.getText().toString();
                wx = etWechat.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    HToastUtil.showShort("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getStyle())) {
                    HToastUtil.showShort("请选择您的身份");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getVid())) {
                    HToastUtil.showShort("请选择城中村名称");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getMoney()) || TextUtils.isEmpty(releaseEntity.getDeposit())) {
                    HToastUtil.showShort("请选择租金");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getAgency_fee())) {
                    HToastUtil.showShort("请选择有无中介费");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getRoom())) {
                    HToastUtil.showShort("请选择户型");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getFacilities())) {
                    HToastUtil.showShort("请选择房屋设施");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getElevator())) {
                    HToastUtil.showShort("请选择有无电梯");
                    return;
                }
                // Phone is required and must pass CheckPhoneNumberUtil only while the phone switch
                // is on; it is copied to the entity only in that case.
                if (releaseEntity.getIs_mobile().equals("1")) {
                    if (TextUtils.isEmpty(phone)) {
                        HToastUtil.showShort("请输入电话");
                        return;
                    }
                    if (!CheckPhoneNumberUtil.isPhoneNum(phone)) {
                        HToastUtil.showShort("请输入有效的11位电话号码");
                        return;
                    }
                    releaseEntity.setMobile(phone);
                }
                // The wx value is required and stored only while its switch is on.
                if (releaseEntity.getIs_wx().equals("1")) {
                    if (TextUtils.isEmpty(wx)) {
                        HToastUtil.showShort("请输入微信");
                        return;
                    }
                    releaseEntity.setWx(wx);
                }
                // Both contact switches off is rejected here even though the switch listeners only
                // warn.
                if (releaseEntity.getIs_mobile().equals("2") && releaseEntity.getIs_wx().equals("2")) {
                    HToastUtil.showShort("电话微信联系方式至少开启一个");
                    return;
                }
                releaseEntity.setTitle(title);
                releaseEntity.setCid(cid);
                releaseEntity.setMeasure(measure);
                releaseEntity.setIntroduce(introduce);
                showProgressDialog("上传中");
                // Starts the upload chain. Leading server pictures (duration 1) are appended
                // as-is. At the first local picture, upImage1 takes over and the loop is ended by
                // setting i to the size. Example [server A, local B, server C]: "A," is appended,
                // B uploads, then the callback appends its url and C, sets home_img "A,url,C" and
                // calls upVideo.
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia img = upImages.get(i);
                        // 时长为1表示已上传过的网络图片，直接使用原路径
                        if (img.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            // When every picture is already on the server, the last one sets
                            // home_img and moves on to the video step.
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                upVideo();
                            }
                        } else {
                            // Prefers the compressed copy made by the picker, then turns a URI
                            // into a file path for the uploader.
                            String compressPath = img.isCompressed() ? img.getCompressPath() : img.getPath();
                            compressPath = AppInfo.isUriToPath(mContext, compressPath);
                            upImage1(compressPath);
                            i = upImages.size();
                        }
                    }
                } else {
                    // With no pictures, home_img keeps whatever the entity already holds and the
                    // chain goes straight to the video.
                    upVideo();
                }
                break;
            case R.id.tv_delete_house:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * selectImage still holds the placeholder when this opens, hence the +1. For example, 3
     * pictures plus placeholder gives 15 - 4 + 1 = 12 more. Results return under request code 2.
     */
    private void chooseImage() {
        int l = 15 - selectImage.size() + 1;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(l)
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
     * Single video pick, up to 121 s from the gallery or 120 s recorded; results return under
     * request code 166.
     */
    private void chooseVideo() {
        PictureSelector.create(this)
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

    private void initEditListener() {
        // Area input takes decimal numbers; DecimalDigitsInputFilter is given 6 and 2.
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        etMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Without a decimal point the integer part is held to 5 digits: typing "123456" is
                // cut back to "12345" with the cursor at the end. The setText call fires this
                // watcher again, but at length 5 it stops.
                String temp = editable.toString();
                // 无小数点时整数最多5位
                if (!temp.contains(".")) {
                    if (temp.length() > 5) {
                        CharSequence s = temp.substring(0, temp.length() - 1);
                        etMeasure.setText(s);
                        etMeasure.setSelection(temp.length() - 1);
                    }
                }
            }
        });
    }

    private void initListener() {
        //过滤首位
        etTitle.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
        etDescribe.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        // Initial switch states are set before the listeners are attached, so these first settings
        // do not run the listeners.
        sbPhone.setCheckedImmediately(true);
        sbPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning a contact on makes its field editable in normal colour and stores "1";
                // off greys it, disables it and stores "2". Both off only shows a warning here;
                // btn_post blocks the post.
                if (isChecked) {
                    etPhone.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                    releaseEntity.setIs_mobile("1");
                    etPhone.setEnabled(true);
                } else {
                    etPhone.setTextColor(mContext.getResources().getColor(R.color.b6));
                    releaseEntity.setIs_mobile("2");
                    etPhone.setEnabled(false);
                }
                if (!sbPhone.isChecked() & !sbWechat.isChecked()) {
                    HToastUtil.showShort("联系方式至少选择开启一个");
                }
            }
        });
        sbWechat.setCheckedImmediately(false);
        sbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etWechat.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                    releaseEntity.setIs_wx("1");
                    etWechat.setEnabled(true);
                } else {
                    etWechat.setTextColor(mContext.getResources().getColor(R.color.b6));
                    releaseEntity.setIs_wx("2");
                    etWechat.setEnabled(false);
                }
                if (!sbPhone.isChecked() & !sbWechat.isChecked()) {
                    HToastUtil.showShort("联系方式至少选择开启一个");
                }
            }
        });
    }

    /**
     * Shared failure callback for the presenters: closes the progress dialog and shows the error
     * text.
     */
    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    @Override
    public void releaseSuccess(ReleaseSuccessEntity entity, String msg) {
        WholeRentSuccessDialog wholeRentSucessDialog = new WholeRentSuccessDialog(this, entity);
        wholeRentSucessDialog.show();
        wholeRentSucessDialog.setDialogClick(new WholeRentSuccessDialog.DialogClick() {
            @Override
            public void doConfirm() {
                finish();
                if (TextUtils.isEmpty(id)) {
                    MyPostActivity.start(mContext);
                }
            }

            @Override
            public void doShare() {
                finish();
                String img = entity.getImg();
                // Shares a page path built from the new id with type=1, using the server image and
                // title as the card.
                WXShareUtils.share("http://www.qq.com", "pagesDirectRent/pages/postDetails/index?id=" + entity.getId() + "&type=1", UrlConstants.API_URI + img, entity.getTitle());
                if (TextUtils.isEmpty(id)) {
                    MyPostActivity.start(mContext);
                }
            }
        });
        dismissLoadingProgress();
        EventBus.getDefault().post(new RefreshEvent());
        // In edit mode, an extra RefreshCommissionEvent is posted: "3" when the listing type is
        // "1", otherwise "5".
        if (!TextUtils.isEmpty(id)) {
            if (type.equals("1")) {
                EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
            } else {
                EventBus.getDefault().post(new RefreshCommissionEvent(null, "5"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to upImages, and selectImage is rebuilt from it plus the
        // placeholder, so both lists keep the same order.
        if (requestCode == 2 && resultCode == RESULT_OK) {//选择照片
            if (chooseType == 1) {
                List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                upImages.addAll(mLocalMedia);
                if (upImages.size() > 0) {
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                } else {
                    imgStatus = false;
                }
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {//选择视频
            // An empty result clears the video flag and leaves the tile as it was.
            List<LocalMedia> videoResult = PictureSelector.obtainMultipleResult(data);
            if (videoResult == null || videoResult.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = videoResult.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration = (int) videoResult.get(0).getDuration() / 1000;
            ImageLoader.loadImage(this, videoUrl, ivVideo);
            videoStatus = true;
        } else if (requestCode == SELECT_CITY && resultCode == RESULT_OK) {
            // The city id travels in the model's extra field and is kept as a string.
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());
        }
    }

    /**
     * Stops event delivery, empties the compression output folder if one was made, and cancels a
     * compression still running.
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
     * Receives the village chosen in VillageNameActivity on the main thread; vid is what btn_post
     * checks for a village.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent messageEvent) {
        etCityVillageName.setText(messageEvent.getQ_name());
        String q_type = messageEvent.getQ_type();
        String qid = messageEvent.getQid();
        releaseEntity.setV_type(q_type);
        releaseEntity.setVid(qid);
    }

    /**
     * Tapping a picture previews all pictures from that position; tapping the placeholder opens
     * the picker. The placeholder is last, so the tapped position matches the preview list.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> netImages = new ArrayList<>();
                for (int i = 0; i < selectImage.size(); i++) {
                    if (selectImage.get(i) != addDefImage) {
                        if (selectImage.get(i).getDuration() == 1) {
                            //网络图片
                            netImages.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage.get(i).getDuration() == 0) {
                            //本地图片
                            netImages.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                        }

                    }
                }
                PictureSelector.create(ReleaseWholeRentActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, netImages);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Removes the tapped picture from both lists at the same index.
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
            // Brings back the placeholder when the grid had 15 pictures and none. For example, 15
            // pictures minus one leaves 14 with no add tile, so one is appended. Removing the only
            // picture leaves the placeholder alone, which fails the size check.
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * 租金 押金
     */
    private void showRentPriceDialog() {
        // Opens with the current rent and deposit. On confirm both are stored and shown as rent
        // plus "元" and the deposit name in brackets, looked up by getDeposit.
        rentPriceDialog = new RentPriceDialog(this, releaseEntity.getMoney(), releaseEntity.getDeposit());
        rentPriceDialog.setOnConfirmListener(new RentPriceDialog.OnConfirmListener() {

            @Override
            public void onConfirm(String rent, String deposit) {
                releaseEntity.setMoney(rent);
                releaseEntity.setDeposit(deposit);
                etPrice.setText(rent + "元(" + getDeposit() + ")");
            }
        });
        rentPriceDialog.show();
    }

    private void showFacilitiesDialog() {
        // The dialog returns the chosen facilities as a comma list of ids; getFacilities turns it
        // into display text.
        facilitiesDialog = new FacilitiesDialog(this, releaseEntity.getFacilities());
        facilitiesDialog.setOnConfirmListener(new FacilitiesDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String id) {
                releaseEntity.setFacilities(id);
                getFacilities();
            }
        });
        facilitiesDialog.show();
    }

    private void getFacilities() {
        // Id "20" is shown with fixed empty-house text and no lookup.
        if (releaseEntity.getFacilities().equals("20")) {
            etFacilities.setText("空房");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Each id is matched against listFacilities, the match is marked selected and its name
            // appended with a space. Setting j to the size ends the inner search. Example "1,3"
            // with names A and C gives "A C" once the trailing space is cut.
            List<String> facility = Arrays.asList(releaseEntity.getFacilities().split(","));
            for (int i = 0; i < facility.size(); i++) {
                for (int j = 0; j < listFacilities.size(); j++) {
                    OptionsItemEntity optionsItemEntity = listFacilities.get(j);
                    String id = optionsItemEntity.getId() + "";
                    if (facility.get(i).equals(id)) {
                        optionsItemEntity.setSelect(true);
                        stringBuilder.append(optionsItemEntity.getName() + " ");
                        j = listFacilities.size();
                    }
                }
            }
            String s = stringBuilder.toString();
            s = s.substring(0, s.length() - 1);
            etFacilities.setText(s);
        }
    }

    private void getExpect() {
        // Marks the loaded expectation ids as selected in listExpect, skipping the two sex entries
        // at the end, then redraws the list. getWholeRent calls it only for a non-empty value.
        StringBuilder stringBuilder = new StringBuilder();
        List<String> expect = Arrays.asList(releaseEntity.getTenant_expectation().split(","));
        for (int i = 0; i < expect.size(); i++) {
            for (int j = 0; j < listExpect.size() - 2; j++) {
                OptionsItemEntity optionsItemEntity = listExpect.get(j);
                String id = optionsItemEntity.getId() + "";
                if (expect.get(i).equals(id)) {
                    optionsItemEntity.setSelect(true);
                    stringBuilder.append(optionsItemEntity.getName() + " ");
                    j = listExpect.size();
                }
            }
        }
        String s = stringBuilder.toString();
        s = s.substring(0, s.length() - 1);
        expectAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search of the deposit config by id; returns "" when the entity's deposit matches
     * none.
     */
    private String getDeposit() {
        for (int i = 0; i < listDeposit.size(); i++) {
            String id = "" + listDeposit.get(i).getId();
            if (id.equals(releaseEntity.getDeposit())) {
                return listDeposit.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Wheel values: room 1 to 10, hall 0 to 5, guard 0 to 8. Room index is value minus 1, while
     * hall and guard index equal their value; getWholeRent depends on this when parsing.
     */
    private void initOptionData() {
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
    }

    /**
     * Builds the three-wheel room picker on a custom layout. Its confirm button calls returnData,
     * which runs onOptionsSelect; cancel only dismisses.
     */
    private void initOptions() {
        optionsHouseType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                room_style = room.get(options1);
                // Indexes (1, 1, 1) give "2房1厅1卫", with room_style "2".
                roomType = room.get(options1) + "房" + hall.get(options2) + "厅" + guard.get(options3) + "卫";
                etHouseType.setText(roomType);
                releaseEntity.setRoom(roomType);
                releaseEntity.setRoom_style(room_style);
                optionsHouseType.dismiss();
            }
        }).setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_determine = v.findViewById(R.id.tv_determine);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_determine.setOnClickListener(v13 -> optionsHouseType.returnData());
                tv_cancel.setOnClickListener(v13 -> optionsHouseType.dismiss());
            }
        }).setDecorView(findViewById(R.id.rl))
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
        // Three wheels fed from the lists; the fourth slot is null.
        optionsHouseType.setNPicker(room, hall, guard, null);
        optionsHouseType.setSelectOptions(options1Select, options2Select, options3Select);
    }

    /**
     * Video step of the post chain. An empty path or a server path ("village") skips upload and
     * posts at once. Otherwise the file size in megabytes decides between compressing first (above
     * 10) and uploading directly.
     */
    private void upVideo() {
        if (TextUtils.isEmpty(videoUrl) || videoUrl.contains("village")) {
            addOrEdit();
        } else {
            // 3: 以MB为单位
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
     * Compresses into a folder under the public Movies directory, keeping the source file name.
     * Success uploads the result, failure ends the post with a toast, and progress updates the
     * dialog text while it is showing.
     */
    private void compression(String videoPath12) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            File compressFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            // Kept in f so onDestroy can empty the folder.
            f = compressFile;
            if (!compressFile.exists()) {
                compressFile.mkdirs();
            }
            // lastIndexOf("/") keeps the slash, so the output is the folder path plus "/name".
            String substring = videoPath12.substring(videoPath12.lastIndexOf("/"));
            String newFile = f.getPath() + substring;
            outPath = newFile;
            task = VideoCompress.compressVideoMedium(videoPath12, newFile, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    double fileOrFilesSize1 = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                    LogUtil.e("压缩后视频大小" + fileOrFilesSize1);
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
                        showProgressDialog("压缩视频中" + ((int) percent) + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uploads one local picture (upload type 18) and, on success, continues the walk through
     * upImages from upPass1. Server pictures are appended directly; the next local one starts
     * another upImage1 and stops this loop, so uploads run one after another in list order.
     */
    private void upImage1(String path) {
        OssUploadUtil.upLoadFile(path, 18, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder1.append(url);
                upPass1++;
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia img = upImages.get(i);
                        if (img.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                upVideo();
                            }
                        } else {
                            String compressPath = img.isCompressed() ? img.getCompressPath() : img.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, compressPath));
                            break;
                        }
                    }
                } else {
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    upVideo();
                }
            }

            @Override
            public void onUploadFileFail(String failMsg) {
                super.onUploadFileFail(failMsg);
                // A failed picture stops the whole chain on the UI thread; no presenter call is
                // made and the next post restarts from the first picture.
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
     * Uploads the video (upload type 19). On success the returned url becomes home_video and the
     * entity is posted; on failure the chain ends with a toast.
     */
    private void upVideo(String videoPath12) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(videoPath12, 19, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                dismissLoadingProgress();
                oss_video = url;
                releaseEntity.setHome_video(oss_video);
                addOrEdit();
            }

            @Override
            public void onUploadFileFail(String failMsg) {
                super.onUploadFileFail(failMsg);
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
    public void getWholeRent(WholeRentEntity entity) {
        releaseEntity = entity;
        cid = entity.getCid();
        cname = entity.getCid_name();
        etCity.setText(cname);
        etTitle.setText(entity.getTitle());
        if (entity.getStyle().equals("1")) {
            tvOwner.setSelected(true);
        } else if (entity.getStyle().equals("3")) {
            tvSublessee.setSelected(true);
        }
        etCityVillageName.setText(entity.getV_name());
        // getDeposit reads releaseEntity, which already holds the loaded entity, so the deposit
        // name matches this listing.
        etPrice.setText(entity.getMoney() + "元(" + getDeposit() + ")");
        if (entity.getAgency_fee().equals("1")) {
            tvHasCommission.setSelected(true);
        } else {
            tvNoCommission.setSelected(true);
        }
        etMeasure.setText(entity.getMeasure());
        roomType = entity.getRoom();
        room_style = entity.getRoom_style();
        etHouseType.setText(roomType);
        // Parses the room text back into wheel indexes. "2房1厅1卫": the text before 房 is "2", so
        // index 1; the single digit before 厅 gives 1; the one before 卫 gives 1. The room count may
        // have two digits, hall and guard are read as one.
        if (roomType.contains("房")) {
            int i = roomType.indexOf("房");
            options1Select = Integer.parseInt(roomType.substring(0, i)) - 1;
        }
        if (roomType.contains("厅")) {
            int i = roomType.indexOf("厅");
            options2Select = Integer.parseInt(roomType.substring(i - 1, i));
        }
        if (roomType.contains("卫")) {
            int i = roomType.indexOf("卫");
            options3Select = Integer.parseInt(roomType.substring(i - 1, i));
        }
        getFacilities();
        if (entity.getElevator().equals("1")) {
            tvHasElevator.setSelected(true);
        } else {
            tvNoElevator.setSelected(true);
        }
        // Sex "1" selects the second-to-last expectation entry and "2" the last, matching the
        // entries appended in initRv.
        if ("1".equals(entity.getTenant_expectation_sex())) {
            expectAdapter.getItem(expectAdapter.getData().size() - 2).setSelect(true);
            expectAdapter.notifyDataSetChanged();
        } else if ("2".equals(entity.getTenant_expectation_sex())) {
            expectAdapter.getItem(expectAdapter.getData().size() - 1).setSelect(true);
            expectAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(entity.getTenant_expectation())) {
            getExpect();
        }
        etDescribe.setText(entity.getIntroduce());
        if (entity.getIs_mobile().equals("1")) {
            sbPhone.setCheckedImmediately(true);
            etPhone.setEnabled(true);
        } else {
            sbPhone.setCheckedImmediately(false);
            etPhone.setEnabled(false);
        }
        if (entity.getIs_wx().equals("1")) {
            sbWechat.setCheckedImmediately(true);
            etWechat.setEnabled(true);
        } else {
            sbWechat.setCheckedImmediately(false);
            etWechat.setEnabled(false);
        }
        etWechat.setText(entity.getWx());
        etPhone.setText(entity.getMobile());
        setImgVideoData();
        getVType();
    }

    /**
     * When the listing has no village id (empty or "0"), v_type becomes "2" and v_name is used as
     * vid, so the post check for a village still passes.
     */
    private void getVType() {
        String vid = releaseEntity.getVid();
        if (TextUtils.isEmpty(vid) || vid.equals("0")) {
            releaseEntity.setV_type("2");
            releaseEntity.setVid(releaseEntity.getV_name());
        }
    }

    /**
     * An empty id creates a listing; otherwise id and type are written into the entity and the
     * edit presenter is used. Both report back through releaseSuccess or onLoadFail.
     */
    private void addOrEdit() {
        if (TextUtils.isEmpty(id)) {
            addWholeRentPresenter.addWholeRent(releaseEntity);
        } else {
            releaseEntity.setId(id);
            releaseEntity.setType(type);
            editWholeRentPresenter.editWholeRent(releaseEntity);
        }
    }

    /**
     * Clears every picture and the stored home_img, and leaves only the placeholder.
     */
    private void showDeleteDialog() {
        deleteDialog = new SingleDialog(this);
        deleteDialog.show();
        deleteDialog.setTitle("确定删除全部房屋图片吗？");
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            selectImage.clear();
            selectImage.add(addDefImage);
            // upImages is cleared as well, so a following post finds no pictures and goes straight
            // to the video step.
            upImages.clear();
            imgStatus = false;
            releaseEntity.setHome_img("");
            mediaPreviewAdapter.setNewData(selectImage);
            setCover();
        });
    }
}
