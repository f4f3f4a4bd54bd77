/*
 * Collects a complaint from a three-column grid of complaint types, which the user can toggle, and
 * a free-text reason capped at 500 characters with a live character count. Each tap on a type
 * rebuilds the comma-joined string of all selected names into type. The confirm button checks that
 * type and the trimmed reason are both non-empty, then shows a progress dialog and hands them to
 * the complaint presenter. The presenter answers through succeed, which closes the screen and
 * posts a FinishEvent, or through onLoadFail, which dismisses the dialog and shows the message.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.user.ComplaintSalesmanPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.adapter.ComplainAdapter;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComplaintNextActivity extends BaseMvpActivity implements SucceedHandle {


    @InjectPresenter
    ComplaintSalesmanPresenter complaintPresenter;
    ComplainAdapter complainAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    /**
     * Trimmed text of the reason box, read only when confirm is pressed.
     */
    String content;
    /**
     * Comma-joined names of the selected complaint types, for example "A,B". It is the empty
     * string when nothing is selected and null before the first tap, and the confirm check rejects
     * both.
     */
    String type;

    public static void start(Context context) {
        Intent intent = new Intent(context, ComplaintNextActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the confirm click handler to this instance.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_next;
    }

    @Override
    protected void createView() {
        transparentLightStatusBarKeyBoard();
        initRv();
        initListener();
    }

    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        // The select flags on these items are the only record of which types the confirm step
        // sends.
        complainAdapter = new ComplainAdapter(CreateDataUtils.createComlaintType());
        rv.setAdapter(complainAdapter);
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles only the tapped item, so the choice is multi-select and the other items
                // keep their state.
                if (complainAdapter.getItem(position).isSelect()) {
                    complainAdapter.getItem(position).setSelect(false);
                } else {
                    complainAdapter.getItem(position).setSelect(true);
                }
                // Redraws every cell so that the toggled item's look matches its flag.
                complainAdapter.notifyDataSetChanged();
                List<FeedbackItemEntity> data = complainAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                // Rebuilds the string from scratch on each tap, in adapter order, so type never
                // keeps a stale name. For example, with items A and C selected the builder holds
                // "A,C," before trimming.
                for (FeedbackItemEntity feedbackItemEntity : data) {
                    if (feedbackItemEntity.isSelect()) {
                        stringBuilder.append(feedbackItemEntity.getName() + ",");
                    }
                }
                String string = stringBuilder.toString();
                // When nothing is selected the builder stays empty, and type is reset to empty so
                // that confirm rejects it.
                if (TextUtils.isEmpty(string)) {
                    type = "";
                    return;
                }
                // Drops the trailing comma, so "A,C," becomes "A,C".
                type = string.substring(0, string.length() - 1);
                LogUtil.e("type" + type);
            }
        });
    }

    private void initListener() {
        // The length filter caps input at 500 characters, so the counter below never shows more
        // than 500.
        etContent.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(500)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the count after every edit, including pasted or deleted text.
                int length = s.length();
                tvTextNum.setText(length + "");
            }
        });
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    protected void loadData() {

    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Ignores rapid repeat taps, so only one request goes out per burst of clicks.
                if (ButtonUtils.isFastDoubleClick()) return;
                content = etContent.getText().toString().trim();
                // The type is checked before the reason, so when both are empty only the type
                // prompt appears.
                if (TextUtils.isEmpty(type)) {
                    HToastUtil.showShort("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    HToastUtil.showShort("请补充投诉原因");
                    return;
                }
                showRequestDialog();
                // Only the type string and the reason are filled in; the first and last arguments
                // are passed empty.
                complaintPresenter.complaint("", type, content, "");

                break;
        }
    }

    @Override
    public void succeed() {
        // Hides the request dialog first, then shows the confirmation, closes this screen and
        // broadcasts a FinishEvent to subscribers.
        dismissLoadingProgress();
        HToastUtil.showShort("提交成功");
        finish();
        EventBus.getDefault().post(new FinishEvent());
    }
}
