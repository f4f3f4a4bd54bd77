/*
 * Binds a user's own rental posts into item_whole_rent rows. The constructor's type code picks
 * which action buttons show. Each entry's rent type decides whether the row shows location and
 * metro or intended area and room layout. Each bind also builds a wrapping list of label chips and
 * formats the creation time. Button taps reach the host through the child-click listener.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class MyPostAdapter extends BaseQuickAdapter<WholeRentListEntity, BaseViewHolder> {
    /**
     * Mode code fixed at construction. "1" shows btn_edit and btn_undercarriage. Any other value
     * shows only btn_release.
     */
    private String type;
    public MyPostAdapter(List<WholeRentListEntity> data,String type) {
        super(R.layout.item_whole_rent, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeRentListEntity item) {
        //不需要底部操作按钮
        helper.setGone(R.id.rl_bottom, false);
        // With setGone, true means VISIBLE and false means GONE, so every row drops rl_bottom and
        // shows ll_post.
        helper.setGone(R.id.ll_post, true);

        WholeRentListEntity.DataBean bean = item.getData();
        bean.getStatus();


        if (type.equals("1")){
            //需要底部操作按钮
            helper.setGone(R.id.btn_edit, true);
            helper.setGone(R.id.btn_undercarriage, true);
            helper.setGone(R.id.btn_release, false);
        }else {
            helper.setGone(R.id.btn_edit, false);
            helper.setGone(R.id.btn_undercarriage, false);
            helper.setGone(R.id.btn_release, true);
        }


        // A status of "1" shows tv_tip. Every other status hides it, which also resets recycled
        // rows.
        if (bean.getStatus().equals("1")){
            helper.setGone(R.id.tv_tip, true);
        }else {
            helper.setGone(R.id.tv_tip, false);
        }


        // These four ids go to the adapter's item-child click listener, where the host tells the
        // buttons apart by view id.
        helper.addOnClickListener(R.id.btn_delete, R.id.btn_edit,R.id.btn_undercarriage,R.id.btn_release);

        // The image frame sl_iv is shown only when a home image path exists; the path is appended
        // to API_URI.
        if (!TextUtils.isEmpty(bean.getHome_img())) {
            //显示图片
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + bean.getHome_img(), (ImageView) helper.getView(R.id.iv));
            helper.setGone(R.id.sl_iv, true);
        } else {
            //隐藏
            helper.setGone(R.id.sl_iv, false);
        }

        helper.setText(R.id.tv_title, GetValueUtil.getRentType("" + item.getTypes()) + "｜" + bean.getTitle());

        if (item.getTypes() == 1 || item.getTypes() == 2) {
            //位置和地铁线路
            helper.setText(R.id.tv_area, bean.getPosition());
            helper.setText(R.id.tv_subway, bean.getMetro());
            helper.setGone(R.id.iv_location, true);
            helper.setGone(R.id.iv_subway, true);

            // setVisible uses INVISIBLE rather than GONE, so an empty metro hides ll_subway but
            // keeps its space.
            if(TextUtils.isEmpty(bean.getMetro())){
                helper.setVisible(R.id.ll_subway,false);
            }else {
                helper.setVisible(R.id.ll_subway,true);
            }

        } else {
            //意向区域和户型
            helper.setGone(R.id.iv_location, false);
            // Other rent types hide both icons and reuse the same two text views for intended area
            // and intended room layout, always keeping ll_subway visible.
            helper.setGone(R.id.iv_subway, false);
            helper.setText(R.id.tv_area, "意向区域：" + bean.getPosition());
            helper.setText(R.id.tv_subway, "意向户型：" + bean.getRoom_style());
            helper.setVisible(R.id.ll_subway,true);
        }

        helper.setText(R.id.tv_price, bean.getMoney());


        // Only type 2 joins room and rooms with a middle dot, as in "A·B"; other types show room
        // alone.
        if (item.getTypes() == 2) {
            helper.setText(R.id.tv_room_type, bean.getRoom() + "·" + bean.getRooms());
        } else {
            helper.setText(R.id.tv_room_type, bean.getRoom());
        }

        // Touches on the inner label list are replayed on the row's itemView, so tapping the chips
        // acts on the row instead of being consumed by the nested list.
        RecyclerView rv = helper.getView(R.id.rv);
        //将内层列表的触摸事件交给条目处理
        rv.setOnTouchListener((view, motionEvent) -> helper.itemView.onTouchEvent(motionEvent));

        // Chips run left to right, wrap onto new lines and align to the start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(manager);
        // A new chip adapter is built on every bind; the visibility check below covers a null or
        // empty label list.
        CityVillageCharacteristicAdapter characteristicAdapter = new CityVillageCharacteristicAdapter(bean.getLabel());
        rv.setAdapter(characteristicAdapter);

        if (bean.getLabel() != null && bean.getLabel().size() > 0) {
            rv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the chip area's space when there are no labels.
            rv.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_post_time, DateUtils.getTimeFormatText(bean.getCreate_time()));

    }
}
