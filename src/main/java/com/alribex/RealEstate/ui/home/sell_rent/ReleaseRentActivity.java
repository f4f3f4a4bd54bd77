/*
 * Collects an owner's rental listing on one form and submits it. The fields are owner name and
 * title, phone plus two optional extra phones, an SMS code, city, community and
 * building/unit/room, room type, area, monthly rent and renovation. loadData fires three presenter
 * requests whose results come back through the handle callbacks and fill shared fields. Community
 * and building/unit/room choices arrive as EventBus posts that update releaseEntity. Submitting
 * validates the inputs, fills releaseEntity and calls addHousingRenting. A success shows a
 * commission dialog, or a toast when commission data never arrived, then closes and opens the
 * commission list.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.cretin.tools.cityselect.model.CityModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.SelectEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.extend.HomeReportSignUpHandle;
import com.alribex.RealEstate.mvp.extend.HomeReportSignUpPresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.PromptTimeHandle;
import com.alribex.RealEstate.mvp.extend.PromptTimePresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.release.AddHousingRentingPresenter;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.dialog.ReleaseRentDialog;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.PromptTimeEntity;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.OneClickDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.MyCommissionActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.MyTextWatcher;
import com.alribex.RealEstate.view.TitleBarView;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results come back through the six handle interfaces as the callback methods near the
 * end of the class. Those callbacks, the click handler and the EventBus subscribers all share the
 * string fields and releaseEntity.
 */
public class ReleaseRentActivity extends BaseMvpActivity implements GetOptionHandle,
        SmsCodeHandle, SucceedStringHandle, SellOwnerHandle, PromptTimeHandle,
        HomeReportSignUpHandle {
    private Context mContext = this;
    /**
     * Created in sendSucceed once a code has been sent and cancelled in onDestroy.
     */
    private CountDownTimerUtil mTimer;
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    /**
     * Most of these are read from the inputs when btn_next is tapped. cid and cname start from
     * UserManager in loadData, and cid is replaced by a city pick. q_id and q_type are also set by
     * onMessage, decoration only by the renovation picker.
     */
    private String mobile, name, cname, cid, q_id, measure, money,
            decoration, mobile1, mobile2, code, q_type;

    /**
     * Accumulates the request body. onReleaseMessage swaps in the posted instance, so the setters
     * run by btn_next write to whichever instance is current at that moment.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * Stays empty until a title row is tapped, and is appended straight onto the name on submit.
     */
    private String sex = "";
    private ReleaseRentDialog releaseRentDialog;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    /**
     * Request code for ChooseCityActivity, matched again in onActivityResult.
     */
    private static final int SELECT_REQUEST = 1;

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_phone1)
    EditText etPhone1;
    @BindView(R.id.iv_phone1_delete)
    ImageView ivPhoneDelete1;
    @BindView(R.id.et_phone2)
    EditText etPhone2;
    @BindView(R.id.iv_phone2_delete)
    ImageView ivPhoneDelete2;

    @BindView(R.id.img_sir)
    ImageView imgSir;
    @BindView(R.id.img_madam)
    ImageView imgMadam;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.ll_top_village)
    LinearLayout llTopVillage;

    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    private OptionEntity optionEntity;
    private CommissionEntity commissionEntity;
    private FillSkillsDialog fillSkillsDialog;

    /**
     * Starts the screen with a bare intent; nothing is read from intent extras here.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReleaseRentActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // The layout is shared in name with selling; createView relabels the price row for rent.
        return R.layout.activity_release_sell;
    }

    @Override
    protected void createView() {
        // While the soft keyboard is open btnNext is hidden, and it is shown again when the
        // keyboard closes.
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

        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initOptionData must run before initRoomTypeOptionsPicker, because the picker is built
        // from the four lists and the two colors filled there. Called the other way round, the
        // wheels would be empty and the colors 0.
        initListener();
        initEditListener();
        initOptionData();
        initRoomTypeOptionsPicker();
        // Turns the shared price row into a monthly rent row.
        tvPrice.setText("期望租金");
        etPrice.setHint("请输入期望租金 (必填)");
        tvYuan.setText("元/月");
        // Type "2" is set once here. The same "2" is passed to OneClickDialog and to
        // homeReportSignUp.
        releaseEntity.setType("2");
        v.setVisibility(View.GONE);
        llTopVillage.setVisibility(View.VISIBLE);
        // The title-bar back button only intercepts when prompt data has loaded, count2 is below 1
        // and the one-click dialog has not been handled yet. For example, count2 0 with isClick
        // false shows the dialog. After it is closed or confirmed isClick is true, so the next tap
        // finishes.
        titleTb.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promptTimeEntity!=null) {
                    if (promptTimeEntity.getCount2()<1 && !isClick){
                        showOneClickDialog();
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * Both buttons set isClick, so this dialog is shown at most once per activity instance.
     * Confirm also starts a request whose reply lands in homeReportSignUp, and the screen stays
     * open.
     */
    private void showOneClickDialog() {
        OneClickDialog oneClickDialog = new OneClickDialog(this,"2");
        oneClickDialog.show();
        oneClickDialog.setDialogClick(new OneClickDialog.DialogClick() {
            @Override
            public void doConfirm() {
                isClick = true;
                showRequestDialog();
                homeReportSignUpPresenter.homeReportSignUp("2");
            }

            @Override
            public void doClose() {
                isClick = true;
            }
        });
    }

    /**
     * Prefills the city from the logged-in user, then fires three independent requests. Their
     * replies arrive in getOption, getSellOwner and promptTime in any order. Until getOption
     * replies the renovation picker does not exist, which is why onClick guards it.
     */
    @Override
    protected void loadData() {
        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);

        getOptionPresenter.getOption();
        sellOwnerCommissionPresenter.getSellOwner();
        promptTimePresenter.promptTime();
    }

    private void initEditListener() {
        // Area takes decimal input limited by DecimalDigitsInputFilter(6, 2), and the third
        // watcher below also trims the whole-number part. Rent gets no filter and only the number
        // input type, so no decimal point is offered.
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPrice.addTextChangedListener(new MyTextWatcher());

        // The clear icon shows only for non-blank text; a field holding only spaces counts as
        // empty and hides it.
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
                // Without a decimal point, keep at most five digits
                final String str = s.toString();
                // Example: pasting "1234567" sets "123456", and setText re-runs this watcher,
                // which sets "12345". Five characters pass, so the loop stops. Only text without a
                // dot is trimmed, so "123456.5" is left to the input filter.
                if (!str.contains(".")) {
                    if (str.length() > 5) {
                        etMeasure.setText(str.substring(0, str.length() - 1));
                        // The new text has length str.length() - 1, so the cursor lands at its
                        // end.
                        etMeasure.setSelection(str.length() - 1);
                    }
                }
            }
        });
    }

    private void initListener() {

    }

    /**
     * Filled in initOptionData and read by both picker builders.
     */
    private int dividerColorRes, whiteColor;
    /**
     * The room-type wheel columns. The picker hands back indexes into these lists, and the text is
     * rebuilt from them.
     */
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    private OptionsPickerView optionsDecoration;
    private OptionsPickerView optionsRoomType;

    /**
     * Column ranges: room 1 to 10, hall 0 to 5, guard 0 to 9, balcony 0 to 6, kept as strings
     * because the picker displays them directly.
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
        guard.add("9");
        balcony.add("0");
        balcony.add("1");
        balcony.add("2");
        balcony.add("3");
        balcony.add("4");
        balcony.add("5");
        balcony.add("6");
    }

    /**
     * Last confirmed renovation index, restored each time the picker opens.
     */
    private int decorationSelectPos;

    /**
     * Only called from getOption, so optionEntity is set by then. A confirmed choice shows the
     * option's name in the field and stores its id in decoration as a string.
     */
    private void initOptions() {
        final List<OptionsItemEntity> renovationBean = optionEntity.getRenovation();

        // setDecorView makes the picker draw inside the R.id.rl container of this layout.
        optionsDecoration = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                decorationSelectPos = options1;
                String decorationStr = renovationBean.get(options1).getName();
                etRenovation.setText(decorationStr);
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
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .build();
        optionsDecoration.setPicker(renovationBean);
        // The wheel starts on the first entry, but decoration stays null until the user confirms.
        // Submit does not check it, so renovation may go out unset.
        optionsDecoration.setSelectOptions(0);
    }

    /**
     * These match setSelectOptions(2, 2, 1, 1) below: room[2]="3", hall[2]="2", guard[1]="1",
     * balcony[1]="1". roomType stays null until a pick is confirmed, so submit still requires one.
     */
    private int options1Select = 2, options2Select = 2, options3Select = 1, options4Select = 1;
    private String roomType, room_style;

    private void initRoomTypeOptionsPicker() {
        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                options4Select = options4;

                // room_style keeps only the room count, while roomType joins all four columns.
                // Indexes 2, 2, 1, 1 give "3" and "3房2厅1卫1阳台".
                room_style = room.get(options1);
                roomType = room.get(options1) + "房" +
                        hall.get(options2) + "厅" +
                        guard.get(options3) + "卫" +
                        balcony.get(options4) + "阳台";
                etRoomType.setText(roomType);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .build();
        // setNPicker gives four independent columns; a choice in one column does not change the
        // others.
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        optionsRoomType.setSelectOptions(2, 2, 1, 1);
    }

    /**
     * One handler serves every bound view and branches on the view id.
     */
    @OnClick({R.id.et_city, R.id.et_renovation, R.id.et_room_type, R.id.btn_next,
            R.id.iv_name_delete, R.id.iv_phone_delete, R.id.ll_sir, R.id.ll_madam,
            R.id.tv_get_code, R.id.iv_phone1_delete, R.id.iv_phone2_delete, R.id.iv_tip,
            R.id.ll_village})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_renovation:
                // Returns early when ButtonUtils reports a fast repeat tap.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // optionsDecoration is only built after getOption replies; before that a toast is
                // shown instead of opening it.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                optionsDecoration.setSelectOptions(decorationSelectPos);
                optionsDecoration.show();
                break;
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                // Reopens the wheels on the last confirmed room type, or on the defaults before
                // any pick.
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
            case R.id.iv_name_delete:
                etName.setText("");
                ivNameDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_phone_delete:
                etPhone.setText("");
                ivPhoneDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_phone1_delete:
                etPhone1.setText("");
                ivPhoneDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_phone2_delete:
                etPhone2.setText("");
                ivPhoneDelete2.setVisibility(View.GONE);
                break;
            // The two rows act as one radio choice: each tap swaps the icons and overwrites sex.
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
            case R.id.et_city:
                // The chosen city comes back through onActivityResult under SELECT_REQUEST.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_REQUEST);
                break;
            // Uses the same empty and format checks as submit. On success sendSucceed locks this
            // button behind a countdown.
            case R.id.tv_get_code: //获取验证码
                mobile = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort(getString(R.string.please_enter_phone_number));
                    return;
                }
                if (!CheckPhoneNumberUtil.isPhoneNum(mobile)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                showRequestDialog();
                mSmeCodePresenter.sendSmsCode(mobile);
                break;
            // The checks run in order and the first failure toasts and returns. The extra phones
            // are checked only when non-empty, and neither title nor renovation is required.
            case R.id.btn_next: {
                if (ButtonUtils.isFastDoubleClick()) return;
                name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                code = etCode.getText().toString();
                q_id = etHouseNumber.getText().toString();

                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();

                mobile1 = etPhone1.getText().toString().trim();
                mobile2 = etPhone2.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入业主称呼");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HToastUtil.showShort("请输入业主的联系电话");
                    return;
                }
                if (!CheckPhoneNumberUtil.isPhoneNum(mobile)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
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
                if (TextUtils.isEmpty(code)) {
                    HToastUtil.showShort(getString(R.string.please_enter_verification_code));
                    return;
                }
                if (TextUtils.isEmpty(cid)) {
                    HToastUtil.showShort("请选择城市");
                    return;
                }
                if (TextUtils.isEmpty(q_id)) {
                    HToastUtil.showShort("请输入小区名称及门牌号");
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
                // Area must parse to at least 1.0: "0.5" is rejected, "1" passes.
                if (Double.parseDouble(measure) < 1.0) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望租金");
                    return;
                }
                // Rent must be at least 1: "0" is rejected.
                if (Double.parseDouble(money) < 1.0) {
                    HToastUtil.showShort("请输入正确租金");
                    return;
                }

                // Qid takes the house-number field's text at submit time, over what onMessage
                // stored.
                releaseEntity.setQid(q_id);
                // The title is appended with no separator, so "Wang" with "先生" becomes "Wang先生".
                // With no title picked, only the name goes out.
                releaseEntity.setName(name + sex);
                releaseEntity.setMobile(mobile);
                releaseEntity.setCode(code);

                releaseEntity.setCid(cid);
                releaseEntity.setRoom(roomType);
                releaseEntity.setRoom_style(room_style);
                releaseEntity.setMeasure(measure);
                releaseEntity.setMoney(money);
                releaseEntity.setRenovation(decoration);

                releaseEntity.setMobile1(mobile1);
                releaseEntity.setMobile2(mobile2);
                // The reply arrives in succeedStr on success or in onLoadFail on failure.
                showProgressDialog("发布中");
                addHousingRentingPresenter.addHousingRenting(releaseEntity);
            }

            break;
            case R.id.iv_tip:
                showSkillDialog();
                break;
            case R.id.ll_village:
                CityVillageActivity.startRelease(mContext);
                break;
        }
    }

    /**
     * The city picker returns a CityModel under PreConst.data. Its extra becomes cid and its name
     * fills the city field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_REQUEST & resultCode == Activity.RESULT_OK) {
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());
        }
    }

    @InjectPresenter
    AddHousingRentingPresenter addHousingRentingPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Handles a community chosen through CityVillageActivity. The building, unit and room ids and
     * the house-number text are cleared so a previous community's room is not kept with the new
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectEvent event) {
        q_id = event.getQid();
        q_type = event.getQ_type();
        releaseEntity.setQid(q_id);
        releaseEntity.setQ_type(q_type);
        releaseEntity.setQ_name(event.getQ_name());
        etHouseNumber.setText("");
        releaseEntity.setBid("");
        releaseEntity.setUid("");
        releaseEntity.setRid("");
    }

    /**
     * Replaces the whole request entity with the posted one and shows its building, unit and room
     * names joined by dashes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity entity) {
        releaseEntity = entity;
        etHouseNumber.setText(entity.getB_name() + "-" + entity.getU_name() + "-" + entity.getR_name());
    }

    /**
     * Stores the options and builds the renovation picker from them; the picker exists only from
     * here on.
     */
    @Override
    public void getOption(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
        initOptions();
    }

    /**
     * Disables the button and runs a 60-second countdown that ticks every second. Each tick shows
     * the remaining seconds in a smaller grey text. onFinish restores the label, the color and the
     * size, and re-enables the button.
     */
    @Override
    public void sendSucceed(List<String> data) {
        dismissLoadingProgress();
        HToastUtil.showShort("已发送验证码");
        tvGetCode.setEnabled(false);
        mTimer = new CountDownTimerUtil(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This shows remaining seconds. With 45000 ms left, it shows 45.
                tvGetCode.setText("(" + (millisUntilFinished / 1000) + "s)" + "后重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.b6));
                tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                tvGetCode.setText("重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Failure callback: clears the progress indicator and toasts the server's message.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * Submit succeeded; the message is passed into the success dialog.
     */
    @Override
    public void succeedStr(String msg) {
        dismissLoadingProgress();
        showSuccessDialog(msg);
    }

    @InjectPresenter
    HomeReportSignUpPresenter homeReportSignUpPresenter;
    /**
     * Null until promptTime replies; while null, the back button finishes straight away.
     */
    PromptTimeEntity promptTimeEntity;
    @InjectPresenter
    PromptTimePresenter promptTimePresenter;
    /**
     * Set by either button of the one-click dialog, so that dialog is not offered again on a later
     * back tap.
     */
    private boolean isClick;

    /**
     * Created on first use and reused; "5" is passed to its constructor.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this,"5");
        }
        fillSkillsDialog.show();
    }

    private void showSuccessDialog(String  msg) {
        // Needs commissionEntity from getSellOwner. Without it, msg is shown as a toast and the
        // commission list opens directly. The dialog is built once, so a later msg does
        // not change the text of an existing dialog.
        if (releaseRentDialog == null && commissionEntity == null) {
            HToastUtil.showShort(msg);
            finish();
            MyCommissionActivity.start(ReleaseRentActivity.this,1);
            return;
        }
        // Built with the lease commission from getSellOwner. Once built, it keeps the first msg.
        if (releaseRentDialog == null) {
            releaseRentDialog = new ReleaseRentDialog(mContext,msg,commissionEntity.getLease());
        }
        // Whichever way the dialog is dismissed, the screen closes and the commission list opens
        // with argument 1.
        releaseRentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
                MyCommissionActivity.start(ReleaseRentActivity.this,1);
            }
        });
        releaseRentDialog.show();
    }

    @Override
    public void getSellOwner(CommissionEntity commissionEntity) {
        // Only stored; it is read when a submit succeeds, to decide between dialog and toast.
        this.commissionEntity = commissionEntity;
    }

    @Override
    public void promptTime(PromptTimeEntity promptTimeEntity) {
        // Only stored; the back button reads count2 from it.
        this.promptTimeEntity = promptTimeEntity;
    }

    @Override
    public void homeReportSignUp(String msg) {
        // Reply to the one-click sign-up: clears the progress indicator and toasts the message
        // without leaving the screen.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

}
