/*
 * Shows a searchable list of house numbers for the ReleaseEntity passed in. It reports the chosen
 * one back over EventBus. loadData reads the entity and asks GetFloorRoomPresenter for rooms by
 * uid, search text and type, and results come back through getCell, which switches between the
 * list and the empty view. Each text change repeats that request. Confirming a row in the adapter
 * stores its id, name and status and asks RepeatHomeIsPresenter to check it. success writes the
 * choice into the entity, posts the entity and a FinishEvent, then closes; repeat shows a
 * RepeatDialog instead. The activity also closes whenever any FinishEvent reaches it.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.mvp.release.GetCellHandle;
import com.alribex.RealEstate.mvp.release.GetFloorRoomPresenter;
import com.alribex.RealEstate.mvp.user.RepeatHandle;
import com.alribex.RealEstate.mvp.user.RepeatHomeIsPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.RepeatDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.house_agent.adapter.HouseNumberAdapter;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.alribex.RealEstate.view.TitleBarView;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseNumberActivity extends BaseMvpActivity implements GetCellHandle , RepeatHandle{

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Set in loadData from the intent extra. The text watcher, the editor action, the adapter
     * callback, success and showRepeatDialog all dereference it.
     */
    ReleaseEntity releaseEntity;
    private String uid;
    /**
     * The trimmed search text. It stays null until the first edit or editor action, so the request
     * from loadData passes null.
     */
    private String name;

    HouseNumberAdapter houseNumberAdapter;
    FillSkillsDialog fillSkillsDialog;
    /**
     * Filled by the adapter's confirm callback before the repeat check starts. success and
     * showRepeatDialog read them, so they always describe the most recently confirmed row.
     */
    private String rName , rId , isStatus;
    @InjectPresenter
    RepeatHomeIsPresenter repeatHomeIsPresenter;
    @InjectPresenter
    GetFloorRoomPresenter getFloorRoomPresenter;

    /**
     * The entity goes in under PreConst.data and is read back with getParcelableExtra in loadData.
     */
    public static void start(Context context, ReleaseEntity entity) {
        context.startActivity(new Intent(context, HouseNumberActivity.class)
                .putExtra(PreConst.data, entity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building;
    }


    @Override
    protected void createView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        // It is paired with unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The shared activity_building layout is reused, so its empty hint, title, search hint,
        // button and tip texts are replaced here with house-number wording.
        hintTv.setText("暂无楼层");
        titleTb.setTitle("门牌号");
        editSearch.setHint("请输入门牌号");
        btnInput.setText("手动输入门牌号");
        tvTip.setText("没找到对应门牌号");
        titleTb.getRightImage().setImageResource(R.drawable.icon_explanation);
        titleTb.getRightLayout().setVisibility(View.VISIBLE);
        titleTb.getRightImage().setVisibility(View.VISIBLE);
        titleTb.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSkillDialog();
            }
        });

        initRv();
        initListener();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        houseNumberAdapter = new HouseNumberAdapter(null);
        rv.setAdapter(houseNumberAdapter);
        houseNumberAdapter.setOnConfirmListener(new HouseNumberAdapter.OnConfirmListener() {
            @Override
            public void onConfirm(String r_id, String r_name, String is_fb) {
                rId = r_id;
                rName = r_name;
                isStatus = is_fb;
                // Only the duplicate check runs here. The chosen values reach releaseEntity later,
                // in success.
                repeatHomeIsPresenter.repeatHomeIs(releaseEntity.getType(),r_id);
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
                // Every change triggers a new request, clearing included. Cleared text sends an
                // empty string rather than null. For example, typing "12" fires twice, once with
                // "1" and then with "12".
                name = s.toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

                getFloorRoomPresenter.getFloorRoom(uid, name,releaseEntity.getType());
            }
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // actionId 为 SEND 或按下回车键时触发；某些输入法返回的 event 为 null，需判空
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // A null event comes from an action-only IME and is handled at once. For a
                // hardware Enter, only ACTION_UP does the work, so the key-down does not start a
                // second request. Both are still consumed by returning true.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    name = editSearch.getText().toString().trim();
                    // With empty text, the keyboard stays open and no request is sent. Only the
                    // toast appears.
                    if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        getFloorRoomPresenter.getFloorRoom(uid, name,releaseEntity.getType());
                    } else {
                        HToastUtil.showShort("请输入门牌号");
                    }

                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        uid = releaseEntity.getUid();
        getFloorRoomPresenter.getFloorRoom(uid, name,releaseEntity.getType());
    }

    @OnClick({R.id.iv_delete, R.id.btn_input})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Setting the text to "" also runs afterTextChanged. That hides ivDelete itself
                // and sends a fresh request with an empty name.
                editSearch.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_input:
                InputHouseNumberActivity.start(this,releaseEntity);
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
            fillSkillsDialog = new FillSkillsDialog(this,"4");
        }
        fillSkillsDialog.show();
    }

    @Override
    public void getCell(List<CellEntity> cellEntities) {
        // An empty result hides the list and shows llEmpty. The adapter data is replaced either
        // way, so stale rows never stay under the empty view.
        if (cellEntities.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        houseNumberAdapter.setNewData(cellEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        finish();
    }

    @Override
    public void success() {
        // The entity is posted before the FinishEvent. Subscribers to the entity receive the
        // chosen room before screens listening for FinishEvent close.
        releaseEntity.setRid(rId);
        releaseEntity.setR_type("1");
        releaseEntity.setR_name(rName);
        EventBus.getDefault().post(releaseEntity);
        FinishEvent event = new FinishEvent();
        event.setType("1");
        EventBus.getDefault().post(event);
        finish();
    }
    private RepeatDialog repeatDialog;

    @Override
    public void repeat(String code,String message) {
        showRepeatDialog(code,message);
    }
    private void showRepeatDialog(String code,String message) {
        // A new dialog is built on each repeat result. Its first argument joins the room name with
        // the returned code, for example "101" + "A" gives "101A".
        repeatDialog = new RepeatDialog(this,rName + code,isStatus,message,releaseEntity.getType());
        repeatDialog.show();
    }
}
