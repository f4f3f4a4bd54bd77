/*
 * Loads one office listing by id into an edit form and submits the changed fields, pictures, ID
 * card images and video; when style is "2" a pass/reject bar replaces the submit button. loadData
 * builds the option pickers and then requests the listing, and seeHousingSecond copies the reply
 * into releaseEntity and the views. Each picture grid shows a display list ending in a placeholder
 * add tile, kept index-aligned with an upload list, and a LocalMedia duration of 1 marks a path
 * already on the server. Submitting runs an ordered callback chain: house pictures, floor plans,
 * video, ID cards, certificates, then editOffice, whose editHouse reply closes the screen.
 * Building and house-number choices arrive as EventBus events.
 */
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
import com.alribex.RealEstate.mvp.house_agent.EditHouseHandle;
import com.alribex.RealEstate.mvp.house_agent.EditOfficePresenter;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingOfficePresenter;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingSecondHandle;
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

/***
 *
 * @description 写字楼房源编辑，房源s审核也用的这个
 */
public class EditReleaseOfficeActivity extends BaseMvpActivity implements SeeHousingSecondHandle, SucceedStringHandle, EditHouseHandle {
    /**
     * Request code for the city chooser started from et_city. onActivityResult tells it apart from
     * the image picker (2) and the video picker (166), so the three codes must stay distinct.
     */
    private static final int SELECT_REQUEST = 101;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.btn_next)
    TextView btnNext;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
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
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.et_towards)
    EditText etTowards;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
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
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.ll_review)
    LinearLayout llReview;

    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_house_introduction)
    EditText etHouseIntroduction;
    @BindView(R.id.tv_house_introduction_num)
    TextView tvHouseIntroductionNum;


    /**
     * The activity itself, used as the Context for pickers, dialogs, image loading and dp
     * conversion.
     */
    private Context mContext = this;
    /**
     * Form values read at submit time, plus selections made in other screens. cid comes from the
     * city chooser or the loaded listing and is required to submit. cardFrontUrl and cardBackUrl
     * hold either a server path, recognised by containing "owner", or a local file path. Only
     * local paths are uploaded, and an empty value means that side has no image.
     */
    private String name, mobile, mobile1, mobile2, cardFrontUrl, cardBackUrl, cid, cname, money, measure, rtext_rname,
            door_lock_code, key, special_remarks, year;
    /**
     * stringBuilder1 collects the comma-separated house picture paths while the upload chain runs.
     * onClick replaces it with a fresh builder on every submit, so paths from an earlier, failed
     * attempt are not carried over.
     */
    private StringBuilder stringBuilder1 = new StringBuilder(), stringBuilder2 = new StringBuilder();
    /**
     * upPass1 counts the house pictures already handled in the current submit. upImage1 also uses
     * it as the index of the next picture to examine, so it must equal the number of entries
     * appended to stringBuilder1.
     */
    private int upPass1 = 0, upPass2 = 0;
    /**
     * Running video compression task, kept so onDestroy can cancel it if the screen closes while
     * compressing.
     */
    VideoCompress.VideoCompressTask task;


    /**
     * Tells onActivityResult which target the image picker result belongs to: 1 house pictures, 3
     * certificates, 4 floor plans, 5 card front, 6 card back. It is set just before chooseImage
     * and read when the result returns, so it must not change while the picker is open.
     */
    private int chooseType = -1;//选择图片类型
    /**
     * Display list for the house picture grid: the pictures in upImages, in the same order,
     * followed by addDefImage while fewer than 15 pictures are shown. With 15 pictures the
     * placeholder is absent.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();//房源
    private List<LocalMedia> selectImage2 = new ArrayList<>();
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private List<LocalMedia> selectImage4 = new ArrayList<>();

    /**
     * Pictures to submit, index-aligned with the display lists (upImages with selectImage,
     * upImages3 with selectImage3, upImages4 with selectImage4). Close handlers remove the same
     * position from both lists and drag handlers swap both, so new code that edits one list has to
     * edit its partner too.
     */
    private List<LocalMedia> upImages = new ArrayList<>();//房屋图片
    private List<LocalMedia> upImages3 = new ArrayList<>();//不动产权证
    private List<LocalMedia> upImages4 = new ArrayList<>();//户型图

    /**
     * Adapters for the three grids, each reading its display list. onActivityResult,
     * setImgVideoData and the delete dialog pass the refreshed list back with setNewData.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;//房源
    private MediaPreviewAdapter mediaPreviewAdapter2;
    private MediaPreviewAdapter mediaPreviewAdapter3;//不动产证
    private MediaPreviewAdapter mediaPreviewAdapter4;//户型图

    /**
     * Placeholder shown as the last tile; tapping it opens the picker. The preview builders
     * recognise it by identity, and the click, drag and close handlers recognise it by its path
     * containing addPath, so its path has to keep that prefix.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0, 1, "image/png");
    /**
     * Server URLs returned by the upload callbacks for the ID card sides and the video.
     * oss_card_front also takes an existing server path when the front needs no upload, so
     * upImage2Back can join both sides. house_introduction holds the introduction text read at
     * submit.
     */
    private String oss_card_front, oss_card_back, oss_video, house_introduction;
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    /**
     * The listing being edited. seeHousingSecond replaces it with the loaded entity and
     * onReleaseMessage with the event entity. Submit fills it field by field before editOffice
     * sends it.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * style "2" switches the screen to review mode with the pass/reject bar; any other value gives
     * edit mode with a submit button. decoration, towards, floor, open_home, lease_term and
     * check_in hold option ids as strings. roomType is display text such as "3房2厅" or "大平层",
     * room_style is the room count or "0", and room_separate is "1" or "2".
     */
    private String style = "1", decoration, roomType, towards,
            floor, id, open_home, lease_term, check_in, videoUrl,
            q_id, q_type, facilities, room_separate, room_style;
    /**
     * Option lists taken from the cached OptionEntity. seeHousingSecond scans them to turn the
     * loaded ids into display names and start positions, so initOptions has to fill them before
     * the listing arrives.
     */
    List<OptionsItemEntity> renovationBean, orientationBeans, openHomeBeans, leaseTermBeans, checkInBeans, floorBeans;
    private boolean imgStatus, imgStatus2, imgStatus3, imgStatus4, videoStatus;
    /**
     * Wheel pickers, one per choice. The position fields that follow hold the last chosen index
     * for each picker and are passed to setSelectOptions before show, so a reopened picker starts
     * on the current value. options1Select to options3Select default to 3 rooms, 2 halls and
     * "可分割".
     */
    private OptionsPickerView optionsDecoration, optionsFloor,
            optionsRoomType, optionsTowards, optionsOpenHome, optionsLeaseTerm, optionsCheckIn, optionsHousingStatus, optionsPet;
    //分别是房 厅 门卫 阳台状态的位置
    private int options1Select = 2, options2Select = 2, options3Select = 0, options4Select = 1, viewTimePos, leaseTermSelectPos,
            checkInSelectPos, petSelectPos, towardSelectPos, houseStatusPos, decorationSelectPos, floorPos;
    /**
     * Dropdown option sets cached by UserManager. The renovation click checks it for null before
     * showing its picker.
     */
    private OptionEntity optionEntity;
    /**
     * Prefix that marks the placeholder tile. Any media whose path contains it opens the picker
     * when tapped and is never dragged.
     */
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * videoMax is the size above which upVideo compresses a local video before uploading it.
     * whiteColor and dividerColorRes are set in initRoomTypeOptionsPicker and then read by every
     * picker builder.
     */
    private int videoMax = 10, whiteColor, dividerColorRes;
    UndercarriageDialog undercarriageDialog;

    /**
     * Opens the editor for the listing whose id is passed as the PreConst.id extra; loadData reads
     * it back to request the listing.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, EditReleaseOfficeActivity.class)
                .putExtra(PreConst.id, id));
    }

    @InjectPresenter
    EditOfficePresenter editOfficePresenter;
    @InjectPresenter
    SeeHousingOfficePresenter seeHousingOfficePresenter;
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_office_new;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // Sets up the status bar and keyboard handling. While the soft keyboard is up, the bottom
        // action is hidden: the review bar in style "2", the submit button otherwise. It is shown
        // again when the keyboard closes.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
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

        // Registers with EventBus only once, since registering the same subscriber twice throws;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The title is set several times. The style check below decides the final text: "审核房源" in
        // review mode, "编辑写字楼" otherwise.
        titleTb.setTitle("录入写字楼");
        tvPrice.setText("期望租金");
        tvYuan.setText("元/月");

        if (style.equals("2")) {
            titleTb.setTitle("审核房源");
        } else {
            titleTb.setTitle("编辑写字楼");
        }
        tvCommunityName.setText("大厦名称");
        etCommunityName.setHint("请选择大厦名称(必选)");
        // Type "5" marks the entity as an office listing. seeHousingSecond sets it again on the
        // loaded entity, and the reject request passes the same "5".
        releaseEntity.setType("5");
        etHouseNumber.setFocusable(true);
        etHouseNumber.setFocusableInTouchMode(true);
        etHouseNumber.setHint("请输入楼栋及门牌号(必填)");
        rlFloor.setVisibility(View.GONE);
        // In review mode the pass/reject bar replaces the submit button; otherwise the button is
        // labelled "提交". The keyboard listener above uses the same style check to decide which of
        // the two to hide.
        if (style.equals("2")) {
            llReview.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            titleTb.setTitle("审核房源");
        } else {
            btnNext.setText("提交");
            titleTb.setTitle("编辑写字楼");
        }

        // Sets up the grids, listeners and room-type picker. initRoomTypeOptionsPicker also
        // assigns whiteColor and dividerColorRes, which the pickers built in initOptions read.
        initRv();
        initListener();
        initEditListener();
        initRoomTypeOptionsPicker();

        // Sizes the video card as one square tile of a five-column grid: (screen width − 70dp) /
        // 5. On a 1080px screen at density 3, 70dp is 210px, so each side is 870 / 5 = 174px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        sWidth = DensityUtil.getScreenWidth(mContext);

        layoutParams.width = (sWidth - DensityUtil.dip2px(mContext, 70)) / 5;
        layoutParams.height = layoutParams.width;
        cardVideo.setLayoutParams(layoutParams);

        // Gives the cover label the tile's width and places it one tile height plus 15dp below its
        // parent's top. On the screen above that is 174 + 45 = 219px. The left margin of 5 is in
        // pixels.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int b = layoutParams.width + DensityUtil.dip2px(mContext, 15);
        relativeLayoutParams.width = layoutParams.width;
        relativeLayoutParams.setMargins(5, b, 0, 0);
        tvCover.setLayoutParams(relativeLayoutParams);

        // Both text areas pass input through SpaceInputFilter and are capped at 200 and 100
        // characters, matching the "/200" and "/100" counters updated in initListener.
        etHouseIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(200)});
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    /**
     * Shows the cover label and the delete-all link only when the house grid holds at least one
     * real picture besides the placeholder (size above 1). Otherwise it empties home_img. Submit
     * relies on this when upImages is empty, because the chain then never writes home_img.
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
    protected void loadData() {
        // The id extra is read first. initOptions then builds the pickers and option lists before
        // the request, because seeHousingSecond looks up names and positions in those lists.
        id = getIntent().getStringExtra(PreConst.id);
        optionEntity = UserManager.getInstance().getOptionEntity();
        initOptions();
        seeHousingOfficePresenter.seeHousingOffice(id);
    }

    private void initEditListener() {
        // The area field accepts decimals through DecimalDigitsInputFilter and a decimal keyboard.
        // MyTextWatcher is attached to both area and price.
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        // The numeric input type limits rent to digits, so submit parses whole values such as
        // "3500".
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPrice.addTextChangedListener(new MyTextWatcher());
        // Shows the clear button only while the name has non-blank text; iv_name_delete empties
        // the field.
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
                // With no decimal point, caps the area's whole-number part at 5 digits by dropping
                // the last character: typing "123456" becomes "12345" with the cursor at 5.
                // setText re-enters this watcher with 5 characters, which changes nothing, so the
                // recursion stops.
                String text = s.toString();
                if (!text.contains(".") && text.length() > 5) {
                    etMeasure.setText(text.substring(0, text.length() - 1));
                    etMeasure.setSelection(text.length() - 1);
                }
            }
        });
    }

    /**
     * Rebuilds the picture grids, ID card images and video from the comma-separated server paths
     * in releaseEntity. Each loaded path becomes a LocalMedia with duration 1, the marker the
     * submit chain and the previews use for media already on the server. Each entry goes into both
     * the display list and the upload list.
     */
    private void setImgVideoData() {
        //房源图片
        String s = releaseEntity.getHome_img();
        if (!TextUtils.isEmpty(s)) {
            selectImage.clear();
            imgStatus = true;
            // "a.png,b.png" yields two entries in that order; a value without commas yields one.
            List<String> strings = Arrays.asList(s.split(","));
            for (int i = 0; i < strings.size(); i++) {
                LocalMedia localMedia = new LocalMedia(strings.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        // The add tile is appended only while there is room. A listing with 15 house pictures
        // shows no add tile, and chooseImage would then allow 15 − 15 + 1 = 1 more, but the tile
        // to reach it is gone.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();

        //业主身份证
        String s2 = releaseEntity.getOwner_status();
        // Owner ID images are stored as "front,back", and a single value fills only the front.
        // Each side loads from API_URI plus its relative path and shows its delete marker.
        if (!TextUtils.isEmpty(s2)) {
            imgStatus2 = true;
            List<String> strings2 = Arrays.asList(s2.split(","));
            cardFrontUrl = strings2.get(0);
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (strings2.size() > 1) {
                cardBackUrl = strings2.get(1);
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardBackUrl, ivCardBack);
                imgCardBackDelete.setVisibility(View.VISIBLE);
            }
        } else {
            imgStatus2 = false;
        }

        //户型图
        String s4 = releaseEntity.getRoom_img();
        // Floor plans follow the same pattern as house pictures, with a cap of 5 tiles.
        // setDeleteVisible("2") then shows the delete-all link or clears room_img.
        if (!TextUtils.isEmpty(s4)) {
            selectImage4.clear();
            imgStatus4 = true;
            List<String> strings = Arrays.asList(s4.split(","));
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

        //不动产证
        String s3 = releaseEntity.getReal_estate();
        // Certificates follow the same pattern with a cap of 3. setDeleteVisible("3") then handles
        // their link and real_estate.
        if (!TextUtils.isEmpty(s3)) {
            selectImage3.clear();
            imgStatus3 = true;
            List<String> strings = Arrays.asList(s3.split(","));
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

        // A loaded video keeps its relative server path in videoUrl, and the card shows a
        // thumbnail loaded from API_URI plus that path. upVideo skips the upload for any path
        // containing "second", "renting" or "office".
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
                // The counter updates on every change; 37 characters show "37/100".
                int length = s.length();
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
            public void afterTextChanged(Editable s) {
                int length = s.length();
                tvHouseIntroductionNum.setText(length + "/200");
            }
        });

        // Attaches the drag helpers to the house and floor-plan grids. Long-press drag is turned
        // off in the helpers, so a drag starts only through startDrag in the long-click listeners
        // below.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LocalMedia item = mediaPreviewAdapter.getItem(vh.getLayoutPosition());
                // The placeholder tile never starts a drag, so it stays last.
                if (!(item.getPath().contains(addPath))) {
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
                LocalMedia item = mediaPreviewAdapter4.getItem(vh.getLayoutPosition());
                if (!(item.getPath().contains(addPath))) {
                    room_helper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
    }


    private void initRv() {
        // All three grids use five columns, matching the video card width computed in createView.
        // Tapping a tile previews it or opens the picker. A child-view click removes that picture.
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

    //初始化数据选项
    private void initOptions() {

        //装修下拉框
        renovationBean = optionEntity.getRenovation();
        // Each single-wheel picker writes back three things on confirm: the chosen index, so the
        // next show starts there; the display name, into its field; and the option id as a string.
        // Renovation and orientation ids stay in fields until submit copies them into
        // releaseEntity.
        optionsDecoration = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                decorationSelectPos = options1;
                String tx = renovationBean.get(options1).getName();
                etRenovation.setText(tx);
                decoration = String.valueOf(renovationBean.get(options1).getId());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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
        // setPicker loads the list into the wheel. The selection starts at index 0 until the
        // loaded listing or a choice moves it.
        optionsDecoration.setPicker(renovationBean);
        optionsDecoration.setSelectOptions(0);

        //朝向
        orientationBeans = optionEntity.getOrientation();
        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                towardSelectPos = options1;
                String tx = orientationBeans.get(options1).getName();
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(tx);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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

        //看房方式
        openHomeBeans = optionEntity.getOpen_home();
        // Viewing method, lease term and check-in write their id into releaseEntity as soon as
        // they are chosen, in addition to their own field, so submit does not copy them again.
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                viewTimePos = options1;
                String tx = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(tx);
                releaseEntity.setOpen_home(open_home);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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

        //租期
        leaseTermBeans = optionEntity.getLease_term();
        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                leaseTermSelectPos = options1;
                String tx = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(tx);
                releaseEntity.setLease_term(lease_term);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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
                String tx = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(tx);
                releaseEntity.setCheck_in(check_in);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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
     * Builds the floor picker for a building with floor_num floors: ids 1 to N named "1楼" to "N楼",
     * so "3" gives 1楼, 2楼, 3楼. It resets floorPos to 0 and replaces any previous picker, so a
     * caller restoring a floor must set floorPos afterwards. floor_num must parse as an int.
     */
    private void initFloorOptions(String floor_num) {
        floorPos = 0;
        int floorNum = Integer.parseInt(floor_num);
        floorBeans = new ArrayList<>();
        for (int i = 0; i < floorNum; i++) {
            floorBeans.add(new OptionsItemEntity(i + 1, (i + 1) + "楼"));
        }
        optionsFloor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                floorPos = options1;
                String tx = floorBeans.get(options1).getName();
                // The picked floor id, for example "2", goes to floor, and submit copies it into
                // releaseEntity.
                floor = String.valueOf(floorBeans.get(options1).getId());
                etFloor.setText(tx);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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
     * Builds the room-type picker with three wheels: rooms "1" to "10", halls "0" to "5", and the
     * two separability choices. Its custom layout has two tabs. Room mode ("1") uses all wheels;
     * open-floor mode ("2") hides the room and hall wheels and keeps only separability.
     */
    private void initRoomTypeOptionsPicker() {

        for (int i = 0; i < 10; i++) {
            room.add(String.valueOf(i + 1));
        }

        for (int i = 0; i < 6; i++) {
            hall.add(String.valueOf(i));
        }
        guard.add("可分割");
        guard.add("不可分割");
        // These colours are assigned here and read by every other picker builder, so this method
        // has to run before initOptions and initFloorOptions.
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        //房型
        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Remembers all three wheel indexes so the next show and any tab switch restore
                // them.
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                // In room mode, indexes 2, 2, 0 give roomType "3房2厅", field text "3房2厅可分割" and
                // room_style "3". Open-floor mode ignores the room and hall wheels: roomType
                // becomes "大平层", the field shows only the separability text, and room_style is
                // "0".
                if (roomLayerType.equals("1")) {
                    roomType = room.get(options1) + "房" + hall.get(options2) + "厅";
                    etRoomType.setText(roomType + guard.get(options3));
                    room_style = room.get(options1);
                } else {
                    roomType = "大平层";
                    etRoomType.setText(guard.get(options3));
                    room_style = "0";
                }
                // Separability index 0 ("可分割") becomes "1" and index 1 becomes "2";
                // seeHousingSecond reverses this with parseInt − 1.
                room_separate = String.valueOf(options3 + 1);
                optionsRoomType.dismiss();
            }
        }).setLayoutRes(R.layout.dialog_office_room_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Runs while the picker is built. It stores the tab views and the first two wheels
                // in fields for initSelect and applies the current tab styling right away.
                Button btnSubmit = v.findViewById(R.id.btnSubmit);
                Button btnCancel = v.findViewById(R.id.btnCancel);
                LinearLayout ll_room = v.findViewById(R.id.ll_room);
                LinearLayout ll_layer = v.findViewById(R.id.ll_layer);
                tvRoom = v.findViewById(R.id.tv_room);
                tvLayer = v.findViewById(R.id.tv_layer);
                v1 = v.findViewById(R.id.v1);
                v2 = v.findViewById(R.id.v2);
                wheelView1 = v.findViewById(R.id.options1);
                wheelView2 = v.findViewById(R.id.options2);
                initSelect();

                // The custom submit button calls returnData, which reports the wheel positions to
                // the select listener above. That listener then dismisses the picker.
                btnSubmit.setOnClickListener(view -> optionsRoomType.returnData());
                ll_room.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switching tabs changes roomLayerType, re-applies the remembered
                        // positions and restyles the tabs and wheels. The choice only takes effect
                        // on submit.
                        roomLayerType = "1";
                        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
                        initSelect();
                    }
                });
                ll_layer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        roomLayerType = "2";
                        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
                        initSelect();
                    }
                });
                btnCancel.setOnClickListener(view -> optionsRoomType.dismiss());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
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

        // Loads the three lists as separate wheels, so each wheel keeps its own list whatever the
        // others show.
        optionsRoomType.setNPicker(room, hall, guard, null);
        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
    }


    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

    @OnClick({R.id.btn_next, R.id.iv_phone_delete, R.id.et_community_name, R.id.et_city, R.id.et_floor,
            R.id.et_renovation, R.id.card_front, R.id.card_back, R.id.card_video, R.id.et_towards,
            R.id.et_viewing_time, R.id.et_lease_term, R.id.et_check_in, R.id.iv_tip, R.id.et_room_type,
            R.id.tv_delete_house, R.id.tv_delete_room, R.id.tv_delete_certificate, R.id.img_card_front_delete,
            R.id.img_card_back_delete, R.id.img_delete, R.id.iv_name_delete, R.id.btn_review_fail, R.id.btn_review_success})
    public void onClick(View view) {
        // One handler serves every clickable view. Submit and review-pass share the same
        // validation and upload path.
        switch (view.getId()) {
            case R.id.btn_next:
            case R.id.btn_review_success:
                // Ignores a second tap within ButtonUtils' interval, so the upload chain is not
                // started twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Name, house number and lock code are trimmed. Phone, price, area, key, remarks
                // and introduction are taken exactly as typed.
                name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                rtext_rname = etHouseNumber.getText().toString().trim();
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

                // Extra phone numbers are optional; only a non-empty value is checked against
                // CheckPhoneNumberUtil.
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

                // q_id comes from the loaded listing or from a SelectEvent sent by the building
                // screen.
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入大厦区名称");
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

                // The area must be at least 1: "0.5" is rejected and "1" passes. The rent check
                // below works the same way.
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

                // ID card images must be both present or both absent. A front without a back, or a
                // back without a front, stops submit with a toast.
                if (TextUtils.isEmpty(cardFrontUrl) && !TextUtils.isEmpty(cardBackUrl)
                        || TextUtils.isEmpty(cardBackUrl) && !TextUtils.isEmpty(cardFrontUrl)) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }


                // Copies the form into releaseEntity. Viewing method, lease term and check-in are
                // already there, written by their pickers.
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
                // From here the request dialog stays up while the chain runs. Upload and
                // compression failure callbacks dismiss it, and editHouse or onLoadFail dismisses
                // it after the final request.
                showRequestDialog();
                // Walks the house pictures in order. Entries with duration 1 are server paths and
                // are appended unchanged. The first local picture starts upImage1 and ends this
                // loop by setting i past the end; upImage1's callback resumes from index upPass1.
                // For [A(server), B(local), C(server)]: append "A,", upload B, then the callback
                // appends B's URL, ",", "C", giving "A,urlB,C".
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    stringBuilder4 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1++;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            // Reached only when the last picture is a server path, so every
                            // picture is accounted for. The chain moves on to floor plans or, if
                            // there are none, straight to the video.
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                if (upImages4.size() > 0) {
                                    upRoom();
                                } else {
                                    // With no floor plans, room_img takes stringBuilder4, which
                                    // was reset above, so it is cleared.
                                    releaseEntity.setRoom_img(stringBuilder4.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            // Uploads the compressed copy when the picker produced one.
                            // AppInfo.isUriToPath turns the path into a file path before the
                            // upload.
                            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            i = upImages.size();
                        }
                    }
                } else {
                    // With no house pictures, home_img stays as setCover left it, and the chain
                    // goes to floor plans or the video.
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
                // Reject flow: UndercarriageDialog asks for the reason and statusHomeSet sends it.
                showOffDialog();
                break;
            case R.id.et_community_name:
                // The building chooser gets the current city id and type "5". Its choice comes
                // back as a SelectEvent, handled in onMessage.
                CommunityNameActivity.start(this, cid, "5");
                break;
            case R.id.et_city:
                // The city chooser's result is read in onActivityResult under SELECT_REQUEST.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_REQUEST);
                break;
            case R.id.et_floor:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The floor picker exists only after a building with a floor count was loaded or
                // chosen. An empty or "0" floorNum means there is none, so the user is asked to
                // pick the building number first.
                if (TextUtils.isEmpty(releaseEntity.getFloorNum()) || releaseEntity.getFloorNum().equals("0")) {
                    HToastUtil.showShort("请先选择大厦门牌号");
                    return;
                }
                hideSoftKeyBoard();
                optionsFloor.setSelectOptions(floorPos);
                optionsFloor.show();
                break;
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Restores the remembered wheel positions before showing.
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
            case R.id.et_renovation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // initOptions builds the renovation picker from optionEntity, so a null entity
                // means the options are not there yet.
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
                hideSoftKeyBoard();
                optionsTowards.setSelectOptions(towardSelectPos);
                optionsTowards.show();
                break;
            case R.id.et_viewing_time:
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
            case R.id.card_front:
                // An empty side opens the picker for one image (type 5); a filled side opens a
                // full-screen preview. Server paths, recognised by "owner", are prefixed with
                // API_URI; local paths are shown unchanged.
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
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                }
                break;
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
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                }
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
            case R.id.card_video:
                // With no video, tapping the tile opens the video picker; otherwise it plays the
                // video. Paths containing "second", "renting" or "office" are treated as relative
                // server paths: the player gets API_URI plus the path, and the same URL with a
                // snapshot query as its cover. A local file is passed as both the video and the
                // cover.
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, (UrlConstants.API_URI + videoUrl), (UrlConstants.API_URI + videoUrl) + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            // Clearing either side empties owner_status as a whole. The other side's URL is kept,
            // so submit stops at the both-or-neither check until that side is cleared too or the
            // missing one is picked again.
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

            // Removing the video clears both videoUrl and home_video. upVideo then skips the
            // upload, and the saved listing has no video unless a new one is picked.
            case R.id.img_delete:
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
        }
    }

    private void showOffDialog() {
        // On confirm, the dialog passes the entered text as progress. statusHomeSet receives type
        // "5", that text and the listing id, and succeedStr handles the reply.
        undercarriageDialog = new UndercarriageDialog(mContext, "2");
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String progress) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet("5", progress, releaseEntity.getId());
            }
        });
    }

    /**
     * How many images the picker may add: the cap minus the real pictures already shown. The
     * display list includes the placeholder while below the cap, hence the + 1. With 3 pictures
     * plus the placeholder (size 4), 15 − 4 + 1 = 12 more. Certificates cap at 3, floor plans at
     * 5, and each card side takes exactly 1. Any other chooseType throws, so callers must set it
     * first.
     */
    private void chooseImage() {
        //按图片类型计算还可选择的数量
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

        // Images come back to onActivityResult under request code 2. Compression is on, so the
        // later steps use getCompressPath whenever isCompressed is true.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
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
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否隐藏裁剪框网格
                .openClickSound(false)// 是否开启点击声音
                .forResult(2);//结果回调onActivityResult code

    }

    private void chooseVideo() {
        // Picks a single video. Recording is capped at 120 seconds, and gallery videos between 1
        // and 121 seconds are listed. The result returns under request code 166.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewVideo(true)// 是否可预览视频
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音
                .videoQuality(1)// 视频录制质量 0 or 1 int
                .videoMaxSecond(121)// 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(1)// 显示多少秒以内的视频or音频也可适用 int
                .recordVideoSecond(120)//录制视频秒数 int
                .forResult(166);//结果回调onActivityResult code

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches picker results by request code: SELECT_REQUEST for the city, 2 for images
        // (routed by chooseType) and 166 for the video. A cancelled picker returns a result other
        // than RESULT_OK and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // The city's id travels in CityModel's extra and becomes cid.
        if (requestCode == SELECT_REQUEST & resultCode == RESULT_OK) {//城市选择
            CityModel m = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(m.getCityName());
            cid = String.valueOf(m.getExtra());
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                case 1:
                    // New picks are appended after the existing pictures. The display list is then
                    // rebuilt from upImages, keeping both lists index-aligned, and the placeholder
                    // is re-added while under 15. Submit uploads every entry whose duration is not
                    // 1.
                    List<LocalMedia> localMediaList1 = PictureSelector.obtainMultipleResult(data);
                    upImages.addAll(localMediaList1);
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
                case 3:
                    List<LocalMedia> localMediaList3 = PictureSelector.obtainMultipleResult(data);
                    // Certificates are merged the same way with a cap of 3, and floor plans below
                    // with a cap of 5; setDeleteVisible then updates their delete-all links.
                    upImages3.addAll(localMediaList3);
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
                    List<LocalMedia> localMediaList4 = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(localMediaList4);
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
                case 5:
                    List<LocalMedia> localMediaList2 = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked image is used for a card side. Its compressed copy is
                    // preferred, converted to a file path and shown at once. The path has no
                    // "owner", so afterUpVideo will upload it.
                    if (localMediaList2 == null || localMediaList2.size() == 0) return;
                    LocalMedia localMedia = localMediaList2.get(0);
                    if (localMedia.isCompressed()) {
                        cardFrontUrl = localMedia.getCompressPath();
                    } else {
                        cardFrontUrl = localMedia.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(this, cardFrontUrl);

                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6:
                    List<LocalMedia> localMediaList22 = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList22 == null || localMediaList22.size() == 0) return;
                    LocalMedia localMedia22 = localMediaList22.get(0);
                    if (localMedia22.isCompressed()) {
                        cardBackUrl = localMedia22.getCompressPath();
                    } else {
                        cardBackUrl = localMedia22.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList == null || localMediaList.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = localMediaList.get(0).getPath();
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(this, videoUrl);
            }

            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int time = (int) localMediaList.get(0).getDuration() / 1000;

            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, deletes the compression output folder if one was created, and
        // cancels a compression that is still running.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (f != null) {
            FileUtil.clearFolder(f);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent event) {
        // A building was chosen in the building screen. If it differs from the stored building,
        // the unit, room and floor ids, the floor count and the floor text are cleared. The new
        // id, type and name are then stored.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity e) {
        // A house number was chosen in the next screen, and its entity replaces releaseEntity
        // outright. A unit named "0单元" is left out of the field text, so "A-101" is shown rather
        // than "A-1单元-101". The floor picker is rebuilt from the new floor count only when that
        // text changes, with floor cleared for a fresh choice. Without a floor count, floor
        // becomes "无".
        releaseEntity = e;
        if (e.getU_name().equals("0单元")) {
            if (!(e.getB_name() + "-" + e.getR_name()).equals(etHouseNumber.getText().toString())) {
                if (!TextUtils.isEmpty(e.getFloorNum())) {
                    initFloorOptions(e.getFloorNum());
                    floor = "";
                    etFloor.setText("");
                } else {
                    floor = "无";
                    etFloor.setText("无");
                }
            }
            etHouseNumber.setText(e.getB_name() + "-" + e.getR_name());
        } else {
            if (!(e.getB_name() + "-" + e.getU_name() + "-" + e.getR_name()).equals(etHouseNumber.getText().toString())) {
                if (!TextUtils.isEmpty(e.getFloorNum())) {
                    initFloorOptions(e.getFloorNum());
                    floor = "";
                    etFloor.setText("");
                } else {
                    floor = "无";
                    etFloor.setText("无");
                }
            }
            etHouseNumber.setText(e.getB_name() + "-" + e.getU_name() + "-" + e.getR_name());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent finishEvent) {
        // Closes on any FinishEvent whose type is not "1". editHouse and succeedStr each post a
        // FinishEvent before calling finish themselves.
        if (!"1".equals(finishEvent.getType())) {
            finish();
        }
    }

    @Override
    public void seeHousingSecond(ReleaseEntity e) {
        // Fills the form from the loaded listing. style and type "5" are forced onto the entity
        // before it replaces releaseEntity. Option ids are turned back into names and wheel
        // positions by scanning the lists built in initOptions. Each scan runs to the end, so if
        // ids repeat, the last match wins.
        e.setStyle(style);
        e.setType("5");
        releaseEntity = e;
        cid = e.getCid();
        cname = e.getCity();
        floor = e.getFloor_number();
        roomType = e.getRoom();
        room_style = e.getRoom_style();
        room_separate = e.getRoom_separate();
        towards = e.getOrientation();
        decoration = e.getRenovation();
        etName.setText(e.getName());
        etPhone.setText(e.getMobile());
        etCity.setText(cname);
        q_id = e.getQid();
        etCommunityName.setText(e.getQ_name());
        etHouseNumber.setText(e.getRtext_rname());
        etPrice.setText(e.getMoney());
        etMeasure.setText(e.getMeasure());

        // "1" means divisible; any other value shows "不可分割".
        String mSeparate = "不可分割";
        if (room_separate.equals("1")) {
            mSeparate = "可分割";
        }

        // An empty or "0" floor shows no text; "12" shows "12楼".
        if (!TextUtils.isEmpty(floor) && !floor.equals("0")) {
            etFloor.setText(floor + "楼");
        }

        String floor_num = e.getFloorNum();
        releaseEntity.setFloorNum(floor_num);
        // Rebuilds the floor picker for the building and points floorPos at the loaded floor:
        // floor_num "20" with floor "12" gives floorPos 11. initFloorOptions resets floorPos, so
        // this loop has to follow it.
        if (!TextUtils.isEmpty(floor_num)) {
            if (!floor_num.equals("0")) {
                initFloorOptions(floor_num);
                for (int i = 0; i < floorBeans.size(); i++) {
                    String id = floorBeans.get(i).getId() + "";
                    if (id.equals(floor)) {
                        floorPos = i;
                    }
                }
            }
        }

        for (int i = 0; i < orientationBeans.size(); i++) {
            OptionsItemEntity entity = orientationBeans.get(i);
            if ((entity.getId() + "").equals(towards)) {
                etTowards.setText(entity.getName());
                towardSelectPos = i;
            }
        }
        for (int i = 0; i < renovationBean.size(); i++) {
            OptionsItemEntity entity = renovationBean.get(i);
            if ((entity.getId() + "").equals(decoration)) {
                etRenovation.setText(entity.getName());
                decorationSelectPos = i;
            }
        }

        //拆分房型数据并绑定
        if (roomType.contains("房")) {
            // Parses the room count before "房": "3房2厅" gives options1Select 2. The hall count is
            // the single character before "厅", so the "2" gives options2Select 2. An open-floor
            // value contains neither, so the previous positions stay.
            int index = roomType.indexOf("房");
            options1Select = Integer.parseInt(roomType.substring(0, index)) - 1;
        }
        if (roomType.contains("厅")) {
            int index2 = roomType.indexOf("厅");
            options2Select = Integer.parseInt(roomType.substring(index2 - 1, index2));
        }

        //房型获选
        if (roomType.contains("大平层")) {
            etRoomType.setText(mSeparate);
        } else {
            etRoomType.setText(roomType + mSeparate);
        }
        // Reverses room_separate: "1" selects wheel index 0 and "2" index 1.
        options3Select = Integer.parseInt(room_separate) - 1;

        // room_style "0" opens the picker on the open-floor tab. initSelect needs the tab views
        // found when the picker was built.
        if (room_style.equals("0")) {
            roomLayerType = "2";
        } else {
            roomLayerType = "1";
        }
        initSelect();


        // Viewing method, lease term and check-in restore their id fields and wheel positions the
        // same way.
        open_home = e.getOpen_home();
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity entity = openHomeBeans.get(i);
            if ((entity.getId() + "").equals(open_home)) {
                etViewingTime.setText(entity.getName());
                viewTimePos = i;
            }
        }
        lease_term = e.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity entity = leaseTermBeans.get(i);
            if ((entity.getId() + "").equals(lease_term)) {
                etLeaseTerm.setText(entity.getName());
                leaseTermSelectPos = i;
            }
        }
        check_in = e.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity entity = checkInBeans.get(i);
            if ((entity.getId() + "").equals(check_in)) {
                etCheckIn.setText(entity.getName());
                checkInSelectPos = i;
            }
        }


        // Plain text fields. Setting the remark and the introduction also updates their counters
        // through the watchers added in initListener.
        etDoorLockCode.setText(e.getDoor_lock_code());
        etKey.setText(e.getKey_address());
        etRemark.setText(e.getSpecial_remarks());
        etHouseIntroduction.setText(e.getIntroduce());

        // Pictures and video come last, read by setImgVideoData from the entity just stored.
        setImgVideoData();
    }

    private void setIdType() {
        ReleaseEntity.RtextBean rtext = releaseEntity.getRtext();

        //大厦区
        if (!releaseEntity.getQid().equals("0")) {
            q_id = releaseEntity.getQid();
            q_type = "1";
        } else {
            q_id = rtext.getQ_name();
            q_type = "2";
            releaseEntity.setQ_name(q_id);
        }
        releaseEntity.setQid(q_id);
        releaseEntity.setQ_type(q_type);
        etCommunityName.setText(releaseEntity.getQ_name());

        //B楼栋
        String bid, b_type = "1";
        if (!releaseEntity.getBid().equals("0")) {
            bid = releaseEntity.getBid();
            b_type = "1";
        } else {
            bid = rtext.getB_name();
            releaseEntity.setB_name(bid);
            b_type = "2";
        }
        releaseEntity.setBid(bid);
        releaseEntity.setB_type(b_type);

        //u 单元
        String uid, u_type = "1";
        if (!releaseEntity.getUid().equals("0")) {
            uid = releaseEntity.getUid();
            u_type = "1";
        } else {
            uid = rtext.getU_name();
            releaseEntity.setU_name(uid);
            u_type = "2";
        }
        releaseEntity.setUid(uid);
        releaseEntity.setU_type(u_type);

        //r 门牌号
        String rid, r_type = "1";
        if (!releaseEntity.getRid().equals("0")) {
            rid = releaseEntity.getRid();
            r_type = "1";
        } else {
            rid = rtext.getR_name();
            releaseEntity.setR_name(rid);
            r_type = "2";
        }
        releaseEntity.setRid(rid);
        releaseEntity.setR_type(r_type);
    }


    private FillSkillsDialog fillSkillsDialog;

    private void showSkillDialog() {
        // The dialog is created on the first tap and reused afterwards.
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "7");
        }
        fillSkillsDialog.show();
    }

    /**
     * Active tab of the room-type picker: "1" is room/hall mode, "2" is open floor. The views
     * below are assigned in the picker's customLayout and stay null until it runs.
     */
    private String roomLayerType = "1";
    private TextView tvRoom, tvLayer;
    private WheelView wheelView1, wheelView2;
    private View v1, v2;

    private void initSelect() {
        // Styles the tabs: the active tab is selected and bold, and its marker view is visible. In
        // open-floor mode the room and hall wheels are removed from the layout.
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

    private void upImage1(String path) {
        // Uploads one house picture. On success it continues the walk started in onClick from
        // index upPass1: server paths are appended directly, and the next local picture triggers
        // another upImage1 and stops this loop. Whichever callback finishes the list writes
        // home_img and hands over to upRoom, or to upVideo with room_img taken from
        // stringBuilder4.
        OssUploadUtil.upLoadFile(path, 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder1.append(url);
                upPass1++;
                // A count below the list size means pictures remain, so a comma separates this URL
                // from the next entry.
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia media = upImages.get(i);
                        if (media.getDuration() == 1) {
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
                            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, path));
                            i = upImages.size();
                        }
                    }
                } else {
                    // This upload was the last picture.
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
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                // Failure stops the chain: the counter resets and the dialog closes on the UI
                // thread. Pictures uploaded before the failure keep their local entries, so the
                // next submit uploads them again.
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

    private void upImage2(String path) {
        // Uploads the card front. owner_status is first set to the new front URL plus cardBackUrl,
        // which is final when the back is a server path or empty. A local back is uploaded next
        // and overwrites it with both new URLs.
        OssUploadUtil.upLoadFile(path, 14, new UploadCallback() {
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
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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

    private void upImage2Back(String path) {
        // Uploads the card back and writes "front,back" using oss_card_front. That field holds
        // either the uploaded front or the existing server path set in afterUpVideo.
        OssUploadUtil.upLoadFile(path, 14, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_card_back = url;
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);
                afterOwner();
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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

    private void afterOwner() {
        // Certificate step, the last before saving. It uses the same walk as the house pictures,
        // with upImage3, and ends in editOfficePresenter.editOffice with real_estate set. With no
        // certificates, real_estate is set to an empty string and the listing is saved right away.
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
                        editOfficePresenter.editOffice(releaseEntity);
                    }
                } else {
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    upImage3(AppInfo.isUriToPath(mContext, path));
                    i = upImages3.size();
                }
            }
        } else {
            stringBuilder3 = new StringBuilder();
            releaseEntity.setReal_estate(stringBuilder3.toString());
            editOfficePresenter.editOffice(releaseEntity);
        }
    }

    /**
     * Accumulates certificate paths. upPass3 is its counter and next index, like upPass1.
     */
    StringBuilder stringBuilder3 = new StringBuilder();
    private int upPass3 = 0;

    private void upImage3(String path) {
        // Uploads one certificate and resumes the walk. The callback that finishes the list saves
        // the listing.
        OssUploadUtil.upLoadFile(path, 15, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder3.append(url);
                upPass3++;
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    for (int i = upPass3; i < upImages3.size(); i++) {
                        LocalMedia media = upImages3.get(i);
                        if (media.getDuration() == 1) {
                            stringBuilder3.append(upImages3.get(i).getPath());
                            upPass3++;
                            if (i < upImages3.size() - 1) {
                                stringBuilder3.append(",");
                            }
                            if (i == upImages3.size() - 1) {
                                releaseEntity.setReal_estate(stringBuilder3.toString());
                                editOfficePresenter.editOffice(releaseEntity);
                            }
                        } else {
                            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                            upImage3(AppInfo.isUriToPath(mContext, path));
                            i = upImages3.size();
                        }
                    }
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    editOfficePresenter.editOffice(releaseEntity);
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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
     * Floor plan counterpart of stringBuilder1 and upPass1, reset in upRoom.
     */
    StringBuilder stringBuilder4 = new StringBuilder();
    private int upPass4 = 0;

    private void upImage4(String path) {
        // Uploads one floor plan and resumes the walk. The callback that finishes the list sets
        // room_img and moves on to upVideo.
        OssUploadUtil.upLoadFile(path, 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder4.append(url);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    for (int i = upPass4; i < upImages4.size(); i++) {
                        LocalMedia media = upImages4.get(i);
                        if (media.getDuration() == 1) {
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
                            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                            upImage4(AppInfo.isUriToPath(mContext, path));
                            i = upImages4.size();
                        }
                    }
                } else {
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    upVideo();
                }
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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


    private void upVideo(String path) {
        // Uploads a local video file and stores the returned URL in home_video. The chain then
        // continues to afterUpVideo for the ID cards. On failure the dialog closes and the chain
        // stops.
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(path, 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                oss_video = url;
                releaseEntity.setHome_video(oss_video);
                afterUpVideo();
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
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
    public void succeedStr(String s) {
        // Reply to the reject action: shows the message, posts FinishEvent and closes the screen.
        dismissLoadingProgress();
        HToastUtil.showShort(s);
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }


    //编辑房源
    @Override
    public void editHouse(String message) {
        // The save succeeded. FinishEvent closes listening screens whose type check lets it
        // through. RefreshEvent and RefreshCommissionEvent with "3" are posted for listeners that
        // reload their data.
        dismissLoadingProgress();
        HToastUtil.showShort(message);
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
    }

    //图片
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {
        public OnImageItem() {
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // Tapping a picture opens the preview over all real pictures. Server entries (duration
            // 1) get API_URI prefixed, and local ones (duration 0) keep their path. The
            // placeholder is last and excluded, so the tapped position still points at the same
            // picture. Tapping the placeholder opens the picker for house pictures.
            LocalMedia item = mediaPreviewAdapter.getItem(position);
            if (!(item.getPath().contains(addPath))) {
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < selectImage.size(); i++) {
                    if (selectImage.get(i) != addDefImage) {
                        if (selectImage.get(i).getDuration() == 1) {
                            selectList.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage.get(i).getDuration() == 0) {
                            selectList.add(new LocalMedia(selectImage.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }
                }
                PictureSelector.create(EditReleaseOfficeActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    //图片
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        public OnImageClose() {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Removes the same index from both lists to keep them aligned, and clears home_img
            // once upImages is empty. A full grid of 15 has no placeholder, so after a removal the
            // add tile is appended again when the last tile is a picture: 15 pictures become 14
            // plus the add tile.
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

    //户型图
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {
        public OnImageItem4() {
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // Same preview and pick behaviour for floor plans, with chooseType 4.
            LocalMedia item = mediaPreviewAdapter4.getItem(position);
            if (!(item.getPath().contains(addPath))) {
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < selectImage4.size(); i++) {
                    if (selectImage4.get(i) != addDefImage) {
                        if (selectImage4.get(i).getDuration() == 1) {
                            selectList.add(new LocalMedia(UrlConstants.API_URI + selectImage4.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage4.get(i).getDuration() == 0) {
                            selectList.add(new LocalMedia(selectImage4.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }
                }
                PictureSelector.create(EditReleaseOfficeActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    //户型图
    class OnImageClose4 implements BaseQuickAdapter.OnItemChildClickListener {
        public OnImageClose4() {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Same removal for floor plans (cap 5). setDeleteVisible("2") clears room_img when
            // only the placeholder remains.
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

    //不动产证
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {
        public OnImageItem3() {
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // Same preview and pick behaviour for certificates, with chooseType 3.
            LocalMedia item = mediaPreviewAdapter3.getItem(position);
            if (!(item.getPath().contains(addPath))) {
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < selectImage3.size(); i++) {
                    if (selectImage3.get(i) != addDefImage) {
                        if (selectImage3.get(i).getDuration() == 1) {
                            selectList.add(new LocalMedia(UrlConstants.API_URI + selectImage3.get(i).getPath(), 1, 1, "image/png"));
                        } else if (selectImage3.get(i).getDuration() == 0) {
                            selectList.add(new LocalMedia(selectImage3.get(i).getPath(), 0, 1, "image/png"));
                        }
                    }
                }
                PictureSelector.create(EditReleaseOfficeActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    //不动产证
    class OnImageClose3 implements BaseQuickAdapter.OnItemChildClickListener {
        public OnImageClose3() {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Same removal for certificates (cap 3). setDeleteVisible("3") clears real_estate when
            // only the placeholder remains.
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
     * f is the compression output folder, deleted in onDestroy. outPath is the compressed file,
     * and sWidth is the screen width in pixels from createView.
     */
    File f;
    String outPath;
    private int sWidth;

    private void afterUpVideo() {
        // ID card step, run after the video. A local front (non-empty, without "owner") goes
        // through upImage2, which then takes care of the back. Otherwise the existing front is
        // kept in oss_card_front and only a local back is uploaded. With no local side, the chain
        // goes straight to the certificates and owner_status stays as it was.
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


    private void upRoom() {
        // Floor plan step, using the same walk as the house pictures with upPass4 and
        // stringBuilder4, both reset here. A list holding only server paths sets room_img and
        // moves on to upVideo without any upload.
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
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                upImage4(AppInfo.isUriToPath(mContext, path));
                i = upImages4.size();
            }
        }
    }


    private void upVideo() {
        // Uploads only a local video. An empty path, or one containing "second", "renting" or
        // "office", is treated as already stored, and the chain goes on to afterUpVideo. The size
        // FileSizeUtil returns for argument 3 is compared with videoMax, and larger files are
        // compressed first.
        if (!TextUtils.isEmpty(videoUrl) && !videoUrl.contains("second") && !videoUrl.contains("renting") && !videoUrl.contains("office")) {
            double l = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
            LogUtil.e("视频大小" + l);
            if (l > videoMax) {
                compression(videoUrl);
            } else {
                upVideo(videoUrl);
            }
        } else {
            afterUpVideo();
        }
    }

    private void compression(String path) {
        // Compresses into the public Movies directory under "/hhe/RealEstate/videos", keeping the
        // file name, then uploads the result through upVideo(path). A compression failure shows a
        // toast, closes the dialog and stops the chain.
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/" +
                    "videos");
            if (!f.exists()) {
                f.mkdirs();
            }
            // The substring from the last "/" keeps the slash, so "/x/clip.mp4" gives "/clip.mp4"
            // and outPath becomes the folder plus "/clip.mp4".
            String name = path.substring(path.lastIndexOf("/"));
            outPath = f.getPath() + name;
            task = VideoCompress.compressVideoMedium(path, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    double l = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                    LogUtil.e("压缩后视频大小" + l);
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
                    // Updates the dialog text only while the dialog is still showing; 42.7 becomes
                    // "压缩视频中42%，请稍候..." because the cast drops the fraction.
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


    SingleDialog deleteDialog;

    private void showDeleteDialog(String type) {
        // Confirms clearing a whole grid: "1" house pictures, "2" floor plans, "3" certificates.
        // On confirm, both lists are emptied and the single placeholder is put back. setCover or
        // setDeleteVisible then clears the matching entity field.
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

    private void setDeleteVisible(String type) {
        // A size above 1 means a real picture besides the placeholder. With none, room_img (floor
        // plans) or real_estate (certificates) is cleared.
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


    /***
     * 图标上下左右拖动布局
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多有LEFT和RIGHT
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Tiles can move in all four directions. The swipe flags are 0, so swiping never
            // removes a tile.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper
                    .RIGHT, 0);
        }

        /**
         *  拖拽切换时候会回调
         * @param recyclerView
         * @param source  拖动的
         * @param target  目标位置的ViewHolder
         * @return
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Adapter positions of the dragged tile and the tile under it.
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // Blocks a move that starts or ends on the last tile while that tile is the
            // placeholder. Because && binds before ||, a full grid without a placeholder allows
            // any move. With 3 pictures plus the add tile (size 4), 0 → 2 moves and 2 → 3 is
            // refused.
            if (!(toPosition == selectImage.size() - 1) && !(selectImage.size() - 1 == fromPosition) || !(selectImage.get(selectImage.size() - 1).getPath().contains(addPath))) {
                //需要判断边界问题 从上到下的时候 源坐标小于目标坐标
                if (fromPosition < toPosition) {
                    //不能大于图片数量否则会抛越界异常
                    for (int i = fromPosition; i < toPosition; i++) {
                        // Adjacent swaps shift the tiles in between: moving 0 → 2 on [A,B,C] swaps
                        // (0,1) and then (1,2), giving [B,C,A]. upImages gets the same swaps, so
                        // the submitted order follows the grid.
                        Collections.swap(selectImage, i, i + 1);
                        Collections.swap(upImages, i, i + 1);
                    }
                } else {
                    //从下往上的时候，目标坐标小于源坐标
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectImage, i, i - 1);
                        Collections.swap(upImages, i, i - 1);
                    }
                }
                // Animates the move using the positions read again from the view holders.
                mediaPreviewAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            } else {
                return true;
            }
            return false;

        }

        /**
         * 系统滑动回调
         * @param viewHolder
         * @param i
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        /**
         * 选择状态改变时候的回调
         * @param viewHolder
         * @param actionState
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the tile while it is dragged; clearView restores a scale of 1.0.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        /**
         * 拖拽结束时候会回调
         * @param recyclerView
         * @param viewHolder
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //恢复状态 不然会出现拖动后状态不正常的问题
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }

        }

        /**
         * 是否支持长按拖拽  false代表不支持一直点击拖拽，需要意一直长按来拖拽 true为1直支持
         * @return
         */
        @Override
        public boolean isLongPressDragEnabled() {
            // A drag starts only from startDrag in the long-click listener, which skips the
            // placeholder.
            return false;
        }
    });

    /**
     * Same drag behaviour for the floor-plan grid, swapping selectImage4 and upImages4 together.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多有LEFT和RIGHT
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper
                    .RIGHT, 0);
        }

        /**
         *  拖拽切换时候会回调
         * @param recyclerView
         * @param source  拖动的
         * @param target  目标位置的ViewHolder
         * @return
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // Same placeholder guard as the house grid. Moves go through adjacent swaps, so the
            // items in between shift.
            if (!(toPosition == selectImage4.size() - 1) && !(selectImage4.size() - 1 == fromPosition) || !(selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath))) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectImage4, i, i + 1);
                        Collections.swap(upImages4, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectImage4, i, i - 1);
                        Collections.swap(upImages4, i, i - 1);
                    }
                }
                mediaPreviewAdapter4.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            } else {
                return true;
            }
            return false;
        }

        /**
         * 系统滑动回调
         * @param viewHolder
         * @param i
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        /**
         * 选择状态改变时候的回调
         * @param viewHolder
         * @param actionState
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        /**
         * 拖拽结束时候会回调
         * @param recyclerView
         * @param viewHolder
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //恢复状态 不然会出现拖动后状态不正常的问题
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }

        }

        /**
         * 是否支持长按拖拽  false代表不支持一直点击拖拽，需要意一直长按来拖拽 true为1直支持
         * @return
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    });

}
