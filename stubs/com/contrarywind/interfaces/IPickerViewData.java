// Stand-in for the PickerView wheel's IPickerViewData: an item that gives the wheel its text
// (other items show their toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
