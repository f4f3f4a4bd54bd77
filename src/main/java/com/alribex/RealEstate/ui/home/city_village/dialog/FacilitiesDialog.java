/*
 * Bottom-anchored dialog for picking house facilities from a four-column grid, or a separate
 * empty-house option, and reporting the result to OnConfirmListener as one string. The constructor
 * stores the earlier selection string. onCreate inflates the layout, binds the views and loads the
 * options from UserManager's config. initRv then clears every flag, re-marks the items named in
 * that string and attaches the adapter. Grid taps and the empty-house row each rewrite the shared
 * facilities field, and confirm reports that field.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.sell_rent.adapter.FacilitiesAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * @ClassName FacilitiesDialog
 * @Description 房屋设施弹框
 **/
public class FacilitiesDialog extends Dialog {

    private Context mContext;
    /**
     * facilities may be null or empty when nothing was chosen before; otherwise it is "20" or ids
     * joined by commas, such as "3,7".
     */
    public FacilitiesDialog(Context mContext, String facilities) {
        super(mContext, R.style.Translucent_NoTitle);
        this.mContext = mContext;
        this.facilities = facilities;
    }

    private View layout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private OnConfirmListener onConfirmListener;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.iv_empty_house)
    ImageView ivEmptyHouse;
    @BindView(R.id.txt_empty_house)
    TextView txtEmptyHouse;
    @BindView(R.id.ll_empty_house)
    LinearLayout llEmptyHouse;
    private List<OptionsItemEntity> list;
    private FacilitiesAdapter facilitiesAdapter;
    /**
     * The constructor overwrites this initial value, so the field can be null until the user taps
     * something.
     */
    private String facilities = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    public void show() {
        super.show();
        // 靠近屏幕底部。
        Window window = getWindow();
        // Gravity and the bottom animation style are applied every time the dialog is shown.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root layout
        // params, which the width override below reads and changes.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_facilities, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Width is forced to the full screen width in pixels, and height wraps the content.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        // initRv iterates this list, so it must be loaded before initRv runs.
        list = UserManager.getInstance().getConfigWholeRentEntity().getFacilities();
        initRv();
    }

    private void initRv() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rv.setLayoutManager(layoutManager);
        // Every flag is cleared first so that only ids present in facilities end up selected.
        for (OptionsItemEntity itemEntity : list) {
            itemEntity.setSelect(false);
        }
        if (!TextUtils.isEmpty(facilities)) {
            // "20" marks the empty-house row as selected instead of any grid item.
            if (facilities.equals("20")) {
                facilities = "20";
                llEmptyHouse.setSelected(true);
                ivEmptyHouse.setSelected(true);
                txtEmptyHouse.setSelected(true);
            } else {
                // Selects each grid item whose id string equals a listed id; for example, "3,7"
                // selects the items with ids 3 and 7. Setting j to list.size() ends the inner scan
                // at the first match, and ids not found in list are ignored.
                List<String> strings = Arrays.asList(facilities.split(","));
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        OptionsItemEntity entity = list.get(j);
                        String id = String.valueOf(entity.getId());
                        if (strings.get(i).equals(id)) {
                            entity.setSelect(true);
                            j = list.size();
                        }
                    }
                }
            }
        }
        facilitiesAdapter = new FacilitiesAdapter(list);
        rv.setAdapter(facilitiesAdapter);
        facilitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item, then rebuilds facilities from every selected item in
                // list order.
                if (facilitiesAdapter.getItem(position).isSelect()) {
                    facilitiesAdapter.getItem(position).setSelect(false);
                } else {
                    facilitiesAdapter.getItem(position).setSelect(true);
                }
                facilitiesAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> data = facilitiesAdapter.getData();
                StringBuilder sb = new StringBuilder();
                for (OptionsItemEntity entity : data) {
                    if (entity.isSelect()) {
                        sb.append(entity.getId() + ",");
                    }
                }
                String string = sb.toString();
                if (TextUtils.isEmpty(string)) {
                    facilities = "";
                } else {
                    // Drops the trailing comma, so "3,7," becomes "3,7". Any grid selection also
                    // deselects the empty-house row, so the two choices never show as selected
                    // together.
                    facilities = string.substring(0, string.length() - 1);
                    llEmptyHouse.setSelected(false);
                    ivEmptyHouse.setSelected(false);
                    txtEmptyHouse.setSelected(false);
                    LogUtil.e("facilities" + facilities);
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.ll_empty_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no selection, confirm shows a toast and the dialog stays open.
                if (TextUtils.isEmpty(facilities)) {
                    HToastUtil.showShort("请选择房屋设施");
                    return;
                }
                // onConfirmListener must be set before confirm is tapped.
                onConfirmListener.onConfirm(facilities);

                dismiss();
                break;
            case R.id.ll_empty_house:
                // Choosing empty house sets facilities to "20" and deselects every grid item, the
                // reverse of a grid tap clearing this row.
                facilities = "20";
                llEmptyHouse.setSelected(true);
                ivEmptyHouse.setSelected(true);
                txtEmptyHouse.setSelected(true);
                for (OptionsItemEntity itemEntity : facilitiesAdapter.getData()) {
                    itemEntity.setSelect(false);
                }
                facilitiesAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Receives either "20" or the comma-separated ids of the selected facilities.
     */
    public interface OnConfirmListener {
        void onConfirm(String facilities);

    }
}
