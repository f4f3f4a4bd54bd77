/*
 * Binds the rent-release screen's views to a ReleaseRentActivity and routes clicks on thirteen of
 * them into the activity's single onClick(View). The constructor looks up each view by resource id
 * under a source view and stores it into the activity's non-private fields. It also keeps a
 * private reference to each clickable view so that unbind can later remove that view's listener.
 * Every listener captures the activity, so unbind must run before the activity is discarded to
 * drop those references. unbind may be called only once.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class ReleaseRentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here as its marker that
     * the bindings are already cleared.
     */
    private ReleaseRentActivity target;

    /**
     * Handles to the clickable views, kept only so unbind can detach their listeners. llSir,
     * llMadam, ivTip and llVillage have no activity field, so these private fields are the only
     * place their views are held.
     */
    private View btnNextView;
    private View etCityView;
    private View etRoomTypeView;
    private View etRenovationView;
    private View ivNameDeleteView;
    private View ivPhoneDeleteView;
    private View ivPhoneDelete1View;
    private View ivPhoneDelete2View;
    private View tvGetCodeView;
    private View llSirView;
    private View llMadamView;
    private View ivTipView;
    private View llVillageView;

    public ReleaseRentActivity_ViewBinding(ReleaseRentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs. Otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are filled in the order written. If an id is missing from source, or is found with a
     * different view type, construction stops with an exception whose message includes the quoted
     * description. Fields and listeners set before that point stay assigned.
     */
    public ReleaseRentActivity_ViewBinding(final ReleaseRentActivity target, View source) {
        this.target = target;

        View view;
        target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
        // For views that are both a field and a click target, one lookup returns a plain View that
        // is then cast. That single object serves as the activity field, the saved handle and the
        // listener host.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // passes the clicked view through unchanged. All thirteen listeners call the same onClick,
        // so the activity must tell them apart from that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound as a field only, with no listener, so unbind just nulls it and has nothing to
        // detach.
        target.llTopVillage = Utils.findRequiredViewAsType(source, R.id.ll_top_village, "field 'llTopVillage'", LinearLayout.class);
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'etPhone1'", EditText.class);
        target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", EditText.class);
        target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
        target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
        // etCity is both an EditText field and a click target: the same view object goes into
        // target.etCity and into etCityView.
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
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onClick'");
        target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
        ivNameDeleteView = view;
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
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The last four ids are bound for clicks only. The description names just the method, and
        // the view is kept solely in a private field for unbind.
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
        view = Utils.findRequiredView(source, R.id.ll_village, "method 'onClick'");
        llVillageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Reverses the constructor: first the activity's fields, then the listeners. It must be called
     * at most once.
     */
    @Override
    public void unbind() {
        ReleaseRentActivity target = this.target;
        // A second call finds target null and throws IllegalStateException rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call is rejected even if a later step throws.
        this.target = null;

        // Nulls all 24 view fields the constructor set, so the activity stops holding the views.
        // The views themselves are not changed by these lines.
        target.titleTb = null;
        target.btnNext = null;
        target.llTopVillage = null;
        target.v = null;
        target.etName = null;
        target.etPhone = null;
        target.etPhone1 = null;
        target.etPhone2 = null;
        target.imgSir = null;
        target.imgMadam = null;
        target.etCity = null;
        target.etPrice = null;
        target.etMeasure = null;
        target.etHouseNumber = null;
        target.etRoomType = null;
        target.etRenovation = null;
        target.tvPrice = null;
        target.ivNameDelete = null;
        target.ivPhoneDelete = null;
        target.ivPhoneDelete1 = null;
        target.ivPhoneDelete2 = null;
        target.tvYuan = null;
        target.tvGetCode = null;
        target.etCode = null;

        // Removing each listener drops the anonymous class that captured the activity. Views that
        // outlive this binding then no longer keep the activity reachable or deliver clicks to it.
        // Each handle is then nulled too.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        etCityView.setOnClickListener(null);
        etCityView = null;
        etRoomTypeView.setOnClickListener(null);
        etRoomTypeView = null;
        etRenovationView.setOnClickListener(null);
        etRenovationView = null;
        ivNameDeleteView.setOnClickListener(null);
        ivNameDeleteView = null;
        ivPhoneDeleteView.setOnClickListener(null);
        ivPhoneDeleteView = null;
        ivPhoneDelete1View.setOnClickListener(null);
        ivPhoneDelete1View = null;
        ivPhoneDelete2View.setOnClickListener(null);
        ivPhoneDelete2View = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        llSirView.setOnClickListener(null);
        llSirView = null;
        llMadamView.setOnClickListener(null);
        llMadamView = null;
        ivTipView.setOnClickListener(null);
        ivTipView = null;
        // The thirteenth and last handle; every click view registered in the constructor is
        // detached here exactly once.
        llVillageView.setOnClickListener(null);
        llVillageView = null;
    }
}
