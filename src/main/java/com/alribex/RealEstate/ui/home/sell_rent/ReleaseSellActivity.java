/*
 * Collects a seller's listing for a second-hand home, checks it and submits it as a ReleaseEntity
 * through AddHousingSecondPresenter. loadData starts three requests in parallel: decoration
 * options, the seller commission info and a prompt count. Their callbacks fill fields that the
 * click handlers and dialogs read later, so the decoration picker and the success dialog depend on
 * which replies have arrived. The residential compound and the building, unit and room come back
 * through EventBus events, and the city comes back through an activity result. The owner's phone
 * number is verified by SMS code, with a 60-second countdown before a new code can be requested.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.alribex.RealEstate.mvp.release.AddHousingSecondPresenter;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.dialog.ReleaseSecondDialog;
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
 * 发布房源（二手房）
 */
public class ReleaseSellActivity extends BaseMvpActivity implements GetOptionHandle,
        SmsCodeHandle, SucceedStringHandle, SellOwnerHandle, PromptTimeHandle, HomeReportSignUpHandle {
    /**
     * Kept as a field so that anonymous listeners and picker builders can use the activity as a
     * Context without qualifying this.
     */
    private Context mContext = this;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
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
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    @InjectPresenter
    AddHousingSecondPresenter addHousingSecondPresenter;
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    PromptTimePresenter promptTimePresenter;
    @InjectPresenter
    HomeReportSignUpPresenter homeReportSignUpPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    /**
     * The following string fields are copied from the inputs when the next button is pressed and
     * then written into releaseEntity; cid and roomType are instead set by the city result and the
     * room-type picker.
     */
    private String money;
    private String measure;
    private String q_id;
    private String cid;
    private String cname;
    private String decoration;
    private String mobile;
    private String mobile1;
    private String mobile2;
    private String room_style;
    /**
     * Request code for ChooseCityActivity; onActivityResult handles only this code.
     */
    private static final int SELECT_REQUEST = 1;
    /**
     * Created on each successful SMS send; onDestroy cancels it so that its ticks stop updating
     * tvGetCode after the screen is gone.
     */
    private CountDownTimerUtil mTimer;
    private String code;
    private String name;
    /**
     * Stays null until the room-type picker is confirmed, so the submit check forces a confirmed
     * choice even though the wheels already show a default.
     */
    private String roomType;
    private OptionEntity optionEntity;
    /**
     * Index of the last chosen decoration, used to reopen the picker at the same row.
     */
    private int decorationSelectPos;
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    private int dividerColorRes;
    private OptionsPickerView optionsDecoration;
    private OptionsPickerView optionsRoomType;
    private int whiteColor;
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * Appended to the owner name on submit; it stays empty if neither title row is tapped, so the
     * name is then sent unchanged.
     */
    private String sex = "";
    /**
     * These four default indices match setSelectOptions(2, 2, 1, 1) in initRoomTypeOptionsPicker,
     * which is 3 rooms, 2 halls, 1 bath and 1 balcony in the lists built by initOptionData.
     */
    private int options1Select = 2;
    private int options2Select = 2;
    private int options3Select = 1;
    private int options4Select = 1;
    private ReleaseSecondDialog releaseSecondDialog;
    private CommissionEntity commissionEntity;
    private String q_type;
    private FillSkillsDialog fillSkillsDialog;
    PromptTimeEntity promptTimeEntity;
    /**
     * Becomes true once the one-click dialog has been confirmed or closed, so later back presses
     * just finish.
     */
    private boolean isClick;

    /**
     * Launches this screen with no extras; all state starts from loadData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReleaseSellActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Hides the next button while the soft keyboard is up and shows it again when the keyboard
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
        // EventBus throws when the same subscriber registers twice, hence the guard; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks the entity as type "1"; onReleaseMessage replaces the whole entity with the event
        // object.
        releaseEntity.setType("1");
        initListener();
        initEditListener();
        // initOptionData must run before initRoomTypeOptionsPicker, because the builder reads the
        // divider and white colors and setNPicker reads the four lists that it fills.
        initOptionData();
        initRoomTypeOptionsPicker();
        // The back arrow first offers the one-click dialog when the prompt count has arrived and
        // getCount1() is below 1, once only; otherwise, or before the count arrives, it just
        // finishes.
        titleTb.getLeftLayout().setOnClickListener(view -> {
            if (promptTimeEntity != null && promptTimeEntity.getCount1() < 1 && !isClick) {
                showOneClickDialog();
            } else {
                finish();
            }
        });
    }

    /**
     * Either button sets isClick, so a second back press finishes. Confirm also sends
     * homeReportSignUp("1"), whose reply comes to homeReportSignUp as a toast, and the screen
     * stays open.
     */
    private void showOneClickDialog() {
        OneClickDialog oneClickDialog = new OneClickDialog(this, "1");
        oneClickDialog.show();
        oneClickDialog.setDialogClick(new OneClickDialog.DialogClick() {
            @Override
            public void doConfirm() {
                showRequestDialog();
                isClick = true;
                homeReportSignUpPresenter.homeReportSignUp("1");
            }

            @Override
            public void doClose() {
                isClick = true;
            }
        });
    }

    /**
     * The default city comes from UserManager and can be replaced through ChooseCityActivity. The
     * three requests answer through getOption, getSellOwner and promptTime, in any order.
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


    /**
     * Shared failure callback for the presenters: it closes any progress dialog and shows the
     * server or error message.
     */
    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

    /**
     * Both number fields get a decimal filter plus a watcher from MyTextWatcher. A separate
     * watcher further down limits the integer-only length of each field.
     */
    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.addTextChangedListener(new MyTextWatcher());
        // Each of these watchers shows the clear icon next to its field while the trimmed text is
        // non-empty and hides it otherwise.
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
        etPhone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivPhoneDelete1.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneDelete1.setVisibility(View.GONE);
                }
            }
        });
        etPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivPhoneDelete2.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneDelete2.setVisibility(View.GONE);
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

            // When there is no decimal point, text longer than 5 characters loses its last
            // character. For example, typing "123456" becomes "12345" with the cursor at 5. The
            // setText call fires this watcher again, but 5 characters pass, so the trimming stops
            // there.
            @Override
            public void afterTextChanged(Editable s) {
                String textMalMoney = s.toString();
                if (!textMalMoney.contains(".")) {//不包含小数点

                    if (textMalMoney.length() > 5) {
                        etMeasure.setText(textMalMoney.substring(0, textMalMoney.length() - 1));
                        etMeasure.setSelection(textMalMoney.length() - 1);
                    }
                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same trimming as the area field but with an 8-character limit. For example,
            // "123456789" becomes "12345678"; a value with a decimal point is left to the filter.
            @Override
            public void afterTextChanged(Editable s) {
                String textMalMoney = s.toString();
                if (!textMalMoney.contains(".")) {//不包含小数点

                    if (textMalMoney.length() > 8) {
                        etPrice.setText(textMalMoney.substring(0, textMalMoney.length() - 1));
                        etPrice.setSelection(textMalMoney.length() - 1);
                    }
                }
            }
        });
    }

    private void initListener() {
    }

    /**
     * Fills the four wheels of the room-type picker: rooms 1 to 10, halls 0 to 5, baths 0 to 9 and
     * balconies 0 to 6. Each value is stored as a string, and its position in the list is the
     * picker index.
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
     * Runs only from getOption, so optionsDecoration exists only after the options reply; the
     * et_renovation click checks optionEntity for that reason.
     */
    private void initOptions() {
        List<OptionsItemEntity> renovationBean = optionEntity.getRenovation();
        optionsDecoration = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options, int option2, int options2, int options3, View v) {
                // decorationSelectPos keeps the row for reopening, the text field shows the item's
                // name and decoration keeps its id for submission.
                decorationSelectPos = options;
                String opt3 = renovationBean.get(options).getName();
                etRenovation.setText(opt3);
                decoration = String.valueOf(renovationBean.get(options).getId());
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))//设置显示在外层布局中
                .setTitleText("装修情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)

                .build();

        // Row 0 is preselected, but decoration stays null until the user confirms a choice, and
        // submit does not require it.
        optionsDecoration.setPicker(renovationBean);
        optionsDecoration.setSelectOptions(0);
    }

    private void initRoomTypeOptionsPicker() {
        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int option4, View v) {
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                options4Select = option4;
                room_style = room.get(options1);
                roomType = room.get(options1) + "房" + hall.get(options2) + "厅" + guard.get(options3) + "卫" + balcony.get(option4) + "阳台";
                etRoomType.setText(roomType);

            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))//设置显示在外层布局中
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项的颜色
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .build();

        optionsRoomType.setNPicker(room, hall, guard, balcony);
        optionsRoomType.setSelectOptions(2, 2, 1, 1);

    }

    @OnClick({R.id.iv_tip, R.id.et_renovation, R.id.et_room_type, R.id.iv_name_delete,
            R.id.iv_phone_delete, R.id.tv_get_code, R.id.btn_next, R.id.iv_phone1_delete
            , R.id.iv_phone2_delete, R.id.ll_sir, R.id.ll_madam, R.id.et_city})
    public void onClick(View view) {
        // Handles every bound click in one switch; only the next button and the two picker fields
        // are guarded against fast repeat taps.
        switch (view.getId()) {
            case R.id.et_city:
                // The chosen city returns through onActivityResult with SELECT_REQUEST.
                startActivityForResult(new Intent(mContext,
                        ChooseCityActivity.class), SELECT_REQUEST);

                break;
            case R.id.iv_tip:
                showSkillDialog();
                break;
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Snapshots all inputs at the moment of the tap. Only the name and the two extra
                // phones are trimmed.
                name = etName.getText().toString().trim();
                mobile = etPhone.getText().toString();
                code = etCode.getText().toString();
                q_id = etHouseNumber.getText().toString();
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                //业主联系方式1,2
                mobile1 = etPhone1.getText().toString().trim();
                mobile2 = etPhone2.getText().toString().trim();
                // Checks run in screen order and stop at the first failure with a toast. Extra
                // phones 1 and 2 are optional but must be valid when filled, and area and price
                // must parse to at least 1.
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
                if (TextUtils.isEmpty(code)) {
                    HToastUtil.showShort(getString(R.string.please_enter_verification_code));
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
                if (Double.parseDouble(measure) < 1) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望售价");
                    return;
                }
                if (Double.parseDouble(money) < 1) {
                    HToastUtil.showShort("请输入正确售价");
                    return;
                }

                // Writes the validated values into the shared entity, which may already hold
                // compound and building data from the EventBus handlers. q_id here is the
                // house-number text, which replaces the qid set earlier.
                releaseEntity.setQid(q_id);
                // The title chosen through the sir or madam rows is appended directly after the
                // entered name.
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
                showProgressDialog("发布中");
                // The progress dialog is closed in succeedStr on success or in onLoadFail on
                // failure.
                addHousingSecondPresenter.addHousingSecond(releaseEntity);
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
            case R.id.et_renovation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // optionsDecoration is built only after the options reply, so opening it earlier
                // would dereference null.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据还在加载");
                    return;
                }
                hideSoftKeyBoard();
                // Restores the last confirmed row so that a cancelled spin does not carry over.
                optionsDecoration.setSelectOptions(decorationSelectPos);
                optionsDecoration.show();
                break;
            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The picker shows inside the layout's own container, so the keyboard is hidden
                // first to keep it out of the way.
                hideSoftKeyBoard();
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
            case R.id.tv_get_code:
                // Validates the phone on its own, so a code can be requested before the rest of
                // the form is filled.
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
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == SELECT_REQUEST) & (resultCode == RESULT_OK)) {
            // The city arrives as a serialized CityModel under PreConst.data; its extra value
            // becomes cid and its name is shown.
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());
        }
    }

    /**
     * Stops the countdown and drops the EventBus registration so that no callbacks reach a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity event) {
        releaseEntity = event;
        etHouseNumber.setText(event.getB_name() + "-" + event.getU_name()
                + "-" + event.getR_name());
    }

    @Override
    public void getOption(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
        initOptions();
    }

    @Override
    public void sendSucceed(List<String> list) {
        dismissLoadingProgress();
        HToastUtil.showShort("已发送验证码");
        tvGetCode.setEnabled(false);
        mTimer = new CountDownTimerUtil(60000, 1000) {
            @Override
            public void onTick(long millis) {
                tvGetCode.setText("(" + (millis / 1000L) + "s)后重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.b6));
                tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }

            @Override
            public void onFinish(long millis) {
                tvGetCode.setText("重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        showSuccessDialog(str);
    }

    /**
     * The dialog is created once with argument "5" and reused on later taps.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    /**
     * Without the seller commission reply there is no dialog: it shows a toast, finishes and opens
     * MyCommissionActivity with 1. Otherwise the dialog is created once with the message and
     * commissionEntity.getSell(), and dismissing it does the same finish and navigation.
     */
    private void showSuccessDialog(String msg) {
        if (releaseSecondDialog == null) {
            if (commissionEntity == null) {
                HToastUtil.showShort(msg);
                finish();
                MyCommissionActivity.start(ReleaseSellActivity.this, 1);
                return;
            }
            releaseSecondDialog = new ReleaseSecondDialog(mContext, msg,
                    commissionEntity.getSell());
        }
        releaseSecondDialog.setOnDismissListener(dialog -> {
            finish();
            MyCommissionActivity.start(ReleaseSellActivity.this, 1);
        });
        releaseSecondDialog.show();
    }

    @Override
    public void getSellOwner(CommissionEntity commissionEntity) {
        this.commissionEntity = commissionEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the layout set up by the base
        // class.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_sell;
    }

    @Override
    public void promptTime(PromptTimeEntity promptTimeEntity) {
        this.promptTimeEntity = promptTimeEntity;
    }

    @Override
    public void homeReportSignUp(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
    }
}
