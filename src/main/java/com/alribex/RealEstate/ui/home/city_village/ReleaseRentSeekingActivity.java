/*
 * Drives a form screen for publishing a rent-seeking request or, when launched with an id, editing
 * one. loadData reads the launch extras, builds the picture grid, the pickers and the listeners,
 * then asks for the district list; in edit mode that callback fetches the saved request, and
 * getWholeRent copies it into the form. Every dialog, picker, grade tap and contact switch writes
 * its choice into the shared releaseEntity. Pressing post validates that entity, uploads any local
 * pictures one at a time through OSS while joining all picture paths into a comma list, and then
 * submits through the add or edit presenter. selectImage and upImages are kept index-aligned, and
 * selectImage may end with one extra add-button tile, for at most 15 pictures.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.cretin.tools.cityselect.model.CityModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.mvp.village.AddRentSeekingPresenter;
import com.alribex.RealEstate.mvp.village.EditRentSeekingPresenter;
import com.alribex.RealEstate.mvp.village.GetRentSeekingPresenter;
import com.alribex.RealEstate.mvp.village.GetWholeRentHandle;
import com.alribex.RealEstate.mvp.village.ReleaseSucceedHandle;
import com.alribex.RealEstate.mvp.village.VillageGetBusinessDistrictListPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.GradeAdapter;
import com.alribex.RealEstate.ui.home.city_village.dialog.HouseRequirementsDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.IntentionAreaDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.MonthlyFeeDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.RentSeekingTypeDialog;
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
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布求租
 */
public class ReleaseRentSeekingActivity extends BaseMvpActivity implements ReleaseSucceedHandle, GetWholeRentHandle, GetBusinessDistrictListHandle {
    /**
     * The activity itself, used for resources, colors and launching other screens from inner
     * listeners.
     */
    private Context mContext = this;
    /**
     * Its result arrives in getBusinessDistrictList, which in edit mode is also the point that
     * starts the detail request.
     */
    @InjectPresenter
    VillageGetBusinessDistrictListPresenter getBusinessDistrictListPresenter;
    @InjectPresenter
    AddRentSeekingPresenter addRentSeekingPresenter;
    /**
     * Loads a saved request by id; the result is delivered to getWholeRent.
     */
    @InjectPresenter
    GetRentSeekingPresenter getRentSeekingPresenter;
    @InjectPresenter
    EditRentSeekingPresenter editRentSeekingPresenter;

    /**
     * Shown only while the grid holds at least one real picture; setCover toggles it together with
     * the delete-all label.
     */
    @BindView(R.id.tv_cover)
    TextView tvCover;
    /**
     * Bound to the same view id as etCher below; onClick matches that id, and etCher is the field
     * that receives the confirmed range text.
     */
    @BindView(R.id.et_check_in_time)
    EditText etCheckInTime;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    /**
     * Displays selectImage directly, so changes to that list followed by a notify call are what
     * the grid shows.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    /**
     * imgStatus is set true whenever the picture list is non-empty and false when it empties.
     */
    private boolean imgStatus, videoStatus;
    /**
     * Display list: the entries of upImages in the same order, plus the trailing add tile while
     * there are fewer than 15. Because positions match, drag, close and preview all use one index
     * for both lists.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    /**
     * Pictures to submit. Entries with duration 1 are paths already hosted on the server and are
     * sent as-is; any other entry is a local file that must be uploaded first.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    /**
     * Rebuilt on each post press; collects the final comma-separated picture paths in upImages
     * order.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    /**
     * Number of upImages entries already written into stringBuilder1; the upload callback resumes
     * the scan from this index.
     */
    private int upPass1 = 0;//已上传个数
    /**
     * Placeholder tile for the add button, built with duration 0. It is recognized either by
     * identity or by its path containing addPath.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");//添加按钮
    /**
     * Prefix test used to tell the add tile from real pictures.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    private int videoMax = 10;//10M
    /**
     * onActivityResult acts only on value 1, which the add-tile tap sets before opening the
     * gallery.
     */
    private int chooseType = -1;//1表示发房屋图片，2表示发视频，3表示发封面图片
    @BindView(R.id.btn_post)
    TextView btnPost;//发布
    @BindView(R.id.et_title)
    EditText etTitle;//标题
    @BindView(R.id.et_rent_seeking_type)
    EditText etRentSeekingType;//求租类型
    @BindView(R.id.et_intention_area)
    EditText etCityVillageName;//意向区域
    @BindView(R.id.et_monthly_fee)
    EditText etMonthlyFee;//月租预算
    @BindView(R.id.et_people_number)
    EditText etPeopleNumber;//居住人数
    @BindView(R.id.et_check_in_time)
    EditText etCher;//入住时间
    @BindView(R.id.et_house_requirements)
    EditText etHouseRequirements;//房子要求
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;//层次
    @BindView(R.id.et_describe)
    EditText etDescribe;//描述
    @BindView(R.id.et_constellation)
    EditText etConstellation;//星座
    @BindView(R.id.sb_phone)
    SwitchButton sbPhone;//电话开关
    @BindView(R.id.sb_wechat)
    SwitchButton sbWechat;//微信开关
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.et_wechat)
    EditText etWechat;//微信
    @BindView(R.id.et_city)
    EditText etCity;//发布城市
    @BindView(R.id.rl_constellation)
    RelativeLayout rlConstellation;

    /**
     * Accumulates every field of the request. In edit mode getWholeRent replaces it with the
     * loaded entity, so references to it must not be cached.
     */
    private WholeRentEntity releaseEntity = new WholeRentEntity();

    /**
     * An empty id means a new post, and a non-empty id means edit. type is sent with the edit
     * request and picks the refresh event posted after success.
     */
    private String id, type;

    private String roomType, cname, cid, room_style;
    /**
     * The prices re-seed MonthlyFeeDialog when it is reopened. start_time and end_time hold the
     * confirmed check-in range as yyyy-MM-dd strings.
     */
    private String lowPrice, highPrice, start_time, end_time;
    /**
     * Working copies edited while the time picker is open; they reach start_time and end_time only
     * on confirm.
     */
    String start_time_default, end_time_default;
    private String constellation;//星座
    private List<OptionsItemEntity> listHouseRequirements, listConstellation, listRoomStyle, listGrade;
    private List<BusinessDistrictListEntity> listArea, listSubway;//意向区域， 地铁
    private String title, introduce, phone, wx, oss_video, outPath;
    /**
     * Filled with "1" through "10" by initOptionData; the picker index maps straight into this
     * list.
     */
    private ArrayList<String> peopleNum = new ArrayList<>();//居住人数
    private int peopleNumSelect1;//居住人数选中的位置
    private String peopleNumStr;//居住人数
    /**
     * Set in initOptionData and read by the picker builders, so initOptionData must run before
     * initOptions.
     */
    private int whiteColor, dividerColorRes;//分割线颜色
    private int constellationSelect;//星座选中位置
    /**
     * Request code for the city chooser, handled in onActivityResult.
     */
    private static final int SELECT_REQUEST = 111;
    /**
     * Selects which of the two date fields the wheel writes into: "1" for earliest, "2" for
     * latest.
     */
    private String timeType = "1";//1:入住时间 2:最晚时间
    private OptionsPickerView optionsPeopleNum, optionsConstellation;//居住人数,星座选择
    private TimePickerView optionsCheckInTime;//入住时间选择
    /**
     * Both fields live inside the time picker's custom layout and are assigned in its customLayout
     * callback, so they stay null until initOptions has built that picker.
     */
    EditText etEarliestTime, etLatestTime;//入住时间
    private MonthlyFeeDialog monthlyFeeDialog;
    private HouseRequirementsDialog houseRequirementsDialog;
    private IntentionAreaDialog intentionAreaDialog;
    private RentSeekingTypeDialog rentSeekingTypeDialog;


    /**
     * Launcher; pass an empty or null id for a new post, or an existing id and its type to edit.
     */
    public static void start(Context context, String id, String type) {
        context.startActivity(new Intent(context, ReleaseRentSeekingActivity.class).putExtra(PreConst.id, id).putExtra("type", type));
    }

    /**
     * 重新排序
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Allows dragging in all four directions and disables swipe, so onSwiped never has
            // work to do.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Moves are refused when the add tile is present at the end and either end of the move
            // is that last slot. Example: with three pictures plus the add tile (size 4), dragging
            // 1→3 is refused. At 15 pictures there is no add tile, so every slot can move.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            if ((toPosition != selectImage.size() - 1 && selectImage.size() - 1 != fromPosition) || !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                // The move is done as adjacent swaps so both lists keep the same order. Example:
                // 0→2 swaps (0,1) and then (1,2), which shifts the item at 0 to 2 and moves the
                // others up by one.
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
                // Returns false after it has carried out the move itself, and true when it refused
                // the move.
                mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return false;
            }
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the held item for any non-idle state, such as dragging.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resets the scale, but skips it while the RecyclerView is computing layout.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }


        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Automatic long-press drag is off; drags start only from onItemLongClick in initRv,
            // which ignores the add tile.
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_rent_seeking;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Hides the post button while the soft keyboard is up and shows it again when the keyboard
     * closes.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this)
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
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();

        // New-post defaults are the account's mobile number with phone contact on ("1") and WeChat
        // off ("2"). These match the switch states set in initListener.
        etPhone.setText(UserManager.getInstance().getUser().getMobile());
        releaseEntity.setIs_mobile("1");
        releaseEntity.setIs_wx("2");
        etWechat.setEnabled(false);
    }

    /**
     * Turns the comma-separated Home_img string into duration-1 entries in both lists, then
     * appends the add tile. Example: "a,b" gives selectImage [a, b, add] and upImages [a, b].
     */
    private void setImgVideoData() {
        if (!TextUtils.isEmpty(releaseEntity.getHome_img())) {
            selectImage.clear();
            imgStatus = true;
            List<String> listImage = Arrays.asList(releaseEntity.getHome_img().split(","));
            for (int i = 0; i < listImage.size(); i++) {
                LocalMedia favorEntity = new LocalMedia(listImage.get(i), 1, 1, "image/png");
                selectImage.add(favorEntity);//显示的图片
                upImages.add(favorEntity);//要上传的图片
            }
        } else {
            imgStatus = false;
        }



        // 15 is the picture cap; at the cap, no add tile is shown.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

    }

    //设置封面
    private void setCover() {
        // A size above 1 means at least one real picture, because a grid holding only the add tile
        // has size 1.
        if (selectImage.size() > 1) {
            tvCover.setVisibility(View.VISIBLE);
            tvDeleteHouse.setVisibility(View.VISIBLE);
        } else {
            tvCover.setVisibility(View.INVISIBLE);
            tvDeleteHouse.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Order matters here: listGrade must be loaded before initRv builds the grade adapter, and
     * initOptionData must run before initOptions, which reads its colors and people list.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");

        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);
        //房子要求
        listHouseRequirements = UserManager.getInstance().getConfigRentSeekingEntity().getTenant_expectation();
        //星座
        listConstellation = UserManager.getInstance().getConfigRentSeekingEntity().getConstellation();
        listRoomStyle = UserManager.getInstance().getConfigRentSeekingEntity().getRoom_style();
        listGrade = UserManager.getInstance().getConfigRentSeekingEntity().getGrade();
        listSubway = UserManager.getInstance().getListSubway();
        initRv();
        initListener();
        initOptionData();
        initOptions();
        //新增
        if (TextUtils.isEmpty(id)) {
            getBusinessDistrictListPresenter.getBusinessDistrictList();
            setImgVideoData();
        } else {
            //编辑，区域加载完后再获取详情
            getBusinessDistrictListPresenter.getBusinessDistrictList();
        }
    }

    private GradeAdapter gradeAdapter;

    private void initRv() {
        // Five columns for the picture grid.
        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);
        house_helper.attachToRecyclerView(rvHousePicture);
        // A long press drags any tile except the add tile.
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    house_helper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });

        rvGrade.setLayoutManager(new GridLayoutManager(mContext, 5));
        gradeAdapter = new GradeAdapter(listGrade);
        rvGrade.setAdapter(gradeAdapter);
        // Grade is a single choice: every item is cleared, then the tapped one is marked and its
        // id is stored on the entity.
        gradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < gradeAdapter.getData().size(); i++) {
                    gradeAdapter.getItem(i).setSelect(false);
                }
                gradeAdapter.getItem(position).setSelect(true);
                gradeAdapter.notifyDataSetChanged();
                String gradeId = String.valueOf(gradeAdapter.getItem(position).getId());
                releaseEntity.setGrade(gradeId);
            }
        });

    }

    /**
     * One handler for all form taps; branches marked as pickers are debounced and hide the
     * keyboard first.
     */
    @OnClick({R.id.btn_post, R.id.et_constellation, R.id.et_check_in_time, R.id.et_monthly_fee, R.id.et_people_number, R.id.et_city, R.id.et_rent_seeking_type, R.id.et_intention_area, R.id.et_house_requirements, R.id.tv_delete_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_house:
                showDeleteDialog();
                break;
            case R.id.et_rent_seeking_type:
                showRentSeekingTypeDialog();
                break;
            case R.id.et_house_requirements:
                showHouseRequirementsDialog();
                break;
            case R.id.et_intention_area:
                // The area dialog needs the district list, which is null until
                // getBusinessDistrictList has run.
                if (listArea == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                showIntentionAreaDialog();
                break;
            case R.id.et_monthly_fee:
                showMonthlyFeeDialog();
                break;

            case R.id.et_people_number:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Reopens the wheel on the last confirmed index, or 0 if nothing has been picked.
                optionsPeopleNum.setSelectOptions(peopleNumSelect1);
                optionsPeopleNum.show();
                break;
            case R.id.et_city:
                // The chosen city comes back through onActivityResult under SELECT_REQUEST.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_REQUEST);
                break;
            case R.id.et_constellation:
                //星座
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsConstellation.setSelectOptions(constellationSelect);
                optionsConstellation.show();
                break;
            case R.id.et_check_in_time:
                //入住时间
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Copies the confirmed range into the working defaults, so a cancelled picker
                // leaves start_time and end_time unchanged.
                start_time_default = start_time;
                end_time_default = end_time;
                etEarliestTime.setText(start_time_default);
                etLatestTime.setText(end_time_default);
                // Each opening starts on the earliest-date field and positions the wheel on its
                // value.
                timeType = "1";
                getSelectTime();
                optionsCheckInTime.show();
                break;
            case R.id.btn_post:
                //检查合法性
                title = etTitle.getText().toString().trim();
                introduce = etDescribe.getText().toString();
                phone = etPhone.getText().toString();
                wx = etWechat.getText().toString();

                // Checks run in form order and stop at the first failure with a toast; nothing is
                // uploaded until every check passes.
                if (TextUtils.isEmpty(title)) {
                    HToastUtil.showShort("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getRoom_style())) {
                    HToastUtil.showShort("请选择求租类型");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getVid())) {
                    HToastUtil.showShort("请选择意向区域");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getMoney_min()) || TextUtils.isEmpty(releaseEntity.getMoney_max())) {
                    HToastUtil.showShort("请选择月租预算");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getCurrent_residence_num())) {
                    HToastUtil.showShort("请选择居住人数");
                    return;
                }
                if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                    HToastUtil.showShort("请选择入住时间");
                    return;
                }
                if (TextUtils.isEmpty(releaseEntity.getTenant_expectation())) {
                    HToastUtil.showShort("请选择房子要求");
                    return;
                }
                // With phone contact on, the number must be non-empty and pass the 11-digit check
                // before it is stored. When the switch is off, no number is copied onto the
                // entity.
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
                // Rejects the case where both contact switches are off; the switches only warn and
                // do not block.
                if (releaseEntity.getIs_mobile().equals("2") && releaseEntity.getIs_wx().equals("2")) {
                    HToastUtil.showShort("电话微信联系方式至少开启一个");
                    return;
                }
                releaseEntity.setTime_start(start_time);
                releaseEntity.setTime_end(end_time);
                releaseEntity.setTitle(title);
                releaseEntity.setCid(cid);
                releaseEntity.setIntroduce(introduce);//房间介绍

                showProgressDialog("上传中");
                if (upImages.size() > 0) {
                    // Hosted entries (duration 1) at the front are appended directly. The first
                    // local entry starts upImage1, and setting i to the size ends the loop; the
                    // callback then continues from upPass1. Example: [h1, L2, h3] appends "h1,",
                    // uploads L2, and the callback appends url2 and h3, giving "h1,url2,h3".
                    upPass1 = 0;//重置上传个数
                    stringBuilder1 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia file = upImages.get(i);
                        if (file.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1 += 1;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            // Reached only when every entry is hosted, in which case the request
                            // is submitted straight from this loop.
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                addOrEdit();
                            }
                        } else {
                            String path;
                            // Uses the compressed file when the picker produced one, and converts
                            // any content URI to a file path before the upload.
                            if (file.isCompressed()) {
                                path = file.getCompressPath();
                            } else {
                                path = file.getPath();
                            }
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            i = upImages.size();
                        }
                    }
                } else {
                    // With no pictures, Home_img keeps whatever value it already had and the
                    // request is submitted at once.
                    addOrEdit();
                }
                break;
            default:
                break;
        }
    }


    //选择图片-------------------------------------------------------------------------------------------
    //点击图片：预览或添加
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {

        /**
         * Tapping a real picture previews every non-add entry. Hosted entries (duration 1) get
         * UrlConstants.API_URI prepended, entries with duration 0 keep their path, and any other
         * entries are left out. Tapping the add tile opens the gallery.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> previewImages = new ArrayList<>();
                for (int i = 0; i < selectImage.size(); i++) {
                    if (selectImage.get(i) != addDefImage) {
                        if (selectImage.get(i).getDuration() == 1) {
                            previewImages.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                        } else {
                            if (selectImage.get(i).getDuration() == 0) {
                                previewImages.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                            }
                        }
                    }
                }
                //预览图片可单张查看也可多张预览
                PictureSelector.create(ReleaseRentSeekingActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, previewImages);
            } else {
                //选择图片
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Limits the pick to the free slots. Example: three pictures plus the add tile (size 4) gives
     * 15 − 4 + 1 = 12. At 15 pictures there is no add tile to tap.
     */
    private void chooseImage() {
        ///包含最后一个 “添加按钮”
        int maxNum = 15 - (selectImage.size()) + 1;
        PictureSelector.create(this)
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
     * Opens the gallery for a single video of up to 120 seconds; the result returns under request
     * code 166.
     */
    private void chooseVideo() {

        PictureSelector.create(this)
                /*选择模式 默认 PictureMimeType.ofImage()
                 ofImage() ofVideo() ofAll ofAudio()*/
                .openGallery(PictureMimeType.ofVideo())
                /*最大选择数量 int*/
                .maxSelectNum(1)
                /*最小选择数量 int*/
                .minSelectNum(1)
                /*每行显示个数 int*/
                .imageSpanCount(4)
                /*多选 or 单选 PictureConfig.Single PictureConfig.MULTIPLE*/
                .selectionMode(PictureConfig.SINGLE)
                /*预览视频 true or false*/
                .previewVideo(true)
                /*预览图片 true or false*/
                .previewImage(true)
                /*是否可拍照 true or false*/
                .isCamera(true)
                /*开启click动画 true or false*/
                .isZoomAnim(true)
                //是否开启点击声音 true or false
                .openClickSound(false)
                // 视频录制品质  0 or 1
                .videoQuality(1)
                .glideOverride(160, 160)
                .videoMaxSecond(120 + 1)
                .videoMinSecond(0 + 1)
                .recordVideoSecond(120)
                //设置返回码 int
                .forResult(166);//结果回调onActivityResult code

    }

    private void initListener() {
        //标题不能超过20个字，房子介绍不能超过200个字
        etTitle.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
        etDescribe.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});

        // Setting the initial state before attaching the listener means this call runs no listener
        // code.
        sbPhone.setCheckedImmediately(true);
        sbPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to flag "1" and unchecked to "2"; unchecked also greys out and
                // disables the field. Turning both off only shows a toast, and post validation
                // refuses it later.
                if (isChecked) {
                    etPhone.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                    releaseEntity.setIs_mobile("1");
                    etPhone.setEnabled(true);
                } else {
                    etPhone.setTextColor(mContext.getResources().getColor(R.color.b6));
                    releaseEntity.setIs_mobile("2");
                    etPhone.setEnabled(false);
                }
                //微信电话联系方式至少选择一个
                boolean isChecked1 = !sbWechat.isChecked();
                // The non-short-circuit & still yields true only when both switches are off.
                if (!sbPhone.isChecked() & isChecked1) {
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
                //微信电话联系方式至少选择一个
                boolean isChecked1 = !sbWechat.isChecked();
                if (!sbPhone.isChecked() & isChecked1) {
                    HToastUtil.showShort("联系方式至少选择开启一个");
                }
            }
        });

    }

    /**
     * Shared failure callback for the presenters; it closes the progress dialog and shows the
     * error text.
     */
    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    /**
     * Shows the success dialog, closes the progress dialog and posts RefreshEvent. In edit mode it
     * also posts RefreshCommissionEvent with "3" when type is "1" and "5" otherwise. Either dialog
     * button finishes the screen, and new posts then open MyPostActivity.
     */
    @Override
    public void releaseSuccess(ReleaseSuccessEntity releaseSuccessEntity, String data) {
        //分享
        WholeRentSuccessDialog wholeRentSuccessDialog = new WholeRentSuccessDialog(ReleaseRentSeekingActivity.this, releaseSuccessEntity);
        wholeRentSuccessDialog.show();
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
                String img = releaseSuccessEntity.getImg();
                // Shares a page path carrying the new post's id, with the post image prefixed by
                // UrlConstants.API_URI and the post title.
                WXShareUtils.share("http://www.qq.com", "pagesDirectRent/pages/postDetails/index?id=" + releaseSuccessEntity.getId() + "&type=3", UrlConstants.API_URI + img, releaseSuccessEntity.getTitle());
                if (TextUtils.isEmpty(id)) {
                    MyPostActivity.start(mContext);
                }
            }
        });

        dismissLoadingProgress();
        EventBus.getDefault().post(new RefreshEvent());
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
        // Gallery result for the add tile: new picks are appended to upImages, and selectImage is
        // rebuilt from it, with the add tile re-added below the cap.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                case 1:
                    List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
                    upImages.addAll(selectImageList);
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


                    break;
                default:
                    break;
            }
        }

        // City result: the field shows the city name, and cid is taken from the model's extra
        // value. That cid is what post sends.
        boolean cityBack = requestCode == SELECT_REQUEST & resultCode == RESULT_OK;
        if (cityBack) {
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());//所选城市名称
            cid = String.valueOf(cityModel.getExtra());
        }
    }

    /**
     * Removes the same index from both lists, which relies on them being aligned. If the list had
     * been full without an add tile, the tile comes back; for example, removing one of 15 leaves
     * 14 pictures plus the add tile.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages.remove(position);
            // With no pictures left, Home_img is cleared so that a post without pictures sends an
            // empty value.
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
     * These values remember the last area choice so the dialog reopens on it. getVType fills them
     * from a loaded request in edit mode.
     */
    private String this_type = "4";//意向区域
    private String this_areaId = "";//意向区域
    private String this_areaName = "";//意向区域
    private int this_q_id = 0;//意向区域

    private void showIntentionAreaDialog() {
        // A new dialog is built on each tap with the current lists and the remembered selection.
        intentionAreaDialog = new IntentionAreaDialog(this, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        intentionAreaDialog.setFilterListener(new IntentionAreaDialog.FilterListener() {
            @Override
            public void filter(String type, String vid, String name, String areaId, int qId, String areaName) {
                this_type = type;
                this_areaId = areaId;
                this_q_id = qId;
                this_areaName = areaName;
                etCityVillageName.setText(name);
                releaseEntity.setV_type(type);
                releaseEntity.setVid(vid);
                // Only type "3" keeps a metro id, taken from qId; any other type clears it.
                if (type.equals("3")) {
                    releaseEntity.setMetro_id("" + qId);
                } else {
                    releaseEntity.setMetro_id("");
                }
            }
        });
        intentionAreaDialog.show();
    }





    /**
     * 初始化选项
     */
    private void initOptionData() {
        // Divider and background colors read by every picker built in initOptions.
        int color = ContextCompat.getColor(mContext, R.color.colorTxt99);
        dividerColorRes = color;
        int colorWhite = ContextCompat.getColor(mContext, R.color.white);
        whiteColor = colorWhite;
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
    }

    private void initOptions() {
        //居住人数
        optionsPeopleNum = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                peopleNumSelect1 = options1;
                peopleNumStr = peopleNum.get(options1);
                etPeopleNumber.setText(peopleNumStr);
                releaseEntity.setCurrent_residence_num(peopleNumStr);
                optionsPeopleNum.dismiss();
            }
        }).setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("居住人数");

                // The custom layout's confirm button calls returnData, which runs onOptionsSelect
                // above; cancel just closes.
                tvDetermine.setOnClickListener(v1 -> optionsPeopleNum.returnData());

                tvCancel.setOnClickListener(v2 -> optionsPeopleNum.dismiss());
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleBgColor(whiteColor).setSubmitColor(whiteColor)
                .setCancelColor(whiteColor).setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).isCenterLabel(false)
                .setLineSpacingMultiplier(3f).setItemVisibleCount(5)
                .build();
        // A single wheel over peopleNum, with no linked second or third column.
        optionsPeopleNum.setNPicker(peopleNum, null, null, null);
        optionsPeopleNum.setSelectOptions(peopleNumSelect1);

        //星座
        optionsConstellation = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                constellationSelect = options1;
                // The entity gets the option id, while the field shows its name.
                constellation = String.valueOf(listConstellation.get(options1).getId());
                etConstellation.setText(listConstellation.get(options1).getName());
                releaseEntity.setConstellation(constellation);
                optionsConstellation.dismiss();
            }
        }).setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("星座");

                tvDetermine.setOnClickListener(v1 -> optionsConstellation.returnData());

                tvCancel.setOnClickListener(v2 -> optionsConstellation.dismiss());
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleBgColor(whiteColor).setSubmitColor(whiteColor)
                .setCancelColor(whiteColor).setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).isCenterLabel(false)
                .setLineSpacingMultiplier(3f).setItemVisibleCount(5)
                .build();
        optionsConstellation.setNPicker(listConstellation, null, null, null);
        optionsConstellation.setSelectOptions(constellationSelect);


        //入住时间
        Calendar selectedDate = Calendar.getInstance();//当前时间
        // Date-only wheel covering today through 30 days ahead. onTimeSelect is empty; wheel
        // movement writes into whichever field timeType points to, and the custom confirm button
        // validates and commits.
        Calendar startDate = Calendar.getInstance();//设置起始时间
        Calendar endDate = Calendar.getInstance();//设置结束时间
        endDate.add(Calendar.DATE, 30);
        optionsCheckInTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        }).setLayoutRes(R.layout.pickerview_check_in_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                etEarliestTime = (EditText) v.findViewById(R.id.et_earliest_time);
                etLatestTime = (EditText) v.findViewById(R.id.et_latest_time);
                tvTitle.setText("入住时间");

                // Both dates are required, and compareTime must not return 1, so a start later
                // than the end is refused.
                tvDetermine.setOnClickListener(v1 -> {
                    String start_time_ = etEarliestTime.getText().toString();
                    String end_time_ = etLatestTime.getText().toString();
                    if (TextUtils.isEmpty(start_time_)){
                        HToastUtil.showShort("请选择最早入住时间");
                        return;
                    }
                    if (TextUtils.isEmpty(end_time_)){
                        HToastUtil.showShort("请选择最晚入住时间");
                        return;
                    }
                    if (compareTime(start_time_, end_time_) == 1) {
                        HToastUtil.showShort("入住结束时间不能早于入住开始时间");
                        return;
                    }
                    // Only now do the working values become the confirmed range, shown in the form
                    // as "start~end".
                    start_time= etEarliestTime.getText().toString();
                    end_time = etLatestTime.getText().toString();
                    etCher.setText(start_time + "~" + end_time);
                    optionsCheckInTime.dismiss();
                });

                tvCancel.setOnClickListener(v2 -> optionsCheckInTime.dismiss());

                etEarliestTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeType = "1";
                        getSelectTime();

                    }
                });

                etLatestTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeType = "2";
                        getSelectTime();
                    }
                });

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            // Every wheel change updates both the working default and the visible field for the
            // active side.
            @Override
            public void onTimeSelectChanged(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                if (timeType.equals("1")) {
                    start_time_default = getTime(date);
                    etEarliestTime.setText(getTime(date));
                } else if (timeType.equals("2")) {
                    end_time_default = getTime(date);
                    etLatestTime.setText(getTime(date));
                }
            }
        }).setDecorView(findViewById(R.id.rl)).setTitleBgColor(whiteColor).setSubmitColor(whiteColor)
                .setCancelColor(whiteColor).setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(3f).setItemVisibleCount(5)
                .build();

        // On first build the earliest date defaults to today, while end_time stays empty, so post
        // still requires the latest date to be picked. getWholeRent later overwrites both values
        // in edit mode.
        if (TextUtils.isEmpty(start_time)) {
            //最早入住时间
            start_time = getTime(new Date(System.currentTimeMillis()));
            start_time_default = start_time;
            etEarliestTime.setText(start_time_default);
        }
    }

    /**
     * Produces the yyyy-MM-dd form that getSelectTime and compareTime split on "-".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Shows the working value of the active field and moves the wheel to it. An empty latest date
     * falls back to the earliest field's text, so the second wheel starts where the first one
     * ended.
     */
    private void getSelectTime() {
        String thisDate;
        if (timeType.equals("1")) {
            thisDate = start_time_default;
            etEarliestTime.setText(thisDate);
        } else {
            if (TextUtils.isEmpty(end_time_default)) {
                end_time_default = etEarliestTime.getText().toString();
            }
            thisDate = end_time_default;
            etLatestTime.setText(thisDate);
        }
        //选中
        if (!TextUtils.isEmpty(thisDate)) {
            // The string is split on "-" into year, month and day; one is subtracted from the
            // month because Calendar months count from 0.
            List<String> list1 = Arrays.asList(thisDate.split("-"));
            int year = Integer.parseInt(list1.get(0));
            int month = Integer.parseInt(list1.get(1));
            int day = Integer.parseInt(list1.get(2));
            Calendar calendar = Calendar.getInstance();//当前时间
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, day);
            optionsCheckInTime.setDate(calendar);
        }

    }

    //等于返回0,小于返回-1,大于返回1
    private int compareTime(String time1, String time2) {
        // Each date is set on a Calendar taken from the current moment, then compared with
        // Calendar.compareTo. The caller rejects only 1, so a later start date is refused and
        // equal dates pass.
        List<String> list1 = Arrays.asList(time1.split("-"));
        int year1 = Integer.parseInt(list1.get(0));
        int month1 = Integer.parseInt(list1.get(1));
        int day1 = Integer.parseInt(list1.get(2));

        Calendar calendar1 = Calendar.getInstance();//当前时间
        calendar1.set(Calendar.YEAR, year1);
        calendar1.set(Calendar.MONTH, month1 - 1);
        calendar1.set(Calendar.DATE, day1);

        List<String> list2 = Arrays.asList(time2.split("-"));
        int year2 = Integer.parseInt(list2.get(0));
        int month2 = Integer.parseInt(list2.get(1));
        int day2 = Integer.parseInt(list2.get(2));

        Calendar calendar2 = Calendar.getInstance();//当前时间
        calendar2.set(Calendar.YEAR, year2);
        calendar2.set(Calendar.MONTH, month2 - 1);
        calendar2.set(Calendar.DATE, day2);
        return calendar1.compareTo(calendar2);


    }

    /**
     * The dialog is seeded with the current comma-separated style ids; its result replaces them
     * and refreshes the label.
     */
    private void showRentSeekingTypeDialog() {
        rentSeekingTypeDialog = new RentSeekingTypeDialog(this, releaseEntity.getRoom_style());
        rentSeekingTypeDialog.setFilterListener(new RentSeekingTypeDialog.FilterListener() {
            @Override
            public void filter(String roomStyle) {
                releaseEntity.setRoom_style(roomStyle);
                getRoomStyle();
            }
        });
        rentSeekingTypeDialog.show();
    }

    /**
     * Maps the comma-separated ids to names from the config list, joins them with spaces and trims
     * the final space. Example: ids "2,5" give "name2 name5". Ids with no match are skipped, and
     * an empty result leaves the field blank.
     */
    private void getRoomStyle() {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(releaseEntity.getRoom_style())) {
            List<String> list1 = Arrays.asList(releaseEntity.getRoom_style().split(","));
            for (int i = 0; i < list1.size(); i++) {
                for (int j = 0; j < listRoomStyle.size(); j++) {
                    String id = String.valueOf(listRoomStyle.get(j).getId());
                    if (list1.get(i).equals(id)) {
                        name.append(listRoomStyle.get(j).getName() + " ");
                        // Setting j to the size ends the inner scan after the first match.
                        j = listRoomStyle.size();
                    }
                }
            }
        }
        String startStr = name.toString();
        if (TextUtils.isEmpty(startStr)) {
            startStr = "";
        } else {
            startStr = startStr.substring(0, startStr.length() - 1);
        }
        etRentSeekingType.setText(startStr);
    }

    private void showMonthlyFeeDialog() {
        // Reopens with the previously chosen bounds, which are null on a new post until something
        // is picked.
        monthlyFeeDialog = new MonthlyFeeDialog(this, lowPrice, highPrice);
        monthlyFeeDialog.setOnConfirmListener(new MonthlyFeeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String low, String high) {
                lowPrice = low;
                highPrice = high;
                // The field shows the range as low-high with the per-month suffix, while the
                // entity keeps the two bounds separately.
                etMonthlyFee.setText(lowPrice + "-" + highPrice + "元/月");
                releaseEntity.setMoney_min(lowPrice);
                releaseEntity.setMoney_max(highPrice);
            }
        });
        monthlyFeeDialog.show();
    }

    private void showHouseRequirementsDialog() {
        houseRequirementsDialog = new HouseRequirementsDialog(this, releaseEntity.getTenant_expectation());
        houseRequirementsDialog.setFilterListener(new HouseRequirementsDialog.FilterListener() {
            @Override
            public void filter(String tenant_expectation) {
                releaseEntity.setTenant_expectation(tenant_expectation);
                getHouseRequirements();
            }
        });
        houseRequirementsDialog.show();
    }

    /**
     * Same id-to-name mapping as getRoomStyle, applied to the house requirements config list.
     */
    private void getHouseRequirements() {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(releaseEntity.getTenant_expectation())) {
            List<String> list1 = Arrays.asList(releaseEntity.getTenant_expectation().split(","));
            for (int i = 0; i < list1.size(); i++) {
                for (int j = 0; j < listHouseRequirements.size(); j++) {
                    String id = String.valueOf(listHouseRequirements.get(j).getId());
                    if (list1.get(i).equals(id)) {
                        name.append(listHouseRequirements.get(j).getName() + " ");
                        j = listHouseRequirements.size();
                    }
                }
            }
        }
        String startStr = name.toString();
        if (TextUtils.isEmpty(startStr)) {
            startStr = "";
        } else {
            startStr = startStr.substring(0, startStr.length() - 1);
        }
        etHouseRequirements.setText(startStr);
    }

    /**
     * 上传图片，成功后继续上传剩余图片，全部完成后提交
     */
    private void upImage1(String path) {
        // Uploads one local file. On success the URL is appended, the counter advances, and hosted
        // entries are scanned forward until the next local file, which calls this method again.
        // The request is submitted after the last entry.
        OssUploadUtil.upLoadFile(path, 18, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String fileUrl) {
                super.onUploadFileSuccess(fileUrl);
                stringBuilder1.append(fileUrl);
                upPass1 += 1;
                // If more entries remain, a separator is added first and the scan resumes at
                // upPass1, because that counter equals the index of the next entry to handle.
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia upImage = upImages.get(i);
                        if (upImage.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1 += 1;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }

                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                addOrEdit();
                            }
                        } else {
                            //上传到服务器
                            String path;
                            if (upImage.isCompressed()) {
                                path = upImage.getCompressPath();
                            } else {
                                path = upImage.getPath();
                            }
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            //停止这次遍历
                            i = upImages.size();
                        }
                    }
                } else {
                    // The uploaded file was the last entry, so the joined list is complete and the
                    // request is submitted.
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    addOrEdit();
                }
            }

            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
                // The counter is reset and the progress dialog is closed on the UI thread; the
                // next post press rebuilds the path list from the start.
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
     * Fills the form from a loaded request: it replaces releaseEntity, shows the saved display
     * names and finds the matching picker indexes, switch states, pictures, dates and area
     * selection.
     */
    @Override
    public void getWholeRent(WholeRentEntity releaseEntity) {
        this.releaseEntity = releaseEntity;
        cid = releaseEntity.getCid();
        cname = releaseEntity.getCid_name();
        etCity.setText(cname);
        etTitle.setText(releaseEntity.getTitle());
        etRentSeekingType.setText(releaseEntity.getRoom_style_name());
        etCityVillageName.setText(releaseEntity.getV_name());
        etMonthlyFee.setText(releaseEntity.getMoney_min() + "-" + releaseEntity.getMoney_max() + "元/月");

        etPeopleNumber.setText(releaseEntity.getCurrent_residence_num());

        //居住人数
        for (int i = 0; i < peopleNum.size(); i++) {
            if (peopleNum.get(i).equals(releaseEntity.getCurrent_residence_num())) {
                peopleNumSelect1 = i;
            }
        }
        etCher.setText(releaseEntity.getTime());
        etHouseRequirements.setText(releaseEntity.getTenant_expectation_name());
        etDescribe.setText(releaseEntity.getIntroduce());

        //层次
        String grade = releaseEntity.getGrade();

        // Marks the saved grade in the shared config list, then refreshes the grade grid.
        for (int i = 0; i < listGrade.size(); i++) {
            OptionsItemEntity gradeItem = listGrade.get(i);
            String gradeId = gradeItem.getId() + "";
            if (gradeId.equals(grade)) {
                gradeItem.setSelect(true);
            }
        }
        gradeAdapter.notifyDataSetChanged();




        //星座
        etConstellation.setText(releaseEntity.getConstellation_name());
        String constellationId = releaseEntity.getConstellation();
        for (int i = 0; i < listConstellation.size(); i++) {
            OptionsItemEntity item = listConstellation.get(i);
            if ((item.getId() + "").equals(constellationId)) {
                constellationSelect = i;
            }
        }

        //电话微信开关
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
        // Builds the picture grid from the loaded Home_img string, marking each entry as hosted.
        setImgVideoData();

        //入住时间
        start_time = releaseEntity.getTime_start();
        end_time = releaseEntity.getTime_end();
        //默认时间
        start_time_default = start_time;
        end_time_default = end_time;
        etEarliestTime.setText(start_time_default);
        etLatestTime.setText(end_time);

        //意向区域
        getVType();
        //价格
        lowPrice = releaseEntity.getMoney_min();
        highPrice = releaseEntity.getMoney_max();
    }

    /**
     * An empty id adds a new request; otherwise the id and type are attached to the entity and an
     * edit is sent.
     */
    private void addOrEdit() {
        if (TextUtils.isEmpty(id)) {
            addRentSeekingPresenter.addRentSeeking(releaseEntity);
        } else {
            releaseEntity.setId(id);
            releaseEntity.setType(type);
            editRentSeekingPresenter.editRentSeeking(releaseEntity);
        }
    }

    /**
     * Puts two entries at the front of the list, id 0 and id -1, then inserts an id-0 sub-item at
     * the start of every entry's sub-list, including those two. Details are requested only after
     * this, so the area dialog data is ready before the form is filled.
     */
    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> list) {
        this.listArea = list;
        listArea.add(0, new BusinessDistrictListEntity(0, "不限", new ArrayList<>()));
        listArea.add(1, new BusinessDistrictListEntity(-1, "自定义", new ArrayList<>()));
        for (int j = 0; j < listArea.size(); j++) {
            listArea.get(j).getList().add(0, new BusinessDistrictListEntity.ListBean(0, "不限", true));
        }

        if (!TextUtils.isEmpty(id)) {
            getRentSeekingPresenter.getRentSeeking(id);
        }
    }

    /**
     * The subway list is read from UserManager in loadData, so this callback has nothing to store.
     */
    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> list) {

    }

    /**
     * 获取选中的项对应id  类型
     */
    private void getVType() {
        // The local type shadows the field and is read from the loaded entity. An empty vid is
        // treated as the custom choice: type "2", q id -1, with the area name stored as vid.
        String type = releaseEntity.getType();
        //自定义则给自定义默认选项
        if (TextUtils.isEmpty(releaseEntity.getVid())) {
            this_areaName = releaseEntity.getV_name();
            this_type = "2";
            this_q_id = -1;
            releaseEntity.setV_type("2");
            releaseEntity.setVid(this_areaName);
        } else {
            switch (type) {
                case "4":
                case "5":
                    // For types "4" and "5" the vid itself is parsed as the q id.
                    this_q_id = Integer.parseInt(releaseEntity.getVid());
                    this_type = type;
                    releaseEntity.setV_type(type);
                    break;
                case "1":
                    this_type = "1";
                    this_areaName = releaseEntity.getV_name();
                    this_areaId = releaseEntity.getVid();
                    // For type "1" the q id comes from the saved area id, and vid becomes the
                    // remembered area id.
                    this_q_id = Integer.parseInt(releaseEntity.getArea_id());
                    releaseEntity.setV_type("1");
                    break;
                case "3":
                    //地铁
                    this_type = "3";
                    this_areaName = releaseEntity.getV_name();
                    this_areaId = releaseEntity.getVid();
                    // For the metro type the q id comes from the saved metro id, mirroring how
                    // showIntentionAreaDialog stores qId for type "3".
                    this_q_id = Integer.parseInt(releaseEntity.getMetro_id());
                    releaseEntity.setV_type("3");
                    break;
                default:
                    break;
            }
        }


    }


    SingleDialog deleteDialog;

    //删除确认
    private void showDeleteDialog() {
        // After confirmation, clears both lists and the saved Home_img, leaving only the add tile
        // in the grid.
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
}
