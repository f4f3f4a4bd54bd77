/*
 * Shows a fixed-width dialog that can't be cancelled, with a title chosen by type, and reports
 * which of its two controls was pressed. The constructor only stores type. onCreate inflates the
 * layout, binds the views with Butter Knife and then sets the title. The confirm button and the
 * close icon share one handler. It dismisses the dialog first and then calls the listener, if one
 * was set.
 */
package com.alribex.RealEstate.ui.home.sell_rent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.DensityUtil;

/**
 * 一键委托弹窗：离开发布页时询问是否由顾问上门代为登记，type "1" 卖房，"2" 出租
 */
public class OneClickDialog extends Dialog {
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private String type;
    private DialogClick dialogClick;

    public OneClickDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_one_click);
        ButterKnife.bind(this);
        // Back presses and outside taps do nothing, so the dialog's own confirm button and close
        // icon are the only ways to close it.
        setCancelable(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 290 dp is converted to pixels for the device density; the window height keeps its
        // existing value.
        params.width = DensityUtil.dip2px(getContext(), 290);
        getWindow().setAttributes(params);
        // Any type other than "1", null included, gets the rent title.
        if ("1".equals(type)) {
            tvTitle.setText(R.string.one_click_sell);
        } else {
            tvTitle.setText(R.string.one_click_rent);
        }
    }

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void onClickView(View view) {
        dismiss();
        // With no listener set, the dialog still closes and the click is simply dropped.
        if (dialogClick == null) {
            return;
        }
        if (view.getId() == R.id.btn_confirm) {
            dialogClick.doConfirm();
        } else {
            dialogClick.doClose();
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface DialogClick {
        void doConfirm();

        void doClose();
    }
}
