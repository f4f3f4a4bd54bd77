/*
 * Lists the units of one building for a listing being released, lets the user filter them by typed
 * unit number, and moves on once a unit is picked. loadData reads the ReleaseEntity from the
 * intent and asks GetUnitPresenter for the units of its building id. Results arrive through
 * getCell, which switches between the list and the empty layout. Picking a row writes the unit
 * into that same ReleaseEntity and passes it to HouseNumberActivity, while the manual-entry button
 * passes it unchanged to InputHouseNumberActivity. A FinishEvent posted on EventBus closes this
 * screen.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.mvp.release.GetCellHandle;
import com.alribex.RealEstate.mvp.release.GetUnitPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.house_agent.adapter.BuildingAdapter;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.alribex.RealEstate.view.TitleBarView;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnitActivity extends BaseMvpActivity implements GetCellHandle {

    @InjectPresenter
    GetUnitPresenter getUnitPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv)
    RecyclerView rv;
    BuildingAdapter buildingAdapter;
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Set in loadData and changed in place by the item click before being handed on. The click
     * handlers dereference it, so they assume loadData has already run.
     */
    ReleaseEntity releaseEntity;

    /**
     * Holds the current trimmed search text. It stays null until the user types, so the first
     * query from loadData passes null as the filter.
     */
    private String name;
    /**
     * The building id taken from the ReleaseEntity; it scopes every unit query.
     */
    private String b_id;
    FillSkillsDialog fillSkillsDialog;


    /**
     * The entity travels in the extras under PreConst.data. Without it, getParcelableExtra returns
     * null and loadData throws a NullPointerException at getBid.
     */
    public static void start(Context activity, ReleaseEntity data) {
        Intent intent = new Intent(activity, UnitActivity.class)
                .putExtra(PreConst.data, data);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building;
    }

    @Override
    protected void createView() {
        // The guard avoids EventBus throwing on a second register of the same subscriber;
        // onDestroy unregisters it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);   //订阅方法
        }
        // These texts relabel the activity_building layout for units: empty-state hint, title,
        // search hint, manual button and not-found tip.
        hintTv.setText("暂无单元");
        titleTb.setTitle("单元");
        editSearch.setHint("请输入单元号");
        btnInput.setText("手动输入单元号");
        tvTip.setText("没找到对应单元号");
        titleTb.getRightImage().setImageResource(R.drawable.icon_explanation);
        titleTb.getRightLayout().setVisibility(View.VISIBLE);
        titleTb.getRightImage().setVisibility(View.VISIBLE);
        // Tapping the title bar's right area opens the explanation dialog built in
        // showSkillDialog.
        titleTb.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkillDialog();
            }
        });
        initRv();
        initListener();
    }


    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data, so the list stays empty until getCell supplies results.
        buildingAdapter = new BuildingAdapter(null);
        rv.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id and name of the tapped row and writes them, together with u_type
                // "1", into the shared releaseEntity before starting the next step.
                String id = buildingAdapter.getItem(position).getId();
                String name = buildingAdapter.getItem(position).getName();
                releaseEntity.setUid(id);
                releaseEntity.setU_type("1");
                releaseEntity.setU_name(name);
                HouseNumberActivity.start(UnitActivity.this, releaseEntity);
            }
        });
    }


    private void initListener() {
        editSearch.setFilters(new InputFilter[]{new SpaceInputFilter()});
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing. An emptied box therefore queries with ""
                // rather than the initial null, and the clear icon is shown only while trimmed
                // text remains.
                name = s.toString().trim();
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                getUnitPresenter.getUnit(b_id, name);

            }
        });
        //软键盘发送键或回车键事件监听
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the IME send action or on a hardware Enter key. An Enter press delivers
            // ACTION_DOWN and then ACTION_UP; the down event is consumed by returning true, so
            // only the up event runs the query and the query is not sent twice.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) return true;
                name = editSearch.getText().toString().trim();
                // Empty input shows a toast instead of querying. The keyboard is hidden only when
                // a real query goes out.
                if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                    getUnitPresenter.getUnit(b_id, name);
                } else {
                    HToastUtil.showShort("请输入单元号");
                }
                // Returning true marks the action as handled; other actions return false and keep
                // their default behaviour.
                return true;
            }
            return false;
        });
    }


    @OnClick({R.id.iv_delete, R.id.btn_input})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires the watcher, which hides the icon as well and re-runs
                // the query with an empty filter.
                editSearch.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_input:
                // The manual path forwards releaseEntity as is, without setting uid, u_type or
                // u_name.
                InputHouseNumberActivity.start(UnitActivity.this, releaseEntity);
                break;
        }
    }

    @Override
    protected void loadData() {
        releaseEntity = (ReleaseEntity) getIntent().getParcelableExtra(PreConst.data);
        b_id = releaseEntity.getBid();
        getUnitPresenter.getUnit(b_id, name);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    private void showSkillDialog() {
        // The dialog is created on first use and reused for later taps.
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "3");
        }
        fillSkillsDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void getCell(List<CellEntity> data) {
        // Expects a non-null list. With zero items the list is hidden and llEmpty shown; otherwise
        // the reverse. The adapter gets the data in both cases.
        if (data.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        buildingAdapter.setNewData(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in createView, so a destroyed activity receives no more
        // FinishEvents.
        EventBus.getDefault().unregister(this);   //注销事件

    }

    /**
     * Called on the main thread for any posted FinishEvent. The inner finish() is Activity's
     * no-argument overload, not a recursive call to this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        finish();
    }


}
