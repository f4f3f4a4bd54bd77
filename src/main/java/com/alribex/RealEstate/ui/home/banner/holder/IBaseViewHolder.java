package com.alribex.RealEstate.ui.home.banner.holder;

import android.view.ViewGroup;

/**
 * 不同类型 ViewHolder 的多态
 * 子类可继承重写
 */
public interface IBaseViewHolder<T, VH> {

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType 多样式类型
     * @return
     */
    VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * 绑定 ViewHolder
     *
     * @param holder       VH
     * @param data         数据
     * @param position     position
     * @param mRealPosition 真实position
     * @param pagerPosition 页面position
     */
    void onBindView(VH holder, T data, int position, int mRealPosition, int pagerPosition);
}
