/*
 * Wraps one inflated item_product_detail_option_customize row so callers reach its single
 * customizeButton child through a field instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds the child and wraps it with the root, or throws if it is absent. The bound
 * object holds no other state.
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
 * Holds typed references to the views of the item_product_detail_option_customize layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemProductDetailOptionCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customizeButton;

  /**
   * Private so every instance comes from bind, which has already checked that the button exists.
   */
  private ItemProductDetailOptionCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull View customizeButton) {
    this.rootView = rootView;
    this.customizeButton = customizeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailOptionCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailOptionCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets the parent's layout params apply
    // to the root; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.item_product_detail_option_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailOptionCustomizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customizeButton;
      View customizeButton = ViewBindings.findChildViewById(rootView, id);
      if (customizeButton == null) {
        break missingId;
      }

      return new ItemProductDetailOptionCustomizeBinding((ConstraintLayout) rootView, customizeButton);
    }
    // Reached only by a break, when id still holds the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
