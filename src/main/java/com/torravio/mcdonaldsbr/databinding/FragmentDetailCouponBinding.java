/*
 * Binds the fragment_detail_coupon layout: a ConstraintLayout root searched for twenty-eight IDs,
 * one of which, emptyView, is wrapped in a nested NFragmentHomeBinding. bind walks the IDs one by
 * one, assigning each to id before searching, and jumps to a single error path on the first miss,
 * so the holder is only built when every lookup succeeds. The fields are plain Views or TextView,
 * ImageView, Toolbar or the custom ProductSelectionHorizontalView, and each lookup casts to its
 * declared type. Both inflate overloads end in bind.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.databinding.NFragmentHomeBinding;
import com.torravio.mcdonaldsbr.oldApp.plugin.ui.customs.ProductSelectionHorizontalView;

/**
 * Holds typed references to the views of the fragment_detail_coupon layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentDetailCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout at R.id.emptyView, built with
   * NFragmentHomeBinding.bind. That layout's children are reached through it, not through fields
   * here.
   */
  @NonNull
  public final NFragmentHomeBinding emptyView;

  /**
   * Held as a plain View, like several containers below, so only View methods such as visibility
   * and click listeners are available without a cast.
   */
  @NonNull
  public final View mcCodeLayout;

  @NonNull
  public final View llOfferDetails;

  @NonNull
  public final View clShareAction;

  /**
   * qrButton and its label qrButtonText are separate lookups, so the label carries its own ID
   * rather than being reached through the button.
   */
  @NonNull
  public final View qrButton;

  @NonNull
  public final TextView qrButtonText;

  /**
   * Same split as the QR pair: the partnerGenericButton view and its partnerGenericButtonText
   * label are found independently.
   */
  @NonNull
  public final View partnerGenericButton;

  @NonNull
  public final TextView partnerGenericButtonText;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final TextView mcAdheredRestaurants;

  /**
   * Custom ProductSelectionHorizontalView. The view under this ID must be that class, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final ProductSelectionHorizontalView fieldSelectedRestaurantFooterTop;

  @NonNull
  public final View ivCouponShare;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final View llOfferDetailsContent;

  @NonNull
  public final ImageView ivShowHideDetails;

  @NonNull
  public final View scrollViewCupon;

  @NonNull
  public final View llSelectedRestaurant;

  /**
   * The androidx.appcompat Toolbar, not the framework android.widget.Toolbar; the lookup casts to
   * this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView mcImage;

  @NonNull
  public final TextView mcDescription;

  @NonNull
  public final TextView legalsCouponTextView;

  @NonNull
  public final TextView mcTitleCoupon;

  @NonNull
  public final TextView mcValidity;

  @NonNull
  public final TextView tvFranchisees;

  @NonNull
  public final TextView tvRestaurantSelectionAddress;

  @NonNull
  public final TextView tvRestaurantSelectionName;

  @NonNull
  public final TextView mcValidityFQC;

  /**
   * Arguments arrive in the same order as the lookups in bind. Since many share a type, swapping
   * two TextView or View arguments would still compile and store the wrong view in a field.
   */
  private FragmentDetailCouponBinding(@NonNull ConstraintLayout rootView, @NonNull NFragmentHomeBinding emptyView, @NonNull View mcCodeLayout, @NonNull View llOfferDetails, @NonNull View clShareAction, @NonNull View qrButton, @NonNull TextView qrButtonText, @NonNull View partnerGenericButton, @NonNull TextView partnerGenericButtonText, @NonNull ImageView partnerImage, @NonNull TextView mcAdheredRestaurants, @NonNull ProductSelectionHorizontalView fieldSelectedRestaurantFooterTop, @NonNull View ivCouponShare, @NonNull TextView textCountry, @NonNull ImageView imageCountry, @NonNull View llOfferDetailsContent, @NonNull ImageView ivShowHideDetails, @NonNull View scrollViewCupon, @NonNull View llSelectedRestaurant, @NonNull Toolbar toolbar, @NonNull ImageView mcImage, @NonNull TextView mcDescription, @NonNull TextView legalsCouponTextView, @NonNull TextView mcTitleCoupon, @NonNull TextView mcValidity, @NonNull TextView tvFranchisees, @NonNull TextView tvRestaurantSelectionAddress, @NonNull TextView tvRestaurantSelectionName, @NonNull TextView mcValidityFQC) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mcCodeLayout = mcCodeLayout;
    this.llOfferDetails = llOfferDetails;
    this.clShareAction = clShareAction;
    this.qrButton = qrButton;
    this.qrButtonText = qrButtonText;
    this.partnerGenericButton = partnerGenericButton;
    this.partnerGenericButtonText = partnerGenericButtonText;
    this.partnerImage = partnerImage;
    this.mcAdheredRestaurants = mcAdheredRestaurants;
    this.fieldSelectedRestaurantFooterTop = fieldSelectedRestaurantFooterTop;
    this.ivCouponShare = ivCouponShare;
    this.textCountry = textCountry;
    this.imageCountry = imageCountry;
    this.llOfferDetailsContent = llOfferDetailsContent;
    this.ivShowHideDetails = ivShowHideDetails;
    this.scrollViewCupon = scrollViewCupon;
    this.llSelectedRestaurant = llSelectedRestaurant;
    this.toolbar = toolbar;
    this.mcImage = mcImage;
    this.mcDescription = mcDescription;
    this.legalsCouponTextView = legalsCouponTextView;
    this.mcTitleCoupon = mcTitleCoupon;
    this.mcValidity = mcValidity;
    this.tvFranchisees = tvFranchisees;
    this.tvRestaurantSelectionAddress = tvRestaurantSelectionAddress;
    this.tvRestaurantSelectionName = tvRestaurantSelectionName;
    this.mcValidityFQC = mcValidityFQC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type, narrower than ViewBinding's View, so no
    // cast is needed for ConstraintLayout calls.
    return rootView;
  }

  @NonNull
  public static FragmentDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. When attachToParent is true, the addView below
    // attaches, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCouponBinding bind(@NonNull View rootView) {
    int id;
    // One labelled block serves all twenty-eight lookups; each failed check breaks out to the
    // single throw below instead of repeating it.
    missingId: {
      id = R.id.emptyView;
      // Found first and as a plain View, because its typed holder is created by
      // NFragmentHomeBinding.bind on the next line. An exception from that nested bind propagates
      // before any other ID here is checked.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      NFragmentHomeBinding binding_emptyView = NFragmentHomeBinding.bind(emptyView);

      id = R.id.mcCodeLayout;
      View mcCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcCodeLayout == null) {
        break missingId;
      }

      // From here, several IDs are snake_case, such as ll_offer_details, while the fields use
      // their camelCase forms, such as llOfferDetails. The R.id names in this method must match
      // the layout exactly.
      id = R.id.ll_offer_details;
      View llOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOfferDetails == null) {
        break missingId;
      }

      id = R.id.cl_share_action;
      View clShareAction = ViewBindings.findChildViewById(rootView, id);
      if (clShareAction == null) {
        break missingId;
      }

      id = R.id.qrButton;
      View qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.qrButtonText;
      TextView qrButtonText = ViewBindings.findChildViewById(rootView, id);
      if (qrButtonText == null) {
        break missingId;
      }

      id = R.id.partnerGenericButton;
      View partnerGenericButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerGenericButton == null) {
        break missingId;
      }

      id = R.id.partnerGenericButtonText;
      TextView partnerGenericButtonText = ViewBindings.findChildViewById(rootView, id);
      if (partnerGenericButtonText == null) {
        break missingId;
      }

      id = R.id.partnerImage;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.mcAdheredRestaurants;
      TextView mcAdheredRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (mcAdheredRestaurants == null) {
        break missingId;
      }

      id = R.id.fieldSelectedRestaurantFooterTop;
      // The generic lookup's cast to ProductSelectionHorizontalView happens at this assignment,
      // before the null check, so a wrong class throws rather than breaking to the error path.
      ProductSelectionHorizontalView fieldSelectedRestaurantFooterTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelectedRestaurantFooterTop == null) {
        break missingId;
      }

      id = R.id.iv_coupon_share;
      View ivCouponShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponShare == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.imageCountry;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.ll_offer_details_content;
      View llOfferDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (llOfferDetailsContent == null) {
        break missingId;
      }

      id = R.id.iv_show_hide_details;
      ImageView ivShowHideDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHideDetails == null) {
        break missingId;
      }

      // The ID keeps its own spelling, scroll_view_cupon, and the field follows it as
      // scrollViewCupon.
      id = R.id.scroll_view_cupon;
      View scrollViewCupon = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCupon == null) {
        break missingId;
      }

      id = R.id.ll_selected_restaurant;
      View llSelectedRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedRestaurant == null) {
        break missingId;
      }

      // If more than one descendant uses this ID, the lookup returns whichever match the search
      // reaches first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mcImage;
      ImageView mcImage = ViewBindings.findChildViewById(rootView, id);
      if (mcImage == null) {
        break missingId;
      }

      id = R.id.mcDescription;
      TextView mcDescription = ViewBindings.findChildViewById(rootView, id);
      if (mcDescription == null) {
        break missingId;
      }

      id = R.id.legalsCouponTextView;
      TextView legalsCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalsCouponTextView == null) {
        break missingId;
      }

      id = R.id.mcTitleCoupon;
      TextView mcTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mcTitleCoupon == null) {
        break missingId;
      }

      id = R.id.mcValidity;
      TextView mcValidity = ViewBindings.findChildViewById(rootView, id);
      if (mcValidity == null) {
        break missingId;
      }

      id = R.id.tvFranchisees;
      TextView tvFranchisees = ViewBindings.findChildViewById(rootView, id);
      if (tvFranchisees == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_selection_address;
      TextView tvRestaurantSelectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantSelectionAddress == null) {
        break missingId;
      }

      // The address and name TextViews come from separate IDs, tv_restaurant_selection_address and
      // tv_restaurant_selection_name, and are checked in that order.
      id = R.id.tv_restaurant_selection_name;
      TextView tvRestaurantSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantSelectionName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-eight IDs resolved.
      id = R.id.mcValidityFQC;
      TextView mcValidityFQC = ViewBindings.findChildViewById(rootView, id);
      if (mcValidityFQC == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, only after every child lookup succeeded, so a
      // wrong root type surfaces as ClassCastException rather than as a missing-ID error.
      return new FragmentDetailCouponBinding((ConstraintLayout) rootView, binding_emptyView, mcCodeLayout, llOfferDetails, clShareAction, qrButton, qrButtonText, partnerGenericButton, partnerGenericButtonText, partnerImage, mcAdheredRestaurants, fieldSelectedRestaurantFooterTop, ivCouponShare, textCountry, imageCountry, llOfferDetailsContent, ivShowHideDetails, scrollViewCupon, llSelectedRestaurant, toolbar, mcImage, mcDescription, legalsCouponTextView, mcTitleCoupon, mcValidity, tvFranchisees, tvRestaurantSelectionAddress, tvRestaurantSelectionName, mcValidityFQC);
    }
    // Example: if every view through tvRestaurantSelectionName is found but mcValidityFQC is not,
    // id still holds R.id.mcValidityFQC. The message names that resource, and all earlier finds
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
