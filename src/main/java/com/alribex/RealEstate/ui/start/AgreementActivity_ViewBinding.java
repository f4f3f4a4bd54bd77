/*
 * Binds the agreement screen's title bar and web container layout from the activity's decor view,
 * and binding fails if either view is missing or of the wrong type. unbind clears both fields, and
 * calling it a second time throws.
 */
package com.alribex.RealEstate.ui.start;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'mTitleBar'", TitleBarView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // The guard works because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLinearLayout = null;
  }
}
