/*
 * Screen for rating an order. It shows the person passed in through the launch intent and loads
 * comment labels into a wrapping flex grid. The user picks one label and types up to 100
 * characters. Submitting sends the order number, the chosen label id and the text to the comment
 * presenter. On success the screen closes and posts two EventBus events. Tapping the avatar opens
 * AgentActivity for the same user id.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.order.OrderCommentLabelHandle;
import com.alribex.RealEstate.mvp.order.OrderCommentLabelPresenter;
import com.alribex.RealEstate.mvp.order.OrderCommentPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.mine.order.adapter.EvaluateLabelAdapter;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.ui.mine.order.entity.ShopOrderMessage;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价
 */
public class EvaluateActivity extends BaseMvpActivity implements OrderCommentLabelHandle, SucceedStringHandle {

    private EvaluateLabelAdapter evaluateLabelAdapter;
    @InjectPresenter
    OrderCommentLabelPresenter orderCommentLabelPresenter;
    @InjectPresenter
    OrderCommentPresenter orderCommentPresenter;//评论
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rv)
    RecyclerView rvLabel;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Read from the intent in loadData and sent unchanged with the comment.
     */
    private String order_no;
    /**
     * Id of the last tapped label. It stays null until a label is tapped and is never cleared, so
     * a later tap only replaces it.
     */
    private String label;//标签
    private String content;
    private String name;
    private String user_id;
    private String avatar;

    /**
     * Nickname and avatar go under the PreConst keys that createView reads back. Order number and
     * user id go under plain string keys.
     */
    public static void start(Context context, String order_no, String author_name,String img,String user_id) {
        context.startActivity(new Intent(context, EvaluateActivity.class)
                .putExtra("order_no", order_no)
                .putExtra(PreConst.nickname, author_name)
                .putExtra(PreConst.avatar,img)
                .putExtra("user_id",user_id)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void createView() {
        initRv();
        initListener();
        name = getIntent().getStringExtra(PreConst.nickname);
        avatar = getIntent().getStringExtra(PreConst.avatar);
        user_id = getIntent().getStringExtra("user_id");
        tvName.setText(name);
        // The avatar value is appended to API_URI, so it is treated as a path under that base.
        // def_avatar is shown if loading fails.
        ImageLoader.loadImageError(this, UrlConstants.API_URI+avatar, R.drawable.def_avatar,cvUser);
        // The length filter caps input at 100 characters, which also bounds the counter set by the
        // text watcher.
        etContent.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});
    }

    private void initRv() {
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(this);
        mLayoutManager.setFlexDirection(FlexDirection.ROW);
        mLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvLabel.setLayoutManager(mLayoutManager);
        // Starts with no data; the labels are filled in later by orderCommentLabel.
        evaluateLabelAdapter = new EvaluateLabelAdapter(null);
        rvLabel.setAdapter(evaluateLabelAdapter);
        evaluateLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is redrawn after changing selectPos so that every item is rebound
                // against the new selected position. Tapping the same label again leaves it
                // selected.
                evaluateLabelAdapter.selectPos = position;
                evaluateLabelAdapter.notifyDataSetChanged();
                CommentLabelEntity labelEntity = (CommentLabelEntity) evaluateLabelAdapter.getItem(position);
                label = labelEntity.getId();
                LogUtil.e("label"+label);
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
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length, spaces included. Typing "ab c" shows 4 in
                // colorPrimary, and clearing the field shows 0 in colorTxt99.
                int len = editable.length();
                if (len == 0) {
                    tvTextNum.setTextColor(getResources().getColor(R.color.colorTxt99));
                } else {
                    tvTextNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                tvTextNum.setText(len + "");
            }
        });
    }


    @Override
    protected void loadData() {
        order_no = getIntent().getStringExtra("order_no");
        orderCommentLabelPresenter.orderCommentLabel();
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }





    @OnClick({R.id.btn_confirm,R.id.cv_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                content = etContent.getText().toString();
                // Needs a label or non-blank text. With no label and only spaces typed, the submit
                // is refused. With a label and empty text it goes ahead and sends an empty content
                // string. The check trims, but the content that is sent is not trimmed.
                if (TextUtils.isEmpty(label)&& TextUtils.isEmpty(etContent.getText().toString().trim())){
                    HToastUtil.showShort("标签和内容最少有一个");
                    return;
                }
                // The dialog is dismissed by succeedStr on success or by onLoadFail on failure.
                showRequestDialog();
                orderCommentPresenter.orderComment(order_no, label, content);
                break;
            case R.id.cv_user:
                // Opens the profile screen with only the user id; the other two arguments are
                // passed empty.
                AgentActivity.start(this,"","",user_id);
                break;
            default:
                break;
        }
    }


    @Override
    public void orderCommentLabel(List<CommentLabelEntity> labelEntityList) {
        // Replaces the adapter's data with the fetched labels.
        evaluateLabelAdapter.setNewData(labelEntityList);
    }


    @Override
    public void succeedStr(String msg) {
        HToastUtil.showShort(msg);
        dismissLoadingProgress();
        // The posts below still run after finish, since finish only schedules the activity's
        // teardown.
        finish();
        // Code 200 sets this message apart from the code-100 ShopOrderMessage that OrderActivity
        // posts on page changes. A RefreshEvent follows for the order list.
        ShopOrderMessage message = new ShopOrderMessage(200);
        EventBus.getDefault().post(message);
        EventBus.getDefault().post(new RefreshEvent());//刷新订单列表
    }
}
