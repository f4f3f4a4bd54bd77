/*
 * Edits an existing rental listing: the listing passed in the launch intent fills the price, area
 * and layout fields at once, then loadData asks GetOptionPresenter for option lists, and its
 * getOption callback builds the facility grid and the five wheel pickers, then maps the listing's
 * stored ids to picker positions and shown names. Picker choices, facility taps and typed text all
 * write into shared String fields (option ids as strings, the layout text, a comma-joined facility
 * id list), which the submit button checks and sends through RentalEditorPresenter. On success the
 * screen closes and posts a RefreshCommissionEvent carrying the listing with the submitted values.
 * Picker and select-all taps are refused until the option data has arrived, because the pickers
 * and adapter are only built in getOption.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
import com.alribex.RealEstate.mvp.user.RentalEditorPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.adapter.FacilitiesAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.MyTextWatcher;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * getOption (from GetOptionHandle) receives the option lists, and succeedStr (from
 * SucceedStringHandle) receives the save result; onLoadFail handles failures from either
 * presenter.
 */
public class EditRentHouseActivity extends BaseMvpActivity implements GetOptionHandle, SucceedStringHandle {
    @InjectPresenter
    RentalEditorPresenter rentalEditorPresenter;
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    @BindView(R.id.et_check_in)
    EditText etCheckIn;
    @BindView(R.id.et_lease_term)
    EditText etLeaseTerm;
    @BindView(R.id.et_pets)
    EditText etPets;
    @BindView(R.id.et_measure)
    EditText etMeasure;
    @BindView(R.id.et_towards)
    EditText etTowards;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_price)
    EditText etPrice;
    private Context mContext = this;
    /**
     * All five pickers are built in initOptions, so they stay null until getOption has run; the
     * click handlers check optionEntity before touching them.
     */
    private OptionsPickerView optionsRoomType, optionsTowards, optionsLeaseTerm,
            optionsCheckIn, optionsPet;
    /**
     * Item lists behind the single-column pickers; each picker callback indexes its list with the
     * chosen wheel position. Check-in, lease term and orientation come from optionEntity, pets
     * from CreateDataUtils.createPet().
     */
    List<OptionsItemEntity> checkInBeans;
    List<OptionsItemEntity> leaseTermBeans;
    List<OptionsItemEntity> petBeans;
    List<OptionsItemEntity> orientationBeans;

    //房型
    private ArrayList<String> room = new ArrayList<>();
    private ArrayList<String> hall = new ArrayList<>();
    private ArrayList<String> guard = new ArrayList<>();
    private ArrayList<String> balcony = new ArrayList<>();
    /**
     * Current wheel positions of the layout picker. roomPos is the room count minus one because
     * the room list starts at "1", while the other three equal their count because their lists
     * start at "0".
     */
    private int roomPos;
    private int hallPos;
    private int guardPos;
    private int balconyPos;

    /**
     * check_in holds the chosen check-in option id as text, roomType the full layout text such as
     * 3房1厅1卫0阳台, room_style only the room count, and money the price text read at submit.
     */
    private String check_in, roomType, room_style, money;
    /**
     * Null until getOption runs; the click handlers use it as the sign that pickers and adapter
     * exist.
     */
    private OptionEntity optionEntity;
    @BindView(R.id.rv)
    RecyclerView rv;
    private FacilitiesAdapter facilitiesAdapter;
    private String id;
    /**
     * Starts false whatever facilities the listing already has, so the first select-all tap always
     * selects every item.
     */
    private boolean isCheckAll = false;
    private int whiteColor;
    private String towards;
    private String is_pets;
    private String lease_term;
    private String measure;
    private int dividerColorRes;
    /**
     * Index into the matching item list, used to preselect that picker's wheel; stays 0 when
     * getOption finds no item whose id matches the listing's value.
     */
    private int towardSelectPos;
    /**
     * Comma-joined ids of the selected facility items with no trailing comma, or "" when none are
     * selected.
     */
    private String facilities;
    private int leaseTermSelectPos;
    private int petSelectPos;
    private int checkInSelectPos;
    /**
     * Listing being edited; submit overwrites its fields with the form values, and succeedStr
     * posts it in the refresh event.
     */
    private SecondRentingUserListEntity entity;

    /**
     * Puts the listing in the intent under PreConst.data, where createView reads it back with
     * getSerializableExtra and casts it.
     */
    public static void start(Context context, SecondRentingUserListEntity entity) {
        context.startActivity(new Intent(context, EditRentHouseActivity.class)
                .putExtra(PreConst.data, entity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rent_house;
    }

    @Override
    protected void createView() {
        // Only price, area and layout text are shown here; orientation, lease term, check-in and
        // pets get their text in getOption, once the option names are known.
        entity = (SecondRentingUserListEntity) getIntent().getSerializableExtra(PreConst.data);
        id = entity.getId();
        etPrice.setText(entity.getMoney());
        etMeasure.setText(entity.getMeasure());
        roomType = entity.getRoom();
        room_style = entity.getRoom_style();
        etRoomType.setText(roomType);
        towards = entity.getOrientation();
        initEditListener();
    }

    /**
     * Needs optionEntity to be set. Clears the select flag on every facility item, then marks each
     * item whose id appears in the listing's comma-separated string; for example "2,5" marks the
     * items with ids 2 and 5, and ids with no matching item are ignored.
     */
    private void initRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(manager);
        facilities = entity.getFacilities();
        List<OptionsItemEntity> data = this.optionEntity.getFacilities();
        for (int i = 0; i < data.size(); i++) {
            // The flags live on the option objects themselves, so clearing them first leaves only
            // the listing's ids selected.
            data.get(i).setSelect(false);
        }
        if (!TextUtils.isEmpty(facilities)) {
            List<String> list = Arrays.asList(facilities.split(","));
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    OptionsItemEntity optionsItemEntity = data.get(j);
                    String id = String.valueOf(optionsItemEntity.getId());
                    if (list.get(i).equals(id)) {
                        optionsItemEntity.setSelect(true);
                        // Setting j to the size ends the inner loop after the first match for this
                        // id.
                        j = data.size();
                    }
                }
            }
        }
        // facilities starts as the listing's stored string, so submitting without touching the
        // grid sends it back unchanged.
        facilities = entity.getFacilities();
        facilitiesAdapter = new FacilitiesAdapter(data);
        rv.setAdapter(facilitiesAdapter);
        facilitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag, then rebuilds facilities from every selected item
                // in adapter order.
                boolean select = ((OptionsItemEntity) facilitiesAdapter.getItem(position)).isSelect();
                if (select){
                    ((OptionsItemEntity) facilitiesAdapter.getItem(position)).setSelect(false);
                }else {
                    ((OptionsItemEntity) facilitiesAdapter.getItem(position)).setSelect(true);
                }
                facilitiesAdapter.notifyDataSetChanged();
                List<OptionsItemEntity> data1 = facilitiesAdapter.getData();
                // For example, with the items of ids 4 and 9 selected the builder holds "4,9," and
                // the substring below cuts it to "4,9".
                StringBuilder builder = new StringBuilder();
                for (OptionsItemEntity entity : data1) {
                    if (entity.isSelect()) {
                        builder.append(entity.getId() + ",");
                    }
                }
                String s = builder.toString();
                // With nothing selected the string is empty, so it becomes "" and the
                // trailing-comma cut is skipped, since it would need a length of -1.
                if (TextUtils.isEmpty(s)) {
                    facilities = "";
                    return;
                }
                facilities = s.substring(0, s.length() - 1);
                LogUtil.e("facilities" + facilities);
            }
        });
    }

    private void initEditListener() {
        etMeasure.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        // The two InputType constants use separate bits, so adding them gives the same value as
        // OR-ing them: digits with a decimal point allowed.
        etMeasure.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMeasure.addTextChangedListener(new MyTextWatcher());
        // Price takes digits only, so the text parsed at submit never holds a decimal point.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPrice.addTextChangedListener(new MyTextWatcher());
        etMeasure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (!s1.contains(".")) { // 不包含小数点，最多输入5位
                    // When there is no decimal point and the text grows past five characters, the
                    // last character is dropped and the cursor moved to the new end; "123456"
                    // becomes "12345" with selection 5. The setText call runs this watcher again,
                    // which then stops because the length is 5.
                    if (s1.length() > 5) {
                        etMeasure.setText(s1.substring(0, s1.length() - 1));
                        etMeasure.setSelection(s1.length() - 1);
                    }
                }

            }
        });
    }

    /**
     * Must run after optionEntity is set. The positions it applies here are still the defaults,
     * because getOption only works out the listing's positions after this returns, which is why
     * each click handler applies them again before show.
     */
    private void initOptions() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        // Wheel values: rooms 1 to 10, halls 0 to 5, bathrooms 0 to 9, balconies 0 to 6, so a
        // wheel index maps to a count as index+1 for rooms and as the index itself for the rest.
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

        // Four wheels reported as options1, options2, options3 and age; for example 2, 1, 1, 0
        // gives roomType "3房1厅1卫0阳台" and room_style "3". Each picker shows inside the R.id.rl view
        // given to setDecorView.
        optionsRoomType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int age, View v) {
                roomPos = options1;
                hallPos = options2;
                guardPos = options3;
                balconyPos = age;
                room_style = room.get(options1);
                roomType = room.get(options1) + "房" + hall.get(options2)
                        + "厅" + guard.get(options3) + "卫" + balcony.get(age) + "阳台";
                etRoomType.setText(roomType);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("房型")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("房", "厅", "卫", "阳台")
                .isCenterLabel(false).setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsRoomType.setNPicker(room, hall, guard, balcony);
        optionsRoomType.setSelectOptions(roomPos, hallPos, guardPos, balconyPos);

        orientationBeans = optionEntity.getOrientation();
        // Shows the chosen orientation's name in the field but keeps its id, as text, in towards
        // for submit.
        optionsTowards = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int age, View v) {
                towardSelectPos = options1;
                String opt1tx = orientationBeans.get(options1)
                        .getName();
                towards = String.valueOf(orientationBeans.get(options1).getId());
                etTowards.setText(opt1tx);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("朝向")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsTowards.setPicker(orientationBeans);
        optionsTowards.setSelectOptions(towardSelectPos);


        leaseTermBeans = optionEntity.getLease_term();
        // Same pattern as orientation: name into the field, id as text into lease_term.
        optionsLeaseTerm = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int age, View v) {
                leaseTermSelectPos = options1;
                String opt1tx = leaseTermBeans.get(options1).getName();
                lease_term = String.valueOf(leaseTermBeans.get(options1).getId());
                etLeaseTerm.setText(opt1tx);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("租期")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsLeaseTerm.setPicker(leaseTermBeans);
        optionsLeaseTerm.setSelectOptions(leaseTermSelectPos);

        checkInBeans = optionEntity.getCheck_in();
        // Name into the check-in field, id as text into check_in.
        optionsCheckIn = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int age, View v) {
                checkInSelectPos = options1;
                String opt1tx = checkInBeans.get(options1).getName();
                check_in = String.valueOf(checkInBeans.get(options1).getId());
                etCheckIn.setText(opt1tx);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("入住")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsCheckIn.setPicker(checkInBeans);
        optionsCheckIn.setSelectOptions(checkInSelectPos);

        // Pet choices come from a local list, not from the server options.
        petBeans = CreateDataUtils.createPet();
        optionsPet = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int age, View v) {
                petSelectPos = options1;
                String opt1tx = petBeans.get(options1).getName();
                is_pets = String.valueOf(petBeans.get(options1).getId());
                etPets.setText(opt1tx);
            }
        }).setDecorView((ViewGroup) findViewById(R.id.rl)).setTitleText("是否可以养宠物")
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();
        optionsPet.setPicker(petBeans);
        optionsPet.setSelectOptions(petSelectPos);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    protected void loadData() {
        // Starts the option request; the result comes back through getOption.
        getOptionPresenter.getOption();
    }

    @Override
    public void getOption(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
        initRv();
        initOptions();
        check_in = entity.getCheck_in();
        for (int i = 0; i < checkInBeans.size(); i++) {
            OptionsItemEntity beans = checkInBeans.get(i);
            String id = beans.getId() + "";
            if (id.equals(check_in)) {
                etCheckIn.setText(beans.getName());
                checkInSelectPos = i;
            }
        }
        lease_term = entity.getLease_term();
        for (int i = 0; i < leaseTermBeans.size(); i++) {
            OptionsItemEntity beans = leaseTermBeans.get(i);
            String id = beans.getId() + "";
            if (id.equals(lease_term)) {
                etLeaseTerm.setText(beans.getName());
                leaseTermSelectPos = i;
            }
        }
        is_pets = entity.getIs_pets();
        for (int i = 0; i < petBeans.size(); i++) {
            OptionsItemEntity beans = petBeans.get(i);
            String id = beans.getId() + "";
            if (id.equals(is_pets)) {
                etPets.setText(beans.getName());
                petSelectPos = i;
            }
        }
        towards = entity.getOrientation();
        for (int i = 0; i < orientationBeans.size(); i++) {
            OptionsItemEntity beans = orientationBeans.get(i);
            String id = beans.getId() + "";
            if (id.equals(towards)) {
                etTowards.setText(beans.getName());
                towardSelectPos = i;
            }
        }
        // Parses the layout text back into wheel positions. For "3房1厅1卫0阳台": 房 is at index 1, so
        // "3" gives roomPos 2; 厅 at 3, 卫 at 5 and 阳台 at 7 each read only the one character before
        // them, giving 1, 1 and 0. The room count takes everything before 房, so "10房" gives
        // roomPos 9.
        if (roomType.contains("房")) {
            int position = roomType.indexOf("房");
            String temp = roomType.substring(0, position);
            roomPos = Integer.parseInt(temp) - 1;
            LogUtil.e("roomPos" + roomPos);
        }
        if (roomType.contains("厅")) {
            int position = roomType.indexOf("厅");
            String temp = roomType.substring(position - 1, position);
            hallPos = Integer.parseInt(temp);
            LogUtil.e("hallPos" + hallPos);
        }
        if (roomType.contains("卫")) {
            int position = roomType.indexOf("卫");
            String temp = roomType.substring(position - 1, position);
            guardPos = Integer.parseInt(temp);
            LogUtil.e("guardPos" + guardPos);
        }
        if (roomType.contains("阳台")) {
            int position = roomType.indexOf("阳台");
            String temp = roomType.substring(position - 1, position);
            balconyPos = Integer.parseInt(temp);
            LogUtil.e("balconyPos" + balconyPos);
        }
    }

    @OnClick({R.id.btn_next, R.id.tv_check_all,
            R.id.et_room_type, R.id.et_towards,
            R.id.et_lease_term, R.id.et_check_in, R.id.et_pets})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order: area empty, area below 1, price empty, price below 1; the first
            // failure shows a toast and returns without sending anything.
            case R.id.btn_next:
                money = etPrice.getText().toString();
                measure = etMeasure.getText().toString();
                if (TextUtils.isEmpty(measure)) {
                    HToastUtil.showShort("请输入面积");
                    return;
                }
                // Values such as "0.5" pass the empty check but are rejected here.
                if (Double.parseDouble(measure)<1){
                    HToastUtil.showShort("请输入正确面积");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入期望售价");
                    return;
                }
                if (Double.parseDouble(money)<1){
                    HToastUtil.showShort("请输入正确租金");
                    return;
                }
                // The dialog opened here is closed in succeedStr or onLoadFail.
                showRequestDialog();
                rentalEditorPresenter.rentalEditor(id, money, lease_term, check_in,
                        is_pets, measure, towards, roomType, room_style, facilities);
                // The form values are copied into the listing right after the request is issued,
                // not when it succeeds, so the event posted in succeedStr carries the edited
                // listing.
                entity.setMoney(money);
                entity.setCheck_in(check_in);
                entity.setLease_term(lease_term);
                entity.setIs_pets(is_pets);
                entity.setMeasure(measure);
                entity.setOrientation(towards);
                entity.setRoom(roomType);
                entity.setRoom_style(room_style);
                entity.setFacilities(facilities);
                break;
            case R.id.tv_check_all:
                // facilitiesAdapter is created only in initRv, so this tap must wait for the
                // option data.
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // Sets every item to the new state and joins all ids; for ids 2, 5 and 8,
                // selecting gives "2,5,8" after the trailing comma is cut, and deselecting gives
                // "".
                isCheckAll = !isCheckAll;
                List<OptionsItemEntity> data1 = facilitiesAdapter.getData();
                StringBuilder builder = new StringBuilder();
                for (OptionsItemEntity entity : data1) {
                    entity.setSelect(isCheckAll);
                    builder.append(entity.getId()+",");
                }
                facilitiesAdapter.notifyDataSetChanged();
                String s = builder.toString();
                if (isCheckAll){
                    facilities = s.substring(0, s.length() - 1);
                }else {
                    facilities="";
                }
                break;
            case R.id.et_room_type:
                // Ignores quick repeat taps, waits for option data, hides the keyboard, then
                // applies the stored positions so the wheel opens on the listing's value or the
                // last choice.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsRoomType.setSelectOptions(roomPos, hallPos, guardPos, balconyPos);
                optionsRoomType.show();
                break;
            case R.id.et_towards:
                // Same steps as the layout field, using towardSelectPos.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsTowards.setSelectOptions(towardSelectPos);
                optionsTowards.show();
                break;
            case R.id.et_lease_term:
                // Same steps, using leaseTermSelectPos.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsLeaseTerm.setSelectOptions(leaseTermSelectPos);
                optionsLeaseTerm.show();
                break;
            case R.id.et_pets:
                // Same steps, using petSelectPos.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsPet.setSelectOptions(petSelectPos);
                optionsPet.show();
                break;
            case R.id.et_check_in:
                // Same steps, using checkInSelectPos.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (optionEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                hideSoftKeyBoard();
                optionsCheckIn.setSelectOptions(checkInSelectPos);
                optionsCheckIn.show();
                break;
        }
    }

    @Override
    public void succeedStr(String s) {
        dismissLoadingProgress();
        HToastUtil.showShort(s);
        finish();
        EventBus.getDefault().post(new RefreshCommissionEvent(entity, "1"));
    }
}
