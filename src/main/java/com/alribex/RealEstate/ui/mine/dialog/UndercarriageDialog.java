/*
 * A dialog pinned to the bottom of the screen that asks for a reason. It lists preset reasons
 * chosen by type and lets the user pick one, and the last list entry becomes a free-text option by
 * showing etReason. On confirm it takes either the picked text or the typed text and refuses empty
 * input with a toast. It then passes the reason to the listener and dismisses.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.adapter.UndercarriageAdapter;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.sellano.common_sdk.utils.HToastUtil;

//下架弹窗
public class UndercarriageDialog extends Dialog {
    private Context context;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * type must be non-null because initRv calls type.equals on it; "1" selects
     * CreateDataUtils.createSecondUndercarriageEntity, and any other value selects
     * createRentUndercarriageEntity.
     */
    public UndercarriageDialog(Context context,String type) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.type = type;
    }
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    public void show() {
        super.show();
        // The gravity and animation are set on the window after super.show(), which pins the
        // dialog to the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private View layout;

    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_off_the_shelf, (ViewGroup) new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this,layout);
        //实现撑满底部
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The width is the full display width in pixels, so the dialog spans the screen, and the
        // height wraps its content.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        initRv();
    }

    @BindView(R.id.et_reason)
    EditText etReason;
    private UndercarriageAdapter undercarriageAdapter;
    /**
     * reason holds the picked preset, or "" after the last entry is chosen, and stays null until
     * an item is tapped.
     */
    private String reason;
    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        if(type.equals("1")){
            undercarriageAdapter = new UndercarriageAdapter(CreateDataUtils.createSecondUndercarriageEntity());
        }else{
            undercarriageAdapter = new UndercarriageAdapter(CreateDataUtils.createRentUndercarriageEntity());
        }
        rv.setAdapter(undercarriageAdapter);
        undercarriageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectPos is updated and the whole list redrawn, so every row is rebound with
                // the new selectPos.
                undercarriageAdapter.selectPos = position;
                undercarriageAdapter.notifyDataSetChanged();
                // With five items, tapping position 4 clears reason and the text box and shows
                // etReason, while tapping position 2 stores getItem(2) and hides the box.
                if(position==undercarriageAdapter.getData().size()-1){
                    reason = "";
                    etReason.setText("");
                    etReason.setVisibility(View.VISIBLE);
                }else{
                    reason = undercarriageAdapter.getItem(position);
                    etReason.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.btn_cancel,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()){
            //取消
            case R.id.btn_cancel:
                dismiss();
                break;
            //确定
            case R.id.btn_confirm:
                // If the last entry is selected, the typed text, trimmed, replaces reason, so a
                // reason made only of spaces counts as empty.
                if(undercarriageAdapter.selectPos ==undercarriageAdapter.getData().size()-1){
                    reason = etReason.getText().toString().trim();
                }
                // A null reason and an empty string both fail here; the toast is shown and the
                // dialog stays open for another try.
                if(TextUtils.isEmpty(reason)){
                    HToastUtil.showShort("请输入您取消的原因");
                    return;
                }
                if(onConfirmListener!=null){
                    onConfirmListener.onConfirm(reason);
                }
                dismiss();
                break;

        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    private OnConfirmListener onConfirmListener;



    public interface OnConfirmListener{
        void onConfirm(String reason);
    }

}
