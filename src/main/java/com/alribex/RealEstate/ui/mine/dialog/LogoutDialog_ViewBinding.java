/*
 * Wires the dialog's close, cancel and confirm views to LogoutDialog.onClickView, and undoes that
 * wiring on unbind. All three views must exist in the source hierarchy. Every click passes through
 * a debouncing listener before it reaches the dialog.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * LogoutDialog
 */
public class LogoutDialog_ViewBinding implements Unbinder {

    private LogoutDialog target;

    private View viewSource;
    private View viewSource1;
    private View viewSource2;

    public LogoutDialog_ViewBinding(LogoutDialog target) {
        // This convenience form looks the views up in the window's decor view, so the dialog's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent and names the bound method in its message.
        // The view is kept so that unbind can detach its listener.
        viewSource = view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        viewSource1 = view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        viewSource2 = view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of touching views whose references were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching each listener stops clicks from reaching a dialog this binding no longer
        // references.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
    }
}
