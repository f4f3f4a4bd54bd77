/*
 * Shows a drop-down filter panel under an anchor view, where the user picks either an area (a
 * parent list beside a child list) or a nearby entry. The constructor copies the lists, inflates
 * and binds the layout, shows the popup, then setData restores the earlier choice from type, qId
 * and areaId. Click handlers keep updating the shared fields qId, q_name, areaId, area_name and
 * type. The confirm button turns them into a result in getTypeId and sends it to the
 * FilterListener. setFilterListener must be called before the popup can be dismissed, because both
 * the dismiss callback and confirm call the listener without a null check.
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
import com.alribex.RealEstate.ui.home.adapter.CommunityPopAreaBodyAdapter;
import com.alribex.RealEstate.ui.home.adapter.PopAreaAdapter;
import com.alribex.RealEstate.ui.home.adapter.PopNearByAdapter;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

public class CommunityAreaPopWindow {
    String TAG = "CommunityAreaPopWindow";
    private FilterListener filterListener;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_area_body)
    RecyclerView rvAreaBody;
    @BindView(R.id.tv_area)
    TextView tvArea;// 按区域
    @BindView(R.id.tv_nearby)
    TextView tvNearby;// 按周边
    @BindView(R.id.rv_nearby)
    RecyclerView rvNearby;

    private PopupWindow pw;
    private PopAreaAdapter areaAdapter;
    private CommunityPopAreaBodyAdapter areaBodyAdapter;
    private PopNearByAdapter nearByAdapter;
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * Name of the highlighted parent or nearby entry; initData resets it to "".
     */
    private String q_name;
    private String area_name;//多选名字
    /**
     * Id of the highlighted parent or nearby entry; 0 means none, which getTypeId reads as no
     * choice.
     */
    private int qId = 0;//区域id
    /**
     * Comma-separated child ids, trailing comma removed; "" or "0" count as no child choice in
     * getTypeId.
     */
    private String areaId;//多选id区域
    /**
     * Filter mode: setData restores "1" and "2" as area views and "5" as nearby, and getTypeId
     * also maps "3" and "4".
     */
    private String type = "1";
    private Context mContext;
    private View view;


    /**
     * The popup is shown as soon as it is built; showPop only shows it again at the same anchor.
     */
    public CommunityAreaPopWindow(View view, Context mContext, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway, String type, String areaId, int qId, String areaName) {
        initPw(view, mContext, listArea, listSubway, type, areaId, qId, areaName);
    }

    private void initPw(View v, Context mContext, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway, String type, String areaId, int qId, String areaName) {
        this.mContext = mContext;
        this.view = v;
        // Later setSelect calls write into the lists returned by CopyListUtil.deepCopy, not into
        // the arguments.
        this.listArea = CopyListUtil.deepCopy(listArea);
        this.listSubway = CopyListUtil.deepCopy(listSubway);
        this.type = type;
        this.areaId = areaId;
        this.qId = qId;
        this.area_name = areaName;
        pw = new PopupWindow(mContext);

        View popItem = LayoutInflater.from(mContext).inflate(R.layout.pop_community_area, null);
        // Fills the @BindView fields and wires onClick, so it must run before any use of rvArea,
        // tvArea or the other views.
        ButterKnife.bind(this, popItem);
        pw.setContentView(popItem);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow背景
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        // Starts unfocusable; setFocus can turn focus on later.
        pw.setFocusable(false);
        //设置焦点之外点击后关闭popupwindow窗口
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterListener.dismiss();
            }
        });
        // setData runs after the popup is shown, so the lists fill in while it is already on
        // screen.
        pw.update();
        pw.showAsDropDown(v, 0, 0);
        setData();
    }

    /**
     * 按区域加载数据
     */
    private void initData(final List<BusinessDistrictListEntity> listArea) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        rvNearby.setVisibility(View.GONE);
        q_name = "";
        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new PopAreaAdapter(listArea);
        rvArea.setAdapter(areaAdapter);
        rvAreaBody.setLayoutManager(new LinearLayoutManager(mContext));
        areaBodyAdapter = new CommunityPopAreaBodyAdapter(listArea.get(0).getList());
        rvAreaBody.setAdapter(areaBodyAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a parent drops any child choice and marks only its first child. The
                // child handler treats that first child as the clear-selection entry.
                qId = areaAdapter.getItem(position).getId();
                q_name = areaAdapter.getItem(position).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                // type is set back to "1" only while the area tab is active.
                if (tvArea.isSelected()) {
                    type = "1";

                }
                areaId = "";//点击大区分类时把子类选项归""
                area_name = "";
                List<BusinessDistrictListEntity.ListBean> listSub = listArea.get(position).getList();
                for (int i = 0; i < listSub.size(); i++) {
                    if (i == 0) {
                        listSub.get(i).setSelect(true);
                    } else {
                        listSub.get(i).setSelect(false);
                    }
                }
                areaBodyAdapter.setNewData(listSub);
            }
        });
        // 区域子类点击事件
        areaBodyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and sets one, so at most one child is selected. The id string
                // built below therefore holds one id.
                areaBodyAdapter.selectPos = position;
                List<BusinessDistrictListEntity.ListBean> listSubArea = areaBodyAdapter.getData();
                for (int i = 0; i < listSubArea.size(); i++) {
                    listSubArea.get(i).setSelect(false);
                }
                areaBodyAdapter.getItem(position).setSelect(true);
                // For the first entry the fields are cleared here, but the rebuild loop below
                // still collects that entry. If its id is 0, areaId ends as "0", which getTypeId
                // treats as empty.
                if (position == 0) {
                    areaId = "";
                    area_name = "";
                    type = "1";
                }

                areaBodyAdapter.notifyDataSetChanged();
                StringBuilder b = new StringBuilder();
                area_name = "";
                for (BusinessDistrictListEntity.ListBean bean : listSubArea) {
                    if (bean.isSelect()) {
                        b.append(bean.getId() + ",");
                        area_name = bean.getName();//获取选择的地区名
                    }
                }

                // Example: a selected child with id 12 gives b = "12,", and the substring strips
                // the comma, so areaId is "12".
                String area = "" + b;
                if (TextUtils.isEmpty(area)) {
                    areaId = "";
                } else {
                    areaId = area.substring(0, area.length() - 1);
                }
                // Multi mode with no child left falls back to single-area mode.
                if (TextUtils.isEmpty(areaId) && type.equals("2")) {
                    type = "1";
                }

                LogUtil.e("areaId" + areaId);
            }
        });
    }

    /**
     * 按周边加载数据
     */
    private void initNearByData() {
        area_name = "";
        rvArea.setVisibility(View.GONE);
        rvAreaBody.setVisibility(View.GONE);
        rvNearby.setVisibility(View.VISIBLE);
        final List<BusinessDistrictListEntity> listNearBy = CreateDataUtils.createNearByEntity();
        rvNearby.setLayoutManager(new LinearLayoutManager(mContext));
        nearByAdapter = new PopNearByAdapter(listNearBy);
        rvNearby.setAdapter(nearByAdapter);
        nearByAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                qId = nearByAdapter.getItem(position).getId();
                q_name = nearByAdapter.getItem(position).getName();
                nearByAdapter.selectId = qId;
                nearByAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置默认值
     */
    private void setData() {
        if (type.equals("1")) {
            initData(listArea);
            tvArea.setSelected(true);
            setDataType(listArea);
        } else if (type.equals("2")) {
            /**多选*/
            initData(listArea);
            tvArea.setSelected(true);
            setDataBody(listArea);
        } else if (type.equals("5")) {
            /**周边*/
            initNearByData();
            tvNearby.setSelected(true);
            // Highlights the entry whose id equals the restored qId; with no match nothing is
            // highlighted.
            for (int i = 0; i < nearByAdapter.getData().size(); i++) {
                if (nearByAdapter.getItem(i).getId() == qId) {
                    nearByAdapter.selectId = qId;
                    q_name = nearByAdapter.getItem(i).getName();
                    nearByAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 单选
     */
    private void setDataType(List<BusinessDistrictListEntity> listArea) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < listArea.size(); i++) {
            if (qId == listArea.get(i).getId()) {
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                List<BusinessDistrictListEntity.ListBean> listSubArea = listArea.get(i).getList();
                areaBodyAdapter.setNewData(listSubArea);
                break;
            }
        }
    }

    /**
     * 多选
     */
    private void setDataBody(List<BusinessDistrictListEntity> listArea) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < listArea.size(); i++) {
            if (qId == listArea.get(i).getId()) {
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                List<BusinessDistrictListEntity.ListBean> listSubArea = listArea.get(i).getList();
                areaBodyAdapter.setNewData(listSubArea);
                break;
            }
        }
        // areaId must not be null here; "" splits to a single empty token that matches no id.
        List<String> areaIdList = Arrays.asList(areaId.split(","));
        for (int i = 0; i < areaIdList.size(); i++) {
            for (int j = 0; j < areaBodyAdapter.getData().size(); j++) {
                if (("" + areaBodyAdapter.getItem(j).getId()).equals(areaIdList.get(i))) {
                    areaBodyAdapter.getItem(j).setSelect(true);
                    areaBodyAdapter.getItem(0).setSelect(false);
                }
            }
        }
        areaBodyAdapter.notifyDataSetChanged();
    }

    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    /**
     * Tapping a tab that is already active sets type and returns without rebuilding. Confirm calls
     * filter before dismiss, so the listener's filter callback runs before its dismiss callback.
     */
    @OnClick({R.id.tv_area, R.id.tv_nearby, R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                type = "1";
                if (tvArea.isSelected()) {
                    return;
                }

                initData(listArea);
                // Switching back to areas highlights the first parent, so a confirm without a
                // child choice reports that parent.
                qId = listArea.get(0).getId();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvNearby.setSelected(false);
                break;
            case R.id.tv_nearby: //按周边筛
                type = "5";
                if (tvNearby.isSelected()) {
                    return;
                }
                initNearByData();
                // qId 0 means a confirm with no nearby pick falls back to type "1" with an empty
                // id.
                qId = 0;
                tvArea.setSelected(false);
                tvNearby.setSelected(true);
                break;
            case R.id.v_dismiss:
                pw.dismiss();
                break;
            case R.id.btn_reset:
                type = "1";
                areaId = "";
                area_name = "";
                initData(listArea);
                qId = listArea.get(0).getId();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvNearby.setSelected(false);
                break;
            case R.id.btn_confirm:
                getTypeId();
                pw.dismiss();
                break;
        }
    }

    /**
     * 获取选中的id
     */
    private void getTypeId() {
        // A type outside "1" to "5" keeps pos -1, matches no case, and reports typeId "0" with an
        // empty id and name.
        int pos = -1;
        String id = "";
        String name = "";
        String typeId = "0";
        switch (this.type) {
            case "1": //按区域筛
                pos = 0;
                break;
            case "2":
                pos = 1;
                break;
            case "3":
                pos = 3;
                break;
            case "4":
                pos = 2;
                break;
            case "5": //按周边筛
                pos = 4;
                break;
        }
        switch (pos) {
            case 0: // 按区域筛选
                // A child choice outranks the parent choice; an empty areaId or "0" falls through
                // to qId.
                if (!TextUtils.isEmpty(areaId) && !areaId.equals("0")) { // 根据多选判断
                    typeId = "2"; // 多选
                    id = areaId;
                    name = area_name;
                } else {
                    if (qId == 0) { // 判断是否选择了大区域
                        typeId = "1";
                    } else {
                        typeId = "1";
                        id = qId + "";
                        name = "" + q_name;
                    }

                }
                break;
            case 1:
            case 2:
                typeId = this.type;
                id = areaId;
                name = area_name;
                break;
            case 3:
                if (!TextUtils.isEmpty(areaId) && !areaId.equals("0")) {
                    typeId = "4";
                    id = areaId;
                    name = area_name;
                } else {
                    if (qId == 0) {
                        typeId = "1";
                    } else {
                        typeId = "3";
                        id = qId + "";
                        name = q_name;
                    }
                }
                break;
            case 4: // 按周边筛选
                if (qId > 0) {
                    typeId = "5";
                    id = qId + "";
                    name = q_name;
                }
                else{
                    typeId = "1";
                }
                break;
        }
        String showName = name;
        // Any comma means more than one id, so the shown name becomes the fixed multi-select
        // label.
        if (id.contains(",")) {
            showName = "多选";
        }
        // Besides the result, it passes the raw areaId, qId and area_name, which match the
        // constructor's areaId, qId and areaName parameters.
        filterListener.filter(typeId, id, showName, areaId, qId, area_name);
    }

    public interface FilterListener {
        void filter(String type, String id, String name, String areaId, int qid, String areaName);
        void dismiss();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Only changes focus for later touches; the popup stays open.
     */
    public void setFocus() {
        if (pw != null) {
            pw.setFocusable(true);
        }
    }

    /**
     * Returns false when no popup was created.
     */
    public boolean isShowing() {
        if (pw != null) {
            return pw.isShowing();
        }
        return false;
    }

    public void dismiss() {
        if (pw != null) {
            pw.dismiss();
        }
    }
}
