/*
 * Shows a dialog at the bottom of the screen for picking any number of rent-seeking types. The
 * comma-separated id string passed in, such as "2,5", marks the matching options from the
 * UserManager config at startup. Every tap toggles one option and rebuilds room_style from all
 * selected ids in list order. Confirm refuses an empty selection; otherwise it passes room_style
 * to the FilterListener and dismisses.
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
import com.alribex.RealEstate.ui.home.city_village.adapter.RentSeekingTypeAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

public class RentSeekingTypeDialog extends Dialog {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    private View layout;
    private FilterListener filterListener;
    /**
     * Comma-separated ids of the selected options, with no trailing comma, or "" when nothing is
     * selected.
     */
    private String room_style;
    private List<OptionsItemEntity> list;
    private RentSeekingTypeAdapter rentSeekingTypeAdapter;

    public RentSeekingTypeDialog(Context context, String room_style) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.room_style = room_style;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to precede setContentView inside init, because Android does not
        // allow feature requests after content is added.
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

        // Uses the same layout as RentalRoomDialog, which is why the title is set in code below.
        layout = inflater.inflate(R.layout.dialog_rental_room, root, false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);

        // The list must be loaded before initRv, which reads it to mark and display the options.
        list = UserManager.getInstance().getConfigRentSeekingEntity().getRoom_style();
        tvTitle.setText("求租类型");
        initRv();
    }

    private void initRv() {
        // Clears every flag first, so selections left on these config entities from an earlier use
        // do not carry over.
        for (OptionsItemEntity optionsItemEntity : list) {
            optionsItemEntity.setSelect(false);
        }
        if(!TextUtils.isEmpty(room_style)){
            // For example, "2,5" splits into "2" and "5". Each piece is compared with the string
            // form of each option's id.
            List<String> roomList = Arrays.asList(room_style.split(","));
            for (int i = 0; i < roomList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    OptionsItemEntity optionsItemEntity = list.get(j);
                    String room = String.valueOf(optionsItemEntity.getId());
                    if(roomList.get(i).equals(room)){
                        optionsItemEntity.setSelect(true);
                        // Setting j to the list size ends the inner loop after the first match, so
                        // each id marks at most one option.
                        j=list.size();
                    }
                }
            }
        }
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴的起点对齐。
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(flexboxLayoutManager);

        rentSeekingTypeAdapter = new RentSeekingTypeAdapter(list);
        rv.setAdapter(rentSeekingTypeAdapter);
        rentSeekingTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the single-choice dialogs, a tap flips only the tapped option and leaves
                // the others as they are.
                if (rentSeekingTypeAdapter.getItem(position).isSelect()) {
                    rentSeekingTypeAdapter.getItem(position).setSelect(false);
                } else {
                    rentSeekingTypeAdapter.getItem(position).setSelect(true);
                }
                rentSeekingTypeAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> data = rentSeekingTypeAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                // The string is rebuilt from scratch on each tap, so the order follows the list,
                // not the order of clicks. For example, ids 2 and 5 give "2,5,".
                for (OptionsItemEntity room_style : data) {
                    if (room_style.isSelect()) {
                        stringBuilder.append(room_style.getId() + ",");
                    }
                }
                String room_style = stringBuilder.toString();
                if(TextUtils.isEmpty(room_style)){
                    RentSeekingTypeDialog.this.room_style="";
                }else{
                    // Drops the trailing comma, so "2,5," becomes "2,5". The empty case is handled
                    // above, because substring would fail on "".
                    RentSeekingTypeDialog.this.room_style = room_style.substring(0, room_style.length() - 1);
                }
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
                // room_style is empty only when no option is selected, either from the start or
                // after every option is toggled off.
                if(TextUtils.isEmpty(room_style)){
                    HToastUtil.showShort("请选择求租类型");
                    return;
                }
                filterListener.filter(room_style);
                dismiss();
                break;
        }
    }


    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterListener {
        void filter(String room_style);
    }
}
