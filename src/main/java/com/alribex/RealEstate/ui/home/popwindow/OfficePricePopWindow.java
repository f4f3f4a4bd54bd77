/*
 * Shows a dropdown price filter with two tabs, mode "1" and mode "2", where the user either taps
 * preset ranges in a four-column grid or types a low and a high price. It edits deep copies of the
 * caller's two lists, so grid changes are discarded unless confirmed; confirm copies the active
 * tab's list back into the caller's list, clears every selection in the other one, and reports id,
 * label, mode and typed prices through FilterListener. Focusing a price field clears the grid
 * selection, and picking a grid item clears the typed prices, so only one kind of choice is kept
 * at a time. Both confirm and any dismissal call the listener, so it has to be set before the user
 * closes the popup.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class OfficePricePopWindow {
    String TAG="OfficePricePopWindow";
    private FilterPriceAdapter filterPriceAdapter;
    private PopupWindow pw;
    private Context mContext;
    @BindView(R.id.et_price_low)
    EditText etPriceLow;
    @BindView(R.id.et_price_high)
    EditText etPriceHigh;
    /**
     * Holds either the comma-joined ids of the selected grid items or "low-high" from typed
     * prices; empty means no limit.
     */
    private String id = "";
    /**
     * Working deep copy for mode "1"; listTotal is the copy for any other mode.
     */
    private List<FilterTypeEntity> list;
    private String type;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    private View view;
    private FilterListener filterListener;
    private String name = "";
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.v2)
    View v2;
    private List<FilterTypeEntity> listTotal;
    /**
     * The caller's lists; they are changed only when the user confirms, and then in place.
     */
    private List<FilterTypeEntity> original_list;
    private List<FilterTypeEntity> original_listTotal;
    /**
     * Prices passed in by the caller; they are shown only while the current tab matches
     * original_type.
     */
    private String lowPrice;
    private String highPrice;
    /**
     * The mode the popup was opened with, normalized so that any type other than "1" counts as
     * "2".
     */
    private String original_type;


    /**
     * Builds the popup and shows it at once, anchored below v.
     */
    public OfficePricePopWindow(View v, Context context, String type, List<FilterTypeEntity> list, List<FilterTypeEntity> listTotal, String lowPrice, String highPrice) {
        initPw(v, context, type, list, listTotal, lowPrice, highPrice);

    }

    private void initPw(View v, Context context, String type, List<FilterTypeEntity> list, List<FilterTypeEntity> listTotal, String lowPrice, String highPrice) {
        mContext = context;
        view = v;
        this.type = type;
        original_list = list;
        original_listTotal = listTotal;
        // Copies let the user toggle items freely; the originals stay untouched until confirm.
        this.list = CopyListUtil.deepCopy(list);
        this.listTotal = CopyListUtil.deepCopy(listTotal);
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        if (type.equals("1")) {
            original_type = "1";
        } else {
            original_type = "2";

        }
        pw = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_office_price, null);
        // Fills the bound view fields; initData and initListener below depend on them, so this
        // must come first.
        ButterKnife.bind(this, view);
        pw.setContentView(view);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        // Focusable lets the price fields get keyboard input; with outside touch enabled, a tap
        // outside dismisses the popup.
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setOutsideTouchable(true);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on every dismissal, including the one at the end of confirm, so the listener gets
        // dismiss right after filter.
        pw.setOnDismissListener(() -> {
            filterListener.dismiss();
        });
        pw.update();
        pw.showAsDropDown(v, 0, 0);
        initData();
        initListener();

    }

    private void initListener() {


        // Typing a price replaces any grid choice: focus clears the selection through reset.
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
     * Clears id, name and every grid selection but leaves the price fields as they are.
     */
    private void reset() {
        id = "";
        name = "";
        for (int i = 0; i < filterPriceAdapter.getData().size(); i++) {
            filterPriceAdapter.getItem(i).setSelect(false);
        }
        filterPriceAdapter.notifyDataSetChanged();

    }


    /**
     * Runs at construction and on each tab switch; it builds a new adapter over the current tab's
     * list and attaches a fresh click listener each time.
     */
    private void initData() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (type.equals("1")) {
            filterPriceAdapter = new FilterPriceAdapter(list);
        } else {
            filterPriceAdapter = new FilterPriceAdapter(listTotal);
        }
        //判断价格是从哪里选择的 更新输入价格
        if (type.equals(original_type)) {
            etPriceLow.setText(lowPrice);
            etPriceHigh.setText(highPrice);
        } else {
            etPriceLow.setText("");
            etPriceHigh.setText("");
        }

        rv.setAdapter(filterPriceAdapter);
        // Toggles the tapped item, then rebuilds id from all selected items; name ends as the type
        // of the last one selected. With ids 3 and 5 selected, sbId is "3,5," and id becomes
        // "3,5".
        filterPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (filterPriceAdapter.getItem(position).isSelect()) {
                    filterPriceAdapter.getItem(position).setSelect(false);
                } else {
                    filterPriceAdapter.getItem(position).setSelect(true);
                }
                filterPriceAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> data = filterPriceAdapter.getData();

                StringBuilder sbId = new StringBuilder();
                name = "";
                for (FilterTypeEntity map : data) {
                    if (map.isSelect()) {//有选中的添加到序列里
                        sbId.append(map.getId() + ",");
                        name = map.getType();
                    }

                }
                String s = sbId.toString();

                if (TextUtils.isEmpty(s)) {
                    id = "";
                } else {
                    // Drops the trailing comma; a grid choice also clears the typed prices.
                    id = s.substring(0, s.length() - 1);
                    etPriceLow.setText("");
                    etPriceHigh.setText("");
                    LogUtil.e("id"+id);

                }
            }
        });

        // Rebuilds id and name from items already marked selected in the copies, so a reopened
        // popup starts with the earlier grid choice.
        initSelect();
        StringBuilder sbId = new StringBuilder();
        name = "";

        if (type.equals("1")) {
            for (FilterTypeEntity map : list) {
                if (map.isSelect()) {//有选中的添加到序列里
                    sbId.append(map.getId() + ",");
                    name = map.getType();
                }

            }
        } else {
            for (FilterTypeEntity map : listTotal) {
                if (map.isSelect()) {//有选中的添加到序列里
                    sbId.append(map.getId() + ",");
                    name = map.getType();
                }

            }

        }

        String s = sbId.toString();

        if (TextUtils.isEmpty(s)) {
            id = "";
        } else {
            id = s.substring(0, s.length() - 1);
            etPriceLow.setText("");
            etPriceHigh.setText("");
        }

    }

    /**
     * Bolds and underlines the tab matching type and dims the other one.
     */
    private void initSelect() {
        if (type.equals("1")) {
            tvDay.setSelected(true);
            tvTotal.setSelected(false);
            tvDay.setTypeface(Typeface.DEFAULT_BOLD);
            tvTotal.setTypeface(Typeface.DEFAULT);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.INVISIBLE);
        } else {
            tvDay.setSelected(false);
            tvTotal.setSelected(true);
            tvDay.setTypeface(Typeface.DEFAULT);
            tvTotal.setTypeface(Typeface.DEFAULT_BOLD);
            v1.setVisibility(View.INVISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the popup again below the same anchor view.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }


    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm, R.id.ll_day, R.id.ll_total})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_dismiss:
                pw.dismiss();
                break;
            // Clears every choice without dismissing or notifying the listener.
            case R.id.btn_reset:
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
                String strLow = etPriceLow.getText().toString();
                String strHigh = etPriceHigh.getText().toString();
                // Fills a missing bound with "0" so that a single typed bound still parses: low
                // empty and high 500 gives "0" and 500, labelled "≤500元".
                if (TextUtils.isEmpty(strLow) && !TextUtils.isEmpty(strHigh)) {
                    etPriceLow.setText("0");
                }
                if (!TextUtils.isEmpty(strLow) && TextUtils.isEmpty(strHigh)) {
                    etPriceHigh.setText("0");
                }

                String price1 = etPriceLow.getText().toString();
                String price2 = etPriceHigh.getText().toString();
                if (!TextUtils.isEmpty(price1) && !TextUtils.isEmpty(price2)) {
                    int low;
                    int high;
                    try {
                        // If either field isn't a valid int, the click ends here, so the popup
                        // stays open and nothing is reported.
                        low = Integer.parseInt(etPriceLow.getText().toString());
                        high = Integer.parseInt(etPriceHigh.getText().toString());
                    } catch (NumberFormatException e) {
                        break;
                    }
                    if (type.equals("1")){
                        // Cases in order: low below high gives id "low-high"; both zero means no
                        // limit; only high zero gives "≥low"; anything else, including equal
                        // values, is swapped, so 800 and 300 give id "300-800" and the fields are
                        // rewritten in order.
                        if (low < high) {//正常情况
                            id = low + "-" + high;
                            if (low == 0) {
                                name = "≤" + high + "元";
                            } else {
                                name = low + "-" + high + "元";
                            }
                        } else {//高价格不大于低价格
                            if (high == 0) {
                                if (low == 0) {//两个价格都为零 直接返回无限制
                                    id = "";
                                    name = "";
                                    etPriceLow.setText("");
                                    etPriceHigh.setText("");
                                } else {//只有高价格为零
                                    name = "≥" + low + "元";
                                    id = low + "-" + high;
                                }
                            } else {//交换
                                id = high + "-" + low;
                                etPriceHigh.setText(low + "");
                                etPriceLow.setText(high + "");
                                name = high + "-" + low + "元";
                            }

                        }
                    }else {
                        // Same rules as mode "1", but labels use the 万 unit instead of 元.
                        if (low < high) {//正常情况
                            id = low + "-" + high;
                            if (low == 0) {
                                name = "≤" + high + "万";
                            } else {
                                name = low + "-" + high + "万";
                            }
                        } else {//高价格不大于低价格
                            if (high == 0) {
                                if (low == 0) {//两个价格都为零 直接返回无限制
                                    id = "";
                                    name = "";
                                    etPriceLow.setText("");
                                    etPriceHigh.setText("");
                                } else {//只有高价格为零
                                    name = "≥" + low + "万";
                                    id = low + "-" + high;
                                }
                            } else {//交换
                                id = high + "-" + low;
                                etPriceHigh.setText(low + "");
                                etPriceLow.setText(high + "");
                                name = high + "-" + low + "万";
                            }

                        }

                    }


                }

                // Only grid ids are comma-joined, so a multi-item grid choice gets the "多选" label.
                if (id.contains(",")) {
                    name = "多选";
                }

                // Clear plus addAll keeps the caller's list object and fills it with the confirmed
                // copy's items; the other tab's selections are cleared so only one mode keeps a
                // choice.
                if (type.equals("1")) {
                    original_list.clear();
                    original_list.addAll(list);
                    for (int i = 0; i < original_listTotal.size(); i++) {
                        original_listTotal.get(i).setSelect(false);
                    }

                } else {
                    original_listTotal.clear();
                    original_listTotal.addAll(listTotal);
                    for (int i = 0; i < original_list.size(); i++) {
                        original_list.get(i).setSelect(false);
                    }
                }
                // An empty choice is always reported as mode "1", whatever tab is open.
                if(TextUtils.isEmpty(id)){
                    type="1";
                }

                // Reads the fields after the zero-fill and swap above, so the listener sees the
                // final prices.
                filterListener.filter(id, name,type, etPriceLow.getText().toString(), etPriceHigh.getText().toString());


                pw.dismiss();
                break;
            // Switching tabs throws away unconfirmed grid changes by copying the caller's lists
            // again before rebuilding.
            case R.id.ll_day:
                type = "1";
                list = CopyListUtil.deepCopy(original_list);
                listTotal = CopyListUtil.deepCopy(original_listTotal);
                initData();
                break;
            case R.id.ll_total:
                type = "2";
                list = CopyListUtil.deepCopy(original_list);
                listTotal = CopyListUtil.deepCopy(original_listTotal);
                initData();
                break;
        }

    }

    /**
     * Callbacks to the popup's owner: filter on confirm, dismiss on any close.
     */
    public interface FilterListener {


        /**
         * id is empty for no limit, a comma list of grid ids, or "low-high"; title is the label
         * built on confirm.
         */
        void filter(String id, String title, String type, String lowPrice, String highPrice);

        void dismiss();
    }

    /**
     * Read only when the popup confirms or closes, so it can be set after the constructor has
     * shown the popup.
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
