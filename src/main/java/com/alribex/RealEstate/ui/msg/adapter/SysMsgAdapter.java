/*
 * Renders one system message per row: title, a relative time label, the description and an
 * optional cover image. Rows whose image path is empty hide the image container. Other rows show
 * it and load the image from the API base URL plus the stored path, with an error fallback.
 */
package com.alribex.RealEstate.ui.msg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.msg.entity.MsgListEntity;
import com.alribex.RealEstate.utils.DateUtils;
import com.sellano.common_sdk.image.ImageLoader;

import java.text.ParseException;
import java.util.List;

public class SysMsgAdapter extends BaseQuickAdapter<MsgListEntity, BaseViewHolder> {

    public SysMsgAdapter(List<MsgListEntity> data) {
        super(R.layout.item_sys_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListEntity item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // The creation time is reformatted, parsed with the yyyy-MM-dd HH:mm pattern and turned
        // into display text. If parsing fails, only the stack trace is printed and the time view
        // is left unchanged for this row.
        try {
            helper.setText(R.id.tv_time, DateUtils.showTimeText(DateUtils
                            .getDate(DateUtils.toNian(item.getCreate_time()), "yyyy-MM-dd HH:mm"),
                    mContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content,item.getDesc());

        // In this adapter library the boolean passed to setGone means visible, so false hides the
        // image container and true shows it.
        if (TextUtils.isEmpty(item.getImg())){
            helper.setGone(R.id.sl_img,false);
        }else {
            helper.setGone(R.id.sl_img,true);
            ImageLoader.loadImageError(mContext,
                    UrlConstants.API_URI+item.getImg(),
                    (ImageView) helper.getView(R.id.iv_cover));
        }

    }

}
