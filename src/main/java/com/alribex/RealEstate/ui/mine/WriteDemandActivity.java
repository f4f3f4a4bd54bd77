/*
 * Collects a home purchase or rental demand from the user and submits it through
 * SetDemandPresenter. createView sets up the screen, builds the bedroom grid, reads the "type"
 * extra and shows the commission text. loadData then asks the presenters for the company phone and
 * the commission, and the corporateName and getSellOwner callbacks update the views with the
 * results. Each click on the bedroom grid rebuilds severalBedrooms, and onClick checks it along
 * with the prices, area and phone before calling setDemand. succeedStr closes the screen after a
 * successful submit, while onLoadFail shows the message and hides the progress dialog.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.alribex.RealEstate.ui.home.adapter.FilterMultipleAdapter;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

public class WriteDemandActivity extends BaseMvpActivity implements SucceedStringHandle, CorporateNameHandle, SellOwnerHandle {
    private Context mContext = this;
    @BindView(R.id.et_lowest_price)
    EditText etLowestPrice;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.et_highest_price)
    EditText etHighestPrice;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_several_bedrooms)
    RecyclerView rvSeveralBedrooms;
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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * The confirm handler refills these four fields from the inputs on every press, just before it
     * checks them.
     */
    private String min_money;
    private String max_money;
    /**
     * Holds the comma-joined types of the selected bedroom items and is rebuilt on every grid
     * click. It is null until the first click, and the confirm check treats null the same as
     * empty.
     */
    private String severalBedrooms;
    private String area;
    private String phone;
    private FilterMultipleAdapter severalBedroomsAdapter;
    /**
     * "1" selects purchase units and the purchase commission, and any other value selects rent.
     * The value is also sent unchanged as the demand type.
     */
    private String type;
    /**
     * Stays null until the corporateName callback arrives, and the dial action checks for that.
     */
    CorporateNameEntity corporateNameEntity;

    /**
     * The type extra must be non-null, because setTvCommission calls equals on it during
     * createView.
     */
    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, WriteDemandActivity.class).putExtra("type", type));
    }

    @Override
    protected void createView() {
        // With keyboardEnable on, the listener hides the confirm button while the soft keyboard is
        // up and shows it again when the keyboard closes.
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
        // initRv must run before initListener, because initListener attaches the item click
        // listener to the adapter that initRv creates.
        initRv();
        initListener();
        // type is read here, before setTvCommission, which branches on it.
        type = getIntent().getStringExtra("type");
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        tvTitle.setTypeface(typeface);
        tvCommission.setTypeface(typeface);
        // This first pass uses whatever commission entity UserManager already holds. getSellOwner
        // redraws the text once fresh data arrives.
        setTvCommission();

        // A logged-in user has no phone row, and onClick then skips the phone check.
        if (UserManager.getInstance().isLogin()) {
            llPhone.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With type "1" both unit labels read 万元 and the text shows getSell_user. With any other type
     * the labels read 元/月 and the text shows getLease_user.
     */
    private void setTvCommission() {
        if (type.equals("1")) {
            tvMin.setText("万元");
            tvMax.setText("万元");
            tvCommission.setText("买房仅需佣金" + UserManager.getInstance().getCommissionEntity().getSell_user() + "元");
        } else {
            tvMin.setText("元/月");
            tvMax.setText("元/月");
            tvCommission.setText("租房仅需佣金" + UserManager.getInstance().getCommissionEntity().getLease_user() + "元");
        }
    }

    /**
     * 初始化居室选择列表
     */
    private void initRv() {
        // Bedroom options are laid out four per row.
        rvSeveralBedrooms.setLayoutManager(new GridLayoutManager(this, 4));
        severalBedroomsAdapter = new FilterMultipleAdapter(CreateDataUtils.createBedroomsEntity());
        rvSeveralBedrooms.setAdapter(severalBedroomsAdapter);
    }

    private void initListener() {
        // Blocks space characters and caps the area text at 50 characters.
        etArea.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(50)});//限制不能输入空格
        severalBedroomsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each tap toggles the tapped item's selection, so several bedroom counts can be
            // chosen at once.
            if (severalBedroomsAdapter.getItem(position).isSelect()) {
                severalBedroomsAdapter.getItem(position).setSelect(false);
            } else {
                severalBedroomsAdapter.getItem(position).setSelect(true);
            }
            // The whole list is redrawn so the toggled item shows its new state.
            severalBedroomsAdapter.notifyDataSetChanged();
            List<FilterTypeEntity> data = severalBedroomsAdapter.getData();
            // Example: if the selected items have types 2 and 3, the builder holds "2,3,", and the
            // substring below removes the trailing comma to give "2,3".
            StringBuilder state = new StringBuilder();
            for (FilterTypeEntity d : data) {
                if (d.isSelect()) {
                    state.append(d.getType() + ",");
                }
            }
            String s = state.toString();
            // With nothing selected, severalBedrooms becomes empty, so the confirm check rejects
            // the form.
            if (TextUtils.isEmpty(s)) {
                severalBedrooms = "";
                return;
            }
            severalBedrooms = s.substring(0, s.length() - 1);
            LogUtil.e("severalBedrooms" + severalBedrooms);
        });

        etHighestPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared, so a typed zero can never start the highest price. The
                // setText("") call fires this watcher again, but the empty text does not match
                // "0", so the loop stops there.
                if (etHighestPrice.getText().toString().equals("0")) {
                    etHighestPrice.setText("");
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_demand;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void loadData() {
        // The two requests do not depend on each other. Their results arrive through corporateName
        // and getSellOwner.
        corporateNamePresenter.corporateName();
        sellOwnerCommissionPresenter.getSellOwner();
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
        dismissLoadingProgress();
    }

    @OnClick({R.id.btn_confirm, R.id.left_layout, R.id.tv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Repeated presses that come too quickly are dropped, so only one submit request
                // goes out.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                min_money = etLowestPrice.getText().toString();
                max_money = etHighestPrice.getText().toString();
                area = etArea.getText().toString();
                phone = etPhone.getText().toString();
                // The checks run in a fixed order, and the first failure shows its toast and
                // returns without submitting.
                if (TextUtils.isEmpty(min_money)) {
                    HToastUtil.showShort("请输入最低价格");
                    return;
                }
                if (TextUtils.isEmpty(max_money)) {
                    HToastUtil.showShort("请输入最高价格");
                    return;
                }
                try {
                    // Example: a minimum of "50" and a maximum of "30" is rejected. Text that does
                    // not parse, such as "1.2.3", lands in the catch and shows the invalid-price
                    // toast instead.
                    if (Double.parseDouble(min_money) > Double.parseDouble(max_money)) {
                        HToastUtil.showShort("最低价格不能大于最高价格");
                        return;
                    }
                } catch (NumberFormatException e) {
                    HToastUtil.showShort("请输入有效的价格");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    HToastUtil.showShort("请输入您想居住的区域或小区");
                    return;
                }
                // This blocks the submit when no bedroom count has been selected, whether the
                // value is null or empty.
                if (TextUtils.isEmpty(severalBedrooms)) {
                    HToastUtil.showShort("请选择您想住几居室");
                    return;
                }
                // A logged-in user skips phone validation, but the phone text is still passed to
                // the presenter, even when empty.
                if (UserManager.getInstance().isLogin() || CheckPhoneNumberUtil.isPhoneNum(phone)) {
                    showRequestDialog();
                    // The demand type goes in the third argument and the comma-joined bedroom
                    // types in the fourth. The progress dialog opened just above is closed by
                    // succeedStr or onLoadFail.
                    setDemandPresenter.setDemand(min_money, max_money, type, severalBedrooms, area, phone);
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
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call itself.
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
        // The commission is stored on the shared UserManager first, because setTvCommission reads
        // it from there rather than from the argument.
        UserManager.getInstance().setCommissionEntity(entity);
        setTvCommission();
    }
}
