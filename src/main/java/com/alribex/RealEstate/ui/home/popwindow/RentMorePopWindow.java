/*
 * Shows a drop-down rental filter panel with five multi-select grids, whose picks become
 * comma-separated ID strings in a SearchRequestEntity's measure, characteristic, orientation,
 * lease term and renovation fields. The constructor inflates and shows the window at once and
 * binds the views. initData then builds each grid's adapter from one list of the
 * ScreenRentingEntity, and setData seeds the request from items already marked selected. Each grid
 * tap toggles one item and rebuilds that grid's string. Reset clears everything, while confirm
 * builds a short label with getName, passes the request, label and entity to the FilterListener,
 * and then dismisses.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.alribex.RealEstate.ui.home.entity.ScreenRentingEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.List;

public class RentMorePopWindow {
    String TAG = "RentMorePopWindow";
    /**
     * Filled by ButterKnife.bind in initPw from the pop_rent_more layout, so these are null until
     * that call.
     */
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_property_features)
    RecyclerView rvPropertyFeatures;
    @BindView(R.id.rv_towards)
    RecyclerView rvTowards;
    @BindView(R.id.rv_lease_term)
    RecyclerView rvLeaseTerm;
    @BindView(R.id.rv_decoration)
    RecyclerView rvDecoration;

    private Context mContext;
    private PopupWindow pw;
    private View view;
    private MeasureAdapter measureAdapter;
    private FilterPriceAdapter propertyFeaturesAdapter;
    private FilterPriceAdapter towardsAdapter;
    private FilterPriceAdapter leaseTermAdapter;
    private FilterPriceAdapter decorationAdapter;

    /**
     * Working objects returned by CopyListUtil.cloneTo rather than the constructor arguments;
     * every setter call below and the listener callback use these.
     */
    private SearchRequestEntity searchRequestEntity;
    private ScreenRentingEntity screenRentingEntity;

    /**
     * Type text of the last selected item in each grid, in list order. Every click handler and
     * setData rewrites it, and getName reads it only when its grid holds exactly one selection.
     */
    private String measure,characteristic,towards,leaseTerm,decoration;

    /**
     * Builds and shows the window below view right away, so setFilterListener can only be called
     * after the panel is already visible.
     */
    public RentMorePopWindow(View view, Context mContext, SearchRequestEntity searchRequestEntity, ScreenRentingEntity screenRentingEntity) {
        initPw(view, mContext, searchRequestEntity, screenRentingEntity);

    }

    /**
     * Called with no null check from onDismiss and on confirm, so setFilterListener must run
     * before the window can be dismissed or confirmed.
     */
    private FilterListener filterListener;
    private void initPw(View view, Context mContext, SearchRequestEntity searchRequestEntity, ScreenRentingEntity screenRentingEntity) {

        this.mContext = mContext;
        this.view = view;
        // The selection flags toggled later live on the items of this entity's lists, which is why
        // the entity is handed back to the listener on confirm.
        this.screenRentingEntity = (ScreenRentingEntity) CopyListUtil.cloneTo(screenRentingEntity);
        this.searchRequestEntity = (SearchRequestEntity) CopyListUtil.cloneTo(searchRequestEntity);

        pw = new PopupWindow(mContext);
        //加载pop布局
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_rent_more, null);
        // Binding must come before initData, which dereferences the five RecyclerView fields.
        ButterKnife.bind(this, contentView);
        pw.setContentView(contentView);
        //宽高设定
        pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置背景
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        //设置焦点
        pw.setFocusable(false);
        //点击外部消失
        pw.setOutsideTouchable(true);
        // Every dismissal, whether from an outside touch, the dismiss view or confirm, reaches the
        // listener's dismiss().
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterListener.dismiss();
            }
        });
        pw.update();
        // The window is shown before initData runs, so the grids are filled while it is already on
        // screen.
        pw.showAsDropDown(view, 0, 0);
        initData();
    }

    /**
     * All five blocks follow one pattern: a four-column grid, an adapter over one list of
     * screenRentingEntity, and a click handler that rebuilds that grid's ID string. setData must
     * run last because it reads all five adapters.
     */
    private void initData() {
        rvArea.setLayoutManager(new GridLayoutManager(mContext, 4));
        measureAdapter = new MeasureAdapter(screenRentingEntity.getRenting_measure());
        rvArea.setAdapter(measureAdapter);
        measureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggle, so a second tap on the same item deselects it.
                if (((FilterTypeEntity) measureAdapter.getItem(position)).isSelect()){
                    ((FilterTypeEntity) measureAdapter.getItem(position)).setSelect(false);
                }else {
                    ((FilterTypeEntity) measureAdapter.getItem(position)).setSelect(true);
                }
                measureAdapter.notifyDataSetChanged();
                //多选：
                List<FilterTypeEntity> data = measureAdapter.getData();
                // Joins the IDs of all selected items in list order; for example, items with IDs 2
                // and 5 give "2,5,", and measure ends as the type of the later one.
                StringBuilder str = new StringBuilder("");
                measure="";
                for (FilterTypeEntity s : data) {
                    if (s.isSelect()) {
                        str.append(s.getId()).append(",");
                        measure= s.getType();
                    }
                }
                String studyTypeId = str.toString();
                //去除最后的“，”
                if (TextUtils.isEmpty(studyTypeId)) {
                    searchRequestEntity.setMeasure("");
                    return;
                }
                // Drops the final comma, so "2,5," becomes "2,5" and a single pick "7," becomes
                // "7"; getName treats a remaining comma as more than one pick.
                studyTypeId = studyTypeId.substring(0, studyTypeId.length() - 1);
                LogUtil.e("type" + studyTypeId);
                searchRequestEntity.setMeasure(studyTypeId);
            }
        });
        // Same toggle-and-join pattern, writing the characteristic field and the characteristic
        // type text.
        rvPropertyFeatures.setLayoutManager(new GridLayoutManager(mContext, 4));
        propertyFeaturesAdapter = new FilterPriceAdapter(screenRentingEntity.getRenting_characteristic());
        rvPropertyFeatures.setAdapter(propertyFeaturesAdapter);
        propertyFeaturesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((FilterTypeEntity) propertyFeaturesAdapter.getItem(position)).isSelect()){
                    ((FilterTypeEntity) propertyFeaturesAdapter.getItem(position)).setSelect(false);
                }else {
                    ((FilterTypeEntity) propertyFeaturesAdapter.getItem(position)).setSelect(true);
                }
                propertyFeaturesAdapter.notifyDataSetChanged();
                //多选：
                List<FilterTypeEntity> data = propertyFeaturesAdapter.getData();
                StringBuilder str = new StringBuilder("");
                characteristic="";
                for (FilterTypeEntity s : data) {
                    if (s.isSelect()) {
                        str.append(s.getId()).append(",");
                        characteristic=s.getType();
                    }
                }
                String studyTypeId = str.toString();
                //去除最后的“，”
                if (TextUtils.isEmpty(studyTypeId)) {
                    searchRequestEntity.setCharacteristic("");
                    return;
                }
                studyTypeId = studyTypeId.substring(0, studyTypeId.length() - 1);
                LogUtil.e("type" + studyTypeId);
                searchRequestEntity.setCharacteristic(studyTypeId);
            }
        });
        // Same pattern, writing the orientation field and the towards type text.
        rvTowards.setLayoutManager(new GridLayoutManager(mContext, 4));
        towardsAdapter = new FilterPriceAdapter(screenRentingEntity.getOrientation());
        rvTowards.setAdapter(towardsAdapter);
        towardsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((FilterTypeEntity) towardsAdapter.getItem(position)).isSelect()){
                    ((FilterTypeEntity) towardsAdapter.getItem(position)).setSelect(false);
                }else {
                    ((FilterTypeEntity) towardsAdapter.getItem(position)).setSelect(true);
                }
                towardsAdapter.notifyDataSetChanged();
                //多选：
                List<FilterTypeEntity> data = towardsAdapter.getData();
                StringBuilder str = new StringBuilder("");
                towards="";
                for (FilterTypeEntity s : data) {
                    if (s.isSelect()) {
                        str.append(s.getId()).append(",");
                        towards=s.getType();
                    }
                }
                String studyTypeId = str.toString();
                //去除最后的“，”
                if (TextUtils.isEmpty(studyTypeId)) {
                    searchRequestEntity.setOrientation("");
                    return;
                }
                studyTypeId = studyTypeId.substring(0, studyTypeId.length() - 1);
                LogUtil.e("type" + studyTypeId);
                searchRequestEntity.setOrientation(studyTypeId);
            }
        });
        // Same pattern, writing the lease term field and the leaseTerm type text.
        rvLeaseTerm.setLayoutManager(new GridLayoutManager(mContext, 4));
        leaseTermAdapter = new FilterPriceAdapter(screenRentingEntity.getLease_term());
        rvLeaseTerm.setAdapter(leaseTermAdapter);
        leaseTermAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((FilterTypeEntity) leaseTermAdapter.getItem(position)).isSelect()){
                    ((FilterTypeEntity) leaseTermAdapter.getItem(position)).setSelect(false);
                }else {
                    ((FilterTypeEntity) leaseTermAdapter.getItem(position)).setSelect(true);
                }
                leaseTermAdapter.notifyDataSetChanged();
                //多选：
                List<FilterTypeEntity> data = leaseTermAdapter.getData();
                StringBuilder str = new StringBuilder("");
                leaseTerm="";
                for (FilterTypeEntity s : data) {
                    if (s.isSelect()) {
                        str.append(s.getId()).append(",");
                        leaseTerm=s.getType();
                    }
                }
                String studyTypeId = str.toString();
                //去除最后的“，”
                if (TextUtils.isEmpty(studyTypeId)) {
                    searchRequestEntity.setLease_term("");
                    return;
                }
                studyTypeId = studyTypeId.substring(0, studyTypeId.length() - 1);
                LogUtil.e("type" + studyTypeId);
                searchRequestEntity.setLease_term(studyTypeId);
            }
        });
        // Same pattern, writing the renovation field and the decoration type text.
        rvDecoration.setLayoutManager(new GridLayoutManager(mContext, 4));
        decorationAdapter = new FilterPriceAdapter(screenRentingEntity.getRenovation());
        rvDecoration.setAdapter(decorationAdapter);
        decorationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((FilterTypeEntity) decorationAdapter.getItem(position)).isSelect()){
                    ((FilterTypeEntity) decorationAdapter.getItem(position)).setSelect(false);
                }else {
                    ((FilterTypeEntity) decorationAdapter.getItem(position)).setSelect(true);
                }
                decorationAdapter.notifyDataSetChanged();
                //多选：
                List<FilterTypeEntity> data = decorationAdapter.getData();
                StringBuilder str = new StringBuilder("");
                decoration="";
                for (FilterTypeEntity s : data) {
                    if (s.isSelect()) {
                        str.append(s.getId()).append(",");
                        decoration=s.getType();
                    }
                }
                String studyTypeId = str.toString();
                //去除最后的“，”
                if (TextUtils.isEmpty(studyTypeId)) {
                    searchRequestEntity.setRenovation("");
                    return;
                }
                studyTypeId = studyTypeId.substring(0, studyTypeId.length() - 1);
                LogUtil.e("type" + studyTypeId);
                searchRequestEntity.setRenovation(studyTypeId);
            }
        });

        // Seeds the request from flags already set on the entity's items, so choices made before
        // reopening are kept.
        setData();
    }

    /**
     * Runs the click handlers' join once for each grid without toggling anything, so the request
     * matches selections carried in by screenRentingEntity and the five type fields are ready for
     * getName.
     */
    private void setData() {
        List<FilterTypeEntity> data = measureAdapter.getData();
        StringBuilder str = new StringBuilder("");
        measure="";
        for (FilterTypeEntity s : data) {
            if (s.isSelect()) {
                str.append(s.getId()).append(",");
                measure=s.getType();
            }
        }
        String studyTypeId = str.toString();
        //去除最后的“，”
        if (TextUtils.isEmpty(studyTypeId)) {
            searchRequestEntity.setMeasure("");
        } else {
            studyTypeId = studyTypeId.substring(0, studyTypeId.length() - 1);
            LogUtil.e("type" + studyTypeId);
            searchRequestEntity.setMeasure(studyTypeId);
        }

        List<FilterTypeEntity> data1 = propertyFeaturesAdapter.getData();
        StringBuilder str1 = new StringBuilder("");
        characteristic="";
        for (FilterTypeEntity s : data1) {
            if (s.isSelect()) {
                str1.append(s.getId()).append(",");
                characteristic=s.getType();
            }
        }
        String studyTypeId1 = str1.toString();
        //去除最后的“，”
        if (TextUtils.isEmpty(studyTypeId1)) {
            studyTypeId1 = "";
            searchRequestEntity.setCharacteristic("");
        }else {
            studyTypeId1 = studyTypeId1.substring(0, studyTypeId1.length() - 1);
        }
        searchRequestEntity.setCharacteristic(studyTypeId1);

        List<FilterTypeEntity> data2 = towardsAdapter.getData();
        StringBuilder str2 = new StringBuilder("");
        towards="";
        for (FilterTypeEntity s : data2) {
            if (s.isSelect()) {
                str2.append(s.getId()).append(",");
                towards=s.getType();
            }
        }
        String studyTypeId2 = str2.toString();
        //去除最后的“，”
        if (TextUtils.isEmpty(studyTypeId2)) {
            // For the last three grids an empty join falls through to the shared setter with "".
            studyTypeId2 = "";
        }else {
            studyTypeId2 = studyTypeId2.substring(0, studyTypeId2.length() - 1);
        }
        searchRequestEntity.setOrientation(studyTypeId2);

        List<FilterTypeEntity> data3 = leaseTermAdapter.getData();
        StringBuilder str3 = new StringBuilder("");
        leaseTerm="";
        for (FilterTypeEntity s : data3) {
            if (s.isSelect()) {
                str3.append(s.getId()).append(",");
                leaseTerm=s.getType();
            }
        }
        String studyTypeId3 = str3.toString();
        //去除最后的“，”
        if (TextUtils.isEmpty(studyTypeId3)) {
            studyTypeId3 = "";
        }else {
            studyTypeId3 = studyTypeId3.substring(0, studyTypeId3.length() - 1);
        }
        searchRequestEntity.setLease_term(studyTypeId3);

        List<FilterTypeEntity> data4 = decorationAdapter.getData();
        StringBuilder str4 = new StringBuilder("");
        decoration="";
        for (FilterTypeEntity s : data4) {
            if (s.isSelect()) {
                str4.append(s.getId()).append(",");
                decoration=s.getType();
            }
        }
        String studyTypeId4 = str4.toString();
        //去除最后的“，”
        if (TextUtils.isEmpty(studyTypeId4)) {
            studyTypeId4 = "";
        }else {
            studyTypeId4 = studyTypeId4.substring(0, studyTypeId4.length() - 1);
        }
        searchRequestEntity.setRenovation(studyTypeId4);
    }

    /**
     * Reopens the same window with current selections intact, since nothing here resets the
     * adapters or the request.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        String name = "";
        switch (view.getId()){
            case R.id.v_dismiss:
                pw.dismiss();
                break;
            // Reset clears the request fields and every selection flag but leaves the window open.
            // The five type fields keep old values, which getName ignores because it checks the
            // request fields first.
            case R.id.btn_reset:
                searchRequestEntity.setMeasure("");
                searchRequestEntity.setCharacteristic("");
                searchRequestEntity.setOrientation("");
                searchRequestEntity.setLease_term("");
                searchRequestEntity.setRenovation("");
                for (int i1 = 0; i1 < measureAdapter.getData().size(); i1++) {
                    measureAdapter.getItem(i1).setSelect(false);
                }
                measureAdapter.notifyDataSetChanged();
                for (int i1 = 0; i1 < propertyFeaturesAdapter.getData().size(); i1++) {
                    propertyFeaturesAdapter.getItem(i1).setSelect(false);
                }
                propertyFeaturesAdapter.notifyDataSetChanged();
                for (int i1 = 0; i1 < towardsAdapter.getData().size(); i1++) {
                    towardsAdapter.getItem(i1).setSelect(false);
                }
                towardsAdapter.notifyDataSetChanged();
                for (int i1 = 0; i1 < leaseTermAdapter.getData().size(); i1++) {
                    leaseTermAdapter.getItem(i1).setSelect(false);
                }
                leaseTermAdapter.notifyDataSetChanged();
                for (int i1 = 0; i1 < decorationAdapter.getData().size(); i1++) {
                    decorationAdapter.getItem(i1).setSelect(false);
                }
                decorationAdapter.notifyDataSetChanged();
                break;
            // The label is computed before the callback so it matches the request being sent; the
            // dismiss that follows also fires the listener's dismiss().
            case R.id.btn_confirm:
                name = getName();
                filterListener.filter(searchRequestEntity, name, screenRentingEntity);
                pw.dismiss();
                break;
        }
    }

    /**
     * Returns "" when nothing is selected, the type text of the single pick when exactly one item
     * across all grids is chosen, and "多选" otherwise. Any field containing a comma returns at
     * once; otherwise select counts the non-empty fields. For example, one area pick and one
     * orientation pick give select 2 and so "多选", while only orientation "4" returns towards.
     */
    private String getName() {
        String  name="";
        int select=0;
        if (!TextUtils.isEmpty(searchRequestEntity.getMeasure())){
            select++;
            if (searchRequestEntity.getMeasure().contains(",")) {
                name = "多选";
                return name;
            }else {
                name= measure;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getCharacteristic())){
            select++;
            if (searchRequestEntity.getCharacteristic().contains(",")) {
                name = "多选";
                return name;
            }else {
                name= characteristic;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getOrientation())){
            select++;
            if (searchRequestEntity.getOrientation().contains(",")) {
                name = "多选";
                return name;
            }else {
                name= towards;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getLease_term())){
            select++;
            if (searchRequestEntity.getLease_term().contains(",")) {
                name = "多选";
                return name;
            }else {
                name= leaseTerm;
            }
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getRenovation())){
            select++;
            if (searchRequestEntity.getRenovation().contains(",")) {
                name = "多选";
                return name;
            }else {
                name= decoration;
            }
        }
        // Reached only when no field held a comma, so select above 1 means single picks in several
        // grids.
        if (select>1){
            name = "多选";
        }
        return name;
    }

    public  void  setFilterListener(FilterListener filterListener){
        this.filterListener=filterListener;
    }

    /**
     * filter receives the final request, label and entity on confirm; dismiss runs on every
     * dismissal of the window.
     */
    public interface FilterListener{
        void filter(SearchRequestEntity searchRequestEntity, String name, ScreenRentingEntity screenRentingEntity);
        void dismiss();
    }
}
