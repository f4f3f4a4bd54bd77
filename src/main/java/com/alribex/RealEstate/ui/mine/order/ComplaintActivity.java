/*
 * Screen for filing a complaint about a salesman tied to an order. start passes user_id and
 * order_id as extras. loadData sets up the complaint-type grid and the character counter, reads
 * the extras and asks SalesManHomePresenter for the salesman's profile, which comes back through
 * salesManHome. The selected types are kept joined in the type field. The confirm button checks
 * type and the trimmed text before sending both with the ids to ComplaintSalesmanPresenter.
 * succeed closes the screen and onLoadFail shows the error.
 */
package com.alribex.RealEstate.ui.mine.order;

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
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomeHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomePresenter;
import com.alribex.RealEstate.mvp.user.ComplaintSalesmanPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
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

public class ComplaintActivity extends BaseMvpActivity implements SucceedHandle, SalesManHomeHandle {

    @InjectPresenter
    ComplaintSalesmanPresenter complaintPresenter;
    @InjectPresenter
    SalesManHomePresenter salesManHomePresenter;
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
    /**
     * Both are null until loadData copies them from the intent extras written by start.
     */
    private String user_id;
    private String order_id;
    ComplainAdapter complainAdapter;
    /**
     * type holds the comma-joined names of the selected types and stays null until the first grid
     * tap. content is read from etContent only at confirm time.
     */
    String content, type;

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void createView() {
        transparentLightStatusBarKeyBoard();

    }

    private void initRv() {
        // Three columns. The type list comes from CreateDataUtils, and each cell toggles its own
        // select flag.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(layoutManager);
        complainAdapter = new ComplainAdapter(CreateDataUtils.createComlaintType());
        rv.setAdapter(complainAdapter);
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (complainAdapter.getItem(position).isSelect()) {
                    complainAdapter.getItem(position).setSelect(false);
                } else {
                    complainAdapter.getItem(position).setSelect(true);
                }
                complainAdapter.notifyDataSetChanged();

                // 拼接所有已选投诉类型，以逗号分隔
                List<FeedbackItemEntity> data = complainAdapter.getData();
                // Rebuilds type from scratch after every tap by scanning all items in order, so
                // deselecting is handled too. With A and C selected the builder holds "A,C," and
                // the substring cuts the trailing comma to give "A,C". With none selected, type
                // becomes empty.
                StringBuilder sb = new StringBuilder();
                for (FeedbackItemEntity datum : data) {
                    if (datum.isSelect()) {
                        sb.append(datum.getName() + ",");
                    }
                }

                String s = sb.toString();
                if (TextUtils.isEmpty(s)) {
                    type = "";
                } else {
                    type = s.substring(0, s.length() - 1);
                    LogUtil.e("type" + type);

                }


            }
        });
    }

    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character, spaces included, although the submitted content is
                // trimmed.
                int count = editable.length();
                tvTextNum.setText(count + "");
            }
        });
    }

    @Override
    protected void loadData() {
        initRv();
        initListener();
        user_id = getIntent().getStringExtra("user_id");
        order_id = getIntent().getStringExtra("order_id");
        // The profile arrives later through salesManHome, which fills the header views.
        salesManHomePresenter.salesmanHomepage(user_id);


    }


    public static void start(Context context, String user_id,
                             String order_id) {
        context.startActivity(new Intent(context, ComplaintActivity.class)
                .putExtra("user_id", user_id)
                .putExtra("order_id", order_id));
    }

    @Override
    public void onLoadFail(String desc) {
        dismissLoadingProgress();
        HToastUtil.showShort(desc);
    }

    @OnClick({R.id.btn_confirm, R.id.sl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // A tap that ButtonUtils judges a fast double click is ignored before any
                // validation.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                content = etContent.getText().toString().trim();
                // Type is checked before content, so with neither filled the user sees only the
                // type prompt. A null type counts as empty.
                if (TextUtils.isEmpty(type)) {
                    HToastUtil.showShort("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    HToastUtil.showShort("请补充投诉原因");
                    return;
                }
                // The loading dialog opened here is closed by dismissLoadingProgress in either
                // succeed or onLoadFail.
                showRequestDialog();
                complaintPresenter.complaint(user_id + "", type, content, order_id);

                break;
            case R.id.sl:
                // Tapping sl opens AgentActivity for the same user_id, passing two empty strings
                // first.
                AgentActivity.start(this, "","",user_id);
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
    public void salesManHome(SalesManHomeEntity entity) {
        // The avatar path is appended to UrlConstants.API_URI, and def_avatar is shown if loading
        // fails.
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAvatar(), R.drawable.def_avatar, cvAvatar);
        tvName.setText(entity.getNickname());
        // Joins see_home and create_time into one info line, with create_time shown as a count of
        // days.
        tvInfo.setText("带看" + entity.getSee_home() + "次" + "  |  " +
                "入驻平台" + entity.getCreate_time() + "天");
    }
}
