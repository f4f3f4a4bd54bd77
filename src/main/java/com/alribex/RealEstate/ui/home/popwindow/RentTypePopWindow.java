/*
 * Shows a full-width dropdown under an anchor view that lists rent-type entries and reports one
 * pick to a FilterListener. The constructor inflates the layout, binds its views, shows the popup
 * at once and then fills the list. Tapping a row toggles the selection held in typeId and
 * typeName, and the adapter is told the new id so it can redraw. Confirm sends that pair to the
 * listener and closes the popup. Every dismissal calls the listener's dismiss, so
 * setFilterListener must be called before the popup can close.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.FilterTypeAdapter;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

/**
 * Holds the working selection in typeId and typeName, which start from the caller's values and
 * change with each row tap.
 */
public class RentTypePopWindow {
    String TAG = RentTypePopWindow.class.getSimpleName();
    private PopupWindow pw;
    private View view;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Context mContext;

    private FilterListener filterListener;
    private List<FilterTypeEntity> list;
    private FilterTypeAdapter filterTypeAdapter;
    /**
     * Id of the selected row, or "0" after a selected row is tapped again.
     */
    private String typeId;
    private String typeName;

    public RentTypePopWindow(View view, Context context, List<FilterTypeEntity> list,String typeId,String typeName) {
        initPw(view, context,list,typeId,typeName);
    }

    /**
     * The work here follows a set order: bind the views, configure the window, show it, and only
     * then attach the adapter through initData.
     */
    private void initPw(View view, Context context,List<FilterTypeEntity> list,String typeId,String typeName) {
        this.mContext = context;
        this.view = view;
        this.list = list;
        this.typeId = typeId;
        this.typeName = typeName;
        pw = new PopupWindow(context);
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.pop_rent_type, null);
        // Binding fills rv from the inflated layout, so it must run before initData uses rv.
        ButterKnife.bind(this, conentView);
        pw.setContentView(conentView);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        // The window opens without focus, and setFocus can turn focus on later.
        pw.setFocusable(false);
        // With a background drawable set, a touch outside the window dismisses it and runs the
        // dismiss listener below.
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, whether from confirm, the dismiss view or an outside touch.
                filterListener.dismiss();
            }
        });
        pw.update();
        pw.showAsDropDown(view, 0, 0);

        initData();

    }

    /**
     * Fills the list from the caller's entries and marks the row whose id equals the incoming
     * typeId.
     */
    private void initData() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        filterTypeAdapter = new FilterTypeAdapter(list);
        rv.setAdapter(filterTypeAdapter);
        filterTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data, so position matches the row that was tapped.
                FilterTypeEntity entity = filterTypeAdapter.getData().get(position);
                typeId = entity.getId();
                typeName = entity.getType();
                // clicking the selected item again clears the selection
                if(filterTypeAdapter.id.equals(typeId)){

                    // Example: the adapter id is "3" and the row with id "3" is tapped, so typeId
                    // becomes "0" and nothing is marked. Tapping the row with id "5" instead makes
                    // "5" the selection.
                    typeId = "0";
                    typeName = "";
                }else{
                    typeName = entity.getType();
                }

                // Pushes the new id to the adapter, and the full refresh then redraws the marks on
                // every row.
                filterTypeAdapter.setId(typeId);

                filterTypeAdapter.notifyDataSetChanged();
            }
        });
        filterTypeAdapter.setId(typeId);
        filterTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the same window again under the original anchor, keeping the last selection.
     */
    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    @OnClick({ R.id.btn_confirm, R.id.v_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_confirm:
                // Reports the selection at the moment of the tap. The dismiss that follows then
                // runs the listener's dismiss as well.
                filterListener.filter(typeId,typeName);
                dismiss();
                break;
            case R.id.v_dismiss:
                // Closes the popup without reporting any selection.
                pw.dismiss();
                break;
        }
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setFocus() {
        if (pw != null) {
            pw.setFocusable(true);
        }
    }

    public boolean isShowing() {
        if (pw != null)
            return pw.isShowing();
        return false;
    }

    public void dismiss() {
        if (pw != null)
            pw.dismiss();
    }

    /**
     * filter receives the chosen id and name on confirm. dismiss is called on every close.
     */
    public interface FilterListener {
        void filter(String id,String name);

        void dismiss();
    }
}
