/*
 * Runs the screen for booking a house viewing. start() puts the house id, type and user id into
 * the Intent, and loadData() reads them back. It then starts a chain: the free-status request,
 * whose isFree() callback stores the status and asks for the service charge, whose serviceChange()
 * callback fills the house card, fees and coupons. Two wheels choose the day and the time slot,
 * and they keep dayStr and timeType current. The reserve button checks the phone and name, then
 * sends the order; succeedStr() opens the order list and closes this screen.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.housing.OrderSeeHomePresenter;
import com.alribex.RealEstate.mvp.housing.ServiceChangeHandle;
import com.alribex.RealEstate.mvp.housing.ServiceChargePresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.ServiceChargeEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.mine.order.OrderActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Each implemented handle interface is a presenter callback. isFree() and serviceChange() must run
 * in that order, because serviceChange() reads the status that isFree() stores.
 */
public class ReserveActivity extends BaseMvpActivity implements SucceedStringHandle, ServiceChangeHandle, IsFreeHandle {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.options1)
    WheelView options1;
    @BindView(R.id.options2)
    WheelView options2;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.v_descend)
    View vDescend;
    @BindView(R.id.tv_descend)
    TextView tvDescend;

    /**
     * Presenters are attached by the injection annotation, not built here; each reports back
     * through the handle methods below.
     */
    @InjectPresenter
    OrderSeeHomePresenter orderSeeHomePresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    ServiceChargePresenter serviceChargePresenter;

    /**
     * id, type and user_id are only set in loadData() from the Intent extras. The type values "1",
     * "2" and "3" select the branch in serviceChange() and in the house-card click.
     */
    private String id;
    private String type;
    private String user_id;
    private String mobile;
    private String name;
    /**
     * dayStr and timeType are the day and slot sent with the order. The wheel listeners in
     * initOption() keep them in step with the selection.
     */
    private String dayStr;
    private String timeType;
    private int successType = 1;
    /**
     * Backing lists for the two wheels; time is replaced whenever the chosen day changes.
     */
    private List<String> day;
    private List<String> time;
    private HouseListEntity houseListEntity;

    /**
     * Entry point; the extra keys used here must match the ones read in loadData().
     */
    public static void start(Context context, String id, String type, String user_id) {
        context.startActivity(new Intent(context, ReserveActivity.class)
                .putExtra(PreConst.id, id)
                .putExtra("type", type)
                .putExtra("user_id", user_id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        transparentLightStatusBarKeyBoard();
        initOption();

        etPhone.setText(UserManager.getInstance().getUser().getMobile());
    }

    /**
     * The slot number is taken from the size of the slot list, so slots always count from the end.
     * A list of 3 starts at slot "1", a list of 2 starts at "2", and a list of 1 starts at "3".
     * Other sizes leave timeType as it was.
     */
    private void initOption() {
        day = CreateDataUtils.createYear();
        time = CreateDataUtils.createSeeTime(0);
        setConfig(options1, day);
        setConfig(options2, time);
        // Offset 0 matches wheel index 0, so the initial dayStr agrees with the first visible day.
        dayStr = DateUtils.getOldDate(0);
        if (time.size() == 3) {
            timeType = "1";
        } else if (time.size() == 2) {
            timeType = "2";
        } else if (time.size() == 1) {
            timeType = "3";
        }

        // The same wheel index i feeds both getOldDate and createSeeTime, so the date string and
        // the slot list describe the same day.
        options1.setOnItemSelectedListener(i -> {
            dayStr = DateUtils.getOldDate(i);
            LogUtil.e("day" + dayStr);
            time = CreateDataUtils.createSeeTime(i);
            if (time.size() == 3) {
                timeType = "1";
            } else if (time.size() == 2) {
                timeType = "2";
            } else if (time.size() == 1) {
                timeType = "3";
            }
            setConfig(options2, time);
            // The slot wheel is moved back to its first item, the slot `timeType` now holds.
            options2.setCurrentItem(0);

        });
        // The slot number is i plus (4 minus list size). For example, with 2 slots, index 0 gives
        // "2" and index 1 gives "3"; with 3 slots, index 2 gives "3".
        options2.setOnItemSelectedListener(i -> {
            if (time.size() == 3) {
                timeType = (i + 1) + "";
            } else if (time.size() == 2) {
                timeType = (i + 2) + "";
            } else if (time.size() == 1) {
                timeType = (i + 3) + "";
            }
        });
    }

    /**
     * Applies the shared look to a wheel and installs a new adapter over the list. Each call
     * replaces the earlier items, which is how options2 is refreshed after a day change.
     */
    private void setConfig(WheelView wheelView, List<String> list) {
        // 不循环
        wheelView.setCyclic(false);
        //设置显示的条目数
        wheelView.setItemsVisibleCount(3);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setDividerColor(ContextCompat.getColor(this, R.color.colorDE));
        wheelView.setLineSpacingMultiplier(4f);
        int colorCenter = ContextCompat.getColor(this, R.color.colorTxt33);
        int colorOut = ContextCompat.getColor(this, R.color.colorTxt99);
        wheelView.setTextColorCenter(colorCenter);
        wheelView.setCyclic(false);
        wheelView.setTextColorOut(colorOut);
        wheelView.setTextSize(15);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
    }

    /**
     * Extras are read here rather than in createView(). The isFree request is the first step of
     * the chain that ends in serviceChange(), which uses id and type.
     */
    @Override
    protected void loadData() {
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");

        isFreePresenter.isFree();
    }

    @OnClick({R.id.tv_change, R.id.sl_house, R.id.btn_reserve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // Clears the prefilled phone from createView(), unlocks editing and hides the
                // change link, so the user types a new number.
                etPhone.setEnabled(true);
                tvChange.setVisibility(View.GONE);
                etPhone.setText("");
                break;
            case R.id.sl_house:
                // Only types "1" and "2" have a detail screen to open; type "3" does nothing on
                // this tap.
                if (type.equals("1")) {
                    SecondHandHouseDetailActivity.start(this, id);
                } else if (type.equals("2")) {
                    RentHouseDetailActivity.start(this, id);
                }
                break;
            case R.id.btn_reserve:
                // A fast repeated tap returns before validation, so it cannot send a second order.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                mobile = etPhone.getText().toString().trim();
                name = etName.getText().toString().trim();
                // Phone must be non-empty and pass isPhoneNum, then the name must be non-empty.
                // Each failure shows a toast and returns before the dialog appears, so no request
                // is sent.
                if (TextUtils.isEmpty(mobile) || !CheckPhoneNumberUtil.isPhoneNum(mobile)) {
                    HToastUtil.showShort(getString(R.string.phone_format));
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请填写称呼");
                    return;
                }
                // The dialog opened here is closed by onLoadFail() on error. On success,
                // succeedStr() finishes the activity.
                showRequestDialog();
                successType = 2;
                orderSeeHomePresenter.orderSeeHome(id, user_id, String.valueOf(type), mobile, name, dayStr, timeType);
                break;
        }
    }

    /**
     * Failure path for the requests: the dialog is dismissed and the error text is shown, and the
     * form stays so the user can retry.
     */
    @Override
    public void onLoadFail(String errorContent) {
        dismissLoadingProgress();
        HToastUtil.showShort(errorContent);
    }

    /**
     * After a successful order the user is sent to the order list (argument 2). finish() keeps
     * Back from returning to the filled form.
     */
    @Override
    public void succeedStr(String msg) {
        HToastUtil.showShort(msg);
        OrderActivity.start(this, 2);
        finish();
    }

    @Override
    public void serviceChange(ServiceChargeEntity entity) {
        houseListEntity = entity.getArr();
        tvServiceCharge.setText("服务费: " + entity.getMoney() + "元");
        ImageLoader.loadImageError(this, UrlConstants.API_URI + houseListEntity.getHome_img(), iv);
        String title, price;
        //优惠券
        tvCouponNum.setText(entity.getNum() + "张");
        tvCouponMoney.setText(entity.getCoupon_money());
        tvDiscountMoney.setText(entity.getDiscount());
        tvMoney.setText(entity.getMoney());
        // setFlags replaces all paint flags, so anti-aliasing is passed again together with
        // strike-through.
        tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Reads the status that isFree() stored just before this request was made.
        if ("1".equals(UserManager.getInstance().getIsFree())) {
            tvFree.setVisibility(View.VISIBLE);
        } else {
            tvFree.setVisibility(View.GONE);
        }

        if (type.equals("1")) {
            String q_name = houseListEntity.getQ_name();
            String money = houseListEntity.getMoney();
            String measure = houseListEntity.getMeasure();
            String total_price = houseListEntity.getTotal_price();
            // Second-hand title is community, room and area joined by spaces; for example q_name
            // "Oak", room "3", measure "89" gives "Oak 3 89㎡".
            title = q_name + " " + houseListEntity.getRoom() + " " + measure + "㎡";
            String renovation = houseListEntity.getRenovation();
            String orientation = houseListEntity.getOrientation();
            String area_name = houseListEntity.getArea_name();
            String bd_name = houseListEntity.getBd_name();
            renovation = GetValueUtil.getRenovation(renovation);
            orientation = GetValueUtil.getOrientation(orientation);
            tvTitle.setText(title);
            tvPrice.setText(total_price + "万");
            // Orientation and renovation are each appended with a separator only when the lookup
            // did not return its "none" value. If both are missing, the line is just area name and
            // business-district name.
            String info = "";
            if (!orientation.equals("无")) {
                orientation = orientation + "｜";
                info += orientation;
            }
            if (!renovation.equals("无")) {
                renovation = renovation + "｜";
                info += renovation;
            }
            tvInfo.setText(info + area_name + " " + bd_name);
            //标签
            String characteristic = houseListEntity.getCharacteristic();
            // The tag list always starts with a "0" entry. For example, characteristic "5,7"
            // becomes ["0","5","7"], and an empty value gives just ["0"], so the adapter never
            // gets an empty list.
            String characteristics = "0";
            if (!TextUtils.isEmpty(characteristic)) {
                characteristics += "," + characteristic;
            }
            List<String> arrCharac = Arrays.asList(characteristics.split(","));
            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
            layoutManager1.setFlexDirection(FlexDirection.ROW);
            layoutManager1.setFlexWrap(FlexWrap.WRAP);
            layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(layoutManager1);
            SecondCharacteristicAdapter adapter = new SecondCharacteristicAdapter(arrCharac);
            rv.setAdapter(adapter);
            // The status label and the extra title adjustment apply only when the stored free
            // status is "1".
            if ("1".equals(UserManager.getInstance().getIsFree())) {
                tvStatus.setVisibility(View.VISIBLE);
                DensityUtil.SJ(this, tvTitle, title, 68);
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            //降价
            String home_money_new = houseListEntity.getHome_money_new();
            // The price-drop divider and text are shown or hidden together; "0" means no drop, and
            // any other value is shown in the sentence in units of ten thousand.
            if (!home_money_new.equals("0")) {
                vDescend.setVisibility(View.VISIBLE);
                tvDescend.setVisibility(View.VISIBLE);
                tvDescend.setText("近期业主降价" + home_money_new + "万");
            } else {
                vDescend.setVisibility(View.GONE);
                tvDescend.setVisibility(View.GONE);
            }
        } else if (type.equals("2")) {
            String q_name = houseListEntity.getQ_name();
            price = houseListEntity.getMoney();
            String measure = houseListEntity.getMeasure();
            // The rent title leaves out the area; the area goes at the front of the info line
            // instead.
            title = q_name + " " + houseListEntity.getRoom();
            String orientation = houseListEntity.getOrientation();
            String region = houseListEntity.getRegion();
            orientation = GetValueUtil.getOrientation(orientation);
            tvTitle.setText(title);
            tvPrice.setText(price + "元/月");
            // When orientation has no value, its segment and one separator are dropped, giving
            // area and region only.
            if (orientation.equals("无")) {
                tvInfo.setText(measure + "㎡｜" + region);
            } else {
                tvInfo.setText(measure + "㎡｜" + orientation + "｜" + region);
            }
            //标签
            String characteristic = houseListEntity.getCharacteristic();
            // Same "0"-first tag list as the second-hand branch; rv is made visible again in case
            // an earlier state hid it.
            String characteristics = "0";
            if (!TextUtils.isEmpty(characteristic)) {
                characteristics += "," + characteristic;
            }
            rv.setVisibility(View.VISIBLE);
            List<String> arrCharac = Arrays.asList(characteristics.split(","));
            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
            layoutManager1.setFlexDirection(FlexDirection.ROW);
            layoutManager1.setFlexWrap(FlexWrap.WRAP);
            layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(layoutManager1);
            RentCharacteristicAdapter adapter = new RentCharacteristicAdapter(arrCharac);
            rv.setAdapter(adapter);
            if ("1".equals(UserManager.getInstance().getIsFree())) {
                tvStatus.setVisibility(View.VISIBLE);
                DensityUtil.SJ(this, tvTitle, title, 68);
            } else {
                tvStatus.setVisibility(View.GONE);
            }
        } else if (type.equals("3")) {
            // New-house listings show the unit price and an area range; min "80" and max "120"
            // give "80-120" in the build_noodles format.
            String q_name = houseListEntity.getQ_name();
            price = houseListEntity.getUnit_price();
            title = q_name;
            String region = houseListEntity.getRegion();
            String min_measure = houseListEntity.getMin_measure();
            String max_measure = houseListEntity.getMax_measure();
            String area = min_measure + "-" + max_measure;
            tvTitle.setText(title);
            tvPrice.setText(price + "万元/平");
            tvInfo.setText(String.format(getString(R.string.build_noodles), region, area));
            //标签
            String characteristic = houseListEntity.getCharacteristic();
            // Here tags are used without the "0" entry and shown in a horizontal row; with no tags
            // the list is hidden.
            if (!TextUtils.isEmpty(characteristic)) {
                rv.setVisibility(View.VISIBLE);
                List<String> arrCharac = Arrays.asList(characteristic.split(","));
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(layoutManager);
                NewHouseCharacteristicAdapter adapter = new NewHouseCharacteristicAdapter(arrCharac);
                rv.setAdapter(adapter);
            } else {
                rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void isFree(String status) {
        UserManager.getInstance().setIsFree(status);
        serviceChargePresenter.serviceCharge(id, type);
    }
}
