/*
 * Shows a drop-down filter panel where the user picks a location either by district or by subway
 * line, each as a two-level list: a first-level RecyclerView of groups and a second-level list of
 * the chosen group's children. The constructor inflates and shows the window, then setData
 * restores the earlier choice from the type code, the group id qId and the comma-separated child
 * ids in areaId. Clicks on either list and on the tabs keep type, qId, q_name, areaId and
 * area_name in step. Confirm turns them into a filter code through getTypeId and hands them to the
 * FilterListener, which must be set before the window is confirmed or dismissed.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.PopAreaAdapter;
import com.alribex.RealEstate.ui.home.adapter.PopAreaBodyAdapter;
import com.alribex.RealEstate.ui.home.adapter.PopNearByAdapter;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

public class RentAreaPopWindow {
    String TAG = "RentAreaPopWindow";
    private Context mContext;
    private PopupWindow pw;
    private View view;

    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_area_body)
    RecyclerView rvAreaBody;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_subway)
    TextView tvSubway;

    private FilterListener filterListener;
    private PopNearByAdapter nearByAdapter;
    private PopAreaAdapter areaAdapter;
    private PopAreaBodyAdapter areaBodyAdapter;
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * Id of the selected first-level group; 0 means none is chosen, which getTypeId treats as no
     * group filter.
     */
    private int qId=0;
    /**
     * Codes as named in setData: "1" district level, "2" business-district level, "3" subway first
     * level, "4" subway second level; getTypeId also accepts "5".
     */
    private String type="1";
    /**
     * Selected child ids joined by commas, e.g. "12,15", or empty when only the group is chosen.
     */
    private String areaId;
    private String area_name;
    private String q_name;
    private boolean isVillage; //是否是城中村

    /**
     * Same as the full constructor with village mode off, so child selections are not capped.
     */
    public RentAreaPopWindow(View view, Context context, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway, String type, String areaId, int qId, String area_name){
        initPw(view,context,listArea,listSubway,type,areaId,qId,area_name);
    }

    /**
     * isVillage is stored after the window is shown; only the child click handler, which runs
     * later, reads it.
     */
    public RentAreaPopWindow(View view, Context context, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway, String type, String areaId, int qId, String area_name, boolean isVillage){
        initPw(view,context,listArea,listSubway,type,areaId,qId,area_name);
        this.isVillage=isVillage;
    }

    /**
     * Inflates pop_rent_area, binds the annotated views to this instance, configures the window,
     * shows it under the anchor view and then fills the lists; setData must come after the bind
     * because it uses rvArea, the tabs and the adapters.
     */
    private void initPw(View view, Context context, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway, String type, String areaId, int qId, String area_name){
        mContext=context;
        this.view=view;
        // From here on the panel works on the lists returned by CopyListUtil.deepCopy, and every
        // selection flag below is set on those.
        this.listArea= CopyListUtil.deepCopy(listArea);
        this.listSubway= CopyListUtil.deepCopy(listSubway);
        this.type=type;
        this.areaId=areaId;
        this.qId=qId;
        this.area_name=area_name;
        this.isVillage=isVillage;

        pw = new PopupWindow(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_rent_area, null);
        ButterKnife.bind(this, v);
        pw.setContentView(v);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#56000000"));
        pw.setBackgroundDrawable(cd);
        // Not focusable, so key input stays with the screen underneath until setFocus is called,
        // while outside touches can still close the window.
        pw.setFocusable(false);
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including confirm and v_dismiss, so filterListener must
                // be set by then.
                filterListener.dismiss();
            }
        });
        pw.update();
        pw.showAsDropDown(view, 0, 0);

        setData();
    }



    /**
     * Rebuilds both adapters for the given list: the groups, and the children of the first group.
     * The list must not be empty, because get(0) throws on an empty list. q_name is cleared and
     * only set again when a group is picked or restored.
     */
    private void initData(List<BusinessDistrictListEntity> listArea) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        q_name="";
        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new PopAreaAdapter(listArea);
        rvArea.setAdapter(areaAdapter);

        rvAreaBody.setLayoutManager(new LinearLayoutManager(mContext));
        areaBodyAdapter = new PopAreaBodyAdapter(listArea.get(0).getList());
        rvAreaBody.setAdapter(areaBodyAdapter);

        // Picking a group records its id and name, highlights it through selectId, drops any child
        // selection and shows its children with only the first one selected.
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                qId= areaAdapter.getItem(position).getId();
                q_name=areaAdapter.getItem(position).getName();
                areaAdapter.selectId=qId;
                areaAdapter.notifyDataSetChanged();
                // type returns to the first-level code of the active tab, e.g. from "4" to "3" on
                // the subway tab.
                if(tvArea.isSelected()){
                    type="1";
                }else if(tvSubway.isSelected()){
                    type="3";
                }
                areaId="";
                area_name="";
                // Uses the list passed to initData, so position lines up with areaAdapter's items.
                List<BusinessDistrictListEntity.ListBean> list = listArea.get(position).getList();
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0){
                        list.get(i).setSelect(true);
                    }else {
                        list.get(i).setSelect(false);
                    }
                }
                areaBodyAdapter.setNewData(list);
            }
        });

        // Toggles the tapped child. The first child acts as a whole-group entry: choosing it
        // clears the others and areaId, while a tap on any other child clears it. areaId and
        // area_name are then rebuilt from the flags.
        areaBodyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BusinessDistrictListEntity.ListBean> data = areaBodyAdapter.getData();
                if (areaBodyAdapter.getItem(position).isSelect()){
                    areaBodyAdapter.getItem(position).setSelect(false);
                }else {
                    areaBodyAdapter.getItem(position).setSelect(true);
                    // areaId still holds the selection from before this tap, so with five ids
                    // already chosen a sixth tap is undone and a toast is shown; the early return
                    // leaves areaId unchanged.
                    if (isVillage && tvArea.isSelected() && !TextUtils.isEmpty(areaId) && Arrays.asList(areaId.split(",")).size()>=5){
                        areaBodyAdapter.getItem(position).setSelect(false);
                        HToastUtil.showShort("最多只能选择五个城中村");
                        return;
                    }
                }

                // Any tap on a later child, selecting or deselecting, clears the first child.
                if (position>0){
                    areaBodyAdapter.getItem(0).setSelect(false);
                }else {
                    if(tvArea.isSelected()){
                        type="1";
                    }else if(tvSubway.isSelected()){
                        type="3";
                    }
                    areaId="";
                    area_name="";
                    // Starts at 1 so the first child keeps the flag just set.
                    for (int i = 1; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                }
                areaBodyAdapter.notifyDataSetChanged();

                StringBuilder builder = new StringBuilder();
                // area_name ends up as the name of the last selected child in list order.
                area_name="";
                for (BusinessDistrictListEntity.ListBean entity : data) {
                    if (entity.isSelect()){
                        builder.append(entity.getId()+",");
                        area_name=entity.getName();
                    }
                }
                String value = builder.toString();
                if (TextUtils.isEmpty(value)){
                    areaId="";
                }else {
                    // Drops the trailing comma, e.g. "12,15," becomes "12,15".
                    areaId=value.substring(0, value.length() - 1 );
                }

                // With no child left, a second-level code falls back to its first-level one: "2"
                // to "1", "4" to "3".
                if (TextUtils.isEmpty(areaId)&&type.equals("2")){
                    type="1";
                }
                if (TextUtils.isEmpty(areaId)&&type.equals("4")){
                    type="3";
                }
                LogUtil.e("areaId"+areaId);
            }
        });
    }

    /**
     * Chooses the list and the tab from type; first-level codes restore only the group,
     * second-level codes also restore the chosen children. Any other code leaves the lists empty
     * and no tab selected.
     */
    private void setData() {
        if (type.equals("1")) {
            //区域统计
            initData(listArea);
            tvArea.setSelected(true);
            setDataType(listArea);
        } else if (type.equals("2")) {
            //商圈统计
            initData(listArea);
            tvArea.setSelected(true);
            setDataBody(listArea);
        } else if (type.equals("3")) {
            //地铁一级
            initData(listSubway);
            tvSubway.setSelected(true);
            setDataType(listSubway);
        } else if (type.equals("4")) {
            //地铁二级
            initData(listSubway);
            tvSubway.setSelected(true);
            setDataBody(listSubway);
        }
    }

    /**
     * Finds the group whose id equals qId, highlights it and shows its children. If none matches,
     * the first group's children from initData stay on screen and q_name stays empty.
     */
    private void setDataType(List<BusinessDistrictListEntity> listArea) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < listArea.size(); i++) {
            if (qId != listArea.get(i).getId()) {
                continue;
            }
            // areaAdapter was built from this same list in initData, so index i refers to the same
            // group.
            q_name=areaAdapter.getItem(i).getName();
            areaAdapter.selectId=qId;
            areaAdapter.notifyDataSetChanged();
            List<BusinessDistrictListEntity.ListBean> data = listArea.get(i).getList();
            areaBodyAdapter.setNewData(data);
            return;
        }
    }

    /**
     * Restores the group as setDataType does, then marks each child whose id appears in areaId.
     * Ids are compared as strings, so "15" in areaId matches a child whose getId() is 15.
     */
    private void setDataBody(List<BusinessDistrictListEntity> listArea) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < listArea.size(); i++) {
            if (qId != listArea.get(i).getId()) {
                continue;
            }
            q_name=areaAdapter.getItem(i).getName();
            areaAdapter.selectId=qId;
            areaAdapter.notifyDataSetChanged();
            List<BusinessDistrictListEntity.ListBean> data = listArea.get(i).getList();
            areaBodyAdapter.setNewData(data);
            break;
        }
        List<String> strings = Arrays.asList(areaId.split(","));
        for (int i1 = 0; i1 < strings.size(); i1++) {
            for (int i = 0; i < areaBodyAdapter.getData().size(); i++) {
                String string = areaBodyAdapter.getItem(i).getId() + "";
                if (string.equals(strings.get(i1))){
                    areaBodyAdapter.getItem(i).setSelect(true);
                    // A restored child clears the whole-group entry, the same rule the child click
                    // handler keeps.
                    areaBodyAdapter.getItem(0).setSelect(false);
                }
            }
        }
        areaBodyAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the window again under the same anchor, with its current selections kept.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    /**
     * Receives clicks on the five views wired in RentAreaPopWindow_ViewBinding.
     */
    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm, R.id.tv_area, R.id.tv_subway})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_dismiss:
                pw.dismiss();
                break;
            // Returns to the district tab with the first group chosen and only its first child
            // selected; the flags are set before initData so the rebuilt child adapter shows them.
            case R.id.btn_reset:
                type = "1";
                areaId = "";
                area_name = "";
                List<BusinessDistrictListEntity.ListBean> resetList = listArea.get(0).getList();
                for (int i = 0; i < resetList.size(); i++) {
                    resetList.get(i).setSelect(i == 0);
                }
                initData(listArea);
                qId = listArea.get(0).getId();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvSubway.setSelected(false);
                break;
            // getTypeId runs before dismiss, so the listener gets filter before its dismiss
            // callback.
            case R.id.btn_confirm:
                getTypeId();
                pw.dismiss();
                break;
            case R.id.tv_area:
                // type is set even when this tab is already selected, in which case nothing else
                // changes.
                type = "1";
                if(tvArea.isSelected()) return;
                initData(listArea);
                areaId = "";
                area_name = "";
                qId = listArea.get(0).getId();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvSubway.setSelected(false);
                break;
            case R.id.tv_subway:
                type = "3";
                if(tvSubway.isSelected()) return;
                initData(listSubway);
                // qId 0 marks no subway line chosen; confirming now without another pick sends
                // typeId "1" with an empty job id.
                qId = 0;
                areaId = "";
                area_name = "";
                tvArea.setSelected(false);
                tvSubway.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Maps type to a branch index, then builds typeId, job_id and area for the listener. Example:
     * type "3", qId 7, areaId "" gives typeId "3", job_id "7" and area q_name; with areaId "12,15"
     * it gives typeId "4" and job_id "12,15".
     */
    private void getTypeId() {
        String typeId = "";
        String area = "";
        String job_id = "";
        // 5 remains for any unlisted type and leads to the default branch, which sends typeId "0".
        int type1 = 5;
        switch (type) {
            case "1":
                type1 = 0;
                break;
            case "2":
                type1 = 1;
                break;
            case "3":
                type1 = 3;
                break;
            case "4":
                type1 = 2;
                break;
            case "5":
                type1 = 4;
                break;
        }
        switch (type1) {
            case 0:
                //选择的是区域统计
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    // Both branches send typeId "1"; they differ only in whether the group id and
                    // name are passed.
                    if(qId == 0){
                        typeId = "1";
                    }else{
                        typeId = "1";
                        job_id = qId + "";
                        area = q_name + "" ;
                    }
                } else {
                    typeId = "2";
                    job_id = areaId;
                    area =  area_name;
                }
                break;
            case 1://商圈
            case 2://二级站
                // Second-level codes pass type through unchanged, together with the child ids and
                // the last child name.
                typeId = type;
                job_id = areaId;
                area =  area_name;
                break;
            case 3://一级站
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if(qId == 0){
                        typeId = "1";
                    }else{
                        typeId = "3";
                        job_id = qId + "";
                        area = q_name;
                    }
                } else {
                    typeId = "4";
                    job_id = areaId;
                    area =  area_name;
                }
                break;
            case 4:
                if (qId>0){
                    typeId="5";
                    job_id = qId + "";
                    area = q_name;
                }else {
                    typeId = "1";
                }
                break;
            default:
                typeId = "0";
                break;
        }
        // Several ids replace the name with a fixed multi-selection label.
        if (job_id.contains(",")){
            area="多选";
        }
        // The raw areaId, qId and area_name are passed as well, matching what the constructor
        // takes to restore the panel.
        filterListener.filter(typeId, job_id, area,areaId,qId,area_name);
    }


    /**
     * Receives the confirmed filter and a notice of every dismissal.
     */
    public interface FilterListener {
        void dismiss();
        void filter(String type, String sub_item_id, String area_name, String areaId, int qId, String q_name);
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Lets the window take focus after construction; does nothing when no window exists.
     */
    public void setFocus() {
        if (pw != null) {
            pw.setFocusable(true);
        }
    }

    public boolean isShowing(){
        if (pw != null) {
            return pw.isShowing();
        }
        return false;
    }

    public void dismiss(){
        if (pw != null) {
            pw.dismiss();
        }
    }
}
