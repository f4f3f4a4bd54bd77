/*
 * Bottom-anchored dialog for choosing house requirements from a wrapping list of options taken
 * from UserManager's rent-seeking config, and reporting the chosen ids to FilterListener as a
 * comma-separated string. The constructor takes the earlier selection. onCreate inflates and binds
 * the layout, sets the title and calls initRv, which resets flags, reapplies the saved ids and
 * attaches the adapter. Each tap rewrites the shared houseRequirements field, and confirm passes
 * that field on. Items at positions 1 and 2 are kept mutually exclusive through their gray flag.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.adapter.RentSeekingTypeAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * @ClassName HouseRequirementsDialog
 * @Description 房子要求弹框
 **/
public class HouseRequirementsDialog extends Dialog {

    private Context mContext;

    /**
     * houseRequirements may be null or empty; otherwise it holds ids joined by commas, such as
     * "4,9".
     */
    public HouseRequirementsDialog(Context mContext, String houseRequirements) {
        super(mContext, R.style.Translucent_NoTitle);
        this.mContext = mContext;
        this.houseRequirements = houseRequirements;
    }

    private View layout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<OptionsItemEntity> list;
    private RentSeekingTypeAdapter rentSeekingTypeAdapter;
    private FilterListener filterListener;
    private String houseRequirements;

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
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // The throwaway parent gives the inflated root layout params, which the full-width
        // override below needs.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_rental_room, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        // initRv reads this list, so it must be set before that call.
        list = UserManager.getInstance().getConfigRentSeekingEntity().getTenant_expectation();
        tvTitle.setText("房子要求");
        initRv();
    }

    private void initRv() {
        // Both select and gray are reset so that only the saved ids end up selected and no item
        // starts disabled; graying is recomputed after the adapter is attached.
        for (OptionsItemEntity entity : list) {
            entity.setSelect(false);
            entity.setGray(false);
        }
        if (!TextUtils.isEmpty(houseRequirements)) {
            // For each saved id, the first item with an equal id string is selected, and setting j
            // to list.size() ends that inner scan; unknown ids are skipped.
            List<String> strings = Arrays.asList(houseRequirements.split(","));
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
        // Items flow left to right and wrap onto new rows, so options of different widths share a
        // row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(flexboxLayoutManager);
        rentSeekingTypeAdapter = new RentSeekingTypeAdapter(list);
        rv.setAdapter(rentSeekingTypeAdapter);
        rentSeekingTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gray items ignore taps, which is how a choice at position 1 blocks position 2
                // and the reverse.
                if (rentSeekingTypeAdapter.getItem(position).isGray()) {
                    return;
                }
                if (rentSeekingTypeAdapter.getItem(position).isSelect()) {
                    rentSeekingTypeAdapter.getItem(position).setSelect(false);
                    // Deselecting position 1 or 2 re-enables its partner; items at other positions
                    // toggle freely.
                    if (position == 1) {
                        rentSeekingTypeAdapter.getItem(position + 1).setGray(false);
                    } else if (position == 2) {
                        rentSeekingTypeAdapter.getItem(position - 1).setGray(false);
                    }
                } else {
                    rentSeekingTypeAdapter.getItem(position).setSelect(true);
                    if (position == 1) {
                        // Selecting position 1 grays position 2 and the reverse, which needs at
                        // least three items in the list.
                        rentSeekingTypeAdapter.getItem(position + 1).setGray(true);
                    } else if (position == 2) {
                        rentSeekingTypeAdapter.getItem(position - 1).setGray(true);
                    }
                }
                rentSeekingTypeAdapter.notifyDataSetChanged();
                // Rebuilds houseRequirements from the selected items in list order with the
                // trailing comma removed: ids 4 and 9 give "4,9", and none selected gives "".
                List<OptionsItemEntity> data = rentSeekingTypeAdapter.getData();
                StringBuilder sb = new StringBuilder();
                for (OptionsItemEntity entity : data) {
                    if (entity.isSelect()) {
                        sb.append(entity.getId() + ",");
                    }
                }
                String string = sb.toString();
                if (TextUtils.isEmpty(string)) {
                    houseRequirements = "";
                } else {
                    houseRequirements = string.substring(0, string.length() - 1);
                }
            }
        });
        // 第 1、2 项互斥：选中其中一项时另一项置灰
        if (rentSeekingTypeAdapter.getItem(1).isSelect()){
            rentSeekingTypeAdapter.getItem(2).setGray(true);
        }
        // These checks run after the saved ids are applied, so a dialog reopened with position 1
        // or 2 selected starts with its partner grayed; both need items at positions 1 and 2.
        if (rentSeekingTypeAdapter.getItem(2).isSelect()){
            rentSeekingTypeAdapter.getItem(1).setGray(true);
        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With an empty selection, confirm shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(houseRequirements)) {
                    HToastUtil.showShort("请选择房子要求");
                    return;
                }
                // filterListener must be set before confirm is tapped.
                filterListener.filter(houseRequirements);
                dismiss();
                break;
        }
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Receives the comma-separated ids selected when confirm is tapped.
     */
    public interface FilterListener {
        void filter(String houseRequirements);
    }
}
