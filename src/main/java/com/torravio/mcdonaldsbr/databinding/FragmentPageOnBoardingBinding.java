/*
 * Turns the fragment_page_on_boarding layout into an object with typed fields: a NestedScrollView
 * root holding an image, a content container, title and message texts, and two buttons. inflate
 * builds the tree without attaching it, adds it to the parent if asked, and hands the root to
 * bind. bind checks the six children in field order and stops at the first one that is absent. A
 * binding is therefore only returned when all six views exist, which matches the @NonNull promise
 * on every field.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentPageOnBoardingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView centralImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Button dialogAcceptButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button onBoardingExit;

  @NonNull
  public final TextView title;

  private FragmentPageOnBoardingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView centralImage, @NonNull LinearLayout contentContainer,
      @NonNull Button dialogAcceptButton, @NonNull TextView message, @NonNull Button onBoardingExit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.centralImage = centralImage;
    this.contentContainer = contentContainer;
    this.dialogAcceptButton = dialogAcceptButton;
    this.message = message;
    this.onBoardingExit = onBoardingExit;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately keeps the returned View as the layout's
    // own NestedScrollView, which bind casts. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_page_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor. For example, if only the
    // title is absent, the five earlier lookups succeed, id ends up holding R.id.title, and the
    // exception message carries that ID's resource name.
    missingId: {
      id = R.id.centralImage;
      ImageView centralImage = ViewBindings.findChildViewById(rootView, id);
      if (centralImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This ID comes from the com.norvevex.mcdonalds R class rather than this package's, so the
      // layout must use that resource.
      id = com.norvevex.mcdonalds.R.id.dialogAcceptButton;
      Button dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.onBoardingExit;
      Button onBoardingExit = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingExit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. A different root type would
      // throw ClassCastException here even if every child was found.
      return new FragmentPageOnBoardingBinding((NestedScrollView) rootView, centralImage,
          contentContainer, dialogAcceptButton, message, onBoardingExit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
