/*
 * Butter Knife binding that fills LoadingActivity's four view fields from the layout and sends
 * taps on the countdown view to onViewClicked. The constructor binds everything at once, and
 * unbind clears the fields and the click listener.
 */
package com.alribex.RealEstate.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalong.countdownview.CountDownView;
import com.alribex.RealEstate.R;

public class LoadingActivity_ViewBinding implements Unbinder {
    private LoadingActivity target;

    /**
     * Holds the clickable countdown view so unbind can detach its listener.
     */
    private View view7f0900ed;

    public LoadingActivity_ViewBinding(LoadingActivity target) {
        // Binds against the window's decor view, so it only works after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
        this.target = target;

        View view;
        target.imgAdvert = Utils.findRequiredViewAsType(source, R.id.img_advert, "field 'imgAdvert'", ImageView.class);
        // findRequiredView throws if the id is missing from the layout. The same view fills the
        // field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.count_down_view, "field 'countDownView' and method 'onViewClicked'");
        target.countDownView = Utils.castView(view, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
        view7f0900ed = view;
        // DebouncingOnClickListener ignores taps that arrive before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoadingActivity target = this.target;
        // A second unbind fails here because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAdvert = null;
        target.countDownView = null;
        target.txtSecond = null;
        target.rlTime = null;

        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
    }
}
