/*
 * Binds fragment_data_poll_preferences: a LinearLayout root and one required view, btn_accept.
 * bind finds that view by ID or reports it by resource name in a NullPointerException.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_data_poll_preferences layout, whose root is a LinearLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentDataPollPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View rather than a button type, so text or checked-state calls need a cast,
   * while click listeners work directly.
   */
  @NonNull
  public final View btnAccept;

  private FragmentDataPollPreferencesBinding(@NonNull LinearLayout rootView, @NonNull View btnAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPollPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPollPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, the addView below attaches,
    // and a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_data_poll_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPollPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_accept;
      View btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDataPollPreferencesBinding((LinearLayout) rootView, btnAccept);
    }
    // Only one ID is searched, so the name built here is always that of btn_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
