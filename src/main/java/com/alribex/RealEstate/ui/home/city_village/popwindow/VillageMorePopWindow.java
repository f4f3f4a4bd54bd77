/*
 * Shows a drop-down filter panel below an anchor view with two grids of FilterTypeEntity options,
 * one allowing a single choice (rvSex) and one allowing several (rvCharacteristic), and turns the
 * ticked options into comma-joined id strings on a CityVillageRequestEntity. Construction does all
 * the work: it keeps the objects returned by CopyListUtil.cloneTo, inflates and binds the layout,
 * shows the popup, then wires both adapters and runs setData so the request matches any selections
 * already set on the ScreenVillageEntity. Each tap rewrites the matching request field and the sex
 * or characteristic label field. Confirm builds a display name from them and hands the request,
 * name and entity to the FilterListener, and every dismissal calls the listener's dismiss.
 */
package com.alribex.RealEstate.ui.home.city_village.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.FilterPriceAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.CityVillageRequestEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ScreenVillageEntity;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.alribex.RealEstate.utils.LogUtil;

import java.util.List;

public class VillageMorePopWindow {
    String TAG = "VillageMorePopWindow";
    private PopupWindow pw;
    private Context mContext;
    private FilterListener filterListener;
    private View view;
    /**
     * Both this field and the next hold what CopyListUtil.cloneTo returned in initPw; the popup
     * edits these and passes them to the listener on confirm.
     */
    private CityVillageRequestEntity searchRequestEntity;
    private ScreenVillageEntity screenSecondEntity;
    /**
     * Filled by ButterKnife.bind in initPw and null before that, so initData must run after the
     * bind.
     */
    @BindView(R.id.rv_sex)
    RecyclerView rvSex;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    private FilterPriceAdapter characteristicAdapter, sexAdapter;


    public VillageMorePopWindow(View view, Context mContext, CityVillageRequestEntity searchRequestEntity, ScreenVillageEntity screenSecondEntity) {
        initPw(view, mContext, searchRequestEntity, screenSecondEntity);
    }

    private void initPw(View view, Context mContext, CityVillageRequestEntity searchRequestEntity, ScreenVillageEntity screenSecondEntity) {
        this.mContext = mContext;
        this.view = view;
        this.searchRequestEntity = searchRequestEntity;
        // The request reference stored just above is replaced on the next line, so from here on
        // the popup edits only what cloneTo returned.
        this.screenSecondEntity = CopyListUtil.cloneTo(screenSecondEntity);
        this.searchRequestEntity = CopyListUtil.cloneTo(searchRequestEntity);
        pw = new PopupWindow(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_village_more, null);
        // The bind must come before initData, which uses rvSex and rvCharacteristic.
        ButterKnife.bind(this, v);
        pw.setContentView(v);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景色
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        // Not focusable but outside-touchable, so a touch outside the popup closes it while the
        // popup never takes key focus.
        pw.setFocusable(false);
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal: an outside touch, the v_dismiss view and confirm all
                // end here.
                filterListener.dismiss();
            }
        });
        pw.update();
        // The popup is shown before its lists get adapters; initData fills them right after.
        pw.showAsDropDown(view, 0, 0);
        initData();
    }

    /**
     * Sets up both four-column grids with a FilterPriceAdapter over the entity's lists, attaches
     * their tap handlers, then calls setData to sync the request with the starting selections.
     */
    private void initData() {
        rvSex.setLayoutManager(new GridLayoutManager(mContext, 4));
        sexAdapter = new FilterPriceAdapter(screenSecondEntity.getSex());
        rvSex.setAdapter(sexAdapter);
        sexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice rule: tapping the selected item clears it, and tapping another
                // clears all items first, so at most one sex item is ever selected.
                if (sexAdapter.getItem(position).isSelect()) {
                    sexAdapter.getItem(position).setSelect(false);
                } else {
                    for (int i = 0; i < sexAdapter.getData().size(); i++) {
                        sexAdapter.getItem(i).setSelect(false);
                    }
                    sexAdapter.getItem(position).setSelect(true);
                }
                sexAdapter.notifyDataSetChanged();

                // The request value is rebuilt from scratch: ids of the selected items joined by
                // commas, with sex set to the selected item's type, or empty when none is
                // selected.
                List<FilterTypeEntity> list = sexAdapter.getData();
                StringBuilder sb = new StringBuilder();
                sex = "";
                for (FilterTypeEntity j : list) {
                    if (j.isSelect()) {
                        sb.append(j.getId() + ",");
                        sex = j.getType();
                    }
                }
                String type = sb.toString();
                if (TextUtils.isEmpty(type)) {
                    searchRequestEntity.setSex("");
                } else {
                    // Drops the trailing comma, e.g. "4," becomes "4".
                    String k = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + k);
                    searchRequestEntity.setSex(k);
                }
            }
        });
        rvCharacteristic.setLayoutManager(new GridLayoutManager(mContext, 4));
        characteristicAdapter = new FilterPriceAdapter(screenSecondEntity.getCharacteristic());
        rvCharacteristic.setAdapter(characteristicAdapter);
        characteristicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Multi-choice: each tap only toggles the tapped item.
                if (characteristicAdapter.getItem(position).isSelect()) {
                    characteristicAdapter.getItem(position).setSelect(false);
                } else {
                    characteristicAdapter.getItem(position).setSelect(true);
                }
                characteristicAdapter.notifyDataSetChanged();

                List<FilterTypeEntity> list = characteristicAdapter.getData();
                StringBuilder sb = new StringBuilder();
                characteristic = "";
                for (FilterTypeEntity j : list) {
                    if (j.isSelect()) {
                        sb.append(j.getId() + ",");
                        characteristic = j.getType();
                    }
                }
                String type = sb.toString();
                if (TextUtils.isEmpty(type)) {
                    searchRequestEntity.setCharacteristic("");
                } else {
                    // Trailing comma removed, e.g. items with ids 2 and 5 selected build "2,5,"
                    // and store "2,5"; characteristic keeps the type of the last selected item in
                    // list order.
                    String k = type.substring(0, type.length() - 1);
                    LogUtil.e("type" + k);
                    searchRequestEntity.setCharacteristic(k);
                }
            }
        });
        setData();
    }

    /**
     * Recomputes both request fields and both label fields from the adapters' current selection
     * flags, using the same join as the tap handlers, so selections that arrive already set on the
     * entity are reflected in the request at construction.
     */
    private void setData() {
        String type;
        List<FilterTypeEntity> list = sexAdapter.getData();
        StringBuilder sb = new StringBuilder();
        sex = "";
        for (FilterTypeEntity j : list) {
            if (j.isSelect()) {
                sb.append(j.getId() + ",");
                sex = j.getType();
            }
        }
        type = sb.toString();
        if (TextUtils.isEmpty(type)) {
            type = "";
        } else {
            type = type.substring(0, type.length() - 1);
            LogUtil.e("type" + type);
        }
        searchRequestEntity.setSex(type);

        List<FilterTypeEntity> cList = characteristicAdapter.getData();
        StringBuilder cListSB = new StringBuilder();
        characteristic = "";
        for (FilterTypeEntity j : cList) {
            if (j.isSelect()) {
                cListSB.append(j.getId() + ",");
                characteristic = j.getType();
            }
        }
        type = cListSB.toString();
        if (TextUtils.isEmpty(type)) {
            searchRequestEntity.setCharacteristic("");
        } else {
            type = type.substring(0, type.length() - 1);
            LogUtil.e("type2" + type);
        }
        // On both branches the field ends up holding the joined ids, or an empty string when
        // nothing is selected.
        searchRequestEntity.setCharacteristic(type);
    }

    /**
     * Shows the same popup again under the original anchor, with its current selections.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    @OnClick({R.id.v_dismiss, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_dismiss:
                // Dismissal goes through onDismiss, so the listener's dismiss runs here.
                pw.dismiss();
                break;
            case R.id.btn_reset:
                // Reset clears the request fields and every selection flag but keeps the popup
                // open and does not notify the listener; the sex and characteristic labels stay as
                // they were, but getName ignores them once the request fields are empty.
                searchRequestEntity.setSex("");
                searchRequestEntity.setCharacteristic("");
                for (int i = 0; i < sexAdapter.getData().size(); i++) {
                    sexAdapter.getItem(i).setSelect(false);
                }
                sexAdapter.notifyDataSetChanged();
                for (int j = 0; j < characteristicAdapter.getData().size(); j++) {
                    characteristicAdapter.getItem(j).setSelect(false);
                }
                characteristicAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_confirm:
                // The listener receives filter first and then, through onDismiss, dismiss right
                // after.
                String name = getName();
                filterListener.filter(searchRequestEntity, name, screenSecondEntity);
                pw.dismiss();
                break;
        }
    }

    /**
     * Builds the label for the chosen filter: empty when nothing is selected, the selected item's
     * type when exactly one item across both lists is selected, and "多选" (multiple) when a field
     * holds several ids or both fields are non-empty. E.g. sex "1" with characteristic "" returns
     * the sex label; sex "1" with characteristic "3" makes k 2 and returns "多选".
     */
    private String getName() {
        int k = 0;
        String name = "";
        if (!TextUtils.isEmpty(searchRequestEntity.getSex())) {
            k++;
            if (searchRequestEntity.getSex().contains(",")) {
                return "多选";
            }
            name = sex;
        }
        if (!TextUtils.isEmpty(searchRequestEntity.getCharacteristic())) {
            k++;
            if (searchRequestEntity.getCharacteristic().contains(",")) {
                return "多选";
            }
            name = characteristic;
        }
        if (k > 1) {
            return "多选";
        } else {
            return name;
        }
    }

    /**
     * Type text of the last selected item in each list, written by the tap handlers and setData
     * and read only by getName.
     */
    private String sex, characteristic;

    /**
     * Call this straight after construction: the popup is already showing, and both dismissal and
     * confirm call filterListener.
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * filter receives the edited request, the label from getName and the screen entity on confirm;
     * dismiss fires on every dismissal, including right after filter.
     */
    public interface FilterListener {
        void filter(CityVillageRequestEntity searchRequestEntity, String name, ScreenVillageEntity screenSecondEntity);

        void dismiss();
    }

}
