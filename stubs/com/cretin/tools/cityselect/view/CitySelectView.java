// Stand-in for CitySelect's CitySelectView: a search box with a cancel button over the list of
// cities (the located and hot cities first, when given); typing filters by name, a tap selects.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike CitySelect's own view, which shows the located and hot cities in header sections above a
 * lettered city list, this stub has no sections or index bar: bindData puts them as plain rows
 * ahead of allCitys, so a hot city that is also in allCitys is listed, and matched by the search,
 * twice.
 */
public class CitySelectView extends LinearLayout {
    private final EditText etSearch;
    private final List<CityModel> cities = new ArrayList<>();
    private final List<CityModel> shown = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnCitySelectListener listener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        etSearch = new EditText(context);
        etSearch.setHint("输入城市名查询");
        etSearch.setSingleLine();
        bar.addView(etSearch, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setTextColor(Color.DKGRAY);
        tvCancel.setPadding(pad, pad, 0, pad);
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectCancel();
            }
        });
        bar.addView(tvCancel);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onCitySelect(shown.get(position));
            }
        });
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
    }

    public void bindData(List<CityModel> allCitys, List<CityModel> hotCitys, CityModel currentCity) {
        cities.clear();
        if (currentCity != null) {
            cities.add(currentCity);
        }
        if (hotCitys != null) {
            cities.addAll(hotCitys);
        }
        if (allCitys != null) {
            cities.addAll(allCitys);
        }
        filter();
    }

    private void filter() {
        String key = etSearch.getText().toString().trim();
        shown.clear();
        adapter.clear();
        for (CityModel city : cities) {
            if (key.isEmpty() || (city.getCityName() != null && city.getCityName().contains(key))) {
                shown.add(city);
                adapter.add(city.getCityName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }
}
