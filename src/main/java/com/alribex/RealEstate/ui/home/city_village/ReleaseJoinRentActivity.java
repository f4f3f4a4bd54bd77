/*
 * Screen for publishing or editing a shared-rent listing. It gathers the user's choices from tap
 * toggles, wheel pickers, dialogs and EventBus selection events into one WholeRentEntity. It then
 * uploads any new photos and the video before passing the entity to the add or edit presenter.
 * When started with an id, loadData asks the get presenter for the listing, and getWholeRent fills
 * every control from it; otherwise the form starts with the user's city and phone. Photos are held
 * in two parallel lists, selectImage for the grid (plus a trailing add tile) and upImages for
 * upload, which remove and drag keep aligned. Posting runs a chain of validation, sequential image
 * uploads, optional video compression and upload, then addOrEdit; releaseSuccess or onLoadFail
 * ends the progress dialog.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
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
import com.alribex.RealEstate.mvp.village.AddJoinRentPresenter;
import com.alribex.RealEstate.mvp.village.EditJoinRentPresenter;
import com.alribex.RealEstate.mvp.village.GetJoinRentPresenter;
import com.alribex.RealEstate.mvp.village.GetWholeRentHandle;
import com.alribex.RealEstate.mvp.village.ReleaseSucceedHandle;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.GradeAdapter;
import com.alribex.RealEstate.ui.home.city_village.adapter.JoinExpectAdapter;
import com.alribex.RealEstate.ui.home.city_village.dialog.FacilitiesDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.RentPriceDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.RentalRoomDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.WholeRentSuccessDialog;
import com.alribex.RealEstate.ui.home.city_village.entity.ReleaseSuccessEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentEntity;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewNewAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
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
 * Acts as the view for three injected presenters. releaseSuccess receives the result of an add or
 * edit, getWholeRent receives an existing listing, and onLoadFail receives any error.
 */
public class ReleaseJoinRentActivity extends BaseMvpActivity implements ReleaseSucceedHandle, GetWholeRentHandle {
    /**
     * Request code for the city chooser, matched in onActivityResult; images use 2 and video uses
     * 166.
     */
    private static final int SELECT_CITY = 200;
    private RentalRoomDialog rentalRoomDialog;
    @InjectPresenter
    AddJoinRentPresenter addJoinRentPresenter;
    @InjectPresenter
    EditJoinRentPresenter editJoinRentPresenter;
    @InjectPresenter
    GetJoinRentPresenter getJoinRentPresenter;
    private RentPriceDialog rentPriceDialog;
    private FacilitiesDialog facilitiesDialog;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_tenant)
    TextView tvTenant;
    @BindView(R.id.tv_sublessee)
    TextView tvSublessee;
    @BindView(R.id.et_city_village_name)
    EditText etCityVillageName;
    @BindView(R.id.tv_has_commission)
    TextView tvHasCommission;
    @BindView(R.id.tv_no_commission)
    TextView tvNoCommission;
    @BindView(R.id.et_house_type)
    EditText etHouseType;
    @BindView(R.id.et_rental_room)
    EditText etRentalRoom;
    @BindView(R.id.et_facilities)
    EditText etFacilities;
    @BindView(R.id.tv_has_elevator)
    TextView tvHasElevator;
    @BindView(R.id.tv_no_elevator)
    TextView tvNoElevator;
    @BindView(R.id.et_people_number)
    EditText etPeopleNumber;
    @BindView(R.id.tv_sir)
    TextView tvSir;
    @BindView(R.id.tv_madam)
    TextView tvMadam;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.btn_post)
    TextView btnPost;
    @BindView(R.id.sb_phone)
    SwitchButton sbPhone;
    @BindView(R.id.sb_wechat)
    SwitchButton sbWechat;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    /**
     * Context alias used by listeners and anonymous classes that cannot use this directly.
     */
    private Context mContext = this;
    /**
     * Items shown in the photo grid: the real photos first, then addDefImage as the last item
     * while fewer than 15 photos exist.
     */
    private List<LocalMedia> selectImage = new ArrayList();
    private List<BusinessDistrictListEntity> listArea, listSubway;
    private List<OptionsItemEntity> listFacilities;
    private List<OptionsItemEntity> listExpect;
    private List<OptionsItemEntity> listGrade;
    private List<OptionsItemEntity> listConstellation;
    private List<OptionsItemEntity> listDeposit;
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    /**
     * Photos to be posted, in grid order, without the add tile. Index i here matches index i of
     * selectImage, so removals and drags must touch both lists.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    /**
     * Comma-joined image paths built during posting. upPass1 counts how many entries of upImages
     * have been appended so far.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private int upPass1 = 0;
    /**
     * Placeholder "add" tile. It is recognised everywhere by its path containing addPath, and its
     * duration of 0 does not mark it as a server image.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    private String addPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + "com.alribex.RealEstate";
    /**
     * Video size threshold; a picked video whose measured size exceeds this is compressed before
     * upload.
     */
    private int videoMax = 10;
    /**
     * Set to 1 when the add tile is tapped; onActivityResult only accepts picked images when it is
     * 1.
     */
    private int chooseType = -1;
    /**
     * Listing id from the intent; empty means a new post, non-empty means edit mode for addOrEdit
     * and releaseSuccess.
     */
    private String id;
    /**
     * Single object that collects every field sent to the add or edit presenter; getWholeRent
     * replaces it with the fetched listing.
     */
    private WholeRentEntity releaseEntity = new WholeRentEntity();
    /**
     * Default wheel indexes for the house-type picker. With the lists built in initOptionData, 2,
     * 2 and 1 show 3 rooms, 2 halls and 1 bathroom.
     */
    private int options1Select = 2;
    private int options2Select = 2;
    private int options3Select = 1;
    /**
     * Index into listConstellation restored when the constellation picker opens.
     */
    private int constellationSelect;
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> peopleNum = new ArrayList<>();
    private ArrayList<String> peopleSex = new ArrayList<>();
    private String roomType;
    private String peopleNumStr;
    /**
     * Wheel indexes for the residents picker: index 0 of peopleNum means nobody, and the second
     * wheel indexes peopleSex.
     */
    private int peopleNumSelect1;
    private int peopleNumSelect2;
    SingleDialog deleteDialog;
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    @BindView(R.id.rv_expect)
    RecyclerView rvExpect;
    @BindView(R.id.et_constellation)
    EditText etConstellation;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_personal_info)
    ImageView ivPersonalInfo;
    @BindView(R.id.rl_constellation)
    RelativeLayout rlConstellation;
    private GradeAdapter gradeAdapter;
    private JoinExpectAdapter expectAdapter;
    private boolean isExpand;
    /**
     * Flags tracking whether the form currently holds photos or a video; they are set here but not
     * read within this class.
     */
    private boolean imgStatus;
    private boolean videoStatus;
    /**
     * Video location. It is either a server path containing "village" (already uploaded) or a
     * local file path from the picker, or empty when there is no video.
     */
    private String videoUrl;
    private int sWidth;
    private String oss_video, cid, cname, type;
    private OptionsPickerView optionsHouseType;
    private OptionsPickerView optionsPeopleNum;
    private OptionsPickerView optionsConstellation;
    /**
     * Running compression task and its output folder, both cleaned up in onDestroy.
     */
    VideoCompress.VideoCompressTask task;
    File f;
    private String outPath;
    private int dividerColorRes;
    private int whiteColor;
    private String title;
    private String introduce;
    private String phone;
    private String wx;
    private WheelView wheelView2;
    private String constellation;
    private String room_style;

    /**
     * Opens this screen. Pass a null or empty id to create a listing; type is forwarded to the
     * edit request and decides which refresh event is posted after a successful edit.
     */
    public static void start(Context context, String id, String type) {
        context.startActivity(new Intent(context, ReleaseJoinRentActivity.class)
                .putExtra(PreConst.id, id)
                .putExtra("type", type));
    }

    /**
     * Sets up the immersive bar, EventBus, the size of the video card and the default contact
     * flags; the views are already bound when this runs.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Hides the post button while the soft keyboard is up so it does not sit
                        // above the input, and shows it again when the keyboard closes.
                        if (isPopup) {
                            btnPost.setVisibility(View.GONE);
                        } else {
                            btnPost.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .statusBarColor("#FFFFFF")//状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        // Guard against double registration; onDestroy unregisters. EventBus delivers SelectEvent
        // to onMessage.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Sizes the video card to one cell of a five-column row. The screen width minus 70 dp is
        // split by 5; for example 1080 px minus a 210 px margin gives 174 px square.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        params.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        params.height = params.width;
        cardVideo.setLayoutParams(params);

        // Places the cover label just under the first image cell: top margin is the cell width
        // plus 15 dp, and its width matches one cell.
        RelativeLayout.LayoutParams cover = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int top = params.width + DensityUtil.dip2px(mContext, 15);
        cover.width = params.width;
        cover.setMargins(5, top, 0, 0);
        tvCover.setLayoutParams(cover);

        // New posts default to showing the phone contact and hiding WeChat. These flags mirror the
        // initial switch states set in initListener and are checked by the post validation.
        etPhone.setText(UserManager.getInstance().getUser().getMobile());
        releaseEntity.setIs_mobile("1");
        releaseEntity.setIs_wx("2");

        etWechat.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_join_rent;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Rebuilds the photo grid and video preview from releaseEntity. home_img is a comma-separated
     * list of server paths, for example "a.png,b.png" yields two items.
     */
    private void setImgVideoData() {
        // 显示图片
        String home_img = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            List<String> list2 = Arrays.asList(home_img.split(","));
            for (int i = 0; i < list2.size(); i++) {
                // Duration 1 marks an image that already lives on the server. Posting reuses its
                // path as is, and previews prefix it with API_URI; newly picked images carry 0.
                LocalMedia localMedia = new LocalMedia(list2.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        // Appends the add tile only while below the 15-photo limit, so a full grid offers no way
        // to add more.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        // 显示视频
        videoUrl = releaseEntity.getHome_video();
        // A stored video is a server path, so the thumbnail is loaded from API_URI plus that path
        // and the play and delete icons are shown.
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, UrlConstants.API_URI + videoUrl, ivVideo);
            videoStatus = true;
        } else {
            videoStatus = false;
        }
    }

    /**
     * Cover and delete-all labels only make sense when at least one real photo exists. Size above
     * 1 means something besides the add tile, or a full grid without it.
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
     * Reads intent extras and cached configuration lists before building adapters and pickers,
     * because initRv and initOptions bind those lists directly.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");
        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);

        // Option lists come from the cached UserManager configuration; the grade, expectation,
        // facility and constellation items are mutated (select flags) by this screen.
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();
        listFacilities = UserManager.getInstance().getConfigJoinRentEntity().getFacilities();
        listExpect = UserManager.getInstance().getConfigJoinRentEntity().getTenant_expectation();
        listConstellation = UserManager.getInstance().getConfigJoinRentEntity().getConstellation();
        listGrade = UserManager.getInstance().getConfigJoinRentEntity().getGrade();
        listDeposit = UserManager.getInstance().getConfigJoinRentEntity().getDeposit();

        initRv();
        initListener();
        initOptionData();
        initOptions();

        // New post: show the empty grid with only the add tile. Edit: the grid is filled later by
        // getWholeRent after the fetch returns.
        if (TextUtils.isEmpty(id)) {
            setImgVideoData();
        } else {
            getJoinRentPresenter.getJoinRent(id);
        }
    }

    /**
     * Wires three lists: the draggable five-column photo grid, the single-choice grade grid and
     * the multi-choice expectation flexbox.
     */
    private void initRv() {
        //设置图片
        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);
        // Drag is started manually from the long-click below, because house_helper disables its
        // own long-press drag.
        house_helper.attachToRecyclerView(rvHousePicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The add tile is excluded from dragging so it stays at the end of the grid.
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    house_helper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });

        // 年级
        rvGrade.setLayoutManager(new GridLayoutManager(mContext, 5));
        gradeAdapter = new GradeAdapter(listGrade);
        rvGrade.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: clears every grade's flag before marking the tapped one, then
                // stores that grade's id.
                for (int i = 0; i < gradeAdapter.getData().size(); i++) {
                    gradeAdapter.getItem(i).setSelect(false);
                }
                gradeAdapter.getItem(position).setSelect(true);
                gradeAdapter.notifyDataSetChanged();
                String id = String.valueOf(gradeAdapter.getItem(position).getId());
                releaseEntity.setGrade(id);
            }
        });

        // 租客期望
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvExpect.setLayoutManager(layoutManager);
        expectAdapter = new JoinExpectAdapter(listExpect);
        rvExpect.setAdapter(expectAdapter);
        // Toggles one expectation and rebuilds the stored value from all selected ids. For
        // example, selecting ids 2 and 5 gives "2,5,", and the trailing comma is cut to "2,5"; no
        // selection stores "".
        expectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (expectAdapter.getItem(position).isSelect()) {
                    expectAdapter.getItem(position).setSelect(false);
                } else {
                    expectAdapter.getItem(position).setSelect(true);
                }
                expectAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> data = expectAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        stringBuilder.append(data.get(i).getId() + ",");
                    }
                }
                String s = stringBuilder.toString();
                if (TextUtils.isEmpty(s)) {
                    releaseEntity.setTenant_expectation("");
                } else {
                    releaseEntity.setTenant_expectation(s.substring(0, s.length() - 1));
                }
            }
        });
    }

    /**
     * Handles every tappable form control. Picker openers are debounced with isFastDoubleClick and
     * close the keyboard first, while toggles write their coded value into releaseEntity and
     * update the selected state of the paired views.
     */
    @OnClick({R.id.et_rental_room, R.id.tv_has_commission, R.id.et_price, R.id.tv_no_commission, R.id.et_house_type,
            R.id.et_facilities, R.id.tv_has_elevator, R.id.tv_no_elevator, R.id.et_people_number, R.id.img_delete,
            R.id.card_video, R.id.tv_sir, R.id.tv_madam, R.id.btn_post, R.id.iv_personal_info, R.id.tv_owner,
            R.id.tv_tenant, R.id.tv_sublessee, R.id.et_city, R.id.tv_delete_house, R.id.et_constellation,
            R.id.et_city_village_name})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.et_constellation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsConstellation.setSelectOptions(constellationSelect);
                optionsConstellation.show();
                break;
            case R.id.et_house_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsHouseType.setSelectOptions(options1Select, options2Select, options3Select);
                optionsHouseType.show();
                break;
            case R.id.et_rental_room:
                showRentalRoomDialog();
                break;
            case R.id.et_facilities:
                showFacilitiesDialog();
                break;
            case R.id.et_price:
                showRentPriceDialog();
                break;
            case R.id.et_people_number:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // The second wheel (gender) is hidden when the first wheel sits on index 0, which
                // means no current residents.
                if (peopleNumSelect1 == 0) {
                    wheelView2.setVisibility(View.GONE);
                } else {
                    wheelView2.setVisibility(View.VISIBLE);
                }
                optionsPeopleNum.setSelectOptions(peopleNumSelect1, peopleNumSelect2);
                optionsPeopleNum.show();
                break;
            // Removing the video only resets local state and clears home_video; nothing is deleted
            // on the server here.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            // With no video, tapping the card opens the picker; otherwise it plays the clip.
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    // Server paths contain "village" and need the API_URI prefix; the same URL
                    // with a snapshot query supplies the cover frame. Local files are passed as
                    // both source and cover.
                    if (videoUrl.contains("village")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.iv_personal_info:
                // Expands or collapses the optional age and constellation section, swapping the
                // arrow icon to match.
                isExpand = !isExpand;
                if (isExpand) {
                    ivPersonalInfo.setImageResource(R.drawable.up_gray);
                    llAge.setVisibility(View.VISIBLE);
                    rlConstellation.setVisibility(View.VISIBLE);
                } else {
                    ivPersonalInfo.setImageResource(R.drawable.down_gray);
                    llAge.setVisibility(View.GONE);
                    rlConstellation.setVisibility(View.GONE);
                }
                break;
            case R.id.et_city:
                intent = new Intent(mContext, ChooseCityActivity.class);
                startActivityForResult(intent, SELECT_CITY);
                break;
            case R.id.et_city_village_name:
                VillageNameActivity.start(mContext, cid);
                break;
            // Identity codes: "1" owner, "2" tenant, "3" sublessee. The post check only requires
            // that one is set.
            case R.id.tv_tenant:
                releaseEntity.setStyle("2");
                tvOwner.setSelected(false);
                tvTenant.setSelected(true);
                tvSublessee.setSelected(false);
                break;
            case R.id.tv_owner:
                releaseEntity.setStyle("1");
                tvOwner.setSelected(true);
                tvTenant.setSelected(false);
                tvSublessee.setSelected(false);
                break;
            case R.id.tv_sublessee:
                releaseEntity.setStyle("3");
                tvOwner.setSelected(false);
                tvTenant.setSelected(false);
                tvSublessee.setSelected(true);
                break;
            case R.id.tv_has_commission:
                releaseEntity.setAgency_fee("1");
                tvHasCommission.setSelected(true);
                tvNoCommission.setSelected(false);
                break;
            case R.id.tv_no_commission:
                releaseEntity.setAgency_fee("2");
                tvHasCommission.setSelected(false);
                tvNoCommission.setSelected(true);
                break;
            case R.id.tv_has_elevator:
                releaseEntity.setElevator("1");
                tvHasElevator.setSelected(true);
                tvNoElevator.setSelected(false);
                break;
            case R.id.tv_no_elevator:
                releaseEntity.setElevator("2");
                tvHasElevator.setSelected(false);
                tvNoElevator.setSelected(true);
                break;
            // Tapping the already selected gender clears both and stores an empty preference;
            // tapping the other sets "1" for sir or "2" for madam and deselects the opposite.
            case R.id.tv_sir:
                if (tvSir.isSelected()) {
                    tvSir.setSelected(false);
                    tvMadam.setSelected(false);
                    releaseEntity.setTenant_expectation_sex("");
                } else {
                    tvSir.setSelected(true);
                    tvMadam.setSelected(false);
                    releaseEntity.setTenant_expectation_sex("1");
                }
                break;
            case R.id.tv_madam:
                if (tvMadam.isSelected()) {
                    tvSir.setSelected(false);
                    tvMadam.setSelected(false);
                    releaseEntity.setTenant_expectation_sex("");
                } else {
                    tvSir.setSelected(false);
                    tvMadam.setSelected(true);
                    releaseEntity.setTenant_expectation_sex("2");
                }
                break;
            // Validates fields in a fixed order and stops at the first gap with a toast. For each
            // enabled contact it requires that contact's value, and the phone must also pass the
            // number check. At least one contact must be on.
            case R.id.btn_post:
                title = etTitle.getText().toString().trim();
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
                if (TextUtils.isEmpty(releaseEntity.getRooms())) {
                    HToastUtil.showShort("请选择出租房间");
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
                if (TextUtils.isEmpty(releaseEntity.getCurrent_residence_num())) {
                    HToastUtil.showShort("请选择目前居住");
                    return;
                }
                // Is_mobile and Is_wx hold "1" for on and "2" for off, and are set by the
                // switches. Mobile and wx are copied into the entity only when their switch is on.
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
                if (releaseEntity.getIs_wx().equals("1")) {
                    if (TextUtils.isEmpty(wx)) {
                        HToastUtil.showShort("请输入微信");
                        return;
                    }

                    releaseEntity.setWx(wx);
                }
                if (releaseEntity.getIs_mobile().equals("2") && releaseEntity.getIs_wx().equals("2")) {
                    HToastUtil.showShort("电话微信联系方式至少开启一个");
                    return;
                }
                // The city id is copied here because the city chooser updates only the cid field,
                // not releaseEntity.
                releaseEntity.setTitle(title);
                releaseEntity.setCid(cid);
                releaseEntity.setIntroduce(introduce);

                showProgressDialog("上传中");
                // Walks upImages in order. Server images (duration 1) are appended directly; at
                // the first local image, upImage1 is started and the loop breaks, so upImage1
                // resumes the walk from upPass1. If every image is a server image, the last
                // iteration stores home_img and moves on to the video.
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) { // 没有更改过的照片（更换过的照片duration=0）
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            // 房屋图片上传完成
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                upVideo();
                            }
                        } else {
                            // Uses the compressed file when the picker produced one, converting a
                            // content URI to a file path for upload.
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            break;
                        }
                    }
                } else {  //照片地址为空（没有选择照片）
                    // With no photos, home_img stays as it is (empty after delete-all) and the
                    // chain moves straight to the video step.
                    upVideo();
                }
                break;
            case R.id.tv_delete_house:
                showDeleteDialog();
                break;
        }
    }

    /**
     * Opens the multi-image picker with results under request code 2.
     */
    private void chooseImage() {
        // Allowed count keeps the total at 15. selectImage includes the add tile, so 4 photos plus
        // the tile gives 15 - 5 + 1 = 11 more.
        int num = 15 - selectImage.size() + 1;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(10) // 裁剪压缩质量 默认90
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(2);//结果回调onActivityResult code
    }

    /**
     * Opens the single-video picker (request code 166), limited to clips between 1 and 121 seconds
     * and recording up to 120 seconds.
     */
    private void chooseVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)// 是否可预览视频
                .previewImage(true)// 是否可预览图片
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(121)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(1)// 显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(120)//录制视频秒数 默认60s
                .forResult(166);
    }

    /**
     * Limits the title to 20 characters and the description to 200 after the space filter, and
     * ties each contact switch to its flag and field.
     */
    private void initListener() {
        etTitle.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
        etDescribe.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});

        // The initial switch states are set before the listeners are attached, so the defaults
        // from createView are not rewritten or toasted.
        sbPhone.setCheckedImmediately(true);
        sbPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPhone.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                    releaseEntity.setIs_mobile("1");
                    etPhone.setEnabled(true);
                } else {
                    etPhone.setTextColor(mContext.getResources().getColor(R.color.b6));
                    releaseEntity.setIs_mobile("2");
                    etPhone.setEnabled(false);
                }
                // Both listeners warn when phone and WeChat end up off together; they do not block
                // the change, and the post button rejects that state.
                boolean checked = !sbWechat.isChecked();
                if (!sbPhone.isChecked() & checked) {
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
                boolean checked = !sbWechat.isChecked();
                if (!sbPhone.isChecked() & checked) {
                    HToastUtil.showShort("联系方式至少选择开启一个");
                }
            }
        });
    }

    /**
     * Any presenter failure ends the progress dialog and shows the server message.
     */
    @Override
    public void onLoadFail(String s) {
        dismissLoadingProgress();
        HToastUtil.showShort(s);
    }

    /**
     * Called after add or edit succeeds. It shows the success dialog, clears the progress dialog,
     * and posts refresh events so other screens reload.
     */
    @Override
    public void releaseSuccess(ReleaseSuccessEntity entity, String msg) {
        WholeRentSuccessDialog wholeRentSuccessDialog = new WholeRentSuccessDialog(this, entity);
        wholeRentSuccessDialog.show();
        // Both dialog actions close this screen; only for a new post (empty id) is the user then
        // taken to MyPostActivity.
        wholeRentSuccessDialog.setDialogClick(new WholeRentSuccessDialog.DialogClick() {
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
                // Share page path built from the new listing's id with type=2, and the image is
                // prefixed with API_URI.
                String path = "pagesDirectRent/pages/postDetails/index?id=" + entity.getId() + "&type=2";
                LogUtil.e("aaaa" + path);
                WXShareUtils.share("http://www.qq.com", path, UrlConstants.API_URI + img, entity.getTitle());
                if (TextUtils.isEmpty(id)) {
                    MyPostActivity.start(mContext);
                }
            }
        });

        dismissLoadingProgress();
        EventBus.getDefault().post(new RefreshEvent());
        // Edits also post a RefreshCommissionEvent with code "3" when the launch type was "1", and
        // "5" for any other type.
        if (!TextUtils.isEmpty(id)) {
            if (type.equals("1")) {
                EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
            } else {
                EventBus.getDefault().post(new RefreshCommissionEvent(null, "5"));
            }
        }
    }

    /**
     * Dispatches picker and city results by request code; cancelled results (resultCode not OK)
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) { // 添加房屋图片
            // New picks are appended after the existing photos in upImages, and the grid is
            // rebuilt from upImages plus the add tile while under 15.
            if (chooseType == 1) {
                List<LocalMedia> list_im = PictureSelector.obtainMultipleResult(data);
                upImages.addAll(list_im);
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
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {// 结果回调添加房屋视频
            // The video picker returns a list; only the first item is used. A content URI is
            // converted to a real path so the size check and compression can read the file.
            List<LocalMedia> list_im = PictureSelector.obtainMultipleResult(data);
            if (list_im == null || list_im.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = list_im.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int video_time = (int) list_im.get(0).getDuration() / 1000;
            ImageLoader.loadImage(this, videoUrl, ivVideo);
            videoStatus = true;
        } else if (requestCode == SELECT_CITY && resultCode == RESULT_OK) {
            CityModel city = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(city.getCityName());
            cid = String.valueOf(city.getExtra());
        }
    }

    /**
     * Unregisters EventBus, deletes the compression output folder if one was made, and cancels an
     * unfinished compression task.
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
     * Receives the chosen village from the selection screen on the main thread; vid is required by
     * the post check and v_type says what kind of id it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent event) {
        etCityVillageName.setText(event.getQ_name());
        String q_type = event.getQ_type();
        String qid = event.getQid();
        releaseEntity.setV_type(q_type);
        releaseEntity.setVid(qid);
    }

    /**
     * Builds a new dialog on each open, seeded with the current rent and deposit. On confirm, the
     * field shows the rent plus the deposit's display name, for example "1500元(押一付一)".
     */
    private void showRentPriceDialog() {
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

    /**
     * Facility dialog is seeded with the current comma-separated ids; on confirm the ids are
     * stored and the field text is rebuilt by getFacilities.
     */
    private void showFacilitiesDialog() {
        facilitiesDialog = new FacilitiesDialog(this, releaseEntity.getFacilities());
        facilitiesDialog.setOnConfirmListener(new FacilitiesDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String selectId) {
                releaseEntity.setFacilities(selectId);
                getFacilities();
            }
        });
        facilitiesDialog.show();
    }

    /**
     * Turns the stored facility ids into display text and marks those items selected in
     * listFacilities.
     */
    private void getFacilities() {
        // The single id "20" is shown with a fixed label instead of being looked up.
        if (releaseEntity.getFacilities().equals("20")) {
            etFacilities.setText("空房");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> list2 = Arrays.asList(releaseEntity.getFacilities().split(","));
            for (int i = 0; i < list2.size(); i++) {  // 选中项
                // For each selected id, scans listFacilities until a match is found. Setting j to
                // the size ends the inner scan early. Names are joined with spaces, so ids "1,3"
                // could give "Bed Wardrobe ".
                for (int j = 0; j < listFacilities.size(); j++) {  // 所有
                    OptionsItemEntity optionsItemEntity = listFacilities.get(j);
                    String facilities = String.valueOf(optionsItemEntity.getId());
                    if (list2.get(i).equals(facilities)) {
                        optionsItemEntity.setSelect(true);
                        stringBuilder.append(optionsItemEntity.getName() + " ");
                        j = listFacilities.size();
                    }
                }
            }
            // Drops the trailing space added after the last name.
            String s = stringBuilder.toString();
            String substring = s.substring(0, s.length() - 1);
            etFacilities.setText(substring);
        }
    }

    /**
     * Maps the stored deposit id to its display name from listDeposit, returning an empty string
     * when no id matches.
     */
    private String getDeposit() {
        for (int i = 0; i < listDeposit.size(); i++) {
            String id = listDeposit.get(i).getId() + "";
            if ((id).equals(releaseEntity.getDeposit())) {
                return listDeposit.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Photo grid tap: the add tile opens the image picker, and any other tile opens a full-screen
     * preview at the tapped position.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                chooseType = 1;
                chooseImage();
            } else {
                List<LocalMedia> sListLocalMedia = new ArrayList<>();
                // Builds the preview list without the add tile. Server images get the API_URI
                // prefix and local picks keep their path, so positions still line up because the
                // add tile is last.
                for (int i = 0; i < selectImage.size(); i++) {
                    if (selectImage.get(i) != addDefImage) {
                        if (selectImage.get(i).getDuration() == 1) {
                            sListLocalMedia.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage.get(i).getDuration() == 0) {
                            sListLocalMedia.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }
                }
                PictureSelector.create(ReleaseJoinRentActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, sListLocalMedia);
            }
        }
    }

    /**
     * Removes one photo from both lists at the same index. If no photos remain, the stored
     * home_img is cleared so the post step sends nothing for it.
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
            // Restores the add tile when it is missing from the end. For example, removing one
            // photo from a full grid of 15 leaves 14 and adds the tile back.
            if (selectImage.size() > 1) {
                //判断+号是否存在
                if (!selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    selectImage.add(addDefImage);
                }
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * The dialog is created once and reused, so its initial selection is the rooms value at first
     * open; later opens show the dialog's own retained state.
     */
    private void showRentalRoomDialog() {
        if (rentalRoomDialog == null) {
            rentalRoomDialog = new RentalRoomDialog(this, releaseEntity.getRooms());
            rentalRoomDialog.setOnConfirmListener(new RentalRoomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String selectId) {
                    releaseEntity.setRooms(selectId);
                    getRoom();
                }
            });
        }
        rentalRoomDialog.show();
    }

    /**
     * Finds the rooms option whose id equals the stored value and shows its name; no match leaves
     * the field text unchanged.
     */
    private void getRoom() {
        String id = "";
        List<OptionsItemEntity> rooms = UserManager.getInstance().getConfigJoinRentEntity().getRooms();
        for (int i = 0; i < rooms.size(); i++) {
            OptionsItemEntity itemEntity = rooms.get(i);
            id = itemEntity.getId() + "";
            if ((id).equals(releaseEntity.getRooms())) {
                etRentalRoom.setText(itemEntity.getName());
            }
        }
    }

    /**
     * Second step of posting, reached once images are done. An absent video or a server path
     * ("village") goes straight to addOrEdit; a local file is measured and compressed first if
     * larger than videoMax.
     */
    private void upVideo() {
        if (TextUtils.isEmpty(videoUrl) || videoUrl.contains("village")) {
            addOrEdit();
        } else {
            // Size is read with FileSizeUtil in mode 3 and compared against videoMax in that same
            // unit.
            double fileSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
            LogUtil.e("视频大小" + fileSize);
            if (fileSize > videoMax) {
                compression(videoUrl);
            } else {
                upVideo(videoUrl);
            }
        }
    }

    /**
     * Compresses a local video into a fixed folder under the public Movies directory, then uploads
     * the result. Failure stops the chain with a toast.
     */
    private void compression(String path) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + "hhe" + File.separator + "RealEstate" + File.separator + "videos");
            if (!f.exists()) {
                f.mkdirs();
            }

            // Keeps the original file name, including its leading slash: "/x/clip.mp4" gives
            // "/clip.mp4", appended to the output folder path.
            String index = path.substring(path.lastIndexOf("/"));
            String path1 = f.getPath();
            outPath = path1 + index;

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

                // Updates the progress text only while the dialog is still visible, truncating the
                // percent, for example 42.7 to 42.
                @Override
                public void onProgress(float percent) {
                    System.out.println("onProgress" + percent);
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

    /**
     * Uploads one local image, then continues the walk over upImages that the post button started,
     * using upPass1 as the next index. Example: with [server A, local B, server C], the button
     * appends "A," and uploads B. Success here appends B's URL and ",", then C, giving home_img
     * "A,urlB,C" before upVideo runs.
     */
    private void upImage1(String path) {
        OssUploadUtil.upLoadFile(path, 18, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder1.append(url);
                upPass1++;
                // More entries remain: add the separator, append following server images, and
                // recurse on the next local one, so uploads happen one at a time in grid order.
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

                            // 房屋图片上传完成
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                upVideo();
                            }
                        } else {
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            break;
                        }
                    }
                } else {
                    // The uploaded image was the last entry, so the list is complete.
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    upVideo();
                }
            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
                // Resets the counter so the next post attempt restarts from the first image; the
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
     * Uploads a local or compressed video. On success it stores the returned URL as home_video and
     * submits the listing; on failure it shows a toast and submission does not happen.
     */
    private void upVideo(String path) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(path, 19, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                dismissLoadingProgress();
                oss_video = url;
                releaseEntity.setHome_video(oss_video);
                addOrEdit();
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
     * Edit-mode callback. It replaces releaseEntity with the fetched listing and pushes every
     * stored code back into views, picker indexes and adapter selection flags.
     */
    @Override
    public void getWholeRent(WholeRentEntity releaseRentEntity) {
        releaseEntity = releaseRentEntity;
        cid = releaseEntity.getCid();
        cname = releaseEntity.getCid_name();
        etCity.setText(cname);
        etTitle.setText(releaseEntity.getTitle());
        //身份
        if (releaseEntity.getStyle().equals("1")) {
            tvOwner.setSelected(true);
        } else if (releaseEntity.getStyle().equals("2")) {
            tvTenant.setSelected(true);
        } else if (releaseEntity.getStyle().equals("3")) {
            tvSublessee.setSelected(true);
        }
        //年级
        String grade = releaseEntity.getGrade();
        // Marks the matching grade in the shared configuration list so the grade grid shows it
        // selected.
        for (int i = 0; i < listGrade.size(); i++) {
            OptionsItemEntity optionsItemEntity = listGrade.get(i);
            String gradeId = optionsItemEntity.getId() + "";
            if ((gradeId).equals(grade)) {
                optionsItemEntity.setSelect(true);
            }
        }
        gradeAdapter.notifyDataSetChanged();
        // 星座
        etConstellation.setText(releaseEntity.getConstellation_name());
        String constellation = releaseEntity.getConstellation();
        // Restores the picker position for the stored constellation id; with no match,
        // constellationSelect keeps its previous value.
        for (int i = 0; i < listConstellation.size(); i++) {
            String constellation_id = listConstellation.get(i).getId() + "";
            if ((constellation_id).equals(constellation)) {
                constellationSelect = i;
            }
        }
        etCityVillageName.setText(releaseEntity.getV_name());
        etPrice.setText(releaseEntity.getMoney() + "元(" + getDeposit() + ")");
        if (releaseEntity.getAgency_fee().equals("1")) {
            tvHasCommission.setSelected(true);
        } else {
            tvNoCommission.setSelected(true);
        }
        // Parses the stored house type back into wheel indexes. For "3房1厅1卫", the room digits
        // before 房 give 3, so index 2 (rooms start at 1). The single character before 厅 and before
        // 卫 gives 1 each, the same as their index because those lists start at 0.
        roomType = releaseEntity.getRoom();
        room_style = releaseEntity.getRoom_style();
        etHouseType.setText(roomType);
        if (roomType.contains("房")) {
            int index = roomType.indexOf("房");
            int s = Integer.parseInt(roomType.substring(0, index));
            options1Select = s - 1;
        }
        if (roomType.contains("厅")) {
            int index = roomType.indexOf("厅");
            options2Select = Integer.parseInt(roomType.substring(index - 1, index));
        }
        if (roomType.contains("卫")) {
            int index = roomType.indexOf("卫");
            options3Select = Integer.parseInt(roomType.substring(index - 1, index));
        }
        etRentalRoom.setText(releaseEntity.getRooms_name());
        getFacilities();
        if (releaseEntity.getElevator().equals("1")) {
            tvHasElevator.setSelected(true);
        } else {
            tvNoElevator.setSelected(true);
        }
        etPeopleNumber.setText(releaseEntity.getCurrent_residence());

        // Restores the residents picker. The stored count is matched against peopleNum, so "3"
        // gives index 3. Style "1" or "2" maps to gender index 0 or 1.
        String num = releaseEntity.getCurrent_residence_num();
        String style = releaseEntity.getCurrent_residence_style();
        for (int i = 0; i < peopleNum.size(); i++) {
            if (peopleNum.get(i).equals(num)) {
                peopleNumSelect1 = i;
            }
        }
        // A stored count of "0" matches no peopleNum entry, so peopleNumSelect1 stays at its
        // initial 0, which is the "无" entry.
        if (style.equals("1")) {
            peopleNumSelect2 = 0;
        } else if (style.equals("2")) {
            peopleNumSelect2 = 1;
        }

        String sex = releaseEntity.getTenant_expectation_sex();
        if ("1".equals(sex)) {
            tvSir.setSelected(true);
        } else if ("2".equals(sex)) {
            tvMadam.setSelected(true);
        }
        if (!TextUtils.isEmpty(releaseEntity.getTenant_expectation())) {
            getExpect();
        }
        etDescribe.setText(releaseEntity.getIntroduce());
        // Switch states and field enablement follow the stored flags, where "1" means on.
        if (releaseEntity.getIs_mobile().equals("1")) {
            sbPhone.setCheckedImmediately(true);
            etPhone.setEnabled(true);
        } else {
            sbPhone.setCheckedImmediately(false);
            etPhone.setEnabled(false);
        }
        if (releaseEntity.getIs_wx().equals("1")) {
            sbWechat.setCheckedImmediately(true);
            etWechat.setEnabled(true);
        } else {
            sbWechat.setCheckedImmediately(false);
            etWechat.setEnabled(false);
        }
        etWechat.setText(releaseEntity.getWx());
        etPhone.setText(releaseEntity.getMobile());
        // Images and video are loaded last so the grid is built from the fetched home_img.
        setImgVideoData();
        getVType();
    }

    /**
     * When the listing has no numeric village id (empty or "0"), the village name itself is sent
     * as vid with v_type "2", so the post check for vid passes.
     */
    private void getVType() {
        String vid = releaseEntity.getVid();
        if (TextUtils.isEmpty(vid) || vid.equals("0")) {
            releaseEntity.setV_type("2");
            releaseEntity.setVid(releaseEntity.getV_name());
        }
    }

    /**
     * Marks each stored expectation id as selected in listExpect, ending each inner scan early
     * once found, then refreshes the flexbox list.
     */
    private void getExpect() {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> list2 = Arrays.asList(releaseEntity.getTenant_expectation().split(","));
        for (int i = 0; i < list2.size(); i++) {  // 选中项
            for (int j = 0; j < listExpect.size(); j++) {  // 所有
                OptionsItemEntity optionsItemEntity = listExpect.get(j);
                String expect = String.valueOf(optionsItemEntity.getId());
                if (list2.get(i).equals(expect)) {
                    optionsItemEntity.setSelect(true);
                    stringBuilder.append(optionsItemEntity.getName() + " ");
                    j = listExpect.size();
                }
            }
        }
        String s = stringBuilder.toString();
        String substring = s.substring(0, s.length() - 1);
        expectAdapter.notifyDataSetChanged();
    }

    /**
     * Final step of posting. Without an id it creates the listing; otherwise it stamps the id and
     * launch type onto the entity and sends an edit.
     */
    private void addOrEdit() {
        if (TextUtils.isEmpty(id)) {
            addJoinRentPresenter.addJoinRent(releaseEntity);
        } else {
            releaseEntity.setId(id);
            releaseEntity.setType(type);
            editJoinRentPresenter.editWholeRent(releaseEntity);
        }
    }

    /**
     * Drag-only helper for the photo grid: no swipe and no built-in long-press start. Reordering
     * updates selectImage and upImages together so upload order follows the grid.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // When the add tile is last, any move into or out of the last slot is refused early,
            // so the tile cannot be reordered or displaced.
            if (toPosition == selectImage.size() - 1 || selectImage.size() - 1 == fromPosition) {
                if (selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // Moves the item one step at a time by adjacent swaps. For example, from 0 to 2 swaps
            // (0,1) then (1,2), so [A,B,C] becomes [B,C,A] in both lists.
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
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        // Disabled so only the custom long-click, which skips the add tile, can begin a drag.
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        // Enlarges the dragged item by 10% while a drag or swipe state is active; clearView
        // restores it.
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//拖拽时放大item
                viewHolder.itemView.setScaleX(1.1F);
                viewHolder.itemView.setScaleY(1.1F);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Scale is reset only when no layout pass is running, to avoid changing views
            // mid-layout.
            if (!recyclerView.isComputingLayout()) {//如果RecyclerView不是正在计算布局，则恢复item原始缩放值。
                viewHolder.itemView.setScaleX(1F);
                viewHolder.itemView.setScaleY(1F);
            }
        }
    });

    /**
     * After confirmation, clears all photos from both lists, leaves only the add tile, and empties
     * the stored home_img.
     */
    private void showDeleteDialog() {
        deleteDialog = new SingleDialog(this);
        deleteDialog.show();
        deleteDialog.setTitle("确定删除全部房屋图片吗？");
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            selectImage.clear();
            selectImage.add(addDefImage);
            upImages.clear();
            imgStatus = false;
            releaseEntity.setHome_img("");
            mediaPreviewAdapter.setNewData(selectImage);
            setCover();
        });
    }

    /**
     * Builds the fixed wheel data. Rooms run 1 to 10 (index = value - 1), halls 0 to 5 and
     * bathrooms 0 to 9 (index = value). Residents run "无" then 1 to 10, so index equals count, and
     * there are three gender choices.
     */
    private void initOptionData() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        //选项1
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
        //选项2
        hall.add("0");
        hall.add("1");
        hall.add("2");
        hall.add("3");
        hall.add("4");
        hall.add("5");
        //选项3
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

        // Index 0 is the no-residents entry, and the residents picker and getWholeRent rely on
        // that position.
        peopleNum.add("无");
        peopleNum.add("1");
        peopleNum.add("2");
        peopleNum.add("3");
        peopleNum.add("4");
        peopleNum.add("5");
        peopleNum.add("6");
        peopleNum.add("7");
        peopleNum.add("8");
        peopleNum.add("9");
        peopleNum.add("10");

        // The third gender entry means no gender limit; it is stored as style "3" by the residents
        // picker.
        peopleSex.add("男生");
        peopleSex.add("女生");
        peopleSex.add("男女不限");
    }

    /**
     * Creates the three wheel pickers inside the layout's rl container. Each uses a custom layout
     * whose confirm button calls returnData, which triggers the select listener, and whose cancel
     * button just dismisses.
     */
    private void initOptions() {
        optionsHouseType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int optionsPeople, View v) {
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                room_style = room.get(options1);
                // Builds the display and stored house type from the three wheels. For example,
                // indexes 2, 1 and 1 give "3房1厅1卫" with room_style "3".
                roomType = room.get(options1) + "房" + hall.get(options2) + "厅" + guard.get(options3) + "卫";

                etHouseType.setText(roomType);
                releaseEntity.setRoom(roomType);
                releaseEntity.setRoom_style(room_style);
                optionsHouseType.dismiss();
            }
        }).setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvDetermine.setOnClickListener((view) -> optionsHouseType.returnData());
                tvCancel.setOnClickListener((view) -> optionsHouseType.dismiss());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3f).setItemVisibleCount(5)
                .build();
        // Only three wheel lists are supplied, so the fourth label has no wheel.
        optionsHouseType.setNPicker(room, hall, guard, null);
        optionsHouseType.setSelectOptions(options1Select, options2Select, options3Select);

        optionsPeopleNum = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int option4, View v) {
                peopleNumSelect1 = options1;
                peopleNumSelect2 = options2;
                peopleNumStr = peopleNum.get(options1);
                etPeopleNumber.setText(peopleNumStr);
                // Index 0 stores count "0" with an empty style. Otherwise the text joins gender,
                // count and "人", and the style is the gender index plus 1. For example, options 3
                // and 1 give count "3" and style "2".
                if (peopleNumSelect1 == 0) {
                    etPeopleNumber.setText("无");
                    releaseEntity.setCurrent_residence_num("0");
                    releaseEntity.setCurrent_residence_style("");
                } else {
                    etPeopleNumber.setText(peopleSex.get(options2) + peopleNum.get(options1) + "人");
                    releaseEntity.setCurrent_residence_num(peopleNum.get(options1));
                    releaseEntity.setCurrent_residence_style((options2 + 1) + "");
                }
                optionsPeopleNum.dismiss();
            }
        }).setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                wheelView2 = (WheelView) v.findViewById(R.id.options2);
                tvTitle.setText("目前居住");
                tvDetermine.setOnClickListener((view) -> optionsPeopleNum.returnData());
                tvCancel.setOnClickListener((view) -> optionsPeopleNum.dismiss());
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3, int options4) {
                // Hides or shows the gender wheel live as the first wheel scrolls, matching the
                // check done when the picker opens.
                if (options1 == 0) {
                    wheelView2.setVisibility(View.GONE);
                } else {
                    wheelView2.setVisibility(View.VISIBLE);
                }
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .isCenterLabel(false).setLineSpacingMultiplier(3f).setItemVisibleCount(5)
                .build();
        optionsPeopleNum.setNPicker(peopleNum, peopleSex, null, null);
        optionsPeopleNum.setSelectOptions(peopleNumSelect1, peopleNumSelect2);

        optionsConstellation = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int option4, View v) {
                // Stores both the wheel index, to reopen at the same spot, and the item's id,
                // which is what gets posted.
                constellationSelect = options1;
                constellation = String.valueOf(listConstellation.get(options1).getId());

                etConstellation.setText(listConstellation.get(options1).getName());
                releaseEntity.setConstellation(constellation);

                optionsConstellation.dismiss();
            }
        }).setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("星座");
                tvDetermine.setOnClickListener((view) -> optionsConstellation.returnData());
                tvCancel.setOnClickListener((view) -> optionsConstellation.dismiss());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleBgColor(whiteColor).setSubmitColor(whiteColor).setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .isCenterLabel(false).setLineSpacingMultiplier(3f).setItemVisibleCount(5)
                .build();
        optionsConstellation.setNPicker(listConstellation, null, null, null);
        optionsConstellation.setSelectOptions(constellationSelect);
    }
}
