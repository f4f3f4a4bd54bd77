/*
 * Assigns NewBasicInfoActivity's nineteen bound view fields (seventeen text views, one linear
 * layout and one recycler view) from views found by ID, and nulls them again on unbind. The
 * binding keeps the activity from construction until unbind. After that it holds nothing, and a
 * further unbind throws.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class NewBasicInfoActivity_ViewBinding implements Unbinder {
    private NewBasicInfoActivity target;

    /**
     * Searches the window's decor view, so it has to run after the activity's content view is set,
     * otherwise the lookups throw.
     */
    public NewBasicInfoActivity_ViewBinding(NewBasicInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root that contains all nineteen IDs, so the fields can be bound against a view
     * other than the window.
     */
    public NewBasicInfoActivity_ViewBinding(NewBasicInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the ID is absent or the
        // view is not of the requested class. A layout change that drops or retypes one of these
        // views therefore fails here rather than later in loadData.
        target.tvPreSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale_number, "field 'tvPreSaleNumber'", TextView.class);
        target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
        target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
        target.tvRenovation = Utils.findRequiredViewAsType(source, R.id.tv_renovation, "field 'tvRenovation'", TextView.class);
        target.tvAreaCovered = Utils.findRequiredViewAsType(source, R.id.tv_area_covered, "field 'tvAreaCovered'", TextView.class);
        target.tvArchitectureMeasure = Utils.findRequiredViewAsType(source, R.id.tv_architecture_measure, "field 'tvArchitectureMeasure'", TextView.class);
        target.tvPlot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tvPlot'", TextView.class);
        target.tvGreen = Utils.findRequiredViewAsType(source, R.id.tv_green, "field 'tvGreen'", TextView.class);
        target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
        target.tvUndergroundParking = Utils.findRequiredViewAsType(source, R.id.tv_underground_parking, "field 'tvUndergroundParking'", TextView.class);
        target.tvOnParking = Utils.findRequiredViewAsType(source, R.id.tv_on_parking, "field 'tvOnParking'", TextView.class);
        target.tvParkingRatio = Utils.findRequiredViewAsType(source, R.id.tv_parking_ratio, "field 'tvParkingRatio'", TextView.class);
        target.tvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvElectric'", TextView.class);
        target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
        target.tvHeatingMode = Utils.findRequiredViewAsType(source, R.id.tv_heating_mode, "field 'tvHeatingMode'", TextView.class);
        target.tvPlannedNumber = Utils.findRequiredViewAsType(source, R.id.tv_planned_number, "field 'tvPlannedNumber'", TextView.class);
        target.tvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'tvPropertyFee'", TextView.class);
        // These two back the matching section that loadData fills and then shows or hides.
        target.llMatching = Utils.findRequiredViewAsType(source, R.id.ll_matching, "field 'llMatching'", LinearLayout.class);
        target.rvSellingPoint = Utils.findRequiredViewAsType(source, R.id.rv_selling_point, "field 'rvSellingPoint'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the member first means a repeated unbind hits the
        // null check and throws, and this binding stops referencing the activity.
        NewBasicInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so loadData and any other code touching
        // them must not run after unbind.
        target.tvPreSaleNumber = null;
        target.tvPropertyCompany = null;
        target.tvSaleStatus = null;
        target.tvRenovation = null;
        target.tvAreaCovered = null;
        target.tvArchitectureMeasure = null;
        target.tvPlot = null;
        target.tvGreen = null;
        target.tvBuilding = null;
        target.tvUndergroundParking = null;
        target.tvOnParking = null;
        target.tvParkingRatio = null;
        target.tvElectric = null;
        target.tvWater = null;
        target.tvHeatingMode = null;
        target.tvPlannedNumber = null;
        target.tvPropertyFee = null;
        target.llMatching = null;
        target.rvSellingPoint = null;
    }
}
