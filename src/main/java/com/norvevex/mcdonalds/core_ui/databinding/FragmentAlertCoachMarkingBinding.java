/*
 * Gives typed access to the six required views of the fragment_alert_coach_marking layout: two
 * images, a button, a title and two guidelines. Both inflate overloads end in bind, which resolves
 * the views by ID in a fixed order. bind either returns a complete instance or throws on the first
 * missing view, so no instance ever holds a null field. The root must be a ConstraintLayout.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class FragmentAlertCoachMarkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button dialogAcceptButton;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentAlertCoachMarkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull Button dialogAcceptButton,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView toggle, @NonNull TextView tvTitle,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dialogAcceptButton = dialogAcceptButton;
    this.horizontalGuideline = horizontalGuideline;
    this.toggle = toggle;
    this.tvTitle = tvTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertCoachMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive the root's LayoutParams from, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertCoachMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the same bind path runs whether or
    // not the caller asked for attachment. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_alert_coach_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertCoachMarkingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, dialogAcceptButton, horizontal_guideline, toggle, tvTitle,
    // vertical_guideline. For example, if arrow is found but dialogAcceptButton is not, the break
    // leaves id at R.id.dialogAcceptButton. The message then reads "Missing required view with ID:
    // " followed by a name ending in id/dialogAcceptButton. The later four views are never
    // searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dialogAcceptButton;
      Button dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      // findChildViewById returns whatever type the variable expects. A view with this ID that is
      // not a Guideline throws ClassCastException at this assignment rather than returning null.
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentAlertCoachMarkingBinding((ConstraintLayout) rootView, arrow,
          dialogAcceptButton, horizontalGuideline, toggle, tvTitle, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
