/*
 * Binds each rental listing to a row of the monthly-rent layout, with a cover image, a title made
 * of community name and room, a price and area with any zero decimal part dropped, an info line, a
 * horizontal strip of feature tags and a "polished" badge. convert fills every view for one row;
 * trimNumber formats the two parsed numbers, and showPolish decides whether the badge shows. The
 * tag list handed to RentCharacteristicAdapter always begins with code "0", followed by the
 * listing's own comma-separated codes.
 */
package com.alribex.RealEstate.ui.home.second_hand.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * 租赁房源列表--房屋列表
 */
public class RentCommunityAdapter extends BaseQuickAdapter<HouseListEntity, BaseViewHolder> {

    public RentCommunityAdapter(List<HouseListEntity> data) {
        super(R.layout.item_monthly_rent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity item) {
        // The library's setGone shows the view on true and hides it on false, so only the last row
        // loses its divider v.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getHome_img(), helper.getView(R.id.iv));
        String q_name = item.getQ_name();
        // parseDouble throws on null or non-numeric money or measure; whole values print without
        // a decimal part: "3500" shows as "3500".
        double polishMoney = Double.parseDouble(item.getMoney());
        double measure = Double.parseDouble(item.getMeasure());
        String title = q_name + " " + item.getRoom();
        String orientation = GetValueUtil.getOrientation(item.getOrientation());
        String region = item.getRegion();

        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tv_price, trimNumber(polishMoney));
        // An orientation that maps to "无" is left out of the info line, giving for example
        // "89㎡｜region" instead of "89㎡｜南｜region".
        if (orientation.equals("无")) {
            helper.setText(R.id.tv_info, trimNumber(measure) + "㎡" + "｜" + region);
        } else {
            helper.setText(R.id.tv_info, trimNumber(measure) + "㎡" + "｜" + orientation + "｜" + region);
        }

        RecyclerView rv = helper.getView(R.id.rv);
        String characteristic = item.getCharacteristic();
        String characteristics;
        // Code "0" is always put first, so "1,2" becomes the list ["0","1","2"] and an empty or
        // null value becomes ["0"].
        if (!TextUtils.isEmpty(characteristic)) {
            characteristics = "0," + characteristic;
        } else {
            characteristics = "0";
        }

        // Touches on the nested tag list are passed to the row's own view, so a tap on a tag still
        // acts as a tap on the row.
        rv.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));

        if (!TextUtils.isEmpty(characteristics)) {
            rv.setVisibility(View.VISIBLE);
            String[] split = characteristics.split(",");
            List<String> list = Arrays.asList(split);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rv.setLayoutManager(manager);
            rv.setAdapter(new RentCharacteristicAdapter(list));
        } else {
            rv.setVisibility(View.GONE);
        }
        //是否擦亮了
        showPolish(helper, item.getPolish_time());
    }
    //是否擦亮了
    private void showPolish(BaseViewHolder helper, String polishTime) {
        // java.time needs API 26. Below that, ll_polish is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The string from DateUtils.toxNian must match "yyyy-MM-dd HH:mm:ss", or
            // LocalDateTime.parse throws and the row fails to bind.
            String s = DateUtils.toxNian(polishTime);
            LocalDateTime startTime = LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

            LocalDateTime startTime1 = LocalDate.now().atTime(0, 0, 0);
            LocalDateTime endTime = LocalDate.now().atTime(23, 59, 59);

            // Both comparisons are strict, so a polish time of today 10:30:00 shows ll_polish,
            // while exactly 00:00:00 or 23:59:59 counts as not today and hides it.
            if (startTime.isAfter(startTime1) && startTime.isBefore(endTime)) {
                helper.setGone(R.id.ll_polish, true);
            } else {
                helper.setGone(R.id.ll_polish, false);
            }
        } else {
            helper.setGone(R.id.ll_polish, false);
        }
    }

    /**
     * A finite whole value prints as a long, so 3500.0 gives "3500", while 89.5 gives "89.5" and
     * NaN or Infinity print in Double's own form.
     */
    private static String trimNumber(double value) {
        if (!Double.isInfinite(value) && value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
