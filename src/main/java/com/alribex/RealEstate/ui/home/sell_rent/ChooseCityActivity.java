/*
 * Lets the user pick a city from a list fetched by GetCityPresenter, then hands the pick back to
 * the calling activity as a result. loadData asks the presenter for cities, and getCityData
 * flattens each CityBean's inner list into CityModel entries and binds them to the CitySelectView.
 * The listener set in createView ends the screen. A selection stores the CityModel under
 * PreConst.data with RESULT_OK, while a cancel finishes without setting any result.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;
import com.cretin.tools.cityselect.view.CitySelectView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.CityBean;
import com.alribex.RealEstate.mvp.city.GetCityHandle;
import com.alribex.RealEstate.mvp.city.GetCityPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.sellano.common_sdk.inject.InjectPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:城市选择
 */
public class ChooseCityActivity extends BaseMvpActivity implements GetCityHandle {
    @InjectPresenter
    GetCityPresenter getCityPresenter;
    @BindView(R.id.city_view)
    CitySelectView citySelectView;

    /**
     * This uses startActivity, not startActivityForResult, so a caller launched this way never
     * gets onActivityResult. A caller that wants the chosen city must start this activity for a
     * result itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseCityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void createView() {
        initListener();
    }

    private void initListener() {
        citySelectView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel cityModel) {
                Intent intent = new Intent();
                intent.putExtra(PreConst.data, cityModel);
                // setResult has to run before finish so the result reaches the caller.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSelectCancel() {
                // No result is set here, so a caller waiting for a result gets the Android default
                // of RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        getCityPresenter.getCity();
    }

    @Override
    public void getCityData(List<CityBean> data) {
        // The outer grouping is dropped. For example, two CityBeans holding 3 and 2 inner entries
        // give 5 CityModels, in that order. data and every getList() must be non-null, and each id
        // string is parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException.
        List<CityModel> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CityBean cityBean = data.get(i);
            List<CityBean.ListBean> list = cityBean.getList();
            for (int j = 0; j < list.size(); j++) {
                CityBean.ListBean bean = list.get(j);
                datas.add(new CityModel(bean.getShortname(), Integer.valueOf(bean.getId())));
            }
        }
        citySelectView.bindData(datas, null, null);
    }

    @Override
    public void onLoadFail(String msg) {

    }
}
