/*
 * Collects an application to become a commissioner (name, sex, phone, age and a viewing area) and
 * submits it through ApplyAttendantPresenter. loadData starts two requests whose results come back
 * through corporateName and getBusinessDistrictList. The contact entity and area list they store
 * gate the tv_phone and et_area clicks until they arrive. Age comes from a one-wheel options
 * picker over listYear, and the area comes from a TakeLookAreaDialog whose listener writes the
 * this_ fields. On confirm, onClick checks each field in turn, shows a progress dialog and
 * submits; succeedStr or onLoadFail then dismisses that dialog, and success also closes the
 * screen.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.mvp.village.ApplyAttendantPresenter;
import com.alribex.RealEstate.mvp.village.VillageGetBusinessDistrictListPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.dialog.TakeLookAreaDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

public class BecomeCommissionerActivity extends BaseMvpActivity implements SucceedStringHandle, CorporateNameHandle, GetBusinessDistrictListHandle {


    private Context mContext = this;
    private OptionsPickerView optionsYear;
    private List<String> listYear;
    private int dividerColorRes, whiteColor;
    /**
     * sex is "1" or "2", as set by the ll_sir and ll_madam clicks; because it starts at "1", the
     * form submits "1" if neither is tapped. phone and age are re-read from the edit texts on
     * confirm.
     */
    private String sex = "1", phone, area, age;
    @BindView(R.id.iv_select_sir)
    ImageView ivSelectSir;
    @BindView(R.id.iv_select_madam)
    ImageView ivSelectMadam;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @InjectPresenter
    ApplyAttendantPresenter applyAttendantPresenter;
    private String name;
    /**
     * Index into listYear of the picked age. loadData sets it to the last index, each pick updates
     * it, and it is applied again before every show so the wheel reopens on the previous choice.
     */
    private int yearSelect;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Stays null until the corporateName callback runs; the tv_phone click does nothing while it
     * is null.
     */
    private CorporateNameEntity corporateNameEntity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private TakeLookAreaDialog takeLookAreaDialog;
    /**
     * Stays null until the district list arrives; the et_area click refuses to open the dialog
     * until then.
     */
    private List<BusinessDistrictListEntity> listArea;
    /**
     * The four this_ fields are the area selection, passed into each new TakeLookAreaDialog and
     * written back by its listener. An empty this_areaId means no area is chosen, and confirm
     * stops there.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
    @InjectPresenter
    VillageGetBusinessDistrictListPresenter getBusinessDistrictListPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_become_commissioner;
    }

    @Override
    protected void createView() {
        /**
         * 沉浸式布局
         */
        ImmersionBar.with(BecomeCommissionerActivity.this)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Hides the confirm button while the soft keyboard is up and shows it
                        // again when the keyboard closes, so the button is not pushed above the
                        // keyboard.
                        if (isPopup) {
                            btnConfirm.setVisibility(View.GONE);
                        } else {
                            btnConfirm.setVisibility(View.VISIBLE);
                        }

                    }
                })
                .transparentStatusBar()
                .titleBarMarginTop(R.id.rl_top)
                .navigationBarEnable(false)
                .init();


        /**设置字体样式*/
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        tvTitle.setTypeface(typeface);


    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }


    @Override
    protected void loadData() {
        // Both requests are asynchronous; their results arrive later through corporateName and
        // getBusinessDistrictList.
        corporateNamePresenter.corporateName();
        getBusinessDistrictListPresenter.getBusinessDistrictList();
        listYear = CreateDataUtils.createYearAgeEntity();
        // Preselects the last entry; with a 50-entry list the wheel starts at index 49.
        yearSelect = listYear.size() - 1;
        // Must follow the listYear assignment, because initOptions hands listYear to setNPicker.
        initOptions();

        // SpaceInputFilter runs first, then the name is capped at 20 characters.
        etName.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
    }


    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        // Runs when returnData is triggered from the custom confirm view. It stores the picked
        // index, copies that entry into the age field and closes the picker.
        optionsYear = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                yearSelect = options1;
                age = listYear.get(options1);
                etAge.setText(age);
                optionsYear.dismiss();

            }
        })

                .setLayoutRes(R.layout.pickerview_house_type_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        tvTitle.setText("年龄");
                        // returnData reports the current wheel position to the onOptionsSelect
                        // callback above, which then dismisses the picker.
                        tvDetermine.setOnClickListener(v1 -> {
                            optionsYear.returnData();
                        });


                        tvCancel.setOnClickListener(v12 -> {
                            optionsYear.dismiss();
                        });
                    }
                })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .setLabels("年", "", "", "")
                .build();

        // Only the first wheel gets data, so options1 in the callback is the index into listYear.
        optionsYear.setNPicker(listYear, null, null, null);      //只显示一级
        optionsYear.setSelectOptions(yearSelect);

    }


    @Override
    public void succeedStr(String succeedStr) {
        // Success callback for the application request: it closes the progress dialog opened on
        // confirm, shows the server message and leaves the screen.
        dismissLoadingProgress();
        HToastUtil.showShort(succeedStr);
        finish();

    }


    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> subwayListEntityList) {

    }

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        // Keeps the entity so that a tap on tv_phone can dial the same number shown here.
        this.corporateNameEntity = corporateNameEntity;
        tvPhone.setText(corporateNameEntity.getMobile());

    }

    @Override
    public void onLoadFail(String msg) {
        // Shared failure path for the handles this activity implements: it shows the message and
        // closes any progress dialog opened on confirm.
        HToastUtil.showShort(msg);
        dismissLoadingProgress();
    }

    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> listEntity) {
        // A non-null list is what enables the area dialog.
        this.listArea = listEntity;
    }

    @OnClick({R.id.btn_confirm, R.id.left_layout, R.id.ll_sir, R.id.tv_phone, R.id.et_age, R.id.ll_madam, R.id.et_area, R.id.tv_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_explain:
                AgreementActivity.startWeb(mContext, UrlConstants.AGREEMENT_URL + "8");
                break;
            case R.id.btn_confirm:
                // A rapid second tap returns before anything is read, so the request is not sent
                // twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                name = etName.getText().toString();
                phone = etPhone.getText().toString();
                age = etAge.getText().toString();

                // Checks run in this order and stop at the first failure, with one toast each:
                // name, phone present, phone format, age, then area.
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    HToastUtil.showShort("请输入您的联系电话");
                    return;
                }
                // CheckPhoneNumberUtil decides validity; the toast asks for an 11-digit number.
                if (!CheckPhoneNumberUtil.isPhoneNum(phone)) {
                    HToastUtil.showShort("请输入有效的11位电话号码");
                    return;
                }
                if (TextUtils.isEmpty(age)) {
                    HToastUtil.showShort("请选择您的年龄");
                    return;
                }

                // The age and name come from the views, but the area comes only from the dialog
                // selection, so this check relies on this_areaId.
                if (TextUtils.isEmpty(this_areaId)) {
                    HToastUtil.showShort("请选择您想带看的区域");
                    return;
                }

                // The progress dialog stays up until succeedStr or onLoadFail dismisses it.
                showRequestDialog();
                applyAttendantPresenter.applyAttendant(name, sex, phone, age, this_areaId);

                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_sir:
                // Sex and its two indicator images are switched together, so the icons always
                // match the value that is submitted.
                sex = "1";
                ivSelectSir.setImageResource(R.drawable.pay_select);
                ivSelectMadam.setImageResource(R.drawable.circle);
                break;
            case R.id.ll_madam:
                sex = "2";
                ivSelectSir.setImageResource(R.drawable.circle);
                ivSelectMadam.setImageResource(R.drawable.pay_select);

                break;
            case R.id.tv_phone:
                // contact info not loaded yet
                if (corporateNameEntity == null) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile())));
                break;

            case R.id.et_age:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Hides the keyboard first so it does not cover the picker.
                hideSoftKeyBoard();
                optionsYear.setSelectOptions(yearSelect);
                optionsYear.show();


                break;
            case R.id.et_area:
                // Tapping before the district list has loaded shows a "loading" toast instead of
                // an empty dialog.
                if (listArea == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                showIntentionAreaDialog();
                break;
                default:break;
        }

    }


    private void showIntentionAreaDialog() {
        // A new dialog is built on each open and given the current selection, so it reopens on the
        // last choice.
        takeLookAreaDialog = new TakeLookAreaDialog(this, listArea, this_type, this_areaId, this_q_id, this_areaName);
        takeLookAreaDialog.setFilterListener(new TakeLookAreaDialog.FilterListener() {
            @Override
            public void filter(String type, String areaName, String name, String areaId, int q_id,String listName) {
                etArea.setText( name);
                this_type = type;
                this_areaId = areaId;
                this_q_id = q_id;
                this_areaName = listName;
                // The text shown is listName, the same value stored in this_areaName.
                etArea.setText(listName);
            }
        });
        takeLookAreaDialog.show();
    }

    /**
     * Launches this screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BecomeCommissionerActivity.class));
    }


}
