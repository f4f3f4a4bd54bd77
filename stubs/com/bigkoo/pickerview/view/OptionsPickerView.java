// Stand-in for PickerView's OptionsPickerView (the four-column variant the app uses): up to four
// independent wheels; a column whose list is null is hidden. returnData hands the current
// indexes to OnOptionsSelectListener; each turn of a wheel goes to OnOptionsSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private static final String[] WHEEL_IDS = {"options1", "options2", "options3", "options4"};
    private final WheelView[] wheels = new WheelView[4];

    public OptionsPickerView(PickerOptions options) {
        super(options, WHEEL_IDS);
        for (int i = 0; i < 4; i++) {
            wheels[i] = findWheel(WHEEL_IDS[i]);
            if (wheels[i] != null) {
                wheels[i].setLabel(options.labels[i]);
                wheels[i].setOnItemSelectedListener(index -> {
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        int[] c = getCurrentItems();
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(c[0], c[1], c[2], c[3]);
                    }
                });
            }
        }
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items, List<T> options4Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items, options4Items};
        for (int i = 0; i < 4; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (lists[i] == null) {
                wheels[i].setVisibility(View.GONE);
            } else {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
                wheels[i].setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setSelectOptions(option1, option2, option3, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3, int option4) {
        int[] options = {option1, option2, option3, option4};
        for (int i = 0; i < 4; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(options[i]);
            }
        }
    }

    private int[] getCurrentItems() {
        int[] current = new int[4];
        for (int i = 0; i < 4; i++) {
            current[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        }
        return current;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] c = getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(c[0], c[1], c[2], c[3], clickView);
        }
    }
}
