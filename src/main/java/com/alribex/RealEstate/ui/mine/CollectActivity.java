/*
 * Shows a pager of five favourites lists, one CollectFragment per category code, and passes each
 * fragment its code as the "type" argument. The edit button flips a shared flag, updates its own
 * text and posts the new flag over EventBus. A RemoveCollectEvent resets the flag and the text.
 * The activity registers with EventBus at the end of createView and unregisters in onDestroy.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.RemoveCollectEvent;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.alribex.RealEstate.ui.mine.entity.EditCollectEvent;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏关注：每类房源一个 CollectFragment；“编辑”切换各列表的多选取消
 */
public class CollectActivity extends BaseMvpActivity {
    /**
     * TITLES and TYPES are parallel arrays: tab i shows TITLES[i] and its fragment gets TYPES[i].
     */
    private static final String[] TITLES = {"二手房", "租房", "新房", "写字楼", "小区"};
    private static final int[] TYPES = {1, 2, 3, 5, 6};
    private boolean edit;
    private TextView tvEdit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void createView() {
        List<Fragment> fragments = new ArrayList<>();
        for (int type : TYPES) {
            CollectFragment fragment = new CollectFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), TITLES, fragments));
        // A limit equal to the page count keeps all five fragments alive once they are created,
        // instead of letting the pager destroy distant ones.
        viewPager.setOffscreenPageLimit(TYPES.length);
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager);
        EventBus.getDefault().register(this);
        tvEdit = findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(v -> {
            edit = !edit;
            tvEdit.setText(edit ? "完成" : "编辑");
            // Posted after the flag flips, so the event carries the new state: true when entering
            // edit mode and false when leaving it.
            EventBus.getDefault().post(new EditCollectEvent(edit));
        });
    }

    /**
     * 取消关注后列表退出编辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveCollectEvent event) {
        // Only resets this screen's flag and button text; no EditCollectEvent is posted here.
        edit = false;
        tvEdit.setText("编辑");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus keeps a reference to every registered subscriber, so without this it would keep
        // calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFail(String msg) {

    }
}
