/*
 * Collects an office rental demand and submits it through SetDemandPresenter with the fixed type
 * "5". createView sets up the screen, the lease commission text, the visibility of the phone row
 * and the input listeners. loadData fetches the company phone and the commission, and their
 * callbacks update the views. onClick checks the price range, building name, area range and phone
 * in that order. It then submits, packing the area range into a single "min-max" string.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.extend.SetDemandPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

public class WriteOfficeDemandActivity extends BaseMvpActivity implements SucceedStringHandle, CorporateNameHandle, SellOwnerHandle {
    private Context mContext = this;
    @BindView(R.id.et_lowest_price)
    EditText etLowestPrice;
    @BindView(R.id.et_highest_price)
    EditText etHighestPrice;
    @BindView(R.id.et_min_measure)
    EditText etMinMeasure;
    @BindView(R.id.et_max_measure)
    EditText etMaxMeasure;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @InjectPresenter
    SetDemandPresenter setDemandPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    private String min_money;
    private String max_money;
    private String area;
    private String phone;
    /**
     * Both hold the raw text of the measure fields and are refilled on every confirm press.
     */
    private String min_area;
    private String max_area;
    /**
     * Stays null until the corporateName callback arrives, and the dial action checks for that.
     */
    CorporateNameEntity corporateNameEntity;

    /**
     * Passes no extras, because this screen always uses the lease commission and type "5".
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WriteOfficeDemandActivity.class));
    }

    @Override
    protected void createView() {
        // While the soft keyboard is up, the confirm button is hidden, and it returns when the
        // keyboard closes.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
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
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        tvTitle.setTypeface(typeface);
        tvCommission.setTypeface(typeface);
        // Shows the commission UserManager already holds. getSellOwner redraws it later with fresh
        // data.
        setTvCommission();

        // Logged-in users get no phone row, and onClick then skips phone validation.
        if (UserManager.getInstance().isLogin()) {
            llPhone.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
        }
        // Blocks space characters and caps the building name at 50 characters.
        etArea.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(50)});//限制不能输入空格
        etHighestPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared, so the highest price cannot begin with a typed zero. The
                // re-triggered watcher sees empty text and stops.
                if (etHighestPrice.getText().toString().equals("0")) {
                    etHighestPrice.setText("");
                }
            }
        });
        etMaxMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same lone-zero clearing to the maximum area field.
                if (etMaxMeasure.getText().toString().equals("0")) {
                    etMaxMeasure.setText("");
                }
            }
        });
    }

    private void setTvCommission() {
        // Always uses getLease_user, since an office demand is a rental.
        tvCommission.setText("租房仅需佣金" + UserManager.getInstance().getCommissionEntity().getLease_user() + "元");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_office_demand;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void loadData() {
        // Both requests are independent, and their results come back through corporateName and
        // getSellOwner.
        corporateNamePresenter.corporateName();
        sellOwnerCommissionPresenter.getSellOwner();
    }

    @Override
    public void onLoadFail(String msg) {
        // Shows the failure message and closes any progress dialog left open by showRequestDialog.
        HToastUtil.showShort(msg);
        dismissLoadingProgress();
    }

    @OnClick({R.id.btn_confirm, R.id.left_layout, R.id.tv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Drops a second press that comes too soon, so only one submit request goes out.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                min_money = etLowestPrice.getText().toString();
                max_money = etHighestPrice.getText().toString();
                area = etArea.getText().toString();
                min_area = etMinMeasure.getText().toString();
                max_area = etMaxMeasure.getText().toString();
                phone = etPhone.getText().toString();
                // The checks run in order, and the first failure shows its toast and returns.
                // Prices are checked before the building name and the areas.
                if (TextUtils.isEmpty(min_money)) {
                    HToastUtil.showShort("请输入最低价格");
                    return;
                }
                if (TextUtils.isEmpty(max_money)) {
                    HToastUtil.showShort("请输入最高价格");
                    return;
                }
                try {
                    // Example: a minimum of "8000" and a maximum of "5000" is rejected. Text that
                    // fails to parse goes to the catch and shows the invalid-price toast.
                    if (Double.parseDouble(min_money) > Double.parseDouble(max_money)) {
                        HToastUtil.showShort("最低价格不能大于最高价格");
                        return;
                    }
                } catch (NumberFormatException e) {
                    HToastUtil.showShort("请输入有效的价格");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    HToastUtil.showShort("请输入您想租的写字楼名称");
                    return;
                }
                // The minimum and maximum areas are checked for emptiness separately, before they
                // are compared.
                if (TextUtils.isEmpty(min_area)) {
                    HToastUtil.showShort("请输入最小面积");
                    return;
                }
                if (TextUtils.isEmpty(max_area)) {
                    HToastUtil.showShort("请输入最大面积");
                    return;
                }
                try {
                    // Example: a minimum area of "120" and a maximum of "80" is rejected.
                    // Unparseable area text shows the invalid-area toast.
                    if (Double.parseDouble(min_area) > Double.parseDouble(max_area)) {
                        HToastUtil.showShort("最小面积不能大于最大面积");
                        return;
                    }
                } catch (NumberFormatException e) {
                    HToastUtil.showShort("请输入有效的面积");
                    return;
                }
                // Logged-in users bypass the phone check, but the phone text is still sent to the
                // presenter.
                if (UserManager.getInstance().isLogin() || CheckPhoneNumberUtil.isPhoneNum(phone)) {
                    showRequestDialog();
                    // Example: areas "50" and "100" are sent as "50-100" in the fourth argument,
                    // the slot where WriteDemandActivity sends bedroom types.
                    setDemandPresenter.setDemand(min_money, max_money, "5", min_area + "-" + max_area, area, phone);
                } else {
                    HToastUtil.showShort("请输入有效的11位电话号码");
                }
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_phone:
                // 公司电话尚未加载时不拨号
                if (corporateNameEntity == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        finish();
    }

    @Override
    public void corporateName(CorporateNameEntity entity) {
        // The entity is saved so that later taps on the phone view can dial its number.
        corporateNameEntity = entity;
        tvPhone.setText(entity.getMobile());
    }

    @Override
    public void getSellOwner(CommissionEntity entity) {
        // The commission is stored on UserManager before the redraw, because setTvCommission reads
        // it from there.
        UserManager.getInstance().setCommissionEntity(entity);
        setTvCommission();
    }
}
