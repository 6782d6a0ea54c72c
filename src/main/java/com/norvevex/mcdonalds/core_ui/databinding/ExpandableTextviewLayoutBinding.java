/*
 * Gives typed access to the views of the expandable_textview_layout layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by ID, stops at the
 * first one that is absent, and otherwise wraps the views in an instance whose fields never
 * change. Callers attach or return getRoot() and work with the children through the public fields.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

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

import com.norvevex.mcdonalds.core_ui.R;

public final class ExpandableTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandedImage;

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
    // The parent is passed with attachToParent false so the inflater can build LayoutParams for
    // the root from the parent without adding it yet. The add is then done by hand, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.expandable_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves id holding the view that was
    // not found, and the exception below names exactly that one.
    missingId: {
      id = R.id.ivExpandedImage;
      ImageView ivExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedImage == null) {
        break missingId;
      }

      // The container is the root itself, not a child lookup, so toggleExtraContainer and
      // getRoot() return the same object. A root of any other type fails this cast with
      // ClassCastException.
      ConstraintLayout toggleExtraContainer = (ConstraintLayout) rootView;

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      return new ExpandableTextviewLayoutBinding((ConstraintLayout) rootView, ivExpandedImage,
          toggleExtraContainer, tvOptions);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
