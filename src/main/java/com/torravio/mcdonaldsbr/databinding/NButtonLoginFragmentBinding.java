/*
 * Gives typed access to the n_button_login_fragment resource: a RelativeLayout root with a
 * LinearLayout button, a view under the loginButtonDisabled ID and a text label. inflate hands the
 * tree to bind, which finds the three children in order and throws on the first absent one.
 * NFragmentConfirmationEmailAndOptinsBinding calls this bind on its included register_button view,
 * so that view must itself be a RelativeLayout.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NButtonLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loginButton;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View loginButtonDisabled;

  @NonNull
  public final TextView loginButtonText;

  private NButtonLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loginButton, @NonNull View loginButtonDisabled,
      @NonNull TextView loginButtonText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginButtonDisabled = loginButtonDisabled;
    this.loginButtonText = loginButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NButtonLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NButtonLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_button_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NButtonLoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched. If
    // loginButton and loginButtonText are both absent, only loginButton is reported, because the
    // lookups run top to bottom.
    missingId: {
      id = R.id.loginButton;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginButtonDisabled;
      View loginButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonDisabled == null) {
        break missingId;
      }

      id = R.id.loginButtonText;
      TextView loginButtonText = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, before the
      // constructor runs.
      return new NButtonLoginFragmentBinding((RelativeLayout) rootView, loginButton,
          loginButtonDisabled, loginButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
