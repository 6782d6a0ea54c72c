/*
 * Binds the fragment_data_poll_loading layout under its ScrollView root, resolving the title,
 * message and btn_accept views as TextViews, in that order. bind either returns a holder with all
 * three set or throws a NullPointerException naming the first ID it could not find.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_data_poll_loading layout, whose root is a ScrollView.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentDataPollLoadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * The btn_accept view only has to be a TextView, so a Button, which extends TextView, also
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnAccept;

  private FragmentDataPollLoadingBinding(@NonNull ScrollView rootView, @NonNull TextView title, @NonNull TextView message, @NonNull TextView btnAccept) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPollLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPollLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. attachToParent is honoured by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_poll_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPollLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its search, so on a break id identifies exactly which view was
    // missing, and later searches are skipped.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentDataPollLoadingBinding((ScrollView) rootView, title, message, btnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
