/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so that
 * parent becomes the binding's root. inflate requires a non-null parent, inflates the layout into
 * it and then binds the parent. bind finds the key image, the description and the title among the
 * parent's children, in that order, and throws a NullPointerException naming the first missing id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewAnonymousUserBottonBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewAnonymousUserBottonBarBinding(@NonNull View rootView, @NonNull ImageView ivKey,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivKey = ivKey;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnonymousUserBottonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why no addView
    // follows, and why bind is called on parent rather than on a returned view.
    inflater.inflate(R.layout.view_anonymous_user_botton_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnonymousUserBottonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivKey;
      ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, since it is whatever parent the caller
      // supplied.
      return new ViewAnonymousUserBottonBarBinding(rootView, ivKey, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
