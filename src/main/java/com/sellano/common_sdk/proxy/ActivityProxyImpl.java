/*
 * Builds a presenter, by reflection, for each field of the view marked @InjectPresenter and
 * attaches the view to it. bindAndCreatePresenter fills the list that unbindPresenter walks and
 * empties.
 */
package com.sellano.common_sdk.proxy;

import com.sellano.common_sdk.base.BasePresenter;
import com.sellano.common_sdk.base.BaseView;
import com.sellano.common_sdk.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 为 view 中每个 @InjectPresenter 字段创建 presenter 并绑定 view
 */
public class ActivityProxyImpl<V extends BaseView> implements IActivityMvpProxy {
    private V mView;
    private List<BasePresenter> mInjectPresenters = new ArrayList<>();

    public ActivityProxyImpl(V view) {
        mView = view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindAndCreatePresenter() {
        // getDeclaredFields covers only the view's own class, so marked fields inherited from a
        // superclass are not filled.
        for (Field field : mView.getClass().getDeclaredFields()) {
            if (field.getAnnotation(InjectPresenter.class) == null) {
                continue;
            }
            try {
                // The field's declared type is built through its no-argument constructor, so it
                // must be a concrete BasePresenter.
                BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                presenter.attachView(mView);
                field.setAccessible(true);
                field.set(mView, presenter);
                mInjectPresenters.add(presenter);
            } catch (Exception e) {
                // Any reflection failure is rethrown unchecked, naming the presenter type.
                throw new RuntimeException("Can not create presenter " + field.getType().getName(), e);
            }
        }
    }

    @Override
    public void unbindPresenter() {
        for (BasePresenter presenter : mInjectPresenters) {
            presenter.detachView();
        }
        mInjectPresenters.clear();
    }
}
