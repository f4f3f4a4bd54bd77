/*
 * Collects a house-hunting demand card: a budget range from a two-column picker, property type,
 * area, bedrooms, size, preference, purpose, timeline and a remark. loadData requests the saved
 * card and the business-district list, getHousingDemand writes the saved values back into the
 * views and adapters, and the list is kept for the area dialog. Each tap on an option list or the
 * picker updates a String field, and those fields, not the views, are what the confirm button
 * checks and submits through setHousingDemandPresenter. succeed closes the screen once the save
 * call reports success.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListPresenter;
import com.alribex.RealEstate.mvp.user.GetHousingDemandHandle;
import com.alribex.RealEstate.mvp.user.GetHousingDemandPresenter;
import com.alribex.RealEstate.mvp.user.SetHousingDemandPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.adapter.FilterMultipleAdapter;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.ui.mine.adapter.FirstSetAdapter;
import com.alribex.RealEstate.ui.mine.adapter.MeasureAdapter;
import com.alribex.RealEstate.ui.mine.adapter.PurposeAdapter;
import com.alribex.RealEstate.ui.mine.dialog.AreaDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.RoomCardItemEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.LogUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 找房卡
 */
public class LookRoomCardActivity extends BaseMvpActivity implements SucceedHandle, GetHousingDemandHandle, GetBusinessDistrictListHandle {
    @BindView(R.id.tv_lowest_price)
    TextView tvLowestPrice;
    @BindView(R.id.tv_highest_price)
    TextView tvHighestPrice;
    @BindView(R.id.rv_first_set)
    RecyclerView rvFirstSet;
    @BindView(R.id.rv_several_bedrooms)
    RecyclerView rvSeveralBedrooms;
    @BindView(R.id.rv_measure)
    RecyclerView rvMeasure;
    @BindView(R.id.rv_preference)
    RecyclerView rvPreference;
    @BindView(R.id.rv_purpose)
    RecyclerView rvPurpose;
    @BindView(R.id.rv_how_long)
    RecyclerView rvHowLong;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * 最低价格
     */
    private String lowestPrice;
    /**
     * 最高价格
     */
    private String highestPrice;
    /**
     * 房源类型
     */
    private String firstSet;
    /**
     * 区域选择 1不限 2整个区域 3部分
     */
    private String style = "1";
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 几居室
     */
    private String severalBedrooms;
    /**
     * 面积
     */
    private String measure;
    /**
     * 偏好
     */
    private String preference;
    /**
     * 购房目的
     */
    private String purpose;
    /**
     * 计划多久购房
     */
    private String howLong;
    /**
     * 商圈列表
     */
    private List<BusinessDistrictListEntity> list;


    /**
     * Remark text; filled from the saved card for display and read again from etRemark right
     * before submitting.
     */
    private String content;

    /**
     * Built once in initOptions; the select callback and the custom confirm and cancel buttons all
     * dismiss or read through this same instance.
     */
    private OptionsPickerView optionsPrice;
    /**
     * Both purpose lists are single-choice: the adapter's selectPos marks the one chosen item,
     * unlike the multi-select adapters below, which keep a select flag on each item.
     */
    private PurposeAdapter purposeAdapter;
    private PurposeAdapter howLongAdapter;

    @InjectPresenter
    SetHousingDemandPresenter setHousingDemandPresenter;
    @InjectPresenter
    GetHousingDemandPresenter getHousingDemandPresenter;
    @InjectPresenter
    GetBusinessDistrictListPresenter getBusinessDistrictListPresenter;

    /**
     * Held so the picker builder can resolve colours through ContextCompat.
     */
    private Context mContext = this;
    private FirstSetAdapter firstSetAdapter;
    private FilterMultipleAdapter severalBedroomsAdapter;
    private MeasureAdapter measureAdapter;
    private FilterMultipleAdapter preferenceAdapter;
    private AreaDialog areaDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_room_card;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * initRv must run before initListener, because the listeners are attached to the adapters that
     * initRv creates; calling them in the other order would dereference null adapters.
     */
    @Override
    protected void createView() {
        transparentStatusBar(R.id.rl_top);
        initRv();
        initListener();
        initOptions();
    }

    /**
     * Each option list gets its own fixed data set from CreateDataUtils; property type uses two
     * columns, the rest use four.
     */
    private void initRv() {
        rvFirstSet.setLayoutManager(new GridLayoutManager(this, 2));
        firstSetAdapter = new FirstSetAdapter(CreateDataUtils.createFirstSetEntity());
        rvFirstSet.setAdapter(firstSetAdapter);

        rvSeveralBedrooms.setLayoutManager(new GridLayoutManager(this, 4));
        severalBedroomsAdapter = new FilterMultipleAdapter(CreateDataUtils.createBedroomsEntity());
        rvSeveralBedrooms.setAdapter(severalBedroomsAdapter);

        rvMeasure.setLayoutManager(new GridLayoutManager(this, 4));
        measureAdapter = new MeasureAdapter(CreateDataUtils.createMeasureEntity());
        rvMeasure.setAdapter(measureAdapter);

        rvPreference.setLayoutManager(new GridLayoutManager(this, 4));
        preferenceAdapter = new FilterMultipleAdapter(CreateDataUtils.createPreferenceEntity());
        rvPreference.setAdapter(preferenceAdapter);

        rvPurpose.setLayoutManager(new GridLayoutManager(this, 4));
        purposeAdapter = new PurposeAdapter(CreateDataUtils.createPurposeEntity());
        rvPurpose.setAdapter(purposeAdapter);

        rvHowLong.setLayoutManager(new GridLayoutManager(this, 4));
        howLongAdapter = new PurposeAdapter(CreateDataUtils.createHowLongEntity());
        rvHowLong.setAdapter(howLongAdapter);
    }

    private void initListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only updates the counter, e.g. 12 typed characters show "12/300"; the length itself
            // is not limited in this method.
            @Override
            public void afterTextChanged(Editable editable) {
                int s = editable.length();
                tvTextNum.setText(s + "/300");
            }
        });
        // Single choice: stores the item's title rather than its type, and getHousingDemand
        // matches saved values against the title for the same reason.
        firstSetAdapter.setOnItemClickListener((adapter, view, position) -> {
            firstSetAdapter.selectPos = position;
            firstSet = firstSetAdapter.getItem(position).getTitle();
            firstSetAdapter.notifyDataSetChanged();
        });

        // Toggles the tapped item, then rebuilds the value from every selected item in list order,
        // so the result does not depend on tap order. With types "1" and "3" selected the builder
        // holds "1,3," and the trailing comma is cut to give "1,3".
        severalBedroomsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (severalBedroomsAdapter.getItem(position).isSelect()) {
                severalBedroomsAdapter.getItem(position).setSelect(false);
            } else {
                severalBedroomsAdapter.getItem(position).setSelect(true);
            }
            severalBedroomsAdapter.notifyDataSetChanged();
            List<FilterTypeEntity> data = severalBedroomsAdapter.getData();
            StringBuilder severalBedroomsBuilder = new StringBuilder();
            for (FilterTypeEntity filterTypeEntity : data) {
                if (filterTypeEntity.isSelect())
                    severalBedroomsBuilder.append(filterTypeEntity.getType() + ",");
            }
            String severalBedroomsList = severalBedroomsBuilder.toString();

            // With nothing selected the builder is empty, so the field is reset to "" and
            // substring(0, -1) is never reached; the confirm check then treats "" as unselected.
            if (TextUtils.isEmpty(severalBedroomsList)) {
                severalBedrooms = "";
                return;
            }
            severalBedrooms = severalBedroomsList.substring(0, severalBedroomsList.length() - 1);
            LogUtil.e("severalBedrooms" + severalBedrooms);

        });

        // Same toggle-and-rebuild scheme as the bedroom list, producing a comma-separated list of
        // measure types.
        measureAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (measureAdapter.getItem(position).isSelect()) {
                measureAdapter.getItem(position).setSelect(false);
            } else {
                measureAdapter.getItem(position).setSelect(true);
            }
            measureAdapter.notifyDataSetChanged();
            List<FilterTypeEntity> data = measureAdapter.getData();
            StringBuilder measureBuilder = new StringBuilder();
            for (FilterTypeEntity filterTypeEntity : data) {
                if (filterTypeEntity.isSelect())
                    measureBuilder.append(filterTypeEntity.getType() + ",");
            }
            String measureList = measureBuilder.toString();
            if (TextUtils.isEmpty(measureList)) {
                measure = "";
                return;
            }
            measure = measureList.substring(0, measureList.length() - 1);
            LogUtil.e("measure" + measure);

        });
        // Same toggle-and-rebuild scheme again, for preference types.
        preferenceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (preferenceAdapter.getItem(position).isSelect()) {
                preferenceAdapter.getItem(position).setSelect(false);
            } else {
                preferenceAdapter.getItem(position).setSelect(true);
            }
            preferenceAdapter.notifyDataSetChanged();
            List<FilterTypeEntity> data = preferenceAdapter.getData();
            StringBuilder preferenceBuilder = new StringBuilder();
            for (FilterTypeEntity filterTypeEntity : data) {
                if (filterTypeEntity.isSelect())
                    preferenceBuilder.append(filterTypeEntity.getType() + ",");
            }
            String preferenceList = preferenceBuilder.toString();
            if (TextUtils.isEmpty(preferenceList)) {
                preference = "";
                return;
            }
            preference = preferenceList.substring(0, preferenceList.length() - 1);
            LogUtil.e("preference" + preference);
        });
        // Single choice that stores the item's type; a new tap replaces the previous choice.
        purposeAdapter.setOnItemClickListener((adapter, view, position) -> {
            purposeAdapter.selectPos = position;
            purpose = purposeAdapter.getItem(position).getType();
            purposeAdapter.notifyDataSetChanged();
        });
        howLongAdapter.setOnItemClickListener((adapter, view, position) -> {
            howLongAdapter.selectPos = position;
            howLong = howLongAdapter.getItem(position).getType();
            howLongAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The two columns come from separate lists and are not linked, so any lowest price can be
     * paired with any highest price; the select callback checks the pair afterwards.
     */
    private void initOptions() {
        //选项1
        List<RoomCardItemEntity> listLowestPrice = CreateDataUtils.createLowestPrice();
        //选项2
        List<RoomCardItemEntity> listHighestPrice = CreateDataUtils.createHighestPrice();

        optionsPrice = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int options4, View v) {
                //返回的分别是各级别的选中位置
                lowestPrice = listLowestPrice.get(options1).getPickerViewText();
                highestPrice = listHighestPrice.get(option2).getPickerViewText();
                LogUtil.e("lowestPrice=" + lowestPrice + " highestPrice=" + highestPrice);
                // The range is compared only when both texts carry the 万 suffix, which is stripped
                // before parsing, e.g. "300万" and "200万" give 300 > 200 and a toast. Returning
                // here skips the text views and dismiss, so the picker stays open, although
                // lowestPrice and highestPrice already hold the new picks.
                if (lowestPrice.contains("万") && highestPrice.contains("万")) {
                    String low = lowestPrice.substring(0, lowestPrice.length() - 1);
                    String high = highestPrice.substring(0, highestPrice.length() - 1);
                    if (Double.parseDouble(low) > Double.parseDouble(high)) {
                        HToastUtil.showShort("最低价格不能高于最高价格");
                        return;
                    }
                }
                tvLowestPrice.setText(lowestPrice);
                tvHighestPrice.setText(highestPrice);
                optionsPrice.dismiss();
            }
        })
                .setLayoutRes(R.layout.pickerview_price_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvDetermine = (TextView) v.findViewById(R.id.tv_determine);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvDetermine.setOnClickListener(view -> {
                            optionsPrice.returnData();
                        });
                        tvCancel.setOnClickListener(view -> {
                            optionsPrice.dismiss();
                        });
                    }
                })
                .setDecorView((ViewGroup) findViewById(R.id.rl))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.colorTxt99))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setContentTextSize(14)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();
        optionsPrice.setNPicker(listLowestPrice, listHighestPrice, null, null);

    }

    /**
     * Plain launch with no extras; everything shown comes from loadData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LookRoomCardActivity.class));
    }

    /**
     * Both requests are issued together; the area click waits for the district list, while the
     * card data fills the form whenever it arrives.
     */
    @Override
    protected void loadData() {
        getHousingDemandPresenter.getHousingDemand();
        getBusinessDistrictListPresenter.getBusinessDistrictList();
    }

    /**
     * A null card means none has been saved yet, so the form stays empty and the button reads as
     * generate; otherwise it reads as save and every field below is refilled from the card.
     */
    @Override
    public void getHousingDemand(GetHousingDemandBean entity) {
        btnConfirm.setVisibility(View.VISIBLE);
        if (entity == null) {
            btnConfirm.setText("生成找房卡");
            // 尚无找房卡，无需回显
            return;
        } else {
            btnConfirm.setText("保存找房卡");
        }
        style = entity.getStyle();
        areaId = entity.getArea_id();
        // "不限" is shown when the style is 1 or the area id is "0". Otherwise a name like "A-B"
        // shows only the part after the first hyphen, "B"; a name without a hyphen is shown whole.
        if (style.equals("1") || areaId.equals("0")) {
            tvArea.setText("不限");
        } else {
            if (entity.getArea_name().contains("-")) {
                List<String> asList = Arrays.asList(entity.getArea_name().split("-"));
                tvArea.setText(asList.get(1));
            } else {
                tvArea.setText(entity.getArea_name());
            }
        }
        lowestPrice = entity.getMin_money();
        highestPrice = entity.getMax_money();
        tvLowestPrice.setText(lowestPrice);
        tvHighestPrice.setText(highestPrice);
        firstSet = entity.getType();
        // Matches on title, as the click listener stores the title; the loop keeps scanning, so if
        // two titles matched the later one would win.
        for (int i = 0; i < firstSetAdapter.getData().size(); i++) {
            if (firstSetAdapter.getItem(i).getTitle().equals(firstSet)) {
                firstSetAdapter.selectPos = i;
                firstSetAdapter.notifyDataSetChanged();
            }
        }
        // Saved multi-select values are comma-separated types; e.g. "1,3" marks the items whose
        // type is "1" or "3" and leaves the rest as they are.
        severalBedrooms = entity.getRoom();
        String[] banList = severalBedrooms.split(",");
        for (int i = 0; i < banList.length; i++) {
            for (int j = 0; j < severalBedroomsAdapter.getData().size(); j++) {
                if (banList[i].equals(severalBedroomsAdapter.getItem(j).getType())) {
                    severalBedroomsAdapter.getItem(j).setSelect(true);
                    severalBedroomsAdapter.notifyDataSetChanged();
                }
            }
        }
        measure = entity.getMeasure();
        String[] measureList = measure.split(",");
        for (int i = 0; i < measureList.length; i++) {
            for (int j = 0; j < measureAdapter.getData().size(); j++) {
                if (measureList[i].equals(measureAdapter.getItem(j).getType())) {
                    measureAdapter.getItem(j).setSelect(true);
                    measureAdapter.notifyDataSetChanged();
                }
            }
        }
        preference = entity.getPreference();
        String[] preferenceList = preference.split(",");
        for (int i = 0; i < preferenceList.length; i++) {
            for (int j = 0; j < preferenceAdapter.getData().size(); j++) {
                if (preferenceList[i].equals(preferenceAdapter.getItem(j).getType())) {
                    preferenceAdapter.getItem(j).setSelect(true);
                    preferenceAdapter.notifyDataSetChanged();
                }
            }
        }
        // Purpose is split like the multi-select lists, but selectPos holds only one index, so if
        // several saved types matched, the last match in the saved order would stay selected.
        purpose = entity.getObjective();
        String[] purposeList = purpose.split(",");
        for (int i = 0; i < purposeList.length; i++) {
            for (int j = 0; j < purposeAdapter.getData().size(); j++) {
                if (purposeList[i].equals(purposeAdapter.getItem(j).getType())) {
                    purposeAdapter.selectPos = j;
                    purposeAdapter.notifyDataSetChanged();
                }
            }
        }
        howLong = entity.getPlan();
        String[] howLongList = howLong.split(",");
        for (int i = 0; i < howLongList.length; i++) {
            for (int j = 0; j < howLongAdapter.getData().size(); j++) {
                if (howLongList[i].equals(howLongAdapter.getItem(j).getType())) {
                    howLongAdapter.selectPos = j;
                    howLongAdapter.notifyDataSetChanged();
                }
            }
        }

        content = entity.getContent();
        etRemark.setText(content);
    }

    /**
     * Shared failure callback for the presenters; it also closes the request dialog opened on
     * confirm.
     */
    @Override
    public void onLoadFail(String message) {
        HToastUtil.showShort(message);
        dismissLoadingProgress();
    }

    @OnClick({R.id.ll_price, R.id.btn_confirm, R.id.tv_area, R.id.left_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                optionsPrice.show();
                break;
            case R.id.btn_confirm:
                // Drops rapid repeat taps so one click cannot send the save request twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Read before validation so the untrimmed remark is what gets submitted; the
                // emptiness check below trims only for the test.
                content = etRemark.getText().toString();
                // Checks run in form order and stop at the first missing value with one toast; for
                // the budget only lowestPrice is tested, since the picker sets both prices
                // together.
                if (TextUtils.isEmpty(lowestPrice)) {
                    HToastUtil.showShort("请选择总价预算");
                    return;
                }
                if (TextUtils.isEmpty(firstSet)) {
                    HToastUtil.showShort("请选择您想购买的是首套还是二手房");
                    return;
                }
                if (TextUtils.isEmpty(areaId)) {
                    HToastUtil.showShort("请选择您想居住的区域");
                    return;
                }
                if (TextUtils.isEmpty(severalBedrooms)) {
                    HToastUtil.showShort("请选择您想居住几居室");
                    return;
                }
                if (TextUtils.isEmpty(measure)) {
                    HToastUtil.showShort("请选择您想买多大面积");
                    return;
                }
                if (TextUtils.isEmpty(preference)) {
                    HToastUtil.showShort("请选择偏好");
                    return;
                }
                if (TextUtils.isEmpty(purpose)) {
                    HToastUtil.showShort("请选择购房目的");
                    return;
                }
                if (TextUtils.isEmpty(howLong)) {
                    HToastUtil.showShort("请选择计划多久购房");
                    return;
                }
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    HToastUtil.showShort("请输入备注信息");
                    return;
                }
                // The dialog shown here is closed by succeed or onLoadFail.
                showRequestDialog();
                setHousingDemandPresenter.setHousingDemand(lowestPrice, highestPrice, firstSet, style, areaId, severalBedrooms, measure, preference, purpose, howLong, content);
                break;
            case R.id.tv_area:
                // list stays null until getBusinessDistrictList delivers, so the dialog is never
                // built without data.
                if (list == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                showAreaDialog();
                break;
            case R.id.left_layout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created once with the list as it was at first open; later opens reuse it and
     * only replace the confirm listener.
     */
    private void showAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new AreaDialog(this, list);
        }
        areaDialog.setOnConfirmListener(new AreaDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String fatherId, String areaId, String areaName) {
                // An areaId of "0" means a whole parent area was picked, so style 2 stores
                // fatherId; any other id is a sub-area under style 3. A name of "不限" then forces
                // style 1 while areaId keeps the id set above.
                if (areaId.equals("0")) {
                    style = "2";
                    LookRoomCardActivity.this.areaId = fatherId;
                } else {
                    style = "3";
                    LookRoomCardActivity.this.areaId = areaId;
                }
                if (areaName.equals("不限")) {
                    style = "1";
                }
                tvArea.setText(areaName);
            }
        });
        areaDialog.show();
    }

    /**
     * Called after a successful save; closes the request dialog and leaves the screen.
     */
    @Override
    public void succeed() {
        dismissLoadingProgress();
        HToastUtil.showShort("提交成功");
        finish();
    }

    /**
     * Stores the districts for showAreaDialog; a non-null list is what lets the area click
     * through.
     */
    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> list) {
        this.list = list;
    }

    /**
     * Required by the handle interface; subway data is not used here.
     */
    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> list) {
    }
}
