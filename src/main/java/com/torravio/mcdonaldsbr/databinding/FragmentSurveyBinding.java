/*
 * Holds typed references to the views of the survey fragment layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and, at the
 * first one not found, throws a NullPointerException naming that id. Only when all seven are found
 * does bind cast the root and call the private constructor, so each public field is set once and
 * is non-null on any returned instance. Callers reach the views through the fields and the root
 * through getRoot.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as a ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final EditText dialogRateFormFormMessage;

  @NonNull
  public final TextInputLayout dialogRateFormFormMessageContainer;

  @NonNull
  public final TextView dialogRateFormMessage;

  @NonNull
  public final TextView dialogRateFormSendButton;

  @NonNull
  public final TextView dialogRateFormSkipButton;

  @NonNull
  public final ProgressBar loading;

  /**
   * Reached only from bind, after every lookup has returned non-null, which is what lets the
   * fields be final and marked NonNull.
   */
  private FragmentSurveyBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView categoryList, @NonNull EditText dialogRateFormFormMessage,
      @NonNull TextInputLayout dialogRateFormFormMessageContainer,
      @NonNull TextView dialogRateFormMessage, @NonNull TextView dialogRateFormSendButton,
      @NonNull TextView dialogRateFormSkipButton, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.dialogRateFormFormMessage = dialogRateFormFormMessage;
    this.dialogRateFormFormMessageContainer = dialogRateFormFormMessageContainer;
    this.dialogRateFormMessage = dialogRateFormMessage;
    this.dialogRateFormSendButton = dialogRateFormSendButton;
    this.dialogRateFormSkipButton = dialogRateFormSkipButton;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container and is left detached.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // instead of the parent and uses parent only to build layout parameters; the addView below
    // does the attaching. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below; its last statement returns, so the code after it runs only after a break. Lookups run
    // in the listed order, so when several views are missing only the first is reported, e.g. with
    // category_list present and dialog_rate_form_form_message absent, the message names the
    // latter.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.dialog_rate_form_form_message;
      EditText dialogRateFormFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateFormFormMessage == null) {
        break missingId;
      }

      id = R.id.dialog_rate_form_form_message_container;
      TextInputLayout dialogRateFormFormMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateFormFormMessageContainer == null) {
        break missingId;
      }

      id = R.id.dialog_rate_form_message;
      TextView dialogRateFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateFormMessage == null) {
        break missingId;
      }

      id = R.id.dialog_rate_form_send_button;
      TextView dialogRateFormSendButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateFormSendButton == null) {
        break missingId;
      }

      id = R.id.dialog_rate_form_skip_button;
      TextView dialogRateFormSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateFormSkipButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentSurveyBinding((ScrollView) rootView, categoryList,
          dialogRateFormFormMessage, dialogRateFormFormMessageContainer, dialogRateFormMessage,
          dialogRateFormSendButton, dialogRateFormSkipButton, loading);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry form,
    // e.g. one ending in id/loading when the progress bar is missing, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
