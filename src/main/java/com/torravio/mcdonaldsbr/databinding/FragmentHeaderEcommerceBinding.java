/*
 * Binds the fragment_header_ecommerce layout, a ConstraintLayout header, to twenty-two typed view
 * references. These include buttons, images, text, a recycler view, a delivery toggle and two
 * custom bubbles. inflate builds the view tree and passes it to bind. bind resolves twenty-one of
 * the views by id in a fixed order and takes the remaining one, headerRoot, as the root itself. It
 * returns the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id not found, and the views found before it are discarded.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.RestaurantStatusBubble;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.SpecialEventBubble;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

/**
 * All public view fields are final and filled once by the private constructor, so a binding
 * instance never changes which views it points to.
 */
public final class FragmentHeaderEcommerceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangeDirection;

  @NonNull
  public final View darkBackground;

  /**
   * headerContainer is a child found by id, unlike headerRoot below, which is the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Holds the same object as rootView, so getRoot() and headerRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMcAuto;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivParking;

  @NonNull
  public final ImageView ivQrScanner;

  @NonNull
  public final ImageView ivRestaurant;

  @NonNull
  public final ImageView ivSeparatorList;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final DeliveryTypeToggle pickupToggle;

  @NonNull
  public final EpoxyRecyclerView rvInfoHeader;

  @NonNull
  public final FrameLayout separatorList;

  @NonNull
  public final ImageView shapeHeader;

  @NonNull
  public final SpecialEventBubble specialEventBubble;

  @NonNull
  public final RestaurantStatusBubble stateBubble;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantName;

  /**
   * The last of the twenty-one views found by id, and the last one checked in bind.
   */
  @NonNull
  public final View vwToRestaurantDetail;

  /**
   * Parameter order mirrors the field order, and bind passes its locals in this same order.
   * Inserting a view means updating both places.
   */
  private FragmentHeaderEcommerceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangeDirection, @NonNull View darkBackground,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout headerRoot,
      @NonNull ImageView ivCoin, @NonNull ImageView ivMcAuto, @NonNull ImageView ivOrderType,
      @NonNull ImageView ivParking, @NonNull ImageView ivQrScanner, @NonNull ImageView ivRestaurant,
      @NonNull ImageView ivSeparatorList, @NonNull ImageView ivTable,
      @NonNull DeliveryTypeToggle pickupToggle, @NonNull EpoxyRecyclerView rvInfoHeader,
      @NonNull FrameLayout separatorList, @NonNull ImageView shapeHeader,
      @NonNull SpecialEventBubble specialEventBubble, @NonNull RestaurantStatusBubble stateBubble,
      @NonNull LinearLayout topHeader, @NonNull TextView tvRestaurantAddress,
      @NonNull TextView tvRestaurantName, @NonNull View vwToRestaurantDetail) {
    this.rootView = rootView;
    this.btChangeDirection = btChangeDirection;
    this.darkBackground = darkBackground;
    this.headerContainer = headerContainer;
    this.headerRoot = headerRoot;
    this.ivCoin = ivCoin;
    this.ivMcAuto = ivMcAuto;
    this.ivOrderType = ivOrderType;
    this.ivParking = ivParking;
    this.ivQrScanner = ivQrScanner;
    this.ivRestaurant = ivRestaurant;
    this.ivSeparatorList = ivSeparatorList;
    this.ivTable = ivTable;
    this.pickupToggle = pickupToggle;
    this.rvInfoHeader = rvInfoHeader;
    this.separatorList = separatorList;
    this.shapeHeader = shapeHeader;
    this.specialEventBubble = specialEventBubble;
    this.stateBubble = stateBubble;
    this.topHeader = topHeader;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
    this.vwToRestaurantDetail = vwToRestaurantDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent, if any, supplies layout parameters
    // only. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_header_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderEcommerceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block either by returning a complete binding or by breaking to the throw
    // at its end. There is no path that returns a partly filled binding.
    missingId: {
      // The first id checked. If the layout lacked both btChangeDirection and ivCoin, only
      // btChangeDirection would be named, because the lookups stop at the first miss.
      id = R.id.btChangeDirection;
      Button btChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (btChangeDirection == null) {
        break missingId;
      }

      id = R.id.darkBackground;
      View darkBackground = ViewBindings.findChildViewById(rootView, id);
      if (darkBackground == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, since the root is already known to exist. A
      // root that is not a ConstraintLayout fails with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout headerRoot = (ConstraintLayout) rootView;

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivMcAuto;
      ImageView ivMcAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivMcAuto == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      // Example: if ivParking is absent, id still equals R.id.ivParking at the break. The message
      // then names ivParking, and the seven views already found are dropped.
      id = R.id.ivParking;
      ImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.ivQrScanner;
      ImageView ivQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivQrScanner == null) {
        break missingId;
      }

      id = R.id.ivRestaurant;
      ImageView ivRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurant == null) {
        break missingId;
      }

      id = R.id.ivSeparatorList;
      ImageView ivSeparatorList = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparatorList == null) {
        break missingId;
      }

      id = R.id.ivTable;
      ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
      if (ivTable == null) {
        break missingId;
      }

      id = R.id.pickupToggle;
      // The typed assignment casts the found view. If pickupToggle exists but is a plain View
      // rather than a DeliveryTypeToggle, this throws ClassCastException, not the named
      // NullPointerException.
      DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
      if (pickupToggle == null) {
        break missingId;
      }

      id = R.id.rvInfoHeader;
      // The same cast rule applies to the library EpoxyRecyclerView and to the two custom bubble
      // views below.
      EpoxyRecyclerView rvInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoHeader == null) {
        break missingId;
      }

      id = R.id.separatorList;
      FrameLayout separatorList = ViewBindings.findChildViewById(rootView, id);
      if (separatorList == null) {
        break missingId;
      }

      id = R.id.shape_header;
      ImageView shapeHeader = ViewBindings.findChildViewById(rootView, id);
      if (shapeHeader == null) {
        break missingId;
      }

      id = R.id.specialEventBubble;
      SpecialEventBubble specialEventBubble = ViewBindings.findChildViewById(rootView, id);
      if (specialEventBubble == null) {
        break missingId;
      }

      id = R.id.stateBubble;
      RestaurantStatusBubble stateBubble = ViewBindings.findChildViewById(rootView, id);
      if (stateBubble == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.vwToRestaurantDetail;
      View vwToRestaurantDetail = ViewBindings.findChildViewById(rootView, id);
      if (vwToRestaurantDetail == null) {
        break missingId;
      }

      // rootView is passed twice, cast once for the rootView field and already held as headerRoot.
      // The remaining twenty-one arguments are the non-null lookup results.
      return new FragmentHeaderEcommerceBinding((ConstraintLayout) rootView, btChangeDirection,
          darkBackground, headerContainer, headerRoot, ivCoin, ivMcAuto, ivOrderType, ivParking,
          ivQrScanner, ivRestaurant, ivSeparatorList, ivTable, pickupToggle, rvInfoHeader,
          separatorList, shapeHeader, specialEventBubble, stateBubble, topHeader, tvRestaurantAddress,
          tvRestaurantName, vwToRestaurantDetail);
    }
    // getResourceName converts the numeric id left by the failed lookup into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
