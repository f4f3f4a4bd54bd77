/*
 * Connects the rent-house detail activity to its inflated layout. The constructor looks up each
 * view by resource id and stores it in a field of the activity. It attaches a click listener to
 * twenty-one views, and every one of them forwards to the activity's single onClick method. The
 * binder keeps its own reference to each clickable view so that unbind can later detach those
 * listeners. Use is ordered: construct after the content view exists, then call unbind at most
 * once, since a second call throws.
 */
package com.alribex.RealEstate.ui.home.rent_house;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.view.MonitorScrollView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing Unbinder lets the activity hold this object through the interface and release every
 * binding with one unbind call.
 */
public class RentHouseDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it to null, and unbind
     * uses that null to detect a repeated call.
     */
    private RentHouseDetailNewActivity target;

    /**
     * Every view that gets a click listener is kept here, one field per clickable id, because
     * unbind must remove each listener. Six of them (collect, share, reserve, copy, risk, offer
     * price) have no activity field at all, so this is the only way to reach them.
     */
    private View tvVideoClickView;
    private View tvImgClickView;
    private View tvUnitTypeClickView;
    private View btnOnlineConsultationClickView;
    private View tvOwnerStatusClickView;
    private View tvRealEstateClickView;
    private View tvIsEntrustClickView;
    private View tvCommunityNameClickView;
    private View leftLayoutClickView;
    private View cvAvatarClickView;
    private View cvCallClickView;
    private View llExpandOfferClickView;
    private View tvRentNumClickView;
    private View tvQuartersClickView;
    private View llTalkToTheOwnerClickView;
    private View llCollectClickView;
    private View llShareClickView;
    private View llReserveClickView;
    private View tvCopyClickView;
    private View tvRiskClickView;
    private View llOfferPriceClickView;

    /**
     * Binds against the window's decor view, so lookups search the whole window. The activity must
     * already have set its content view; otherwise the first required lookup fails and
     * construction throws.
     */
    public RentHouseDetailNewActivity_ViewBinding(RentHouseDetailNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all binding in one pass, in source order. If a view is missing or has the wrong
     * class, construction stops at that point. Earlier fields and listeners stay set, later ones
     * are never set, and no binder is returned to undo them.
     */
    public RentHouseDetailNewActivity_ViewBinding(final RentHouseDetailNewActivity target, View source) {
        // Stored so that unbind can later reach the activity and mark the binding as released.
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast. The quoted text only feeds the
        // exception message: for example, a missing banner id reports field 'banner'.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
        target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.rvConfiguration = Utils.findRequiredViewAsType(source, R.id.rv_configuration, "field 'rvConfiguration'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Kept as a plain View with no cast, so this id accepts any widget class in the layout.
        // vWeight and vTitle below are bound the same way.
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // One local is reused for every clickable id. Each block looks the view up, casts it into
        // an activity field if there is one, records it in the matching ClickView field, then
        // installs the listener.
        View view;
        // For views that are both a field and a click target, the lookup is split from the cast so
        // the uncast View can be saved for unbinding. The message names both the field and the
        // method, so a failure reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        tvVideoClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending on the main thread. This keeps a quick double tap from running onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener captures the final constructor parameter, not the binder's field.
                // Clearing this.target in unbind therefore does not disconnect it; only removing
                // the listener does.
                target.onClick(clickedView);
            }
        });
        // Same pattern for the image tab. Because all these views share one handler, the
        // activity's onClick must tell them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
        target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
        tvImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The unit-type tab is bound the same way, completing the three clickable tab labels
        // alongside the video and image tabs.
        view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onClick'");
        target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
        tvUnitTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Display-only views are bound but get no listener. They need no ClickView field, and
        // unbind only nulls the activity field.
        target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        // The consultation button is cast to Button. If the layout declares a different widget
        // class for this id, castView throws instead of binding.
        view = Utils.findRequiredView(source, R.id.btn_online_consultation, "field 'btnOnlineConsultation' and method 'onClick'");
        target.btnOnlineConsultation = Utils.castView(view, R.id.btn_online_consultation, "field 'btnOnlineConsultation'", Button.class);
        btnOnlineConsultationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.vWeight = Utils.findRequiredView(source, R.id.v_weight, "field 'vWeight'");
        target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        // The owner status, real estate and entrust labels are clickable TextViews. Each gets its
        // own listener instance, though every instance forwards to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_owner_status, "field 'tvOwnerStatus' and method 'onClick'");
        target.tvOwnerStatus = Utils.castView(view, R.id.tv_owner_status, "field 'tvOwnerStatus'", TextView.class);
        tvOwnerStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate' and method 'onClick'");
        target.tvRealEstate = Utils.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'", TextView.class);
        tvRealEstateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_entrust, "field 'tvIsEntrust' and method 'onClick'");
        target.tvIsEntrust = Utils.castView(view, R.id.tv_is_entrust, "field 'tvIsEntrust'", TextView.class);
        tvIsEntrustClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Detail labels from orientation through purpose are only displayed, so each is a single
        // typed lookup with no saved click reference.
        target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
        target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
        target.tvFName = Utils.findRequiredViewAsType(source, R.id.tv_f_name, "field 'tvFName'", TextView.class);
        target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
        // The community name label is clickable. Its ClickView field is the handle unbind uses to
        // clear this listener.
        view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onClick'");
        target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
        tvCommunityNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRenovation = Utils.findRequiredViewAsType(source, R.id.tv_renovation, "field 'tvRenovation'", TextView.class);
        target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
        target.tvLeaseTerm = Utils.findRequiredViewAsType(source, R.id.tv_lease_term, "field 'tvLeaseTerm'", TextView.class);
        target.tvIsPets = Utils.findRequiredViewAsType(source, R.id.tv_is_pets, "field 'tvIsPets'", TextView.class);
        target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
        target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
        target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
        target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
        // The left layout is cast to RelativeLayout, so changing it to another container type in
        // the layout breaks binding at this line.
        view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
        target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        leftLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Both cv_avatar and cv_call below must be CircleImageView instances. They are cast to
        // that class and also stored uncast for unbinding.
        view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onClick'");
        target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
        cvAvatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The map view is only looked up and stored here. Nothing in this binder forwards
        // lifecycle calls to it, so the activity stays responsible for them.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
        // Field vDefault is filled from id ll_default and must be a RelativeLayout. Because the
        // field and id names differ, searching the layout for vDefault will not find this view.
        target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cv_call, "field 'cvCall' and method 'onClick'");
        target.cvCall = Utils.castView(view, R.id.cv_call, "field 'cvCall'", CircleImageView.class);
        cvCallClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        // Fifteen LoaderTextView views, loaderTv1 through loaderTv15, are all required. Removing
        // any one of them from the layout makes construction throw at that lookup.
        target.loaderTv1 = Utils.findRequiredViewAsType(source, R.id.loaderTv1, "field 'loaderTv1'", LoaderTextView.class);
        target.loaderTv2 = Utils.findRequiredViewAsType(source, R.id.loaderTv2, "field 'loaderTv2'", LoaderTextView.class);
        target.loaderTv3 = Utils.findRequiredViewAsType(source, R.id.loaderTv3, "field 'loaderTv3'", LoaderTextView.class);
        target.loaderTv4 = Utils.findRequiredViewAsType(source, R.id.loaderTv4, "field 'loaderTv4'", LoaderTextView.class);
        target.loaderTv5 = Utils.findRequiredViewAsType(source, R.id.loaderTv5, "field 'loaderTv5'", LoaderTextView.class);
        target.loaderTv6 = Utils.findRequiredViewAsType(source, R.id.loaderTv6, "field 'loaderTv6'", LoaderTextView.class);
        target.loaderTv7 = Utils.findRequiredViewAsType(source, R.id.loaderTv7, "field 'loaderTv7'", LoaderTextView.class);
        target.loaderTv8 = Utils.findRequiredViewAsType(source, R.id.loaderTv8, "field 'loaderTv8'", LoaderTextView.class);
        target.loaderTv9 = Utils.findRequiredViewAsType(source, R.id.loaderTv9, "field 'loaderTv9'", LoaderTextView.class);
        target.loaderTv10 = Utils.findRequiredViewAsType(source, R.id.loaderTv10, "field 'loaderTv10'", LoaderTextView.class);
        target.loaderTv11 = Utils.findRequiredViewAsType(source, R.id.loaderTv11, "field 'loaderTv11'", LoaderTextView.class);
        target.loaderTv12 = Utils.findRequiredViewAsType(source, R.id.loaderTv12, "field 'loaderTv12'", LoaderTextView.class);
        target.loaderTv13 = Utils.findRequiredViewAsType(source, R.id.loaderTv13, "field 'loaderTv13'", LoaderTextView.class);
        target.loaderTv14 = Utils.findRequiredViewAsType(source, R.id.loaderTv14, "field 'loaderTv14'", LoaderTextView.class);
        target.loaderTv15 = Utils.findRequiredViewAsType(source, R.id.loaderTv15, "field 'loaderTv15'", LoaderTextView.class);
        // The offer list, its container, its total and its expand icon and tip are display-only.
        // Taps reach onClick through the expand row bound next.
        target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", RecyclerView.class);
        target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
        target.tvOfferTotal = Utils.findRequiredViewAsType(source, R.id.tv_offer_total, "field 'tvOfferTotal'", TextView.class);
        target.ivExpandOffer = Utils.findRequiredViewAsType(source, R.id.iv_expand_offer, "field 'ivExpandOffer'", ImageView.class);
        target.tvExpandTipOffer = Utils.findRequiredViewAsType(source, R.id.tv_expand_tip_offer, "field 'tvExpandTipOffer'", TextView.class);
        // The expand-offer row is the clickable part of the offer section. Its cast to
        // LinearLayout and its saved click reference follow the shared pattern.
        view = Utils.findRequiredView(source, R.id.ll_expand_offer, "field 'llExpandOffer' and method 'onClick'");
        target.llExpandOffer = Utils.castView(view, R.id.ll_expand_offer, "field 'llExpandOffer'", LinearLayout.class);
        llExpandOfferClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvNoOffer = Utils.findRequiredViewAsType(source, R.id.tv_no_offer, "field 'tvNoOffer'", TextView.class);
        // The rent count label is both a field and a click target, so it takes the split
        // lookup-then-cast path.
        view = Utils.findRequiredView(source, R.id.tv_rent_num, "field 'tvRentNum' and method 'onClick'");
        target.tvRentNum = Utils.castView(view, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
        tvRentNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
        // The quarters label is clickable in the same way. Keep its ClickView field paired with
        // the matching line in unbind when editing.
        view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
        target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
        tvQuartersClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
        target.tvEstimatedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_estimated_discount, "field 'tvEstimatedDiscount'", TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        // The talk-to-owner row is cast to LinearLayout and forwards its clicks to the shared
        // onClick, like every other listener here.
        view = Utils.findRequiredView(source, R.id.ll_talk_to_the_owner, "field 'llTalkToTheOwner' and method 'onClick'");
        target.llTalkToTheOwner = Utils.castView(view, R.id.ll_talk_to_the_owner, "field 'llTalkToTheOwner'", LinearLayout.class);
        llTalkToTheOwnerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The marquee and the follow-up views are display-only and are bound with plain typed
        // lookups.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.tvNoFollowUp = Utils.findRequiredViewAsType(source, R.id.tv_no_follow_up, "field 'tvNoFollowUp'", TextView.class);
        target.ivFollowArrow = Utils.findRequiredViewAsType(source, R.id.iv_follow_arrow, "field 'ivFollowArrow'", ImageView.class);
        // From here on, views are only click targets. The lookup must still succeed, but nothing
        // is written into the activity, so the local view is the only handle. Saving it in
        // llCollectClickView is what lets unbind detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
        llCollectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The share row follows the same click-only pattern. A missing id still throws, with a
        // message naming only the method.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        llShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The reserve row is click-only. The activity can tell this click apart only by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.ll_reserve, "method 'onClick'");
        llReserveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The copy label is click-only and has no activity field, so its listener is removed only
        // through tvCopyClickView.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        tvCopyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The risk label is click-only and follows the same path as the rows above.
        view = Utils.findRequiredView(source, R.id.tv_risk, "method 'onClick'");
        tvRiskClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The offer-price row is the last listener installed. Adding a new clickable view needs a
        // block like this, plus a field and an unbind line.
        view = Utils.findRequiredView(source, R.id.ll_offer_price, "method 'onClick'");
        llOfferPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        RentHouseDetailNewActivity target = this.target;
        // A null field means unbind already ran. Throwing here also protects the
        // setOnClickListener calls below, which would otherwise hit ClickView fields already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call fails at the check above even if the
        // first call did not finish.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Activity code that
        // reads these fields after unbind gets null.
        target.banner = null;
        target.mToolbarTb = null;
        target.tabLayout = null;
        target.rvConfiguration = null;
        target.scrollView = null;
        target.tvTitle = null;
        target.v = null;
        target.ivBack = null;
        // Clickable views that have activity fields are nulled here too. Their listeners, however,
        // stay attached until the ClickView section below runs.
        target.tvVideo = null;
        target.tvImg = null;
        target.tvUnitType = null;
        target.tvImgNum = null;
        target.ivCollect = null;
        target.ivShare = null;
        target.btnOnlineConsultation = null;
        target.vWeight = null;
        target.vTitle = null;
        target.tvPrice = null;
        target.tvHouseTitle = null;
        target.tvOwnerStatus = null;
        target.tvRealEstate = null;
        target.tvIsEntrust = null;
        target.tvOrientation = null;
        target.tvMeasure = null;
        target.tvFName = null;
        target.tvCheckIn = null;
        target.tvCommunityName = null;
        target.tvRenovation = null;
        target.tvHouseStatus = null;
        target.tvLeaseTerm = null;
        target.tvIsPets = null;
        target.tvBuilding = null;
        target.tvElevator = null;
        target.tvCompleted = null;
        target.tvPurpose = null;
        target.leftLayout = null;
        target.cvAvatar = null;
        target.tvName = null;
        target.mapView = null;
        target.vDefault = null;
        target.rlNoNetwork = null;
        target.cvCall = null;
        target.tvCollect = null;
        target.tvShare = null;
        target.loaderTv1 = null;
        target.loaderTv2 = null;
        target.loaderTv3 = null;
        target.loaderTv4 = null;
        target.loaderTv5 = null;
        target.loaderTv6 = null;
        target.loaderTv7 = null;
        target.loaderTv8 = null;
        target.loaderTv9 = null;
        target.loaderTv10 = null;
        target.loaderTv11 = null;
        target.loaderTv12 = null;
        target.loaderTv13 = null;
        target.loaderTv14 = null;
        target.loaderTv15 = null;
        target.rvOffer = null;
        target.llOffer = null;
        target.tvOfferTotal = null;
        target.ivExpandOffer = null;
        target.tvExpandTipOffer = null;
        target.llExpandOffer = null;
        target.tvNoOffer = null;
        target.tvRentNum = null;
        target.rvCharacteristic = null;
        target.tvQuarters = null;
        target.tvRoom = null;
        target.tvNumber = null;
        target.ivFree = null;
        target.tvEstimatedDiscount = null;
        target.tvCommission = null;
        target.llTalkToTheOwner = null;
        target.marqueeView = null;
        target.tvNoFollowUp = null;
        target.ivFollowArrow = null;

        // Each listener is removed before the binder's reference is dropped. The listeners hold
        // the activity, so any view that outlives this call would otherwise keep it reachable.
        tvVideoClickView.setOnClickListener(null);
        tvVideoClickView = null;
        tvImgClickView.setOnClickListener(null);
        tvImgClickView = null;
        tvUnitTypeClickView.setOnClickListener(null);
        tvUnitTypeClickView = null;
        btnOnlineConsultationClickView.setOnClickListener(null);
        btnOnlineConsultationClickView = null;
        tvOwnerStatusClickView.setOnClickListener(null);
        tvOwnerStatusClickView = null;
        tvRealEstateClickView.setOnClickListener(null);
        tvRealEstateClickView = null;
        tvIsEntrustClickView.setOnClickListener(null);
        tvIsEntrustClickView = null;
        tvCommunityNameClickView.setOnClickListener(null);
        tvCommunityNameClickView = null;
        leftLayoutClickView.setOnClickListener(null);
        leftLayoutClickView = null;
        cvAvatarClickView.setOnClickListener(null);
        cvAvatarClickView = null;
        cvCallClickView.setOnClickListener(null);
        cvCallClickView = null;
        llExpandOfferClickView.setOnClickListener(null);
        llExpandOfferClickView = null;
        tvRentNumClickView.setOnClickListener(null);
        tvRentNumClickView = null;
        tvQuartersClickView.setOnClickListener(null);
        tvQuartersClickView = null;
        llTalkToTheOwnerClickView.setOnClickListener(null);
        llTalkToTheOwnerClickView = null;
        // The six click-only views are reachable only through these fields, so this is the only
        // place their listeners are removed.
        llCollectClickView.setOnClickListener(null);
        llCollectClickView = null;
        llShareClickView.setOnClickListener(null);
        llShareClickView = null;
        llReserveClickView.setOnClickListener(null);
        llReserveClickView = null;
        tvCopyClickView.setOnClickListener(null);
        tvCopyClickView = null;
        tvRiskClickView.setOnClickListener(null);
        tvRiskClickView = null;
        // The last pair mirrors the last listener the constructor installs. Every ClickView field
        // must appear here, or its listener stays attached.
        llOfferPriceClickView.setOnClickListener(null);
        llOfferPriceClickView = null;
    }
}
