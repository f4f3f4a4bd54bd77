/*
 * Shows a dropdown area filter with three tabs: area, subway and nearby. The area and subway tabs
 * use two lists. The left list picks a parent entry (qId, q_name). The right list allows several
 * children to be picked, and its first row means the whole parent. The nearby tab shows one list
 * built by CreateDataUtils. A type code from "1" to "5" records the tab and level, and areaId
 * holds the chosen child ids joined by commas. The constructor restores an earlier selection
 * through setData. Confirm maps the state in getTypeId and sends it to the listener.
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
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

public class SecondAreaPopWindow {
    String TAG = SecondAreaPopWindow.class.getSimpleName();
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
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.rv_nearby)
    RecyclerView rvNearby;

    private Context mContext;

    private FilterListener filterListener;
    private String area_name;
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * Id of the selected parent or nearby entry. getTypeId reads 0 as no choice.
     */
    private int qId = 0;
    /**
     * "1" is an area, "2" area children, "3" a subway, "4" subway children and "5" nearby. Tap
     * handlers set only "1", "3" and "5". The child codes come only from the constructor, and
     * getTypeId derives them from areaId.
     */
    private String type = "1";

    private PopAreaAdapter areaAdapter;
    private PopAreaBodyAdapter areaBodyAdapter;
    private PopNearByAdapter nearByAdapter;
    private String q_name;
    /**
     * Chosen child ids joined by commas, for example "12,15". It is empty when no child is chosen.
     */
    private String areaId;

    public SecondAreaPopWindow(View view, Context context, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway,
                               String type,String areaId,int qId,String area_name) {
        initPw(view, context, listArea, listSubway, type,areaId,qId,area_name);
    }

    private void initPw(View view, Context context, List<BusinessDistrictListEntity> listArea, List<BusinessDistrictListEntity> listSubway,
                        String type,String areaId,int qId,String area_name) {
        this.mContext = context;
        this.view = view;
        // Both lists pass through CopyListUtil.deepCopy. The select flags set below change the
        // objects held in these fields.
        this.listArea = CopyListUtil.deepCopy(listArea);
        this.listSubway = CopyListUtil.deepCopy(listSubway);
        this.type = type;
        this.areaId = areaId;
        this.qId = qId;
        this.area_name = area_name;

        pw = new PopupWindow(context);
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.pop_area, null);
        ButterKnife.bind(this, conentView);
        pw.setContentView(conentView);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterListener.dismiss();
            }
        });
        pw.update();
        // The popup is shown before setData fills the lists, after ButterKnife has bound them.
        pw.showAsDropDown(view, 0, 0);
        setData();
    }

    /**
     * Shows the two-list view for one tab and always displays the children of the list's first
     * entry at first. The list must not be empty, because list.get(0) would throw. A new adapter
     * is built on each call, so the old selection marks are dropped.
     */
    private void initData(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        rvNearby.setVisibility(View.GONE);

        q_name = "";
        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new PopAreaAdapter(list);
        rvArea.setAdapter(areaAdapter);

        rvAreaBody.setLayoutManager(new LinearLayoutManager(mContext));
        // The list's first entry starts out in the right-hand list, even though no parent is
        // marked in the left list yet.
        areaBodyAdapter = new PopAreaBodyAdapter(list.get(0).getList());
        rvAreaBody.setAdapter(areaBodyAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                qId = areaAdapter.getItem(position).getId();
                q_name = areaAdapter.getItem(position).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();

                //根据当前选中的tvArea、tvSubway恢复各自的type
                if (tvArea.isSelected()) {
                    type = "1";
                } else if (tvSubway.isSelected()) {
                    type = "3";
                }

                //因为改变了大标题，重新从第一个开始选择
                areaId = "";
                area_name = "";
                // The list from initData backs areaAdapter, so position refers to the same entry
                // here.
                List<BusinessDistrictListEntity.ListBean> listBeans = list.get(position).getList();
                // Only the first child, meaning the whole parent, starts out selected, and the
                // other flags are cleared.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (i == 0) {
                        listBeans.get(i).setSelect(true);
                    } else {
                        listBeans.get(i).setSelect(false);
                    }

                }
                areaBodyAdapter.setNewData(listBeans);
            }
        });

        areaBodyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BusinessDistrictListEntity.ListBean> datas = areaBodyAdapter.getData();

                // Toggles the tapped child, which allows several children to be selected at once.
                if (areaBodyAdapter.getItem(position).isSelect()) {
                    areaBodyAdapter.getItem(position).setSelect(false);
                } else {
                    areaBodyAdapter.getItem(position).setSelect(true);
                }

                // Picking a specific child clears the whole-parent row. Picking the whole-parent
                // row clears every specific child.
                if (position > 0) {
                    areaBodyAdapter.getItem(0).setSelect(false);
                } else {
                    //点击第一个，直接选择整个区域且是不限
                    if (tvArea.isSelected()) {
                        type = "1";
                    } else if (tvSubway.isSelected()) {
                        type = "3";
                    }
                    areaId = "";
                    area_name = "";
                    for (int i = 1; i < datas.size(); i++) {
                        datas.get(i).setSelect(false);
                    }
                }
                areaBodyAdapter.notifyDataSetChanged();

                //手动拼接区域id和区域名字
                StringBuilder sb = new StringBuilder();
                area_name = "";
                for (BusinessDistrictListEntity.ListBean listBean : datas) {
                    if (listBean.isSelect()) {
                        sb.append(listBean.getId() + ",");
                        area_name = listBean.getName();
                    }
                }
                String tempId = sb.toString() ;
                if (TextUtils.isEmpty(tempId)) {
                    areaId = "";
                } else {
                    areaId = tempId.substring(0, tempId.length() - 1);
                }

                // Child codes are never set here, only turned back into base codes once nothing is
                // chosen. getTypeId decides the child level from areaId.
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
     * Switches to the nearby list and hides both area lists. area_name is cleared, but qId and
     * areaId are kept, so callers reset them when needed.
     */
    private void initNearByData() {
        area_name = "";

        rvArea.setVisibility(View.GONE);
        rvAreaBody.setVisibility(View.GONE);
        rvNearby.setVisibility(View.VISIBLE);
        List<BusinessDistrictListEntity> list = CreateDataUtils.createNearByEntity();

        rvNearby.setLayoutManager(new LinearLayoutManager(mContext));
        nearByAdapter = new PopNearByAdapter(list);
        rvNearby.setAdapter(nearByAdapter);

        nearByAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A single choice: the last tapped entry becomes qId.
                qId = nearByAdapter.getItem(position).getId();
                q_name = nearByAdapter.getItem(position).getName();
                nearByAdapter.selectId = qId;
                nearByAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Restores the constructor's selection. Codes "1" and "3" restore only the parent, while "2"
     * and "4" also restore the child flags from areaId. Code "5" marks the nearby entry whose id
     * equals qId. Any other value leaves every tab unselected and fills no list.
     */
    private void setData() {

        if (type.equals("1")) {
            initData(listArea);
            tvArea.setSelected(true);
            setDataType(listArea);
        } else if (type.equals("2")) {
            initData(listArea);
            tvArea.setSelected(true);
            setDataBody(listArea);
        } else if (type.equals("3")) {
            initData(listSubway);
            tvSubway.setSelected(true);
            setDataType(listSubway);
        } else if (type.equals("4")) {
            initData(listSubway);
            tvSubway.setSelected(true);
            setDataBody(listSubway);
        } else if (type.equals("5")) {
            initNearByData();
            tvNearby.setSelected(true);
            for (int i = 0; i < nearByAdapter.getData().size(); i++) {
                if (nearByAdapter.getItem(i).getId() == qId) {
                    nearByAdapter.selectId = qId;
                    this.q_name = nearByAdapter.getItem(i).getName();
                    nearByAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Marks the parent whose id equals qId and shows its children. If no parent matches, the first
     * entry's children set by initData stay in view and no parent is marked.
     */
    private void setDataType(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);

        for (int i = 0; i < list.size(); i++) {
            if (qId == list.get(i).getId()) {
                // Reading from areaAdapter at index i works because the adapter was built from
                // this same list.
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();

                List<BusinessDistrictListEntity.ListBean> listBeans = list.get(i).getList();
                areaBodyAdapter.setNewData(listBeans);
                break;
            }
        }

    }

    /**
     * Does what setDataType does, then marks the children whose ids appear in areaId.
     */
    private void setDataBody(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);

        for (int i = 0; i < list.size(); i++) {
            if (qId == list.get(i).getId()) {
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();

                List<BusinessDistrictListEntity.ListBean> listBeans = list.get(i).getList();
                areaBodyAdapter.setNewData(listBeans);
                break;
            }

        }

        //恢复之前选中的子项
        List<String> checkList = Arrays.asList(areaId.split(","));
        for (int i = 0; i < checkList.size(); i++) {
            for (int j = 0; j < areaBodyAdapter.getData().size(); j++) {
                if ((areaBodyAdapter.getItem(j).getId() + "").equals(checkList.get(i))) {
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

    @OnClick({R.id.tv_area, R.id.tv_subway, R.id.tv_nearby, R.id.btn_confirm, R.id.v_dismiss, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {

            // Returns to the area tab with the first area marked, no children chosen and the other
            // tabs cleared.
            case R.id.btn_reset:
                type = "1";
                areaId = "";
                area_name = "";
                initData(listArea);
                qId = listArea.get(0).getId();
                q_name = listArea.get(0).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvSubway.setSelected(false);
                tvNearby.setSelected(false);
                break;
            case R.id.btn_confirm:
                // getTypeId reports before the dismiss, and the dismiss then also runs the
                // listener's dismiss.
                getTypeId();
                pw.dismiss();
                break;
            case R.id.v_dismiss:
                pw.dismiss();
                break;
            case R.id.tv_area:
                // type is set before the early return. Tapping the tab already in use only turns a
                // child code into its base code, and getTypeId still reports the chosen children
                // because it checks areaId.
                type = "1";
                if (tvArea.isSelected()) {
                    return;
                }
                initData(listArea);
                areaId = "";
                area_name = "";
                // The first entry becomes the selected parent, so confirming at once reports that
                // entry, not an empty filter.
                qId = listArea.get(0).getId();
                q_name = listArea.get(0).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvSubway.setSelected(false);
                tvNearby.setSelected(false);
                break;
            case R.id.tv_subway:
                type = "3";
                if (tvSubway.isSelected()) {
                    return;
                }
                initData(listSubway);
                areaId = "";
                area_name = "";
                qId = listSubway.get(0).getId();
                q_name = listSubway.get(0).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(false);
                tvSubway.setSelected(true);
                tvNearby.setSelected(false);
                break;
            case R.id.tv_nearby:
                type = "5";
                if (tvNearby.isSelected()) {
                    return;
                }
                initNearByData();
                // No nearby entry is chosen yet, so confirming now reports type "1" with an empty
                // id.
                qId = 0;
                q_name = "";
                tvArea.setSelected(false);
                tvSubway.setSelected(false);
                tvNearby.setSelected(true);
                break;
        }
    }

    /**
     * Turns the tab state into what the listener receives. Example: type "1", areaId empty, qId 7
     * gives ("1", "7", q_name). Type "3" with areaId "12,15" gives ("4", "12,15") and the
     * multi-select label. In every branch, nothing chosen falls back to type "1" with an empty id
     * and name.
     */
    private void getTypeId() {
        String id = "";
        String name = "";
        String type_id = "";
        switch (type) {
            //type1,区域
            case "1":
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if (qId == 0) {
                        type_id = "1";
                        id = "";
                        name = "";
                    } else {
                        type_id = "1";
                        id = qId + "";
                        name = q_name + "";
                    }
                } else {
                    type_id = "2";
                    id = areaId;
                    name = area_name;
                }

                break;
            //type2,区域子项
            case "2":
                type_id = type;

                id = areaId;
                name = area_name;
                break;

            //type3,地铁
            case "3":
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if (qId == 0) {
                        type_id = "1";
                        id = "";
                        name = "";
                    } else {
                        type_id = "3";
                        id = qId + "";
                        name = q_name;
                    }
                } else {
                    type_id = "4";
                    id = areaId;
                    name = area_name;
                }
                break;
            //type4,地铁子项
            case "4":
                type_id = type;
                id = areaId;
                name = area_name;
                break;
            //type5,附近
            case "5":
                if (qId > 0) {
                    type_id = type;
                    id = qId + "";
                    name = q_name;
                } else {
                    type_id = "1";
                    id = "";
                    name = "";
                }

                break;
            default:
                type_id = "0";
                id = "";
                name = "";
                break;

        }

        //选择了多个值，没必要显示真实名
        if (id.contains(",")) {
            // When the id joins several children, the fixed multi-select label replaces the name
            // of a single child.
            name = "多选";
        }

        // The last three arguments are the raw areaId, qId and area_name, which the constructor
        // also accepts. A new popup can use them to restore this selection.
        filterListener.filter(type_id, id, name, areaId, qId, area_name);
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * The window opens without focus, and this turns focus on later.
     */
    public void setFocus() {
        if (pw != null) {
            pw.setFocusable(true);
        }
    }

    public boolean isShowing() {
        if (pw != null)
            return pw.isShowing();
        return false;
    }

    public void dismiss() {
        if (pw != null)
            pw.dismiss();
    }

    public interface FilterListener {
        void filter(String type, String area_id, String area_name, String selectAreaId, int qId, String selectAreaName);

        void dismiss();
    }
}
