/*
 * Gives typed access to the views of the expandable_textview_layout resource. Both inflate
 * overloads build the view tree and hand it to bind, which looks up each required child by id in a
 * fixed order and throws with the resource name of the first one it cannot find.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ExpandableTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandedImage;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout toggleExtraContainer;

  @NonNull
  public final TextView tvOptions;

  private ExpandableTextviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandedImage, @NonNull ConstraintLayout toggleExtraContainer,
      @NonNull TextView tvOptions) {
    this.rootView = rootView;
    this.ivExpandedImage = ivExpandedImage;
    this.toggleExtraContainer = toggleExtraContainer;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater fit the layout parameters to
    // that parent while the adding stays optional; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.expandable_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivExpandedImage;
      ImageView ivExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedImage == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast instead; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout toggleExtraContainer = (ConstraintLayout) rootView;

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      return new ExpandableTextviewLayoutBinding((ConstraintLayout) rootView, ivExpandedImage,
          toggleExtraContainer, tvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
