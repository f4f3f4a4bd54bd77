/*
 * Shows a cancellable notice with one confirm button. Its body is the release_sell_tip string
 * formatted with the data passed to the constructor, inside the dialog_release_second_success
 * layout. The type argument decides once, at first creation, whether the extra tip line is
 * visible. The confirm button only closes the dialog and returns no result.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.annotation.SuppressLint;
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

public class ReleaseSecondDialog extends Dialog {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context context;
    private View layout;
    private String type;
    private String data;

    /**
     * type must not be null, because initData calls equals on it. data fills the message's format
     * argument.
     */
    public ReleaseSecondDialog(Context context , String type,String data) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.type=type;
        this.data=data;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题栏
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_release_second_success, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Width is fixed at 290 dp in pixels, and the height wraps the content.
        layoutParams.width = DensityUtil.dip2px(context, 290);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        initData();
    }


    private void initData() {
        // Only type "2" shows tvTip. Any other value, such as "1", hides it with GONE so the
        // layout closes up the gap.
        if(type.equals("2")){
            tvTip.setVisibility(View.VISIBLE);
        }else {
            tvTip.setVisibility(View.GONE);
        }
        // getString with an argument formats data into the sell message's placeholder.
        tvContent.setText(context.getString(R.string.release_sell_tip,data));
    }

    @OnClick({ R.id.btn_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
        }
    }

}
