/*
 * Gives the password-reset layout, whose root is a NestedScrollView, a holder of typed references
 * to its eight named children. inflate creates R.layout.n_fragment_resetpassword and passes its
 * root to bind. bind looks up each child by id in order, wraps the included continue button in its
 * own binding, and builds the object through the private constructor. A missing child stops bind
 * with a NullPointerException naming the first absent id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NFragmentResetpasswordBinding implements ViewBinding {
  /**
   * Must be a NestedScrollView: bind casts the root to that type after the lookups, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout appbarContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * A binding object for the included layout rather than a raw View, built from the view found
   * under continue_button_container.
   */
  @NonNull
  public final NButtonLoginFragmentBinding continueButtonContainer;

  @NonNull
  public final TextInputLayout mailInput;

  @NonNull
  public final TextInputEditText mailInputText;

  @NonNull
  public final ConstraintLayout passwordRecoveryContainer;

  @NonNull
  public final TextView registerMessage;

  @NonNull
  public final TextView registerTitle;

  private NFragmentResetpasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout appbarContainer, @NonNull ImageView closeButton,
      @NonNull NButtonLoginFragmentBinding continueButtonContainer,
      @NonNull TextInputLayout mailInput, @NonNull TextInputEditText mailInputText,
      @NonNull ConstraintLayout passwordRecoveryContainer, @NonNull TextView registerMessage,
      @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.closeButton = closeButton;
    this.continueButtonContainer = continueButtonContainer;
    this.mailInput = mailInput;
    this.mailInputText = mailInputText;
    this.passwordRecoveryContainer = passwordRecoveryContainer;
    this.registerMessage = registerMessage;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view; the parent, if any, only
    // shapes the root's layout params. Attachment, when requested, is the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.n_fragment_resetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentResetpasswordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out so its id can be reported.
    int id;
    // Breaks leave this block with id still set to the failing lookup. For example, if
    // appbar_container is found but closeButton is missing, the break comes after closeButton and
    // its id is reported.
    missingId: {
      id = R.id.appbar_container;
      RelativeLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_button_container;
      View continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }
      // Wraps the found view immediately, before mail_input is looked up.
      NButtonLoginFragmentBinding binding_continueButtonContainer = NButtonLoginFragmentBinding.bind(continueButtonContainer);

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

      id = R.id.passwordRecoveryContainer;
      ConstraintLayout passwordRecoveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryContainer == null) {
        break missingId;
      }

      id = R.id.registerMessage;
      TextView registerMessage = ViewBindings.findChildViewById(rootView, id);
      if (registerMessage == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views; the cast of the root happens here,
      // after them.
      return new NFragmentResetpasswordBinding((NestedScrollView) rootView, appbarContainer,
          closeButton, binding_continueButtonContainer, mailInput, mailInputText,
          passwordRecoveryContainer, registerMessage, registerTitle);
    }
    // E.g. "com.torravio.mcdonaldsbr:id/mail_input" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by resource name through a NullPointerException instead of returning
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
