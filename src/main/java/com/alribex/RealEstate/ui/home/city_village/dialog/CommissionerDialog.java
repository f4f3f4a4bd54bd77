/*
 * Bottom-sheet dialog that loads and shows one user's profile for the given user_id. onCreate
 * first binds the presenter through an activity proxy, then init inflates the layout, binds views,
 * prepares the tag list and asks the presenter for the user's info. The presenter answers through
 * commissionerInfo, which stores the entity and fills the views, or through onLoadFail, which
 * shows a toast. Later clicks hand that stored entity to the confirm listener or to the complaint
 * screen, and dismissing the dialog unbinds the presenter.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.village.CommissionerInfoHandle;
import com.alribex.RealEstate.mvp.village.CommissionerInfoPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.city_village.adapter.CommissionerQuartersAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.alribex.RealEstate.ui.mine.ComplaintCommissionerActivity;
import com.alribex.RealEstate.view.MaxHeightRecyclerView;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.proxy.ActivityProxyImpl;
import com.sellano.common_sdk.proxy.IActivityMvpProxy;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

//带看专员dialog
public class CommissionerDialog extends Dialog implements CommissionerInfoHandle {

    private Context mContext;

    private View layout;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_quarters_num)
    TextView tvQuartersNum;
    @BindView(R.id.tv_no_quarters)
    TextView tvNoQuarters;
    @BindView(R.id.rv_quarters)
    MaxHeightRecyclerView rvQuarters;

    /**
     * Set only when commissionerInfo runs; until the load returns it is null.
     */
    private CommissonerInfoEntity entity;

    private CommissionerQuartersAdapter quartersAdapter;

    /**
     * Id used for the info request and copied onto the loaded entity.
     */
    private String user_id;
    /**
     * Created lazily by createActivityProxy and released in the dismiss listener.
     */
    protected IActivityMvpProxy mActivityProxyImpl;

    @InjectPresenter
    CommissionerInfoPresenter commissionerInfoPresenter;


    public CommissionerDialog(Context context, String user_id) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.user_id = user_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before init because init calls commissionerInfoPresenter, and no code in this class
        // assigns that field.
        bindPresenter();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mActivityProxyImpl != null)
                    mActivityProxyImpl.unbindPresenter();
            }
        });

        init();
    }

    /**
     * Creates or reuses the proxy, then asks it to bind and create the presenters.
     */
    protected void bindPresenter() {
        mActivityProxyImpl = createActivityProxy();
        mActivityProxyImpl.bindAndCreatePresenter();
    }

    /**
     * Returns the existing proxy if there is one, so repeated calls share a single instance.
     */
    private IActivityMvpProxy createActivityProxy() {
        if (mActivityProxyImpl == null)
            mActivityProxyImpl = new ActivityProxyImpl<>(this);
        return mActivityProxyImpl;
    }

    @Override
    public void show() {
        super.show();

        // Window gravity and animation are set after super.show(), so the sheet sits at the bottom
        // and slides with the given style.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void init() {
        // Inflating against a throwaway FrameLayout without attaching gives the root view layout
        // params, which are read right after; without a parent getLayoutParams() would return
        // null.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_commissioner, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        // Binding must happen before initRv and the request, since both use bound fields.
        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Forces the content to the full screen width, with height following the content.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);

        initRv();

        commissionerInfoPresenter.getUserInfo(user_id);
    }

    private void initRv() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvQuarters.setLayoutManager(layoutManager);
        // Starts empty; commissionerInfo supplies the data with setNewData.
        quartersAdapter = new CommissionerQuartersAdapter(null);
        rvQuarters.setAdapter(quartersAdapter);
    }

    @OnClick({R.id.iv_close, R.id.ll_call, R.id.ll_contact, R.id.tv_complaint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                //关闭
                dismiss();
                break;
            case R.id.ll_call:
                //电话联系
                onConfirmListener.onConfirm("2",entity);
                dismiss();
                break;
            case R.id.ll_contact:
                //即时通讯联系
                onConfirmListener.onConfirm("1",entity);
                dismiss();
                break;
            case R.id.tv_complaint:
                //投诉
                if(entity==null){return;}
                ComplaintCommissionerActivity.start(mContext,entity);
                dismiss();
                break;
        }
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onCancelListener) {
        this.onConfirmListener = onCancelListener;
    }

    public interface OnConfirmListener {
        /**
         * The first argument carries the contact mode code, "1" or "2", from onClick.
         */
        void onConfirm(String is_b_image, CommissonerInfoEntity entity);
    }

    @Override
    public void onLoadFail(String message) {
        HToastUtil.showShort(message);
    }

    @Override
    public void commissionerInfo(CommissonerInfoEntity entity) {
        this.entity = entity;
        // The request's user_id is written onto the entity, so the listener and the complaint
        // screen both receive it.
        entity.setUser_id(user_id);

        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + entity.getAvatar(), cvAvatar);
        tvName.setText(entity.getName());
        // Sex "1" shows the boy icon; any other value shows the girl icon.
        if (entity.getSex().equals("1")) {
            ivSex.setImageResource(R.drawable.icon_boy);
        } else {
            ivSex.setImageResource(R.drawable.icon_girl);
        }
        // Shows the fee range, for example min 50 and max 100 gives "50-100元带看费".
        tvFee.setText(entity.getMoney_min() + "-" + entity.getMoney_max() + "元带看费");
        tvAge.setText(entity.getYear() + "岁");

        String info = entity.getInfo();
        if (TextUtils.isEmpty(info)) {
            tvInfo.setText("该带看专员暂未填写个人简介哦～");
        } else {
            tvInfo.setText(info);
        }

        String str = entity.getStr();
        // Names are split on "、", so "A、B、C" gives three tags and the count text shows 3. An empty
        // string hides the list, shows the empty notice and puts "0" in the count.
        if (!TextUtils.isEmpty(str)) {
            //小区逗号隔开
            List<String> quarters = Arrays.asList(str.split("、"));
            quartersAdapter.setNewData(quarters);
            rvQuarters.setVisibility(View.VISIBLE);
            tvNoQuarters.setVisibility(View.GONE);
            tvQuartersNum.setText(String.format(mContext.getString(R.string.quarter_num, quarters.size())));
        } else {
            rvQuarters.setVisibility(View.GONE);
            tvNoQuarters.setVisibility(View.VISIBLE);
            tvQuartersNum.setText(String.format(mContext.getString(R.string.quarter_num, "0")));
        }
    }
}
