/*
 * Finds and holds three child views of the enrollment_base_dialog layout. inflate() builds the
 * view tree and passes its root to bind(). bind() looks up baseContainer, loading and toast by id
 * and throws if any of them is absent. Callers that already have an inflated root can call bind()
 * directly.
 */
package com.norvevex.mcdonalds.user_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvevex.mcdonalds.user_ui.R;

/**
 * Holds typed references to the views of the enrollment_base_dialog layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class EnrollmentBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView baseContainer;

  @NonNull
  public final View loading;

  @NonNull
  public final ComposeView toast;

  private EnrollmentBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView baseContainer, @NonNull View loading, @NonNull ComposeView toast) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.loading = loading;
    this.toast = toast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // the parent, which is what bind() needs. The parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.enrollment_base_dialog, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentBaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order baseContainer, loading, toast. id always holds the id looked up
    // last, so breaking out on the first null leaves the missing view's id for the error below.
    // ViewBindings.findChildViewById searches only the root's descendants, not the root itself.
    missingId: {
      id = R.id.baseContainer;
      FragmentContainerView baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toast;
      ComposeView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new EnrollmentBaseDialogBinding((ConstraintLayout) rootView, baseContainer, loading, toast);
    }
    // Converts the id to its full resource name, so a missing loading view gives a message ending
    // in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
