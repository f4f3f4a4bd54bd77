// Stand-in for PickerView's OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, int options4, View v);
}
