/*
 * Connects a ReleaseSellActivity to its layout. Each view is located by resource id under a root
 * view and written into the activity's non-private fields, and twelve of them are wired to call
 * the activity's onClick(View). Clickable views are also saved in private fields of this binding,
 * because llSir, llMadam and ivTip have no activity field and unbind still needs to detach their
 * listeners. unbind reverses both steps and throws on any call after the first.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class ReleaseSellActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; that null is how a repeated unbind is
     * detected.
     */
    private ReleaseSellActivity target;

    /**
     * One handle per click target, twelve in all, held so each listener can be removed in unbind.
     * The order here does not affect behaviour.
     */
    private View ivNameDeleteView;
    private View ivPhoneDeleteView;
    private View ivPhoneDelete1View;
    private View ivPhoneDelete2View;
    private View etCityView;
    private View etRoomTypeView;
    private View etRenovationView;
    private View tvGetCodeView;
    private View btnNextView;
    private View llSirView;
    private View llMadamView;
    private View ivTipView;

    public ReleaseSellActivity_ViewBinding(ReleaseSellActivity target) {
        // Searches from the window's decor view, so the layout must already be installed on the
        // activity before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom. A missing id or a view of the wrong type throws, and the message
     * carries the quoted description string. Whatever was bound before the failure remains set.
     */
    public ReleaseSellActivity_ViewBinding(final ReleaseSellActivity target, View source) {
        this.target = target;

        View view;
        target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Both a field and a click target, so the untyped lookup result is cast for the field and
        // also stored as the listener handle.
        view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onClick'");
        target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
        ivNameDeleteView = view;
        // Clicks pass through the debouncing filter, then reach the activity's one onClick with
        // the clicked view, which is the only clue to which control fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onClick'");
        target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
        ivPhoneDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone1_delete, "field 'ivPhoneDelete1' and method 'onClick'");
        target.ivPhoneDelete1 = Utils.castView(view, R.id.iv_phone1_delete, "field 'ivPhoneDelete1'", ImageView.class);
        ivPhoneDelete1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone2_delete, "field 'ivPhoneDelete2' and method 'onClick'");
        target.ivPhoneDelete2 = Utils.castView(view, R.id.iv_phone2_delete, "field 'ivPhoneDelete2'", ImageView.class);
        ivPhoneDelete2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Plain fields with no listener; unbind only nulls them.
        target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
        target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'etPhone1'", EditText.class);
        target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
        target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
        etCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
        target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
        target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
        etRoomTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_renovation, "field 'etRenovation' and method 'onClick'");
        target.etRenovation = Utils.castView(view, R.id.et_renovation, "field 'etRenovation'", EditText.class);
        etRenovationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnNext is looked up after the text fields here. Lookup order only decides which missing
        // id would be reported first, not how clicks are handled.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Click-only bindings: the description names no field, and the view is reachable
        // afterwards only through the private handle.
        view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
        llSirView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
        llMadamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
        ivTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Undoes the constructor in two passes, clearing the activity's fields and then the listeners.
     * It must be called no more than once.
     */
    @Override
    public void unbind() {
        ReleaseSellActivity target = this.target;
        // Throws IllegalStateException if bindings were already cleared, so a double unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call is rejected even if a later step throws.
        this.target = null;

        // Nulls the 20 activity fields assigned in the constructor, releasing the activity's hold
        // on the views.
        target.titleTb = null;
        target.etCode = null;
        target.ivNameDelete = null;
        target.ivPhoneDelete = null;
        target.ivPhoneDelete1 = null;
        target.ivPhoneDelete2 = null;
        target.imgSir = null;
        target.imgMadam = null;
        target.etName = null;
        target.etPhone = null;
        target.etPhone1 = null;
        target.etPhone2 = null;
        target.etCity = null;
        target.etPrice = null;
        target.etMeasure = null;
        target.etHouseNumber = null;
        target.etRoomType = null;
        target.etRenovation = null;
        target.tvGetCode = null;
        target.btnNext = null;

        // Detaching each listener releases the captured activity from views that may outlive it,
        // and nulling the handle drops this binding's own reference.
        ivNameDeleteView.setOnClickListener(null);
        ivNameDeleteView = null;
        ivPhoneDeleteView.setOnClickListener(null);
        ivPhoneDeleteView = null;
        ivPhoneDelete1View.setOnClickListener(null);
        ivPhoneDelete1View = null;
        ivPhoneDelete2View.setOnClickListener(null);
        ivPhoneDelete2View = null;
        etCityView.setOnClickListener(null);
        etCityView = null;
        etRoomTypeView.setOnClickListener(null);
        etRoomTypeView = null;
        etRenovationView.setOnClickListener(null);
        etRenovationView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        llSirView.setOnClickListener(null);
        llSirView = null;
        llMadamView.setOnClickListener(null);
        llMadamView = null;
        // Last of the twelve handles; each click view registered in the constructor is detached
        // exactly once.
        ivTipView.setOnClickListener(null);
        ivTipView = null;
    }
}
