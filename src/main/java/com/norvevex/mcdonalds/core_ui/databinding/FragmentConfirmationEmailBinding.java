/*
 * Gives typed access to the eight required views of the fragment_confirmation_email layout:
 * containers, a close button, an image, a title, a message and a resend text. Both inflate
 * overloads end in bind. bind resolves each view by ID and either returns a complete instance or
 * throws on the first missing one. The snake_case layout IDs map to camelCase fields, for example
 * confirm_message_text to confirmMessageText. getRoot() returns the FrameLayout root.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class FragmentConfirmationEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields are final and set only through the private constructor, which only bind
   * calls once every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout appbarContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmMessageText;

  @NonNull
  public final TextView confirmTitleText;

  @NonNull
  public final RelativeLayout confirmationEmailContainer;

  @NonNull
  public final LinearLayout confirmationEmailTextContainer;

  @NonNull
  public final ImageView emailLetterImage;

  /**
   * resendConfirmationEmail is a TextView, not a Button, so a layout that defines this ID as a
   * non-TextView fails in bind.
   */
  @NonNull
  public final TextView resendConfirmationEmail;

  private FragmentConfirmationEmailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout appbarContainer, @NonNull ImageView closeButton,
      @NonNull TextView confirmMessageText, @NonNull TextView confirmTitleText,
      @NonNull RelativeLayout confirmationEmailContainer,
      @NonNull LinearLayout confirmationEmailTextContainer, @NonNull ImageView emailLetterImage,
      @NonNull TextView resendConfirmationEmail) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.closeButton = closeButton;
    this.confirmMessageText = confirmMessageText;
    this.confirmTitleText = confirmTitleText;
    this.confirmationEmailContainer = confirmationEmailContainer;
    this.confirmationEmailTextContainer = confirmationEmailTextContainer;
    this.emailLetterImage = emailLetterImage;
    this.resendConfirmationEmail = resendConfirmationEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it gets no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_confirmation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the ID that failed out to the
    // exception below. For example, if appbar_container and closeButton are found but
    // confirm_message_text is missing, id stays at R.id.confirm_message_text. The message names
    // it, and the remaining five views are not searched.
    missingId: {
      id = R.id.appbar_container;
      // A view with this ID of a type other than RelativeLayout throws ClassCastException at this
      // assignment, not the missing-view exception.
      RelativeLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_message_text;
      TextView confirmMessageText = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessageText == null) {
        break missingId;
      }

      id = R.id.confirm_title_text;
      TextView confirmTitleText = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitleText == null) {
        break missingId;
      }

      id = R.id.confirmation_email_container;
      RelativeLayout confirmationEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmailContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_email_text_container;
      LinearLayout confirmationEmailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmailTextContainer == null) {
        break missingId;
      }

      id = R.id.email_letter_image;
      ImageView emailLetterImage = ViewBindings.findChildViewById(rootView, id);
      if (emailLetterImage == null) {
        break missingId;
      }

      id = R.id.resend_confirmation_email;
      TextView resendConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendConfirmationEmail == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed, so a wrong root type is
      // reported as ClassCastException.
      return new FragmentConfirmationEmailBinding((FrameLayout) rootView, appbarContainer,
          closeButton, confirmMessageText, confirmTitleText, confirmationEmailContainer,
          confirmationEmailTextContainer, emailLetterImage, resendConfirmationEmail);
    }
    // The numeric ID is translated to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
