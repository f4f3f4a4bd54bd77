/*
 * Shows a small dialog with a message and an optional link to a house's detail page. The
 * constructor only stores its inputs, and onCreate inflates, sizes and binds the layout. A click
 * either just dismisses, or dismisses and then opens the second-hand or rental detail screen for
 * the given data.
 */
package com.alribex.RealEstate.ui.home.sell_rent.dialog;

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
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.utils.DensityUtil;

public class RepeatDialog extends Dialog {

    private Context context;
    private String content;
    private View layout;
    private String is;
    private String data;
    private String type;

    /**
     * content fills the title, is equal to "2" reveals the link view, data is passed to the detail
     * screen and type picks which screen opens. is must not be null, because initView calls equals
     * on it, and type must not be null once the link is clicked.
     */
    public RepeatDialog(Context context, String content, String is,String data,String type) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.content = content;
        this.is = is;
        this.data = data;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        // Inflating against a throwaway FrameLayout with attach set to false gives the root layout
        // params that can be adjusted below, without adding it to any parent.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_repeat, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // A fixed width of 282 dp is converted to pixels for this screen, while the height follows
        // the content.
        params.width = DensityUtil.dip2px(context, 282.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initView();
    }

    private void initView() {
        tvTitle.setText(content);
        if(is.equals("2")){
            tvSee.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see)
    TextView tvSee;

    @OnClick({R.id.tv_confirm, R.id.tv_see})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
            case R.id.tv_see:
                dismiss();
                // A type of "1" opens the second-hand detail screen, and any other value opens the
                // rental one.
                if(type.equals("1")){
                    SecondHandHouseDetailActivity.start(context,data);
                }else{
                    RentHouseDetailActivity.start(context,data);
                }
                break;
            default:
                break;
        }
    }
}
