/*
 * Shows a drop-down popup anchored under a given view, where the user either toggles preset ranges
 * in a four-column grid or types a low and high bound, then confirms to pass an id, a display name
 * and both bounds to a FilterListener. All edits go to a deep copy of the caller's list, and that
 * copy is written back into the caller's list only on confirm, so dismissing without confirming
 * discards them. Focusing either text field clears the grid selection, and picking a grid item
 * empties both fields, so the two inputs never both apply. The listener must be set before the
 * popup closes, because every dismissal calls its dismiss method.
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
import android.widget.TextView;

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

public class PricePopWindow {
    String TAG = "PricePopWindow";
    private PopupWindow pw;
    private Context mContext;
    private View view;
    /**
     * Caller's list; its contents are replaced in place on confirm, so it must be mutable.
     */
    private List<FilterTypeEntity> original_list;//最原始的类型
    /**
     * Working copy shown in the grid; toggles change only this list until confirm.
     */
    private List<FilterTypeEntity> list;
    private FilterPriceAdapter filterPriceAdapter;
    /**
     * Comma-joined ids of the selected grid items, or a "low-high" range after confirm; empty
     * means nothing is chosen.
     */
    private String id = "";
    /**
     * Label sent to the listener: the type of the last selected item, a typed range with its unit,
     * or empty.
     */
    private String name = "";
    private String unit = "";
    private String type;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_price_low)
    EditText etPriceLow;
    @BindView(R.id.et_price_high)
    EditText etPriceHigh;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The popup is shown as soon as it is constructed, so no showPop call is needed for the first
     * display.
     */
    public PricePopWindow(View view, Context context, String type, List<FilterTypeEntity> list, String minPrice, String maxPrice) {
        initPw(view, context, type, list, minPrice, maxPrice);
    }


    private void initPw(View view, Context context, String type, List<FilterTypeEntity> list, String minPrice, String maxPrice) {
        mContext = context;
        this.view = view;
        this.type = type;
        this.original_list = list;
        // Deep copy so that grid toggles leave the caller's entries untouched until confirm copies
        // them back.
        this.list = CopyListUtil.deepCopy(list);
        pw = new PopupWindow(mContext);
        View tagsPwView = LayoutInflater.from(mContext).inflate(R.layout.pop_price, null);
        // Binding must happen before rv, the text fields or tvTitle are used below.
        ButterKnife.bind(this, tagsPwView);
        pw.setContentView(tagsPwView);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));//设置背景透明
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());

        pw.setOutsideTouchable(true);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //添加这句，PopupWindow就不会被键盘遮挡住
        // Runs on every dismissal, including confirm and outside touches; a listener that was
        // never set fails here.
        pw.setOnDismissListener(() -> {
            filterListener.dismiss();
        });
        pw.update();
        pw.showAsDropDown(view, 0, 0);
        // The fields are filled before initData so that a preselected grid item can empty them
        // again.
        etPriceLow.setText(minPrice);
        etPriceHigh.setText(maxPrice);
        initData();
        initListener();
        // Types "24" and "25" get their own title and unit; any other type keeps the default title
        // and uses "万" as the unit.
        if (type.equals("24")) {
            tvTitle.setText("价格区间（元/月）");
            unit = "元";
        } else if (type.equals("25")) {
            tvTitle.setText("面积（㎡）");
            etPriceLow.setHint("最小面积");
            etPriceHigh.setHint("最大面积");
            unit = "㎡";
        } else {
            unit = "万";
        }
    }

    private void initListener() {
        // Focusing a field means a custom range is being typed, so any grid selection is dropped.
        etPriceHigh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    reset();
                }
            }
        });
        etPriceLow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    reset();
                }
            }
        });
    }

    /**
     * Clears id, name and every item's select flag, but leaves the text fields as they are.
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
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Toggles only the tapped item, so several items can stay selected at once.
                if (filterPriceAdapter.getItem(position).isSelect()) {
                    filterPriceAdapter.getItem(position).setSelect(false);
                } else {
                    filterPriceAdapter.getItem(position).setSelect(true);
                }
                filterPriceAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> list = filterPriceAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                // Rebuilt from every selected item on each click; for example, with items of id 3
                // and 7 selected, id becomes "3,7" and name is the type of the later one in list
                // order.
                name = "";
                for (FilterTypeEntity bean : list) {
                    if (bean.isSelect()) {
                        stringBuilder.append(bean.getId() + ",");
                        name = bean.getType();
                    }
                }
                String str = stringBuilder.toString();
                if (TextUtils.isEmpty(str)) {
                    id = "";
                } else {
                    // Drop the trailing comma; any grid selection empties the typed range.
                    id = str.substring(0, str.length() - 1);
                    etPriceLow.setText("");
                    etPriceHigh.setText("");
                    LogUtil.e("id" + id);
                }
            }
        });
        // The same derivation runs once at open, so items already marked selected in the passed
        // list set the initial id and name.
        StringBuilder stringBuilder = new StringBuilder();
        name = "";
        for (FilterTypeEntity bean : list) {
            if (bean.isSelect()) {
                stringBuilder.append(bean.getId() + ",");
                name = bean.getType();
            }
        }
        String str = stringBuilder.toString();
        if (TextUtils.isEmpty(str)) {
            id = "";
        } else {
            id = str.substring(0, str.length() - 1);
            etPriceLow.setText("");
            etPriceHigh.setText("");
        }
    }

    /**
     * Shows the popup again under the same anchor view.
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
                // Unlike reset(), this also empties both text fields.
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
                // A single typed bound gets "0" as the other: low 5 with high empty becomes 5 and
                // 0, treated below as "≥5"; low empty with high 8 gives id "0-8" and name "≤8".
                if (TextUtils.isEmpty(price_low) && !TextUtils.isEmpty(price_high)) {
                    etPriceLow.setText("0");
                }
                if (!TextUtils.isEmpty(price_low) && TextUtils.isEmpty(price_high)) {
                    etPriceHigh.setText("0");
                }
                String id2 = "";
                // When both fields are empty, id keeps the value derived from the grid selection.
                if (!TextUtils.isEmpty(etPriceLow.getText().toString()) && !TextUtils.isEmpty(etPriceHigh.getText().toString())) {
                    int integer1;
                    int integer2;
                    try {
                        integer1 = Integer.parseInt(etPriceLow.getText().toString());
                        integer2 = Integer.parseInt(etPriceHigh.getText().toString());
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // For example, 2 and 6 give id "2-6", and 0 and 6 give name "≤6" with the unit
                    // appended.
                    if (integer1 < integer2) {
                        id2 = integer1 + "-" + integer2;
                        if (integer1 == 0) {
                            name = "≤" + integer2 + unit;
                        } else {
                            name = integer1 + "-" + integer2 + unit;
                        }
                    } else {
                        //integer1>=integer2
                        if (integer2 == 0) {
                            if (integer1 == 0) {
                                name = "";
                                etPriceLow.setText("");
                                etPriceHigh.setText("");
                            } else {
                                name = "≥" + integer1 + unit;
                                id2 = integer1 + "-" + integer2;
                            }
                        } else {
                            // Reversed bounds are swapped; low 9 and high 3 give id "3-9" and the
                            // fields are rewritten as 3 and 9. Equal non-zero bounds such as 4 and
                            // 4 also land here and give "4-4".
                            id2 = integer2 + "-" + integer1;
                            etPriceHigh.setText(integer1 + "");
                            etPriceLow.setText(integer2 + "");
                            name = integer2 + "-" + integer1 + unit;
                        }
                    }
                    id = id2;
                }
                // A comma means several grid items are selected, so name is replaced by a fixed
                // multi-select label.
                if (id.contains(",")) {
                    name = "多选";
                }
                filterListener.filter(id, name, etPriceLow.getText().toString(), etPriceHigh.getText().toString());
                // Commit the working copy into the caller's list so the next popup opens with
                // these selections.
                original_list.clear();
                original_list.addAll(list);
                pw.dismiss();
                break;
        }
    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterListener {
        void filter(String id, String name, String min, String max);

        void dismiss();
    }
}
