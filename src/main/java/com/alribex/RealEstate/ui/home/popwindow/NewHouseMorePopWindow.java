/*
 * Shows a dropdown popup with four grids of filter options built from ScreenNewEntity lists:
 * measure, characteristic, purpose and sale status. Each tap writes that grid's selection straight
 * into the shared SearchRequestEntity as comma-joined ids, and keeps the label of the last
 * selected item in a matching field. Confirm builds a summary label through getName and hands the
 * same request entity to the FilterListener. Reset clears the four fields and the brand id and
 * deselects every item. Because there is no working copy, changes stay in the entity even when the
 * popup is cancelled. Every close calls the listener's dismiss.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.ui.home.adapter.FilterPriceAdapter;
import com.alribex.RealEstate.ui.home.adapter.MeasureAdapter;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenNewEntity;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.List;

public class NewHouseMorePopWindow {
    String TAG = "NewHouseMorePopWindow";


    private PopupWindow pw;
    private Context mContext;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_property_features)
    RecyclerView rvPropertyFeatures;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_sell_status)
    RecyclerView rvSellStatus;
    private View view;
    private ScreenNewEntity screenNewEntity;
    private MeasureAdapter measureAdapter;
    private FilterPriceAdapter propertyFeaturesAdapter;
    private FilterPriceAdapter typeAdapter;
    private FilterPriceAdapter sellStatusAdapter;
    /**
     * The caller's request object. It is changed in place on each tap and on reset, and the same
     * object is passed back on confirm.
     */
    private SearchRequestEntity searchRequestEntity;
    /**
     * These four labels each hold one label per grid; getName uses them only when the matching
     * request field has a single id.
     */
    private String measure;
    private String characteristic;
    private String types;
    private String sellStatus;

    public NewHouseMorePopWindow(View view, Context context, SearchRequestEntity entity, ScreenNewEntity newEntity) {
        initPw(view, context, entity, newEntity);
    }

    private void initPw(View pwView, Context context, SearchRequestEntity entity, ScreenNewEntity newEntity) {
        mContext = context;
        view = pwView;
        searchRequestEntity = entity;
        screenNewEntity = newEntity;
        pw = new PopupWindow(mContext);
        View itemView = (View) LayoutInflater.from(mContext).inflate(R.layout.pop_new_house_more, null);
        ButterKnife.bind(this, itemView);
        pw.setContentView(itemView);    //设置popWindow的内容view
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);    //popWindow高
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);    //popWindow宽
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));    //设置背景
        pw.setFocusable(false);    //设置是否获得焦点，为ture时事件只有popWindow响应，外部view不响应
        pw.setOutsideTouchable(true);    //设置是否允许在外点击使其消失，这个外指的是popWindow以外点击
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                filterListener.dismiss();
            }
        });
        pw.update();

        //设置显示的位置
        pw.showAsDropDown(view, 0, 0);
        // The popup is already shown when the grids are filled.
        initData();

    }

    private void initData() {
        rvArea.setLayoutManager(new GridLayoutManager(mContext, 4));
        measureAdapter = new MeasureAdapter(screenNewEntity.getMeasure());
        rvArea.setAdapter(measureAdapter);
        // The label is seeded from the stored value. A stored "1,2" matches no single id and gives
        // "", but getName returns the multi-select label for it before it reads the label.
        measure = labelFor(measureAdapter.getData(), searchRequestEntity.getMeasure());
        measureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (measureAdapter.getItem(position).isSelect()) {
                    measureAdapter.getItem(position).setSelect(false);
                } else {
                    measureAdapter.getItem(position).setSelect(true);
                }
                measureAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> list = measureAdapter.getData();
                StringBuilder sb = new StringBuilder();
                // Cleared before the scan so that deselecting every item leaves the label empty.
                measure = "";
                for (FilterTypeEntity item : list) {
                    if (item.isSelect()) {
                        // Example: selecting ids 2 and 7 stores measure "2,7", and the label
                        // becomes item 7's.
                        sb.append(item.getId() + ",");
                        measure = item.getType();
                    }
                }
                String types = sb.toString();
                // An empty selection stores "", which getName's isEmpty check skips.
                if (TextUtils.isEmpty(types)) {
                    searchRequestEntity.setMeasure("");
                } else {
                    types = types.substring(0, types.length() - 1);
                    LogUtil.e("type" + types);
                    searchRequestEntity.setMeasure(types);
                }
            }
        });
        rvPropertyFeatures.setLayoutManager(new GridLayoutManager(mContext, 4));
        propertyFeaturesAdapter = new FilterPriceAdapter(screenNewEntity.getNew_home_characteristic());
        rvPropertyFeatures.setAdapter(propertyFeaturesAdapter);
        // The characteristic, purpose and sale-status grids below repeat the measure grid's seed,
        // toggle and join steps, each writing its own request field.
        characteristic = labelFor(propertyFeaturesAdapter.getData(), searchRequestEntity.getCharacteristic());
        propertyFeaturesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (propertyFeaturesAdapter.getItem(position).isSelect()) {
                    propertyFeaturesAdapter.getItem(position).setSelect(false);
                } else {
                    propertyFeaturesAdapter.getItem(position).setSelect(true);
                }
                propertyFeaturesAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> list = propertyFeaturesAdapter.getData();
                StringBuilder sb = new StringBuilder();
                characteristic = "";
                for (FilterTypeEntity item : list) {
                    if (item.isSelect()) {
                        sb.append(item.getId() + ",");
                        characteristic = item.getType();
                    }
                }
                String types = sb.toString();
                if (TextUtils.isEmpty(types)) {
                    searchRequestEntity.setCharacteristic("");
                } else {
                    types = types.substring(0, types.length() - 1);
                    LogUtil.e("type" + types);
                    searchRequestEntity.setCharacteristic(types);
                }
            }
        });
        rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        typeAdapter = new FilterPriceAdapter(screenNewEntity.getPurpose_new());
        rvType.setAdapter(typeAdapter);
        types = labelFor(typeAdapter.getData(), searchRequestEntity.getPurpose());
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (typeAdapter.getItem(position).isSelect()) {
                    typeAdapter.getItem(position).setSelect(false);
                } else {
                    typeAdapter.getItem(position).setSelect(true);
                }
                typeAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> list = typeAdapter.getData();
                StringBuilder sb = new StringBuilder();
                types = "";
                for (FilterTypeEntity item : list) {
                    if (item.isSelect()) {
                        sb.append(item.getId() + ",");
                        types = item.getType();
                    }
                }
                String s = sb.toString();
                if (TextUtils.isEmpty(s)) {
                    searchRequestEntity.setPurpose("");
                } else {
                    s = s.substring(0, s.length() - 1);
                    LogUtil.e("type" + s);
                    searchRequestEntity.setPurpose(s);
                }
            }
        });
        rvSellStatus.setLayoutManager(new GridLayoutManager(mContext, 4));
        sellStatusAdapter = new FilterPriceAdapter(screenNewEntity.getSales_status());
        rvSellStatus.setAdapter(sellStatusAdapter);
        // Sale status is read from and written to the request's sale field.
        sellStatus = labelFor(sellStatusAdapter.getData(), searchRequestEntity.getSale());
        sellStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (sellStatusAdapter.getItem(position).isSelect()) {
                    sellStatusAdapter.getItem(position).setSelect(false);
                } else {
                    sellStatusAdapter.getItem(position).setSelect(true);
                }
                sellStatusAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> list = sellStatusAdapter.getData();
                StringBuilder sb = new StringBuilder();
                sellStatus = "";
                for (FilterTypeEntity item : list) {
                    if (item.isSelect()) {
                        sb.append(item.getId() + ",");
                        sellStatus = item.getType();
                    }
                }
                String s = sb.toString();
                if (TextUtils.isEmpty(s)) {
                    searchRequestEntity.setSale("");
                } else {
                    s = s.substring(0, s.length() - 1);
                    LogUtil.e("type" + s);
                    searchRequestEntity.setSale(s);
                }
            }
        });
    }


    /**
     * Re-shows the popup at its anchor; the grids keep their current selections.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                //确定
                String name = getName();
                // The listener gets the mutated request entity itself along with the summary
                // label.
                filterListener.filter(searchRequestEntity, name);
                pw.dismiss();
                break;
            case R.id.btn_reset:
                //重置
                searchRequestEntity.setMeasure("");
                searchRequestEntity.setCharacteristic("");
                searchRequestEntity.setPurpose("");
                searchRequestEntity.setSale("");
                // The brand id is cleared here too, although none of these grids sets it.
                searchRequestEntity.setBrand_id("");
                for (int i = 0; i < measureAdapter.getData().size(); i++) {
                    measureAdapter.getItem(i).setSelect(false);
                }
                measureAdapter.notifyDataSetChanged();
                for (int i = 0; i < propertyFeaturesAdapter.getData().size(); i++) {
                    propertyFeaturesAdapter.getItem(i).setSelect(false);
                }
                propertyFeaturesAdapter.notifyDataSetChanged();
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    typeAdapter.getItem(i).setSelect(false);
                }
                typeAdapter.notifyDataSetChanged();
                for (int i = 0; i < sellStatusAdapter.getData().size(); i++) {
                    sellStatusAdapter.getItem(i).setSelect(false);
                }
                sellStatusAdapter.notifyDataSetChanged();

                break;
            case R.id.v_dismiss:
                //取消
                pw.dismiss();
                break;
        }
    }

    // Label of the item whose id equals the given stored value, or "" when none matches
    private String labelFor(List<FilterTypeEntity> list, String id) {
        if (list != null) {
            for (FilterTypeEntity item : list) {
                if (String.valueOf(item.getId()).equals(id)) {
                    return item.getType();
                }
            }
        }
        return "";
    }

    // Single selected label, or "多选" when several filters or values are chosen
    private String getName() {
        // Example: measure "3" and sale "1" give size 2, so the result is "多选". Purpose "4" alone
        // returns the types label.
        String name = "";
        int size = 0;
        if (!TextUtils.isEmpty(searchRequestEntity.getMeasure())) {
            // Any comma in a field means several values, so the method returns at once.
            if (searchRequestEntity.getMeasure().contains(",")) {
                return "多选";
            } else {
                name = measure;
                size++;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getCharacteristic())) {
            if (searchRequestEntity.getCharacteristic().contains(",")) {
                return "多选";
            }
            size++;
            name = characteristic;
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getPurpose())) {
            if (searchRequestEntity.getPurpose().contains(",")) {
                return "多选";
            }
            size++;
            name = types;
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getSale())) {
            if (searchRequestEntity.getSale().contains(",")) {
                return "多选";
            }
            size++;
            name = sellStatus;
        }
        // More than one filter with a single value also counts as a multi-selection.
        if (size > 1) {
            return "多选";
        }
        return name;
    }

    /**
     * filter receives the shared request entity and the summary label; dismiss runs on every
     * close.
     */
    public interface FilterListener {
        void filter(SearchRequestEntity searchRequestEntity, String name);

        void dismiss();
    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
