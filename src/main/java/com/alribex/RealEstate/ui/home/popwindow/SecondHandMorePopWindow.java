/*
 * Shows a drop-down filter panel for second-hand listings with six tap-to-toggle grids: area,
 * property features, orientation, floor, building age and decoration. The constructor copies the
 * request and option entities, shows the popup at once, then binds one adapter per grid. Each tap
 * rebuilds that category's comma-joined id string on the copied request and remembers the label of
 * a selected item. Confirm passes the copies and a summary label to the FilterListener and closes
 * the panel. setFilterListener has to be called before the panel can be dismissed or confirmed,
 * because both paths call the listener.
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
import com.alribex.RealEstate.ui.home.entity.ScreenSecondEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.List;

/**
 * Holds one working copy of the search request and option lists, so choices made here reach the
 * caller only through FilterListener.filter.
 */
public class SecondHandMorePopWindow {
    String TAG = "SecondHandMorePopWindow";
    /**
     * Created once in initPw and reused by showPop, so selections survive closing and reopening
     * the same instance.
     */
    private PopupWindow pw;
    private MeasureAdapter measureAdapter;
    private Context mContext;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;    //面积
    @BindView(R.id.rv_property_features)
    RecyclerView rvPropertyFeatures;//房源特色
    @BindView(R.id.rv_towards)
    RecyclerView rvTowards;    //朝向
    @BindView(R.id.rv_floor)
    RecyclerView rvFloor;    //楼层
    @BindView(R.id.rv_building_age)
    RecyclerView rvBuildingAge;    //楼龄
    @BindView(R.id.rv_decoration)
    RecyclerView rvDecoration;    //装饰

    private MeasureAdapter propertyFeaturesAdapter;
    private FilterPriceAdapter towardsAdapter;
    private FilterPriceAdapter floorAdapter;
    /**
     * Working request whose six filter fields always hold the comma-joined ids of the currently
     * selected items, or an empty string when a category has none.
     */
    private SearchRequestEntity searchRequestEntity;
    /**
     * Supplies the option lists for all six grids; the adapters toggle the selection flags on
     * these items, and this object is handed back on confirm.
     */
    private ScreenSecondEntity screenSecondEntity;
    /**
     * Receives both the confirmed filter and every dismissal; it stays null until
     * setFilterListener is called.
     */
    private FilterListener filterListener;
    private View view;
    private FilterPriceAdapter buildingAgeAdapter;
    private FilterPriceAdapter decorationAdapter;
    /**
     * Label of one selected area item, read by getName only when exactly one area id is selected.
     * The five fields below work the same way for their categories.
     */
    private String measure;
    private String characteristic;
    private String towards;
    private String floor;
    private String buildingAge;
    private String decoration;

    /**
     * Builds and shows the popup straight away; no separate show call is needed the first time.
     */
    public SecondHandMorePopWindow(View view, Context context, SearchRequestEntity searchRequestEntity, ScreenSecondEntity screenSecondEntity) {
        initPw(view, context, searchRequestEntity, screenSecondEntity);

    }

    /**
     * The popup is shown before initData binds the adapters, so the grids fill in after it
     * appears.
     */
    private void initPw(View view, Context context, SearchRequestEntity searchRequestEntity, ScreenSecondEntity screenSecondEntity) {
        mContext = context;
        this.view = view;
        // This assignment is replaced two lines later by the cloned request.
        this.searchRequestEntity = searchRequestEntity;
        // Both entities go through CopyListUtil.cloneTo, and only the results are kept and edited.
        this.screenSecondEntity = CopyListUtil.cloneTo(screenSecondEntity);
        this.searchRequestEntity = CopyListUtil.cloneTo(searchRequestEntity);
        pw = new PopupWindow(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_second_hand_more, null);
        // Binding must happen before initData, which uses the bound RecyclerViews.
        ButterKnife.bind(this, inflate);
        pw.setContentView(inflate);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // A background drawable is set because PopupWindow relies on one to close on outside
        // touches on older Android versions.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#56000000"));
        pw.setBackgroundDrawable(dw);

        // The popup takes no focus, and touches outside it close it.
        pw.setFocusable(false);

        pw.setOutsideTouchable(true);

        // Every close, including the one after confirm, is reported through
        // filterListener.dismiss.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This throws if setFilterListener was not called first.
                filterListener.dismiss();
            }
        });

        pw.update();
        // Anchored directly below the given view with no offset; showPop reuses the same anchor.
        pw.showAsDropDown(view, 0, 0);
        // Runs after the popup is shown and fills all six grids from the cloned option lists.
        initData();
    }

    /**
     * Wires six grids that share one pattern: a 4-column layout, an adapter over one option list,
     * and a click handler that toggles an item and rebuilds the matching request field.
     */
    private void initData() {
        //面积
        rvArea.setLayoutManager(new GridLayoutManager(mContext, 4));

        // MeasureAdapter serves the area and feature lists; the other four grids use
        // FilterPriceAdapter. All six hold FilterTypeEntity items.
        measureAdapter = new MeasureAdapter(screenSecondEntity.getMeasure());
        rvArea.setAdapter(measureAdapter);
        // Multi-select toggle: a tap flips one item's flag, then the whole list is rescanned
        // instead of the one item being patched.
        measureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (measureAdapter.getItem(position).isSelect()) {
                    measureAdapter.getItem(position).setSelect(false);
                } else {
                    measureAdapter.getItem(position).setSelect(true);
                }
                // Redraws the grid so the toggled item shows its new state.
                measureAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = measureAdapter.getData();
                // Collects ids in list order, each followed by a comma. For example, selected ids
                // 3 and 7 give "3,7," and then "3,7" once the final comma is cut.
                StringBuilder type = new StringBuilder();
                // Reset before the scan so that it ends holding the label of the last selected
                // item in list order, or an empty string if none is selected.
                measure = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        type.append(entity.getId() + ",");
                        measure = entity.getType();
                    }
                }
                // No selection stores an empty string instead of a null, which is what getName
                // tests with TextUtils.isEmpty.
                if (TextUtils.isEmpty(type.toString())) {
                    searchRequestEntity.setMeasure("");
                } else {
                    // Drops the trailing comma added after the last id.
                    String substring = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + substring);
                    searchRequestEntity.setMeasure(substring);
                }
            }
        });

        //房源特色
        rvPropertyFeatures.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Same toggle and rebuild as area, writing to the characteristic field.
        propertyFeaturesAdapter = new MeasureAdapter(screenSecondEntity.getHome_characteristic());
        rvPropertyFeatures.setAdapter(propertyFeaturesAdapter);
        propertyFeaturesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (propertyFeaturesAdapter.getItem(position).isSelect()) {
                    propertyFeaturesAdapter.getItem(position).setSelect(false);
                } else {
                    propertyFeaturesAdapter.getItem(position).setSelect(true);
                }
                propertyFeaturesAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = propertyFeaturesAdapter.getData();
                StringBuilder type = new StringBuilder();
                characteristic = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        type.append(entity.getId() + ",");
                        characteristic = entity.getType();
                    }
                }
                if (TextUtils.isEmpty(type.toString())) {
                    searchRequestEntity.setCharacteristic("");
                } else {
                    String substring = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + substring);
                    searchRequestEntity.setCharacteristic(substring);
                }
            }
        });

        //朝向
        rvTowards.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Orientation grid; same toggle and rebuild, writing to the orientation field.
        towardsAdapter = new FilterPriceAdapter(screenSecondEntity.getOrientation());
        rvTowards.setAdapter(towardsAdapter);
        towardsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (towardsAdapter.getItem(position).isSelect()) {
                    towardsAdapter.getItem(position).setSelect(false);
                } else {
                    towardsAdapter.getItem(position).setSelect(true);
                }
                towardsAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = towardsAdapter.getData();
                StringBuilder type = new StringBuilder();
                towards = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        type.append(entity.getId() + ",");
                        towards = entity.getType();
                    }
                }
                if (TextUtils.isEmpty(type.toString())) {
                    searchRequestEntity.setOrientation("");
                } else {
                    String substring = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + substring);
                    searchRequestEntity.setOrientation(substring);
                }
            }
        });

        //楼层
        rvFloor.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Floor grid; same toggle and rebuild, writing to the floor field.
        floorAdapter = new FilterPriceAdapter(screenSecondEntity.getFloor());
        rvFloor.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (floorAdapter.getItem(position).isSelect()) {
                    floorAdapter.getItem(position).setSelect(false);
                } else {
                    floorAdapter.getItem(position).setSelect(true);
                }
                floorAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = floorAdapter.getData();
                StringBuilder type = new StringBuilder();
                floor = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        type.append(entity.getId() + ",");
                        floor = entity.getType();
                    }
                }
                if (TextUtils.isEmpty(type.toString())) {
                    searchRequestEntity.setFloor("");
                } else {
                    String substring = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + substring);
                    searchRequestEntity.setFloor(substring);
                }
            }
        });

        //楼龄
        rvBuildingAge.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Building-age grid; its ids go to the completed field.
        buildingAgeAdapter = new FilterPriceAdapter(screenSecondEntity.getCompleted());
        rvBuildingAge.setAdapter(buildingAgeAdapter);
        buildingAgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (buildingAgeAdapter.getItem(position).isSelect()) {
                    buildingAgeAdapter.getItem(position).setSelect(false);
                } else {
                    buildingAgeAdapter.getItem(position).setSelect(true);
                }
                buildingAgeAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = buildingAgeAdapter.getData();
                StringBuilder type = new StringBuilder();
                buildingAge = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        type.append(entity.getId() + ",");
                        buildingAge = entity.getType();
                    }
                }
                if (TextUtils.isEmpty(type.toString())) {
                    searchRequestEntity.setCompleted("");
                } else {
                    String substring = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + substring);
                    searchRequestEntity.setCompleted(substring);
                }
            }
        });

        //装饰
        rvDecoration.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Decoration grid; its ids go to the renovation field.
        decorationAdapter = new FilterPriceAdapter(screenSecondEntity.getRenovation());
        rvDecoration.setAdapter(decorationAdapter);
        decorationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (decorationAdapter.getItem(position).isSelect()) {
                    decorationAdapter.getItem(position).setSelect(false);
                } else {
                    decorationAdapter.getItem(position).setSelect(true);
                }
                decorationAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = decorationAdapter.getData();
                StringBuilder type = new StringBuilder();
                decoration = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        type.append(entity.getId() + ",");
                        decoration = entity.getType();
                    }
                }
                if (TextUtils.isEmpty(type.toString())) {
                    searchRequestEntity.setRenovation("");
                } else {
                    String substring = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + substring);
                    searchRequestEntity.setRenovation(substring);
                }
            }
        });

        // Must run after all six adapters exist, since it reads their data.
        setData();
    }

    /**
     * Builds all six request fields and label fields from the flags already set on the option
     * lists, without any tap. If the copied options arrive with items already selected, the
     * request and labels match them from the start. It uses the same comma-join and trailing-cut
     * steps as the click handlers.
     */
    private void setData() {
        //面积
        List<FilterTypeEntity> data = measureAdapter.getData();
        StringBuilder type = new StringBuilder();
        measure = "";
        // For example, if only the area item with id 2 is selected, measure becomes "2" and the
        // measure field takes that item's label.
        for (FilterTypeEntity entity : data) {
            if (entity.isSelect()) {
                type.append(entity.getId() + ",");
                measure = entity.getType();
            }
        }
        if (TextUtils.isEmpty(type.toString())) {
            searchRequestEntity.setMeasure("");
        } else {
            String substring = type.substring(0, type.length() - 1);
            LogUtil.e("type" + substring);
            searchRequestEntity.setMeasure(substring);
        }

        //朝向
        List<FilterTypeEntity> data2 = towardsAdapter.getData();
        StringBuilder type2 = new StringBuilder();
        towards = "";
        for (FilterTypeEntity entity : data2) {
            if (entity.isSelect()) {
                type2.append(entity.getId() + ",");
                towards = entity.getType();
            }
        }
        if (TextUtils.isEmpty(type2.toString())) {
            searchRequestEntity.setOrientation("");
        } else {
            String substring = type2.substring(0, type2.length() - 1);
            LogUtil.e("type2" + substring);
            searchRequestEntity.setOrientation(substring);
        }
        //楼层
        List<FilterTypeEntity> data3 = floorAdapter.getData();
        StringBuilder type3 = new StringBuilder();
        floor = "";
        for (FilterTypeEntity entity : data3) {
            if (entity.isSelect()) {
                type3.append(entity.getId() + ",");
                floor = entity.getType();
            }
        }
        if (TextUtils.isEmpty(type3.toString())) {
            searchRequestEntity.setFloor("");
        } else {
            String substring = type3.substring(0, type3.length() - 1);
            LogUtil.e("type" + substring);
            searchRequestEntity.setFloor(substring);
        }
        //房源特色
        List<FilterTypeEntity> data4 = propertyFeaturesAdapter.getData();
        StringBuilder type4 = new StringBuilder();
        characteristic = "";
        for (FilterTypeEntity entity : data4) {
            if (entity.isSelect()) {
                type4.append(entity.getId() + ",");
                characteristic = entity.getType();
            }
        }
        if (TextUtils.isEmpty(type4.toString())) {
            searchRequestEntity.setCharacteristic("");
        } else {
            String substring = type4.substring(0, type4.length() - 1);
            LogUtil.e("type" + substring);
            searchRequestEntity.setCharacteristic(substring);
        }
        //楼龄
        List<FilterTypeEntity> data5 = buildingAgeAdapter.getData();
        StringBuilder type5 = new StringBuilder();
        buildingAge = "";
        for (FilterTypeEntity entity : data5) {
            if (entity.isSelect()) {
                type5.append(entity.getId() + ",");
                buildingAge = entity.getType();
            }
        }
        if (TextUtils.isEmpty(type5.toString())) {
            searchRequestEntity.setCompleted("");
        } else {
            String substring = type5.substring(0, type5.length() - 1);
            LogUtil.e("type" + substring);
            searchRequestEntity.setCompleted(substring);
        }
        //装饰
        List<FilterTypeEntity> data6 = decorationAdapter.getData();
        StringBuilder type6 = new StringBuilder();
        decoration = "";
        for (FilterTypeEntity entity : data6) {
            if (entity.isSelect()) {
                type6.append(entity.getId() + ",");
                decoration = entity.getType();
            }
        }
        if (TextUtils.isEmpty(type6.toString())) {
            searchRequestEntity.setRenovation("");
        } else {
            String substring = type6.substring(0, type6.length() - 1);
            // Unlike the other five categories, this one is not logged.
            searchRequestEntity.setRenovation(substring);
        }
    }

    /**
     * Shows the same popup again under the original anchor, with earlier selections still in
     * place.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    /**
     * Handles the dim backdrop, reset and confirm buttons, which are bound to this one method.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.v_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes without calling filter, so the caller's request stays unchanged; the
            // selections stay in this instance's copies.
            case R.id.v_dismiss:    //取消
                pw.dismiss();
                break;
            // Clears all six request fields and every selection flag but leaves the popup open.
            // The label fields are left as they were, which is harmless because getName checks the
            // request fields first.
            case R.id.btn_reset:    //重置
                searchRequestEntity.setMeasure("");
                searchRequestEntity.setCharacteristic("");
                searchRequestEntity.setOrientation("");
                searchRequestEntity.setFloor("");
                searchRequestEntity.setCompleted("");
                searchRequestEntity.setRenovation("");
                // Each grid is cleared and then redrawn once, instead of once per item.
                for (int i = 0; i < measureAdapter.getData().size(); i++) {
                    measureAdapter.getItem(i).setSelect(false);
                }
                measureAdapter.notifyDataSetChanged();
                for (int i = 0; i < propertyFeaturesAdapter.getData().size(); i++) {
                    propertyFeaturesAdapter.getItem(i).setSelect(false);
                }
                propertyFeaturesAdapter.notifyDataSetChanged();
                for (int i = 0; i < towardsAdapter.getData().size(); i++) {
                    towardsAdapter.getItem(i).setSelect(false);
                }
                towardsAdapter.notifyDataSetChanged();
                for (int i = 0; i < floorAdapter.getData().size(); i++) {
                    floorAdapter.getItem(i).setSelect(false);
                }
                floorAdapter.notifyDataSetChanged();
                for (int i = 0; i < buildingAgeAdapter.getData().size(); i++) {
                    buildingAgeAdapter.getItem(i).setSelect(false);
                }
                buildingAgeAdapter.notifyDataSetChanged();
                for (int i = 0; i < decorationAdapter.getData().size(); i++) {
                    decorationAdapter.getItem(i).setSelect(false);
                }
                decorationAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_confirm:  //确定
                // The label is computed before filter is called, so it matches the request being
                // sent.
                String name = getName();
                filterListener.filter(searchRequestEntity, name, screenSecondEntity);
                // Dismissing after filter also fires onDismiss, so the listener gets filter first
                // and then dismiss.
                pw.dismiss();
                break;
        }
    }

    /**
     * Summarizes the selection as one label. It returns the multi-select label if any category
     * holds more than one id, or if more than one category has a selection. With exactly one item
     * selected overall, it returns that item's label, and with none it returns an empty string.
     * For example, measure "5" alone returns the area label, while measure "5" with floor "2"
     * makes index 2 and returns the multi-select label.
     */
    private String getName() {
        String name = "";
        int index = 0;
        // Each block counts a category that has exactly one id and takes its label; a comma means
        // several ids, so the method returns at once.
        if (!TextUtils.isEmpty(searchRequestEntity.getMeasure())) {
            if (searchRequestEntity.getMeasure().contains(",")) {
                //多选
                return "多选";
            } else {
                // This relies on measure having been set by the last scan for this category, which
                // every click handler and setData do.
                name = measure;
                index++;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getCharacteristic())) {
            if (searchRequestEntity.getCharacteristic().contains(",")) {
                //多选
                return "多选";
            } else {
                name = characteristic;
                index++;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getOrientation())) {
            if (searchRequestEntity.getOrientation().contains(",")) {
                //多选
                return "多选";
            } else {
                name = towards;
                index++;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getFloor())) {
            if (searchRequestEntity.getFloor().contains(",")) {
                //多选
                return "多选";
            } else {
                name = floor;
                index++;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getCompleted())) {
            if (searchRequestEntity.getCompleted().contains(",")) {
                //多选
                return "多选";
            } else {
                name = buildingAge;
                index++;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getRenovation())) {
            if (searchRequestEntity.getRenovation().contains(",")) {
                //多选
                return "多选";
            } else {
                name = decoration;
                index++;
            }
        }
        // A single id in each of two or more categories is still treated as multi-select.
        if (index > 1) {
            return "多选";
        }
        // Empty when nothing is selected, or the one selected item's label.
        return name;
    }

    /**
     * Must be called right after construction, before the user can close or confirm the popup.
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Callback from the popup to its owner. filter delivers the confirmed copies, and dismiss
     * reports every close.
     */
    public interface FilterListener {
        /**
         * Receives the working request, the summary label from getName and the option lists with
         * their selection flags. These are the popup's own copies, not the objects passed to the
         * constructor.
         */
        void filter(SearchRequestEntity searchRequestEntity, String name, ScreenSecondEntity screenSecondEntity);

        /**
         * Called on every dismissal, whether from the backdrop, an outside touch or a confirm.
         */
        void dismiss();
    }


}
