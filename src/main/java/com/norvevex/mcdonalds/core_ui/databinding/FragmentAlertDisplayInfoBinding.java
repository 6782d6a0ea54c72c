/*
 * Gives typed access to the eight required views of the fragment_alert_display_info layout: an app
 * bar container, a card, a close button, an image, a Material button and three text views. Both
 * inflate overloads end in bind. bind resolves each view by ID and either returns a fully
 * populated instance or throws NullPointerException naming the first ID it could not find.
 * getRoot() returns the FrameLayout root of the inflated tree.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvevex.mcdonalds.core_ui.R;

public final class FragmentAlertDisplayInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout appbarContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView image;

  /**
   * The field is typed as MaterialButton, not Button, so the layout must use that class for this
   * ID or bind fails with a cast error.
   */
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvSkip;

  private FragmentAlertDisplayInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout appbarContainer, @NonNull CardView card,
      @NonNull ImageView closeButton, @NonNull ImageView image,
      @NonNull MaterialButton positiveButton, @NonNull TextView tvAlertDescription,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.card = card;
    this.closeButton = closeButton;
    this.image = image;
    this.positiveButton = positiveButton;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDisplayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDisplayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root correct LayoutParams. The
    // manual addView below then handles attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_display_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDisplayInfoBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in the order appbar_container, card, closeButton, image, positiveButton,
    // tvAlertDescription, tvAlertTitle, tvSkip. For example, a layout lacking only tvSkip passes
    // seven checks and then breaks with id set to R.id.tvSkip, so the exception names tvSkip.
    missingId: {
      id = R.id.appbar_container;
      RelativeLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      // findChildViewById returns the type the variable expects. A non-MaterialButton view with
      // this ID throws ClassCastException here rather than reaching the missing-view exit.
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reaching this point guarantees all eight lookups returned non-null. The only remaining
      // failure is a root that is not a FrameLayout.
      return new FragmentAlertDisplayInfoBinding((FrameLayout) rootView, appbarContainer, card,
          closeButton, image, positiveButton, tvAlertDescription, tvAlertTitle, tvSkip);
    }
    // Only the first missing ID is reported; any later views that are also missing go unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
