/*
 * Bottom-sheet dialog that collects a name, a phone number and a choice between two options ("1"
 * or "2"), and submits them as a reservation for a given id and auser_id through an injected
 * ReservePresenter. onCreate binds the presenter through an activity proxy, inflates and binds the
 * layout, and registers a dismiss listener that unbinds the presenter again. The confirm click
 * checks the inputs locally and then calls reserve. The presenter answers through the
 * SucceedStringHandle callbacks: success shows a separate confirmation dialog and dismisses this
 * one, and failure shows the message as a toast.
 */
package com.alribex.RealEstate.ui.home.new_house.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.housing.ReservePresenter;
import com.alribex.RealEstate.ui.mine.dialog.SubmitSuccessDialog;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.KeyBoard;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.proxy.ActivityProxyImpl;
import com.sellano.common_sdk.proxy.IActivityMvpProxy;
import com.sellano.common_sdk.utils.HToastUtil;

public class WantSeeHouseDialog extends Dialog implements SucceedStringHandle{
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_select_sir)
    ImageView ivSelectSir;
    @BindView(R.id.iv_select_madam)
    ImageView ivSelectMadam;

    private View layout;
    private Context context;
    /**
     * Created in bindPresenter and unbound in the dismiss listener, so the presenter it injects
     * lives only while the dialog is open.
     */
    protected IActivityMvpProxy mActivityProxyImpl;
    private OnConfirmListener onConfirmListener;
    SubmitSuccessDialog submitSuccessDialog;
    @InjectPresenter
    ReservePresenter reservePresenter;

    /**
     * Option code sent to reserve; it starts at "1", so submitting without tapping either row
     * sends "1".
     */
    String sex = "1";
    String id;
    String auser_id;
    String name;
    String phone;
    /**
     * id and auser_id are stored as given and passed unchanged to reserve; no view work happens
     * here because the layout is only inflated in onCreate.
     */
    public WantSeeHouseDialog(Context context, String id, String auser_id) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.id = id;
        this.auser_id = auser_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding runs before init, so reservePresenter is set before any click can reach onClick.
        bindPresenter();
        // Because this listener releases the presenter, the dismiss() in succeedStr also triggers
        // the unbind.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mActivityProxyImpl != null) {
                    mActivityProxyImpl.unbindPresenter();
                }
            }
        });
        init();
    }

    protected void bindPresenter() {
        mActivityProxyImpl = createActivityProxy();
        mActivityProxyImpl.bindAndCreatePresenter();
    }

    /**
     * Reuses an existing proxy, so a repeated bindPresenter keeps the same proxy instance even
     * though bindAndCreatePresenter runs again.
     */
    private IActivityMvpProxy createActivityProxy() {
        if (mActivityProxyImpl == null) {
            mActivityProxyImpl = new ActivityProxyImpl(this);
        }
        return mActivityProxyImpl;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void init() {
        // Inflating against a throwaway FrameLayout parent with attachToRoot false gives the root
        // view layout params from the XML; with a null parent getLayoutParams() below would return
        // null.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_i_want_see_house, new FrameLayout(context),false);
        setCancelable(true);
        setContentView(layout);
        // Binds the annotated fields and click handlers against the inflated layout; etName is
        // used right after, so this must come before the filter setup.
        ButterKnife.bind(this,layout);

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Width becomes the full screen width in pixels (for example 1080 on a 1080-pixel-wide
        // display), while height wraps the content.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);

        etName.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});//禁止输入空格，限制字数

    }

    @Override
    public void show() {
        // Gravity and animation are set after super.show(), once the window is displayed, to
        // anchor the dialog at the bottom.
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @OnClick({R.id.ll_sir,R.id.ll_madam,R.id.btn_confirm})
    public void onClick(View v){
        // ll_sir and ll_madam toggle sex between "1" and "2" and swap the two indicator images so
        // that exactly one shows as selected.
        switch (v.getId()){
            case R.id.ll_sir:
                sex ="1";
                ivSelectSir.setImageResource(R.drawable.pay_select);
                ivSelectMadam.setImageResource(R.drawable.pay_unselect);
                break;
            case R.id.ll_madam:
                sex ="2";
                ivSelectSir.setImageResource(R.drawable.pay_unselect);
                ivSelectMadam.setImageResource(R.drawable.pay_select);
                break;

            case R.id.btn_confirm:
                // The name is not trimmed because its filter already blocks spaces; the phone is
                // trimmed, so a phone made only of spaces counts as empty.
                name = etName.getText().toString();
                phone = etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    HToastUtil.showShort("请输入您的电话");
                    return;
                }
                // Checks run in order: empty name, empty phone, then phone format; the first
                // failure shows a toast and returns without sending a request.
                if(!CheckPhoneNumberUtil.isPhoneNum(phone)){
                    HToastUtil.showShort("请输入有效的11位电话号码");
                    return;
                }

                //点击过快
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The outcome comes back through succeedStr or onLoadFail, and this dialog stays
                // open until succeedStr runs.
                reservePresenter.reserve(id,name,sex,phone,"0",auser_id);
                break;
        }
    }


    @Override
    public void succeedStr(String str) {
        // Casts context to Activity, so this path needs the dialog to be built with an Activity
        // context.
        KeyBoard.hideKeyborad((Activity) context);
        // The success dialog is created once and reused on later successes, and it is shown before
        // this dialog dismisses itself.
        showSuccessDialog();
        dismiss();
    }

    @Override
    public void onLoadFail(String data) {
        // The server message is shown as-is and the form stays open for another attempt.
        HToastUtil.showShort(data);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm(String name,String phone);
    }

    private void showSuccessDialog(){
        if (submitSuccessDialog==null) {
            submitSuccessDialog = new SubmitSuccessDialog(context);
        }
        submitSuccessDialog.show();
    }

}
