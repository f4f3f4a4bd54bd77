/*
 * Bottom sheet for picking an area and then one of its districts from two lists, reporting father
 * id, district id and display name to OnConfirmListener. The constructor adds a leading "不限" entry
 * with id 0 to the areas and to each real area's districts. Tapping the top "不限" confirms at once.
 * Tapping another area highlights it and loads its districts. Tapping a district confirms under
 * the highlighted area. Every confirm also dismisses the dialog.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.adapter.AreaBodyDialogAdapter;
import com.alribex.RealEstate.ui.mine.adapter.AreaDialogAdapter;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.CopyListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 找房卡的区域选择：左边区域，右边商圈。商圈“不限”（id 0）表示整个区域，左边“不限”表示不限区域
 */
public class AreaDialog extends Dialog {
    private final List<BusinessDistrictListEntity> list;
    private AreaDialogAdapter areaAdapter;
    private AreaBodyDialogAdapter areaBodyAdapter;
    private OnConfirmListener onConfirmListener;

    public AreaDialog(Context context, List<BusinessDistrictListEntity> list) {
        super(context, R.style.Translucent_NoTitle);
        // 复制一份再加“不限”，不改动调用方的列表
        this.list = CopyListUtil.deepCopy(list);
        // The blank-area entry gets an empty district list, and the loop starts at 1 to skip it,
        // so every other area needs a non-null district list.
        this.list.add(0, new BusinessDistrictListEntity(0, "不限", new ArrayList<>()));
        for (int i = 1; i < this.list.size(); i++) {
            this.list.get(i).getList().add(0, new BusinessDistrictListEntity.ListBean(0, "不限", false));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_area);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvArea = findViewById(R.id.rv_area);
        RecyclerView rvAreaBody = findViewById(R.id.rv_area_body);
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAreaBody.setLayoutManager(new LinearLayoutManager(getContext()));
        areaAdapter = new AreaDialogAdapter(list);
        // -1 marks no highlight in either column.
        areaAdapter.selectId = -1;
        // The district column stays empty until an area is tapped, so areaAdapter.selectId already
        // holds a real area id whenever a district can be tapped.
        areaBodyAdapter = new AreaBodyDialogAdapter(null);
        areaBodyAdapter.selectId = -1;
        rvArea.setAdapter(areaAdapter);
        rvAreaBody.setAdapter(areaBodyAdapter);
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessDistrictListEntity area = areaAdapter.getItem(position);
            if (area.getId() == 0) {
                confirm("0", "0", area.getName());
                return;
            }
            areaAdapter.selectId = area.getId();
            areaAdapter.notifyDataSetChanged();
            // The district highlight is cleared before the new list loads, so the previous area's
            // choice is not shown under the new one.
            areaBodyAdapter.selectId = -1;
            areaBodyAdapter.setNewData(area.getList());
        });
        areaBodyAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessDistrictListEntity.ListBean item = areaBodyAdapter.getItem(position);
            areaBodyAdapter.selectId = item.getId();
            areaBodyAdapter.notifyDataSetChanged();
            String fatherId = String.valueOf(areaAdapter.selectId);
            // 整个区域时显示区域名
            String name = item.getId() == 0 ? nameOf(areaAdapter.selectId) : item.getName();
            confirm(fatherId, String.valueOf(item.getId()), name);
        });
    }

    /**
     * Searches the dialog's own list in order and returns "" when no area has the id.
     */
    private String nameOf(int areaId) {
        for (BusinessDistrictListEntity area : list) {
            if (area.getId() == areaId) {
                return area.getName();
            }
        }
        return "";
    }

    private void confirm(String fatherId, String areaId, String areaName) {
        // The listener is optional; the dialog is dismissed whether or not one is set.
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(fatherId, areaId, areaName);
        }
        dismiss();
    }

    @Override
    public void show() {
        // Bottom gravity and the bottom-dialog animation are applied to the window after the base
        // show().
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String fatherId, String areaId, String areaName);
    }
}
