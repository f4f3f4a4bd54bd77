/*
 * Binds rental-listing rows for a RecyclerView. Item type 0 maps to a loading layout and gets no
 * binding in convert, while types 1, 2 and 3 share one row layout that convert fills from the
 * entry's DataBean. Within that layout the entry's getTypes() value, which is read apart from
 * getItemType(), picks the variant: location and metro text, the "意向" prefixes for other types,
 * the extra room text for type 2, and the hidden right-hand block for type 3. Review status then
 * adds a badge and dims the row. Rows are recycled, so every visibility and alpha setting has a
 * branch that sets it back.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

/**
 * @Description 房源资源 适配器
 */
public class WholeRentAdapter extends BaseMultiItemQuickAdapter<WholeRentListEntity, BaseViewHolder> {


    public WholeRentAdapter(List<WholeRentListEntity> data) {
        super(data);


        // Only type 0 uses a different layout; the three listing types differ only in how convert
        // fills the shared layout.
        addItemType(0, R.layout.item_house_load);
        addItemType(1, R.layout.item_whole_rent);
        addItemType(2, R.layout.item_whole_rent);
        addItemType(3, R.layout.item_whole_rent);

    }

    @Override
    protected void convert(BaseViewHolder helper, WholeRentListEntity item) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Type 0 falls through the switch, so loading rows are left as inflated.
        switch (item.getItemType()) {
            case 1:
            case 2:
            case 3:
                WholeRentListEntity.DataBean item1 = item.getData();
                // In this holder, setGone(id, true) makes a view VISIBLE and false makes it GONE,
                // while setVisible(id, false) makes it INVISIBLE. The image frame only shows when
                // an image path exists, and the path is appended to the API base address.
                if(!TextUtils.isEmpty(item1.getHome_img())){
                    ImageLoader.loadImageError(mContext, UrlConstants.API_URI +
                            item1.getHome_img(), helper.getView(R.id.iv));
                    helper.setGone(R.id.sl_iv, true);
                }else {
                    helper.setGone(R.id.sl_iv, false);
                }

                // The title is the rent-type label for the numeric type turned into a string, then
                // "｜", then the title, so types 1 gives getRentType("1") + "｜" + title.
                helper.setText(R.id.tv_title, GetValueUtil.getRentType(item.getTypes() + "") + "｜" + item1.getTitle());
                // Types 1 and 2 show raw position and metro text with their icons. The metro row
                // is hidden (INVISIBLE, still taking space) when there is no metro text.
                if (item.getTypes() == 1 || item.getTypes() == 2) {
                    helper.setText(R.id.tv_area, item1.getPosition());
                    helper.setText(R.id.tv_subway, item1.getMetro());
                    helper.setGone(R.id.iv_location, true);
                    helper.setGone(R.id.iv_subway, true);
                    if (TextUtils.isEmpty(item1.getMetro())) {
                        helper.setVisible(R.id.ll_subway, false);
                    } else {
                        helper.setVisible(R.id.ll_subway, true);
                    }
                } else {
                    helper.setGone(R.id.iv_location, false);
                    helper.setGone(R.id.iv_subway, false);
                    helper.setText(R.id.tv_area, "意向区域：" + item1.getPosition());
                    helper.setText(R.id.tv_subway, "意向户型：" + item1.getRoom_style());
                    helper.setVisible(R.id.ll_subway, true);
                }

                helper.setText(R.id.tv_price, item1.getMoney());

                // Type 2 joins both room fields with "·", for example "2室" and "1厅" become
                // "2室·1厅".
                if (item.getTypes() == 2) {
                    helper.setText(R.id.tv_room_type, item1.getRoom() + "·" + item1.getRooms());//居室
                } else {
                    helper.setText(R.id.tv_room_type, item1.getRoom());//居室
                }
                helper.setText(R.id.tv_name, item1.getNickname());

                // Type 3 hides the whole right block; other types show it, with the identity label
                // and the commission tag shown only when agency_fee is exactly 1.
                if (item.getTypes() == 3) {
                    helper.setGone(R.id.ll_right, false);
                } else {
                    helper.setGone(R.id.ll_right, true);

                    helper.setText(R.id.tv_rent_type, GetValueUtil.getIdentity(item1.getStyle()));
                    if (item1.getAgency_fee() == 1) {
                        helper.setGone(R.id.tv_has_commission, true);
                    } else {
                        helper.setGone(R.id.tv_has_commission, false);
                    }
                }
                ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item1.getAvatar(), R.drawable.def_avatar, helper.getView(R.id.cv_avatar));
                // Grade is put in front of the constellation with a space, so "A" and "B" show "A
                // B". With no grade only the constellation shows, and the label is removed when
                // the result is empty.
                String grade = item1.getGrade();
                String constellation = item1.getConstellation();
                if (!TextUtils.isEmpty(grade)) {
                    constellation = grade + " " + constellation;
                }
                if (TextUtils.isEmpty(constellation)) {
                    helper.setGone(R.id.tv_grade, false);
                } else {
                    helper.setGone(R.id.tv_grade, true);
                    helper.setText(R.id.tv_grade, constellation);
                }
                RecyclerView rv = helper.getView(R.id.rv);
                // Touches on the inner tag list go to the row's own onTouchEvent and its result is
                // returned, so pressing on the tags acts like pressing the row.
                rv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return helper.itemView.onTouchEvent(event);
                    }
                });
                // Each bind gives the tag list a new wrapping, left-aligned flex layout and a new
                // adapter over this entry's labels.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rv.setLayoutManager(layoutManager);
                CityVillageCharacteristicAdapter characteristicAdapter = new CityVillageCharacteristicAdapter(item1.getLabel());
                rv.setAdapter(characteristicAdapter);

                // With no labels the list is made INVISIBLE rather than GONE, so the row keeps its
                // height.
                if (item1.getLabel() != null && item1.getLabel().size() > 0) {
                    rv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.INVISIBLE);
                }

                ImageView iv_invalid = helper.getView(R.id.iv_invalid);

                // Status "1", "3" and "4" each show the badge with their own image and dim the
                // body to 0.6 alpha.
                if ("1".equals(item1.getStatus())) {
                    //审核通过
                    helper.setGone(R.id.iv_invalid, true);
                    iv_invalid.setImageResource(R.drawable.img_reviewed);
                    helper.getView(R.id.ll_body).setAlpha(0.6f);
                } else if ("3".equals(item1.getStatus())) {
                    //下架的
                    helper.setGone(R.id.iv_invalid, true);
                    iv_invalid.setImageResource(R.drawable.img_removed);
                    helper.getView(R.id.ll_body).setAlpha(0.6f);
                } else if ("4".equals(item1.getStatus())) {
                    //删除
                    helper.setGone(R.id.iv_invalid, true);
                    iv_invalid.setImageResource(R.drawable.img_deleted);
                    helper.getView(R.id.ll_body).setAlpha(0.6f);
                } else {
                    helper.setGone(R.id.iv_invalid, false);
                    helper.getView(R.id.ll_body).setAlpha(1f);
                }
                break;

        }

    }

}
