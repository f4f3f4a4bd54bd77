/*
 * Shows the floor plans for one house id, split into tabs by room style. start passes the id in
 * the intent, and loadData reads it back and asks the presenter for the unit list. The presenter
 * answers through getHouseTypeList or onLoadFail. On success, initFragment builds one
 * HouseTypeFragment per room style plus a leading all-units page, feeds them to a ViewPager and
 * links the sliding tab strip, which bolds the selected tab's title.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.housing.GetHouseTypeListHandle;
import com.alribex.RealEstate.mvp.housing.HouseTypePresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewHouseTypeActivity extends BaseMvpActivity implements GetHouseTypeListHandle {

    @InjectPresenter
    HouseTypePresenter houseTypePresenter;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Read from the intent in loadData and copied into every page fragment's arguments, so it must
     * be set before initFragment runs.
     */
    private String house_id;
    /**
     * Scratch reference to the fragment being built; after initFragment it points to the leading
     * all-units page.
     */
    private HouseTypeFragment houseTypeFragment;
    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;
    private HouseTypeEntity entity;

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, NewHouseTypeActivity.class).putExtra(PreConst.id, id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_house_type;
    }

    @Override
    protected void createView() {
        // The dialog stays up until getHouseTypeList or onLoadFail dismisses it.
        showProgressDialog();
    }

    private void initFragment() {
        List<HouseTypeEntity.MainTypeBean> main_type = entity.getMain_type();
        List<String> titleList = new ArrayList<>();
        // Index 0 is reserved for the all-units title, whose total is known only after the loop.
        titleList.add(0, "");
        fragmentList = new ArrayList<>();
        int num = 0;
        for (HouseTypeEntity.MainTypeBean mainTypeBean : main_type) {
            titleList.add(mainTypeBean.getRoom_style() + "居(" + mainTypeBean.getNum() + ")");
            houseTypeFragment = new HouseTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString(PreConst.id, house_id);
            bundle.putInt("type", mainTypeBean.getRoom_style());
            houseTypeFragment.setArguments(bundle);
            fragmentList.add(houseTypeFragment);
            num = num + mainTypeBean.getNum();
        }
        // Example: main types with room_style 2, num 3 and room_style 3, num 5 give titles 全部(8),
        // 2居(3), 3居(5) and fragments with type 0, 2 and 3, matching positions one to one.
        titleList.set(0, "全部(" + num + ")");
        houseTypeFragment = new HouseTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PreConst.id, house_id);
        bundle.putInt("type", 0);
        houseTypeFragment.setArguments(bundle);
        // Inserting at index 0 keeps the fragment order aligned with the title order the adapter
        // receives.
        fragmentList.add(0, houseTypeFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titleList.toArray(new String[0]), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // A limit of page count minus one keeps every created page alive; with no main types it is
        // 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(titleList.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The page listener fires only on later selection changes, so the initially selected tab
        // is bolded here.
        setTextSize(tabLayout.getCurrentTab());
    }

    /**
     * Walks every tab title and bolds only the one at currentPosition; the count comes from
     * pagerAdapter, so the adapter must exist before this runs.
     */
    private void setTextSize(int currentPosition) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView titleView = tabLayout.getTitleView(i);
            if (currentPosition == i) {
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                titleView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    protected void loadData() {
        house_id = getIntent().getStringExtra(PreConst.id);
        houseTypePresenter.unitList(house_id, "");
    }

    @Override
    public void onLoadFail(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
    }

    /**
     * Each call stores the new entity and rebuilds the adapter and fragment list from it.
     */
    @Override
    public void getHouseTypeList(HouseTypeEntity houseTypeEntity) {
        dismissLoadingProgress();
        entity = houseTypeEntity;
        initFragment();
    }
}
