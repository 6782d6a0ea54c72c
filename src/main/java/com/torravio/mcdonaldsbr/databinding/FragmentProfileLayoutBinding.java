/*
 * Binds the fragment_profile_layout view tree to 47 typed public fields: text-input layouts and
 * edit texts, text views, linear and constraint layouts, a scroll view, an auto-complete view and
 * a button. The inflate overloads build the tree and pass its root to bind. bind fetches 46 views
 * by id in alphabetical field order and takes the 47th, mainLayoutContainer, from the root itself.
 * The first lookup that returns null stops bind with a NullPointerException naming that id, so any
 * binding that is returned holds every view.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final, and built only through bind because the constructor is private; an instance holds view
 * references and no other state, and none of them changes after construction.
 */
public final class FragmentProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final, assigned once from bind, and non-null because bind throws
   * before construction when any view is absent.
   */
  @NonNull
  public final TextInputLayout appsFlyerInput;

  @NonNull
  public final TextInputEditText appsFlyerInputText;

  @NonNull
  public final AutoCompleteTextView autoGenderText;

  @NonNull
  public final TextInputLayout birthdayInput;

  @NonNull
  public final TextInputEditText birthdayInputText;

  @NonNull
  public final LinearLayout closeSessionContainer;

  @NonNull
  public final TextView closeSessionLink;

  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final TextInputEditText confirmPasswordText;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final TextInputEditText countryInputText;

  @NonNull
  public final TextInputLayout crmIdInput;

  @NonNull
  public final TextInputEditText crmIdInputText;

  @NonNull
  public final TextView deleteUserLink;

  @NonNull
  public final LinearLayout documentContainer;

  @NonNull
  public final TextInputLayout documentInput;

  @NonNull
  public final TextInputLayout documentNameInput;

  @NonNull
  public final TextInputEditText documentNameText;

  @NonNull
  public final TextInputEditText documentText;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText emailInputText;

  /**
   * A ConstraintLayout found by id below the root, distinct from mainLayoutContainer, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout fieldsContainer;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout genderInput;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText lastNameText;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return the same view; it is
   * never looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainLayoutContainer;

  @NonNull
  public final TextInputLayout mcIdInput;

  @NonNull
  public final TextInputEditText mcIdText;

  @NonNull
  public final TextInputLayout newPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordText;

  @NonNull
  public final TextInputLayout oldPasswordInput;

  @NonNull
  public final TextInputEditText oldPasswordText;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputLayout prefixInput;

  @NonNull
  public final TextInputEditText prefixText;

  @NonNull
  public final ScrollView profileScroll;

  /**
   * Button extends TextView, so a plain TextView carrying this id would fail bind's cast while any
   * Button subclass passes.
   */
  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextInputLayout suffixInput;

  @NonNull
  public final TextInputEditText suffixText;

  @NonNull
  public final TextInputLayout tagsInput;

  @NonNull
  public final TextInputEditText tagsInputText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout verificationContainer;

  @NonNull
  public final TextView verificationLink;

  @NonNull
  public final TextView verificationStatus;

  /**
   * Arguments are positional and many neighbours share a type, such as TextInputLayout followed by
   * TextInputEditText. The call at the end of bind must list them in exactly this order; a swapped
   * pair still compiles and silently binds the wrong view to a field.
   */
  private FragmentProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout appsFlyerInput, @NonNull TextInputEditText appsFlyerInputText,
      @NonNull AutoCompleteTextView autoGenderText, @NonNull TextInputLayout birthdayInput,
      @NonNull TextInputEditText birthdayInputText,
      @NonNull LinearLayout closeSessionContainer, @NonNull TextView closeSessionLink,
      @NonNull TextInputLayout confirmPasswordInput,
      @NonNull TextInputEditText confirmPasswordText, @NonNull TextInputLayout countryInput,
      @NonNull TextInputEditText countryInputText, @NonNull TextInputLayout crmIdInput,
      @NonNull TextInputEditText crmIdInputText, @NonNull TextView deleteUserLink,
      @NonNull LinearLayout documentContainer, @NonNull TextInputLayout documentInput,
      @NonNull TextInputLayout documentNameInput,
      @NonNull TextInputEditText documentNameText, @NonNull TextInputEditText documentText,
      @NonNull TextInputLayout emailInput, @NonNull TextInputEditText emailInputText,
      @NonNull ConstraintLayout fieldsContainer, @NonNull TextInputLayout firstNameInput,
      @NonNull TextInputEditText firstNameText, @NonNull TextInputLayout genderInput,
      @NonNull TextInputLayout lastNameInput, @NonNull TextInputEditText lastNameText,
      @NonNull ConstraintLayout mainLayoutContainer, @NonNull TextInputLayout mcIdInput,
      @NonNull TextInputEditText mcIdText, @NonNull TextInputLayout newPasswordInput,
      @NonNull TextInputEditText newPasswordText, @NonNull TextInputLayout oldPasswordInput,
      @NonNull TextInputEditText oldPasswordText, @NonNull LinearLayout phoneContainer,
      @NonNull TextInputLayout prefixInput, @NonNull TextInputEditText prefixText,
      @NonNull ScrollView profileScroll, @NonNull Button saveBtn,
      @NonNull TextInputLayout suffixInput, @NonNull TextInputEditText suffixText,
      @NonNull TextInputLayout tagsInput, @NonNull TextInputEditText tagsInputText,
      @NonNull TextView title, @NonNull LinearLayout verificationContainer,
      @NonNull TextView verificationLink, @NonNull TextView verificationStatus) {
    // Stores each reference as given with no checks; the non-null guarantee comes from bind, not
    // from here.
    this.rootView = rootView;
    this.appsFlyerInput = appsFlyerInput;
    this.appsFlyerInputText = appsFlyerInputText;
    this.autoGenderText = autoGenderText;
    this.birthdayInput = birthdayInput;
    this.birthdayInputText = birthdayInputText;
    this.closeSessionContainer = closeSessionContainer;
    this.closeSessionLink = closeSessionLink;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordText = confirmPasswordText;
    this.countryInput = countryInput;
    this.countryInputText = countryInputText;
    this.crmIdInput = crmIdInput;
    this.crmIdInputText = crmIdInputText;
    this.deleteUserLink = deleteUserLink;
    this.documentContainer = documentContainer;
    this.documentInput = documentInput;
    this.documentNameInput = documentNameInput;
    this.documentNameText = documentNameText;
    this.documentText = documentText;
    this.emailInput = emailInput;
    this.emailInputText = emailInputText;
    this.fieldsContainer = fieldsContainer;
    this.firstNameInput = firstNameInput;
    this.firstNameText = firstNameText;
    this.genderInput = genderInput;
    this.lastNameInput = lastNameInput;
    this.lastNameText = lastNameText;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mcIdInput = mcIdInput;
    this.mcIdText = mcIdText;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordText = newPasswordText;
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordText = oldPasswordText;
    this.phoneContainer = phoneContainer;
    this.prefixInput = prefixInput;
    this.prefixText = prefixText;
    this.profileScroll = profileScroll;
    this.saveBtn = saveBtn;
    this.suffixInput = suffixInput;
    this.suffixText = suffixText;
    this.tagsInput = tagsInput;
    this.tagsInputText = tagsInputText;
    this.title = title;
    this.verificationContainer = verificationContainer;
    this.verificationLink = verificationLink;
    this.verificationStatus = verificationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received; the binding never reads the tree again, so every field stays
    // tied to this one inflation.
    return rootView;
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root instead of the
    // parent. parent only supplies layout params, attaching is done by hand next, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups a direct caller of bind gets, so
    // both paths fail the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each break leaves the block with id still holding the lookup that failed, which the code
    // after the block turns into the error message; the only normal exit is the return at the end.
    missingId: {
      // findChildViewById searches the root's children and their subtrees but never matches the
      // root itself. It returns null when the root is not a ViewGroup, in which case this first
      // lookup fails and the error names appsFlyerInput.
      id = R.id.appsFlyerInput;
      TextInputLayout appsFlyerInput = ViewBindings.findChildViewById(rootView, id);
      if (appsFlyerInput == null) {
        break missingId;
      }

      id = R.id.appsFlyerInputText;
      TextInputEditText appsFlyerInputText = ViewBindings.findChildViewById(rootView, id);
      if (appsFlyerInputText == null) {
        break missingId;
      }

      id = R.id.autoGenderText;
      // The generic result is cast when assigned to this typed local. A view with this id that is
      // not an AutoCompleteTextView therefore throws ClassCastException here, not the missing-view
      // NullPointerException.
      AutoCompleteTextView autoGenderText = ViewBindings.findChildViewById(rootView, id);
      if (autoGenderText == null) {
        break missingId;
      }

      id = R.id.birthdayInput;
      TextInputLayout birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.birthdayInputText;
      TextInputEditText birthdayInputText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputText == null) {
        break missingId;
      }

      // Each child subtree is searched with findViewById, so a view nested at any depth under a
      // container such as this one is still found from the root.
      id = R.id.closeSessionContainer;
      LinearLayout closeSessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeSessionContainer == null) {
        break missingId;
      }

      id = R.id.closeSessionLink;
      TextView closeSessionLink = ViewBindings.findChildViewById(rootView, id);
      if (closeSessionLink == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordText;
      TextInputEditText confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.countryInput;
      TextInputLayout countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.countryInputText;
      TextInputEditText countryInputText = ViewBindings.findChildViewById(rootView, id);
      if (countryInputText == null) {
        break missingId;
      }

      id = R.id.crmIdInput;
      TextInputLayout crmIdInput = ViewBindings.findChildViewById(rootView, id);
      if (crmIdInput == null) {
        break missingId;
      }

      id = R.id.crmIdInputText;
      TextInputEditText crmIdInputText = ViewBindings.findChildViewById(rootView, id);
      if (crmIdInputText == null) {
        break missingId;
      }

      id = R.id.deleteUserLink;
      TextView deleteUserLink = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserLink == null) {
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

      // The order is purely alphabetical, which is why documentNameInput and documentNameText fall
      // between documentInput and documentText instead of documentInput sitting next to
      // documentText.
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

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputText;
      TextInputEditText emailInputText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputText == null) {
        break missingId;
      }

      // Looked up like any descendant and must be a ConstraintLayout for the assignment to pass.
      id = R.id.fieldsContainer;
      ConstraintLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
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

      id = R.id.genderInput;
      TextInputLayout genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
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

      // Taken from the root by cast, with no lookup and no change to id. The cast only runs after
      // the first 27 lookups succeed. If the root is not a ConstraintLayout and, say, lastNameText
      // is missing, the NullPointerException for lastNameText is thrown first; with all 27 found,
      // a ClassCastException is thrown here before the remaining lookups.
      ConstraintLayout mainLayoutContainer = (ConstraintLayout) rootView;

      // Lookups resume here, and id is set again before each call, so a failure from this point on
      // reports the newly assigned id.
      id = R.id.mcIdInput;
      TextInputLayout mcIdInput = ViewBindings.findChildViewById(rootView, id);
      if (mcIdInput == null) {
        break missingId;
      }

      id = R.id.mcIdText;
      TextInputEditText mcIdText = ViewBindings.findChildViewById(rootView, id);
      if (mcIdText == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputLayout newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordText;
      TextInputEditText newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      TextInputLayout oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordText;
      TextInputEditText oldPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordText == null) {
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

      // The root is a ConstraintLayout, so this ScrollView can only sit beneath it and is found by
      // id like any other view.
      id = R.id.profileScroll;
      ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      id = R.id.tagsInput;
      TextInputLayout tagsInput = ViewBindings.findChildViewById(rootView, id);
      if (tagsInput == null) {
        break missingId;
      }

      id = R.id.tagsInputText;
      TextInputEditText tagsInputText = ViewBindings.findChildViewById(rootView, id);
      if (tagsInputText == null) {
        break missingId;
      }

      // When several descendants share an id, the first child subtree in index order that contains
      // a match supplies the view, and findViewById picks within that subtree.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationContainer;
      LinearLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      id = R.id.verificationLink;
      TextView verificationLink = ViewBindings.findChildViewById(rootView, id);
      if (verificationLink == null) {
        break missingId;
      }

      // Last of the 46 lookups; reaching the return below means every id resolved and every cast
      // succeeded.
      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      // mainLayoutContainer and the cast rootView are the same object, so the constructor receives
      // that view twice.
      return new FragmentProfileLayoutBinding((ConstraintLayout) rootView, appsFlyerInput,
          appsFlyerInputText, autoGenderText, birthdayInput, birthdayInputText,
          closeSessionContainer, closeSessionLink, confirmPasswordInput, confirmPasswordText,
          countryInput, countryInputText, crmIdInput, crmIdInputText, deleteUserLink,
          documentContainer, documentInput, documentNameInput, documentNameText, documentText,
          emailInput, emailInputText, fieldsContainer, firstNameInput, firstNameText, genderInput,
          lastNameInput, lastNameText, mainLayoutContainer, mcIdInput, mcIdText,
          newPasswordInput, newPasswordText, oldPasswordInput, oldPasswordText, phoneContainer,
          prefixInput, prefixText, profileScroll, saveBtn, suffixInput, suffixText, tagsInput,
          tagsInputText, title, verificationContainer, verificationLink, verificationStatus);
    }
    // For the first missing view the message reads "Missing required view with ID:
    // <package>:id/appsFlyerInput", using the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
