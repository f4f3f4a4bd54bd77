/*
 * Shows a dropdown popup under an anchor view with a four-column grid of selectable filter items,
 * and reports the confirmed choice to a FilterListener. The grid works on a deep copy of the
 * caller's list, so taps and reset change only that copy until confirm writes it back. Each tap
 * recomputes a comma-joined id string and the label of the last selected item. Confirm sends the
 * id and a label, using "多选" when several ids are chosen. Every close, confirm included, calls the
 * listener's dismiss, so the listener needs to be set before the user can close the popup.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class HouseTypePopWindow {
    String TAG = "HouseTypePopWindow";

    @BindView(R.id.rv)
    RecyclerView rv;

    private PopupWindow pw;
    private Context mContext;

    private View view;
    private List<FilterTypeEntity> list;
    /**
     * The caller's own list, changed only on confirm; list is the working copy the grid shows.
     */
    private List<FilterTypeEntity> original_list;
    private FilterPriceAdapter filterPriceAdapter;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private String type;
    /**
     * Comma-joined ids of the selected items, or "" when none is selected.
     */
    private String id;
    /**
     * Label of the last selected item in list order; it is cleared only on confirm with nothing
     * selected, or on reset.
     */
    private String name;

    public HouseTypePopWindow(View view, Context context, String type, List<FilterTypeEntity> list) {
        initPw(view, context, type, list);
    }

    private void initPw(View pwView, Context context, String type, List<FilterTypeEntity> list) {
        mContext = context;
        view = pwView;
        this.type = type;
        original_list = list;
        // Deep copy so toggles and reset leave the caller's entries alone; a cancel keeps the
        // caller's list as it was.
        this.list = CopyListUtil.deepCopy(list);

        pw = new PopupWindow(mContext);
        View itemView = (View) LayoutInflater.from(mContext).inflate(R.layout.pop_house_type, null);
        // Binding must come before initData, which reads rv, tvType and the buttons.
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
        // The popup is already on screen here; initData fills the grid after it is shown.
        initData();

    }

    private void initData() {
        // type is compared with equals, so it must be non-null.
        if (type.equals("2")) {
            btnReset.setVisibility(View.GONE);
            btnConfirm.setText("查看房源");
        }
        if (type.equals("24")) {
            tvType.setText("户型");
        }
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        filterPriceAdapter = new FilterPriceAdapter(list);
        rv.setAdapter(filterPriceAdapter);
        filterPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap flips the item, so the grid supports any number of selections.
                if (filterPriceAdapter.getItem(position).isSelect()) {
                    filterPriceAdapter.getItem(position).setSelect(false);
                } else {
                    filterPriceAdapter.getItem(position).setSelect(true);
                }
                filterPriceAdapter.notifyDataSetChanged();
                List<FilterTypeEntity> list = filterPriceAdapter.getData();
                StringBuilder sb = new StringBuilder();
                // Example: items with ids 3 and 5 selected give "3,5,", which is trimmed to id
                // "3,5", and name becomes the label of item 5.
                for (FilterTypeEntity item : list) {
                    if (item.isSelect()) {
                        sb.append(item.getId() + ",");
                        name = item.getType();
                    }
                }
                String types = sb.toString();
                if (TextUtils.isEmpty(types)) {
                    id = "";
                } else {
                    types = types.substring(0, types.length() - 1);
                    id = types;
                    LogUtil.e("id" + types);
                }
            }
        });
        // The same scan runs once at start, so items that arrive already selected are reflected in
        // id and name before any tap.
        StringBuilder sb = new StringBuilder();
        for (FilterTypeEntity item : list) {
            if (item.isSelect()) {
                sb.append(item.getId() + ",");
                name = item.getType();
            }
        }
        String types = sb.toString();
        if (TextUtils.isEmpty(types)) {
            id = "";
        } else {
            types = types.substring(0, types.length() - 1);
            id = types;
        }
    }

    /**
     * Re-shows the popup at the same anchor, reusing the adapter and its working list.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                //确定
                if (TextUtils.isEmpty(id)) {
                    id = "";
                    name = "";
                    filterListener.filter(id, name);
                } else if (id.contains(",")) {
                    filterListener.filter(id, "多选");
                } else {
                    filterListener.filter(id, name);
                }
                // Clearing and refilling keeps the caller's list object, and a fresh deep copy
                // keeps later toggles from reaching it.
                original_list.clear();
                original_list.addAll(CopyListUtil.deepCopy(list));
                // Dismissing fires onDismiss, so the listener gets dismiss right after filter.
                pw.dismiss();
                break;
            case R.id.btn_reset:
                //重置
                for (int i = 0; i < filterPriceAdapter.getData().size(); i++) {
                    filterPriceAdapter.getItem(i).setSelect(false);
                }
                filterPriceAdapter.notifyDataSetChanged();
                id = "";
                name = "";
                break;
            case R.id.v_dismiss:
                //取消
                pw.dismiss();
                break;
        }
    }


    /**
     * filter gets the confirmed id string and label; dismiss runs on every close of the popup.
     */
    public interface FilterListener {
        void filter(String id, String name);

        void dismiss();
    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
