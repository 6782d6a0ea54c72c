/*
 * Binds the coach marking fragment layout, rooted in a ConstraintLayout, to two image views, a
 * button, a title text view and two guidelines. inflate builds the tree and hands it to bind,
 * which checks all six children in order before the holder is built; the first one missing ends
 * the search with an exception naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentAlertCoachMarkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button dialogAcceptButton;

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn on screen; they are bound like any
   * other child.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertCoachMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false; when attachToParent is true the root is added next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_alert_coach_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertCoachMarkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dialogAcceptButton;
      // Declared as Button here; the assignment's implicit cast throws ClassCastException if the
      // view with this id is a plain TextView.
      Button dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields: R.id.horizontal_guideline becomes
      // horizontalGuideline, and R.id.vertical_guideline becomes verticalGuideline.
      id = R.id.horizontal_guideline;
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

      // All six children were found, so the holder is complete; only the root cast can still fail.
      return new FragmentAlertCoachMarkingBinding((ConstraintLayout) rootView, arrow,
          dialogAcceptButton, horizontalGuideline, toggle, tvTitle, verticalGuideline);
    }
    // If tvTitle were the first missing view, id would hold R.id.tvTitle here, and the message
    // would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
