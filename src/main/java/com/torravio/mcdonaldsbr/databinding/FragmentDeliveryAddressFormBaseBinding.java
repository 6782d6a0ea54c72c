/*
 * Gives typed access to the views of the fragment_delivery_address_form_base layout: a
 * NestedScrollView root holding a button, two TextInputLayouts, two TextInputEditTexts and four
 * text views. inflate parses the layout and hands the root to bind, which looks up all nine
 * children in a fixed order. It constructs the binding only when every one is present. A missing
 * view aborts with a NullPointerException naming the first absent id, so a partly bound instance
 * never exists and every public field can be used without null checks.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeliveryAddressFormBaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirmAddress;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextInputEditText edtOptionalAdd;

  @NonNull
  public final TextInputEditText edtStreetDelivery;

  @NonNull
  public final TextInputLayout tilAddressDelivery;

  @NonNull
  public final TextInputLayout tilOptionalAdd;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all nine lookups have succeeded, so no field is ever null.
   */
  private FragmentDeliveryAddressFormBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnConfirmAddress, @NonNull TextView cityLabel,
      @NonNull TextInputEditText edtOptionalAdd, @NonNull TextInputEditText edtStreetDelivery,
      @NonNull TextInputLayout tilAddressDelivery, @NonNull TextInputLayout tilOptionalAdd,
      @NonNull TextView tvCity, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.cityLabel = cityLabel;
    this.edtOptionalAdd = edtOptionalAdd;
    this.edtStreetDelivery = edtStreetDelivery;
    this.tilAddressDelivery = tilAddressDelivery;
    this.tilOptionalAdd = tilOptionalAdd;
    this.tvCity = tvCity;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressFormBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressFormBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_delivery_address_form_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressFormBaseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each step assigns id before its lookup, so on a break id holds the id that failed. The order
    // of the steps decides which id is reported when several are missing: with both cityLabel and
    // tvTitle absent, the message names cityLabel, because its check comes second and the search
    // stops there.
    missingId: {
      id = R.id.btnConfirmAddress;
      Button btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.edtOptionalAdd;
      TextInputEditText edtOptionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtOptionalAdd == null) {
        break missingId;
      }

      id = R.id.edtStreetDelivery;
      TextInputEditText edtStreetDelivery = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetDelivery == null) {
        break missingId;
      }

      id = R.id.tilAddressDelivery;
      TextInputLayout tilAddressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressDelivery == null) {
        break missingId;
      }

      id = R.id.tilOptionalAdd;
      TextInputLayout tilOptionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (tilOptionalAdd == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; with any other root type this cast throws
      // ClassCastException even after all nine children were found.
      return new FragmentDeliveryAddressFormBaseBinding((NestedScrollView) rootView,
          btnConfirmAddress, cityLabel, edtOptionalAdd, edtStreetDelivery, tilAddressDelivery,
          tilOptionalAdd, tvCity, tvState, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for the message, and itself throws Resources.NotFoundException if the id is unknown to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
