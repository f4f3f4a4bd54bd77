/*
 * Shows a drop-down price filter under an anchor view, combining a four-column grid of preset
 * price chips with free low/high inputs, and reports the chosen range to a FilterListener. The
 * constructor builds and shows the popup at once, then initData wires the chip adapter and
 * initListener makes focusing either input clear the chips. Picking a chip clears both inputs, so
 * only one source drives id and name at a time. Chip state is edited on a deep copy of the
 * caller's list and written back only on confirm, so dismissing without confirming leaves that
 * list unchanged.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.FilterPriceAdapter;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.List;

public class AveragePriceWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_price_low)
    EditText etPriceLow;
    @BindView(R.id.et_price_high)
    EditText etPriceHigh;
    private PopupWindow pw;
    /**
     * Working deep copy that backs the adapter; chip clicks change this, not the caller's list.
     */
    private List<FilterTypeEntity> list;
    /**
     * The caller's list; it is overwritten only on confirm, which carries the selection to the
     * next window built from it.
     */
    private List<FilterTypeEntity> original_list;
    private FilterPriceAdapter filterPriceAdapter;
    private FilterListener filterListener;
    String TAG = "PricePopWindow";
    private String type;
    private Context mContext;

    private View view;
    /**
     * Current filter key: a chip id, a "low-high" range, or empty for no filter; sent to the
     * listener on confirm.
     */
    private String id = "";
    /**
     * Label matching id, such as a chip's type or "≤300万".
     */
    private String name = "";

    public AveragePriceWindow(View view, Context context, String type, List<FilterTypeEntity> data, String priceLow, String priceHigh) {
        initPw(view, context, type, data, priceLow, priceHigh);
    }

    private void initPw(View view, Context context, String type, List<FilterTypeEntity> data, String priceLow, String priceHigh) {
        mContext = context;
        this.view = view;
        this.type = type;
        this.original_list = data;
        this.list = CopyListUtil.deepCopy(data);
        pw = new PopupWindow(context);
        View view1 = LayoutInflater.from(context).inflate(R.layout.pop_price, null);
        ButterKnife.bind(this, view1);
        pw.setContentView(view1);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setOutsideTouchable(true);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // filterListener is not null-checked, so setFilterListener has to be called before any
        // dismissal, including a tap outside the popup.
        pw.setOnDismissListener(() -> filterListener.dismiss());
        pw.update();
        // The popup is already visible when the constructor returns, before a caller can set the
        // listener.
        pw.showAsDropDown(view, 0, 0);
        // Restores the previously confirmed range; initData clears these again if data already has
        // a selected chip.
        etPriceLow.setText(priceLow);
        etPriceHigh.setText(priceHigh);

        initData();
        initListener();
    }

    private void initListener() {
        etPriceHigh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Acts only on gaining focus: starting to type a price drops any chip choice so
                // the typed range wins.
                if (b) {
                    reset();
                }
            }
        });
        etPriceLow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    reset();
                }
            }
        });
    }

    /**
     * Clears the chip selection and id/name but leaves the typed text in place.
     */
    private void reset() {
        id = "";
        name = "";
        for (int i = 0; i < filterPriceAdapter.getData().size(); i++) {
            filterPriceAdapter.getItem(i).setSelect(false);
        }
        filterPriceAdapter.notifyDataSetChanged();
    }

    private void initData() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        filterPriceAdapter = new FilterPriceAdapter(list);
        rv.setAdapter(filterPriceAdapter);
        filterPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped chip and deselects every other one, so at most one chip stays
                // selected after a click; tapping the selected chip again clears it.
                if (filterPriceAdapter.getItem(position).isSelect()) {
                    filterPriceAdapter.getItem(position).setSelect(false);
                } else {
                    filterPriceAdapter.getItem(position).setSelect(true);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        list.get(i).setSelect(false);
                    }
                }
                filterPriceAdapter.notifyDataSetChanged();
                // Rebuilds id from the selected chips as a comma list with the trailing comma cut
                // off; one selected chip with id 7 gives "7". name takes the type of the last
                // selected chip.
                List<FilterTypeEntity> data = filterPriceAdapter.getData();
                StringBuilder sb = new StringBuilder();
                name = "";
                for (FilterTypeEntity entity : data) {
                    if (entity.isSelect()) {
                        sb.append(entity.getId() + ",");
                        name = entity.getType();
                    }
                }
                String ids = sb.toString();
                // Nothing selected: id is cleared but the inputs keep whatever they hold.
                if (TextUtils.isEmpty(ids)) {
                    id = "";
                    return;
                }
                id = ids.substring(0, ids.length() - 1);
                // A chip choice replaces any typed range.
                etPriceLow.setText("");
                etPriceHigh.setText("");
                LogUtil.e("id" + id);
            }
        });
        // Same derivation for the initial list, which may arrive with chips selected from an
        // earlier confirm; unlike the click path it does not limit the selection to one chip.
        StringBuilder sb = new StringBuilder();
        name = "";
        for (FilterTypeEntity entity : list) {
            if (entity.isSelect()) {
                sb.append(entity.getId() + ",");
                name = entity.getType();
            }
        }
        String ids = sb.toString();
        if (TextUtils.isEmpty(ids)) {
            id = "";
        } else {
            id = ids.substring(0, ids.length() - 1);
            etPriceLow.setText("");
            etPriceHigh.setText("");
        }
    }

    /**
     * Re-shows the same popup under the anchor, keeping state from the last interaction.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_dismiss:
                pw.dismiss();
                break;
            case R.id.btn_reset:
                // Reset clears chips, id, name and both inputs but neither notifies the listener
                // nor dismisses.
                for (int i = 0; i < filterPriceAdapter.getData().size(); i++) {
                    filterPriceAdapter.getItem(i).setSelect(false);
                }
                filterPriceAdapter.notifyDataSetChanged();
                id = "";
                name = "";
                etPriceLow.setText("");
                etPriceHigh.setText("");
                break;
            case R.id.btn_confirm:
                String price_low = etPriceLow.getText().toString();
                String price_high = etPriceHigh.getText().toString();
                // A single filled bound gets "0" on the other side: low empty and high 300 becomes
                // 0 and 300; high empty and low 200 becomes 200 and 0, read below as an open upper
                // bound.
                if (TextUtils.isEmpty(price_low) && !TextUtils.isEmpty(price_high)) {
                    etPriceLow.setText("0");
                }
                if (!TextUtils.isEmpty(price_low) && TextUtils.isEmpty(price_high)) {
                    etPriceHigh.setText("0");
                }
                String low = etPriceLow.getText().toString();
                String high = etPriceHigh.getText().toString();
                // If both inputs are empty, id and name keep the chip selection.
                if (!TextUtils.isEmpty(low) && !TextUtils.isEmpty(high)) {
                    int low_int;
                    int high_int;
                    try {
                        low_int = Integer.parseInt(etPriceLow.getText().toString());
                        high_int = Integer.parseInt(etPriceHigh.getText().toString());
                    } catch (NumberFormatException e) {
                        // Non-integer input leaves the switch, so neither filter nor dismiss runs
                        // and the popup stays open.
                        break;
                    }
                    // Ordered range: 0 and 300 give id "0-300" and name "≤300万"; 100 and 300 give
                    // "100-300" and "100-300万".
                    if (low_int < high_int) {
                        id = low_int + "-" + high_int;
                        if (low_int == 0) {
                            name = "≤" + high_int + "万";
                        } else {
                            name = low_int + "-" + high_int + "万";
                        }
                    } else {
                        // High 0 means no upper bound: 200 and 0 give id "200-0" and name "≥200万";
                        // both 0 clears the filter and the inputs.
                        if (high_int == 0) {
                            if (low_int == 0) {
                                id = "";
                                name = "";
                                etPriceLow.setText("");
                                etPriceHigh.setText("");
                            } else {
                                name = "≥" + low_int + "万";
                                id = low_int + "-" + high_int;
                            }
                        } else {
                            // Reversed bounds are swapped in id, name and the inputs: low 500 and
                            // high 200 give id "200-500". Equal nonzero values also land here, so
                            // 5 and 5 give "5-5".
                            id = high_int + "-" + low_int;
                            etPriceHigh.setText("" + low_int);
                            etPriceLow.setText("" + high_int);
                            name = high_int + "-" + low_int + "万";
                        }
                    }
                }
                // The inputs are read again after the steps above, so the listener gets the
                // filled-in or swapped values.
                filterListener.filter(id, name, etPriceLow.getText().toString(), etPriceHigh.getText().toString());
                // Commits the chip state into the caller's list in place, so a later window built
                // from it starts with these selections.
                original_list.clear();
                original_list.addAll(CopyListUtil.deepCopy(list));
                pw.dismiss();
                break;
        }
    }

    /**
     * Callback for the host: filter receives the confirmed key, label and bounds; dismiss runs on
     * every popup dismissal, confirmed or not.
     */
    public interface FilterListener {
        void filter(String id, String name, String price_low, String price_high);

        void dismiss();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
