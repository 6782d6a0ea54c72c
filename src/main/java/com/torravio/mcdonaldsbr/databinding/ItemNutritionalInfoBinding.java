/*
 * Gives typed access to four TextViews and a RingView inside a ConstraintLayout root. bind
 * resolves textName, textUnit, textAmount, textPercentage and viewRing in that order, breaking to
 * one shared throw at the first that is absent, so the binding either holds all five or does not
 * exist. Both inflate overloads end in bind.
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
import com.torravio.mcdonaldsbr.plugin.custom.RingView;

/**
 * Holds typed references to the views of the item_nutritional_info layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemNutritionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPercentage;

  /**
   * Project view type; the lookup result is cast to RingView on assignment, so another class under
   * this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RingView viewRing;

  /**
   * Argument order matches the lookup order in bind and the field order.
   */
  private ItemNutritionalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textName, @NonNull TextView textUnit, @NonNull TextView textAmount, @NonNull TextView textPercentage, @NonNull RingView viewRing) {
    this.rootView = rootView;
    this.textName = textName;
    this.textUnit = textUnit;
    this.textAmount = textAmount;
    this.textPercentage = textPercentage;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done with addView so the returned root is
    // the layout's, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nutritional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before looking it up; if textName through textPercentage resolve but
      // viewRing does not, id is R.id.viewRing when the block is left.
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textPercentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.viewRing;
      RingView viewRing = ViewBindings.findChildViewById(rootView, id);
      if (viewRing == null) {
        break missingId;
      }

      return new ItemNutritionalInfoBinding((ConstraintLayout) rootView, textName, textUnit, textAmount, textPercentage, viewRing);
    }
    // getResourceName renders the failed id as a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
