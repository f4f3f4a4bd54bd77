/*
 * View callback receiving comment labels from the server as a list of CommentLabelEntity.
 */
package com.alribex.RealEstate.mvp.order;

import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface OrderCommentLabelHandle extends BaseView {
    void orderCommentLabel(List<CommentLabelEntity> commentLabelEntity);
}
