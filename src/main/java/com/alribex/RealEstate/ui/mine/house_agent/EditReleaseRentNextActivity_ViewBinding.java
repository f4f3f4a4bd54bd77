/*
 * Connects an EditReleaseRentNextActivity to its layout. The constructor looks up each view by
 * resource id under a root view, casts it and stores it in a field of the activity. It also
 * attaches click listeners that all forward to the activity's single onClick(View) method. Some
 * views get only a click handler and no activity field, but every view that gets a listener is
 * also kept in a field of this class. unbind() reverses the work: it may run only once, after the
 * constructor, and it nulls the activity's view fields and detaches every listener the constructor
 * set.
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

/**
 * Implements Unbinder so the owner can release the bindings through the interface without knowing
 * this concrete class.
 */
public class EditReleaseRentNextActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind(); a non-null value is how unbind()
     * tells that the bindings are still live.
     */
    private EditReleaseRentNextActivity target;

    /**
     * Each of these fields keeps the raw view that received a click listener, including the six
     * that have no matching activity field, so that unbind() can remove the listener. unbind()
     * nulls the activity's own fields first, so they cannot be used for this.
     */
    private View tvDeleteHouseView;
    private View tvDeleteRoomView;
    private View tvDeleteCertificateView;
    private View btnNextView;
    private View etLeaseTermView;
    private View etHousingStatusView;
    private View etCheckInView;
    private View etPetsView;
    private View imgDeleteView;
    private View cardVideoView;
    private View etViewingTimeView;
    private View imgCardFrontDeleteView;
    private View imgCardBackDeleteView;
    private View btnReviewSuccessView;
    private View btnReviewFailView;
    private View ivTipView;
    private View tvCheckAllView;
    private View cardFrontView;
    private View cardBackView;

    /**
     * Binds against the window's decor view, so it finds the views only after the activity's
     * content view has been set; calling it earlier makes the required-view lookups throw.
     */
    public EditReleaseRentNextActivity_ViewBinding(EditReleaseRentNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Utils.findRequiredView and findRequiredViewAsType
     * throw IllegalStateException naming the field or method when an id is absent. A layout that
     * lacks any of these ids therefore fails here at bind time rather than later with a
     * NullPointerException.
     */
    public EditReleaseRentNextActivity_ViewBinding(final EditReleaseRentNextActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. The view is first fetched untyped so
        // the same reference can be cast into the activity field, saved in this binding's field
        // and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
        // castView checks the type and throws with the field description on a mismatch. For
        // example, a Button at tv_delete_house still passes because Button extends TextView, but
        // an ImageView there would fail.
        target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
        tvDeleteHouseView = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind() removes the listener. DebouncingOnClickListener collapses taps that
        // arrive in quick succession, so a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same method with the clicked view, so
                // onClick can tell the sources apart only from v itself, such as by its id. Adding
                // a clickable view here means handling it there as well.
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
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This EditText gets a click listener too, so taps on it reach onClick the same way button
        // taps do; the listener itself does not stop the field from taking typed input.
        view = Utils.findRequiredView(source, R.id.et_lease_term, "field 'etLeaseTerm' and method 'onClick'");
        target.etLeaseTerm = Utils.castView(view, R.id.et_lease_term, "field 'etLeaseTerm'", EditText.class);
        etLeaseTermView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_housing_status, "field 'etHousingStatus' and method 'onClick'");
        target.etHousingStatus = Utils.castView(view, R.id.et_housing_status, "field 'etHousingStatus'", EditText.class);
        etHousingStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_check_in, "field 'etCheckIn' and method 'onClick'");
        target.etCheckIn = Utils.castView(view, R.id.et_check_in, "field 'etCheckIn'", EditText.class);
        etCheckInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_pets, "field 'etPets' and method 'onClick'");
        target.etPets = Utils.castView(view, R.id.et_pets, "field 'etPets'", EditText.class);
        etPetsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here several views are bound by type only, with no listener and no reference kept
        // in this class, so unbind() only has to null their activity fields.
        target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
        target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
        target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
        target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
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
        target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
        target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
        // The field named rv is bound to the id R.id.rv, separate from the other three
        // RecyclerView fields, and is required like the rest.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
        // The view at card_video must be a com.lihang ShadowLayout, otherwise the cast throws.
        target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
        cardVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
        target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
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
        // The last six ids are bound only for clicks: the activity gets no field for them, so the
        // field in this class is the only reference kept to each one.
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
        view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onClick'");
        tvCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
     * Valid once, after a constructor that completed. Every stored view is non-null at that point,
     * because any failed lookup would have thrown before an instance existed.
     */
    @Override
    public void unbind() {
        EditReleaseRentNextActivity target = this.target;
        // A second call finds target null and throws instead of returning quietly, so double
        // unbinding shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means that any later call sees the bindings as already released.
        this.target = null;

        // Nulling the activity's fields lets the views be collected even while the activity object
        // lives on. Activity code that uses these fields after unbind() gets a
        // NullPointerException.
        target.tvDeleteHouse = null;
        target.tvDeleteRoom = null;
        target.tvDeleteCertificate = null;
        target.btnNext = null;
        target.etLeaseTerm = null;
        target.etHousingStatus = null;
        target.etCheckIn = null;
        target.etPets = null;
        target.etDoorLockCode = null;
        target.etKey = null;
        target.rvRoomPicture = null;
        target.etRemark = null;
        target.tvRemarkNum = null;
        target.etHouseIntroduction = null;
        target.tvHouseIntroductionNum = null;
        target.ivVideo = null;
        target.imgDelete = null;
        target.imgPlay = null;
        target.rvHousePicture = null;
        target.rvRealEstateCertificate = null;
        target.rv = null;
        target.cardVideo = null;
        target.etViewingTime = null;
        target.llReview = null;
        target.titleTb = null;
        target.ivCardFront = null;
        target.imgCardFrontDelete = null;
        target.ivCardBack = null;
        target.imgCardBackDelete = null;
        target.tvCover = null;

        // Removing each listener drops the captured reference from the view back to the activity,
        // and nulling the field then releases this binding's hold on the view. Within each pair
        // the listener must be removed before the field is cleared, because the removal goes
        // through that field.
        tvDeleteHouseView.setOnClickListener(null);
        tvDeleteHouseView = null;
        tvDeleteRoomView.setOnClickListener(null);
        tvDeleteRoomView = null;
        tvDeleteCertificateView.setOnClickListener(null);
        tvDeleteCertificateView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        etLeaseTermView.setOnClickListener(null);
        etLeaseTermView = null;
        etHousingStatusView.setOnClickListener(null);
        etHousingStatusView = null;
        etCheckInView.setOnClickListener(null);
        etCheckInView = null;
        etPetsView.setOnClickListener(null);
        etPetsView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        cardVideoView.setOnClickListener(null);
        cardVideoView = null;
        etViewingTimeView.setOnClickListener(null);
        etViewingTimeView = null;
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
        tvCheckAllView.setOnClickListener(null);
        tvCheckAllView = null;
        cardFrontView.setOnClickListener(null);
        cardFrontView = null;
        cardBackView.setOnClickListener(null);
        cardBackView = null;
    }
}
