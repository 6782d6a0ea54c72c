/*
 * Wraps the register screen layout, whose root is a ScrollView, in an object holding typed
 * references to its named child views, so callers use fields instead of repeated lookups. A caller
 * either calls inflate, which inflates R.layout.n_fragment_register and hands the new root to
 * bind, or calls bind directly on a root it already has. bind finds each required child by id in a
 * fixed order, wraps the included sign-in container in its own binding, and passes everything to
 * the private constructor. The first id it cannot find ends the process with a
 * NullPointerException naming that id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NFragmentRegisterBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that type after its lookups; a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NFacebookSigninButtonBinding facebookSigninContainer;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final RelativeLayout googleLoginButton;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView mailImage;

  @NonNull
  public final RelativeLayout mailRegisterButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ScrollView registerContainer;

  @NonNull
  public final LinearLayout registerDivider;

  @NonNull
  public final TextView registerInfo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private NFragmentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull NFacebookSigninButtonBinding facebookSigninContainer,
      @NonNull ImageView googleImage, @NonNull RelativeLayout googleLoginButton,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ProgressBar loading,
      @NonNull ImageView mailImage, @NonNull RelativeLayout mailRegisterButton,
      @NonNull ConstraintLayout mainLayout, @NonNull ScrollView registerContainer,
      @NonNull LinearLayout registerDivider, @NonNull TextView registerInfo) {
    this.rootView = rootView;
    this.facebookSigninContainer = facebookSigninContainer;
    this.googleImage = googleImage;
    this.googleLoginButton = googleLoginButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.loading = loading;
    this.mailImage = mailImage;
    this.mailRegisterButton = mailRegisterButton;
    this.mainLayout = mainLayout;
    this.registerContainer = registerContainer;
    this.registerDivider = registerDivider;
    this.registerInfo = registerInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it never attaches the view itself. A non-null parent
    // still lets it build layout params of the parent's type for the root, and attaching, when
    // asked, is done by hand in the next step.
    View root = inflater.inflate(R.layout.n_fragment_register, parent, false);
    // attachToParent true requires a non-null parent. Adding the view before bind runs does not
    // change the lookups, since they search only below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentRegisterBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out so its id can be reported.
    int id;
    // Each failed lookup breaks to the code after this labeled block, skipping the return, while
    // id keeps the value of that lookup. Lookups run top to bottom, so if both loading and
    // mailImage are missing, loading's id is the one reported.
    missingId: {
      id = R.id.facebook_signin_container;
      View facebookSigninContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookSigninContainer == null) {
        break missingId;
      }
      // The included sign-in container is wrapped in its own binding type at once, before the
      // remaining lookups run.
      NFacebookSigninButtonBinding binding_facebookSigninContainer = NFacebookSigninButtonBinding.bind(facebookSigninContainer);

      id = R.id.googleImage;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      RelativeLayout googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mailImage;
      ImageView mailImage = ViewBindings.findChildViewById(rootView, id);
      if (mailImage == null) {
        break missingId;
      }

      id = R.id.mail_register_button;
      RelativeLayout mailRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (mailRegisterButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Has no lookup and no null check: the root is cast to ScrollView, so registerContainer and
      // rootView end up as the same object.
      ScrollView registerContainer = (ScrollView) rootView;

      id = R.id.registerDivider;
      LinearLayout registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      id = R.id.registerInfo;
      TextView registerInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerInfo == null) {
        break missingId;
      }

      // Reached only when every id lookup above returned a view.
      return new NFragmentRegisterBinding((ScrollView) rootView, binding_facebookSigninContainer,
          googleImage, googleLoginButton, guideline1, guideline2, loading, mailImage,
          mailRegisterButton, mainLayout, registerContainer, registerDivider, registerInfo);
    }
    // getResourceName gives the full "package:id/name" form, e.g.
    // "com.torravio.mcdonaldsbr:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, rather than as a
    // binding with a null field handed back to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
