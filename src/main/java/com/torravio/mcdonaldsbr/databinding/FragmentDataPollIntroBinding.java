/*
 * Binds the fragment_data_poll_intro layout, whose views sit under a ScrollView root. bind looks
 * up the accept Button, the intro ImageView and the message and title TextViews, in that order,
 * and the holder exists only if all four are present. Both inflate overloads end in bind, so
 * inflated trees and already existing trees get the same checks.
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
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_data_poll_intro layout, whose root is a ScrollView.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentDataPollIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Backed by the resource ID btn_accept; the field name is its camelCase form.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView introAnimation;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentDataPollIntroBinding(@NonNull ScrollView rootView, @NonNull Button btnAccept, @NonNull ImageView introAnimation, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.introAnimation = introAnimation;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPollIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPollIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters here. The addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_data_poll_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPollIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_accept;
      // The generic lookup casts to Button, so a view with this ID that is not a Button fails with
      // ClassCastException before the null check.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.introAnimation;
      ImageView introAnimation = ViewBindings.findChildViewById(rootView, id);
      if (introAnimation == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs after all four lookups and throws ClassCastException for any
      // other root type.
      return new FragmentDataPollIntroBinding((ScrollView) rootView, btnAccept, introAnimation, message, title);
    }
    // Example: with btn_accept, introAnimation and message found but title absent, id is
    // R.id.title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
