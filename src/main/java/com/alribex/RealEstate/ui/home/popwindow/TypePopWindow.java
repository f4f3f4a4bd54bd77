/*
 * Builds a full-width PopupWindow under an anchor view and shows it at once; the window holds a
 * vertical list fed by FilterTypeAdapter. A tap marks that item's id in the adapter, reports the
 * id and type to the FilterListener and then dismisses. Every dismissal calls the listener's
 * dismiss, whether it comes from a tap, from the dimmed area or from an outside touch. The window
 * and adapter live as long as this object, so showPop reopens the list with the last pick still
 * highlighted.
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

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.FilterTypeAdapter;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

/**
 * Drop-down list of FilterTypeEntity options (sort, type, building age...). A tap picks one option,
 * reports its id and label and closes the window; the picked id stays highlighted when it reopens.
 */
public class TypePopWindow {
    private PopupWindow pw;
    private View view;
    private Context mContext;
    private FilterTypeAdapter filterTypeAdapter;
    private FilterListener filterListener;

    /**
     * The window is already showing when this returns, so callers use showPop only for later
     * opens. setFilterListener must follow straight away, because both callbacks call the listener
     * without a null check.
     */
    public TypePopWindow(View view, Context context, String style, List<FilterTypeEntity> list) {
        this.view = view;
        this.mContext = context;
        pw = new PopupWindow(context);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_type, null);
        pw.setContentView(contentView);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#56000000")));
        // The window is not focusable but is outside-touchable, so a touch outside it closes it
        // without the window taking focus.
        pw.setFocusable(false);
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterListener.dismiss();
            }
        });
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        filterTypeAdapter = new FilterTypeAdapter(list);
        rv.setAdapter(filterTypeAdapter);
        // Order matters here: filter runs before pw.dismiss(), so the caller handles the new
        // choice before its own dismiss callback runs.
        filterTypeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            FilterTypeEntity entity = filterTypeAdapter.getItem(position);
            // setId followed by a full redraw moves the highlight, so only the picked id shows as
            // selected.
            filterTypeAdapter.setId(entity.getId());
            filterTypeAdapter.notifyDataSetChanged();
            // The interface names these arguments style and text, but they receive the item's id
            // and its type.
            filterListener.filter(entity.getId(), entity.getType());
            pw.dismiss();
        });
        // The dimmed area inside the content closes the window without a pick, so only dismiss
        // fires.
        contentView.findViewById(R.id.v_dismiss).setOnClickListener(v -> pw.dismiss());
        pw.update();
        pw.showAsDropDown(view, 0, 0);
    }

    public void showPop() {
        pw.showAsDropDown(view, 0, 0);
    }

    public interface FilterListener {
        void filter(String style, String text);

        void dismiss();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
