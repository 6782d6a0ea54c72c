/*
 * Gives typed access to the n_fragment_login resource: a ConstraintLayout root with mail and
 * password inputs, a MaterialButton login control, a forgotPasswordText view, a LinearLayout
 * button with image and text under the google_ IDs, and a progress bar. It also holds an included
 * sign-in button bound through NFacebookSigninButtonBinding. bind checks eleven child IDs in order
 * and throws a NullPointerException naming the first absent one. One more field, loginContainer,
 * is the root itself and needs no lookup.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding: the included button's views are reached as
   * facebookLoginContainer.btnFacebookText, facebookLoginContainer.facebookImage and
   * facebookLoginContainer.facebookSigninButton.
   */
  @NonNull
  public final NFacebookSigninButtonBinding facebookLoginContainer;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView googleButtonText;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final LinearLayout googleLoginButton;

  @NonNull
  public final ProgressBar loading;

  /**
   * Despite the container name this is a MaterialButton. The lookup fails with ClassCastException
   * if the view under login_button_container is of any other class.
   */
  @NonNull
  public final MaterialButton loginButtonContainer;

  /**
   * Always the same object as rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextInputLayout mailInput;

  @NonNull
  public final TextInputEditText mailInputText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordInputText;

  private NFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull NFacebookSigninButtonBinding facebookLoginContainer,
      @NonNull TextView forgotPasswordText, @NonNull TextView googleButtonText,
      @NonNull ImageView googleImage, @NonNull LinearLayout googleLoginButton,
      @NonNull ProgressBar loading, @NonNull MaterialButton loginButtonContainer,
      @NonNull ConstraintLayout loginContainer, @NonNull TextInputLayout mailInput,
      @NonNull TextInputEditText mailInputText, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputEditText passwordInputText) {
    this.rootView = rootView;
    this.facebookLoginContainer = facebookLoginContainer;
    this.forgotPasswordText = forgotPasswordText;
    this.googleButtonText = googleButtonText;
    this.googleImage = googleImage;
    this.googleLoginButton = googleLoginButton;
    this.loading = loading;
    this.loginButtonContainer = loginButtonContainer;
    this.loginContainer = loginContainer;
    this.mailInput = mailInput;
    this.mailInputText = mailInputText;
    this.passwordInput = passwordInput;
    this.passwordInputText = passwordInputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root comes back. Passing the parent only gives the root
    // matching layout params, and attachToParent adds the root afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.n_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID there. If password_input is
    // missing, every earlier lookup has succeeded and the message names password_input.
    missingId: {
      id = R.id.facebook_login_container;
      // Fetched as a plain View because it is an included layout's root. Its structure is checked
      // by the nested bind below.
      View facebookLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginContainer == null) {
        break missingId;
      }
      // This bind throws directly rather than breaking. A missing inner ID produces a message
      // naming that inner ID, and a root that is not a FrameLayout produces ClassCastException,
      // both before any later lookup here runs.
      NFacebookSigninButtonBinding binding_facebookLoginContainer = NFacebookSigninButtonBinding.bind(facebookLoginContainer);

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.google_button_text;
      TextView googleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (googleButtonText == null) {
        break missingId;
      }

      id = R.id.googleImage;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      LinearLayout googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_button_container;
      MaterialButton loginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched. findChildViewById
      // only looks below the root and would return null for it.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.mail_input;
      TextInputLayout mailInput = ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      id = R.id.mail_input_text;
      TextInputEditText mailInputText = ViewBindings.findChildViewById(rootView, id);
      if (mailInputText == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_text;
      TextInputEditText passwordInputText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputText == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView argument, so rootView and loginContainer are
      // one object.
      return new NFragmentLoginBinding((ConstraintLayout) rootView, binding_facebookLoginContainer,
          forgotPasswordText, googleButtonText, googleImage, googleLoginButton, loading,
          loginButtonContainer, loginContainer, mailInput, mailInputText, passwordInput,
          passwordInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
