/*
 * Binds fragment_data_poll_user_opt_in under a ScrollView root. bind resolves a Material
 * SwitchMaterial, the btn_accept TextView and two title TextViews by ID, in that order, and builds
 * the holder only when all four exist. Inflated and existing trees pass through the same bind, so
 * a missing ID produces the same NullPointerException naming it either way.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_data_poll_user_opt_in layout, whose root is a ScrollView.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentDataPollUserOptInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the Material SwitchMaterial, so its checked-state methods are available without a
   * cast. A different view class under this ID fails in bind with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchEmailNotifications;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView optInTitle;

  private FragmentDataPollUserOptInBinding(@NonNull ScrollView rootView, @NonNull SwitchMaterial switchEmailNotifications, @NonNull TextView btnAccept, @NonNull TextView title, @NonNull TextView optInTitle) {
    this.rootView = rootView;
    this.switchEmailNotifications = switchEmailNotifications;
    this.btnAccept = btnAccept;
    this.title = title;
    this.optInTitle = optInTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPollUserOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPollUserOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is handled by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_poll_user_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPollUserOptInBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its search, so a break carries the missing one to the
    // error path.
    missingId: {
      id = R.id.switchEmailNotifications;
      SwitchMaterial switchEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailNotifications == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.optInTitle;
      TextView optInTitle = ViewBindings.findChildViewById(rootView, id);
      if (optInTitle == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the root is another type, even when
      // all four children were found.
      return new FragmentDataPollUserOptInBinding((ScrollView) rootView, switchEmailNotifications, btnAccept, title, optInTitle);
    }
    // Example: if every view but optInTitle is found, id holds R.id.optInTitle and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
