/*
 * Gives typed access to two TextViews inside a ConstraintLayout root. bind resolves
 * numTotalCaloriesText and then infoLink, and returns a binding only when both exist; the inflate
 * overloads add nothing but inflation and optional attachment before calling it.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the item_combo_footer_info layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemComboFooterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children are TextViews; a view of another class under the same id fails at the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final TextView numTotalCaloriesText;

  @NonNull
  public final TextView infoLink;

  /**
   * Private, so callers get instances only from bind or inflate.
   */
  private ItemComboFooterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numTotalCaloriesText, @NonNull TextView infoLink) {
    this.rootView = rootView;
    this.numTotalCaloriesText = numTotalCaloriesText;
    this.infoLink = infoLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboFooterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboFooterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being returned; attaching is done by addView so
    // bind sees the inflated root.
    View root = inflater.inflate(R.layout.item_combo_footer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboFooterInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump to the shared throw with id set to that
      // lookup's value.
      id = R.id.numTotalCaloriesText;
      TextView numTotalCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (numTotalCaloriesText == null) {
        break missingId;
      }

      id = R.id.infoLink;
      TextView infoLink = ViewBindings.findChildViewById(rootView, id);
      if (infoLink == null) {
        break missingId;
      }

      return new ItemComboFooterInfoBinding((ConstraintLayout) rootView, numTotalCaloriesText, infoLink);
    }
    // With numTotalCaloriesText missing the second lookup is never tried, so only the first id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
