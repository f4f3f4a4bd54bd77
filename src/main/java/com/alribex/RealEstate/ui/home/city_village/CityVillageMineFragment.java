/*
 * Shows the signed-in user's profile page for the city-village housing section, refreshes it from
 * VillageUserInfoPresenter, and lets a user who is not marked as an attendant set a price range
 * and introduction in a bottom picker dialog. loadData builds the picker, whose custom layout
 * supplies the dialog's EditTexts and TextViews, before any of those fields are used.
 * villageUserInfo keeps the fetched entity, fills both the page and the dialog from it, and
 * records the wheel index of the minimum price. The confirm button validates the two prices and
 * sends them through SetMoneyPresenter, and succeedStr writes the saved values back into the
 * cached entity. The wheel writes its choice into the lowest or highest price field depending on
 * moneyType, and both fields share one remembered index.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.village.SetMoneyPresenter;
import com.alribex.RealEstate.mvp.village.VillageUserInfoHandle;
import com.alribex.RealEstate.mvp.village.VillageUserInfoPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageUserInfoEntity;
import com.alribex.RealEstate.ui.mine.user.UserInfoActivity;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.base.BaseMvpFragment;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 城市乡村（房产）
 */
public class CityVillageMineFragment extends BaseMvpFragment implements VillageUserInfoHandle, SucceedStringHandle {
    /**
     * Supplies villageUserInfo and onLoadFail through the VillageUserInfoHandle callbacks; it is
     * called again on every resume and every time the fragment is shown.
     */
    @InjectPresenter
    VillageUserInfoPresenter getUserInfoPresenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.rl_become_commissioner)
    RelativeLayout rlBecomeCommissioner;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_commissioner)
    TextView tvCommissioner;
    @BindView(R.id.rl_my_post)
    RelativeLayout rlMyPost;
    @BindView(R.id.ll_age)
    LinearLayout llAge;


    /**
     * Read once in loadData from UserManager; the avatar is then reloaded from the server entity
     * in villageUserInfo.
     */
    private User user;
    /**
     * Last profile fetched; null until the first villageUserInfo callback, which the
     * price-settings click checks before opening the dialog.
     */
    private VillageUserInfoEntity infoEntity;

    /**
     * One 60dp-high, full-width params object, reused by villageUserInfo to give rlMyPost a 40dp
     * or 10dp top margin.
     */
    LinearLayout.LayoutParams lp;

    private int dividerColorRes;
    private int whiteColor;

    //最低价格
    private List<String> listLowPrice;
    /**
     * "1" makes wheel changes fill etLowestPrice, "2" makes them fill etHighestPrice; set by
     * tapping either field and reset to "1" whenever the dialog opens.
     */
    private String moneyType = "1";

    /**
     * Bottom price picker; its custom layout also holds the name, phone, area, price and
     * introduction views referenced below.
     */
    private OptionsPickerView optionsSetting;

    /**
     * This and the dialog views below are assigned inside the picker's customLayout callback, not
     * by ButterKnife.
     */
    EditText etLowestPrice;
    @InjectPresenter
    SetMoneyPresenter setMoneyPresenter;

    EditText etHighestPrice;
    TextView tvDialogName;
    TextView tvDialogPhone;
    TextView tvDialogArea;
    LinearLayout ll;
    EditText etIntroduction;

    private String lowPrice;
    private String highPrice;
    private String introduction;
    //最低价格位置
    private int lowPriceSelect;
    /**
     * Index the wheel currently points at, shared by both price fields, so tapping the highest
     * field starts from the same entry last picked for either field.
     */
    private int thisOptionsLow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_village_mine;
    }

    @Override
    public void initView(View view) {

        mImmersionBar.transparentStatusBar()
                .titleBarMarginTop(R.id.rl_top)
                .statusBarColor("#E30B20")
                .navigationBarEnable(false)
                .init();

        // Built here so villageUserInfo only has to change its top margin.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 60));
    }

    @Override
    protected void loadData() {
        // The colours and list must exist before initOptions, which passes them into the builder
        // and the wheel.
        initOptionData();
        initOptions();
        user = UserManager.getInstance().getUser();
        tvName.setText(user.getNickname());
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + user.getAvatar(), R.drawable.def_avatar, cvAvatar);
        // tvDialogPhone belongs to the picker's custom layout, so this line depends on initOptions
        // having run first.
        tvDialogPhone.setText(user.getMobile());
    }


    private void initOptionData() {
        dividerColorRes = ContextCompat.getColor(mContext, R.color.colorTxt99);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        listLowPrice = CreateDataUtils.createTakeLookFeeEntity();
    }


    //初始化 弹窗中的 选择最低价 最高价
    private void initOptions() {
        // The select listener is empty: confirm and cancel are handled by buttons in the custom
        // layout, and wheel moves by the change listener below.
        optionsSetting = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, View v) {
            }
        }).setLayoutRes(R.layout.dialog_take_look_setting, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvDetermine = v.findViewById(R.id.tv_determine);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvNum = v.findViewById(R.id.tv_introduction_num);
                etLowestPrice = v.findViewById(R.id.et_lowest_price);
                etHighestPrice = v.findViewById(R.id.et_highest_price);

                tvDialogName = v.findViewById(R.id.tv_name);
                tvDialogPhone = v.findViewById(R.id.tv_phone);
                tvDialogArea = v.findViewById(R.id.tv_area);
                ll = v.findViewById(R.id.ll);

                etIntroduction = v.findViewById(R.id.et_introduction);
                // The introduction is capped at 100 characters, which matches the "/100" counter
                // updated below.
                etIntroduction.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(100)});

                tvDetermine.setOnClickListener(view -> {
                    // Remembers the current wheel position as the saved one only when confirm is
                    // pressed, so it is set even if validation then fails.
                    lowPriceSelect = thisOptionsLow;
                    lowPrice = etLowestPrice.getText().toString();
                    highPrice = etHighestPrice.getText().toString();
                    if (TextUtils.isEmpty(lowPrice) || TextUtils.isEmpty(highPrice)) {
                        HToastUtil.showShort("请输入价格");
                        return;
                    }
                    // Equal values are rejected too: a low of "50" with a high of "50" shows the
                    // toast and sends nothing.
                    if (Double.parseDouble(lowPrice) >= Double.parseDouble(highPrice)) {
                        HToastUtil.showShort("最大价格不能小于等于最小价格");
                        return;
                    }
                    introduction = etIntroduction.getText().toString();
                    // The progress dialog is closed by succeedStr on success or onLoadFail on
                    // error.
                    showRequestDialog();
                    setMoneyPresenter.setMoney(lowPrice, highPrice, introduction);
                });

                // Giving the container a click listener makes it consume taps itself, so taps
                // inside the panel are not passed on to views behind it.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        return;
                    }
                });

                etLowestPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the wheel to the shared index and copies that entry into the field
                        // at once, so the field matches the wheel even before it is scrolled.
                        moneyType = "1";
                        optionsSetting.setSelectOptions(thisOptionsLow);
                        etLowestPrice.setText(listLowPrice.get(thisOptionsLow));
                    }
                });

                etHighestPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same as the lowest field, but later wheel changes go to etHighestPrice;
                        // it still starts from the shared index.
                        moneyType = "2";
                        optionsSetting.setSelectOptions(thisOptionsLow);
                        etHighestPrice.setText(listLowPrice.get(thisOptionsLow));
                    }
                });

                etIntroduction.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable edit) {
                        // Length after filtering, so a full box shows "100/100".
                        int num = edit.length();
                        tvNum.setText(num + "/100");
                    }
                });


                // Only closes the dialog; edited text stays in the fields until villageUserInfo or
                // the settings click refills them.
                tvCancel.setOnClickListener(view -> {
                    optionsSetting.dismiss();
                });
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3, int options4) {
                        // Any other moneyType value leaves both fields and the index untouched.
                        if (moneyType.equals("1")) {
                            thisOptionsLow = options1;
                            etLowestPrice.setText(listLowPrice.get(options1));
                        } else if (moneyType.equals("2")) {
                            thisOptionsLow = options1;
                            etHighestPrice.setText(listLowPrice.get(options1));
                        }
                    }

                })
                .setDecorView(getActivity().findViewById(R.id.rl))
                .setTitleBgColor(whiteColor)
                .setSubmitColor(whiteColor)
                .setCancelColor(whiteColor)
                .setDividerColor(dividerColorRes)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabels("元", "元", "", "")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(4)
                .build();
        // Only the first wheel gets data; the unused labels and null lists keep a single column.
        optionsSetting.setNPicker(listLowPrice, null, null, null);
        // Called at build time with the default index 0, before any profile has arrived.
        optionsSetting.setSelectOptions(lowPriceSelect);
    }

    //获取设置的最小价格
    private void getMoney() {
        // Keeps the last matching index; with no match lowPriceSelect keeps whatever value it had
        // before.
        for (int i = 0; i < listLowPrice.size(); i++) {
            if (listLowPrice.get(i).equals(infoEntity.getMoney_min())) {
                lowPriceSelect = i;
            }
        }
        // Points the wheel at the saved minimum so the dialog opens on the stored price.
        optionsSetting.setSelectOptions(lowPriceSelect);
    }

    @Override
    public void onLoadFail(String msg) {
        // Shared by both presenters' failures, so it also ends the progress shown by the confirm
        // button.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on resume keeps the page current after returning from the profile or
        // commissioner screens.
        getUserInfoPresenter.getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden fragments are not resumed again when shown, so this catches tab switches.
        if (!hidden) {
            getUserInfoPresenter.getUserInfo();
        }
    }

    @OnClick({R.id.ll_info, R.id.rl_my_collect, R.id.rl_setting, R.id.rl_my_post, R.id.rl_browse, R.id.btn_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                UserInfoActivity.start(mContext);
                break;
            case R.id.rl_my_collect:
                MyCollectActivity.start(mContext);
                break;
            case R.id.rl_browse:
                VillageBrowseActivity.start(mContext);
                break;
            case R.id.rl_setting:
                //设置价格
                if (infoEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // Resets the shared index to the saved one, discarding wheel moves from a dialog
                // closed with cancel.
                thisOptionsLow = lowPriceSelect;
                etLowestPrice.setText(infoEntity.getMoney_min());
                etHighestPrice.setText(infoEntity.getMoney_max());
                etIntroduction.setText(infoEntity.getInfo());
                moneyType = "1";
                // Recomputes lowPriceSelect from infoEntity, which succeedStr may have updated
                // after a save.
                getMoney();
                optionsSetting.show();
                break;
            case R.id.rl_my_post:
                MyPostActivity.start(mContext);
                break;
            case R.id.btn_apply:
                BecomeCommissionerActivity.start(mContext);
                break;
        }
    }

    @Override
    public void villageUserInfo(VillageUserInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
        // Overwrites the avatar loaded from UserManager in loadData with the one from this
        // response.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + infoEntity.getAvatar(), R.drawable.def_avatar, cvAvatar);
        tvName.setText(infoEntity.getNickname());
        tvDialogName.setText(infoEntity.getName());
        // The line is hidden only when both the constellation and the grade are empty.
        if (!TextUtils.isEmpty(infoEntity.getConstellation()) || !TextUtils.isEmpty(infoEntity.getGrade())) {
            tvInfo.setVisibility(View.VISIBLE);
        } else {
            tvInfo.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(infoEntity.getConstellation())) {
            tvInfo.setText(infoEntity.getGrade());
        } else {
            // A constellation "A" and grade "B" give "A·B"; with no constellation only the grade
            // is shown.
            tvInfo.setText(infoEntity.getConstellation() + "·" + infoEntity.getGrade());
        }

        tvDialogArea.setText(infoEntity.getStr());

        // "1" shows the become-commissioner row and hides the price settings; any other value does
        // the reverse and narrows rlMyPost's top gap from 40dp to 10dp.
        if (infoEntity.getIs_attendant().equals("1")) {
            rlBecomeCommissioner.setVisibility(View.VISIBLE);
            rlSetting.setVisibility(View.GONE);
            tvCommissioner.setVisibility(View.GONE);
            lp.setMargins(0, DensityUtil.dip2px(mContext, 40), 0, 0);
            rlMyPost.setLayoutParams(lp);
        } else {
            rlBecomeCommissioner.setVisibility(View.GONE);
            rlSetting.setVisibility(View.VISIBLE);
            tvCommissioner.setVisibility(View.VISIBLE);
            lp.setMargins(0, DensityUtil.dip2px(mContext, 10), 0, 0);
            rlMyPost.setLayoutParams(lp);
        }
        //最低价格
        if (infoEntity.getMoney_min().equals("0")) {
            infoEntity.setMoney_min("10");
        }
        etLowestPrice.setText(infoEntity.getMoney_min());

        etHighestPrice.setText(infoEntity.getMoney_max());

        etIntroduction.setText(infoEntity.getInfo());

        // Same matching as getMoney, which runs right after and repeats the search before moving
        // the wheel.
        for (int i = 0; i < listLowPrice.size(); i++) {
            if (listLowPrice.get(i).equals(infoEntity.getMoney_min())) {
                lowPriceSelect = i;
            }
        }
        getMoney();
    }

    @Override
    public void succeedStr(String msg) {

        dismissLoadingProgress();
        HToastUtil.showShort(msg);

        // Updating the cached entity lets the next settings click show the saved values without
        // waiting for a refetch.
        infoEntity.setMoney_min(lowPrice);
        infoEntity.setMoney_max(highPrice);
        infoEntity.setInfo(introduction);
        // The dialog only closes on success; after a failure it stays open with the entered text.
        optionsSetting.dismiss();
    }
}
