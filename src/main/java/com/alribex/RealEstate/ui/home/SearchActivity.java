/*
 * Shows a search box prefilled from the intent and, below it, the saved history for this screen's
 * type, read through SearchDao. A search from the keyboard or from a history tag stores the text
 * as a history entry for the type, hides the keyboard and hands the text to the target chosen by
 * type. Every path uses the type string read in createView, so the intent must carry it.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.SearchAllEvent;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.adapter.HistorySearchAdapter;
import com.alribex.RealEstate.ui.home.new_house.PreferHouseActivity;
import com.alribex.RealEstate.ui.home.office.OfficeSearchActivity;
import com.alribex.RealEstate.ui.home.rent_house.MonthlyRentActivity;
import com.alribex.RealEstate.ui.home.second_hand.FiveYearsActivity;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.fenretra.im_lib.box.search.SearchDao;
import com.fenretra.im_lib.box.search.SearchHistory;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Search from a list screen: the box holds the list's current text, with this type's history
 * below. A search goes back to the list it came from: types 1, 2, 3 and 5 through that list's
 * startSearch, the others (city village, communities) as a SearchAllEvent.
 */
public class SearchActivity extends BaseMvpActivity {
    private EditText etSearch;
    private View rlHistory;
    private HistorySearchAdapter historyAdapter;
    private String type;

    /**
     * type selects both the history bucket and where search sends its result; search is the text
     * to prefill and may be empty.
     */
    public static void start(Context context, String type, String search) {
        context.startActivity(new Intent(context, SearchActivity.class)
                .putExtra(PreConst.type, type)
                .putExtra(PreConst.search, search));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void createView() {
        type = getIntent().getStringExtra(PreConst.type);
        etSearch = findViewById(R.id.et_search);
        rlHistory = findViewById(R.id.rl_history);
        // The filter is set before setText below, so the prefilled text passes through it just
        // like typed text.
        etSearch.setFilters(new InputFilter[]{new SpaceInputFilter()});
        String search = getIntent().getStringExtra(PreConst.search);
        if (!TextUtils.isEmpty(search)) {
            etSearch.setText(search);
            // The cursor goes after the prefilled text, so typing continues the query.
            etSearch.setSelection(search.length());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        // The button for clearing history is hidden here; on this screen entries change only
        // through search.
        findViewById(R.id.iv_history_delete).setVisibility(View.GONE);

        RecyclerView rvHistory = findViewById(R.id.rv_history_search);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rvHistory.setLayoutManager(layoutManager);
        historyAdapter = new HistorySearchAdapter();
        rvHistory.setAdapter(historyAdapter);
        // Tapping a tag searches its stored text directly, without putting it in the box first.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> search(historyAdapter.getItem(position).getContent()));
        showHistory();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // This matches the keyboard's send action or a hardware Enter key. For a key event
            // only the ACTION_UP half searches, so one press does not search twice, and both
            // halves are still consumed by returning true.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // Input is trimmed, so text made only of spaces becomes empty: it is not saved
                    // to history but is still passed on.
                    search(etSearch.getText().toString().trim());
                }
                return true;
            }
            return false;
        });
    }

    private void showHistory() {
        List<SearchHistory> historyList = SearchDao.getSearchList(type);
        historyAdapter.setNewData(historyList);
        // The whole history block follows the list, and an empty list hides it.
        rlHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void search(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Both removal calls run before insert, so the new entry is never among those removed.
            SearchDao.removeExist(content, type);
            SearchDao.removeMore10(type);
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setContent(content);
            searchHistory.setType(type);
            SearchDao.insert(searchHistory);
        }
        // The keyboard is hidden on every path, including an empty search.
        hideSoftKeyBoard();
        // A switch on a String throws NullPointerException when type is null.
        switch (type) {
            case "1":
                FiveYearsActivity.startSearch(this, content);
                break;
            case "2":
                MonthlyRentActivity.startSearch(this, content);
                break;
            case "3":
                PreferHouseActivity.startSearch(this, content);
                break;
            case "5":
                OfficeSearchActivity.startSearch(this, content);
                break;
            default:
                // For the other types the text goes out as an event to whichever screen
                // subscribes, and this screen closes itself; the numbered branches do not call
                // finish here.
                EventBus.getDefault().post(new SearchAllEvent(content));
                finish();
                break;
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
