/*
 * Gives typed access to the n_fragment_confirmation_email_and_optins resource. It is a FrameLayout
 * form with an app bar and close button, text inputs for mail and the cpf field, three checkboxes
 * each with a LinearLayout container, two guidelines, a progress bar and an included register
 * button. bind looks up twenty child IDs in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. The register button is wrapped in its own
 * NButtonLoginFragmentBinding, so its inner views are reached through that field rather than
 * directly.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NFragmentConfirmationEmailAndOptinsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allFieldsRequiredText;

  @NonNull
  public final RelativeLayout appbarContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * cpfInput is the outer TextInputLayout and cpfInputText is the edit field inside it. Both are
   * looked up separately from the root, so both IDs must exist.
   */
  @NonNull
  public final TextInputLayout cpfInput;

  @NonNull
  public final TextInputEditText cpfInputText;

  @NonNull
  public final MaterialCheckBox cpfNotificationCheckbox;

  @NonNull
  public final TextView cpfNotificationText;

  @NonNull
  public final LinearLayout cpfNotificationsContainer;

  @NonNull
  public final MaterialCheckBox emailOptinCheckbox;

  @NonNull
  public final LinearLayout emailOptinCheckboxContainer;

  /**
   * Guidelines are View subclasses, so they are found and held like any other child even though
   * they draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputLayout mailInput;

  @NonNull
  public final TextInputEditText mailInputText;

  /**
   * Holds a nested binding, not a view. The included button's views are reached as
   * registerButton.loginButton, registerButton.loginButtonText and so on, and its root through
   * registerButton.getRoot().
   */
  @NonNull
  public final NButtonLoginFragmentBinding registerButton;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final MaterialCheckBox termsOptinCheckbox;

  @NonNull
  public final LinearLayout termsOptinCheckboxContainer;

  @NonNull
  public final TextView termsText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NFragmentConfirmationEmailAndOptinsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allFieldsRequiredText, @NonNull RelativeLayout appbarContainer,
      @NonNull ImageView closeButton, @NonNull TextInputLayout cpfInput,
      @NonNull TextInputEditText cpfInputText, @NonNull MaterialCheckBox cpfNotificationCheckbox,
      @NonNull TextView cpfNotificationText, @NonNull LinearLayout cpfNotificationsContainer,
      @NonNull MaterialCheckBox emailOptinCheckbox,
      @NonNull LinearLayout emailOptinCheckboxContainer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ProgressBar loading,
      @NonNull TextInputLayout mailInput, @NonNull TextInputEditText mailInputText,
      @NonNull NButtonLoginFragmentBinding registerButton, @NonNull TextView registerTitle,
      @NonNull MaterialCheckBox termsOptinCheckbox,
      @NonNull LinearLayout termsOptinCheckboxContainer, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.allFieldsRequiredText = allFieldsRequiredText;
    this.appbarContainer = appbarContainer;
    this.closeButton = closeButton;
    this.cpfInput = cpfInput;
    this.cpfInputText = cpfInputText;
    this.cpfNotificationCheckbox = cpfNotificationCheckbox;
    this.cpfNotificationText = cpfNotificationText;
    this.cpfNotificationsContainer = cpfNotificationsContainer;
    this.emailOptinCheckbox = emailOptinCheckbox;
    this.emailOptinCheckboxContainer = emailOptinCheckboxContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.loading = loading;
    this.mailInput = mailInput;
    this.mailInputText = mailInputText;
    this.registerButton = registerButton;
    this.registerTitle = registerTitle;
    this.termsOptinCheckbox = termsOptinCheckbox;
    this.termsOptinCheckboxContainer = termsOptinCheckboxContainer;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentConfirmationEmailAndOptinsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentConfirmationEmailAndOptinsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the form root comes back instead of the parent. The parent is
    // still passed so that the root gets layout params that match it.
    View root = inflater.inflate(R.layout.n_fragment_confirmation_email_and_optins, parent, false);
    if (attachToParent) {
      // Adding by hand here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentConfirmationEmailAndOptinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below, with id
    // left at the ID just searched. For example, if mail_input is absent, every lookup before it
    // has succeeded. id then holds R.id.mail_input at the break, and the IDs after it are never
    // searched.
    missingId: {
      id = R.id.all_fields_required_text;
      TextView allFieldsRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (allFieldsRequiredText == null) {
        break missingId;
      }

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

      id = R.id.cpfInput;
      // findChildViewById returns a generic type, so a view with this ID but a class other than
      // TextInputLayout throws ClassCastException here instead of being treated as missing.
      TextInputLayout cpfInput = ViewBindings.findChildViewById(rootView, id);
      if (cpfInput == null) {
        break missingId;
      }

      id = R.id.cpfInputText;
      TextInputEditText cpfInputText = ViewBindings.findChildViewById(rootView, id);
      if (cpfInputText == null) {
        break missingId;
      }

      id = R.id.cpf_notification_checkbox;
      MaterialCheckBox cpfNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cpfNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.cpfNotificationText;
      TextView cpfNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (cpfNotificationText == null) {
        break missingId;
      }

      id = R.id.cpf_notifications_container;
      LinearLayout cpfNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpfNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.email_optin_checkbox;
      MaterialCheckBox emailOptinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailOptinCheckbox == null) {
        break missingId;
      }

      id = R.id.email_optin_checkbox_container;
      LinearLayout emailOptinCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailOptinCheckboxContainer == null) {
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
      // R.id.loading is a project-wide constant also used by NFragmentLoginBinding. Each bind
      // searches only its own tree, so the two uses never collide.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      id = R.id.register_button;
      // Found as a plain View because it is the root of an included layout whose type this class
      // does not fix. Only the nested bind below checks its type.
      View registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }
      // The nested bind runs outside the break path. If the included tree lacks one of its own
      // IDs, NButtonLoginFragmentBinding throws its own NullPointerException naming that inner ID,
      // and a root that is not a RelativeLayout throws ClassCastException. Either way, the lookups
      // after this point are skipped.
      NButtonLoginFragmentBinding binding_registerButton = NButtonLoginFragmentBinding.bind(registerButton);

      id = R.id.registerTitle;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.terms_optin_checkbox;
      MaterialCheckBox termsOptinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsOptinCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_optin_checkbox_container;
      LinearLayout termsOptinCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOptinCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the field order. The root cast
      // requires a FrameLayout.
      return new NFragmentConfirmationEmailAndOptinsBinding((FrameLayout) rootView,
          allFieldsRequiredText, appbarContainer, closeButton, cpfInput, cpfInputText,
          cpfNotificationCheckbox, cpfNotificationText, cpfNotificationsContainer,
          emailOptinCheckbox, emailOptinCheckboxContainer, guideline1, guideline2, loading,
          mailInput, mailInputText, binding_registerButton, registerTitle, termsOptinCheckbox,
          termsOptinCheckboxContainer, termsText);
    }
    // Reached only through a break, so id names exactly one missing view even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
