/*
 * Gives typed access to a title and a description TextView under a ConstraintLayout root. All
 * construction runs through bind, which finds comboTitle then comboDescription and throws on the
 * first absent id, so a binding that exists always has both fields set.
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
 * Holds typed references to the views of the item_combo_header_info layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemComboHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboTitle;

  @NonNull
  public final TextView comboDescription;

  private ItemComboHeaderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comboTitle, @NonNull TextView comboDescription) {
    this.rootView = rootView;
    this.comboTitle = comboTitle;
    this.comboDescription = comboDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root is the layout's own
    // and not the parent.
    View root = inflater.inflate(R.layout.item_combo_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboHeaderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; reordering them changes which id a layout lacking both views
      // reports.
      id = R.id.comboTitle;
      TextView comboTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboTitle == null) {
        break missingId;
      }

      id = R.id.comboDescription;
      TextView comboDescription = ViewBindings.findChildViewById(rootView, id);
      if (comboDescription == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException if the root is of another class, after both
      // children were found.
      return new ItemComboHeaderInfoBinding((ConstraintLayout) rootView, comboTitle, comboDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
