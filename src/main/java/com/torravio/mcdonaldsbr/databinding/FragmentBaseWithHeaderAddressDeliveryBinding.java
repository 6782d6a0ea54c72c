/*
 * Inflates or binds fragment_base_with_header_address_delivery and keeps its ConstraintLayout root
 * plus the single view with ID btLocateMe. bind requires that view and otherwise reports it by
 * resource name in a NullPointerException.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_base_with_header_address_delivery layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentBaseWithHeaderAddressDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so click listeners and visibility can be set, but widget-specific calls
   * need a cast.
   */
  @NonNull
  public final View btLocateMe;

  private FragmentBaseWithHeaderAddressDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull View btLocateMe) {
    this.rootView = rootView;
    this.btLocateMe = btLocateMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWithHeaderAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWithHeaderAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The optional addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_with_header_address_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWithHeaderAddressDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btLocateMe;
      View btLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btLocateMe == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout, even if that view contains btLocateMe.
      return new FragmentBaseWithHeaderAddressDeliveryBinding((ConstraintLayout) rootView, btLocateMe);
    }
    // With one lookup, id here is always R.id.btLocateMe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
