/*
 * Binds each common phrase string to a row and hides the divider under the last row only.
 */
package com.alribex.RealEstate.ui.home.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class CommonWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonWordsAdapter(List<String> data) {
        super(R.layout.item_common_words, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
        // setGone with false hides the divider, so with 5 items only the row at position 4 shows
        // none.
        if(helper.getAdapterPosition() == getData().size() - 1){
            helper.setGone(R.id.v_divider,false);
        }else {
            helper.setGone(R.id.v_divider,true);
        }
    }
}
