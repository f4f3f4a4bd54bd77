/*
 * Edits an existing office listing passed in as a SecondRentingUserListEntity: area, price, room
 * type and renovation. createView seeds the fields and the starting wheel positions from the
 * entity, then builds two pickers. The room-type picker switches by tabs between a rooms-and-halls
 * mode ("1") and a single-floor mode ("2"), and initSelect redraws the tabs and wheels for the
 * current mode. loadData fetches the listing's details, and seeHousingSecond fills in the price.
 * On next the inputs are validated, the editor presenter is called and the entity is updated to
 * match; succeedStr then closes the screen and posts a RefreshCommissionEvent carrying the entity.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingOfficePresenter;
import com.alribex.RealEstate.mvp.house_agent.SeeHousingSecondHandle;
import com.alribex.RealEstate.mvp.user.OfficeBuildingEditorPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.MyTextWatcher;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditOfficeActivity extends BaseMvpActivity implements SucceedStringHandle, SeeHousingSecondHandle {
    private Context mContext = this;

    @InjectPresenter
    OfficeBuildingEditorPresenter moneyHomeSetPresenter;
    @InjectPresenter
    SeeHousingOfficePresenter seeHousingOfficePresenter;

    @BindView(R.id.et_towards)
    EditText etTowards;

    /**
     * Picker over the renovation options; the chosen option's id is stored in towards.
     */
    private OptionsPickerView optionsTowards;
    /**
     * Renovation options from the cached option entity, or an empty list when none is cached.
     */
    List<OptionsItemEntity> orientationBeans;
    /**
     * Index in orientationBeans of the current renovation, used to reopen the picker on it.
     */
    private int towardSelectPos;
    /**
     * Renovation option id as a string. It starts as the entity's renovation value and is sent as
     * the last editor argument.
     */
    private String towards;
    private String measure;
    private String money;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_price)
    EditText etPrice;
    private SecondRentingUserListEntity entity;
    private String id;
    private OptionEntity optionEntity;
    private String room_style;
    /**
     * Either "1" or "2", which is the picker's third wheel index plus one.
     */
    private String room_separate;
    private int whiteColor;
    private int dividerColorRes;

    public static void start(Context context,SecondRentingUserListEntity entity) {
        Intent intent = new Intent(context, EditOfficeActivity.class);
        intent.putExtra(PreConst.data, entity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_office;
    }


    @Override
    protected void createView() {
        entity = (SecondRentingUserListEntity) getIntent().getSerializableExtra(PreConst.data);
        // Assumes the extra set by start is present.
        id = entity.getId();
        initEditListener();
        etMeasure.setText(entity.getMeasure());
        towards = entity.getRenovation();
        roomType = entity.getRoom();
        room_style = entity.getRoom_style();
        room_separate = entity.getRoom_separate();
        String room_separate_str;
        // Any value other than "1" is shown with the second label, "不可分割".
        if (room_separate.equals("1")) {
            room_separate_str = "可分割";
        } else {
            room_separate_str = "不可分割";
        }
        // Parses the room count before "房" into a zero-based wheel index. For "3房2厅", "3" gives
        // options1Select 2.
        if (roomType.contains("房")) {
            int index = roomType.indexOf("房");
            String roomNum = roomType.substring(0, index);
            options1Select = (Integer.parseInt(roomNum) - 1);
        }
        if (roomType.contains("厅")) {
            int index = roomType.indexOf("厅");
            // Reads only the single character before "厅", so the hall count is taken as one digit.
            // For "3房2厅" it reads "2", giving options2Select 2 with no offset, because the hall
            // list starts at "0".
            String guardNum = roomType.substring(index - 1, index);
            options2Select = (Integer.parseInt(guardNum));
        }
        // The open-floor value carries no room or hall numbers, so only the separability label is
        // shown.
        if (roomType.contains("大平层")) {
            etRoomType.setText(room_separate_str);
        } else {
            etRoomType.setText(roomType + room_separate_str);
        }
        // "1" maps to the first separability entry and "2" to the second.
        options3Select = (Integer.parseInt(room_separate) - 1);
        // A room_style of "0" marks the open-floor mode; any other value opens the picker in
        // rooms-and-halls mode.
        if (room_style.equals("0")) {
            roomLayerType = "2";
        } else {
            roomLayerType = "1";
        }

        // If no option entity is cached, the click handlers below refuse to open either picker.
        optionEntity = UserManager.getInstance().getOptionEntity();

        // Must run before the loop and initSelect below. It fills orientationBeans and, in the
        // picker's custom layout, assigns the tab and wheel views that initSelect uses.
        initOptions();

        // Matches the stored renovation id against each option's id. If several match, the last
        // one wins; if none match, the field stays blank and position 0 is kept.
        for (int i = 0; i < orientationBeans.size(); i++) {
            OptionsItemEntity optionsItemEntity = orientationBeans.get(i);
            if ((optionsItemEntity.getId() + "").equals(towards)) {
                etTowards.setText(optionsItemEntity.getName());
                towardSelectPos = i;
            }
        }
        initSelect();
    }


    @Override
    protected void loadData() {
        // The response arrives in seeHousingSecond, which fills only the price box.
        seeHousingOfficePresenter.seeHousingOffice(id);
    }

    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        etPrice.addTextChangedListener(new MyTextWatcher());
        // A second watcher on the same box: when the text has no decimal point, it is limited to
        // five characters.
        etMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // For example, typing "123456" becomes "12345" with the cursor at the end. The
                // setText call re-runs this watcher, which then sees five characters and stops.
                if (!str.contains(".") && str.length() > 5) {
                    etMeasure.setText(str.substring(0, str.length() - 1));
                    etMeasure.setSelection(str.length() - 1);
                }
            }
        });
    }

    private void initOptions() {

        // Room counts run from 1 to 10, so the wheel index is the count minus 1.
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
        // Hall counts start at 0, so the wheel index equals the count.
        hall.add("0");
        hall.add("1");
        hall.add("2");
        hall.add("3");
        hall.add("4");
        hall.add("5");
        // On the third wheel, index 0 becomes "1" in room_separate and index 1 becomes "2".
        guard.add("可分割");
        guard.add("不可分割");

        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);

        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Remembers all three positions so that switching tabs or reopening the picker
                // restores them.
                options1Select = options1;
                options2Select = options2;
                options3Select = options3;
                // In rooms mode, positions 2, 1, 0 give roomType "3房1厅", the text "3房1厅可分割" and
                // room_style "3".
                if (roomLayerType.equals("1")) {
                    roomType = room.get(options1) + "房" + hall.get(options2) + "厅";
                    etRoomType.setText(roomType + guard.get(options3));
                    room_style = room.get(options1);
                } else {
                    // Open-floor mode ignores the first two wheels and sends room_style "0", which
                    // is the value createView reads back as this mode.
                    roomType = "大平层";
                    etRoomType.setText(guard.get(options3));
                    room_style = "0";
                }
                // Inverse of the parse in createView, so index 0 becomes "1".
                room_separate = String.valueOf(options3 + 1);

                // Closed here because the submit button below only calls returnData.
                optionsRoomType.dismiss();
            }
        })
                .setLayoutRes(R.layout.dialog_office_room_type, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        final Button btnSubmit = (Button) view.findViewById(R.id.btnSubmit);
                        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
                        LinearLayout llRoom = (LinearLayout) view.findViewById(R.id.ll_room);
                        LinearLayout llLayer = (LinearLayout) view.findViewById(R.id.ll_layer);

                        // Kept in fields so that initSelect can restyle these views later, outside
                        // this callback.
                        tvRoom = (TextView) view.findViewById(R.id.tv_room);
                        tvLayer = (TextView) view.findViewById(R.id.tv_layer);
                        v1 = view.findViewById(R.id.v1);
                        v2 = view.findViewById(R.id.v2);
                        wheelView1 = (WheelView) view.findViewById(R.id.options1);
                        wheelView2 = (WheelView) view.findViewById(R.id.options2);
                        initSelect();

                        // returnData passes the current wheel positions to the select listener
                        // above.
                        btnSubmit.setOnClickListener((v) -> {
                            optionsRoomType.returnData();
                        });
                        llRoom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Switching tabs changes only the mode. The saved positions are
                                // reapplied so the wheels don't jump, and initSelect shows or
                                // hides the room and hall wheels.
                                roomLayerType = "1";
                                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
                                initSelect();
                            }
                        });
                        llLayer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                roomLayerType = "2";
                                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);
                                initSelect();
                            }
                        });
                        btnCancel.setOnClickListener((v) -> {
                            optionsRoomType.dismiss();
                        });

                    }
                })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "", "")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        // Sets independent wheels for room, hall and separability, with no fourth list.
        optionsRoomType.setNPicker(room, hall, guard, null);
        // Opens on the positions derived in createView. If the room string had no numbers, it
        // opens on the defaults 2, 2, 0, which are 3 rooms, 2 halls and the first label.
        optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select);

        orientationBeans = optionEntity != null ? optionEntity.getRenovation() : new ArrayList<OptionsItemEntity>();

        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
                // Keeps the index and the option id; the name is used only for display.
                towardSelectPos = options1;
                String orientationBean = orientationBeans.get(options1).getName();
                int id = orientationBeans.get(options1).getId();
                towards = String.valueOf(id);
                etTowards.setText(orientationBean);
            }
        })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setTitleText("装修情况")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary)) //设置选中项文字颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();

        optionsTowards.setPicker(orientationBeans);
        // Reopening later uses towardSelectPos again, so the picker starts on the current choice.
        optionsTowards.setSelectOptions(towardSelectPos);
    }


    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }


    @OnClick({R.id.btn_next, R.id.et_towards, R.id.et_room_type})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.et_towards:
                if (ButtonUtils.isFastDoubleClick()) return;
                // Without the cached options the renovation list is empty, so the picker is not
                // opened.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // Hides the keyboard so that it doesn't cover the picker.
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
                // Area and price must each be at least 1. Area is checked fully before price, so
                // only the first problem is reported.
                if (Double.parseDouble(measure) < 1) {
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望售价");
                    return;
                }
                if (Double.parseDouble(money) < 1) {
                    HToastUtil.showShort("请输入正确售价");
                    return;
                }
                showRequestDialog();
                // The entity is updated right after the request is sent, before its result is
                // known, so the event posted on success carries the new values.
                moneyHomeSetPresenter.officeBuildingEditor(id, money, measure, roomType, room_style, room_separate, towards);
                entity.setMoney(money);
                entity.setMeasure(measure);
                entity.setRenovation(towards);
                entity.setRoom(roomType);
                entity.setRoom_style(room_style);
                entity.setRoom_separate(room_separate);
                break;

            case R.id.et_room_type:
                if (ButtonUtils.isFastDoubleClick()) return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsRoomType.setSelectOptions(options1Select, options2Select, options3Select, options4Select);
                optionsRoomType.show();
                break;
        }
    }

    @Override
    public void succeedStr(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(entity, "1"));
    }

    private OptionsPickerView optionsRoomType;
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    /**
     * Room text without the separability label, for example "3房2厅" or "大平层"; it is sent to the
     * editor as it stands.
     */
    private String roomType;
    /**
     * Starting wheel positions of 3 rooms, 2 halls and the first separability entry. createView
     * overwrites them when the room string contains numbers.
     */
    private int options1Select = 2;
    private int options2Select = 2;
    private int options3Select = 0;
    private int options4Select = 1;
    TextView tvRoom;
    TextView tvLayer;
    View v1;
    View v2;
    private WheelView wheelView1;
    private WheelView wheelView2;
    /**
     * "1" means rooms-and-halls mode and "2" means open-floor mode. It decides both how a
     * selection becomes roomType and which wheels initSelect shows.
     */
    String roomLayerType = "1";


    /**
     * Only restyles views: it reads roomLayerType but changes no selection state.
     */
    private void initSelect() {
        if (roomLayerType.equals("1")) {
            tvRoom.setSelected(true);
            tvLayer.setSelected(false);
            tvRoom.setTypeface(Typeface.DEFAULT_BOLD);
            tvLayer.setTypeface(Typeface.DEFAULT);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.INVISIBLE);
            wheelView1.setVisibility(View.VISIBLE);
            wheelView2.setVisibility(View.VISIBLE);
        } else {
            tvRoom.setSelected(false);
            tvLayer.setSelected(true);
            tvLayer.setTypeface(Typeface.DEFAULT_BOLD);
            tvRoom.setTypeface(Typeface.DEFAULT);
            v2.setVisibility(View.VISIBLE);
            v1.setVisibility(View.INVISIBLE);
            // GONE removes the two wheels from the layout instead of only hiding them.
            wheelView1.setVisibility(View.GONE);
            wheelView2.setVisibility(View.GONE);
        }
    }


    @Override
    public void seeHousingSecond(ReleaseEntity entity) {
        // Only the price comes from the fetched details; the other fields keep the values from the
        // passed entity.
        etPrice.setText(entity.getMoney());
    }
}
