/*
 * Turns the confirmation email screen layout into an object with typed references to each of its
 * eight named child views. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and either returns a complete binding or throws,
 * naming the first absent view. The root must be a FrameLayout, which getRoot returns as that
 * type.
 */
package com.torravio.mcdonaldsbr.databinding;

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

import com.torravio.mcdonaldsbr.R;

public final class NFragmentConfirmationEmailBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout so getRoot can return the narrower type without a cast at call sites.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final TextView resendConfirmationEmail;

  private NFragmentConfirmationEmailBinding(@NonNull FrameLayout rootView,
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
  public static NFragmentConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflated root gets no layout params from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // layout's own root rather than parent, which bind needs. Attaching is then done by hand
    // below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.n_fragment_confirmation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentConfirmationEmailBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id identifies the first view not
    // found, in field order. For example, if appbar_container and closeButton are found but
    // confirm_message_text is not, the message carries confirm_message_text's full resource name
    // and the later ids are skipped.
    int id;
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

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new NFragmentConfirmationEmailBinding((FrameLayout) rootView, appbarContainer,
          closeButton, confirmMessageText, confirmTitleText, confirmationEmailContainer,
          confirmationEmailTextContainer, emailLetterImage, resendConfirmationEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
