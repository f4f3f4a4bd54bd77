/*
 * Displays the basic details of a new housing project from an entity passed in the launching
 * intent. start() stores the entity as an extra. createView prepares the selling-point list, and
 * loadData reads the entity back, copies its values into the text views and fills the list from
 * the entity's matching text. The list code in loadData uses the adapter that initRv creates, so
 * createView has to run first.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.entity.NewHousingViewEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseTipAdapter;
import com.alribex.RealEstate.utils.GetValueUtil;

import java.util.Arrays;
import java.util.List;

public class NewBasicInfoActivity extends BaseMvpActivity {
    @BindView(R.id.tv_pre_sale_number)
    TextView tvPreSaleNumber;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    @BindView(R.id.tv_renovation)
    TextView tvRenovation;
    @BindView(R.id.tv_area_covered)
    TextView tvAreaCovered;
    @BindView(R.id.tv_architecture_measure)
    TextView tvArchitectureMeasure;
    @BindView(R.id.tv_plot)
    TextView tvPlot;
    @BindView(R.id.tv_green)
    TextView tvGreen;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_underground_parking)
    TextView tvUndergroundParking;
    @BindView(R.id.tv_on_parking)
    TextView tvOnParking;
    @BindView(R.id.tv_parking_ratio)
    TextView tvParkingRatio;
    @BindView(R.id.tv_electric)
    TextView tvElectric;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_heating_mode)
    TextView tvHeatingMode;
    @BindView(R.id.tv_planned_number)
    TextView tvPlannedNumber;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;
    @BindView(R.id.ll_matching)
    LinearLayout llMatching;
    @BindView(R.id.rv_selling_point)
    RecyclerView rvSellingPoint;

    private NewHouseTipAdapter houseTipAdapter;
    private NewHousingViewEntity entity;

    /**
     * Puts the entity under PreConst.data, the same key loadData reads it back from.
     */
    public static void start(Context activity, NewHousingViewEntity data) {
        activity.startActivity(new Intent(activity, NewBasicInfoActivity.class).putExtra(PreConst.data,data));
    }

    @Override
    protected void createView() {
        initRv();
    }

    private void initRv() {
        rvSellingPoint.setLayoutManager(new LinearLayoutManager(this));
        houseTipAdapter = new NewHouseTipAdapter(null);
        rvSellingPoint.setAdapter(houseTipAdapter);
        // Turns off nested scrolling so the list does not scroll separately inside a scrolling
        // parent.
        rvSellingPoint.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData() {
        // Reading with getSerializableExtra means the entity must have been stored as a
        // Serializable. The extra has to be present, since every line below reads from it.
        entity = (NewHousingViewEntity) getIntent().getSerializableExtra(PreConst.data);

        tvPreSaleNumber.setText(entity.getPresale());
        // The property company and building type fall back to a fixed placeholder when null or
        // empty. Renovation goes through GetValueUtil first, and the other values are shown as
        // given.
        tvPropertyCompany.setText(!TextUtils.isEmpty(entity.getProperty_company()) ? entity.getProperty_company() : "无");
        tvSaleStatus.setText(entity.getSale_status_str());
        tvRenovation.setText(GetValueUtil.getRenovation(entity.getRenovation()));
        tvAreaCovered.setText(entity.getFloor_area());
        tvArchitectureMeasure.setText(entity.getBuilding_area());
        tvPlot.setText(entity.getVolume());
        tvGreen.setText(entity.getGreen());
        tvBuilding.setText(!TextUtils.isEmpty(entity.getBuilding_type_desc()) ? entity.getBuilding_type_desc() : "无");
        tvUndergroundParking.setText(entity.getUnderground_parking());
        tvOnParking.setText(entity.getOverground_parking());
        tvParkingRatio.setText(entity.getParking_rate());
        tvElectric.setText(entity.getElectric());
        tvWater.setText(entity.getWater());
        tvHeatingMode.setText(entity.getHeat());
        tvPlannedNumber.setText(entity.getRoom_num());
        tvPropertyFee.setText(entity.getProperty_fee());
        // Line breaks are stripped before splitting on <br> tags. So "A<br>\nB" becomes "A<br>B"
        // and then the entries "A" and "B". Split drops trailing empties, so "A<br>" yields only
        // "A", while a leading "<br>" leaves an empty first entry.
        String matching = entity.getMatching().replaceAll("\r|\n", "");
        // When nothing remains after stripping, the whole matching section is hidden instead of
        // showing an empty list.
        if (!TextUtils.isEmpty(matching)) {
            List<String> mSellingPointList = Arrays.asList(matching.split("<br>"));
            houseTipAdapter.setNewData(mSellingPointList);
            llMatching.setVisibility(View.VISIBLE);
        } else {
            llMatching.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_basic_information;
    }

    @Override
    public void onLoadFail(String msg) {

    }
}
