/*
 * Binds one appointment-order row. Shared fields such as the avatar, order number, fee, time and
 * house image are set first. A switch on the order type then picks between the rental layout and
 * the sale layout, and a second switch on the status decides which buttons show. In
 * BaseViewHolder, setGone(id, true) makes a view visible and false makes it GONE. Each branch sets
 * both groups because rows are recycled.
 */
package com.alribex.RealEstate.ui.mine.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.mine.order.entity.OrderListEntity;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {
    private String mPosition;

    public OrderAdapter(@Nullable List<OrderListEntity> data, String position) {
        super(R.layout.item_order, data);
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity item) {
        // Taps on these ids reach the host's item-child click listener, so each id must exist in
        // item_order.
        helper.addOnClickListener(R.id.btn_online_contact, R.id.btn_phone_contact, R.id.btn_delete, R.id.btn_evaluate, R.id.rl_order, R.id.cv_avatar);
        // The avatar path is relative and is prefixed with the API base address; the same is done
        // for the house image below.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getAvatar(), (ImageView) helper.getView(R.id.cv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrder_no());
        helper.setText(R.id.tv_status, item.getStatus_tag());
        helper.setText(R.id.tv_viewing_fee, "¥" + item.getMoney());
        helper.setText(R.id.tv_time, "约看时间：" + item.getDay() + " " + item.getTime());
        helper.setText(R.id.tv_pay_money, "¥" + item.getPay_money());

        // The house record must be non-null, because its image and community name are read
        // straight away.
        HouseListEntity list = item.getList();
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + list.getHome_img(), (ImageView) helper.getView(R.id.iv));
        // This is the default title. Types 2 and 1 replace it with a longer one, and an unknown
        // type keeps it.
        helper.setText(R.id.tv_title, list.getQ_name());

        // 1:二手房预约 2:租房预约 3:新房预约
        switch (item.getType()) {
            // Rental order: the sale views are hidden and the rental views are shown.
            case "2":
                helper.setGone(R.id.tv_info, false);
                helper.setGone(R.id.ll_price, false);
                helper.setGone(R.id.rv, false);

                helper.setGone(R.id.tv_rent_info, true);
                helper.setGone(R.id.tv_rent_price, true);
                helper.setGone(R.id.rv_rent, true);

                String rentCompany = list.getQ_name();
                // parseDouble throws on a null or non-numeric value, and doubles print with a
                // decimal. For example, money "3500" shows as "3500.0元/月" and measure "89" shows
                // as "89.0㎡".
                double money = Double.parseDouble(list.getMoney());
                double measure = Double.parseDouble(list.getMeasure());
                String rentTitle = rentCompany + " " + list.getRoom() + " " + measure + "㎡ ";
                String rentOrientation = GetValueUtil.getOrientation(list.getOrientation());
                String rentAddress = list.getRegion();
                helper.setText(R.id.tv_title, rentTitle);
                helper.setText(R.id.tv_rent_price, money + "元/月");
                // When the orientation maps to 无, that segment is dropped, giving "89.0㎡｜region"
                // instead of an empty middle part.
                if (rentOrientation.equals("无")) {
                    helper.setText(R.id.tv_rent_info, measure + "㎡｜" + rentAddress);
                } else {
                    helper.setText(R.id.tv_rent_info, measure + "㎡｜" + rentOrientation + "｜" + rentAddress);
                }

                RecyclerView rv_rent = helper.getView(R.id.rv_rent);
                String characteristic1 = list.getCharacteristic();
                // "0" always goes first, so the tag list is never empty. For example, "2,5"
                // becomes [0, 2, 5] and an empty value becomes [0].
                String tag1 = "0";
                if (!TextUtils.isEmpty(characteristic1)) {
                    tag1 += "," + characteristic1;
                }

                rv_rent.setVisibility(View.VISIBLE);
                // Arrays.asList gives a fixed-size list backed by the split array.
                List<String> rentCharacteristic = Arrays.asList(tag1.split(","));
                // The tags flow left to right and wrap onto new lines instead of scrolling.
                FlexboxLayoutManager manager1 = new FlexboxLayoutManager(mContext);
                // flex-direction属性属于设置FlexboxLayoutManager的主轴方向的，默认是row，从左到右
                manager1.setFlexDirection(FlexDirection.ROW);
                // 设置换行方式
                manager1.setFlexWrap(FlexWrap.WRAP);
                // 设置主轴对齐方式
                manager1.setJustifyContent(JustifyContent.FLEX_START);
                rv_rent.setLayoutManager(manager1);
                // A new adapter is created on every bind, replacing any adapter left on a recycled
                // row.
                RentCharacteristicAdapter adapter1 = new RentCharacteristicAdapter(rentCharacteristic);
                rv_rent.setAdapter(adapter1);
                break;
            // New-house order: the sale views are shown and the rental views are hidden.
            case "3":
                helper.setGone(R.id.tv_info, true);
                helper.setGone(R.id.ll_price, true);
                helper.setGone(R.id.rv, true);

                helper.setGone(R.id.tv_rent_info, false);
                helper.setGone(R.id.tv_rent_price, false);
                helper.setGone(R.id.rv_rent, false);

                helper.setText(R.id.tv_title, list.getQ_name());
                helper.setText(R.id.tv_price, list.getUnit_price() + "万/平");
                // This gives a "min-max" area range. The build_noodles format string must accept
                // the region and this range as two string arguments.
                String houseArea = list.getMin_measure() + "-" + list.getMax_measure();
                helper.setText(R.id.tv_info, String.format(mContext.getString(R.string.build_noodles), list.getRegion(), houseArea));

                RecyclerView rv = helper.getView(R.id.rv);
                String characteristic = list.getCharacteristic();
                // Unlike the other two types, no "0" is added first, so an empty value hides the
                // list. This explicit GONE is needed because the line above made it visible.
                if (!TextUtils.isEmpty(characteristic)) {
                    rv.setVisibility(View.VISIBLE);
                    List<String> characteristicList = Arrays.asList(characteristic.split(","));
                    // The tags form a single horizontal scrolling line rather than wrapping.
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv.setLayoutManager(manager);
                    NewHouseCharacteristicAdapter adapter = new NewHouseCharacteristicAdapter(characteristicList, true);
                    rv.setAdapter(adapter);
                } else {
                    rv.setVisibility(View.GONE);
                }
                break;
            // Second-hand order: it uses the same view group as the new-house case but fills it
            // differently.
            case "1":
                helper.setGone(R.id.tv_info, true);
                helper.setGone(R.id.ll_price, true);
                helper.setGone(R.id.rv, true);

                helper.setGone(R.id.tv_rent_info, false);
                helper.setGone(R.id.tv_rent_price, false);
                helper.setGone(R.id.rv_rent, false);

                String company = list.getQ_name();
                String price = list.getMoney();
                String area = list.getMeasure();
                String total = list.getTotal_price();
                // The values are used as raw strings without parsing, so "89" stays "89㎡", unlike
                // the rental case.
                String title = company + " " + list.getRoom() + " " + area + "㎡ ";

                String floor = list.getRenovation();
                String orientation = list.getOrientation();
                String locationarea = list.getArea_name();
                String circle = list.getBd_name();

                // The code from getRenovation, held in floor, and the orientation are both mapped
                // to display text before use.
                String renovation = GetValueUtil.getRenovation(floor);
                orientation = GetValueUtil.getOrientation(orientation);
                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_price, price + "元/平");

                // Parts that map to 无 are skipped. For example, orientation X with renovation 无,
                // area A and circle B gives "X｜A B".
                String info = "";
                if (!orientation.equals("无"))
                    info = orientation + "｜";
                if (!renovation.equals("无"))
                    info += renovation + "｜";
                info += locationarea + " " + circle;
                helper.setText(R.id.tv_info, info);
                helper.setText(R.id.tv_money, total + "万");

                RecyclerView rv2 = helper.getView(R.id.rv);
                String characteristic2 = list.getCharacteristic();
                // Same "0" first entry as the rental case, shown with the second-hand tag adapter.
                String tag = "0";
                if (!TextUtils.isEmpty(characteristic2)) {
                    tag += "," + characteristic2;
                }
                List<String> houseCharacteristic = Arrays.asList(tag.split(","));
                FlexboxLayoutManager manager2 = new FlexboxLayoutManager(mContext);
                // flex-direction属性属于设置FlexboxLayoutManager的主轴方向的，默认是row，从左到右
                manager2.setFlexDirection(FlexDirection.ROW);
                // 设置换行方式
                manager2.setFlexWrap(FlexWrap.WRAP);
                // 设置主轴对齐方式
                manager2.setJustifyContent(JustifyContent.FLEX_START);
                rv2.setLayoutManager(manager2);
                SecondCharacteristicAdapter adapter2 = new SecondCharacteristicAdapter(houseCharacteristic);
                rv2.setAdapter(adapter2);
                break;
            // Any other type leaves visibility and texts as the layout or a recycled row left
            // them, apart from the shared fields above.
            default:
                break;
        }

        // 1:待支付 2:待看房 3:待评价 4、6:已支付
        switch (item.getStatus()) {
            case "1":
                helper.setGone(R.id.btn_online_contact, true);
                helper.setGone(R.id.btn_phone_contact, true);
                helper.setGone(R.id.btn_delete, false);
                helper.setGone(R.id.btn_evaluate, true);
                helper.setText(R.id.btn_evaluate, "去支付");
                helper.setText(R.id.tv_pay_status, "待支付：");
                break;
            case "2":
                helper.setGone(R.id.btn_online_contact, true);
                helper.setGone(R.id.btn_phone_contact, true);
                helper.setGone(R.id.btn_delete, false);
                helper.setGone(R.id.btn_evaluate, false);
                // This fixed text overrides the status_tag already shown for this status.
                helper.setText(R.id.tv_status, "待看房");
                helper.setText(R.id.tv_pay_status, "已支付：");
                break;
            case "3":
                helper.setGone(R.id.btn_online_contact, true);
                helper.setGone(R.id.btn_phone_contact, true);
                helper.setGone(R.id.btn_delete, false);
                helper.setGone(R.id.btn_evaluate, true);
                helper.setText(R.id.btn_evaluate, "去评价");
                helper.setText(R.id.tv_pay_status, "已支付：");
                break;
            case "4":
            case "6":
                helper.setGone(R.id.btn_online_contact, true);
                helper.setGone(R.id.btn_phone_contact, true);
                helper.setGone(R.id.btn_delete, false);
                helper.setGone(R.id.btn_evaluate, false);
                // The later call wins, so the delete button shows only for statuses 4 and 6.
                helper.setGone(R.id.btn_delete, true);
                helper.setText(R.id.tv_pay_status, "已支付");
                break;
            // An unknown status leaves the buttons as a recycled row had them.
            default:
                break;
        }
    }
}
