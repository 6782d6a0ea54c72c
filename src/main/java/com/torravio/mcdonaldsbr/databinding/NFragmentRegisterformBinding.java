/*
 * Holds typed references to each named view of the registration form layout, whose root is a
 * ConstraintLayout holding text inputs, check boxes, images and an included login button. inflate
 * creates R.layout.n_fragment_registerform and passes its root to bind, and bind can also be
 * called on an existing root. bind fetches each of the 29 children in a fixed order, wraps the
 * included button container in its own binding, and calls the private constructor. The first
 * lookup that returns null stops the process with a NullPointerException carrying that view's
 * resource name. All fields are final, so the set of views is fixed once bound.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * None of the public fields refers to the root; it is held privately and reached only through
 * getRoot.
 */
public final class NFragmentRegisterformBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, but only after all lookups succeed, so a
   * root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbarContainer;

  @NonNull
  public final ImageView checkCharactersNumber;

  @NonNull
  public final ImageView checkLowercase;

  @NonNull
  public final ImageView checkNumberMandatory;

  @NonNull
  public final ImageView closeButton;

  /**
   * Each text field comes as two entries, the TextInputLayout wrapper and the TextInputEditText
   * inside it, and bind requires both. The same pairing repeats for the confirm-password, mail and
   * password fields.
   */
  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final TextInputEditText confirmPasswordInputText;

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
  public final MaterialCheckBox emailNotificationCheckbox;

  @NonNull
  public final LinearLayout emailNotificationsContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds a binding for the included button layout rather than a plain View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final NButtonLoginFragmentBinding loginButtonContainer;

  @NonNull
  public final TextInputLayout mailInput;

  @NonNull
  public final TextInputEditText mailInputText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordInputText;

  @NonNull
  public final LinearLayout registerFormContainer;

  @NonNull
  public final TextView registerMessage;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final MaterialCheckBox termsConditionsCheckBox;

  @NonNull
  public final LinearLayout termsConditionsContainer;

  @NonNull
  public final TextView termsConditionsText;

  @NonNull
  public final LinearLayout validations;

  /**
   * Private and fed only by bind after all 29 lookups have succeeded, so no field here is ever
   * null.
   */
  private NFragmentRegisterformBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbarContainer, @NonNull ImageView checkCharactersNumber,
      @NonNull ImageView checkLowercase, @NonNull ImageView checkNumberMandatory,
      @NonNull ImageView closeButton, @NonNull TextInputLayout confirmPasswordInput,
      @NonNull TextInputEditText confirmPasswordInputText, @NonNull TextInputLayout cpfInput,
      @NonNull TextInputEditText cpfInputText,
      @NonNull MaterialCheckBox cpfNotificationCheckbox, @NonNull TextView cpfNotificationText,
      @NonNull LinearLayout cpfNotificationsContainer,
      @NonNull MaterialCheckBox emailNotificationCheckbox,
      @NonNull LinearLayout emailNotificationsContainer, @NonNull ProgressBar loading,
      @NonNull NButtonLoginFragmentBinding loginButtonContainer,
      @NonNull TextInputLayout mailInput, @NonNull TextInputEditText mailInputText,
      @NonNull LinearLayout mainContainer, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputEditText passwordInputText, @NonNull LinearLayout registerFormContainer,
      @NonNull TextView registerMessage, @NonNull TextView registerTitle,
      @NonNull LinearLayout terms, @NonNull MaterialCheckBox termsConditionsCheckBox,
      @NonNull LinearLayout termsConditionsContainer, @NonNull TextView termsConditionsText,
      @NonNull LinearLayout validations) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.checkCharactersNumber = checkCharactersNumber;
    this.checkLowercase = checkLowercase;
    this.checkNumberMandatory = checkNumberMandatory;
    this.closeButton = closeButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordInputText = confirmPasswordInputText;
    this.cpfInput = cpfInput;
    this.cpfInputText = cpfInputText;
    this.cpfNotificationCheckbox = cpfNotificationCheckbox;
    this.cpfNotificationText = cpfNotificationText;
    this.cpfNotificationsContainer = cpfNotificationsContainer;
    this.emailNotificationCheckbox = emailNotificationCheckbox;
    this.emailNotificationsContainer = emailNotificationsContainer;
    this.loading = loading;
    this.loginButtonContainer = loginButtonContainer;
    this.mailInput = mailInput;
    this.mailInputText = mailInputText;
    this.mainContainer = mainContainer;
    this.passwordInput = passwordInput;
    this.passwordInputText = passwordInputText;
    this.registerFormContainer = registerFormContainer;
    this.registerMessage = registerMessage;
    this.registerTitle = registerTitle;
    this.terms = terms;
    this.termsConditionsCheckBox = termsConditionsCheckBox;
    this.termsConditionsContainer = termsConditionsContainer;
    this.termsConditionsText = termsConditionsText;
    this.validations = validations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentRegisterformBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentRegisterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params for that parent
    // without attaching it. Attachment therefore happens only in the next step and only once.
    View root = inflater.inflate(R.layout.n_fragment_registerform, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, which
    // does not affect the lookups, because they search only under the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentRegisterformBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out so its id can be reported.
    int id;
    // The breaks in this labeled block skip the return and land on the error path, leaving id at
    // the value of the failing lookup.
    missingId: {
      // Order decides what is reported: lookups run top to bottom and stop at the first null. With
      // both closeButton and validations absent, the message names closeButton.
      id = R.id.appbar_container;
      LinearLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.check_characters_number;
      ImageView checkCharactersNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkCharactersNumber == null) {
        break missingId;
      }

      id = R.id.check_lowercase;
      ImageView checkLowercase = ViewBindings.findChildViewById(rootView, id);
      if (checkLowercase == null) {
        break missingId;
      }

      id = R.id.check_number_mandatory;
      ImageView checkNumberMandatory = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberMandatory == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      // The edit text is looked up from the root, not from its TextInputLayout, so it is found at
      // any depth below the root.
      id = R.id.confirmPasswordInputText;
      TextInputEditText confirmPasswordInputText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputText == null) {
        break missingId;
      }

      id = R.id.cpfInput;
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

      id = R.id.email_notification_checkbox;
      MaterialCheckBox emailNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.email_notifications_container;
      LinearLayout emailNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Found as a plain View because the next step, not this lookup, turns it into a typed
      // binding. A null here reports login_button_container's id.
      id = R.id.login_button_container;
      View loginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }
      // Wraps the included view right away, so this nested bind runs before mail_input and the
      // later ids are checked.
      NButtonLoginFragmentBinding binding_loginButtonContainer = NButtonLoginFragmentBinding.bind(loginButtonContainer);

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

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      id = R.id.register_form_container;
      LinearLayout registerFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerFormContainer == null) {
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

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_conditions_check_box;
      MaterialCheckBox termsConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_container;
      LinearLayout termsConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsContainer == null) {
        break missingId;
      }

      id = R.id.terms_conditions_text;
      TextView termsConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 29 lookups were non-null.
      id = R.id.validations;
      LinearLayout validations = ViewBindings.findChildViewById(rootView, id);
      if (validations == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbours
      // share a type, such as the TextInputLayout and LinearLayout fields, so a swap would still
      // compile but bind the wrong views. The button slot takes the nested binding, not the raw
      // view.
      return new NFragmentRegisterformBinding((ConstraintLayout) rootView, appbarContainer,
          checkCharactersNumber, checkLowercase, checkNumberMandatory, closeButton,
          confirmPasswordInput, confirmPasswordInputText, cpfInput, cpfInputText,
          cpfNotificationCheckbox, cpfNotificationText, cpfNotificationsContainer,
          emailNotificationCheckbox, emailNotificationsContainer, loading, binding_loginButtonContainer,
          mailInput, mailInputText, mainContainer, passwordInput, passwordInputText,
          registerFormContainer, registerMessage, registerTitle, terms, termsConditionsCheckBox,
          termsConditionsContainer, termsConditionsText, validations);
    }
    // id still holds the first id whose lookup failed. getResourceName turns it into
    // "package:id/name", e.g. "com.torravio.mcdonaldsbr:id/validations".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the full resource name, so the caller learns which
    // view the layout lacks instead of getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
