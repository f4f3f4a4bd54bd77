/*
 * Binds a mixed list of HouseListEntity rows into a RecyclerView, picking a layout by item type
 * and filling each layout's text, image, tag strip and state overlays in convert. Types 1, 2 and 5
 * follow the same steps: load the image from API_URI plus a relative path, build title and info
 * strings, fill a nested tag list laid out by a wrapping FlexboxLayoutManager, set the polish
 * badge through showPolish, and dim the row for an invalid status. Types 3 and 6 add a heart icon
 * driven by is_collection, and type 0 gets no type-specific binding. After the switch, the public
 * isTrue flag and each item's select value decide whether and how the selection mark iv_select
 * shows.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * View holders are reused across positions, so every visibility, alpha and selected state that
 * convert sets in one branch is reset in the opposite branch; a new branch that sets a state
 * without resetting it would carry that state into recycled rows.
 */
public class HouseAdapter extends BaseMultiItemQuickAdapter<HouseListEntity, BaseViewHolder> {

    /**
     * When true, every row shows its iv_select mark, and when false the mark is GONE; convert
     * reads it only while binding, so a change appears only after the adapter is notified.
     */
    public boolean isTrue = false;

    /**
     * Registers one layout per item type value returned by HouseListEntity.getItemType; a new type
     * needs its own addItemType call before rows of that type can be shown.
     */
    public HouseAdapter(List<HouseListEntity> data) {
        super(data);
        addItemType(0, R.layout.item_house_load);
        addItemType(1, R.layout.item_second_hand_house);
        addItemType(2, R.layout.item_rent_house);
        addItemType(5, R.layout.item_office);
        addItemType(3, R.layout.item_new_house);
        addItemType(6, R.layout.item_find_community);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseListEntity item) {
        // Looked up before the switch because the selection mark is handled after it for every
        // type, including type 0.
        ImageView iv_select = helper.getView(R.id.iv_select);
        String imgUrl;
        switch (item.getItemType()) {
            case 1:
                imgUrl = UrlConstants.API_URI + item.getHome_img();
                ImageLoader.loadImageError(mContext, imgUrl, (ImageView) helper.getView(R.id.iv));
                String q_name = item.getQ_name();
                String money = item.getMoney();
                String measure = item.getMeasure();
                String price = item.getTotal_price();
                // Title example: q_name "Park", room "3-2" and measure "89" give "Park 3-2 89㎡".
                String title = q_name + " " + item.getRoom() + " " + measure + "㎡";
                //装修
                String renovation = item.getRenovation();
                //朝向
                String orientation = item.getOrientation();
                //区域
                String name = item.getArea_name();
                //板块
                String bd_name = item.getBd_name();

                // GetValueUtil maps the raw renovation and orientation values to display labels; a
                // label equal to "无" is treated as absent and left out of the info line.
                String renovation1 = GetValueUtil.getRenovation(renovation);
                String orientation1 = GetValueUtil.getOrientation(orientation);
                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_price, money + "元/平");
                // Info line example: orientation label O, renovation label R, area A and board B
                // give "O｜R｜A B"; with both labels equal to "无" it is just "A B".
                StringBuilder s = new StringBuilder();
                if (!orientation1.equals("无")) {
                    s.append(orientation1).append("｜");
                }
                if (!renovation1.equals("无")) {
                    s.append(renovation1).append("｜");
                }
                s.append(name).append(" ").append(bd_name);
                helper.setText(R.id.tv_info, s.toString());
                helper.setText(R.id.tv_money, price + "万");
                RecyclerView rv = helper.getView(R.id.rv);
                // Forwards each touch on the nested tag list to the row's itemView and returns
                // that result, so the row's own touch handling also gets presses that land on the
                // tags.
                rv.setOnTouchListener((v, event) -> {
                    return helper.itemView.onTouchEvent(event);
                });
                String characteristic = item.getCharacteristic();
                // A "0" token is always put first: "4,7" becomes the list ["0","4","7"], and a
                // null or empty value becomes ["0"]; the list goes to SecondCharacteristicAdapter
                // as is.
                if (!TextUtils.isEmpty(characteristic)) {
                    characteristic = "0," + characteristic;
                } else {
                    characteristic = "0";
                }
                List<String> characteristicSplit = Arrays.asList(characteristic.split(","));
                // A new FlexboxLayoutManager and tag adapter are created on every bind; row
                // direction with wrapping lets tags flow left to right onto extra lines.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rv.setLayoutManager(layoutManager);
                SecondCharacteristicAdapter adapter = new SecondCharacteristicAdapter(characteristicSplit);
                rv.setAdapter(adapter);
                showPolish(helper, item.getPolish_time());
                // Only when the user's isFree value is "1" is tv_status shown and the title passed
                // with 68 to DensityUtil.SJ; setGone(id, true) makes a view VISIBLE and false
                // makes it GONE.
                if ("1".equals(UserManager.getInstance().getIsFree())) {
                    helper.setGone(R.id.tv_status, true);
                    DensityUtil.SJ(mContext, helper.getView(R.id.tv_title), title, 68);
                } else {
                    helper.setGone(R.id.tv_status, false);
                }
                // For this type status "3" marks the row invalid: the invalid badge shows and the
                // sl container drops to 60% opacity, while the else branch restores full opacity.
                if ("3".equals(item.getStatus())) {
                    helper.setGone(R.id.iv_invalid, true);
                    helper.getView(R.id.sl).setAlpha(0.6f);

                } else {
                    helper.setGone(R.id.iv_invalid, false);
                    helper.getView(R.id.sl).setAlpha(1f);
                }
                // Any home_money_new other than "0" shows the price-drop divider and label, e.g.
                // "2" gives a label ending in "2万".
                if (!item.getHome_money_new().equals("0")) {
                    helper.setGone(R.id.v_descend, true);
                    helper.setGone(R.id.tv_descend, true);
                    helper.setText(R.id.tv_descend, "近期业主降价" + item.getHome_money_new() + "万");
                } else {
                    helper.setGone(R.id.v_descend, false);
                    helper.setGone(R.id.tv_descend, false);
                }
                break;
            case 2:
                imgUrl = UrlConstants.API_URI + item.getHome_img();
                ImageLoader.loadImageError(mContext, imgUrl, (ImageView) helper.getView(R.id.iv));
                String q_name1 = item.getQ_name();
                String money1 = item.getMoney();
                String measure1 = item.getMeasure();

                // The rental title keeps a trailing space after ㎡, and tv_price below shows money1
                // with no unit appended.
                String title1 = q_name1 + " " + item.getRoom() + " " + measure1 + "㎡ ";
                //朝向
                String orientation2 = item.getOrientation();
                //区域
                String region1 = item.getRegion();

                String orientation3 = GetValueUtil.getOrientation(orientation2);

                helper.setText(R.id.tv_title, title1);
                helper.setText(R.id.tv_price, "" + money1);
                // The info line always starts with the area in ㎡ and ends with region; the
                // orientation label goes between them only when it is not "无", giving "60㎡｜O｜R" or
                // "60㎡｜R".
                if (orientation3.equals("无")) {
                    helper.setText(R.id.tv_info, measure1 + "㎡｜" + region1);
                } else {
                    helper.setText(R.id.tv_info, measure1 + "㎡｜" + orientation3 + "｜" + region1);
                }
                RecyclerView rv1 = helper.getView(R.id.rv);
                rv1.setOnTouchListener((v, event) -> {
                    return helper.itemView.onTouchEvent(event);
                });
                String characteristic1 = item.getCharacteristic();
                if (!TextUtils.isEmpty(characteristic1)) {
                    // Same "0"-first rule as type 1, but the resulting list goes to
                    // RentCharacteristicAdapter.
                    characteristic1 = "0," + characteristic1;
                } else {
                    characteristic1 = "0";
                }
                List<String> characteristicSplit1 = Arrays.asList(characteristic1.split(","));
                FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext);
                layoutManager1.setFlexDirection(FlexDirection.ROW);
                layoutManager1.setFlexWrap(FlexWrap.WRAP);
                layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
                rv1.setLayoutManager(layoutManager1);
                RentCharacteristicAdapter adapter1 = new RentCharacteristicAdapter(characteristicSplit1);
                rv1.setAdapter(adapter1);
                showPolish(helper, item.getPolish_time());
                if ("1".equals(UserManager.getInstance().getIsFree())) {
                    helper.setGone(R.id.tv_status, true);
                    DensityUtil.SJ(mContext, helper.getView(R.id.tv_title), title1, 68);
                } else {
                    helper.setGone(R.id.tv_status, false);
                }
                if ("3".equals(item.getStatus())) {
                    helper.setGone(R.id.iv_invalid, true);
                    helper.getView(R.id.sl).setAlpha(0.6f);

                } else {
                    helper.setGone(R.id.iv_invalid, false);
                    helper.getView(R.id.sl).setAlpha(1f);
                }
                break;
            case 5:
                imgUrl = UrlConstants.API_URI + item.getHome_img();
                ImageLoader.loadImageError(mContext, imgUrl, (ImageView) helper.getView(R.id.iv));
                //名称
                String name2 = item.getQ_name();
                String left1 = item.getRoom();
                String left2 = GetValueUtil.getSeparate(item.getRoom_separate());
                String left3 = item.getMeasure();
                // Room and the GetValueUtil separate label are joined with no space, so name N,
                // room R, label S and measure M give "N RS M㎡".
                String left = name2 + " " + left1 + left2 + " " + left3 + "㎡";
                //地址
                String region = item.getRegion();
                //装修
                String renovation2 = item.getRenovation();
                String renovation3 = GetValueUtil.getRenovation(renovation2);
                String center3 = item.getStation();
                // Info starts with station and appends "｜" plus the renovation label unless that
                // label is "无".
                StringBuilder centerStr = new StringBuilder();
                centerStr.append(center3);
                if (!renovation3.equals("无")) {
                    centerStr.append("｜").append(renovation3);
                }
                helper.setText(R.id.tv_title, left);
                helper.setText(R.id.tv_price, item.getMoney());
                // tv_price_unit takes its text from money_company, and u_money is shown as a
                // per-square-metre-per-day amount.
                helper.setText(R.id.tv_price_unit, item.getMoney_company());
                helper.setText(R.id.tv_money_day, item.getU_money() + "元/㎡/天");
                helper.setText(R.id.tv_area, region);
                helper.setText(R.id.tv_info, centerStr.toString());

                RecyclerView rv2 = helper.getView(R.id.rv);
                rv2.setOnTouchListener((v, event) -> {
                    return helper.itemView.onTouchEvent(event);
                });
                // Office rows get no characteristic string here; the tag list is always the single
                // entry ["0"].
                String characteristic2 = "0";
                List<String> characteristicSplit2 = Arrays.asList(characteristic2.split(","));
                FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mContext);
                layoutManager2.setFlexDirection(FlexDirection.ROW);
                layoutManager2.setFlexWrap(FlexWrap.WRAP);
                layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
                rv2.setLayoutManager(layoutManager2);
                RentCharacteristicAdapter adapter2 = new RentCharacteristicAdapter(characteristicSplit2);
                rv2.setAdapter(adapter2);
                showPolish(helper, item.getPolish_time());
                if ("1".equals(UserManager.getInstance().getIsFree())) {
                    helper.setGone(R.id.tv_status, true);
                    DensityUtil.SJ(mContext, helper.getView(R.id.tv_title), left, 68);
                } else {
                    helper.setGone(R.id.tv_status, false);
                }
                if ("3".equals(item.getStatus())) {
                    helper.setGone(R.id.iv_invalid, true);
                    helper.getView(R.id.sl).setAlpha(0.6f);

                } else {
                    helper.setGone(R.id.iv_invalid, false);
                    helper.getView(R.id.sl).setAlpha(1f);
                }
                break;
            case 3:
                ImageView iv_collect = helper.getView(R.id.iv_collect);
                // The image path comes from img rather than home_img, and this type has no polish
                // badge or free-user status step.
                imgUrl = UrlConstants.API_URI + item.getImg();
                ImageLoader.loadImageError(mContext, imgUrl, (ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_price, item.getAverage_price() + "元/平");
                String measure_str = item.getMeasure_str();
                helper.setText(R.id.tv_info, item.getArea() + "｜建面" + measure_str);
                // If is_collection is empty, the heart is hidden. "2" shows icon_love2, and any
                // other value shows icon_love1. The heart is made GONE here and made visible again
                // when the flag is set.
                if (!TextUtils.isEmpty(item.getIs_collection())) {
                    iv_collect.setVisibility(View.VISIBLE);
                    if (item.getIs_collection().equals("2")) {
                        //爱心
                        iv_collect.setImageResource(R.drawable.icon_love2);
                    } else {
                        iv_collect.setImageResource(R.drawable.icon_love1);
                    }
                } else {
                    //隐藏
                    iv_collect.setVisibility(View.GONE);
                }
                RecyclerView rv3 = helper.getView(R.id.rv);
                rv3.setOnTouchListener((v, event) -> {
                    return helper.itemView.onTouchEvent(event);
                });
                String characteristic3 = item.getCharacteristic();
                if (!TextUtils.isEmpty(characteristic3)) {
                    // Tags here are split on ";" and start with a rebate entry: max_user_rebate
                    // "5" and characteristic "A;B" give ["最高立返5","A","B"], an empty characteristic
                    // gives only the rebate entry, and commas inside the characteristic are not
                    // split.
                    characteristic3 = "最高立返" + item.getMax_user_rebate() + ";" + characteristic3;
                } else {
                    characteristic3 = "最高立返" + item.getMax_user_rebate();
                }
                List<String> characteristicSplit3 = Arrays.asList(characteristic3.split(";"));
                FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(mContext);
                layoutManager3.setFlexDirection(FlexDirection.ROW);
                layoutManager3.setFlexWrap(FlexWrap.WRAP);
                layoutManager3.setJustifyContent(JustifyContent.FLEX_START);
                rv3.setLayoutManager(layoutManager3);
                NewHouseCharacteristicAdapter adapter3 = new NewHouseCharacteristicAdapter(characteristicSplit3);
                rv3.setAdapter(adapter3);
                // Registers iv_collect as a child click view, so heart taps reach the adapter's
                // item-child click listener.
                helper.addOnClickListener(R.id.iv_collect);
                // For this type status "2", not "3", marks the row invalid.
                if ("2".equals(item.getStatus())) {
                    helper.setGone(R.id.iv_invalid, true);
                    helper.getView(R.id.sl).setAlpha(0.6f);

                } else {
                    helper.setGone(R.id.iv_invalid, false);
                    helper.getView(R.id.sl).setAlpha(1f);
                }
                break;
            // Placeholder rows bind nothing here; only the selection-mark steps after the switch
            // apply.
            case 0:
                break;
            case 6:
                // Community rows fill one of two field sets by is_style_status: "2" uses
                // office-style section fields and a built tag list, any other value uses building,
                // completion year and sale/rent counts; both then share the image, title, heart,
                // divider and status steps below.
                if ("2".equals(item.getIs_style_status())) {
                    // A bd_name of "---" leaves only the area name in the info line; any other
                    // value is joined to the area with "·".
                    if (item.getBd_name().equals("---")) {
                        helper.setText(R.id.tv_info, item.getArea_name());
                    } else {
                        helper.setText(R.id.tv_info, item.getArea_name() + "·" + item.getBd_name());
                    }
                    helper.setText(R.id.tv_sell_rent_num, item.getMeasure_section() + "｜在租" + item.getHousing_office_building() + "套");
                    helper.setText(R.id.tv_price, item.getMoney_section());
                    helper.setGone(R.id.tv_unit, false);
                    RecyclerView rv4 = helper.getView(R.id.rv);
                    rv4.setOnTouchListener((v, event) -> {
                        return helper.itemView.onTouchEvent(event);
                    });
                    // Tag codes are built by hand: "1" when sid is non-empty and "6" when parking
                    // is not "0"; both give ["1","6"], parking alone gives ["6"], and neither
                    // gives an empty string that split turns into the single-element list [""].
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(item.getSid())) {
                        stringBuilder.append("1");
                    }
                    if (!item.getParking().equals("0")) {
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append("6");
                        } else {
                            stringBuilder.append(",6");
                        }
                    }
                    List<String> strArr = Arrays.asList(stringBuilder.toString().split(","));
                    FlexboxLayoutManager layoutManager4 = new FlexboxLayoutManager(mContext);
                    layoutManager4.setFlexDirection(FlexDirection.ROW);
                    layoutManager4.setFlexWrap(FlexWrap.WRAP);
                    layoutManager4.setJustifyContent(JustifyContent.FLEX_START);
                    rv4.setLayoutManager(layoutManager4);
                    RentCharacteristicAdapter adapter4 = new RentCharacteristicAdapter(strArr);
                    rv4.setAdapter(adapter4);
                } else {
                    String building = GetValueUtil.getBuilding(item.getBuilding());
                    String year = item.getCompleted_end();
                    helper.setText(R.id.tv_info, item.getArea_name() + "｜" + building + "｜" + year + "年建成");
                    String second = item.getHousing_second();
                    String rent = item.getHousing_renting();
                    // The on_sale_on_rent string resource is a format filled with the second-hand
                    // count first and the rental count second.
                    helper.setText(R.id.tv_sell_rent_num, String.format(mContext.getString(R.string.on_sale_on_rent), second, rent));
                    helper.setText(R.id.tv_price, "" + item.getAverage_price());
                    // The unit label shows only in this branch and is hidden in the style-status
                    // "2" branch.
                    helper.setGone(R.id.tv_unit, true);
                }

                ImageView iv_collect2 = helper.getView(R.id.iv_collect);
                // The divider v is hidden on the row whose adapter position equals the last data
                // index and shown on every other row.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setGone(R.id.v, false);
                } else {
                    helper.setGone(R.id.v, true);

                }
                imgUrl = UrlConstants.API_URI + item.getImg();
                ImageLoader.loadImageError(mContext, imgUrl, (ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv_title, item.getName());
                // Same heart rule as type 3, applied to this layout's iv_collect.
                if (!TextUtils.isEmpty(item.getIs_collection())) {
                    iv_collect2.setVisibility(View.VISIBLE);
                    if (item.getIs_collection().equals("2")) {
                        iv_collect2.setImageResource(R.drawable.icon_love2);
                    } else {
                        iv_collect2.setImageResource(R.drawable.icon_love1);
                    }
                } else {
                    iv_collect2.setVisibility(View.GONE);
                }

                // Type 6 uses status "2" for invalid and dims ll_body instead of sl.
                if ("2".equals(item.getStatus())) {
                    helper.setGone(R.id.iv_invalid, true);
                    helper.getView(R.id.ll_body).setAlpha(0.6f);

                } else {
                    helper.setGone(R.id.iv_invalid, false);
                    helper.getView(R.id.ll_body).setAlpha(1f);
                }
                break;
        }
        // Shown with setVisible but hidden with setGone, so when isTrue is false the mark is GONE
        // and takes no layout space.
        if (isTrue) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }
        // The selected state follows the item's select value whether or not the mark is visible:
        // only "1" selects it, and any other value, null included, clears it.
        if ("1".equals(item.getSelect())) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);

        }

    }


    /**
     * Shows or hides the ll_polish badge from a polish timestamp; polish_time must be a decimal
     * number string, because Long.parseLong throws NumberFormatException otherwise, and
     * DateUtils.toxNian must return text in the yyyy-MM-dd HH:mm:ss pattern, or
     * LocalDateTime.parse throws.
     */
    private void showPolish(BaseViewHolder helper, String polish_time) {
        // java.time needs API 26, so on older devices the method does nothing and ll_polish keeps
        // whatever visibility the layout or an earlier bind left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String date = DateUtils.toxNian(polish_time);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime localDateTime = LocalDateTime.parse(date, formatter);
            // Today's window runs from 00:00:00 to 23:59:59 in the device's default time zone;
            // both comparisons are strict, so a time exactly at 00:00:00 falls through to the
            // two-day check.
            LocalDateTime startTime = LocalDate.now().atTime(0, 0, 0);
            LocalDateTime endTime = LocalDate.now().atTime(23, 59, 59);
            LogUtil.e("l_time" + Long.parseLong(polish_time));
            LogUtil.e("now_time" + System.currentTimeMillis() / 1000);

            // Example: a polish yesterday at 10:00 is outside today's window, but plus 172800 it
            // becomes tomorrow 10:00, after today's start, so the three-day label shows; a polish
            // three days ago at 10:00 becomes yesterday 10:00, and the badge is hidden.
            if (localDateTime.isAfter(startTime) && localDateTime.isBefore(endTime)) {
                helper.setGone(R.id.ll_polish, true);
                helper.setText(R.id.tv_polish, "业主今日已擦亮");
            } else if (LocalDateTime.parse(DateUtils.toxNian(String.valueOf(Long.parseLong(polish_time) + 172800)), formatter).isAfter(startTime)) {
                // polished within the last two days (172800 seconds)
                helper.setGone(R.id.ll_polish, true);
                helper.setText(R.id.tv_polish, "业主三日内擦亮");
            } else {
                // Anything older than the two-day window leaves the badge GONE.
                helper.setGone(R.id.ll_polish, false);
            }
        }
    }

}
