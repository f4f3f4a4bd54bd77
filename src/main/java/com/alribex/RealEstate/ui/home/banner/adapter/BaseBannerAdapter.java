/*
 * Routes the banner library's four-argument onBindView to the five-argument form from
 * IBaseViewHolder, which subclasses implement.
 */
package com.alribex.RealEstate.ui.home.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.ui.home.banner.holder.IBaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播适配器基类：绑定时另给出当前页在翻页中的位置（pagerPosition）
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH>
        implements IBaseViewHolder<T, VH> {

    public BaseBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public final void onBindView(VH holder, T data, int position, int size) {
        // final keeps subclasses from bypassing this routing. position is passed twice, size is
        // dropped, and the holder's layout position is the last argument.
        onBindView(holder, data, position, position, holder.getLayoutPosition());
    }
}
