/*
 * Gives typed access to the views of the fragment_fiscal_fields_form layout, whose root is a
 * ConstraintLayout. The views include text inputs, an autocomplete field, a checkbox, buttons and
 * containers. inflate creates the tree and passes its root to bind. bind finds fourteen children
 * by id in a fixed order and hands them with the root to the private constructor. The first child
 * not found stops bind with a NullPointerException that names its id, so every field of a returned
 * binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are built only through bind, and their final fields keep pointing at the same views
 * for the binding's lifetime.
 */
public final class FragmentFiscalFieldsFormBinding implements ViewBinding {
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final ConstraintLayout alertConfirmation;

      @NonNull
      public final TextView alertTitleText;

      @NonNull
      public final AutoCompleteTextView autoDocumentText;

      @NonNull
      public final Button btConfirm;

      @NonNull
      public final LinearLayout buttonContainer;

      @NonNull
      public final ImageView closeButton;

      @NonNull
      public final TextInputLayout documentInput;

      @NonNull
      public final TextInputEditText documentText;

      @NonNull
      public final TextInputLayout nameInput;

      @NonNull
      public final TextInputEditText nameText;

      /**
       * Typed as MaterialCheckBox, so the view under this id must be that class or a subclass, or
       * the assignment in bind fails.
       */
      @NonNull
      public final MaterialCheckBox rememberBillCheckBox;

      @NonNull
      public final LinearLayout rememberBillContainer;

      @NonNull
      public final TextView tvRememberBill;

      @NonNull
      public final TextInputLayout typeInput;

      /**
       * Assigns the references only; a null check is neither needed nor made, because bind passes
       * only views it has already checked.
       */
      private FragmentFiscalFieldsFormBinding(@NonNull ConstraintLayout rootView,
          @NonNull ConstraintLayout alertConfirmation, @NonNull TextView alertTitleText,
          @NonNull AutoCompleteTextView autoDocumentText, @NonNull Button btConfirm,
          @NonNull LinearLayout buttonContainer, @NonNull ImageView closeButton,
          @NonNull TextInputLayout documentInput, @NonNull TextInputEditText documentText,
          @NonNull TextInputLayout nameInput, @NonNull TextInputEditText nameText,
          @NonNull MaterialCheckBox rememberBillCheckBox,
          @NonNull LinearLayout rememberBillContainer, @NonNull TextView tvRememberBill,
          @NonNull TextInputLayout typeInput) {
        this.rootView = rootView;
        this.alertConfirmation = alertConfirmation;
        this.alertTitleText = alertTitleText;
        this.autoDocumentText = autoDocumentText;
        this.btConfirm = btConfirm;
        this.buttonContainer = buttonContainer;
        this.closeButton = closeButton;
        this.documentInput = documentInput;
        this.documentText = documentText;
        this.nameInput = nameInput;
        this.nameText = nameText;
        this.rememberBillCheckBox = rememberBillCheckBox;
        this.rememberBillContainer = rememberBillContainer;
        this.tvRememberBill = tvRememberBill;
        this.typeInput = typeInput;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static FragmentFiscalFieldsFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      /**
       * A true attachToParent with a null parent fails at addView, so a parent is required
       * whenever attaching.
       */
      @NonNull
      public static FragmentFiscalFieldsFormBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attachment makes LayoutInflater return the new root instead of the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_fiscal_fields_form, parent, false);
        if (attachToParent) {
          // Attaching happens only after inflation, and bind then runs on the root whether or not
          // it was added.
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static FragmentFiscalFieldsFormBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that was not found.
        int id;
        missingId: {
          id = R.id.alertConfirmation;
          // findChildViewById looks only among descendants of rootView; the root itself never
          // matches.
          ConstraintLayout alertConfirmation = ViewBindings.findChildViewById(rootView, id);
          if (alertConfirmation == null) {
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

          id = R.id.documentInput;
          TextInputLayout documentInput = ViewBindings.findChildViewById(rootView, id);
          if (documentInput == null) {
            break missingId;
          }

          id = R.id.documentText;
          TextInputEditText documentText = ViewBindings.findChildViewById(rootView, id);
          if (documentText == null) {
            break missingId;
          }

          id = R.id.nameInput;
          TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
          if (nameInput == null) {
            break missingId;
          }

          id = R.id.nameText;
          TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
          if (nameText == null) {
            break missingId;
          }

          id = R.id.rememberBillCheckBox;
          MaterialCheckBox rememberBillCheckBox = ViewBindings.findChildViewById(rootView, id);
          if (rememberBillCheckBox == null) {
            break missingId;
          }

          id = R.id.rememberBillContainer;
          LinearLayout rememberBillContainer = ViewBindings.findChildViewById(rootView, id);
          if (rememberBillContainer == null) {
            break missingId;
          }

          id = R.id.tvRememberBill;
          TextView tvRememberBill = ViewBindings.findChildViewById(rootView, id);
          if (tvRememberBill == null) {
            break missingId;
          }

          id = R.id.typeInput;
          TextInputLayout typeInput = ViewBindings.findChildViewById(rootView, id);
          // The last of the fourteen checks; passing it means every lookup has succeeded.
          if (typeInput == null) {
            break missingId;
          }

          // The root is cast here without a check, so a root that is not a ConstraintLayout throws
          // ClassCastException.
          return new FragmentFiscalFieldsFormBinding((ConstraintLayout) rootView, alertConfirmation,
              alertTitleText, autoDocumentText, btConfirm, buttonContainer, closeButton,
              documentInput, documentText, nameInput, nameText, rememberBillCheckBox,
              rememberBillContainer, tvRememberBill, typeInput);
        }
        // Resolves the numeric id to its "package:type/entry" resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
