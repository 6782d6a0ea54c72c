/*
 * Wraps a layout holding one ProductSelectionHorizontalView under a ConstraintLayout root. bind
 * makes a single lookup and either returns the binding or throws naming the productSelection id;
 * the inflate overloads only inflate, optionally attach, and delegate to it.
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
import com.torravio.mcdonaldsbr.oldApp.plugin.ui.customs.ProductSelectionHorizontalView;

/**
 * Holds typed references to the views of the item_combo_page_info layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemComboPageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Project view type; the generic lookup result is cast to it on assignment, so another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final ProductSelectionHorizontalView productSelection;

  private ItemComboPageInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ProductSelectionHorizontalView productSelection) {
    this.rootView = rootView;
    this.productSelection = productSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so its layout params apply, then attached separately, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_combo_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboPageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even with one child the labeled block keeps the same break-to-throw failure path.
      id = R.id.productSelection;
      ProductSelectionHorizontalView productSelection = ViewBindings.findChildViewById(rootView, id);
      if (productSelection == null) {
        break missingId;
      }

      return new ItemComboPageInfoBinding((ConstraintLayout) rootView, productSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
