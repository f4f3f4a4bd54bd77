/*
 * Collects the second page of a sell listing: picker-backed choices, free-text fields, three
 * reorderable image grids, two ID-card images and one video, all kept in the ReleaseEntity handed
 * over by start. loadData restores fields and media from that entity and the option lists, and
 * each picker writes its choice straight back into the entity. Pressing next runs a strict chain
 * of uploads, in this order: house images, card front then back, certificate images, floor-plan
 * images, video. Each stage's success callback starts the next stage, or calls
 * addHousingSecondPresenter.addHousingSecond when nothing remains, and succeedStr then closes the
 * screen. finish copies the current on-screen state into the entity and posts it in a
 * ReleaseEntityEvent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.house_agent.AddHousingSecondPresenter;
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
import com.alribex.RealEstate.ui.mine.entity.ReleaseEntityEvent;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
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

/**
 * Implements SucceedStringHandle through succeedStr and onLoadFail; both dismiss the progress
 * dialog that the next button opens before the upload chain starts.
 */
public class ReleaseSellNextActivity extends BaseMvpActivity implements SucceedStringHandle {
    private Context mContext = this;

    /**
     * Injected presenter; addHousingSecond on it is the last call of every branch of the upload
     * chain, whether or not anything had to be uploaded first.
     */
    @InjectPresenter
    AddHousingSecondPresenter addHousingSecondPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.et_viewing_time)
    EditText etViewingTime;//看房方式
    @BindView(R.id.et_a_few_years)
    EditText etAFewYears;
    @BindView(R.id.et_property_situation)
    EditText etPropertySituation;
    @BindView(R.id.rv_real_estate_certificate)
    RecyclerView rvRealEstateCertificate;
    @BindView(R.id.et_sole_housing)
    EditText etSoleHousing;
    @BindView(R.id.et_door_lock_code)
    EditText etDoorLockCode;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.img_card_front_delete)
    ImageView imgCardFrontDelete;
    @BindView(R.id.img_card_back_delete)
    ImageView imgCardBackDelete;
    @BindView(R.id.et_academic_degree)
    EditText etAcademicDegree;
    @BindView(R.id.et_purchase_restrictio)
    EditText etPurchaseRestrictio;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_next)
    TextView btnNext;
    /**
     * These five hold the chosen option id as a string ("" + id). loadData compares that same form
     * against the entity's stored values, and every picker callback writes it back in that form
     * too.
     */
    private String open_home;//看房方式
    private String property;//产权情况
    private String is_limit;//是否限购
    private String sole_housing;//是否唯一住房
    private String academic_degree;//学位是否占用
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;

    /**
     * The oss_* fields receive paths reported by the upload callbacks; door_lock_code, key and
     * special_remarks are re-read from their EditTexts both when next is pressed and in finish.
     */
    private String oss_video;
    private String oss_card_front;
    private String oss_card_back;
    private String door_lock_code;
    private String key;
    private String special_remarks;

    /**
     * Resolved in initOptions and shared by every picker: the divider colour, plus white used for
     * the title background and the submit and cancel buttons.
     */
    private int dividerColorRes; //分割线颜色
    private int whiteColor; //白色
    private OptionsPickerView optionsOpenHome;//看房方式
    private OptionsPickerView optionsProperty;//产权情况
    private OptionsPickerView optionsIsLimit;//是否限购
    private OptionsPickerView optionsSoleHousing;//是否唯一住房
    private OptionsPickerView optionsDegree;//学位是否占用
    private OptionsPickerView optionsYear;//满几年
    /**
     * Option lists backing the six pickers; open_home, characteristic and property_right come from
     * optionEntity, while degree, sole-housing and purchase-limit lists come from CreateDataUtils.
     */
    List<OptionsItemEntity> openHomeBeans;
    List<OptionsItemEntity> characteristicBean;
    List<OptionsItemEntity> propertyRightBeans;
    List<OptionsItemEntity> degreeBeans;
    List<OptionsItemEntity> soleHousingBeans;
    List<OptionsItemEntity> isLimitBeans;
    private MediaPreviewAdapter mediaPreviewAdapter2;

    /**
     * Must be set before chooseImage, which throws for any value other than 1, 3, 4, 5 or 6, and
     * is read again in onActivityResult to decide which group the picked images belong to.
     */
    private int chooseType = -1;//选择图片的类型 1房屋 3证书 4户型 5身份证正面 6反面
    /**
     * For groups 1, 3 and 4 the builder collects the uploaded paths joined by commas and upPass
     * counts finished uploads, doubling as the index of the next file to send; three images give
     * "p1,p2,p3" with upPass ending at 3.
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
     * Each selectImage list is what its grid shows: the real media followed by addDefImage while
     * under the group's cap. The matching upImages list holds only the real media in the same
     * order, so index i refers to the same item in both.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private List<LocalMedia> selectImage3 = new ArrayList<>();
    private MediaPreviewAdapter mediaPreviewAdapter3;
    private List<LocalMedia> selectImage4 = new ArrayList<>();
    private MediaPreviewAdapter mediaPreviewAdapter4;

    /**
     * Positions here must stay aligned with selectImage; deletes remove the same index from both
     * lists and drags swap the same pairs in both.
     */
    private List<LocalMedia> upImages1 = new ArrayList<>();

    private List<LocalMedia> upImages3 = new ArrayList<>();
    private List<LocalMedia> upImages4 = new ArrayList<>();
    /**
     * The add tile of every grid. Its path starts with addPath, and every check for "is this the
     * add tile" is getPath().contains(addPath), so real media paths must never contain that
     * prefix.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0L, 1, "image/png");
    private String addPath = "android.resource://com.alribex.RealEstate";
    /**
     * Threshold compared in upVideo with FileSizeUtil.getFileOrFilesSize(videoUrl, 3); a larger
     * video is compressed before upload, an equal or smaller one is uploaded as is.
     */
    private int videoMax = 10;
    private boolean imgStatus;
    /**
     * Either a server path containing "owner" restored from the entity, a local file path from the
     * picker, or "" after delete; upImage2 and upImage2Back use the "owner" test to skip
     * re-uploading.
     */
    private String cardFrontUrl;
    private String cardBackUrl;
    private ReleaseEntity releaseEntity;
    private OptionEntity optionEntity;
    /**
     * Index of the last choice in each picker, restored with setSelectOptions before show so the
     * wheel reopens on the current value; 0 when nothing matched in loadData.
     */
    private int yearPos;
    private int propertyPos;
    private int soleHousePos;
    private int degreePos;
    private int purchasePos;
    private boolean imgStatus2;
    private boolean imgStatus3;
    private boolean imgStatus4;
    private int viewTimePos;
    private String year;
    private boolean videoStatus;
    SingleDialog deleteDialog;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.tv_delete_certificate)
    TextView tvDeleteCertificate;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    private int sWidth;

    /**
     * Both extras are required: loadData reads the entity as a Parcelable and casts the option
     * extra to OptionEntity, then dereferences both without null checks.
     */
    public static void start(Context context, ReleaseEntity releaseEntity, OptionEntity optionEntity) {
        context.startActivity(new Intent(context, ReleaseSellNextActivity.class)
                .putExtra(PreConst.data, releaseEntity)
                .putExtra(PreConst.option, optionEntity));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_sell_next;
    }

    @Override
    protected void createView() {
        // The keyboard listener hides the next button while the soft keyboard is up and shows it
        // again when it closes, so the button never floats above the keyboard.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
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
        titleTb.setTitle("录入出售房源");
        initRv();
        initListener();
        // The video card is made square at one fifth of the screen width minus 70dp; on a 1080 px
        // screen at density 3 that is (1080 - 210) / 5 = 174 px.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();

        sWidth = DensityUtil.getScreenWidth(mContext);
        lp.width = (sWidth - DensityUtil.dip2px(mContext, 70f)) / 5;
        lp.height = lp.width;
        cardVideo.setLayoutParams(lp);
        // The cover label takes the same width as a cell and is pushed down by one cell height
        // plus 15dp, with a 5 px left margin; setCover decides whether it is visible.
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        int sMargin = DensityUtil.dip2px(mContext, 15f);
        int topMargin = lp.width + sMargin;
        lp2.width = lp.width;
        lp2.setMargins(5, topMargin, 0, 0);
        tvCover.setLayoutParams(lp2);

        // SpaceInputFilter runs first, then the 100-character cap that the "/100" counter in
        // initListener assumes.
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});

    }

    @Override
    protected void loadData() {
        // Entity and options must be read before initOptions, which builds the pickers from
        // optionEntity and fills the bean lists that the matching loops below walk.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        optionEntity = (OptionEntity) getIntent().getSerializableExtra(PreConst.option);
        initOptions();

        open_home = releaseEntity.getOpen_home();
        // Finds the stored id among the options; if several match, the last one sets the text and
        // position, and if none match the field stays empty and viewTimePos keeps 0.
        for (int i = 0; i < openHomeBeans.size(); i++) {
            OptionsItemEntity openHomeBean = openHomeBeans.get(i);
            if (("" + openHomeBean.getId()).equals(open_home)) {
                etViewingTime.setText(openHomeBean.getName());
                viewTimePos = i;
            }
        }

        //满几年
        boolean isFind = false;
        // Unlike the other fields, this one uses a substring test, so the stored characteristic
        // only has to contain an option's id; when no option is found, year is cleared to "".
        year = releaseEntity.getCharacteristic();
        for (int i = 0; i < characteristicBean.size(); i++) {
            OptionsItemEntity yearBean = characteristicBean.get(i);
            if (!TextUtils.isEmpty(year) && year.contains("" + yearBean.getId())) {
                etAFewYears.setText(yearBean.getName());
                yearPos = i;
                isFind = true;
            }
        }
        if (!isFind) {
            year = "";
        }

        //产权情况
        property = releaseEntity.getProperty_right();
        // Same exact-id match as the viewing-time loop, feeding propertyPos so the picker reopens
        // on this choice.
        for (int i = 0; i < propertyRightBeans.size(); i++) {
            OptionsItemEntity propertyBean = propertyRightBeans.get(i);
            if (("" + propertyBean.getId()).equals(property)) {
                etPropertySituation.setText(propertyBean.getName());
                propertyPos = i;
            }
        }

        //唯一住房
        sole_housing = releaseEntity.getSoleHousing();
        // Exact-id match against the sole-housing list built by CreateDataUtils.
        for (int i = 0; i < soleHousingBeans.size(); i++) {
            OptionsItemEntity soleHousingBean = soleHousingBeans.get(i);
            if (("" + soleHousingBean.getId()).equals(sole_housing)) {
                etSoleHousing.setText(soleHousingBean.getName());
                soleHousePos = i;
            }
        }

        //学位
        academic_degree = releaseEntity.getAcademicDegree();
        for (int i = 0; i < degreeBeans.size(); i++) {
            OptionsItemEntity degreeBean = degreeBeans.get(i);
            if (("" + degreeBean.getId()).equals(academic_degree)) {
                etAcademicDegree.setText(degreeBean.getName());
                degreePos = i;
            }
        }

        //是否限购
        is_limit = releaseEntity.getIs_limit();
        for (int i = 0; i < isLimitBeans.size(); i++) {
            OptionsItemEntity isLimitBean = isLimitBeans.get(i);
            if (("" + isLimitBean.getId()).equals(is_limit)) {
                etPurchaseRestrictio.setText(isLimitBean.getName());
                purchasePos = i;
            }
        }

        // Free-text fields come back verbatim; the remark's TextWatcher updates the counter as
        // this text is set.
        etDoorLockCode.setText(releaseEntity.getDoor_lock_code());
        etKey.setText(releaseEntity.getKey_address());
        etRemark.setText(releaseEntity.getSpecial_remarks());

        // Must run after initRv, because it calls setNewData on the three adapters created there.
        setImgVideoData();
    }

    /**
     * Restores each image group from lists saved by an earlier finish. A null list means nothing
     * was saved, so the grid gets just the add tile and an empty upload list; a non-null list is
     * used as saved, add tile included.
     */
    private void setImgVideoData() {
        //房屋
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
        // setNewData must come before setCover, which only reads selectImage's size.
        mediaPreviewAdapter.setNewData(selectImage);

        setCover();

        //身份证
        String owner_status = releaseEntity.getOwner_status();
        // owner_status is "front,back" or a single path; a path containing "owner" is
        // server-relative and is loaded with UrlConstants.API_URI prefixed, anything else is
        // loaded as a local path. With one entry, cardBackUrl stays null.
        if (!TextUtils.isEmpty(owner_status)) {
            imgStatus2 = true;
            List<String> imgs = Arrays.asList(owner_status.split(","));
            cardFrontUrl = imgs.get(0);
            if (cardFrontUrl.contains("owner")) {
                ImageLoader.loadImage(mContext, UrlConstants.API_URI + cardFrontUrl, ivCardFront);
            } else {
                ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
            }
            imgCardFrontDelete.setVisibility(View.VISIBLE);
            if (imgs.size() > 1) {
                cardBackUrl = imgs.get(1);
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

        //户型
        selectImage4 = releaseEntity.getSelectImages4();
        upImages4 = releaseEntity.getUpImages4();
        // Floor-plan group: same null handling as the house grid; its delete button is driven by
        // setDeleteVisible("2"), not "4".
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

        //不动产权证
        selectImage3 = releaseEntity.getSelectImages3();
        upImages3 = releaseEntity.getUpImages3();
        // Certificate group, paired with setDeleteVisible("3").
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

        //视频
        videoUrl = releaseEntity.getHome_video();
        // A path containing "second", "renting" or "office" is taken as already on the server and
        // loaded with the API prefix; the same test is repeated in onClick and upVideo to decide
        // whether to play or upload from the server path.
        if (!TextUtils.isEmpty(videoUrl)) {
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            if (videoUrl.contains("second") || videoUrl.contains("renting")
                    || videoUrl.contains("office")) {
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
     * Wires the remark counter and the drag support of the house and floor-plan grids; the
     * certificate grid gets no drag helper.
     */
    private void initListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // The length is read after the input filters, so it never exceeds 100, for example
                // "37/100".
                int L = edt.length();
                tvRemarkNum.setText(L + "/100");
            }
        });

        // Both helpers return false from isLongPressDragEnabled, so a drag only starts through the
        // explicit startDrag calls in the long-click listeners below.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);
        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Long-pressing the add tile does nothing, which keeps it out of any drag.
                LocalMedia m1 = mediaPreviewAdapter.getItem(vh.getLayoutPosition());
                if (!m1.getPath().contains(addPath)) {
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
                LocalMedia m1 = mediaPreviewAdapter4.getItem(vh.getLayoutPosition());
                if (!m1.getPath().contains(addPath)) {
                    room_helper.startDrag(vh);
                }
            }

        });
    }

    /**
     * Created as a field initializer, so it exists before initListener attaches it in createView.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag in all four directions for a grid layout; swiping is disabled with zero swipe
            // flags.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
                source, RecyclerView.ViewHolder target) {
            // If either end of the move is the last slot and that slot holds the add tile, both
            // lists and the adapter are left untouched, which keeps the add tile pinned at the
            // end.
            int targetPos = target.getAdapterPosition();
            int fromPos = source.getAdapterPosition();
            if (targetPos == selectImage.size() - 1 || selectImage.size() - 1 == fromPos) {
                if (selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // Shifts the dragged item one step at a time. For fromPos 0 and targetPos 2, [A,B,C]
            // becomes [B,A,C] and then [B,C,A]. The same swaps run on upImages1 so both lists keep
            // the same order, which relies on the add tile never being moved.
            if (fromPos < targetPos) {
                for (int i = fromPos; i < targetPos; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages1, i, i + 1);
                }
            } else {
                for (int i = fromPos; i > targetPos; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages1, i, i - 1);
                }
            }
            // Tells the adapter about the single move; returning false leaves the reported move to
            // this notification.
            mediaPreviewAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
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
            // Any active drag enlarges the item to 1.1; clearView puts it back to 1.0.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.1f);//这里设置了拖动效果，想要是什么效果自己在这里写
                viewHolder.itemView.setScaleY(1.1f);

            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // If the RecyclerView is mid-layout the reset is skipped, and the view keeps its
            // enlarged scale.
            if (recyclerView.isComputingLayout()) {
                return;
            }
            viewHolder.itemView.setScaleX(1.0f);//恢复拖动前效果
            viewHolder.itemView.setScaleY(1.0f);
        }

    });

    /**
     * Drag helper for the floor-plan grid, mirroring house_helper over selectImage4 and upImages4.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int targetPos = target.getAdapterPosition();
            int fromPos = source.getAdapterPosition();
            // Same add-tile pin as in house_helper: a move touching the last slot while it holds
            // the add tile is ignored.
            if (targetPos == selectImage4.size() - 1 || selectImage4.size() - 1 == fromPos) {
                if (selectImage4.get(selectImage4.size() - 1).getPath().contains(addPath)) {
                    return true;
                }
            }
            // The dragged item is shifted step by step on both lists, as in house_helper, so the
            // order matches what notifyItemMoved shows.
            if (fromPos < targetPos) {
                for (int i = fromPos; i < targetPos; i++) {
                    Collections.swap(selectImage4, i, i + 1);
                    Collections.swap(upImages4, i, i + 1);
                }
            } else {
                for (int i = fromPos; i > targetPos; i--) {
                    Collections.swap(selectImage4, i, i - 1);
                    Collections.swap(upImages4, i, i - 1);
                }
            }
            mediaPreviewAdapter4.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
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
                viewHolder.itemView.setScaleX(1.1f);//这里设置了拖动效果，想要是什么效果自己在这里写
                viewHolder.itemView.setScaleY(1.1f);

            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (recyclerView.isComputingLayout()) {
                return;
            }
            viewHolder.itemView.setScaleX(1.0f);//恢复拖动前效果
            viewHolder.itemView.setScaleY(1.0f);
        }
    });

    /**
     * Three five-column grids. The house grid uses MediaPreviewNewAdapter, the others
     * MediaPreviewAdapter. Each adapter starts on the field list, and setImgVideoData and
     * onActivityResult later replace that list through setNewData.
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
     * Local file path after picking, server path restored from the entity, or "" after deleting;
     * upVideo and the card_video click both branch on its content.
     */
    private String videoUrl;

    /**
     * Runs once the presenter reports success. A FinishEvent is posted before finish(), finish
     * itself posts the ReleaseEntityEvent, and RefreshCommissionEvent with "6" is posted last.
     */
    @Override
    public void succeedStr(String s) {
        dismissLoadingProgress();
        HToastUtil.showShort(s);
        EventBus.getDefault().post(new FinishEvent());
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(null, "6"));
    }

    /**
     * A size above 1 means at least one real image, since the add tile sits at the end until the
     * cap of 15 is reached; for example one image plus the add tile gives 2 and shows the cover
     * label and the delete-all button.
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
     * Builds all six pickers, each attached to the view with id rl and starting at index 0.
     * onClick later moves each picker to its saved position just before showing it.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        //看房方式
        openHomeBeans = optionEntity.getOpen_home();
        // Each picker callback stores the index, turns the chosen item's id into a string, shows
        // the name and writes the id into releaseEntity at once. Picking index 2 whose id is 3
        // stores "3" in open_home.
        optionsOpenHome = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                viewTimePos = options1;
                String tx = openHomeBeans.get(options1).getName();
                open_home = String.valueOf(openHomeBeans.get(options1).getId());
                etViewingTime.setText(tx);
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
        // setPicker takes the entity list directly, so OptionsItemEntity must provide the text the
        // wheel displays.
        optionsOpenHome.setPicker(openHomeBeans);
        optionsOpenHome.setSelectOptions(0);

        //满几年
        characteristicBean = optionEntity.getCharacteristic();
        // Writes a single id into characteristic, although loadData matches this field by
        // substring.
        optionsYear = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                yearPos = options1;
                String tx = characteristicBean.get(options1).getName();
                year = String.valueOf(characteristicBean.get(options1).getId());
                etAFewYears.setText(tx);
                releaseEntity.setCharacteristic(year);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("满几年")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsYear.setPicker(characteristicBean);
        optionsYear.setSelectOptions(0);

        //产权情况
        propertyRightBeans = optionEntity.getProperty_right();
        optionsProperty = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                propertyPos = options1;
                String tx = propertyRightBeans.get(options1).getName();
                property = String.valueOf(propertyRightBeans.get(options1).getId());
                etPropertySituation.setText(tx);
                releaseEntity.setProperty_right(property);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("产权情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsProperty.setPicker(propertyRightBeans);
        optionsProperty.setSelectOptions(0);

        //学位是否占用
        degreeBeans = CreateDataUtils.createDegree();
        // Degree, sole-housing and purchase-limit pickers use fixed lists from CreateDataUtils,
        // not data from optionEntity.
        optionsDegree = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                degreePos = options1;
                String tx = degreeBeans.get(options1).getName();
                academic_degree = String.valueOf(degreeBeans.get(options1).getId());
                etAcademicDegree.setText(tx);
                releaseEntity.setAcademicDegree(academic_degree);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("学位是否占用")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsDegree.setPicker(degreeBeans);
        optionsDegree.setSelectOptions(0);

        //是否唯一住房
        soleHousingBeans = CreateDataUtils.createSoleHousing();
        optionsSoleHousing = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                soleHousePos = options1;
                String tx = soleHousingBeans.get(options1).getName();
                sole_housing = String.valueOf(soleHousingBeans.get(options1).getId());
                etSoleHousing.setText(tx);
                releaseEntity.setSoleHousing(sole_housing);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否家庭唯一住房")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsSoleHousing.setPicker(soleHousingBeans);
        optionsSoleHousing.setSelectOptions(0);

        //是否限购
        isLimitBeans = CreateDataUtils.createIsLimit();
        optionsIsLimit = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                purchasePos = options1;
                String tx = isLimitBeans.get(options1).getName();
                is_limit = String.valueOf(isLimitBeans.get(options1).getId());
                etPurchaseRestrictio.setText(tx);
                releaseEntity.setIs_limit(is_limit);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("是否限购")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsIsLimit.setPicker(isLimitBeans);
        optionsIsLimit.setSelectOptions(0);
    }

    /**
     * Presenter failure path: closes the progress dialog opened by next and shows the message; all
     * form state is left intact, so pressing next again restarts the chain.
     */
    @Override
    public void onLoadFail(String s) {
        dismissLoadingProgress();
        HToastUtil.showShort(s);
    }

    /**
     * One handler for all ButterKnife clicks; picker fields are opened through clicks, not typing.
     */
    @OnClick({R.id.img_delete, R.id.et_viewing_time, R.id.et_a_few_years, R.id.et_property_situation,
            R.id.et_sole_housing, R.id.et_academic_degree, R.id.et_purchase_restrictio,
            R.id.iv_tip, R.id.btn_next, R.id.tv_delete_house, R.id.tv_delete_room,
            R.id.tv_delete_certificate, R.id.card_video, R.id.card_front, R.id.card_back,
            R.id.img_card_front_delete, R.id.img_card_back_delete,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_house://房屋图片删除
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_room://户型图片删除
                showDeleteDialog("2");
                break;
            case R.id.tv_delete_certificate://不动产权证删除
                showDeleteDialog("3");
                break;
            // Removing either side clears owner_status entirely, while the other side's URL stays
            // in its field; finish and the upload chain rebuild owner_status from whatever
            // remains.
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
            // With no video, the picker opens. Otherwise the player starts: a server path gets the
            // API prefix plus a video snapshot query string as its cover, and a local path is
            // passed as both video and cover.
            case R.id.card_video://视频
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    if (videoUrl.contains("second") || videoUrl.contains("renting")
                            || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.card_front://身份证正面
                // With no front image, one picture is picked (type 5 allows only one). Otherwise
                // the existing image opens in the full-screen preview, with the API prefix added
                // to server paths.
                if (TextUtils.isEmpty(cardFrontUrl)) {
                    chooseType = 5;
                    chooseImage();
                } else {
                    List<LocalMedia> medias = new ArrayList<>();
                    LocalMedia e = new LocalMedia();
                    if (cardFrontUrl.contains("owner")) {
                        e.setPath(UrlConstants.API_URI + cardFrontUrl);
                    } else {
                        e.setPath(cardFrontUrl);
                    }
                    medias.add(e);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, medias);
                }
                break;
            case R.id.card_back://身份证反面
                if (TextUtils.isEmpty(cardBackUrl)) {
                    chooseType = 6;
                    chooseImage();
                } else {
                    List<LocalMedia> medias = new ArrayList<>();
                    LocalMedia e = new LocalMedia();
                    if (cardBackUrl.contains("owner")) {
                        e.setPath(UrlConstants.API_URI + cardBackUrl);
                    } else {
                        e.setPath(cardBackUrl);
                    }
                    medias.add(e);
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, medias);
                }
                break;
            case R.id.et_a_few_years://满几年
                // isFastDoubleClick guards against opening the same picker twice; the keyboard is
                // hidden first so it does not cover the wheel.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsYear.setSelectOptions(yearPos);
                optionsYear.show();
                break;
            case R.id.et_property_situation://产权情况
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsProperty.setSelectOptions(propertyPos);
                optionsProperty.show();
                break;
            case R.id.et_sole_housing://是否唯一住房
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsSoleHousing.setSelectOptions(soleHousePos);
                optionsSoleHousing.show();
                break;
            case R.id.et_academic_degree:
                if (ButtonUtils.isFastDoubleClick()) {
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
                hideSoftKeyBoard();
                optionsIsLimit.setSelectOptions(purchasePos);
                optionsIsLimit.show();
                break;
            case R.id.et_viewing_time:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsOpenHome.setSelectOptions(viewTimePos);
                optionsOpenHome.show();
                break;
            // Submit path: checks the card pair, copies the text fields into the entity, opens the
            // progress dialog, then starts the upload chain at its first non-empty stage.
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                door_lock_code = etDoorLockCode.getText().toString().trim();
                key = etKey.getText().toString();
                special_remarks = etRemark.getText().toString();
                // Both card sides or neither: a front path with an empty back (or the reverse)
                // stops here with a toast, which is what lets upImage2 always chain to
                // upImage2Back.
                if ((TextUtils.isEmpty(cardFrontUrl)
                        && !TextUtils.isEmpty(cardBackUrl)) || (TextUtils.isEmpty(cardBackUrl)
                        && !TextUtils.isEmpty(cardFrontUrl))) {
                    HToastUtil.showShort("请上传全部身份证明或者不传");
                    return;
                }
                releaseEntity.setDoor_lock_code(door_lock_code);
                releaseEntity.setKey_address(key);
                releaseEntity.setSpecial_remarks(special_remarks);
                // The dialog stays up across the whole chain; only a failure callback, onLoadFail
                // or succeedStr dismisses it.
                showProgressDialog("发布中");

                // Resetting upPass1 and the builder before the first upload means a retry after a
                // failed upload starts again from image 0 with an empty path list.
                if (upImages1.size() > 0) {
                    LocalMedia m1 = upImages1.get(0);
                    String path = m1.isCompressed() ? m1.getCompressPath() : m1.getPath();
                    // Uses the compressed file when the picker produced one, resolved through
                    // AppInfo.isUriToPath before it is handed to the uploader.
                    String realFile = AppInfo.isUriToPath(mContext, path);
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    upImage1(realFile);//房屋
                } else {
                    // With no house images, the chain starts at the ID card, then certificates,
                    // then floor plans, then video; with none of these, the entity is submitted
                    // directly.
                    if (!TextUtils.isEmpty(cardFrontUrl)) {
                        upImage2(cardFrontUrl);//身份证正
                    } else {
                        if (upImages3.size() > 0) {
                            LocalMedia m3 = upImages3.get(0);
                            String path = m3.isCompressed() ? m3.getCompressPath() : m3.getPath();
                            String realFile = AppInfo.isUriToPath(mContext, path);
                            upPass3 = 0;
                            stringBuilder3 = new StringBuilder();
                            upImage3(realFile);//证
                        } else {
                            if (upImages4.size() > 0) {
                                LocalMedia m4 = upImages4.get(0);
                                String path = m4.isCompressed() ? m4.getCompressPath() : m4.getPath();
                                String realFile = AppInfo.isUriToPath(mContext, path);
                                upPass4 = 0;
                                stringBuilder4 = new StringBuilder();
                                upImage4(realFile);//户型
                            } else {
                                if (!TextUtils.isEmpty(videoUrl)) {
                                    upVideo();
                                } else {
                                    addHousingSecondPresenter.addHousingSecond(releaseEntity);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.iv_tip://技巧
                showSkillDialog();
                break;
            // Deleting the video puts the add image back and clears both videoUrl and the entity's
            // home_video, so neither upload nor finish carries the old path.
            case R.id.img_delete://删除视频
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                releaseEntity.setHome_video("");
                videoStatus = false;
                break;
            default:
                break;
        }
    }

    /**
     * The cap counts the add tile, which is why 1 is added back. With 4 house images plus the add
     * tile, size is 5 and max is 15 - 5 + 1 = 11. When a grid is full the add tile is gone, so
     * this path cannot be reached for it.
     */
    private void chooseImage() {
        int max;
        switch (chooseType) {
            case 1://房屋
                max = 15 - selectImage.size() + 1;
                break;
            case 3://证
                max = 3 - selectImage3.size() + 1;
                break;
            case 4://户型
                max = 5 - selectImage4.size() + 1;
                break;
            case 5://身份证正
            case 6://身份证反
                // Both card sides allow exactly one image.
                max = 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }
        // Request code 2 is what onActivityResult matches for images; compression is on, so
        // results may carry a compress path that later steps prefer.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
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
     * Single video of 1 to 121 seconds from the gallery, or a recording of up to 120 seconds;
     * request code 166 routes the result.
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
                .videoQuality(1)//影响视频大小
                .videoMaxSecond(121)
                .videoMinSecond(1)
                .recordVideoSecond(120)
                .forResult(166);
    }

    /**
     * Image results are routed by the chooseType set just before the picker opened; results with
     * other request codes, or without RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                case 1://房屋
                    List<LocalMedia> localMedias1 = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended to the upload list, then the grid list is rebuilt
                    // from it with the add tile only below the cap; for example 4 existing plus 11
                    // new house images gives 15 and no add tile.
                    upImages1.addAll(localMedias1);

                    // Only reachable when the group was empty and the picker returned nothing.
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
                case 3://证
                    List<LocalMedia> localMedias4 = PictureSelector.obtainMultipleResult(data);
                    upImages3.addAll(localMedias4);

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
                case 4://户型
                    List<LocalMedia> localMedias3 = PictureSelector.obtainMultipleResult(data);
                    upImages4.addAll(localMedias3);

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
                // Card results only set the path field and delete icon; the entity's owner_status
                // is written later, by upImage2Back or by finish.
                case 5://身份证正
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias == null || medias.size() == 0) {
                        return;
                    }
                    LocalMedia media = medias.get(0);
                    // Prefers the compressed file, then resolves it to a file path, the same form
                    // upImage2 uploads.
                    if (media.isCompressed()) {
                        cardFrontUrl = media.getCompressPath();
                    } else {
                        cardFrontUrl = media.getPath();
                    }
                    cardFrontUrl = AppInfo.isUriToPath(ReleaseSellNextActivity.this, cardFrontUrl);
                    imgCardFrontDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardFrontUrl, ivCardFront);
                    break;
                case 6://反面
                    List<LocalMedia> medias2 = PictureSelector.obtainMultipleResult(data);
                    if (medias2 == null || medias2.size() == 0) {
                        return;
                    }
                    LocalMedia media2 = medias2.get(0);
                    if (media2.isCompressed()) {
                        cardBackUrl = media2.getCompressPath();
                    } else {
                        cardBackUrl = media2.getPath();
                    }
                    cardBackUrl = AppInfo.isUriToPath(ReleaseSellNextActivity.this, cardBackUrl);
                    imgCardBackDelete.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, cardBackUrl, ivCardBack);
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias == null || medias.size() == 0) {
                videoStatus = false;
                return;
            }
            videoUrl = medias.get(0).getPath();
            // Other paths are kept as the picker returned them.
            if (videoUrl.contains("content://")) {
                videoUrl = AppInfo.getRealPathFromUri(ReleaseSellNextActivity.this, videoUrl);
            }
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            int duration = (int) medias.get(0).getDuration() / 1000;
            ImageLoader.loadImage(mContext, videoUrl, ivVideo);
            videoStatus = true;
        }
    }

    /**
     * Tapping a real image opens the preview with the add tile removed; since the add tile is
     * always last, the tapped position still indexes the same image in the shortened list.
     */
    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping the add tile starts a house-image pick with type 1.
            if (!mediaPreviewAdapter.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage);
                list.remove(addDefImage);
                PictureSelector.create(ReleaseSellNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    /**
     * Removing an item takes the same index out of both lists, which depends on the order
     * invariant kept by the drag helpers.
     */
    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            selectImage.remove(position);
            upImages1.remove(position);

            // When the last real image goes, the entity's stored home_img is cleared as well, so a
            // stale upload list is not submitted.
            if (upImages1.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }

            // The add tile is put back after a delete from a full grid: 15 images become 14 with a
            // real image last, so the tile is appended again. A single remaining entry is left as
            // is.
            if (selectImage.size() > 1 && !selectImage.get(selectImage.size() - 1)
                    .getPath().contains(addPath)) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    /**
     * Uploads the house images one at a time: each success appends a path and either recurses on
     * the next file or, after the last, stores the comma-joined list in home_img and moves to the
     * next stage.
     */
    private void upImage1(String file) {
        OssUploadUtil.upLoadFile(file, 8, new UploadCallback() {

            @Override
            public void onUploadFileSuccess(String path) {
                super.onUploadFileSuccess(path);
                // A comma is added only when another file follows, so the joined list has no
                // trailing comma.
                stringBuilder1.append(path);
                upPass1++;
                if (upPass1 < upImages1.size()) {
                    stringBuilder1.append(",");
                    LocalMedia m1 = upImages1.get(upPass1);
                    String path1 = m1.isCompressed() ? m1.getCompressPath() : m1.getPath();
                    String realFile = AppInfo.isUriToPath(mContext, path1);
                    upImage1(realFile);
                } else {
                    // After the house images, the chain follows the same order as the next-button
                    // branch, minus this stage.
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    if (!TextUtils.isEmpty(cardFrontUrl)) {
                        upImage2(cardFrontUrl);//身份证正
                    } else {
                        if (upImages3.size() > 0) {
                            LocalMedia m3 = upImages3.get(0);
                            String path3 = m3.isCompressed() ? m3.getCompressPath() : m3.getPath();
                            String realFile = AppInfo.isUriToPath(mContext, path3);
                            upPass3 = 0;
                            stringBuilder3 = new StringBuilder();
                            upImage3(realFile);//证
                        } else {
                            if (upImages4.size() > 0) {
                                LocalMedia m4 = upImages4.get(0);
                                String path4 = m4.isCompressed() ? m4.getCompressPath() : m4.getPath();
                                String realFile = AppInfo.isUriToPath(mContext, path4);
                                upPass4 = 0;
                                stringBuilder4 = new StringBuilder();
                                upImage4(realFile);//户型
                            } else {
                                if (!TextUtils.isEmpty(videoUrl)) {
                                    upVideo();
                                } else {
                                    addHousingSecondPresenter.addHousingSecond(releaseEntity);
                                }
                            }
                        }
                    }
                }
            }

            // A failure stops the chain. The counter is reset and the dialog and toast run through
            // runOnUiThread; the builder keeps partial paths until next resets it.
            @Override
            public void onUploadFileFail(String error) {
                super.onUploadFileFail(error);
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
     * Uploads the card front and then always continues to the back, which the next-button check
     * guarantees is non-empty when the front is set.
     */
    private void upImage2(String file) {
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String s) {
                super.onUploadFileSuccess(s);
                oss_card_front = s;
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
        };
        // A server path (contains "owner") is already uploaded, so the success callback is called
        // directly with it and no upload happens.
        if (file.contains("owner")) {
            callback.onUploadFileSuccess(file);
        } else {
            OssUploadUtil.upLoadFile(file, 10, callback);
        }
    }

    /**
     * Same skip-or-upload rule for the back side; on success it writes both sides to owner_status
     * and continues with certificates, floor plans, video or the direct submit.
     */
    private void upImage2Back(String file) {
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String s) {
                super.onUploadFileSuccess(s);
                oss_card_back = s;

                // Stored as "front,back", the same format setImgVideoData splits.
                releaseEntity.setOwner_status(oss_card_front + "," + oss_card_back);

                if (upImages3.size() > 0) {
                    LocalMedia m3 = upImages3.get(0);
                    String path = m3.isCompressed() ? m3.getCompressPath() : m3.getPath();
                    String realFile = AppInfo.isUriToPath(mContext, path);
                    upPass3 = 0;
                    stringBuilder3 = new StringBuilder();
                    upImage3(realFile);//证
                } else {
                    if (upImages4.size() > 0) {
                        LocalMedia m4 = upImages4.get(0);
                        String path = m4.isCompressed() ? m4.getCompressPath() : m4.getPath();
                        String realFile = AppInfo.isUriToPath(mContext, path);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(realFile);//户型
                    } else {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            upVideo();
                        } else {
                            addHousingSecondPresenter.addHousingSecond(releaseEntity);
                        }
                    }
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
        };
        if (file.contains("owner")) {
            callback.onUploadFileSuccess(file);
        } else {
            OssUploadUtil.upLoadFile(file, 10, callback);
        }
    }

    /**
     * Certificate grid click: preview real images, or pick more with type 3 from the add tile.
     */
    class OnImageItem3 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter3.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage3);
                list.remove(addDefImage);
                PictureSelector.create(ReleaseSellNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 3;
                chooseImage();
            }
        }
    }

    /**
     * Certificate delete: same paired removal and add-tile restore as the house grid, clearing the
     * entity's real_estate when the group empties.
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

            if (selectImage3.size() > 1 && !selectImage3.get(selectImage3.size() - 1)
                    .getPath().contains(addPath)) {
                selectImage3.add(addDefImage);
            }
            mediaPreviewAdapter3.notifyDataSetChanged();
            setDeleteVisible("3");
        }
    }

    /**
     * Sequential certificate upload; after the last file, real_estate gets the joined list and the
     * chain goes on to floor plans, video or submit.
     */
    private void upImage3(String file) {
        OssUploadUtil.upLoadFile(file, 11, new UploadCallback() {

            @Override
            public void onUploadFileSuccess(String path) {
                super.onUploadFileSuccess(path);
                stringBuilder3.append(path);
                upPass3++;
                // upPass3 is both the number of finished uploads and the index of the next file,
                // so the chain ends once it equals the list size.
                if (upPass3 < upImages3.size()) {
                    stringBuilder3.append(",");
                    LocalMedia m3 = upImages3.get(upPass3);
                    String path3 = m3.isCompressed() ? m3.getCompressPath() : m3.getPath();
                    String realFile = AppInfo.isUriToPath(mContext, path3);
                    upImage3(realFile);
                } else {
                    releaseEntity.setReal_estate(stringBuilder3.toString());
                    if (upImages4.size() > 0) {
                        LocalMedia m4 = upImages4.get(0);
                        String path4 = m4.isCompressed() ? m4.getCompressPath() : m4.getPath();
                        String realFile = AppInfo.isUriToPath(mContext, path4);
                        upPass4 = 0;
                        stringBuilder4 = new StringBuilder();
                        upImage4(realFile);//户型
                    } else {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            upVideo();
                        } else {
                            addHousingSecondPresenter.addHousingSecond(releaseEntity);
                        }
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
     * Floor-plan grid click: preview, or pick with type 4 from the add tile.
     */
    class OnImageItem4 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!mediaPreviewAdapter4.getItem(position).getPath().contains(addPath)) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectImage4);
                list.remove(addDefImage);
                PictureSelector.create(ReleaseSellNextActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            } else {
                chooseType = 4;
                chooseImage();
            }
        }
    }

    /**
     * Floor-plan delete: paired removal, room_img cleared when empty, and the delete button
     * refreshed with "2".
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

            if (selectImage4.size() > 1 && !selectImage4.get(selectImage4.size() - 1)
                    .getPath().contains(addPath)) {
                selectImage4.add(addDefImage);
            }
            mediaPreviewAdapter4.notifyDataSetChanged();
            setDeleteVisible("2");
        }
    }

    /**
     * Sequential floor-plan upload; after the last file, room_img is set and only the video or the
     * submit remain.
     */
    private void upImage4(String file) {
        OssUploadUtil.upLoadFile(file,16, new UploadCallback() {

            @Override
            public void onUploadFileSuccess(String path) {
                super.onUploadFileSuccess(path);
                stringBuilder4.append(path);
                upPass4++;
                if (upPass4 < upImages4.size()) {
                    stringBuilder4.append(",");
                    LocalMedia m4 = upImages4.get(upPass4);
                    String path4 = m4.isCompressed() ? m4.getCompressPath() : m4.getPath();
                    String realFile = AppInfo.isUriToPath(mContext, path4);
                    upImage4(realFile);
                } else {
                    // Floor plans are the last image stage, so the chain either uploads a local
                    // video or submits now.
                    releaseEntity.setRoom_img(stringBuilder4.toString());
                    if (!TextUtils.isEmpty(videoUrl)) {
                        upVideo();
                    } else {
                        addHousingSecondPresenter.addHousingSecond(releaseEntity);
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
     * Uploads one local video file (original or compressed), stores the returned path in
     * home_video, then submits the entity.
     */
    private void upVideo(String file) {
        // Replaces the dialog text, including the compression progress text when called after
        // compression.
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(file,9, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String path) {
                super.onUploadFileSuccess(path);
                oss_video = path;
                releaseEntity.setHome_video(oss_video);
                addHousingSecondPresenter.addHousingSecond(releaseEntity);
            }

            // The dialog is dismissed directly in the callback and only the toast is posted
            // through runOnUiThread.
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
     * Entry point for the video stage. A server path is written to home_video and submitted
     * without re-uploading; a local file is compressed first only when it exceeds videoMax.
     */
    private void upVideo() {
        if (videoUrl.contains("second") || videoUrl.contains("renting")
                || videoUrl.contains("office")) {
            releaseEntity.setHome_video(videoUrl);
            addHousingSecondPresenter.addHousingSecond(releaseEntity);
            return;
        }
        // The size is measured on the current local path; the result is logged before the
        // threshold check.
        double srcSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
        LogUtil.e("视频大小" + srcSize);
        if (srcSize > videoMax) {//超过上限压缩一下
            compression(videoUrl);
        } else {
            upVideo(videoUrl);
        }
    }

    //压缩
    private String outPath;
    /**
     * Kept so onDestroy can cancel a compression that has not finished.
     */
    VideoCompress.VideoCompressTask task;

    /**
     * Compresses into a fixed folder under the public Movies directory, keeping the source file
     * name. "/sdcard/DCIM/a.mp4" gives name "/a.mp4" and outPath "<folder>/a.mp4"; on success the
     * compressed file goes to upVideo(String).
     */
    private void compression(String videoUrl) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            //目录
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            // The folder is created on first use; onDestroy later empties it through videoDir.
            if (!videoDir.exists()) {//如果文件夹不存在
                videoDir.mkdirs();//创建文件夹
            }
            //视频路径
            String name = videoUrl.substring(videoUrl.lastIndexOf("/"));
            // The substring keeps the leading "/", so outPath is the folder path directly followed
            // by it.
            outPath = videoDir.getPath() + name;
            task = VideoCompress.compressVideoMedium(videoUrl, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    // The compressed size is logged before the upload starts.
                    double size = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                    LogUtil.e("压缩后视频大小" + size);
                    if (outPath != null) {
                        upVideo(outPath);
                    }
                }

                // A compression failure ends the chain with a toast and closes the dialog.
                @Override
                public void onFail() {
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                // Updates the dialog text only while it is showing; a percent of 42.7 is shown as
                // 42.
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
     * Set only when compression runs; stays null otherwise, so onDestroy skips clearing.
     */
    File videoDir;

    private FillSkillsDialog fillSkillsDialog;

    /**
     * The tips dialog is created once with "5" and reused on later taps.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }


    /**
     * Empties the compression output folder and cancels a compression task that has not reached
     * FINISHED.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Runs on every exit, including after succeedStr. It copies the text fields, the media lists,
     * the video path and the card paths into the entity and posts it, so loadData can restore the
     * same state next time.
     */
    @Override
    public void finish() {
        super.finish();
        door_lock_code = etDoorLockCode.getText().toString().trim();
        key = etKey.getText().toString();
        special_remarks = etRemark.getText().toString();
        releaseEntity.setDoor_lock_code(door_lock_code);
        releaseEntity.setKey_address(key);
        releaseEntity.setSpecial_remarks(special_remarks);

        // Saving both lists of each group lets setImgVideoData restore the grid, add tile
        // included, together with its aligned upload list.
        releaseEntity.setUpImages1(upImages1);
        releaseEntity.setSelectImages(selectImage);

        releaseEntity.setUpImages3(upImages3);
        releaseEntity.setSelectImages3(selectImage3);

        releaseEntity.setUpImages4(upImages4);
        releaseEntity.setSelectImages4(selectImage4);

        // Stores videoUrl as currently held, local or server path, or "" after delete.
        releaseEntity.setHome_video(videoUrl);

        // Rebuilds owner_status from the current card paths: front only gives "f", back only gives
        // "b", both give "f,b".
        String owner_status = "";
        if (!TextUtils.isEmpty(cardFrontUrl)) {
            owner_status = cardFrontUrl;
        }
        if (!TextUtils.isEmpty(cardBackUrl)) {
            if (TextUtils.isEmpty(owner_status)) {
                owner_status = cardBackUrl;
            } else {
                owner_status = cardFrontUrl + "," + cardBackUrl;
            }
        }
        releaseEntity.setOwner_status(owner_status);

        // Delivers the updated entity to any EventBus subscriber.
        EventBus.getDefault().post(new ReleaseEntityEvent(releaseEntity));
    }

    /**
     * Builds a new confirmation dialog each time. Type "1" is the house grid, "2" the floor-plan
     * grid and "3" the certificate grid, a different numbering from chooseType.
     */
    private void showDeleteDialog(String type) {
        deleteDialog = new SingleDialog(this);
        deleteDialog.show();
        // The title is set after show, matching the order this dialog is used in here.
        if (type.equals("1")) {
            deleteDialog.setTitle("确定删除全部房屋图片吗？");
        } else if (type.equals("2")) {
            deleteDialog.setTitle("确定删除全部房屋户型图吗？");
        } else if (type.equals("3")) {
            deleteDialog.setTitle("确定删除全部不动产权证吗？");
        }
        // On confirm, the chosen group is reset to just the add tile, its upload list and entity
        // field are cleared, and its delete control is refreshed.
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            if (type.equals("1")) {
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages1.clear();
                imgStatus = false;
                releaseEntity.setHome_img("");
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            } else if (type.equals("2")) {
                selectImage4.clear();
                selectImage4.add(addDefImage);
                upImages4.clear();
                imgStatus4 = false;
                releaseEntity.setRoom_img("");
                mediaPreviewAdapter4.setNewData(selectImage4);
                setDeleteVisible(type);
            } else if (type.equals("3")) {
                selectImage3.clear();
                selectImage3.add(addDefImage);
                upImages3.clear();
                imgStatus3 = false;
                releaseEntity.setReal_estate("");
                mediaPreviewAdapter3.setNewData(selectImage3);
                setDeleteVisible(type);
            }
        });
    }

    /**
     * A size above 1 means at least one real image besides the add tile; only "2" and "3" are
     * handled, since the house grid's delete button is driven by setCover.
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

}
