/*
 * Wraps a layout with a single required child, btnInfoExtra, under a ConstraintLayout root. Every
 * path to an instance goes through bind, which throws if that child is absent from the root's
 * descendants.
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
 * Holds typed references to the views of the item_footer_nutritional_info layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemFooterNutritionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the binding accepts any widget with this id and exposes only View
   * methods without a cast.
   */
  @NonNull
  public final View btnInfoExtra;

  private ItemFooterNutritionalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnInfoExtra) {
    this.rootView = rootView;
    this.btnInfoExtra = btnInfoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it is a separate step so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.item_footer_nutritional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterNutritionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnInfoExtra;
      // A root that is not a ViewGroup has no descendants, so this lookup returns null and the
      // throw names btnInfoExtra.
      View btnInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoExtra == null) {
        break missingId;
      }

      return new ItemFooterNutritionalInfoBinding((ConstraintLayout) rootView, btnInfoExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
