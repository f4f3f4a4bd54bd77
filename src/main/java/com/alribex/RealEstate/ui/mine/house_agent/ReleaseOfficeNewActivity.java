package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.alribex.RealEstate.mvp.house_agent.AddOfficePresenter;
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
 * Receives the option data through getOption and the submit result through succeedStr or
 * onLoadFail. Most form state lives in plain fields until the submit button copies it into
 * releaseEntity.
 */
public class ReleaseOfficeNewActivity extends BaseMvpActivity implements GetOptionHandle, SucceedStringHandle {
    private static final int SELECT_REQUEST = 101;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.et_community_name)
    EditText etCommunityName;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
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
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.img_madam)
    ImageView imgMadam;
    @BindView(R.id.img_sir)
    ImageView imgSir;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;
    SingleDialog deleteDialog;
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    @InjectPresenter
    AddOfficePresenter addOfficePresenter;

    /**
     * Building id and type from the last SelectEvent. q_id doubles as the "building chosen" check
     * in the submit validation.
     */
    private String q_id;
    private String q_type;
    private Context mContext = this;
    /**
     * Picker dialogs. The first four are built in initOptions only after getOption runs, so every
     * click handler that shows them first checks optionEntity for null. optionsRoomType is the
     * exception: it is built in createView.
     */
    private OptionsPickerView optionsDecoration, optionsTowards, optionsOpenHome, optionsRoomType;
    private WheelView wheelView1, wheelView2;
    /**
     * Last confirmed wheel indices of the room-type picker, reused to reopen it at the same place.
     * The defaults 2 and 2 point at "3" in room and "2" in hall, so the picker first opens on 3
     * rooms, 2 halls.
     */
    private int options1Select = 2;
    private int options2Select = 2;
    private int options3Select = 0;
    private int options4Select = 1;
    /**
     * Which image target the gallery result belongs to: 1 house photos, 3 certificates, 4 floor
     * plans, 5 ID front, 6 ID back. chooseImage throws for any other value, so it must be set
     * before chooseImage is called.
     */
    private int chooseType = -1;
    private List<OptionsItemEntity> openHomeBeans, leaseTermBeans, checkInBeans;
    /**
     * Adapters for the three grids: the new-style adapter shows house photos; adapter3 shows
     * certificates and adapter4 shows floor plans, matching selectImage3 and selectImage4.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private MediaPreviewAdapter mediaPreviewAdapter4;
    private String is_pets;
    private String lease_term;
    private String check_in;
    private String housing_status;
    private String room_style;
    private String room_separate;
    private OptionsPickerView optionsFloor;
    private OptionsPickerView optionsHousingStatus;
    private OptionsPickerView optionsPet;
    private OptionsPickerView optionsLeaseTerm;
    private OptionsPickerView optionsCheckIn;
    TextView tvRoom;
    TextView tvLayer;
    View v1;
    View v2;
    /**
     * Each builder/counter pair drives one recursive upload stage. The counter is the index of the
     * next image to upload, and the builder gathers the returned URLs separated by commas. Both
     * are reset right before a stage starts.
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
     * Display lists for the grids. Each ends with addDefImage while it holds fewer than its limit
     * (15, 3 and 5 images). The placeholder sits at the last index so positions 0..n-1 line up
     * with the matching upImages list.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    /**
     * Upload lists holding only real picked media, in the same order as the display lists. Every
     * remove, swap or move is applied to both lists at the same index so the two stay aligned.
     */
    private List<LocalMedia> upImages1 = new ArrayList<>();
    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    /**
     * Placeholder tile appended to the display lists. Its path starts with addPath, which is how
     * click, drag and remove handlers tell it apart from real images.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009"
            , 0L, 1
            , "image/png");

    /**
     * Wheel data for the room-type picker. initRoomTypeOptionsPicker fills room, hall and guard;
     * balcony is declared alongside them.
     */
    private ArrayList<String> room = new ArrayList<>(), hall = new ArrayList<>(), guard = new ArrayList<>(), balcony = new ArrayList<>();

    /**
     * The payload sent to addOffice. onReleaseMessage replaces it with the entity carried by the
     * event, so values stored on the old instance before that event are gone afterwards.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();

    private String sex = "";
    private String cid;
    private String cname;
    private String name;
    private String mobile;
    private String mobile1;
    private String mobile2;
    private String money;
    private String measure;
    private String roomType;
    private String floor;
    private String decoration;
    private String towards;
    private String rtext_rname;
    private String door_lock_code;
    private String key;
    private String facilities;
    private String special_remarks;
    private String house_introduction;
    private String open_home;
    private String year;
    /**
     * Local path of the picked video, or a stored path restored in setImgVideoData. An empty value
     * skips the video stage of the upload chain.
     */
    private String videoUrl;
    private boolean videoStatus;
    private boolean isCheckAll = false;

    /**
     * Colors shared by every picker builder. They are read in initRoomTypeOptionsPicker, so that
     * method must run before initOptions or initFloorOptions builds a picker.
     */
    private int whiteColor, dividerColorRes;
    /**
     * Last picked index per picker, passed to setSelectOptions so each picker reopens on the
     * previous choice.
     */
    private int decorationSelectPos;
    private int towardSelectPos;
    private int leaseTermSelectPos;
    private int checkInSelectPos;
    private int viewTimePos;
    private int floorPos;
    private FillSkillsDialog fillSkillsDialog;
    /**
     * Builds the renovation, orientation, viewing-method, lease-term and check-in pickers from
     * optionEntity. It must only be called after getOption has stored a non-null entity. Each
     * picker shows item names and records the chosen item's id as a string.
     */
    private void initOptions() {
        List<OptionsItemEntity> renovationBean = optionEntity.getRenovation();

        optionsDecoration = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                decorationSelectPos = options1;
                String name = renovationBean.get(options1).getName();
                etRenovation.setText(name);
                // The renovation id is only kept in a field; the submit handler copies it into
                // releaseEntity, unlike the viewing, lease and check-in pickers below, which write
                // to releaseEntity at once.
                decoration = renovationBean.get(options1).getId() + "";

            }
        })
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("装修情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();

        optionsDecoration.setPicker(renovationBean);
        // Starts the wheel on the first item. onClick later replaces this with the last confirmed
        // position.
        optionsDecoration.setSelectOptions(0);


        List<OptionsItemEntity> orientationBeans = optionEntity.getOrientation();

        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {

                towardSelectPos = options1;
                String name = orientationBeans.get(options1).getName();
                towards = orientationBeans.get(options1).getId() + "";
                etTowards.setText(name);
            }
        }).setDecorView(findViewById(R.id.rl))
                .setTitleText("朝向")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();

        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(0);

        // Kept in fields rather than locals because getOption scans these lists after initOptions
        // to restore earlier choices.
        openHomeBeans = optionEntity.getOpen_home();

        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {

                viewTimePos = options1;
                String name = openHomeBeans.get(options1).getName();
                open_home = openHomeBeans.get(options1).getId() + "";
                etViewingTime.setText(name);
                // Written straight into releaseEntity, so the value survives even though the
                // submit handler does not copy open_home itself.
                releaseEntity.setOpen_home(open_home);
            }
        }).setDecorView(findViewById(R.id.rl))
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
        optionsOpenHome.setSelectOptions(0);

        leaseTermBeans = optionEntity.getLease_term();

        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {

                leaseTermSelectPos = options1;
                String name = leaseTermBeans.get(options1).getName();
                lease_term = leaseTermBeans.get(options1).getId() + "";
                etLeaseTerm.setText(name);
                releaseEntity.setLease_term(lease_term);
            }
        }).setDecorView(findViewById(R.id.rl))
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
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {

                checkInSelectPos = options1;
                String name = checkInBeans.get(options1).getName();
                check_in = checkInBeans.get(options1).getId() + "";
                etCheckIn.setText(name);
                releaseEntity.setCheck_in(check_in);
            }
        }).setDecorView(findViewById(R.id.rl))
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
     * Rebuilds the floor picker with one entry per floor, from 1 to floorNum. floorNum must be a
     * decimal integer string, since Integer.parseInt throws otherwise. The position resets to 0
     * because the floor list may have changed.
     */
    private void initFloorOptions(String floorNum) {
        floorPos = 0;
        int length = Integer.parseInt(floorNum);
        List<OptionsItemEntity> floorBeans = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // For floorNum "3" this yields ids 1, 2, 3 named "1层", "2层", "3层". Picking index 1
            // sets floor to "2" and shows "2层".
            floorBeans.add(new OptionsItemEntity(i + 1, i + 1 + "层"));
        }


        optionsFloor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {

                floorPos = options1;
                String name = floorBeans.get(options1).getName();
                floor = floorBeans.get(options1).getId() + "";
                etFloor.setText(name);
            }
        }).setDecorView(findViewById(R.id.rl))
                .setTitleText("楼层")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();

        optionsFloor.setPicker(floorBeans);
        optionsFloor.setSelectOptions(0);

    }

    /**
     * Builds the room-type picker with a custom layout that has two tabs. Under the "1" tab,
     * wheels for rooms and halls are shown with a partition wheel. Under the "2" tab, only the
     * partition wheel is shown and the type is fixed. The room, hall and guard lists are appended
     * to rather than reset, so this runs once from createView.
     */
    private void initRoomTypeOptionsPicker() {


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


        guard.add("可分割");
        guard.add("不可分割");

        // These colors are also read by initOptions and initFloorOptions, which run later.
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Saves the confirmed indices so the next opening, and tab switches, restore the
                // same wheel positions.
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;

                // Example: indices 2, 2, 0 under tab "1" give roomType "3房2厅", field text
                // "3房2厅可分割" and room_style "3". Under tab "2" roomType becomes "大平层" and
                // room_style "0".
                if (roomLayerType.equals("1")) {
                    roomType = room.get(options1) + "房" + hall.get(options2) + "厅";
                    etRoomType.setText(roomType + guard.get(options3));
                    room_style = room.get(options1);
                } else {
                    roomType = "大平层";
                    etRoomType.setText(guard.get(options3));
                    room_style = "0";
                }
                // Partition code is the index plus one, so the first guard entry maps to "1" and
                // the second to "2".
                room_separate = options3 + 1 + "";

                // Dismissed here because the custom layout's submit button only calls returnData,
                // which triggers this listener.
                optionsRoomType.dismiss();

            }
        }).setLayoutRes(R.layout.dialog_office_room_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                Button btnSubmit = v.findViewById(R.id.btnSubmit);
                Button btnCancel = v.findViewById(R.id.btnCancel);
                LinearLayout llRoom = v.findViewById(R.id.ll_room);
                LinearLayout llLayer = v.findViewById(R.id.ll_layer);
                tvRoom = v.findViewById(R.id.tv_room);
                tvLayer = v.findViewById(R.id.tv_layer);
                v1 = v.findViewById(R.id.v1);
                v2 = v.findViewById(R.id.v2);
                wheelView1 = v.findViewById(R.id.options1);
                wheelView2 = v.findViewById(R.id.options2);
                // The header views and wheels are captured in fields first, because initSelect
                // reads them to style the active tab.
                initSelect();
                btnSubmit.setOnClickListener(v1 -> {
                    // returnData makes the picker call onOptionsSelect with the current wheel
                    // positions.
                    optionsRoomType.returnData();

                });
                llRoom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Switching tabs only changes roomLayerType and the visible wheels; the
                        // stored indices are reapplied so the wheels do not jump.
                        roomLayerType = "1";
                        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
                        initSelect();

                    }
                });
                llLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        roomLayerType = "2";
                        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
                        initSelect();
                    }
                });
                btnCancel.setOnClickListener(v1 -> optionsRoomType.dismiss());

            }
        })
                .setDecorView(findViewById(R.id.rl))
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "", "")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();

        // The fourth wheel gets no data; only three levels are shown.
        optionsRoomType.setNPicker(room, hall, guard, null);
        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
    }

    /**
     * Starts the activity with no extras; all form data is entered here or restored from events.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ReleaseOfficeNewActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sets up the system bars, registers for EventBus, sets the office-specific labels, and builds
     * the grids, listeners and room-type picker. initRv must run before loadData, because
     * setImgVideoData hands lists to the adapters it creates.
     */
    @Override
    protected void createView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Hides the submit button while the soft keyboard is open and shows it
                        // again when the keyboard closes.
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
        // The isRegistered check prevents a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        titleTb.setTitle("录入写字楼");
        etPhone.setText(UserManager.getInstance().getUser().getMobile());
        tvPrice.setText("期望租金");
        etPrice.setHint("请输入期望租金 (必填)");
        tvYuan.setText("元/月");
        tvCommunityName.setText("大厦名称");
        etCommunityName.setHint("请选择大厦名称(必选)");
        // Marks the listing with type "5" before anything else fills releaseEntity.
        releaseEntity.setType("5");

        etHouseNumber.setFocusable(true);
        etHouseNumber.setFocusableInTouchMode(true);
        etHouseNumber.setHint("请输入楼栋及门牌号(必填)");
        rlFloor.setVisibility(View.GONE);
        // Order matters: the grids must exist before initListener attaches drag helpers to them,
        // and the room-type picker sets the shared picker colors.
        initRv();
        initListener();
        initEditListener();
        initRoomTypeOptionsPicker();
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);
        // The video tile is one fifth of the screen width minus 70dp, matching a 5-column grid.
        // For example, at 1080px wide and density 3, 70dp is 210px, so the tile is (1080 - 210) /
        // 5 = 174px square.
        imgParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        imgParams.height = imgParams.width;
        cardVideo.setLayoutParams(imgParams);
        RelativeLayout.LayoutParams coverparams = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        // Places the cover label 15dp plus one tile height below the top, so it sits under the
        // first grid cell.
        int margin = DensityUtil.dip2px(mContext, 15) + imgParams.width;
        coverparams.width = imgParams.width;
        coverparams.setMargins(5, margin, 0, 0);
        tvCover.setLayoutParams(coverparams);

        // Both filters apply: SpaceInputFilter first, then hard caps of 200 and 100 characters
        // that match the counters updated in initEditListener.
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    /**
     * Takes the user's default city, requests the option lists (the answer arrives in getOption),
     * then fills the media sections from releaseEntity.
     */
    @Override
    protected void loadData() {

        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);
        getOptionPresenter.getOption();

        // releaseEntity is still fresh at this point, so this usually just installs the
        // placeholder tiles; the stored-data branches apply when it already holds media.
        setImgVideoData();
    }

    /**
     * Restores media sections from releaseEntity. A null image list means "nothing picked": the
     * display list gets only the placeholder and the upload list is emptied. ID images come from
     * owner_status as "front,back", and restored videos are shown with their play and delete
     * buttons.
     */
    private void setImgVideoData() {
        selectImage = releaseEntity.getSelectImages();
        upImages1 = releaseEntity.getUpImages1();
        // When a stored list is reused, the display and upload lists are taken as stored, with no
        // placeholder added here.
        if (selectImage == null) {
            selectImage = new ArrayList<>();
            selectImage.add(addDefImage);
            upImages1 = new ArrayList<>();
            imgStatus = false;
        } else
            imgStatus = true;
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        // Paths containing "owner" are treated as server-relative and prefixed with
        // UrlConstants.API_URI; any other value is loaded as given.
        String owner_status = releaseEntity.getOwner_status();

        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List asList = Arrays.asList(owner_status.split(","));
            cardFrontUrl = (String) asList.get(0);
            if (cardFrontUrl.contains("owner")) {
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            } else {
                ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
            }
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (asList.size() > 1) {
                cardBackUrl = (String) asList.get(1);
                if (cardBackUrl.contains("owner")) {
                    ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                } else {
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                }
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else imgStatus2 = false;

        // Floor plans and certificates follow the same pattern; setDeleteVisible then updates
        // their "delete all" links.
        selectImage4 = releaseEntity.getSelectImages4();
        upImages4 = releaseEntity.getUpImages4();
        if (selectImage4 == null) {
            selectImage4 = new ArrayList<>();

            selectImage4.add(addDefImage);
            upImages4 = new ArrayList<>();
            imgStatus4 = false;
        } else
            imgStatus4 = true;
        mediaPreviewAdapter4.setNewData(selectImage4);
        setDeleteVisible("2");

        selectImage3 = releaseEntity.getSelectImages3();
        upImages3 = releaseEntity.getUpImages3();
        if (selectImage3 == null) {
            selectImage3 = new ArrayList<>();
            selectImage3.add(addDefImage);
            upImages3 = new ArrayList<>();
            imgStatus3 = false;
        } else
            imgStatus3 = true;
        mediaPreviewAdapter3.setNewData(selectImage3);
        setDeleteVisible("3");

        videoUrl = releaseEntity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);

            // Video paths containing any of the three markers are loaded from the API host; others
            // are loaded as local paths.
            if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + videoUrl, ivVideo);
            } else {
                ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            }
            videoStatus = true;
        } else videoStatus = false;
    }

    private boolean imgStatus;
    private boolean imgStatus2;
    private boolean imgStatus3;
    private boolean imgStatus4;
    /**
     * Local path or stored value for each ID side. An empty value means that side is not set. The
     * submit check requires both sides or neither.
     */
    private String cardFrontUrl;
    private String cardBackUrl;

    /**
     * Attaches the drag helpers. Since their long-press drag is disabled, a long press is caught
     * here and drag is started by hand, but only for real images, so the placeholder cannot be
     * moved.
     */
    private void initListener() {

        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);

        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LocalMedia data = mediaPreviewAdapter.getItem(vh.getLayoutPosition());
                String path = data.getPath();
                // The placeholder path starts with addPath, so this test excludes only the add
                // tile.
                if (!path.contains(addPath)) {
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
                LocalMedia data = mediaPreviewAdapter4.getItem(vh.getLayoutPosition());
                String path = data.getPath();
                if (!path.contains(addPath)) {
                    room_helper.startDrag(vh);
                }

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
    }

    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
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
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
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
                if (!TextUtils.isEmpty(s.toString().trim())) {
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
                String num = s.toString();
                if (!num.contains(".")) {
                    if (num.length() > 5) {
                        etMeasure.setText(num.substring(0, num.length() - 1));
                        etMeasure.setSelection(num.length() - 1);
                    }
                }

            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int remark = s.length();
                tvRemarkNum.setText(remark + "/100");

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

                int remark = s.length();
                tvHouseIntroductionNum.setText(remark + "/200");
            }
        });
    }

    /**
     * Drag helper for the house photo grid. Moves in any direction are allowed and swipe is not.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            //滑动时改变Item的位置
            //交换两个item的数据
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // A move is applied when neither endpoint is the last slot, or when the last item is a
            // real image (the list is full, with no placeholder). This keeps the placeholder at
            // the end.
            if ((toPosition != selectImage.size() - 1 && selectImage.size() - 1 != fromPosition) || !selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {

                // Moves the item one step at a time so every item between the two positions shifts
                // by one. For example, dragging from 0 to 2 on [A,B,C] gives [B,C,A], and both
                // lists get the same swaps.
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


                // Notifies the adapter with the holders' positions as they were before the swaps.
                mediaPreviewAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            } else {
                return true;
            }

            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        // Drag only starts through startDrag in initListener's long-press handler.
        @Override
        public boolean isLongPressDragEnabled() {
            //不支持长按拖拽
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the dragged tile to 110% while it is held; clearView puts it back.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);

            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The scale is not reset while the RecyclerView is computing layout.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

    });

    /**
     * Drag helper for the floor-plan grid, using selectImage4 and upImages4.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            //滑动时改变Item的位置
            //交换两个item的数据
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Same placeholder rule as house_helper. The item is moved in selectImage4 and upImages4
            // together so their positions stay aligned.
            if ((toPosition != selectImage4.size() - 1 && selectImage4.size() - 1 != fromPosition) || !selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {

                selectImage4.add(toPosition, selectImage4.remove(fromPosition));
                upImages4.add(toPosition, upImages4.remove(fromPosition));
                mediaPreviewAdapter4.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            } else {
                return true;
            }

            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            //不支持长按拖拽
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
        public void clearView(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

    });

    /**
     * Each grid uses 5 columns. The adapters are created with the initial display lists;
     * setImgVideoData later replaces their data through setNewData.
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
     * Called with the server's success message. Posts FinishEvent so other subscribers can close,
     * finishes this screen, then posts a refresh event with code "9".
     */
    @Override
    public void succeedStr(String success) {
        dismissLoadingProgress();
        HToastUtil.showShort(success);
        EventBus.getDefault().post(new FinishEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "9"));
    }

    /**
     * A size over 1 means at least one real photo besides the placeholder. Otherwise the cover
     * label and "delete all" link are hidden and home_img is cleared in releaseEntity.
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
        return R.layout.activity_release_office_new;
    }


    /**
     * Single handler for every form tap. The picker fields share one pattern: a fast double-click
     * guard, a check that option data has loaded, hiding the keyboard, restoring the last index,
     * then showing the picker.
     */
    @OnClick({R.id.btn_next, R.id.img_delete, R.id.card_video, R.id.card_back, R.id.card_front,
            R.id.tv_delete_house, R.id.tv_delete_certificate, R.id.tv_delete_room, R.id.iv_tip, R.id.ll_madam,
            R.id.ll_sir, R.id.iv_name_delete, R.id.et_city, R.id.et_community_name, R.id.et_floor, R.id.img_card_back_delete,
            R.id.img_card_front_delete, R.id.iv_phone_delete, R.id.et_renovation, R.id.et_towards, R.id.et_viewing_time,
            R.id.et_lease_term, R.id.et_check_in, R.id.et_room_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // The room-type picker is built in createView, so this case needs no loaded-data
                // check.
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;


            case R.id.et_check_in:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // optionEntity stays null until getOption runs; until then these pickers do not
                // exist yet.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsCheckIn.setSelectOptions(checkInSelectPos);
                optionsCheckIn.show();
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
            case R.id.iv_phone_delete:
                etPhone.setText("");
                ivPhoneDelete.setVisibility(View.GONE);
                break;
            // Clearing either ID side clears owner_status, so a restored pair is dropped as a
            // whole.
            case R.id.img_card_front_delete:
                ivCardFront.setImageResource(R.drawable.img_card_front);
                imgCardFrontDelete.setVisibility(View.GONE);
                cardFrontUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.et_floor:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // floorNum arrives through onReleaseMessage. Without it optionsFloor has not been
                // built.
                if (TextUtils.isEmpty(releaseEntity.getFloorNum())) {
                    HToastUtil.showShort("请先选择大厦门牌号");
                    return;
                }
                hideSoftKeyBoard();

                optionsFloor.setSelectOptions(floorPos);
                optionsFloor.show();
                break;
            // Opens building search with the current city and type "5"; the choice returns as a
            // SelectEvent.
            case R.id.et_community_name:
                CommunityNameActivity.start(this, cid, "5");
                break;
            // The chosen city returns in onActivityResult under SELECT_REQUEST.
            case R.id.et_city:
                Intent intent2 = new Intent(mContext, ChooseCityActivity.class);
                startActivityForResult(intent2, SELECT_REQUEST);
                break;
            case R.id.iv_name_delete:
                etName.setText("");
                ivNameDelete.setVisibility(View.GONE);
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
            case R.id.img_card_back_delete:
                ivCardBack.setImageResource(R.drawable.img_card_back);
                imgCardBackDelete.setVisibility(View.GONE);
                cardBackUrl = "";
                releaseEntity.setOwner_status("");
                break;
            case R.id.tv_delete_room:

                showDeleteDialog("2");
                break;
            case R.id.tv_delete_certificate:

                showDeleteDialog("3");
                break;

            case R.id.tv_delete_house:

                showDeleteDialog("1");
                break;

            // Submit: reads the fields, validates them in order and stops at the first failure
            // with a toast, copies values into releaseEntity, then starts the upload chain.
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                rtext_rname = etHouseNumber.getText().toString().trim();
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                house_introduction = etHouseIntroduction.getText().toString();

                // Order of checks: name, phone, optional extra phones, city, building, house
                // number, room type, area, rent, then ID completeness.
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
                    HToastUtil.showShort("请输入大厦名称");
                    return;
                }

                if (TextUtils.isEmpty(rtext_rname)) {
                    HToastUtil.showShort("请输入楼栋及门牌号");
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

                // measure is non-empty here, and its input type and filter allow only digits and
                // one decimal point. A value below 1, such as "0.5", is rejected.
                double aDouble = Double.parseDouble(measure);
                if (aDouble < 1) {

                    HToastUtil.showShort("请输入正确面积");
                    return;
                }

                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望租金");
                    return;
                }


                // etPrice accepts only digits, so parseDouble gets a whole number. "0" is rejected
                // by the next check.
                double aDouble1 = Double.parseDouble(money);

                if (aDouble1 < 1) {

                    HToastUtil.showShort("请输入正确租金");
                    return;
                }

                // Exactly one ID side set is rejected; both set or both empty pass.
                if (TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                } else if (TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                // Copies the form values. Viewing method, lease term, check-in and owner status
                // were already written to releaseEntity elsewhere.
                releaseEntity.setName(name);
                releaseEntity.setMobile(mobile);
                releaseEntity.setMobile1(mobile1);
                releaseEntity.setMobile2(mobile2);
                releaseEntity.setCid(cid);
                releaseEntity.setMoney(money);
                releaseEntity.setMeasure(measure);
                releaseEntity.setRoom(roomType);
                releaseEntity.setRoom_style(room_style);
                releaseEntity.setRoom_separate(room_separate);
                releaseEntity.setFloor(floor);
                releaseEntity.setRenovation(decoration);
                releaseEntity.setOrientation(towards);
                releaseEntity.setRtext_rname(rtext_rname);
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setFacilities(facilities);
                releaseEntity.setSpecial_remarks(special_remarks);
                releaseEntity.setIntroduce(house_introduction);

                showProgressDialog("发布中");
                // Entry into the upload chain: the first non-empty stage starts here, and each
                // later stage is started from the previous stage's success callback. This same
                // stage order is repeated here and in every callback. Counter and builder are
                // reset right before their stage begins, so submitting again starts that stage
                // from its first image.
                if (upImages1.size() > 0) {
                    LocalMedia localMedia = upImages1.get(0);
                    // Prefers the compressed file when the picker produced one, and passes the
                    // path through AppInfo.isUriToPath before upload.
                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String path = AppInfo.isUriToPath(mContext, s);
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    upImage1(path);
                } else if (!TextUtils.isEmpty(cardFrontUrl)) {
                    upImage2(cardFrontUrl);
                } else if (upImages3.size() > 0) {
                    LocalMedia localMedia = upImages3.get(0);
                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String path = AppInfo.isUriToPath(mContext, s);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(path);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String path = AppInfo.isUriToPath(mContext, s);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(path);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    // Nothing to upload, so the listing is sent at once.
                    addOfficePresenter.addOffice(releaseEntity);
                }

                break;


            // Removing the video resets the tile and clears home_video, so the chain will skip the
            // video stage.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;

            case R.id.iv_tip:

                showSkillDialog();
                break;
            case R.id.card_video:
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {

                    // Server-side videos are played from the API host, with a snapshot parameter
                    // for the first frame as the cover. Local videos use the same path for both.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl,
                                UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }

                }
                break;
            // With no back image yet, the tap opens the gallery for one image. Otherwise it
            // previews the current one, prefixing the API host for server-relative paths.
            case R.id.card_back:
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> cards = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        localMedia.setPath(cardBackUrl);
                    }

                    cards.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, cards);
                }
                break;
            case R.id.card_front:
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> cards = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        localMedia.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        localMedia.setPath(cardFrontUrl);
                    }
                    cards.add(localMedia);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, cards);
                }
                break;
        }
    }

    /**
     * Opens the image gallery limited to the room left in the target list. The sizes include the
     * placeholder, hence the +1.
     */
    private void chooseImage() {
        int maxSelectNum = 15;
        switch (chooseType) {
            case 1:
                // Example: 4 photos plus the placeholder is size 5, so 15 - 5 + 1 = 11 more may be
                // picked, for 15 in total.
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
                // Reached only when chooseType is not one of the five set by the tap handlers.
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(10)// 小于多少kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)
                .forResult(2);
    }

    /**
     * Single video pick or recording with request code 166. Recording stops at 120 seconds and
     * library picks are capped at 121.
     */
    private void chooseVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewVideo(true)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)
                .videoQuality(1)
                .videoMaxSecond(60 * 2 + 1)
                .videoMinSecond(1)
                .recordVideoSecond(60 * 2)
                .forResult(166);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both operands are evaluated with the non-short-circuit &; the city result is handled
        // only when the request matches and the result is OK.
        if (requestCode == SELECT_REQUEST & resultCode == RESULT_OK) {
            //在Activity中接收对象
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());

        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    switch (chooseType) {
                        // New picks are appended to the upload list, then the display list is
                        // rebuilt from it, so existing images keep their order and the placeholder
                        // goes back on the end.
                        case 1:

                            List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                            upImages1.addAll(picList);
                            if (upImages1.size() > 0) {
                                imgStatus = true;
                                selectImage.clear();
                                selectImage.addAll(upImages1);
                                // The placeholder is added only below the limit. At exactly 15
                                // images it is left off, which makes the grid's last slot a real
                                // image.
                                if (selectImage.size() < 15) {
                                    selectImage.add(addDefImage);
                                }
                                mediaPreviewAdapter.setNewData(selectImage);
                                setCover();
                            } else {
                                imgStatus = false;
                                return;
                            }
                            break;
                        case 3:
                            List<LocalMedia> picList3 = PictureSelector.obtainMultipleResult(data);
                            upImages3.addAll(picList3);
                            if (upImages3.size() > 0) {
                                imgStatus3 = true;
                                selectImage3.clear();
                                selectImage3.addAll(upImages3);
                                if (selectImage3.size() < 3) {
                                    selectImage3.add(addDefImage);
                                }
                                mediaPreviewAdapter3.setNewData(selectImage3);
                                setDeleteVisible("3");
                            } else {
                                imgStatus3 = false;
                                return;
                            }
                            break;
                        case 4:

                            List<LocalMedia> picList4 = PictureSelector.obtainMultipleResult(data);
                            upImages4.addAll(picList4);
                            if (upImages4.size() > 0) {
                                imgStatus4 = true;
                                selectImage4.clear();
                                selectImage4.addAll(upImages4);
                                if (selectImage4.size() < 5) {
                                    selectImage4.add(addDefImage);
                                }
                                mediaPreviewAdapter4.setNewData(selectImage4);
                                setDeleteVisible("2");
                            } else {
                                imgStatus4 = false;
                                return;
                            }
                            break;
                        // ID sides take only the first picked image, prefer the compressed file,
                        // and store the converted path that the upload chain later sends.
                        case 5:
                            List<LocalMedia> localMedias1 = PictureSelector.obtainMultipleResult(data);
                            if (localMedias1 == null || localMedias1.size() == 0) {
                                return;
                            }
                            LocalMedia localMedia1 = localMedias1.get(0);

                            if (localMedia1.isCompressed()) {
                                cardFrontUrl = localMedia1.getCompressPath();
                            } else {
                                cardFrontUrl = localMedia1.getPath();
                            }

                            cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);
                            imgCardFrontDelete.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                            break;
                        case 6:
                            List<LocalMedia> localMedias2 = PictureSelector.obtainMultipleResult(data);
                            if (localMedias2 == null || localMedias2.size() == 0) {
                                return;
                            }
                            LocalMedia localMedia2 = localMedias2.get(0);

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


                    break;
                // An empty result marks the video as absent. Otherwise the first item's path
                // becomes videoUrl and the tile shows its preview.
                case 166:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias == null || localMedias.size() == 0) {
                        videoStatus = false;
                    } else {
                        videoUrl = localMedias.get(0).getPath();
                        if (videoUrl.contains("content://")) {
                            videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
                        }

                        imgPlay.setVisibility(View.VISIBLE);
                        imgDelete.setVisibility(View.VISIBLE);

                        int duration = (int) localMedias.get(0).getDuration() / 1000;

                        ImageLoader.loadImage(mContext, videoUrl, ivVideo);
                        videoStatus = true;
                    }
                    break;
            }

        }
    }

    /**
     * Uploads house photos one at a time. Each success appends the URL, advances upPass1 and
     * uploads the next, so 3 photos give "u1,u2,u3". After the last one, home_img is set and the
     * next non-empty stage starts.
     */
    private void upImage1(String url) {

        // Each stage passes its own numeric second argument to upLoadFile: 20 here, 22 for both ID
        // sides, 23 for certificates, 24 for floor plans and 21 for the video.
        OssUploadUtil.upLoadFile(url, 20, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder1.append(url);
                upPass1++;
                // The comma is added only when another image follows, so there is no trailing
                // separator.
                if (upPass1 < upImages1.size()) {
                    stringBuilder1.append(",");
                    LocalMedia localMedia = upImages1.get(upPass1);

                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();

                    String path = AppInfo.isUriToPath(mContext, s);
                    upImage1(path);
                } else {
                    // Same stage order as the submit handler, minus the house photo stage already
                    // done.
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    if (!TextUtils.isEmpty(cardFrontUrl)) {
                        upImage2(cardFrontUrl);

                    } else if (upImages3.size() > 0) {
                        LocalMedia localMedia = upImages3.get(0);
                        String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        String path = AppInfo.isUriToPath(mContext, s);
                        upPass3 = 0;
                        stringBuilder3 = new StringBuilder();
                        upImage3(path);
                    } else if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        String path = AppInfo.isUriToPath(mContext, s);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(path);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addOfficePresenter.addOffice(releaseEntity);
                    }
                }
            }

            // A failure ends the chain: later stages and addOffice are not started, and the
            // progress dialog is closed on the UI thread.
            @Override
            public void onUploadFileFail(String url) {
                super.onUploadFileFail(url);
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
     * Server URLs of the two ID sides, combined into owner_status once the back side finishes.
     */
    private String oss_card_front;
    private String oss_card_back;

    /**
     * Uploads the front ID image, then passes control to upImage2Back with cardBackUrl. The submit
     * check ensures the back side is also set whenever the front is.
     */
    private void upImage2(String url) {

        OssUploadUtil.upLoadFile(url, 22, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_front = url;
                upImage2Back(cardBackUrl);
            }

            @Override
            public void onUploadFileFail(String url) {
                super.onUploadFileFail(url);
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
     * Uploads the back ID image, stores "front,back" as owner_status, then continues with
     * certificates, floor plans, video or the final submit.
     */
    private void upImage2Back(String url) {

        OssUploadUtil.upLoadFile(url, 22, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_back = url;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                if (upImages3.size() > 0) {
                    LocalMedia localMedia = upImages3.get(0);

                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();

                    String path = AppInfo.isUriToPath(mContext, s);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(path);
                } else if (upImages4.size() > 0) {
                    LocalMedia localMedia = upImages4.get(0);
                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String path = AppInfo.isUriToPath(mContext, s);
                    upPass4 = 0;
                    stringBuilder4 = new StringBuilder();
                    upImage4(path);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    upVideo();
                } else {
                    addOfficePresenter.addOffice(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String url) {
                super.onUploadFileFail(url);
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
     * Recursive certificate upload with the same pattern as upImage1; the joined URLs go to
     * real_estate.
     */
    private void upImage3(String url) {

        OssUploadUtil.upLoadFile(url, 23, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder3.append(url);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    LocalMedia localMedia = upImages3.get(upPass3);
                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String path = AppInfo.isUriToPath(mContext, s);
                    upImage3(path);
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    if (upImages4.size() > 0) {
                        LocalMedia localMedia = upImages4.get(0);
                        String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        String path = AppInfo.isUriToPath(mContext, s);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(path);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addOfficePresenter.addOffice(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String url) {
                super.onUploadFileFail(url);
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
     * Recursive floor-plan upload; the joined URLs go to room_img. Only the video stage can follow
     * it.
     */
    private void upImage4(String url) {

        OssUploadUtil.upLoadFile(url, 24, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder4.append(url);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    LocalMedia localMedia = upImages4.get(upPass4);
                    String s = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    String path = AppInfo.isUriToPath(mContext, s);
                    upImage4(path);
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addOfficePresenter.addOffice(releaseEntity);
                    }
                }
            }

            @Override
            public void onUploadFileFail(String url) {
                super.onUploadFileFail(url);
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
     * Last stage: uploads the given file, which is the original video or its compressed copy,
     * stores the returned URL as home_video and submits the listing.
     */
    private void upVideo(String videoUrl) {
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(videoUrl, 21, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_video = url;
                releaseEntity.setHome_video(oss_video);
                addOfficePresenter.addOffice(releaseEntity);
            }

            @Override
            public void onUploadFileFail(String url) {
                super.onUploadFileFail(url);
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

    private String oss_video;

    /**
     * Chooses between direct upload and compression based on the file size in megabytes. For
     * example, a 25.3 MB file exceeds videoMax of 10 and is compressed first, while an 8 MB file
     * is uploaded as is.
     */
    private void upVideo() {
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoUrl, FileSizeUtil.SIZETYPE_MB);
        LogUtil.e("视频大小" + fileOrFilesSize);
        if (fileOrFilesSize > videoMax)
            compression(videoUrl);
        else
            upVideo(videoUrl);
    }

    /**
     * Running compression task, kept so onDestroy can cancel it.
     */
    VideoCompress.VideoCompressTask task;
    private String outPath;
    File videoDir;
    /**
     * Compression threshold in megabytes.
     */
    private int videoMax = 10;
    private int sWidth;

    /**
     * Compresses the video at medium quality into a folder under the public Movies directory, then
     * uploads the output file. Any exception while preparing or starting the task is caught and
     * logged.
     */
    private void compression(String selPath) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        //创建目录

        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    + "/hhe/RealEstate/videos");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }

            // The substring keeps the leading slash. For "/storage/x/clip.mp4" it is "/clip.mp4",
            // so the output path becomes the video folder plus "/clip.mp4".
            String substring = selPath.substring(selPath.lastIndexOf("/"));

            outPath = videoDir.getPath() + substring;

            task = VideoCompress.compressVideoMedium(selPath, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(outPath, FileSizeUtil.SIZETYPE_MB);
                    LogUtil.e("压缩后视频大小" + fileOrFilesSize);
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
                    // Progress text is refreshed only while the dialog is showing; the percent is
                    // truncated, so 42.7 shows as 42.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        int progress = (int) percent;
                        showProgressDialog("压缩视频中" + progress + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Unregisters from EventBus, deletes the compressed-video folder if one was created, and
     * cancels a compression that has not finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoDir != null) {
            //删除压缩的缓存
            FileUtil.clearFolder(videoDir);
        }

        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            //If Activity is Destroyed
            task.cancel(true);
        }
    }

    /**
     * Receives the chosen building. A different building than the one in releaseEntity clears the
     * floor text and the stored bid, uid, rid and floorNum, because they belonged to the previous
     * building.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent event) {
        etCommunityName.setText(event.getQ_name());
        q_id = event.getQid();
        q_type = event.getQ_type();
        if (!q_id.equals(releaseEntity.getQid())) {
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
     * Receives a chosen house number. The entity replaces releaseEntity and the house-number text
     * is built from its parts. The floor picker is rebuilt only when that text actually changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity entity) {
        releaseEntity = entity;
        // A unit named "0单元" is left out of the text. Building "A", unit "0单元", room "1201" gives
        // "A-1201"; any other unit gives "A-unit-1201".
        if (entity.getU_name().equals("0单元")) {

            if (!(entity.getB_name() + "-" + entity.getR_name()).equals(etHouseNumber.getText().toString())) {

                // With a floor count, the picker is rebuilt and the previous floor cleared.
                // Without one, floor is set to "无" so the field still has a value.
                if (!TextUtils.isEmpty(entity.getFloorNum())) {

                    initFloorOptions(entity.getFloorNum());
                    floor = "";
                    etFloor.setText("");
                } else {
                    floor = "无";
                    etFloor.setText("无");
                }

            }
            etHouseNumber.setText(entity.getB_name() + "-" + entity.getR_name());
        } else {

            if (!(entity.getB_name() + "-" + entity.getU_name() + "-" + entity.getR_name()).equals(etHouseNumber.getText().toString())) {
                if (!TextUtils.isEmpty(entity.getFloorNum())) {

                    initFloorOptions(entity.getFloorNum());
                    floor = "";
                    etFloor.setText("");
                } else {
                    floor = "无";
                    etFloor.setText("无");
                }

            }

            etHouseNumber.setText(entity.getB_name() + "-" + entity.getU_name() + "-" + entity.getR_name());
        }

    }


    /**
     * Overload of finish taking the event. It closes the screen for any event type other than "1";
     * the inner call is the Activity's no-argument finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {

        String type = event.getType();
        if (!"1".equals(type)) {
            finish();
        }
    }

    /**
     * Closes the progress dialog and shows the presenter's error message.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * Stores the option data, which also marks the dependent pickers as ready, builds them, then
     * restores viewing method, lease term and check-in by matching each item's id string against
     * releaseEntity. Matches update both the field text and the saved picker position.
     */
    @Override
    public void getOption(OptionEntity entity) {
        this.optionEntity = entity;
        initOptions();
        open_home = releaseEntity.getOpen_home();
        // No match leaves the field and position as they were. With duplicate ids, the last match
        // wins.
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = openHomeBeans.get(i);
            if ((optionsItemEntity.getId() + "").equals(open_home)) {
                etViewingTime.setText(optionsItemEntity.getName());
                viewTimePos = i;
            }

        }

        lease_term = releaseEntity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = leaseTermBeans.get(i);
            if ((optionsItemEntity.getId() + "").equals(lease_term)) {
                etLeaseTerm.setText(optionsItemEntity.getName());
                leaseTermSelectPos = i;
            }

        }

        check_in = releaseEntity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = checkInBeans.get(i);
            if ((optionsItemEntity.getId() + "").equals(check_in)) {
                etCheckIn.setText(optionsItemEntity.getName());
                checkInSelectPos = i;
            }

        }

        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());
        etHouseIntroduction.setText(releaseEntity.getIntroduce());

    }

    /**
     * Null until getOption runs; the picker click handlers test it before showing their dialogs.
     */
    private OptionEntity optionEntity;

    /**
     * Created on first use and reused afterwards.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "7");
        }
        fillSkillsDialog.show();
    }

    /**
     * Active tab of the room-type picker: "1" for rooms and halls, "2" for the fixed type.
     */
    String roomLayerType = "1";

    /**
     * Styles the active tab bold with its underline. The room and hall wheels are shown for "1"
     * and removed for "2", leaving only the partition wheel.
     */
    private void initSelect() {
        if (roomLayerType.equals("1")) {
            tvRoom.setSelected(true);
            tvLayer.setSelected(false);
            tvRoom.setTypeface(Typeface.DEFAULT_BOLD);
            tvLayer.setTypeface(Typeface.DEFAULT);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.INVISIBLE);
            wheelView1.setVisibility(View.VISIBLE);
            wheelView2.setVisibility(View.VISIBLE);
        } else {
            tvRoom.setSelected(false);
            tvLayer.setSelected(true);
            tvLayer.setTypeface(Typeface.DEFAULT_BOLD);
            tvRoom.setTypeface(Typeface.DEFAULT);
            v2.setVisibility(View.VISIBLE);
            v1.setVisibility(View.INVISIBLE);
            wheelView1.setVisibility(View.GONE);
            wheelView2.setVisibility(View.GONE);
        }
    }

    /**
     * Confirmation before clearing a whole group. Type "1" is house photos, "2" floor plans and
     * "3" certificates. The title is set after show, and the group is cleared only on confirm.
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

        // Each group returns to a lone placeholder with an empty upload list, then its "delete
        // all" visibility and stored URLs are updated.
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
     * Type "2" refers to the floor-plan lists (selectImage4) and "3" to the certificate lists
     * (selectImage3). An empty group also clears its URL in releaseEntity.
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
     * A tap on a real photo opens a full-screen preview; a tap on the placeholder opens the
     * gallery for house photos.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter.getItem(position);
            String path = localMedia.getPath();
            if (!path.contains(addPath)) {
                // The preview gets a copy without the placeholder. Because the placeholder is
                // last, the tapped position still points at the same image.
                List<LocalMedia> upImages1 = new ArrayList<>();
                upImages1.addAll(selectImage);
                upImages1.remove(addDefImage);
                PictureSelector.create(ReleaseOfficeNewActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, upImages1);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }

    }

    /**
     * Prefix shared by the placeholder's resource path; any path containing it is treated as the
     * add tile.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";

    /**
     * Removes the tapped photo from both lists at the same position. This relies on the two lists
     * being aligned, with the placeholder only at the end.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Removing from a full list of 15 leaves 14 images and no placeholder; the check below
            // puts the placeholder back.
            selectImage.remove(position);
            upImages1.remove(position);

            if (upImages1.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }

            // Re-adds the placeholder when other tiles remain and the last one is a real image, so
            // the add tile reappears once the list drops below the limit.
            if (selectImage.size() > 1) {
                if (!selectImage.get(selectImage.size() - 1).getPath().contains(addPath))
                    selectImage.add(addDefImage);
            }

            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }


    /**
     * Same tap behavior as OnImageItem, for the floor-plan grid.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter4.getItem(position);
            String path = localMedia.getPath();
            if (!path.contains(addPath)) {
                List<LocalMedia> upImages4 = new ArrayList<>();
                upImages4.addAll(selectImage4);
                upImages4.remove(addDefImage);
                PictureSelector.create(ReleaseOfficeNewActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, upImages4);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }

    }

    /**
     * Same removal rules as OnImageClose, for floor plans, with their 5-image grid.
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
                if (!selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath))
                    selectImage4.add(addDefImage);
            }
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }


    /**
     * Same tap behavior as OnImageItem, for the certificate grid.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LocalMedia localMedia = mediaPreviewAdapter3.getItem(position);
            String path = localMedia.getPath();
            if (!path.contains(addPath)) {
                List<LocalMedia> upImages3 = new ArrayList<>();
                upImages3.addAll(selectImage3);
                upImages3.remove(addDefImage);

                PictureSelector.create(ReleaseOfficeNewActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, upImages3);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Same removal rules as OnImageClose, for certificates, with their 3-image grid.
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
                if (!selectImage3.get(selectImage3.size() - 1).getPath().contains(addPath))
                    selectImage3.add(addDefImage);

            }

            mediaPreviewAdapter3.notifyDataSetChanged();
            setDeleteVisible("3");
        }
    }
}
