/*
 * Shows a list of questions whose answers expand or collapse when the question row is tapped. Each
 * item's selected flag holds whether it is expanded, so convert can restore a reused row from it.
 * dealClick applies all of one state at once: answer visibility, the indicator's selected state,
 * its size, and the saved flag.
 */
package com.alribex.RealEstate.ui.mine.setting.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.QuestionEntity;
import com.sellano.common_sdk.utils.SizeUtils;

import java.util.List;

public class SetQuestionAdapter extends BaseQuickAdapter<QuestionEntity.ListBean, BaseViewHolder> {

    public SetQuestionAdapter(List<QuestionEntity.ListBean> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionEntity.ListBean item) {
        helper.setText(R.id.tv_question, item.getQuestion());
        final View view = helper.getView(R.id.iv);
        // Starts the row in the item's saved state: expanded shows the answer with a 14x8 dp
        // indicator, and collapsed hides it with an 8x14 dp indicator.
        dealClick(helper, item, view, item.getSelected(), item.getSelected(), item.getSelected() ? 14 : 8, item.getSelected() ? 8 : 14);
        helper.getView(R.id.rl_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getSelected()) {//展开

                    dealClick(helper, item, view, true, true, 14, 8);
                } else {//收缩
                    dealClick(helper, item, view, false, false, 8, 14);
                }

            }
        });
    }

    /**
     * visible sets the answer's visibility and the indicator's selected state, select is written
     * back to the item, and width and height are in dp and converted to pixels.
     */
    private void dealClick(BaseViewHolder helper, QuestionEntity.ListBean item, View view, boolean visible, boolean select, int width, int height) {
        if (visible == true) {
            helper.setVisible(R.id.rl_answer, true);
        } else {
            // In this library, setGone with false sets the answer to GONE, so a collapsed row
            // takes no space for it.
            helper.setGone(R.id.rl_answer, false);
        }
        helper.setText(R.id.tv_answer, item.getAnswer());
        view.setSelected(visible);
        // Storing the flag on the item lets the next bind of this position, for example after
        // scrolling, rebuild the same expanded or collapsed state.
        item.setSelected(select);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(mContext, width);
        layoutParams.height = SizeUtils.dp2px(mContext, height);
        view.setLayoutParams(layoutParams);

    }
}
