/*
 * Lets the user pick a community, or a building when type is "5", and sends the choice out through
 * EventBus rather than as an activity result. loadData reads cid and type from the intent, asks
 * GetCellPresenter for a default list shown in rvDefault, and changes the wording for type "5".
 * Each non-blank edit in editSearch goes to SearchCellPresenter, and its reply in searchCell
 * replaces rvDefault with either rv or llEmpty. Clearing the text brings rvDefault back. Tapping
 * an item in either list posts a SelectEvent and finishes, and the title bar's right icon opens a
 * FillSkillsDialog.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.SelectEvent;
import com.alribex.RealEstate.mvp.release.GetCellHandle;
import com.alribex.RealEstate.mvp.release.GetCellPresenter;
import com.alribex.RealEstate.mvp.release.SearchCellHandle;
import com.alribex.RealEstate.mvp.release.SearchCellPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.adapter.CommunityNameAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.dialog.FillSkillsDialog;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.RealEstate.view.TitleBarView;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityNameActivity extends BaseMvpActivity implements GetCellHandle, SearchCellHandle {
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectPresenter
    GetCellPresenter getCellPresenter;
    @InjectPresenter
    SearchCellPresenter searchCellPresenter;

    /**
     * cid and type stay null until loadData reads them from the intent. The search watcher and
     * showSkillDialog both use them.
     */
    private String cid;
    /**
     * communityNameAdapter backs rv with search results, and defaultAdapter backs rvDefault with
     * the list from getCell.
     */
    CommunityNameAdapter communityNameAdapter, defaultAdapter;
    /**
     * The dialog is built on first use and reused after that.
     */
    FillSkillsDialog fillSkillsDialog;
    private String type;
    @BindView(R.id.rv_default)
    RecyclerView rvDefault;

    /**
     * The extras use the keys PreConst.cid and the literal "type", which loadData reads back with
     * the same keys.
     */
    public static void start(Context context, String cid, String type) {
        context.startActivity(new Intent(context, CommunityNameActivity.class)
                .putExtra(PreConst.cid, cid)
                .putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_name;
    }

    @Override
    protected void createView() {
        titleTb.getRightImage().setImageResource(R.drawable.icon_explanation);
        titleTb.getRightLayout().setVisibility(View.VISIBLE);
        titleTb.getRightImage().setVisibility(View.VISIBLE);
        titleTb.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkillDialog();
            }
        });
        initRv();
        initListener();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with no data. searchCell and getCell fill them later.
        communityNameAdapter = new CommunityNameAdapter(null);
        rv.setAdapter(communityNameAdapter);
        communityNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CellEntity cellEntity = communityNameAdapter.getItem(position);
                String id = communityNameAdapter.getItem(position).getId();
                String name = communityNameAdapter.getItem(position).getName();
                // The item's id and name leave through EventBus with "1" as the third value, so
                // the screen that wants the pick must be subscribed to SelectEvent.
                EventBus.getDefault().post(new SelectEvent(id, name, "1"));
                finish();
            }
        });
        rvDefault.setLayoutManager(new LinearLayoutManager(this));
        defaultAdapter = new CommunityNameAdapter(null);
        rvDefault.setAdapter(defaultAdapter);
        defaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CellEntity cellEntity = defaultAdapter.getItem(position);
                String id = defaultAdapter.getItem(position).getId();
                String name = defaultAdapter.getItem(position).getName();
                // This posts the same event as a pick from rv, so the receiver cannot tell which
                // list the pick came from.
                EventBus.getDefault().post(new SelectEvent(id, name, "1"));
                finish();
            }
        });
    }

    private void initListener() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the blank check trims. The untrimmed text is what gets searched, so "  ab"
                // is sent as "  ab", while "   " counts as empty. Every change in the text sends a
                // new search request.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    searchCellPresenter.searchCell(s.toString(), cid, type);
                } else {
                    // Empty text resets the screen to the default list and hides both search
                    // views.
                    ivDelete.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.GONE);
                    rvDefault.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void loadData() {
        cid = getIntent().getStringExtra(PreConst.cid);
        type = getIntent().getStringExtra("type");
        getCellPresenter.getCell(cid, type);
        // type must be non-null here. The value "5" switches the hint and title to building
        // wording.
        if (type.equals("5")) {
            editSearch.setHint("请输入大厦名称");
            titleTb.setTitle("大厦名称");
        }
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // setText("") also fires afterTextChanged with empty text, which shows rvDefault
                // again. The lines after it repeat part of that reset.
                editSearch.setText("");
                ivDelete.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // Both presenters report failures through this one method, which shows msg as a short
        // toast.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    private void showSkillDialog() {
        if (fillSkillsDialog == null) {
            // The dialog's argument is fixed on first open: "6" when type is "5", otherwise "1".
            if (type.equals("5")) {
                fillSkillsDialog = new FillSkillsDialog(this, "6");
            } else {
                fillSkillsDialog = new FillSkillsDialog(this, "1");
            }
        }
        fillSkillsDialog.show();
    }


    @Override
    public void getCell(List<CellEntity> data) {
        // This only refills defaultAdapter and leaves rvDefault's visibility as it is.
        defaultAdapter.setNewData(data);
    }

    @Override
    public void searchCell(List<CellEntity> data) {
        // Any search reply hides the default list, and data must not be null. An empty reply shows
        // llEmpty and hides rv.
        rvDefault.setVisibility(View.GONE);
        if (data.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            communityNameAdapter.setNewData(data);
        } else {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}
