/*
 * Binds the display-info alert layout and exposes its eight named views as typed final fields.
 * inflate loads the layout, attaches it to a parent only when asked and passes the root to bind.
 * bind checks each id in turn and constructs the object only if none is missing; otherwise it
 * throws with the name of the first missing id. The card is a CardView from androidx and
 * positiveButton is a MaterialButton from the Material Components library.
 */
package com.torravio.mcdonaldsbr.databinding;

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

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertDisplayInfoBinding implements ViewBinding {
  /**
   * Private root, cast to FrameLayout by bind and returned as such by getRoot.
   */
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

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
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
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDisplayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root while still
    // taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_display_info, parent, false);
    // A true flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDisplayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out with id set is what lets the throw below report which view was not found.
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

      // Casting fails with ClassCastException if the bound root is not a FrameLayout.
      return new FragmentAlertDisplayInfoBinding((FrameLayout) rootView, appbarContainer, card,
          closeButton, image, positiveButton, tvAlertDescription, tvAlertTitle, tvSkip);
    }
    // If the layout lacked only tvSkip, all seven earlier lookups pass, id ends as R.id.tvSkip and
    // the message ends in id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
