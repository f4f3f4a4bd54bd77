/*
 * Shows a dialog at the bottom of the screen that edits a rent price and one deposit option. The
 * price and deposit id strings passed to the constructor fill the input and pick the starting
 * chip. Tapping a chip keeps at most one chip selected and stores its id in deposit. Confirm
 * checks that the price parses as a number no lower than 1 and that a deposit is chosen. It then
 * hides the keyboard, passes both strings to the OnConfirmListener and dismisses. Any failed check
 * shows a toast and leaves the dialog open.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.adapter.DepositAdapter;
import com.alribex.RealEstate.utils.KeyBoard;
import com.sellano.common_sdk.utils.HToastUtil;

public class RentPriceDialog extends Dialog {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    private Context mContext;
    private View layout;
    private OnConfirmListener onConfirmListener;
    /**
     * Holds the starting text for the input; on confirm it is replaced by whatever the user typed.
     */
    private String price;
    private DepositAdapter expectAdapter;
    /**
     * The selected option's id as a string, or "" once the user deselects the chip; confirm
     * refuses an empty value.
     */
    private String deposit;

    public RentPriceDialog(Context context,String price,String deposit) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.price = price;
        this.deposit = deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before init calls setContentView, because Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }


    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after super.show(), when the window is showing, so the
        // dialog slides in from the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FrameLayout root = new FrameLayout(mContext);

        // Inflating against a throwaway FrameLayout without attaching gives the root view real
        // LayoutParams, so getLayoutParams below is not null.
        layout = inflater.inflate(R.layout.dialog_rent_price, root, false);
        setCancelable(true);
        setContentView(layout);
        // Binding must follow setContentView, because the fields are looked up inside the inflated
        // layout.
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Makes the dialog span the full screen width while its height follows its content.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);

        // initRv must run first, because the selection loop below reads expectAdapter, which is
        // created there.
        initRv();
        etPrice.setText(price);
        // Selects only the option whose id, as a string, equals the deposit passed in. For example,
        // "2" marks the item with id 2. Null or "" matches nothing.
        for (int i = 0; i < expectAdapter.getData().size(); i++) {
            String deposit = "" + expectAdapter.getItem(i).getId();
            if (deposit.equals(this.deposit)) {
                expectAdapter.getItem(i).setSelect(true);
            } else {
                expectAdapter.getItem(i).setSelect(false);
            }
        }
        expectAdapter.notifyDataSetChanged();
    }

    private void initRv() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴的起点对齐。
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvType.setLayoutManager(flexboxLayoutManager);

        // The deposit options come from the UserManager config; their select flags are the state
        // the adapter draws.
        expectAdapter = new DepositAdapter(UserManager.getInstance().getConfigWholeRentEntity().getDeposit());
        rvType.setAdapter(expectAdapter);
        expectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected chip clears it and empties deposit. Any other tap clears
                // every chip and then selects the tapped one, for example id 3 gives deposit "3".
                if(expectAdapter.getItem(position).isSelect()){
                    expectAdapter.getItem(position).setSelect(false);
                    deposit="";
                }else{
                    for (int i = 0; i < expectAdapter.getData().size(); i++) {
                        expectAdapter.getItem(i).setSelect(false);
                    }
                    expectAdapter.getItem(position).setSelect(true);
                    deposit= String.valueOf(expectAdapter.getItem(position).getId());
                }
                expectAdapter.notifyDataSetChanged();
                initState();
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The raw typed text is what gets passed to the listener, not the parsed number.
                price = etPrice.getText().toString();
                if(TextUtils.isEmpty(price)){
                    HToastUtil.showShort("请输入租金");
                    return;
                }
                double value;
                try {
                    // Text such as "abc" or "." throws here and gets the same toast as empty
                    // input.
                    value = Double.parseDouble(price);
                } catch (NumberFormatException e) {
                    HToastUtil.showShort("请输入租金");
                    return;
                }
                // Rejects anything below 1, for example "0" or "0.5", while "1" passes.
                if(value<1){
                    HToastUtil.showShort("租金不能小于0元");
                    return;
                }

                if(TextUtils.isEmpty(deposit)){
                    HToastUtil.showShort("请选择押付方式");
                    return;
                }
                KeyBoard.hideKeyborad((Activity) mContext);
                // Runs only after every check above has passed, so the listener always receives a
                // non-empty price and deposit.
                onConfirmListener.onConfirm(price,deposit);
                dismiss();
                break;
        }
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String price,String deposit);
    }

    private void initState() {

    }
}
