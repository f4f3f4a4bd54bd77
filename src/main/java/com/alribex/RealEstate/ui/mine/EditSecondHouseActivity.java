/*
 * Edits a listed second-hand house's area, asking price, room layout and orientation, then submits
 * the changes. createView reads the entity passed by start, fills the inputs and adds length and
 * decimal limits to them. loadData requests the option lists, and getOption then builds both
 * pickers and derives their starting positions from the stored layout text and orientation id. The
 * picker fields only respond once the options have arrived. btn_next validates the inputs, sends
 * them through MoneyHomeSetPresenter and copies them into the entity. succeedStr closes the screen
 * and posts the updated entity on EventBus.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
import com.alribex.RealEstate.mvp.user.MoneyHomeSetPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.MyTextWatcher;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 二手房:编辑房源信息
 */
public class EditSecondHouseActivity extends BaseMvpActivity implements GetOptionHandle, SucceedStringHandle {
    private Context mContext = this;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_towards)
    EditText etTowards;

    /**
     * Wheel indexes for the room picker. The room list starts at "1", so roomPos is the room count
     * minus one; the other lists start at "0", so their index equals the count.
     */
    private int roomPos;
    private int hallPos;
    private int guardPos;
    private int balconyPos;
    private int towardSelectPos;
    List<OptionsItemEntity> orientationBeans;
    private OptionEntity optionEntity;
    /**
     * roomType is the full layout text, such as "2房1厅1卫0阳台", and room_style is the room count
     * alone. towards holds the orientation id as a string, not its display name.
     */
    private String roomType;
    private String room_style;
    private String towards;
    private OptionsPickerView optionsTowards;
    private OptionsPickerView optionsRoomType;
    private SecondRentingUserListEntity entity;

    @InjectPresenter
    GetOptionPresenter getOptionPresenter;

    @InjectPresenter
    MoneyHomeSetPresenter moneyHomeSetPresenter;

    private String id, measure, money;


    /**
     * The entity travels as a Serializable extra under PreConst.data, and createView reads it back
     * from that key.
     */
    public static void start(Context mContext, SecondRentingUserListEntity element) {
        mContext.startActivity(new Intent(mContext, EditSecondHouseActivity.class).putExtra(PreConst.data, element));
    }

    @Override
    protected void createView() {
        entity = (SecondRentingUserListEntity) getIntent().getSerializableExtra(PreConst.data);
        id = entity.getId();
        etPrice.setText(entity.getMoney());
        etMeasure.setText(entity.getMeasure());
        roomType = entity.getRoom();
        room_style = entity.getRoom_style();
        etRoomType.setText(roomType);
        towards = entity.getOrientation();
        // The orientation field stays blank for now, because only its id is known; getOption fills
        // in the name after the options load.
        initEditListener();
    }

    /**
     * ================设置输入框不超极限,保留两位小数点===========
     */
    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());

        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.addTextChangedListener(new MyTextWatcher());

        // When the text has no decimal point, input longer than five characters loses its last
        // character. For example, typing "123456" becomes "12345" with the cursor at 5. The
        // setText call runs this watcher again, but the new length passes the check.
        etMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                    if (!string.contains(".")) {
                        if (string.length() > 5) {
                            etMeasure.setText(string.substring(0, string.length() - 1));
                            etMeasure.setSelection(string.length() - 1);
                        }
                    }

            }
        });
        // The same cap for the price, at eight integer characters: "123456789" becomes "12345678".
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                    if (!string.contains(".")) {
                        if (string.length() > 8) {
                            etPrice.setText(string.substring(0, string.length() - 1));
                            etPrice.setSelection(string.length() - 1);
                        }
                    }

            }
        });
    }

    private int dividerColorRes, whiteColor;
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();

    /**
     * Must run only after optionEntity is set, because it reads the orientation list from it;
     * getOption ensures this order.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        room.add("1");
        room.add("2");
        room.add("3");
        room.add("4");
        room.add("5");
        room.add("6");
        room.add("7");
        room.add("8");
        room.add("9");
        room.add("10");

        hall.add("0");
        hall.add("1");
        hall.add("2");
        hall.add("3");
        hall.add("4");
        hall.add("5");

        guard.add("0");
        guard.add("1");
        guard.add("2");
        guard.add("3");
        guard.add("4");
        guard.add("5");
        guard.add("6");
        guard.add("7");
        guard.add("8");
        guard.add("9");

        balcony.add("0");
        balcony.add("1");
        balcony.add("2");
        balcony.add("3");
        balcony.add("4");
        balcony.add("5");
        balcony.add("6");
        //OptionsPickerView
        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                roomPos = options1;
                hallPos = options2;
                guardPos = options3;
                balconyPos = options4;
                room_style = room.get(options1);
                roomType = room.get(options1) + "房"
                        + hall.get(options2) + "厅"
                        + guard.get(options3) + "卫"
                        + balcony.get(options4) + "阳台";

                etRoomType.setText(roomType);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false)
                .setItemVisibleCount(5)
                .build();
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        // At this point the positions are not yet parsed from roomType, because getOption parses
        // them after initOptions returns. onClick sets them again before each show, so the parsed
        // values still take effect.
        optionsRoomType.setSelectOptions(roomPos, hallPos, guardPos, balconyPos);


        //OptionsPickerView
        orientationBeans = optionEntity.getOrientation();
        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Stores the orientation id for the request, while the field shows the name.
                towardSelectPos = options1;
                String text = orientationBeans.get(options1).getName();
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(text);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("朝向")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setItemVisibleCount(5)
                .build();
        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(towardSelectPos);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_second_house;
    }

    @Override
    protected void loadData() {
        // The options arrive asynchronously. Until getOption runs, optionEntity is null, and the
        // picker fields only show a loading message.
        getOptionPresenter.getOption();
    }

    @Override
    public void onLoadFail(String msg) {
        // On failure the pickers are never built, so the picker fields keep showing the loading
        // message.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void getOption(OptionEntity element) {
        optionEntity = element;
        initOptions();
        // Finds the stored orientation id in the option list to get its name and wheel index. With
        // no match, the field stays blank and the index stays 0; if several items match, the last
        // one wins.
        for (int i = 0; i < orientationBeans.size(); i++) {
            OptionsItemEntity item = orientationBeans.get(i);
            if (String.valueOf(item.getId()).equals(towards)) {
                etTowards.setText(item.getName());
                towardSelectPos = i;
            }
        }
        // The room count is everything before "房", minus one for the index: "3房2厅1卫1阳台" gives 3 -
        // 1 = 2.
        if (roomType.contains("房")) {
            int fangIndex = roomType.indexOf("房");
            roomPos = Integer.parseInt(roomType.substring(0, fangIndex)) - 1;
            LogUtil.e("roomPos" + roomPos);
        }
        // Only the one character before each marker is read, so "2厅" gives hallPos 2. A count of
        // two or more digits would be cut to its last digit, and a non-digit character throws
        // NumberFormatException.
        if (roomType.contains("厅")) {
            int fangIndex = roomType.indexOf("厅");
            hallPos = Integer.parseInt(roomType.substring(fangIndex - 1, fangIndex));
            LogUtil.e("hallPos" + hallPos);
        }
        if (roomType.contains("卫")) {
            int fangIndex = roomType.indexOf("卫");
            guardPos = Integer.parseInt(roomType.substring(fangIndex - 1, fangIndex));
            LogUtil.e("guardPos" + guardPos);
        }
        if (roomType.contains("阳台")) {
            int fangIndex = roomType.indexOf("阳台");
            balconyPos = Integer.parseInt(roomType.substring(fangIndex - 1, fangIndex));
            LogUtil.e("balconyPos" + balconyPos);
        }


    }


    @OnClick({R.id.et_room_type, R.id.et_towards, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_room_type:
                // Taps that ButtonUtils reports as too quick are ignored.
                if (ButtonUtils.isFastDoubleClick())
                    return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                // Reapplies the current positions so that the picker opens on the last selection
                // or the parsed layout.
                optionsRoomType.setSelectOptions(roomPos, hallPos, guardPos, balconyPos);
                optionsRoomType.show();
                break;
            case R.id.et_towards:
                if (ButtonUtils.isFastDoubleClick())
                    return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsTowards.setSelectOptions(towardSelectPos);
                optionsTowards.show();
                break;
            case R.id.btn_next:
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                if (TextUtils.isEmpty(measure)) {
                    HToastUtil.showShort("请输入面积");
                    return;
                }
                // The check for "." comes first and short-circuits, because parsing a lone "."
                // would throw. Values below 1, such as "0.5", are rejected.
                if (".".equals(measure) || Double.parseDouble(measure) < 1) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望售价");
                    return;
                }
                if (".".equals(money) || Double.parseDouble(money) < 1) {
                    HToastUtil.showShort("请输入正确售价");
                    return;
                }
                showRequestDialog();
                // The entity is updated at the moment the request is sent, so the event posted on
                // success carries these values.
                moneyHomeSetPresenter.moneyHomeSet(id, money, measure, towards, roomType, room_style);

                entity.setMoney(money);
                entity.setMeasure(measure);
                entity.setOrientation(towards);
                entity.setRoom(roomType);
                entity.setRoom_style(room_style);
                break;
        }
    }

    @Override
    public void succeedStr(String element) {
        dismissLoadingProgress();
        HToastUtil.showShort(element);
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(entity, "1"));
    }


}
