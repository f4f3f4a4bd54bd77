/*
 * Shows a fixed-width tip dialog whose message depends on a type code passed to the constructor:
 * "1", "2" and "3" each select one of three upload or agreement notices for tvInfo, and any other
 * code leaves the layout's own text. onCreate inflates, binds and sizes the layout, and the
 * confirm view only closes the dialog.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.DensityUtil;

/**
 * 认证信息提示 Dialog
 */
public class DetailTipDialog extends Dialog {
    private View layout;
    private Context context;

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Must not be null: initView switches on it, and a switch on a null String throws
     * NullPointerException.
     */
    private String type;

    public DetailTipDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_risk, new FrameLayout(context), false);
        // The bind reads only the inflated layout, so doing it before setContentView is fine.
        ButterKnife.bind(this, layout);
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Width comes from DensityUtil.dip2px for 282, a fixed size rather than the full display
        // width used by the bottom-sheet dialogs.
        params.width = DensityUtil.dip2px(context, 282);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initView();
    }

    private void initView() {
        // Two steps: the string code is first mapped to an index, -1 for unknown codes, then the
        // index picks the text; with -1 no case matches and tvInfo keeps its layout text. E.g.
        // type "2" gives t 1 and the property-certificate notice.
        int t = -1;
        switch (type) {
            case "1":   //身份证
                t = 0;
                break;
            case "2":   //房产证
                t = 1;
                break;
            case "3":   //委托书
                t = 2;
                break;
        }
        switch (t) {
            case 0:
                tvInfo.setText("身份信息已上传");
                break;
            case 1:
                tvInfo.setText("房产证/不动产证已上传");
                break;
            case 2:
                tvInfo.setText("已签署委托协议，请到店查看");
                break;
        }
    }


    /**
     * tv_confirm is the only bound click, so the switch has one case, and that case only
     * dismisses.
     */
    @OnClick(R.id.tv_confirm)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

}
