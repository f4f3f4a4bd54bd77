/*
 * Binds the views of EditReleaseSellNextActivity's window to the activity's fields and sends
 * clicks on a set of them to the activity's single onClick method, using the ButterKnife runtime
 * helpers. The constructor looks up each id under one root view and stores the typed view in the
 * activity field. For each clickable view it also attaches a debouncing listener and keeps the raw
 * view in a field of this class. unbind reverses the work once: it clears the activity fields,
 * detaches every listener it attached and drops its own references, so a second call throws.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import com.lihang.ShadowLayout;

public class EditReleaseSellNextActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays non-null until unbind, and unbind uses null to detect a
     * repeated call.
     */
    private EditReleaseSellNextActivity target;

    /**
     * Each clickable view is kept here apart from the activity field so unbind can still detach
     * its listener after it has nulled the activity fields. The last five of these have no
     * activity field at all and are reachable only through this class.
     */
    private View tvDeleteHouseView;
    private View tvDeleteRoomView;
    private View tvDeleteCertificateView;
    private View cardVideoView;
    private View etSoleHousingView;
    private View etAcademicDegreeView;
    private View etPurchaseRestrictioView;
    private View imgDeleteView;
    private View etAFewYearsView;
    private View etPropertySituationView;
    private View etViewingTimeView;
    private View btnNextView;
    private View imgCardFrontDeleteView;
    private View imgCardBackDeleteView;
    private View btnReviewSuccessView;
    private View btnReviewFailView;
    private View ivTipView;
    private View cardFrontView;
    private View cardBackView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. The content view must already be set, or every required lookup fails.
     */
    public EditReleaseSellNextActivity_ViewBinding(EditReleaseSellNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup in this constructor is required. A missing id, or a view of the wrong class,
     * throws IllegalStateException before the activity finishes setting up. The description string
     * passed with each id only feeds that error message.
     */
    public EditReleaseSellNextActivity_ViewBinding(final EditReleaseSellNextActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps. findRequiredView finds the view and castView checks its
        // class against the field type. The same view object then gets the listener and is stored
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
        target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
        tvDeleteHouseView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. Every
        // listener here forwards to the same target.onClick, so the activity must tell the sources
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
        target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
        tvDeleteRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
        target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
        tvDeleteCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
        target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
        cardVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This EditText also forwards its clicks to onClick, alongside normal text entry. Its
        // field therefore needs both the cast and a stored reference for unbind.
        view = Utils.findRequiredView(source, R.id.et_sole_housing, "field 'etSoleHousing' and method 'onClick'");
        target.etSoleHousing = Utils.castView(view, R.id.et_sole_housing, "field 'etSoleHousing'", EditText.class);
        etSoleHousingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_academic_degree, "field 'etAcademicDegree' and method 'onClick'");
        target.etAcademicDegree = Utils.castView(view, R.id.et_academic_degree, "field 'etAcademicDegree'", EditText.class);
        etAcademicDegreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // call. No local reference is kept because there is no listener to detach later.
        target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
        target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio' and method 'onClick'");
        target.etPurchaseRestrictio = Utils.castView(view, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio'", EditText.class);
        etPurchaseRestrictioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three RecyclerViews are only bound here. Their layout managers and adapters must be
        // set up by the activity itself.
        target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_a_few_years, "field 'etAFewYears' and method 'onClick'");
        target.etAFewYears = Utils.castView(view, R.id.et_a_few_years, "field 'etAFewYears'", EditText.class);
        etAFewYearsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_property_situation, "field 'etPropertySituation' and method 'onClick'");
        target.etPropertySituation = Utils.castView(view, R.id.et_property_situation, "field 'etPropertySituation'", EditText.class);
        etPropertySituationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
        target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
        target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
        etViewingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
        target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
        imgCardFrontDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_card_back_delete, "field 'imgCardBackDelete' and method 'onClick'");
        target.imgCardBackDelete = Utils.castView(view, R.id.img_card_back_delete, "field 'imgCardBackDelete'", ImageView.class);
        imgCardBackDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
        // This button is bound for clicks only, without an activity field. The lookup message
        // names just the method, and the listener reference kept below is the only handle to it.
        view = Utils.findRequiredView(source, R.id.btn_review_success, "method 'onClick'");
        btnReviewSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_review_fail, "method 'onClick'");
        btnReviewFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
        ivTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The card_front and card_back containers take clicks on their own. The image and delete
        // views inside them are bound separately: ivCardFront and ivCardBack without click
        // handling, and the two delete images with it.
        view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
        cardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
        cardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Unbinding is one-shot. The stored target is read and cleared first, so a second call hits
     * the null check and throws IllegalStateException instead of running the clearing twice.
     */
    @Override
    public void unbind() {
        EditReleaseSellNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are null. Any activity code that runs after
        // unbind and touches them gets a NullPointerException, so such code has to run before
        // unbind.
        target.tvDeleteHouse = null;
        target.tvDeleteRoom = null;
        target.tvDeleteCertificate = null;
        target.cardVideo = null;
        target.etSoleHousing = null;
        target.etAcademicDegree = null;
        target.etDoorLockCode = null;
        target.etKey = null;
        target.etPurchaseRestrictio = null;
        target.rvRoomPicture = null;
        target.etRemark = null;
        target.tvRemarkNum = null;
        target.titleTb = null;
        target.ivVideo = null;
        target.imgDelete = null;
        target.imgPlay = null;
        target.etAFewYears = null;
        target.etPropertySituation = null;
        target.rvHousePicture = null;
        target.rvRealEstateCertificate = null;
        target.etViewingTime = null;
        target.llReview = null;
        target.btnNext = null;
        target.ivCardFront = null;
        target.imgCardFrontDelete = null;
        target.ivCardBack = null;
        target.imgCardBackDelete = null;
        target.tvCover = null;

        // Each anonymous listener captures the target activity. Setting it to null removes the
        // link from the view back to the activity before this class drops its own view reference.
        tvDeleteHouseView.setOnClickListener(null);
        tvDeleteHouseView = null;
        tvDeleteRoomView.setOnClickListener(null);
        tvDeleteRoomView = null;
        tvDeleteCertificateView.setOnClickListener(null);
        tvDeleteCertificateView = null;
        cardVideoView.setOnClickListener(null);
        cardVideoView = null;
        etSoleHousingView.setOnClickListener(null);
        etSoleHousingView = null;
        etAcademicDegreeView.setOnClickListener(null);
        etAcademicDegreeView = null;
        etPurchaseRestrictioView.setOnClickListener(null);
        etPurchaseRestrictioView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        etAFewYearsView.setOnClickListener(null);
        etAFewYearsView = null;
        etPropertySituationView.setOnClickListener(null);
        etPropertySituationView = null;
        etViewingTimeView.setOnClickListener(null);
        etViewingTimeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        imgCardFrontDeleteView.setOnClickListener(null);
        imgCardFrontDeleteView = null;
        imgCardBackDeleteView.setOnClickListener(null);
        imgCardBackDeleteView = null;
        btnReviewSuccessView.setOnClickListener(null);
        btnReviewSuccessView = null;
        btnReviewFailView.setOnClickListener(null);
        btnReviewFailView = null;
        ivTipView.setOnClickListener(null);
        ivTipView = null;
        cardFrontView.setOnClickListener(null);
        cardFrontView = null;
        cardBackView.setOnClickListener(null);
        cardBackView = null;
    }
}
