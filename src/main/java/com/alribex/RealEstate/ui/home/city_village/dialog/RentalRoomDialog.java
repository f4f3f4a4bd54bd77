/*
 * Shows a dialog at the bottom of the screen for picking one rental room from the UserManager
 * config, laid out in a four-column grid. The rooms id string passed in picks the starting item.
 * Taps keep at most one item selected and store its id in rooms, or "" after a deselect. Confirm
 * needs a non-empty rooms value, which it passes to the OnConfirmListener before dismissing.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.adapter.RentalRoomAdapter;
import com.sellano.common_sdk.utils.HToastUtil;

public class RentalRoomDialog extends Dialog {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    private View layout;
    private OnConfirmListener onConfirmListener;
    private RentalRoomAdapter rentalRoomAdapter;
    /**
     * The selected room's id as a string, or "" when none is selected; it starts as the
     * constructor argument.
     */
    private String rooms;

    public RentalRoomDialog(Context context,String rooms) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.rooms = rooms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature is requested before init calls setContentView, because Android rejects such
        // requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }


    @Override
    public void show() {
        super.show();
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

        // Inflating into a detached FrameLayout gives the root view LayoutParams, so the width
        // override below has an object to change.
        layout = inflater.inflate(R.layout.dialog_rental_room, root, false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        // Must come before the loop below, which reads rentalRoomAdapter, created in initRv.
        initRv();
        // Selects only the item whose id string equals rooms. For example, "5" marks id 5. A list
        // such as "1,2", null or "" matches nothing.
        for (int i = 0; i < rentalRoomAdapter.getData().size(); i++) {
            String room = ""+rentalRoomAdapter.getItem(i).getId();
            if(room.equals(rooms)){
                rentalRoomAdapter.getItem(i).setSelect(true);
            }else {
                rentalRoomAdapter.getItem(i).setSelect(false);
            }
        }
        rentalRoomAdapter.notifyDataSetChanged();
    }

    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv.setLayoutManager(gridLayoutManager);
        rentalRoomAdapter = new RentalRoomAdapter(UserManager.getInstance().getConfigJoinRentEntity().getRooms());
        rv.setAdapter(rentalRoomAdapter);
        rentalRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the selected item clears it and empties rooms. A tap on any other item
                // clears all items and selects that one, for example id 4 gives rooms "4".
                if(rentalRoomAdapter.getItem(position).isSelect()){
                    rentalRoomAdapter.getItem(position).setSelect(false);
                    rooms="";
                }else{
                    for (int i = 0; i < rentalRoomAdapter.getData().size(); i++) {
                        rentalRoomAdapter.getItem(i).setSelect(false);
                    }
                    rentalRoomAdapter.getItem(position).setSelect(true);
                    rooms= String.valueOf(rentalRoomAdapter.getItem(position).getId());
                }
                rentalRoomAdapter.notifyDataSetChanged();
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
                // Blocks confirm until an item is selected. An empty rooms shows a toast and keeps
                // the dialog open.
                if(TextUtils.isEmpty(rooms)){
                    HToastUtil.showShort("请选择出租房间");
                    return;
                }
                onConfirmListener.onConfirm(rooms);
                dismiss();
                break;
        }
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String rooms);
    }
}
