/*
 * Shows saved search history entries in item_search_history rows, with a delete icon whose
 * visibility follows the public isTrue flag.
 */
package com.alribex.RealEstate.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.fenretra.im_lib.box.search.SearchHistory;

public class HistorySearchAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {


    /**
     * When this is true every row shows the delete icon. Change it and then refresh the adapter
     * for the rows to update.
     */
    public boolean isTrue = false;

    public HistorySearchAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        helper.setText(R.id.txt_title, item.getContent());
        if (isTrue) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setGone(R.id.iv_delete, false);
        }
        // Registers the icon so that its taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_delete);

    }
}
