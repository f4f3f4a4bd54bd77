/*
 * Lets the user file a complaint about one agent whose info arrives in the intent; loadData shows
 * the agent's avatar, name and fee range. A three-column grid offers complaint reasons that toggle
 * on tap, and each toggle rebuilds type as the comma-joined names of the ticked reasons. A text
 * box shows a live character count. The confirm button requires a non-empty type and trimmed text,
 * then sends the agent's user id, type and text to the presenter. succeed closes the screen, while
 * onLoadFail only shows the error.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.village.ComplaintCommissionerPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.alribex.RealEstate.ui.mine.adapter.ComplainAdapter;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 投诉经纪人
 */
public class ComplaintCommissionerActivity extends BaseMvpActivity implements SucceedHandle {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @InjectPresenter
    ComplaintCommissionerPresenter complaintPresenter;

    ComplainAdapter complainAdapter;

    /**
     * Comma-joined names of the ticked reasons; it is null before the first tap and empty once
     * nothing is ticked, and the confirm check rejects both.
     */
    String type;

    String content;
    private CommissonerInfoEntity entity;

    /**
     * loadData reads the entity back with getSerializableExtra under the same key.
     */
    public static void start(Context context,CommissonerInfoEntity entity) {
        Intent intent = new Intent(context, ComplaintCommissionerActivity.class);
        intent.putExtra(PreConst.data,entity);
        context.startActivity(intent);
    }
    @Override
    protected void createView() {
        transparentLightStatusBarKeyBoard();
    }

    private void initRv() {
        // Reasons come from CreateDataUtils and are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(manager);
        complainAdapter = new ComplainAdapter(CreateDataUtils.createComlaintCommissioner());
        rv.setAdapter(complainAdapter);
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped reason and redraws, then rebuilds type from all ticked reasons
                // in list order and drops the trailing comma; ticking reasons named A and C gives
                // "A,C,", which becomes "A,C".
                if (complainAdapter.getItem(position).isSelect()) {
                    complainAdapter.getItem(position).setSelect(false);
                } else {
                    complainAdapter.getItem(position).setSelect(true);
                }

                complainAdapter.notifyDataSetChanged();

                List<FeedbackItemEntity> data = complainAdapter.getData();

                StringBuilder ids = new StringBuilder();

                for (FeedbackItemEntity feedbackItemEntity : data) {
                    if (feedbackItemEntity.isSelect()) {
                        ids.append(feedbackItemEntity.getName() + ",");
                    }
                }

                String result = ids.toString();

                if (TextUtils.isEmpty(result)) {
                    type = "";
                } else {

                    type = result.substring(0, result.length() - 1);
                    LogUtil.e("type" + type);
                }
            }
        });
    }

    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter with the current length after every edit, so it always
                // matches the text.
                int length = s.length();

                tvTextNum.setText("" + length);
            }
        });
    }

    @Override
    protected void loadData() {
        // The grid and text listener are set up first; the intent must carry the entity, because
        // its fields are read right after.
        initRv();
        initListener();
        entity = (CommissonerInfoEntity) getIntent().getSerializableExtra(PreConst.data);
        // The avatar path is appended to the API base address, and def_avatar is shown if loading
        // fails.
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAvatar(),R.drawable.def_avatar, cvAvatar);
        tvName.setText(entity.getName());
        // The fee line is built from min and max joined by a dash and followed by the fee label,
        // so 50 and 100 give "50-100" before the label.
        tvInfo.setText(entity.getMoney_min()+"-"+entity.getMoney_max()+"元带看费");
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Fast repeated taps are dropped before any checks run.
                if (ButtonUtils.isFastDoubleClick()){
                    return;
                }

                content = etContent.getText().toString().trim();
                // The reason is checked before the text; each failed check shows its own toast and
                // stops the submit.
                if (TextUtils.isEmpty(type)){
                    HToastUtil.showShort("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(content)){
                    HToastUtil.showShort("请补充投诉原因");
                    return;
                }
                // The request dialog stays until succeed or onLoadFail dismisses it.
                showRequestDialog();

                complaintPresenter.complaint(entity.getUser_id(),type,content);
                break;
        }
    }

    @Override
    public void succeed() {
        dismissLoadingProgress();
        HToastUtil.showShort("提交成功");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_commissioner;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }
}
