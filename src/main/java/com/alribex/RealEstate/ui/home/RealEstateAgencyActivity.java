/*
 * Runs an agency request form that collects a name, phone, district and community, then submits
 * them through agencyAddPresenter. On load it asks two presenters for a contact entity and for a
 * district list. Their callbacks store the results, show the contact number and build the district
 * picker, which must exist before the area field can be tapped. The picker stores the chosen
 * district's id in area, and the confirm click checks every field in a fixed order before sending.
 * Success shows the returned message and closes the screen; failure shows the message and leaves
 * the form open.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.extend.AgencyAddPresenter;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 代办申请
 */
public class RealEstateAgencyActivity extends BaseMvpActivity implements SucceedStringHandle, CorporateNameHandle, GetBusinessDistrictListHandle {
    /**
     * Each presenter's results come back through the matching handle callback below, not as return
     * values.
     */
    @InjectPresenter
    AgencyAddPresenter agencyAddPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    GetBusinessDistrictListPresenter getBusinessDistrictListPresenter;
    private Context mContext = this;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_community)
    EditText etCommunity;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;


    /**
     * name, phone and community are read from the edit fields only when confirm is tapped, so
     * these fields hold stale values between taps.
     */
    private String name;
    private String phone;
    /**
     * Holds the picked district's id as a string, not its display name; it stays null until the
     * picker is confirmed, which makes the area check on confirm fail.
     */
    private String area;
    private String community;
    /**
     * Null until getBusinessDistrictList runs, the same moment list is set, so the tv_area click
     * can use list == null as its guard for both.
     */
    private OptionsPickerView optionsArea;

    private int dividerColorRes;
    private int whiteColor;
    private List<BusinessDistrictListEntity> list;
    /**
     * Index of the last chosen district, starting at 0, so reopening the picker lands on the
     * previous choice.
     */
    int areaSelectPos;
    /**
     * Null until the corporateName callback arrives; the tv_phone click refuses to dial until
     * then.
     */
    CorporateNameEntity corporateNameEntity;


    public static void start(Context context) {
        Intent intent = new Intent(context, RealEstateAgencyActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_estate_agency;
    }

    @Override
    protected void createView() {
        // The keyboard listener hides the confirm button while the soft keyboard is up and shows
        // it again when the keyboard closes.
        ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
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


        initListener();


    }


    private void initListener() {
        // Filters run in array order, so the space filter applies before the length caps of 20
        // characters for the name and 50 for the community.
        etName.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
        etCommunity.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(50)});
    }

    /**
     * Called only from getBusinessDistrictList after list is assigned, because setPicker at the
     * end needs the list.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        optionsArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                // For example, confirming the third row gives options1 = 2, so areaSelectPos
                // becomes 2, tvArea shows that entry's name in colorTxt33, and an entry whose id
                // is 15 sets area to "15".
                areaSelectPos = options1;
                String str = list.get(options1).getName();
                tvArea.setText(str);
                tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                area = String.valueOf(list.get(options1).getId());

            }

        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("代办区域")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setCancelColor(dividerColorRes)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        optionsArea.setPicker(list);
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void loadData() {
        // Both requests start together and neither depends on the other, so their callbacks may
        // arrive in either order.
        corporateNamePresenter.corporateName();
        getBusinessDistrictListPresenter.getBusinessDistrictList();
    }

    @Override
    public void onLoadFail(String str) {

        // Dismisses the progress opened on confirm so a failed request leaves the form usable.
        HToastUtil.showShort(str);
        dismissLoadingProgress();
    }


    @OnClick({R.id.btn_confirm, R.id.left_layout, R.id.tv_area, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // A rapid second tap returns early, so one submission goes out per burst of taps.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                name = etName.getText().toString();
                phone = etPhone.getText().toString();
                community = etCommunity.getText().toString();

                // Checks run in order and the first failure shows its message and returns, so no
                // request is sent. For example, a filled name with phone "123" passes the empty
                // check but fails isPhoneNum and shows phone_format.
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    HToastUtil.showShort("请输入您的联系电话");
                    return;
                }
                if (!CheckPhoneNumberUtil.isPhoneNum(phone)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    HToastUtil.showShort("请选择您想代办的区域");
                    return;
                }
                if (TextUtils.isEmpty(community)) {
                    HToastUtil.showShort("请选择您想代办的小区名称");
                    return;
                }
                // The dialog opens before the request and is dismissed in succeedStr or
                // onLoadFail.
                showRequestDialog();
                agencyAddPresenter.agencyAdd(name, phone, area, community);
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_area:
                // A null list means the district request has not returned, and optionsArea is
                // still null as well.
                if (list == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // The keyboard is hidden first, and the picker is set to areaSelectPos before it
                // is shown.
                hideSoftKeyBoard();
                optionsArea.setSelectOptions(areaSelectPos);
                optionsArea.show();
                break;
            case R.id.tv_phone:
                if (corporateNameEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile())));
                break;

            default:
                break;
        }
    }

    @Override
    public void succeedStr(String str) {
        // Closes the progress, shows the returned message and finishes, so one successful
        // submission ends the screen.
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        finish();
    }

    @Override
    public void corporateName(CorporateNameEntity bean) {
        // Stored so the tv_phone click can dial the same number shown here.
        corporateNameEntity = bean;
        tvPhone.setText(bean.getMobile());
    }

    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> list) {
        // The list is stored before initOptions, which reads it; each callback rebuilds the picker
        // from the new list.
        this.list = list;
        initOptions();
    }

    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> list) {

    }
}
