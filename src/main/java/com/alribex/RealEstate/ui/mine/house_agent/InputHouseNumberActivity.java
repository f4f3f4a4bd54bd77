/*
 * Collects a building, unit and door number for a listing entry and hands the result back through
 * EventBus. start() puts a ReleaseEntity in the intent, and loadData reads it back and locks the
 * building or unit field when the entity already marks that value with type "1". The "no unit" and
 * "no door number" toggles fill their field with placeholder text. Confirm checks all three
 * fields, writes the typed values into the same entity, posts a FinishEvent, finishes the activity
 * and then posts the updated entity. The title bar and tip icons open explanation dialogs.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.HouseNumberTipDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.view.TitleBarView;
import com.sellano.common_sdk.utils.HToastUtil;

import org.greenrobot.eventbus.EventBus;

public class InputHouseNumberActivity extends BaseMvpActivity {
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.et_building)
    EditText etBuilding;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.iv_no_unit)
    ImageView ivNoUnit;
    @BindView(R.id.tv_no_unit)
    TextView tvNoUnit;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.iv_no_house_number)
    ImageView ivNoHouseNumber;
    @BindView(R.id.tv_no_house_number)
    TextView tvNoHouseNumber;
    @BindView(R.id.iv_unit_tip)
    ImageView ivUnitTip;
    @BindView(R.id.ll_no_unit)
    LinearLayout llNoUnit;
    @BindView(R.id.iv_house_number_tip)
    ImageView ivHouseNumberTip;
    @BindView(R.id.ll_no_house_number)
    LinearLayout llNoHouseNumber;
    /**
     * Type "2" means the value was typed here and is written to the entity on confirm, while "1"
     * means the entity already supplied it. r_type is only ever "2", so the door number is written
     * on every confirm.
     */
    private String b_type = "2", r_type = "2", u_type = "2";
    private String build, unit, number;
    private ReleaseEntity releaseEntity;

    /**
     * The entity travels as a Parcelable extra, and loadData reads it back under the same
     * PreConst.data key.
     */
    public static void start(Context context, ReleaseEntity entity) {
        context.startActivity(new Intent(context, InputHouseNumberActivity.class)
                .putExtra(PreConst.data, entity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_house_address;

    }

    @Override
    protected void createView() {
        // The right title-bar icon is made visible and clickable here, and a tap on it opens the
        // skills dialog.
        titleTb.getRightImage().setImageResource(R.drawable.icon_explanation);
        titleTb.getRightLayout().setVisibility(View.VISIBLE);
        titleTb.getRightImage().setVisibility(View.VISIBLE);
        titleTb.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSkillDialog();
            }
        });
        // Both toggles start unselected, which matches noUnit and noHouseNumber starting as false.
        tvNoHouseNumber.setSelected(false);
        tvNoUnit.setSelected(false);
        ivNoHouseNumber.setSelected(false);
        ivNoUnit.setSelected(false);
    }

    @Override
    protected void loadData() {
        // Relies on start() having supplied the entity, since the lines below dereference it with
        // no null check.
        releaseEntity = getIntent().getParcelableExtra(PreConst.data);
        // Example: an entity with B_type "1" and B_name "3" shows "3" in a non-focusable building
        // field. b_type becomes "1", so confirm leaves the entity's building fields as they are.
        if ("1".equals(releaseEntity.getB_type())) {
            etBuilding.setFocusable(false);
            etBuilding.setText(releaseEntity.getB_name());
            b_type = "1";
        }
        // A preset unit also hides the "no unit" toggle, since its placeholder text would
        // overwrite the supplied name.
        if ("1".equals(releaseEntity.getU_type())) {
            etUnit.setFocusable(false);
            etUnit.setText(releaseEntity.getU_name());
            ivNoUnit.setVisibility(View.GONE);
            llNoUnit.setVisibility(View.GONE);
            u_type = "1";
        }
    }

    /**
     * The skills dialog is created lazily and reused, whereas tipDialog is rebuilt on each tap.
     */
    FillSkillsDialog fillSkillsDialog;
    HouseNumberTipDialog tipDialog;
    /**
     * Each tap on the matching toggle row flips one of these.
     */
    boolean noUnit, noHouseNumber;

    @OnClick({R.id.btn_confirm, R.id.ll_no_house_number, R.id.ll_no_unit, R.id.iv_house_number_tip, R.id.iv_unit_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                build = etBuilding.getText().toString();
                unit = etUnit.getText().toString();
                number = etHouseNumber.getText().toString();
                // Checks run in building, unit, door-number order and stop at the first empty
                // field with a toast. A field holding toggle placeholder text counts as filled.
                if (TextUtils.isEmpty(build)) {
                    HToastUtil.showShort("请输入楼栋");
                    return;
                }
                if (TextUtils.isEmpty(unit)) {
                    HToastUtil.showShort("请输入单元号");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    HToastUtil.showShort("请输入门牌号");
                    return;
                }
                if (b_type.equals("2")) {
                    releaseEntity.setB_name(build);
                    releaseEntity.setB_type("2");
                    // For a hand-entered value, the typed text serves as both the name and the id.
                    releaseEntity.setBid(build);
                }
                if (u_type.equals("2")) {
                    releaseEntity.setU_name(unit);
                    releaseEntity.setU_type("2");
                    releaseEntity.setUid(unit);
                }
                if (r_type.equals("2")) {
                    releaseEntity.setR_name(number);
                    releaseEntity.setR_type("2");
                    releaseEntity.setRid(number);
                }
                // The type "1" event goes out before finish(). finish only schedules the activity
                // to close, so the entity post below still runs in this same call.
                FinishEvent event = new FinishEvent();
                event.setType("1");
                EventBus.getDefault().post(event);
                finish();

                EventBus.getDefault().post(releaseEntity);
                break;
            case R.id.ll_no_unit:
                // Each tap flips the state. Turning it off clears the field and lets the user type
                // again.
                noUnit = !noUnit;
                tvNoUnit.setSelected(noUnit);
                ivNoUnit.setSelected(noUnit);
                if (noUnit) {//无单元号
                    // The placeholder text makes the unit pass the emptiness check on confirm, and
                    // it is what gets stored as the unit.
                    etUnit.setText("无单元号");
                    etUnit.setEnabled(false);
                } else {
                    etUnit.setText("");
                    etUnit.setEnabled(true);
                }
                break;
            case R.id.ll_no_house_number:
                noHouseNumber = !noHouseNumber;
                tvNoHouseNumber.setSelected(noHouseNumber);
                ivNoHouseNumber.setSelected(noHouseNumber);
                if (noHouseNumber) {//无门牌号
                    etHouseNumber.setText("无门牌号");
                    etHouseNumber.setEnabled(false);
                } else {
                    etHouseNumber.setText("");
                    etHouseNumber.setEnabled(true);
                }
                break;
            case R.id.iv_unit_tip:
                // The tip dialog receives "1" from the unit icon and "2" from the door-number
                // icon.
                showTipDialog("1");
                break;
            case R.id.iv_house_number_tip:
                showTipDialog("2");
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handler from the
        // activity's current view hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadFail(String msg) {
        // Hides the loading indicator before showing the error message as a toast.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            fillSkillsDialog = new FillSkillsDialog(this, "5");
        }
        fillSkillsDialog.show();
    }

    private void showTipDialog(String type) {
        tipDialog = new HouseNumberTipDialog(this, type);
        tipDialog.show();
    }
}
