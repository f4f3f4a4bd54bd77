/*
 * Shows a form for listing an office for lease and sends it to the server. The form collects the
 * owner's name and title, up to three phone numbers, an SMS code, the city, the building and door
 * number, the layout, the area, the renovation level and the expected monthly rent. Six injected
 * presenters do the network work, and each one answers through the matching handle method on this
 * activity. loadData starts the option, commission and prompt-count requests, while EventBus
 * messages fill in the building fields. A press on the next button checks the fields in a fixed
 * order, copies them into a ReleaseEntity and submits it. On success the screen shows a dialog or
 * a toast, then closes and opens the commission list.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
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
import com.alribex.RealEstate.mvp.release.AddOfficePresenter;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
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
 * Each handle interface is the callback side of one injected presenter, so results come back
 * through the overridden methods further down. onLoadFail is the shared error path that clears the
 * progress dialog.
 */
public class ReleaseOfficeActivity extends BaseMvpActivity implements GetOptionHandle, SmsCodeHandle, SucceedStringHandle, SellOwnerHandle, PromptTimeHandle, HomeReportSignUpHandle {

    /**
     * The annotation injects each presenter, and each presenter reports to this activity through
     * the handle interface it is paired with.
     */
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    @InjectPresenter
    AddOfficePresenter addOfficePresenter;
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    @InjectPresenter
    PromptTimePresenter promptTimePresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    HomeReportSignUpPresenter homeReportSignUpPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.img_sir)
    ImageView imgSir;
    @BindView(R.id.img_madam)
    ImageView imgMadam;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_phone1)
    EditText etPhone1;
    @BindView(R.id.iv_phone1_delete)
    ImageView ivPhoneDelete1;
    @BindView(R.id.et_phone2)
    EditText etPhone2;
    @BindView(R.id.iv_phone2_delete)
    ImageView ivPhoneDelete2;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_house_number)
    TextView tvHouseNumber;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_renovation)
    EditText etRenovation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.btn_next)
    TextView btnNext;
    /**
     * Form data collects here across EventBus messages and the submit step. onReleaseMessage swaps
     * in the received object, so values set on the earlier instance, such as the type from
     * createView, do not carry over to it.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * City id, first read from UserManager in loadData and replaced by the city picker result.
     * Submission is refused while it is empty.
     */
    private String cid;
    private String cname;
    /**
     * Stays empty until one of the two title rows is tapped, and is then appended to the name on
     * submit. If no row is tapped, the name goes out with no title.
     */
    private String sex = "";
    /**
     * Request code for the city picker, matched again in onActivityResult.
     */
    private static final int SELECT_REQUEST = 1;
    private OptionsPickerView optionsDecoration;
    private OptionEntity optionEntity;
    private CountDownTimerUtil mTimer;
    /**
     * Remembered wheel positions for the layout picker. The defaults 2, 2, 0 point at room "3",
     * hall "2" and the first divisibility entry. options4Select is only passed when the picker
     * opens, and it never changes.
     */
    private int options1Select = 2, options2Select = 2, options3Select = 0, options4Select = 1;
    /**
     * Resolved in both initOptionData and initRoomTypeOptionsPicker, so each picker has them no
     * matter which init runs first.
     */
    private int dividerColorRes, whiteColor;
    private OptionsPickerView optionsRoomType;
    /**
     * Wheel contents for the layout picker, filled in initOptionData: room 1 to 10, hall 0 to 5
     * and two divisibility labels. They must be filled before initRoomTypeOptionsPicker passes
     * them to setNPicker.
     */
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    /**
     * Found inside the picker's custom layout, and hidden while the picker is in the flat-floor
     * mode.
     */
    private WheelView wheelView1, wheelView2;
    /**
     * Picker mode: "1" means room and hall are chosen, and "2" (set by the layer tab) means a
     * single open floor.
     */
    String roomLayerType = "1";
    private Context mContext = this;
    /**
     * Snapshot of the form taken when next is pressed; roomType, room_style, room_separate and
     * decoration come from the pickers instead.
     */
    private String mobile, code, name, q_id, money, mobile2, mobile1, measure, roomType, decoration, q_type, room_style, room_separate;
    /**
     * Index of the last chosen renovation item, so the picker reopens on it.
     */
    private int decorationSelectPos;
    private ReleaseRentDialog releaseRentDialog;
    private FillSkillsDialog fillSkillsDialog;
    private CommissionEntity commissionEntity;
    /**
     * Assigned in the picker's customLayout callback. initSelect reads them, so it only works
     * after the picker layout has been inflated.
     */
    TextView tvRoom, tvLayer;
    View v1, v2;
    PromptTimeEntity promptTimeEntity;
    /**
     * Once set, by either dialog button, the back arrow just finishes instead of showing the
     * dialog again.
     */
    private boolean isClick; //是否已经点击我知道按钮

    /**
     * Launches this screen with no extras; all data is loaded in loadData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReleaseOfficeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_sell;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // While the soft keyboard is up, the next button is hidden so it doesn't ride on top of
        // the keyboard, and it comes back when the keyboard closes.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    btnNext.setVisibility(View.GONE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                }
            }
        }).statusBarColor("#FFFFFF").statusBarDarkFont(true, 0.2f).navigationBarEnable(false).init();
        // The check avoids registering twice, which EventBus would reject. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout is shared with another form, so its labels and hints are rewritten here for a
        // building and door number and a monthly rent.
        tvHouseNumber.setText("大厦及门牌");
        etHouseNumber.setHint("请输入大厦名称及门牌号(必填)");
        tvPrice.setText("期望租金");
        etPrice.setHint("请输入期望租金 (必填)");
        tvYuan.setText("元/月");
        // The type code "3" is sent with the listing.
        releaseEntity.setType("3");
        // The order matters: initOptionData fills the wheel lists and colors before
        // initRoomTypeOptionsPicker builds the picker from them.
        initListener();
        initEditListener();
        initOptionData();
        initRoomTypeOptionsPicker();
        // The back arrow shows the one-click dialog only when the prompt counts have loaded,
        // getCount5() is below 1 and the dialog hasn't been answered. If the counts haven't
        // arrived yet, back simply finishes.
        titleTb.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promptTimeEntity != null && promptTimeEntity.getCount5() < 1 && !isClick) {
                    showOneClickDialog();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Confirming marks the dialog as answered, shows a loading dialog and asks for report sign-up
     * with "5"; the reply lands in homeReportSignUp. Neither button closes the screen, so a second
     * back press finishes it.
     */
    private void showOneClickDialog() {
        OneClickDialog oneClickDialog = new OneClickDialog(ReleaseOfficeActivity.this, "2");
        oneClickDialog.show();
        oneClickDialog.setDialogClick(new OneClickDialog.DialogClick() {
            @Override
            public void doConfirm() {
                isClick = true;
                showRequestDialog();
                homeReportSignUpPresenter.homeReportSignUp("5");
            }

            @Override
            public void doClose() {
                isClick = true;
            }
        });
    }

    @Override
    protected void loadData() {
        // Takes the user's current city as the default, then fires three independent requests.
        // Their answers arrive in getOption, getSellOwner and promptTime in any order.
        cid = UserManager.getInstance().getCid();
        cname = UserManager.getInstance().getCity_name();
        etCity.setText(cname);
        getOptionPresenter.getOption();
        sellOwnerCommissionPresenter.getSellOwner();
        promptTimePresenter.promptTime();
    }

    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        // The rent accepts whole numbers only, while the area also takes a decimal point.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPrice.addTextChangedListener(new MyTextWatcher());
        // The clear icon is shown only while the trimmed name is non-empty, so a field with only
        // spaces keeps the icon hidden.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    ivNameDelete.setVisibility(View.VISIBLE);
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneDelete.setVisibility(View.GONE);
                }
            }
        });
        // A second watcher on the area field caps the integer part. With no decimal point, a sixth
        // character is dropped: "123456" becomes "12345", with the cursor at 5. The setText call
        // fires this watcher again, but the length is then 5, so it stops there.
        etMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!s.contains(".")) {
                    if (s.length() > 5) {
                        etMeasure.setText(s.substring(0, s.length() - 1));
                        etMeasure.setSelection(s.length() - 1);
                    }
                }
            }
        });
    }

    private void initOptionData() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99); //选中线的颜色
        whiteColor = ContextCompat.getColor(mContext, R.color.white); //滚轮view背景和文字颜色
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
    }

    /**
     * Runs only from getOption, so optionsDecoration stays null until the options arrive; the
     * renovation click guards on optionEntity for that reason. The chosen index gives both the
     * shown name and the id string stored in decoration.
     */
    private void initOptions() {
        List<OptionsItemEntity> renovationBean = optionEntity.getRenovation(); //装修情况

        //初始化装修滚轮选择器
        optionsDecoration = new OptionsPickerBuilder(ReleaseOfficeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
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
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();

        optionsDecoration.setPicker(renovationBean);
        // Starts on the first renovation entry until the user picks one.
        optionsDecoration.setSelectOptions(0);
    }

    /**
     * 房型选择框
     */
    private void initRoomTypeOptionsPicker() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99); //选中线的颜色
        whiteColor = ContextCompat.getColor(mContext, R.color.white); //滚轮view背景和文字颜色

        // Confirming stores the three wheel indices. In mode "1", indices 2 and 2 give "3房2厅" and
        // the field shows "3房2厅可分割", with room_style "3". In the other mode, roomType is "大平层" and
        // room_style is "0". room_separate is the divisibility index plus one, so "1" or "2".
        optionsRoomType = new OptionsPickerBuilder(ReleaseOfficeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                if (roomLayerType.equals("1")) {
                    roomType = room.get(options1) + "房" + hall.get(options2) + "厅";
                    etRoomType.setText(roomType + guard.get(options3));
                    room_style = room.get(options1);
                } else {
                    roomType = "大平层";
                    etRoomType.setText(guard.get(options3));
                    room_style = "0";
                }
                room_separate = String.valueOf(options3 + 1);
                optionsRoomType.dismiss();
            }
        }).setLayoutRes(R.layout.dialog_office_room_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                Button b_finish = v.findViewById(R.id.btnSubmit);
                Button b_cancel = v.findViewById(R.id.btnCancel);
                LinearLayout ll_room = v.findViewById(R.id.ll_room);
                LinearLayout ll_layer = v.findViewById(R.id.ll_layer);
                tvRoom = v.findViewById(R.id.tv_room);
                tvLayer = v.findViewById(R.id.tv_layer);
                v1 = v.findViewById(R.id.v1);
                v2 = v.findViewById(R.id.v2);
                wheelView1 = v.findViewById(R.id.options1);
                wheelView2 = v.findViewById(R.id.options2);
                initSelect();

                b_finish.setOnClickListener(view -> optionsRoomType.returnData());
                ll_room.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                b_cancel.setOnClickListener(view -> optionsRoomType.dismiss());
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "", "")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        // Three columns are filled and the fourth is null, so only room, hall and divisibility
        // wheels show.
        optionsRoomType.setNPicker(room, hall, guard, null);
        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
    }

    /**
     * Shared failure callback for every presenter: it clears any loading dialog and shows the
     * server message.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * One handler for all bound clicks, split by view id.
     */
    @OnClick({R.id.tv_get_code, R.id.iv_tip, R.id.et_city, R.id.iv_name_delete, R.id.iv_phone_delete, R.id.iv_phone1_delete, R.id.iv_phone2_delete,
            R.id.btn_next, R.id.et_room_type, R.id.et_renovation, R.id.ll_sir, R.id.ll_madam})
    public void onClick(View view) {
        switch (view.getId()) {
            // The phone is checked for presence and format before any request is sent; the
            // countdown starts only when sendSucceed reports success.
            case R.id.tv_get_code://获取验证码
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
            // The city comes back through onActivityResult with SELECT_REQUEST.
            case R.id.et_city: //选择城市
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                startActivityForResult(intent, SELECT_REQUEST);
                break;
            case R.id.iv_tip:
                showSkillDialog();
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
            // Fields are checked one at a time, and the first failure shows a toast and stops.
            // Only name, mobile1 and mobile2 are trimmed. The extra phones are optional, but if
            // filled they must pass the same format check as the main one.
            case R.id.btn_next:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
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
                if (!TextUtils.isEmpty(mobile1) && !CheckPhoneNumberUtil.isPhoneNum(mobile1)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                if (!TextUtils.isEmpty(mobile2) && !CheckPhoneNumberUtil.isPhoneNum(mobile2)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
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
                    HToastUtil.showShort("请输入大厦名称及门牌号");
                    return;
                }

                // roomType stays null until the layout picker has been confirmed once.
                if (TextUtils.isEmpty(roomType)) {
                    HToastUtil.showShort("请选择房型");
                    return;
                }

                if (TextUtils.isEmpty(measure)) {
                    HToastUtil.showShort("请输入面积");
                    return;
                }
                // Areas below 1 are refused, so "0.5" fails while "1" passes. The rent check below
                // works the same way.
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

                // The typed building text is written over any qid set earlier by onMessage.
                // Renovation is never checked, so decoration is null when no level was picked.
                releaseEntity.setQid(q_id);
                releaseEntity.setName(name + sex);
                releaseEntity.setMobile(mobile);
                releaseEntity.setCode(code);
                releaseEntity.setCid(cid);
                releaseEntity.setRoom(roomType);
                releaseEntity.setRoom_style(room_style);
                releaseEntity.setRoom_separate(room_separate);
                releaseEntity.setMeasure(measure);
                releaseEntity.setMoney(money);
                releaseEntity.setRenovation(decoration);
                releaseEntity.setMobile1(mobile1);
                releaseEntity.setMobile2(mobile2);
                // The result arrives in succeedStr, or in onLoadFail on error.
                showProgressDialog("发布中");
                addOfficePresenter.addOffice(releaseEntity);
                break;
            // The renovation picker exists only after getOption has run, hence the loading guard.
            case R.id.et_renovation://装修情况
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
            // The picker is reopened on the last confirmed indices, not on whatever was scrolled
            // before a cancel.
            case R.id.et_room_type://房型
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                hideSoftKeyBoard();
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
        }
    }

    /**
     * Only a successful city pick is handled. The CityModel's extra becomes the city id, and the
     * city name is shown in the field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean selectRequest = requestCode == SELECT_REQUEST;
        boolean selectResult = resultCode == RESULT_OK;
        if (selectRequest & selectResult) { //选择城市回调
            CityModel extra = (CityModel) data.getSerializableExtra(PreConst.data);
            etCity.setText(extra.getCityName());
            cid = String.valueOf(extra.getExtra());
        }
    }

    /**
     * The countdown is cancelled so its ticks stop touching views after the screen is gone.
     */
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
     * A newly chosen estate replaces qid, q_type and q_name. It also clears the door text and the
     * bid, uid and rid ids, so the old building details aren't sent with the new estate.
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
     * The received entity becomes the form's entity, and its three names are joined with "-" into
     * the building field, for example "A-2-301".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseMessage(ReleaseEntity releaseEntity) {
        this.releaseEntity = releaseEntity;
        etHouseNumber.setText(releaseEntity.getB_name() + "-" + releaseEntity.getU_name() + "-" + releaseEntity.getR_name());
    }

    /**
     * Stores the option lists, then builds the renovation picker from them.
     */
    @Override
    public void getOption(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
        initOptions();
    }


    @Override
    public void sendSucceed(List<String> data) {
        dismissLoadingProgress();
        HToastUtil.showShort("已发送验证码");
        tvGetCode.setEnabled(false);
        mTimer = new CountDownTimerUtil(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, e.g. 45,000 ms left gives "(45s)".
                tvGetCode.setText("(" + (millisUntilFinished / 1000) + "s)后重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.b6));
                tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                tvGetCode.setText("重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void succeedStr(String tipStr) {
        dismissLoadingProgress();
        showSuccessDialog(tipStr);
    }

    /**
     * Built once with "7" and reused on later taps.
     */
    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(ReleaseOfficeActivity.this, "7");
        }
        fillSkillsDialog.show();
    }

    /**
     * If the commission data never arrived, only a toast is shown before the screen closes and the
     * commission list opens on tab 1. Otherwise the dialog shows the lease commission, and closing
     * it leads to the same two steps.
     */
    private void showSuccessDialog(String tip) {
        if (releaseRentDialog == null) {
            if (commissionEntity == null) {
                HToastUtil.showShort(tip);
                ReleaseOfficeActivity.this.finish();
                MyCommissionActivity.start(ReleaseOfficeActivity.this, 1);
                return;
            }
            releaseRentDialog = new ReleaseRentDialog(mContext, tip, commissionEntity.getLease());
        }
        releaseRentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ReleaseOfficeActivity.this.finish();
                MyCommissionActivity.start(ReleaseOfficeActivity.this, 1);
            }
        });
        releaseRentDialog.show();
    }

    @Override
    public void getSellOwner(CommissionEntity commissionEntity) {
        this.commissionEntity = commissionEntity;
    }

    /**
     * Updates the two tabs to match roomLayerType: bold text, the underline view and the selected
     * state. The room and hall wheels are hidden outside mode "1", leaving only the divisibility
     * wheel.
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

    @Override
    public void promptTime(PromptTimeEntity promptTimeEntity) {
        this.promptTimeEntity = promptTimeEntity;
    }

    @Override
    public void homeReportSignUp(String success) {
        dismissLoadingProgress();
        HToastUtil.showShort(success);
    }

    private void initListener() {
    }
}
