/*
 * Holds typed references to the six child views of the view_home_banner_pickup layout: a
 * pickup-selection button, help text, step image, description, status and title. The inflate
 * overloads create the tree from that layout and pass its root to bind. bind looks up every child
 * by ID and builds the holder only when all six exist; otherwise it throws and no holder is made.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewHomeBannerPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGoToPickupSelection;

  @NonNull
  public final TextView btHelp;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeBannerPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGoToPickupSelection, @NonNull TextView btHelp, @NonNull ImageView ivStep,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGoToPickupSelection = btGoToPickupSelection;
    this.btHelp = btHelp;
    this.ivStep = ivStep;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step, even when a parent is supplied; the parent only
    // provides layout parameters, so the root returned here is the banner's own root.
    View root = inflater.inflate(R.layout.view_home_banner_pickup, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerPickupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, starting with btGoToPickupSelection and ending with tvTitle.
    // If several views are absent, the break leaves id on the first one in that order, for example
    // btGoToPickupSelection when both it and tvTitle are missing, and only that view is named in
    // the error.
    missingId: {
      id = R.id.btGoToPickupSelection;
      Button btGoToPickupSelection = ViewBindings.findChildViewById(rootView, id);
      if (btGoToPickupSelection == null) {
        break missingId;
      }

      id = R.id.btHelp;
      TextView btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root is cast to ConstraintLayout, so a different root type raises
      // ClassCastException instead of returning a binding.
      return new ViewHomeBannerPickupBinding((ConstraintLayout) rootView, btGoToPickupSelection,
          btHelp, ivStep, tvDescription, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form; an ID unknown
    // to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
