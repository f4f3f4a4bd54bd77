/*
 * Shows a bottom sheet with two lists: districts, and the sub-areas of the chosen district. The
 * user picks one district and any number of its sub-areas. The constructor stores a copy of the
 * area list and the starting type, sub-area ids, district id and names. onCreate inflates the
 * layout, and setData builds the adapters and restores that earlier selection. Item clicks update
 * the shared fields qId, q_name, areaId, area_name and type. On confirm, getTypeId turns these
 * fields into a result for FilterListener and then dismisses the dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.PopAreaAdapter;
import com.alribex.RealEstate.ui.home.adapter.PopAreaBodyAdapter;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

public class TakeLookAreaDialog extends Dialog {
    private Context mContext;
    private View layout;
    private List<BusinessDistrictListEntity> listArea;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_area_body)
    RecyclerView rvAreaBody;
    private PopAreaAdapter areaAdapter;
    private PopAreaBodyAdapter areaBodyAdapter;
    /**
     * Id of the chosen district; 0 means no district is chosen. setDataType and setDataBody match
     * it against the ids of the list entries.
     */
    private int qId = 0;
    /**
     * Mode string from "1" to "5". It picks how setData restores the selection and how getTypeId
     * builds the result, and item clicks move it between the pairs "1"/"2" and "3"/"4".
     */
    private String type = "1";
    /**
     * Comma-separated ids of the chosen sub-areas, such as "3,7"; it is empty when none are
     * chosen.
     */
    private String areaId;
    private String q_name;
    private String area_name;

    /**
     * id is the comma-separated sub-area id string, which setDataBody reads when type is "2" or
     * "4".
     */
    public TakeLookAreaDialog(Context context, List<BusinessDistrictListEntity> listArea, String type, String id, int qId, String area_name) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.listArea = CopyListUtil.deepCopy(listArea);
        this.type = type;
        this.areaId = id;
        this.qId = qId;
        this.area_name = area_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        init();
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        // Pins the dialog to the bottom of the screen and gives it the bottom-sheet animation each
        // time it is shown.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // Inflating against a throwaway FrameLayout parent, without attaching to it, gives the
        // root view layout params from the XML. The next lines read those params and would
        // otherwise find them null.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_take_look_area, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Makes the sheet as wide as the screen, with its height wrapping the content.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);

        setData();
    }

    /**
     * Rebuilds both adapters from scratch: the district list from list, and an empty sub-area
     * list. The old adapters and their highlight are dropped. Both click listeners capture list,
     * so adapter positions index straight into it.
     */
    private void initData(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);

        // q_name is cleared so that a later confirm does not report a district name from an
        // earlier choice.
        q_name = "";


        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new PopAreaAdapter(list);
        rvArea.setAdapter(areaAdapter);


        rvAreaBody.setLayoutManager(new LinearLayoutManager(mContext));
        areaBodyAdapter = new PopAreaBodyAdapter(null);
        rvAreaBody.setAdapter(areaBodyAdapter);

        // Picking a district throws away the sub-area choice. areaId and area_name are emptied,
        // type falls back to "1", and every sub-area flag of the new district is cleared before
        // its sub-areas are shown.
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                qId = areaAdapter.getItem(position).getId();
                q_name = areaAdapter.getItem(position).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                type = "1";
                areaId = "";
                area_name = "";
                // Reads the sub-areas from list at the same position. This lines up because the
                // district adapter was built from that same list.
                List<BusinessDistrictListEntity.ListBean> listBean = list.get(position).getList();

                for (int i = 0; i < listBean.size(); i++) {
                    listBean.get(i).setSelect(false);

                }
                areaBodyAdapter.setNewData(listBean);

            }
        });

        // Toggles one sub-area, then rebuilds areaId and area_name from every selected item in
        // display order. For example, selecting ids 3 and 7 builds "3,7,", and the substring below
        // trims it to "3,7".
        areaBodyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<BusinessDistrictListEntity.ListBean> data1 = areaBodyAdapter.getData();
                if (areaBodyAdapter.getItem(position).isSelect()) {
                    areaBodyAdapter.getItem(position).setSelect(false);
                } else {
                    areaBodyAdapter.getItem(position).setSelect(true);
                }
                areaBodyAdapter.notifyDataSetChanged();

                StringBuilder idStr = new StringBuilder();
                StringBuilder nameStr = new StringBuilder();
                area_name = "";
                for (BusinessDistrictListEntity.ListBean item : data1) {

                    if (item.isSelect()) {
                        idStr.append(item.getId() + ",");
                        nameStr.append(item.getTitle() + ",");

                    }
                }
                String ids = idStr.toString();
                String names = nameStr.toString();
                // An empty id string means no sub-area is selected at all.
                if (TextUtils.isEmpty(ids)) {
                    areaId = "";
                    area_name = "";
                } else {
                    areaId = ids.substring(0, ids.length() - 1);
                    area_name = names.substring(0, names.length() - 1);
                }

                // Once the last sub-area is unselected, the sub-area modes "2" and "4" fall back
                // to the district-only modes "1" and "3".
                if (TextUtils.isEmpty(areaId) && type.equals("2")) {
                    type = "1";
                }
                if (TextUtils.isEmpty(areaId) && type.equals("4")) {
                    type = "3";
                }

                LogUtil.e("areaId" + areaId);
            }
        });


    }

    /**
     * Types "1", "3" and "5" restore only the district. Types "2" and "4" also re-select the
     * sub-areas listed in areaId. For any other type, neither list gets an adapter.
     */
    private void setData() {
        if (type.equals("1") || type.equals("3") || type.equals("5")) {
            initData(listArea);
            setDataType(listArea);
        } else if (type.equals("2") || type.equals("4")) {
            initData(listArea);
            setDataBody(listArea);
        }
    }


    /**
     * Finds the entry whose id equals qId, highlights it and shows its sub-areas. If nothing
     * matches, as when qId is 0, nothing is highlighted and the sub-area list stays empty.
     */
    private void setDataType(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            if (qId == list.get(i).getId()) {
                // Index i is valid for areaAdapter because the adapter was built from the same
                // list in initData.
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();

                List<BusinessDistrictListEntity.ListBean> listBean = list.get(i).getList();
                areaBodyAdapter.setNewData(listBean);
                break;
            }
        }

    }

    private void setDataBody(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            if (qId == list.get(i).getId()) {
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();


                List<BusinessDistrictListEntity.ListBean> listBean = list.get(i).getList();
                areaBodyAdapter.setNewData(listBean);
                break;
            }
        }
        // Marks each shown sub-area whose id, as text, equals one of the comma-split parts of
        // areaId; for example, "3,7" selects ids 3 and 7. areaId must be non-null here, or split
        // throws.
        List<String> list1 = Arrays.asList(areaId.split(","));
        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < areaBodyAdapter.getData().size(); j++) {
                if ((areaBodyAdapter.getItem(j).getId() + "").equals(list1.get(i))) {
                    areaBodyAdapter.getItem(j).setSelect(true);
                }
            }
        }
        areaBodyAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset clears the sub-area choice and rebuilds both lists. It then sets qId to 0, so
            // no district is highlighted.
            case R.id.btn_reset:
                type = "1";
                areaId = "";
                area_name = "";
                initData(listArea);
                qId = 0;
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_confirm:
                getTypeId();
                break;
        }
    }

    /**
     * Maps the current type and selection to a result type plus the ids and titles to report. If
     * sub-areas are chosen, "1" becomes "2" and "3" becomes "4", reporting areaId and area_name.
     * With only a district, its id and q_name are reported and the type is kept, except that no
     * district at all gives "1". For "5", only the district is reported.
     */
    private void getTypeId() {
        String newType;
        String ids;
        String titles;
        switch (type) {
            case "1":
                // An areaId of "0" is treated the same as no sub-area chosen.
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if (qId == 0) {
                        ids = "";
                        titles = "";
                        newType = "1";
                    } else {
                        ids = qId + "";
                        titles = q_name + "";
                        newType = "1";
                    }
                } else {
                    ids = areaId;
                    titles = area_name;
                    newType = "2";
                }
                break;
            case "2":
                ids = areaId;
                titles = area_name;
                newType = type;
                break;
            case "3":
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if (qId == 0) {
                        ids = "";
                        titles = "";
                        newType = "1";
                    } else {
                        ids = qId + "";
                        titles = q_name;
                        newType = "3";
                    }
                } else {
                    ids = areaId;
                    titles = area_name;
                    newType = "4";
                }
                break;
            case "4":
                ids = areaId;
                titles = area_name;
                newType = type;
                break;
            case "5":
                if (qId > 0) {
                    ids = qId + "";
                    titles = q_name;
                    newType = "5";
                } else {
                    ids = "";
                    titles = "";
                    newType = "1";
                }
                break;
            default:
                ids = "";
                titles = "";
                newType = "0";
                break;
        }
        // Whatever branch ran, the result is sent only when areaId is non-empty. Otherwise a short
        // toast is shown and the dialog stays open.
        if (TextUtils.isEmpty(areaId)) {
            HToastUtil.showShort("请选择您想带看的区域");
            return;
        }

        // filterListener must have been set through setFilterListener before confirm is tapped.
        filterListener.filter(newType, ids, titles, areaId, qId, area_name);
        dismiss();

    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Receives the confirmed choice: the type, ids and titles worked out by getTypeId, plus the
     * raw areaId, qId and area_name.
     */
    public interface FilterListener {
        void filter(String type, String ids, String titles, String areaId, int qId, String area_name);
    }
}
