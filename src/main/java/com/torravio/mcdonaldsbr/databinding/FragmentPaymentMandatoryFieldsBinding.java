/*
 * Binds the payment mandatory-fields layout to typed references to its 20 child views plus the
 * ConstraintLayout root. It covers an alert confirmation panel, a confirm button, a close icon, a
 * loading indicator and paired input fields for document, document name, first and last name, and
 * a phone prefix and suffix. inflate loads the layout and passes the root to bind. bind resolves
 * every child by id and fails on the first one absent, so a returned instance always holds all
 * twenty views. Callers read and change the form through the public final fields.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentMandatoryFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Panel holding the alert title and message views bound just below it.
   */
  @NonNull
  public final ConstraintLayout alertConfirmation;

  /**
   * The layout ids for this field and alertTitleText are snake_case (alert_message_text,
   * alert_title_text), unlike the camelCase ids used for the other views. Search the layout under
   * those names when renaming.
   */
  @NonNull
  public final TextView alertMessageText;

  @NonNull
  public final TextView alertTitleText;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout documentContainer;

  /**
   * Each xInput/xText pair splits one field into a TextInputLayout, which carries hint and error
   * display, and a TextInputEditText, which carries the entered text. Both halves are looked up
   * separately by their own ids.
   */
  @NonNull
  public final TextInputLayout documentInput;

  @NonNull
  public final TextInputLayout documentNameInput;

  @NonNull
  public final TextInputEditText documentNameText;

  @NonNull
  public final TextInputEditText documentText;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText lastNameText;

  /**
   * Here loading is a ProgressBar. In the restaurant selection binding the same R.id.loading is a
   * ComposeView, so the id alone does not fix the view type.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Container for the prefixInput/suffixInput pair, just as documentContainer is a separate
   * container for the document fields.
   */
  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputLayout prefixInput;

  @NonNull
  public final TextInputEditText prefixText;

  @NonNull
  public final TextInputLayout suffixInput;

  @NonNull
  public final TextInputEditText suffixText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The parameter
   * order must match the call in bind exactly, since several arguments share a type and a swap
   * would still compile.
   */
  private FragmentPaymentMandatoryFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertConfirmation, @NonNull TextView alertMessageText,
      @NonNull TextView alertTitleText, @NonNull Button btConfirm, @NonNull ImageView closeButton,
      @NonNull LinearLayout documentContainer, @NonNull TextInputLayout documentInput,
      @NonNull TextInputLayout documentNameInput, @NonNull TextInputEditText documentNameText,
      @NonNull TextInputEditText documentText, @NonNull TextInputLayout firstNameInput,
      @NonNull TextInputEditText firstNameText, @NonNull TextInputLayout lastNameInput,
      @NonNull TextInputEditText lastNameText, @NonNull ProgressBar loading,
      @NonNull LinearLayout phoneContainer, @NonNull TextInputLayout prefixInput,
      @NonNull TextInputEditText prefixText, @NonNull TextInputLayout suffixInput,
      @NonNull TextInputEditText suffixText) {
    this.rootView = rootView;
    this.alertConfirmation = alertConfirmation;
    this.alertMessageText = alertMessageText;
    this.alertTitleText = alertTitleText;
    this.btConfirm = btConfirm;
    this.closeButton = closeButton;
    this.documentContainer = documentContainer;
    this.documentInput = documentInput;
    this.documentNameInput = documentNameInput;
    this.documentNameText = documentNameText;
    this.documentText = documentText;
    this.firstNameInput = firstNameInput;
    this.firstNameText = firstNameText;
    this.lastNameInput = lastNameInput;
    this.lastNameText = lastNameText;
    this.loading = loading;
    this.phoneContainer = phoneContainer;
    this.prefixInput = prefixInput;
    this.prefixText = prefixText;
    this.suffixInput = suffixInput;
    this.suffixText = suffixText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMandatoryFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMandatoryFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_payment_mandatory_fields, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMandatoryFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared field order. On the first null, break jumps past the return with
    // id set to that view's id. For example, if documentNameText is absent, the 15 lookups after
    // it are skipped and the exception names documentNameText.
    missingId: {
      id = R.id.alertConfirmation;
      ConstraintLayout alertConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmation == null) {
        break missingId;
      }

      id = R.id.alert_message_text;
      TextView alertMessageText = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageText == null) {
        break missingId;
      }

      id = R.id.alert_title_text;
      TextView alertTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleText == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.documentContainer;
      LinearLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.id.documentInput;
      TextInputLayout documentInput = ViewBindings.findChildViewById(rootView, id);
      if (documentInput == null) {
        break missingId;
      }

      id = R.id.documentNameInput;
      TextInputLayout documentNameInput = ViewBindings.findChildViewById(rootView, id);
      if (documentNameInput == null) {
        break missingId;
      }

      id = R.id.documentNameText;
      TextInputEditText documentNameText = ViewBindings.findChildViewById(rootView, id);
      if (documentNameText == null) {
        break missingId;
      }

      id = R.id.documentText;
      TextInputEditText documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextInputEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.prefixInput;
      TextInputLayout prefixInput = ViewBindings.findChildViewById(rootView, id);
      if (prefixInput == null) {
        break missingId;
      }

      id = R.id.prefixText;
      TextInputEditText prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.suffixInput;
      TextInputLayout suffixInput = ViewBindings.findChildViewById(rootView, id);
      if (suffixInput == null) {
        break missingId;
      }

      id = R.id.suffixText;
      TextInputEditText suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all children
      // were found.
      return new FragmentPaymentMandatoryFieldsBinding((ConstraintLayout) rootView,
          alertConfirmation, alertMessageText, alertTitleText, btConfirm, closeButton,
          documentContainer, documentInput, documentNameInput, documentNameText, documentText,
          firstNameInput, firstNameText, lastNameInput, lastNameText, loading, phoneContainer,
          prefixInput, prefixText, suffixInput, suffixText);
    }
    // Resolves the failing numeric id to its resource name for the message. Resources throws its
    // own not-found exception if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
