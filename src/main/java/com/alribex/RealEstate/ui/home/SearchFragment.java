/*
 * Runs a search screen that keeps a search history for each type and suggests matching names while
 * the user types. The `type` argument selects which history list SearchDao reads and writes. It is
 * also passed with `cid` to SearchCellPresenter, whose results come back through searchCell. Each
 * text change calls the presenter, and choosing a suggestion, choosing a history item or pressing
 * the keyboard action records the term with insertAndDelete and then opens
 * HomeSearchResultActivity through goSearch. A SearchPosEvent from EventBus refills the box
 * without starting a suggestion lookup, using the isReturnSearch flag that it shares with the text
 * watcher.
 */
package com.alribex.RealEstate.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.release.SearchCellHandle;
import com.alribex.RealEstate.mvp.release.SearchCellPresenter;
import com.alribex.RealEstate.ui.home.adapter.HistorySearchAdapter;
import com.alribex.RealEstate.ui.home.entity.SearchPosEvent;
import com.alribex.RealEstate.ui.home.sell_rent.adapter.CommunityNameAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.fenretra.im_lib.box.search.SearchDao;
import com.fenretra.im_lib.box.search.SearchHistory;
import com.sellano.common_sdk.base.BaseMvpFragment;
import com.sellano.common_sdk.inject.InjectPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseMvpFragment implements SearchCellHandle {
    @InjectPresenter
    SearchCellPresenter searchCellPresenter;

    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_history_delete)
    ImageView ivHistoryDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;

    /**
     * Key for every SearchDao call and selector for the result page in goSearch; it is read once
     * in initView.
     */
    private String type;
    private String cid;
    private HistorySearchAdapter mHistorySearchAdapter;
    /**
     * Set by onMessage just before it writes into etSearch, so the next afterTextChanged clears it
     * and skips the suggestion lookup.
     */
    private boolean isReturnSearch;
    private CommunityNameAdapter communityNameAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        // cid and type must be set before initRv, which loads the history for type, and before any
        // text change reaches the presenter.
        cid = UserManager.getInstance().getCid();
        // The fragment must be created with arguments holding "type"; if getArguments() returns
        // null, this call throws a NullPointerException.
        type = getArguments().getString("type");
        initRv();
        initListener();
        // EventBus throws if the same subscriber registers twice, so this check guards repeated
        // initView calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
    }

    private void initRv() {
        // A wrapping row with start alignment lays the history terms out left to right and
        // continues them on new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvHistorySearch.setLayoutManager(layoutManager);
        mHistorySearchAdapter = new HistorySearchAdapter();
        rvHistorySearch.setAdapter(mHistorySearchAdapter);
        List<SearchHistory> historyList = SearchDao.getSearchList(type);
        mHistorySearchAdapter.setNewData(historyList);
        // The whole history block is hidden when the stored list for this type is empty.
        if (historyList.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
        } else {
            rlHistory.setVisibility(View.GONE);
        }
        mHistorySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            String content = mHistorySearchAdapter.getData().get(position).getContent();
            insertAndDelete(content);
            goSearch(content);
        });
        mHistorySearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes one entry by its database id, then reloads the list from SearchDao
                // instead of editing the adapter in place, so the adapter shows exactly what is
                // stored.
                long id = mHistorySearchAdapter.getItem(position).getId();
                SearchDao.removeHistory(type, id);
                List<SearchHistory> searchList = SearchDao.getSearchList(type);
                mHistorySearchAdapter.setNewData(searchList);
                if (searchList.size() > 0) {
                    rlHistory.setVisibility(View.VISIBLE);
                } else {
                    rlHistory.setVisibility(View.GONE);
                }
            }
        });

        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty and is filled by searchCell when the presenter returns suggestions.
        communityNameAdapter = new CommunityNameAdapter(null);
        rvSearch.setAdapter(communityNameAdapter);
        communityNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String content = communityNameAdapter.getItem(position).getName();
                // Hides the soft keyboard through the decor view's window token, then records the
                // chosen name and opens its results.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                insertAndDelete(content);
                goSearch(content);
            }
        });
    }

    private void initListener() {
        etSearch.setFilters(new InputFilter[]{new SpaceInputFilter()});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One-shot skip: the flag is cleared here, so only the text change caused by
                // onMessage is ignored and later typing triggers lookups again.
                if (isReturnSearch) {
                    isReturnSearch = false;
                } else {
                    // Input is trimmed, so "  ab " queries "ab", while input made only of spaces
                    // hides the clear icon and the suggestion list instead of querying.
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        searchCellPresenter.searchCell(s.toString().trim(), cid, type);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME send action or a hardware Enter key and returns true to consume it;
            // a hardware Enter arrives as DOWN then UP, and only UP runs the search.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The soft keyboard action comes without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // Only empty input is kept out of the history; goSearch still runs with the
                    // empty string.
                    String content = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        insertAndDelete(content);
                    }
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    goSearch(content);
                }
                return true;
            }
            return false;
        });
    }

    public void insertAndDelete(String content) {
        // Removing any existing entry with the same content first keeps each term in the history
        // only once, so repeating a search re-adds it as a new record.
        SearchDao.removeExist(content, type);
        // removeMore10 runs before the insert, so it sees the list without the new term.
        SearchDao.removeMore10(type);
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setContent(content);
        searchHistory.setType(type);
        SearchDao.insert(searchHistory);
        // Reloads from storage after the insert, then shows or hides the history block the same
        // way initRv does.
        List<SearchHistory> searchList = SearchDao.getSearchList(type);
        mHistorySearchAdapter.setNewData(searchList);
        if (searchList.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
        } else {
            rlHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFail(String msg) {
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_delete, R.id.iv_history_delete, R.id.iv_delete, R.id.tv_complete, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes the host activity, not just this fragment.
                getActivity().finish();
                break;
//           删除历史
            case R.id.iv_history_delete:
                // Edit mode swaps the trash icon for the delete and complete bar and sets the
                // adapter's isTrue flag; notifyDataSetChanged rebinds every row so each picks up
                // the flag.
                llDelete.setVisibility(View.VISIBLE);
                ivHistoryDelete.setVisibility(View.GONE);
                mHistorySearchAdapter.isTrue = true;
                mHistorySearchAdapter.notifyDataSetChanged();
                break;
//          全删
            case R.id.tv_delete:
                showDeleteDialog();
                break;
//            完成
            case R.id.tv_complete:
                llDelete.setVisibility(View.GONE);
                ivHistoryDelete.setVisibility(View.VISIBLE);
                mHistorySearchAdapter.isTrue = false;
                mHistorySearchAdapter.notifyDataSetChanged();
                break;
//            删除输入框
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged with empty input, which also hides the
                // suggestion list.
                etSearch.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    private void goSearch(String content) {
        // Any search first leaves history edit mode, giving the same state as tv_complete.
        llDelete.setVisibility(View.GONE);
        ivHistoryDelete.setVisibility(View.VISIBLE);
        mHistorySearchAdapter.isTrue = false;
        mHistorySearchAdapter.notifyDataSetChanged();
        int typeInt = -1;
        // Maps the type string to an index: "1"→0, "2"→1, "3"→2, "5"→3, "6"→4; any other string
        // leaves -1, and no screen opens.
        switch (type) {
            case "1":
                typeInt = 0;
                break;
            case "2":
                typeInt = 1;
                break;
            case "3":
                typeInt = 2;
                break;
            case "5":
                typeInt = 3;
                break;
            case "6":
                typeInt = 4;
                break;
        }
        // Combined with the previous switch, type "1" opens HomeSearchResultActivity with 1, "2"
        // with 0, "3" with 2, "5" with 3 and "6" with 4.
        switch (typeInt) {
            case 0:
                HomeSearchResultActivity.start(mContext, 1, content);
                break;
            case 1:
                HomeSearchResultActivity.start(mContext, 0, content);
                break;
            case 2:
                HomeSearchResultActivity.start(mContext, 2, content);
                break;
            case 3:
                HomeSearchResultActivity.start(mContext, 3, content);
                break;
            case 4:
                HomeSearchResultActivity.start(mContext, 4, content);
                break;
        }
    }

    /**
     * Created on first use and reused for later prompts.
     */
    private SingleDialog deleteDialog;

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(getContext());
        }
        deleteDialog.show();
        // The title and the confirm listener are set after show() on every call, and each call
        // replaces the previous listener.
        deleteDialog.setTitle("确认删除全部历史搜索记录？");
        deleteDialog.setOnConfirmListener(() -> {
            // Confirming wipes all history for this type, reloads the now empty list and hides the
            // edit bar, the trash icon and the whole history block.
            SearchDao.clearType(type);
            List<SearchHistory> searchList = SearchDao.getSearchList(type);
            mHistorySearchAdapter.setNewData(searchList);
            ivHistoryDelete.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            rlHistory.setVisibility(View.GONE);
        });
    }

    @Override
    public void searchCell(List<CellEntity> data) {
        // An empty result hides the list but keeps the previous suggestions in the adapter until
        // the next non-empty result replaces them.
        if (data.size() > 0) {
            rvSearch.setVisibility(View.VISIBLE);
            communityNameAdapter.setNewData(data);
        } else {
            rvSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so EventBus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchPosEvent eventBusBean) {
        // Must be set before setText, because setText runs afterTextChanged synchronously and that
        // callback reads the flag.
        isReturnSearch = true;
        etSearch.setText(eventBusBean.getSearch());
        // Places the cursor after the inserted text; suggestions stay hidden because no lookup
        // ran.
        etSearch.setSelection(eventBusBean.getSearch().length());
        rvSearch.setVisibility(View.GONE);
    }
}
