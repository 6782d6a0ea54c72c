/*
 * Binds chip_list_item_row, a row that pairs a title TextView with a ChipGroup, to typed fields.
 * inflate builds the tree, then bind searches rootView's children for filterChipGroup and then
 * chipGroupTitle. Only a complete set reaches the private constructor.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.chip.ChipGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the chip_list_item_row layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ChipListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final TextView chipGroupTitle;

  private ChipListItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup filterChipGroup, @NonNull TextView chipGroupTitle) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.chipGroupTitle = chipGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chip_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipListItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required id was not found. id then holds that view's id,
    // which getResourceName turns into a full name such as "<package>:id/filterChipGroup" for the
    // message.
    missingId: {
      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroupTitle;
      TextView chipGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is some other ViewGroup.
      return new ChipListItemRowBinding((ConstraintLayout) rootView, filterChipGroup, chipGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
