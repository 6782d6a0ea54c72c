/*
 * Gives typed access to the n_facebook_signin_button resource: a FrameLayout root holding a
 * LinearLayout button with an image and a text. bind finds the three children in order and throws
 * a NullPointerException naming the first one missing. NFragmentLoginBinding binds its
 * facebook_login_container view through this class, so that included view needs this same
 * structure and root type.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NFacebookSigninButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnFacebookText;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final LinearLayout facebookSigninButton;

  private NFacebookSigninButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnFacebookText, @NonNull ImageView facebookImage,
      @NonNull LinearLayout facebookSigninButton) {
    this.rootView = rootView;
    this.btnFacebookText = btnFacebookText;
    this.facebookImage = facebookImage;
    this.facebookSigninButton = facebookSigninButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFacebookSigninButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFacebookSigninButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_facebook_signin_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFacebookSigninButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnFacebookText;
      // findChildViewById searches only below the root, so a root that itself carries one of these
      // IDs does not count. Its generic return means a child with the right ID but the wrong class
      // fails here with ClassCastException rather than being treated as missing.
      TextView btnFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookText == null) {
        break missingId;
      }

      id = R.id.facebookImage;
      ImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.facebook_signin_button;
      LinearLayout facebookSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookSigninButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new NFacebookSigninButtonBinding((FrameLayout) rootView, btnFacebookText,
          facebookImage, facebookSigninButton);
    }
    // getResourceName gives the full package:id/entry form. For example, when only the
    // facebookImage lookup fails, the message ends in id/facebookImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
