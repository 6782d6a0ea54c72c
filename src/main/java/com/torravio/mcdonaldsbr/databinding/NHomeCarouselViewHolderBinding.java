/*
 * Binds a carousel row layout whose LinearLayout root contains a RelativeLayout, a HomeBannerView
 * and a placeholder ImageView. inflate inflates the layout, optionally adds it to the given parent
 * and delegates to bind. bind checks the three children in a fixed order and throws on the first
 * one it cannot find. A binding therefore only exists once every field is non-null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.HomeBannerView;

public final class NHomeCarouselViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carouselLayout;

  @NonNull
  public final HomeBannerView homeBannerView;

  @NonNull
  public final ImageView ivPlaceholder;

  private NHomeCarouselViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carouselLayout, @NonNull HomeBannerView homeBannerView,
      @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.carouselLayout = carouselLayout;
    this.homeBannerView = homeBannerView;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NHomeCarouselViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NHomeCarouselViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView step below, so attachToParent true with a null parent
    // fails there rather than inside the inflater.
    View root = inflater.inflate(R.layout.n_home_carousel_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NHomeCarouselViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order carouselLayout, home_banner_view, ivPlaceholder; if the first two
    // exist and the image does not, id holds R.id.ivPlaceholder when the block is left, and that
    // name appears in the message.
    missingId: {
      id = R.id.carouselLayout;
      RelativeLayout carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      HomeBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even after all three children were found.
      return new NHomeCarouselViewHolderBinding((LinearLayout) rootView, carouselLayout,
          homeBannerView, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
