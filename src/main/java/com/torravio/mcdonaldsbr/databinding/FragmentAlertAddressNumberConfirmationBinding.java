/*
 * Gives typed access to the nine required child views of the
 * fragment_alert_address_number_confirmation resource, rooted at a ConstraintLayout. The inflate
 * overloads create the tree and pass it to bind, which looks up each child by id in a fixed order.
 * It stops at the first one missing and throws with that view's resource name. On success every
 * field is set once and is never null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAlertAddressNumberConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alertConfirmationContainer;

  @NonNull
  public final Button btnConfirmWithNumber;

  /**
   * Typed as TextView while btnConfirmWithNumber is a Button, so only TextView members are
   * available on it, and the lookup in bind assigns it with that same type.
   */
  @NonNull
  public final TextView btnConfirmWithoutNumber;

  @NonNull
  public final ImageView closeButton;

  /**
   * The edit field and its TextInputLayout wrapper tilNumber are each resolved by their own id, so
   * neither is reached through the other.
   */
  @NonNull
  public final TextInputEditText edtNumber;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextView tvAdrress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  private FragmentAlertAddressNumberConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alertConfirmationContainer, @NonNull Button btnConfirmWithNumber,
      @NonNull TextView btnConfirmWithoutNumber, @NonNull ImageView closeButton,
      @NonNull TextInputEditText edtNumber, @NonNull TextInputLayout tilNumber,
      @NonNull TextView tvAdrress, @NonNull TextView tvCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertConfirmationContainer = alertConfirmationContainer;
    this.btnConfirmWithNumber = btnConfirmWithNumber;
    this.btnConfirmWithoutNumber = btnConfirmWithoutNumber;
    this.closeButton = closeButton;
    this.edtNumber = edtNumber;
    this.tilNumber = tilNumber;
    this.tvAdrress = tvAdrress;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertAddressNumberConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build parent-specific layout parameters, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertAddressNumberConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and is never attached by the inflater;
    // attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_alert_address_number_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertAddressNumberConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert_confirmation_container;
      // Each lookup takes its type from the variable it is assigned to; if the view under this id
      // is of another class, the implied cast throws ClassCastException here instead of reporting
      // a missing view.
      LinearLayout alertConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.btnConfirmWithNumber;
      Button btnConfirmWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmWithNumber == null) {
        break missingId;
      }

      id = R.id.btnConfirmWithoutNumber;
      TextView btnConfirmWithoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmWithoutNumber == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      TextInputEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.tilNumber;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      id = R.id.tvAdrress;
      TextView tvAdrress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast assumes the layout's top
      // element is a ConstraintLayout, and the arguments must keep the constructor's order, since
      // several share the TextView type and a swap would still compile.
      return new FragmentAlertAddressNumberConfirmationBinding((ConstraintLayout) rootView,
          alertConfirmationContainer, btnConfirmWithNumber, btnConfirmWithoutNumber, closeButton,
          edtNumber, tilNumber, tvAdrress, tvCity, tvTitle);
    }
    // Runs only after a break, with id still holding the failed lookup. For example, a layout
    // lacking tvCity yields a message ending in the resource name for tvCity, and tvTitle is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
