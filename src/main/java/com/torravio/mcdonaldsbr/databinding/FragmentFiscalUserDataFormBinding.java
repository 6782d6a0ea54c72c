/*
 * Gives typed access to the views of the fragment_fiscal_user_data_form layout, whose root is a
 * ConstraintLayout. The views include text inputs, an autocomplete field, two buttons, containers
 * and a guideline. inflate creates the view tree and hands the root to bind. bind looks up
 * thirteen children by id, one after another, and passes them with the root to the private
 * constructor. If any child is missing, bind throws a NullPointerException naming the first
 * missing id instead of returning.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and filled once by the private constructor, so a binding never changes which
 * views it refers to.
 */
public final class FragmentFiscalUserDataFormBinding implements ViewBinding {
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final ConstraintLayout alertConfirmation;

      @NonNull
      public final TextView alertMessageText;

      @NonNull
      public final TextView alertTitleText;

      @NonNull
      public final AutoCompleteTextView autoDocumentText;

      @NonNull
      public final Button btConfirm;

      @NonNull
      public final Button btnCancel;

      @NonNull
      public final LinearLayout buttonContainer;

      @NonNull
      public final ImageView closeButton;

      @NonNull
      public final LinearLayout documentContainer;

      @NonNull
      public final TextInputLayout documentInput;

      @NonNull
      public final TextInputLayout documentNameInput;

      @NonNull
      public final TextInputEditText documentText;

      @NonNull
      public final Guideline guideline;

      /**
       * Stores references only; bind guarantees that none of them is null.
       */
      private FragmentFiscalUserDataFormBinding(@NonNull ConstraintLayout rootView,
          @NonNull ConstraintLayout alertConfirmation, @NonNull TextView alertMessageText,
          @NonNull TextView alertTitleText, @NonNull AutoCompleteTextView autoDocumentText,
          @NonNull Button btConfirm, @NonNull Button btnCancel,
          @NonNull LinearLayout buttonContainer, @NonNull ImageView closeButton,
          @NonNull LinearLayout documentContainer, @NonNull TextInputLayout documentInput,
          @NonNull TextInputLayout documentNameInput, @NonNull TextInputEditText documentText,
          @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.alertConfirmation = alertConfirmation;
        this.alertMessageText = alertMessageText;
        this.alertTitleText = alertTitleText;
        this.autoDocumentText = autoDocumentText;
        this.btConfirm = btConfirm;
        this.btnCancel = btnCancel;
        this.buttonContainer = buttonContainer;
        this.closeButton = closeButton;
        this.documentContainer = documentContainer;
        this.documentInput = documentInput;
        this.documentNameInput = documentNameInput;
        this.documentText = documentText;
        this.guideline = guideline;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static FragmentFiscalUserDataFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      /**
       * attachToParent true needs a non-null parent, since the root is then added to it.
       */
      @NonNull
      public static FragmentFiscalUserDataFormBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment off, LayoutInflater returns the inflated root instead of the parent, so
        // bind always receives the root.
        View root = inflater.inflate(R.layout.fragment_fiscal_user_data_form, parent, false);
        if (attachToParent) {
          // Adding after inflation keeps the attach step separate from the view that bind is
          // given.
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static FragmentFiscalUserDataFormBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that was not found.
        int id;
        missingId: {
          id = R.id.alertConfirmation;
          // The search covers descendants of rootView only.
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

          id = R.id.autoDocumentText;
          AutoCompleteTextView autoDocumentText = ViewBindings.findChildViewById(rootView, id);
          if (autoDocumentText == null) {
            break missingId;
          }

          id = R.id.btConfirm;
          Button btConfirm = ViewBindings.findChildViewById(rootView, id);
          if (btConfirm == null) {
            break missingId;
          }

          id = R.id.btnCancel;
          Button btnCancel = ViewBindings.findChildViewById(rootView, id);
          if (btnCancel == null) {
            break missingId;
          }

          id = R.id.buttonContainer;
          LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
          if (buttonContainer == null) {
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

          id = R.id.documentText;
          TextInputEditText documentText = ViewBindings.findChildViewById(rootView, id);
          if (documentText == null) {
            break missingId;
          }

          // The thirteenth and last lookup; once it passes, every field has a view.
          id = R.id.guideline;
          Guideline guideline = ViewBindings.findChildViewById(rootView, id);
          if (guideline == null) {
            break missingId;
          }

          // The root is cast unchecked here, so a root that is not a ConstraintLayout throws
          // ClassCastException.
          return new FragmentFiscalUserDataFormBinding((ConstraintLayout) rootView,
              alertConfirmation, alertMessageText, alertTitleText, autoDocumentText, btConfirm,
              btnCancel, buttonContainer, closeButton, documentContainer, documentInput,
              documentNameInput, documentText, guideline);
        }
        // getResourceName turns the int id into its full resource name, which makes the error
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception rather than a null return means callers never handle a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
