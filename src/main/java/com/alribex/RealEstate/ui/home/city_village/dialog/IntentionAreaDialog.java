/*
 * A bottom-sheet dialog for picking a location filter from two lists of parent entries, each
 * parent holding child entries, plus a free-text option. The constructor stores both lists and the
 * caller's earlier choice (type, areaId, qId, name). onCreate calls init, which inflates and binds
 * the layout, runs setData to restore that choice and then attaches the text watcher. Taps on
 * parents, children, tabs and buttons all rewrite the shared fields type, qId, q_name, areaId and
 * area_name. On confirm, getTypeId turns those fields into a result and passes it to the
 * FilterListener.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

public class IntentionAreaDialog extends Dialog {

    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_area_body)
    RecyclerView rvAreaBody;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_subway)
    TextView tvSubway;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    private Context mContext;
    /**
     * 区域bean
     */
    private List<BusinessDistrictListEntity> listArea;
    /**
     * 商圈
     */
    private List<BusinessDistrictListEntity> listSubway;

    /**
     * Id of the chosen parent entry; getTypeId treats 0 as no parent chosen.
     */
    private int qId = 0;

    /**
     * Comma-joined ids of the selected child entries, for example "12,15", or empty when none are
     * singled out.
     */
    private String areaId;
    /**
     * Space-joined titles of the selected children, or the typed custom text when type is "2".
     */
    private String area_name;
    /**
     * Name of the chosen parent, reported when no specific child is selected.
     */
    private String q_name;
    private PopAreaAdapter areaAdapter;
    private PopAreaBodyAdapter areaBodyAdapter;
    private PopNearByAdapter nearByAdapter;
    private View layout;
    //1街道2自定义4区域5商圈
    private String type = "4";

    /**
     * Stores the earlier selection for setData to restore. When type is "1" or "3", areaId must
     * not be null, because setDataBody splits it.
     */
    public IntentionAreaDialog(Context mContext, List<BusinessDistrictListEntity> listArea,
                               List<BusinessDistrictListEntity> listSubway, String type,
                               String areaId, int qId, String areaName) {
        super(mContext, R.style.Translucent_NoTitle);
        this.mContext = mContext;
        //深拷贝
        this.listArea = CopyListUtil.deepCopy(listArea);
        this.listSubway = CopyListUtil.deepCopy(listSubway);
        this.type = type;
        this.areaId = areaId;
        this.qId = qId;
        this.area_name = areaName;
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
        // Placed after super.show() so the window already exists; it anchors the sheet to the
        // screen bottom with a bottom animation.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {

        // The throwaway FrameLayout parent with attachToRoot false gives the root real
        // LayoutParams, so getLayoutParams below does not return null.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_intention_area, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Forces the sheet to full screen width; its height follows its content.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);

        // setData runs before the watcher is attached, so restoring the custom text into etContent
        // does not pass through afterTextChanged.
        setData();
        initListener();
    }


    private void initListener() {
        etContent.setFilters(new InputFilter[]{new SpaceInputFilter()});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole box into area_name, which getTypeId sends as both id
                // and name in custom mode.
                String content = etContent.getText().toString();
                area_name = content;
            }
        });
    }

    /**
     * Builds new adapters over items. The right-hand list starts with the first parent's children,
     * so items must not be empty. Both click listeners capture items, so they act on whichever
     * list was passed in last.
     */
    private void initData(List<BusinessDistrictListEntity> items) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        q_name="";
        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new PopAreaAdapter(items);
        rvArea.setAdapter(areaAdapter);

        rvAreaBody.setLayoutManager(new LinearLayoutManager(mContext));
        areaBodyAdapter = new PopAreaBodyAdapter(items.get(0).getList());
        rvAreaBody.setAdapter(areaBodyAdapter);


        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Parent taps record the parent's id and name; the adapter highlights the entry
                // whose id matches selectId.
                qId = areaAdapter.getItem(position).getId();
                q_name = areaAdapter.getItem(position).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();

                if (tvArea.isSelected()) {
                    //第二项是自定义，要单独区分，其他都是4区域
                    if (position == 1) {
                        llContent.setVisibility(View.VISIBLE);
                        rvAreaBody.setVisibility(View.GONE);
                        type = "2";
                        area_name = "";//清空以前的自定义内容
                    } else {
                        type = "4";
                        llContent.setVisibility(View.GONE);
                        rvAreaBody.setVisibility(View.VISIBLE);
                        //切换区域的时候，需要清空自定义的内容
                        etContent.setText("");

                    }
                    //商圈
                } else if (tvSubway.isSelected()) {
                    // On the second tab, every parent tap means a whole-parent choice.
                    type = "5";
                }

                // Any parent change drops earlier child picks and text. Then only the first child,
                // the "whole parent" entry, is marked. For children [all, A, B] the flags become
                // [true, false, false].
                areaId = "";
                area_name="";
                List<BusinessDistrictListEntity.ListBean> list = items.get(position).getList();
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                areaBodyAdapter.setNewData(list);
            }
        });


        areaBodyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // data is the list the adapter shows, so changing flags on its items changes what
                // is drawn.
                List<BusinessDistrictListEntity.ListBean> data = areaBodyAdapter.getData();

                //区分是全部还是其他
                if (areaBodyAdapter.getItem(position).isSelect()) {
                    areaBodyAdapter.getItem(position).setSelect(false);
                } else {
                    areaBodyAdapter.getItem(position).setSelect(true);
                }

                // Picking a specific child clears entry 0. Picking entry 0 clears every other
                // child and sets type back to the plain parent code of the current tab.
                if (position > 0) {
                    areaBodyAdapter.getItem(0).setSelect(false);
                } else {

                    if (tvArea.isSelected()) {
                        type = "4";

                    } else if (tvSubway.isSelected()) {
                        type = "5";
                    }

                    areaId = "";
                    area_name = "";

                    for (int i = 1; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                }

                areaBodyAdapter.notifyDataSetChanged();
                StringBuilder areaIdSb = new StringBuilder();
                StringBuilder areaNameSb = new StringBuilder();
                // The strings are rebuilt from the flags on each tap, so they always match what is
                // shown.
                area_name = "";

                // Each selected child adds "id," and its title, or its name when the title is
                // empty. For ids 12 and 15 titled X and Y this gives "12,15," and "X Y ", trimmed
                // below to "12,15" and "X Y".
                for (BusinessDistrictListEntity.ListBean item : data) {

                    if (item.isSelect()) {
                        areaIdSb.append(item.getId() + ",");
                        if (!TextUtils.isEmpty(item.getTitle())) {
                            areaNameSb.append(item.getTitle() + " ");
                        } else {
                            areaNameSb.append(item.getName() + " ");
                        }
                    }
                }
                String datas = areaIdSb.toString();
                String areas = areaNameSb.toString();

                // With nothing selected, both values are empty and the last character is not cut.
                if (TextUtils.isEmpty(datas)) {
                    areaId = "";
                    area_name = "";
                } else {
                    areaId = datas.substring(0, datas.length() - 1);
                    area_name = areas.substring(0, areas.length() - 1);
                }


                // Type "1" or "3" can only come from the constructor. Once every child is cleared,
                // it falls back to the plain parent code of the same tab.
                if (TextUtils.isEmpty(areaId) && type.equals("1")) {
                    type = "4";
                }
                if (TextUtils.isEmpty(areaId) && type.equals("3")) {
                    type = "5";
                }


                LogUtil.e("areaId" + areaId);
            }
        });


    }

    /**
     * Picks the list, the tab highlight and the restore method from the incoming type. Types "4"
     * and "5" restore only the parent; "1" and "3" also restore the child ids. "2" shows the first
     * list with the text box in place of the children.
     */
    private void setData() {
        if (type.equals("4")) {
            initData(listArea);
            tvArea.setSelected(true);
            setDataType(listArea);

        } else if (type.equals("1")) {
            initData(listArea);
            tvArea.setSelected(true);
            setDataBody(listArea);

        } else if (type.equals("5")) {
            initData(listSubway);
            tvSubway.setSelected(true);
            setDataType(listSubway);

        } else if(type.equals("3")) {
            initData(listSubway);
            tvSubway.setSelected(true);
            setDataBody(listSubway);

        }
        //自定义
        if (type.equals("2")) {
            initData(listArea);
            tvArea.setSelected(true);
            setDataType(listArea);
            llContent.setVisibility(View.VISIBLE);
            rvAreaBody.setVisibility(View.GONE);
            etContent.setText(area_name);
        }
    }


    /**
     * Finds the parent whose id equals qId, highlights it and shows its children. If no parent
     * matches, the children of the first parent set by initData stay on screen. areaAdapter holds
     * the same list, so index i points to the same entry in both.
     */
    private void setDataType(List<BusinessDistrictListEntity> list) {
        rvArea.setVisibility(View.VISIBLE);
        rvAreaBody.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            if (qId == list.get(i).getId()) {
                q_name = areaAdapter.getItem(i).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                List<BusinessDistrictListEntity.ListBean> bodyList = list.get(i).getList();
                areaBodyAdapter.setNewData(bodyList);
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
                List<BusinessDistrictListEntity.ListBean> bodyList = list.get(i).getList();
                areaBodyAdapter.setNewData(bodyList);
                break;
            }
        }

        // Compares each id in areaId as a string with each child's id. For "12,15", the children
        // with ids 12 and 15 are marked and entry 0 is cleared.
        List<String> allAreaId = Arrays.asList(areaId.split(",")); //分割的ID
        for (int j = 0; j < allAreaId.size(); j++) {
            for (int i = 0; i < areaBodyAdapter.getData().size(); i++) {
                if (("" + areaBodyAdapter.getItem(i).getId()).equals(allAreaId.get(j))) {
                    areaBodyAdapter.getItem(i).setSelect(true);
                    areaBodyAdapter.getItem(0).setSelect(false);
                }
            }
        }
        areaBodyAdapter.notifyDataSetChanged();
    }


    /**
     * Leaves only the first child of every parent selected, which matches the state a fresh parent
     * tap produces.
     */
    private void clearSelect(List<BusinessDistrictListEntity> items) {
        for (BusinessDistrictListEntity item : items) {
            List<BusinessDistrictListEntity.ListBean> list = item.getList();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == 0);
            }
        }
    }

    @OnClick({R.id.tv_area, R.id.tv_subway, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                //不可重复
                // A tap on the tab that is already selected rebuilds nothing.
                if (tvArea.isSelected()) {
                    return;
                }
                // Switching tabs drops child picks, rebuilds the lists from the area data and
                // selects the first parent, so that list must not be empty.
                type = "4";
                areaId = "";

                initData(listArea);
                qId = listArea.get(0).getId();
                q_name = listArea.get(0).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();

                tvArea.setSelected(true);
                tvSubway.setSelected(false);

                llContent.setVisibility(View.GONE);
                rvAreaBody.setVisibility(View.VISIBLE);
                etContent.setText("");

                break;
            case R.id.tv_subway:
                type = "5";
                if (tvSubway.isSelected()) {
                    return;
                }
                // Same as the area tab, but over the second list.
                areaId = "";
                initData(listSubway);
                qId = listSubway.get(0).getId();
                q_name = listSubway.get(0).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(false);
                tvSubway.setSelected(true);

                llContent.setVisibility(View.GONE);
                rvAreaBody.setVisibility(View.VISIBLE);
                etContent.setText("");

                break;
            // Clears the child flags in both lists, so an earlier pick on either tab does not come
            // back. It then returns to the area tab with its first parent selected and the text
            // box hidden.
            case R.id.btn_reset:
                type = "4";
                areaId = "";
                area_name = "";
                clearSelect(listArea);
                clearSelect(listSubway);
                initData(listArea);
                qId = listArea.get(0).getId();
                q_name = listArea.get(0).getName();
                areaAdapter.selectId = qId;
                areaAdapter.notifyDataSetChanged();
                tvArea.setSelected(true);
                tvSubway.setSelected(false);

                llContent.setVisibility(View.GONE);
                rvAreaBody.setVisibility(View.VISIBLE);
                etContent.setText("");
                break;
            case R.id.btn_confirm:
                // Validation and the callback both happen in getTypeId; the dialog closes only if
                // that succeeds.
                getTypeId();
                break;
        }
    }

    /**
     * Maps the field type and selection into a result type, id and name; the local type shadows
     * the field. For type "4" with no children and qId 7 named X, the result is "4", "7", X. With
     * areaId "12,15" it becomes "1", "12,15", area_name. For type "5", the results are "5" or "3"
     * in the same way, or "4" with an empty id when qId is 0.
     */
    private void getTypeId() {
        //1街道2自定义4区域5商圈
        String type = "0";
        String id = "";
        String name = "";

        switch (this.type) {
            case "4":    //区域
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if (qId == 0) {
                        type = "4";
                    } else {
                        type = "4";
                        id = qId + "";
                        name = q_name + "";
                    }

                } else {
                    type = "1";
                    id = areaId;
                    name = area_name;
                }

                break;
            case "1":
            case "3":
                type = this.type;
                id = areaId;
                name = area_name;

                break;
            case "2":    //自定义
                type = "2";
                id = area_name;
                name = area_name;

                break;

            case "5":
                if (TextUtils.isEmpty(areaId) || areaId.equals("0")) {
                    if (qId == 0) {
                        type = "4";
                    } else {
                        type = "5";
                        id = qId + "";
                        name = q_name;
                    }

                } else {
                    type = "3";
                    id = areaId;
                    name = area_name;
                }


                break;
        }

        // An empty custom text shows a toast and keeps the dialog open. Otherwise filterListener
        // must already be set, since it is called without a null check.
        if (type.equals("2") & TextUtils.isEmpty(id)) {
            HToastUtil.showShort("请输入自定义内容");
        } else {
            filterListener.filter(type, id, name, areaId, qId, area_name);
            dismiss();
        }
    }

    /**
     * 传回到上级主界面
     */
    public interface FilterListener {
        /**
         * Receives the result type, id and name, then the raw areaId, qId and area_name, so the
         * caller can reopen the dialog in the same state.
         */
        void filter(String type, String area_id, String quyu_name, String selected_area_id, int area_list_id, String selected_area_name);
    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
