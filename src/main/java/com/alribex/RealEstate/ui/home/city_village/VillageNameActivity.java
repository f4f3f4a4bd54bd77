/*
 * Picker for an urban-village name. loadData reads the city id and asks for villages near the
 * coordinates stored in UserManager, and that answer becomes the default list. Typing non-blank
 * text sends a search for the trimmed text within that city. Clearing the box restores the default
 * list and hides the add option. The add option shows only when a search finds nothing. Picking a
 * row or the add option posts the choice on EventBus and closes the screen.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.SelectEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.release.GetCellHandle;
import com.alribex.RealEstate.mvp.release.SearchCellHandle;
import com.alribex.RealEstate.mvp.village.VillageGetCellPresenter;
import com.alribex.RealEstate.mvp.village.VillageSearchCellPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageNameAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择城中村名称：打开时列出附近的城中村，输入后搜索；选中后以 SelectEvent(vid, 名称, "1") 发回发布页。
 * 搜不到时可直接使用输入的名称，v_type 为 "2"，vid 即名称
 */
public class VillageNameActivity extends BaseMvpActivity implements GetCellHandle, SearchCellHandle {
    @InjectPresenter
    VillageGetCellPresenter getCellPresenter;
    @InjectPresenter
    VillageSearchCellPresenter searchCellPresenter;

    private EditText editSearch;
    private TextView tvAdd;
    private VillageNameAdapter adapter;
    /**
     * Nearby result, kept so that emptying the search box can show it again without a new request;
     * null until getCell answers.
     */
    private List<CellEntity> defaultList;
    /**
     * City id from the intent, passed to the nearby lookup and to every search.
     */
    private String cid;

    public static void start(Context context, String cid) {
        context.startActivity(new Intent(context, VillageNameActivity.class).putExtra(PreConst.cid, cid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_village_name;
    }

    @Override
    protected void createView() {
        editSearch = findViewById(R.id.edit_search);
        tvAdd = findViewById(R.id.tv_add);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VillageNameAdapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            CellEntity item = adapter.getItem(position);
            EventBus.getDefault().post(new SelectEvent(item.getId(), item.getTitle(), "1"));
            finish();
        });
        tvAdd.setOnClickListener(v -> {
            // The text is read when the option is tapped, so it is whatever the box holds now, not
            // necessarily the last search term.
            String name = editSearch.getText().toString().trim();
            EventBus.getDefault().post(new SelectEvent(name, name, "2"));
            finish();
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit with non-blank text sends its own search request.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchCellPresenter.searchCell(s.toString().trim(), cid);
                } else {
                    tvAdd.setVisibility(View.GONE);
                    adapter.setNewData(defaultList);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        cid = getIntent().getStringExtra(PreConst.cid);
        getCellPresenter.getCell(UserManager.getInstance().getLng(), UserManager.getInstance().getLat(), cid);
    }

    @Override
    public void getCell(List<CellEntity> data) {
        defaultList = data;
        adapter.setNewData(data);
    }

    @Override
    public void searchCell(List<CellEntity> data) {
        // An answer that arrives after the box was cleared is dropped, so it cannot replace the
        // restored default list.
        if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
            return;
        }
        // The add option appears only for an empty result, and its label quotes the current
        // trimmed text.
        tvAdd.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        tvAdd.setText("使用“" + editSearch.getText().toString().trim() + "”");
        adapter.setNewData(data);
    }

    @Override
    public void onLoadFail(String msg) {
        // Dismisses any loading progress and shows the error message; the list keeps its current
        // rows.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }
}
