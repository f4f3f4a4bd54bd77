/*
 * Lists buildings for a ReleaseEntity passed in through the intent. loadData reads the entity,
 * takes its qid and asks GetBuildingPresenter for buildings; the presenter answers through
 * getCell, which fills BuildingAdapter or shows the empty view. Typing in the search box reruns
 * the query with the trimmed text. Tapping a building writes it into the entity and opens
 * UnitActivity, while btn_input opens InputHouseNumberActivity with the same entity. A FinishEvent
 * closes the screen.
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
import com.alribex.RealEstate.mvp.release.GetBuildingPresenter;
import com.alribex.RealEstate.mvp.release.GetCellHandle;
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

/**
 * 管家佣金楼栋填写
 */
public class BuildingActivity extends BaseMvpActivity implements GetCellHandle {

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;


    String name;
    BuildingAdapter buildingAdapter;
    /**
     * loadData replaces this with the intent's entity, and every later step writes into that
     * instance and passes it on.
     */
    ReleaseEntity releaseEntity = new ReleaseEntity();
    FillSkillsDialog fillSkillsDialog;
    String q_id;
    @InjectPresenter
    GetBuildingPresenter getBuildingPresenter;

    /**
     * Sends the whole ReleaseEntity under PreConst.data; loadData reads it back with
     * getParcelableExtra.
     */
    public static void start(Context context, ReleaseEntity q_id) {
        context.startActivity(new Intent(context, BuildingActivity.class).putExtra(PreConst.data, q_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building;
    }

    @Override
    protected void createView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        hintTv.setText("暂无楼栋");

        titleTb.getRightImage().setImageResource(R.drawable.icon_explanation);
        titleTb.getRightLayout().setVisibility(View.VISIBLE);
        titleTb.getRightImage().setVisibility(View.VISIBLE);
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
        // Starts with no data; each result list arrives through getCell.
        buildingAdapter = new BuildingAdapter(null);
        rv.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = buildingAdapter.getItem(position).getId();
                String name = buildingAdapter.getItem(position).getName();
                String floor = buildingAdapter.getItem(position).getFloor();
                // Records the tapped building with b_type "1" and passes the same entity on, so
                // UnitActivity receives the qid plus this building's bid, b_name and floorNum.
                releaseEntity.setBid(id);
                releaseEntity.setB_type("1");
                releaseEntity.setB_name(name);
                releaseEntity.setFloorNum(floor);
                UnitActivity.start(BuildingActivity.this, releaseEntity);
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
                // Runs after every edit, including clearing, so each change sends a new query, and
                // an empty box queries with an empty name. The delete icon shows only while
                // trimmed text remains, so "  " hides it.
                name = s.toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                getBuildingPresenter.getBuilding(q_id, name);
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Fires for the IME send action or a hardware Enter key. A key press arrives as down
            // then up, so only ACTION_UP, or a null event from the soft keyboard, triggers the
            // search, and returning true consumes both halves.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    name = editSearch.getText().toString().trim();
                    // Blank text sends no query; it shows a prompt instead and leaves the keyboard
                    // open.
                    if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                        //点击搜索的时候隐藏软键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        getBuildingPresenter.getBuilding(q_id, name);
                    } else {
                        HToastUtil.showShort("请输入楼栋名称");
                    }
                }
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.btn_input,R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_input:
                InputHouseNumberActivity.start(this,releaseEntity);
                break;
            case R.id.iv_delete:
                // Clearing the text also triggers afterTextChanged, which hides the icon and
                // reloads the list with an empty name.
                editSearch.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }


    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            // The explanation dialog is built once with "2" and then reused.
            fillSkillsDialog = new FillSkillsDialog(this, "2");
        }
        fillSkillsDialog.show();
    }

    @Override
    public void getCell(List<CellEntity> list) {
        // Switches between the list and the empty view by size; list must not be null, because
        // size() is called on it.
        if (list.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        buildingAdapter.setNewData(list);
    }

    @Override
    protected void loadData() {
        // The intent must carry the entity; without the extra, getParcelableExtra returns null and
        // getQid() throws.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        q_id = releaseEntity.getQid();
        // Before any typing, name is still null, so the first request carries a null name. The
        // query uses only q_id, which was read above, so clearing the entity afterwards does not
        // affect it.
        getBuildingPresenter.getBuilding(q_id, name);
        // Drops any building, unit, room and floor selection the incoming entity held; a building
        // tap later fills bid, b_type, b_name and floorNum again.
        releaseEntity.setBid("");
        releaseEntity.setB_type("");
        releaseEntity.setB_name("");
        releaseEntity.setUid("");
        releaseEntity.setU_type("");
        releaseEntity.setU_name("");
        releaseEntity.setRid("");
        releaseEntity.setR_type("");
        releaseEntity.setR_name("");
        releaseEntity.setFloorNum("");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        // Any FinishEvent closes this screen. This call resolves to Activity's no-argument
        // finish(), not to this one-argument method, so it does not recurse.
        finish();
    }

}
