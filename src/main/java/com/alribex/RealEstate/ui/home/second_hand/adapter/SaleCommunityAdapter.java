/*
 * Binds each sale listing to a row of the five-years layout, with a title of community name, room
 * and area, a unit price in 元/平, a total price in 万, an info line and a wrapping grid of feature
 * tags. Money and measure are shown as the raw strings, with no parsing. Tags go through
 * SecondCharacteristicAdapter, where the code "0" that is always put first becomes the commission
 * label. showPolish shows the polished badge only when the polish time falls within today.
 */
package com.alribex.RealEstate.ui.home.second_hand.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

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
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * 社区房源列表
 */
public class SaleCommunityAdapter extends BaseQuickAdapter<HouseListEntity, BaseViewHolder> {

    public SaleCommunityAdapter(List<HouseListEntity> data) {
        super(R.layout.item_five_years, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity item) {
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getHome_img(), helper.getView(R.id.iv));
        String q_name = item.getQ_name();
        String polishMoney = item.getMoney();
        String measure = item.getMeasure();
        String totalMoney = item.getTotal_price();
        String title = q_name + " " + item.getRoom() + " " + measure + "㎡";
        String renovation = item.getRenovation();
        String orientation = item.getOrientation();
        String distance = item.getArea_name();
        String floor = item.getBd_name();
        String s1 = GetValueUtil.getRenovation(renovation);
        String s2 = GetValueUtil.getOrientation(orientation);

        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tv_price, polishMoney + "元/平");
        helper.setText(R.id.tv_money, totalMoney + "万");
        // Orientation and renovation parts are added only when they don't map to "无": orientation
        // "南" with renovation "无" gives "南｜" + area name + " " + building name.
        String info = "";
        if (!s2.equals("无")) {
            info = s2 + "｜";
        }
        if (!s1.equals("无")) {
            info = info + s1 + "｜";
        }
        info = info + distance + " " + floor;
        helper.setText(R.id.tv_info, info);

        RecyclerView rv = helper.getView(R.id.rv);
        // Touch events on the tag grid are passed to the row view, so taps on tags behave like
        // taps on the row.
        rv.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
        String characteristic = item.getCharacteristic();
        String characteristics;
        if (!TextUtils.isEmpty(characteristic)) {
            // The leading "0" makes SecondCharacteristicAdapter show the commission tag first on
            // every row, for example "1,5" becomes ["0","1","5"].
            characteristics = "0," + characteristic;
        } else {
            characteristics = "0";
        }
        if (!TextUtils.isEmpty(characteristics)) {
            rv.setVisibility(View.VISIBLE);
            String[] split = characteristics.split(",");
            List<String> list = Arrays.asList(split);
            // The flexbox layout lays tags out left to right and wraps them onto new lines instead
            // of scrolling sideways.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            //主轴方向
            manager.setFlexDirection(FlexDirection.ROW);
            //是否换行
            manager.setFlexWrap(FlexWrap.WRAP);
            //主轴上子项的对齐方式
            manager.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(manager);
            rv.setAdapter(new SecondCharacteristicAdapter(list));
        } else {
            rv.setVisibility(View.GONE);
        }
        //是否擦亮了
        showPolish(helper, item.getPolish_time());
    }

    //是否擦亮了
    private void showPolish(BaseViewHolder helper, String polishTime) {
        // Below API 26 this method makes no call, so ll_polish keeps whatever visibility the row
        // view already has, unlike the rent adapter, which hides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String s = DateUtils.toxNian(polishTime);
            LocalDateTime startTime = LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

            LocalDateTime startTime1 = LocalDate.now().atTime(0, 0, 0);
            LocalDateTime endTime = LocalDate.now().atTime(23, 59, 59);

            // Strict bounds treat a polish time of exactly 00:00:00 or 23:59:59 today as not
            // today.
            if (startTime.isAfter(startTime1) && startTime.isBefore(endTime)) {
                helper.setGone(R.id.ll_polish, true);
            } else {
                helper.setGone(R.id.ll_polish, false);
            }
        }
    }
}
