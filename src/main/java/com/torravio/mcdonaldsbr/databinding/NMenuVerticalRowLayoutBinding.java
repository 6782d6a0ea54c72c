/*
 * Wraps the inflated menu row layout in an object that holds typed references to its LinearLayout
 * root, the row container, the check image, the icon, the title and a nested separator binding.
 * Callers either call inflate, which inflates the layout and then calls bind, or call bind
 * directly on a view that is already inflated. bind resolves each child by resource id in a fixed
 * order. The first id that cannot be found is reported by name in a NullPointerException, so a
 * partly filled binding is never built.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NMenuVerticalRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryRowLayout;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * Holds a binding of its own, built by NViewholderSeparatorBinding.bind from the child found
   * under separator_container, so the separator's views are reached through this field.
   */
  @NonNull
  public final NViewholderSeparatorBinding separatorContainer;

  private NMenuVerticalRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryRowLayout, @NonNull ImageView imageCheck,
      @NonNull ImageView menuIcon, @NonNull TextView menuTitle,
      @NonNull NViewholderSeparatorBinding separatorContainer) {
    this.rootView = rootView;
    this.countryRowLayout = countryRowLayout;
    this.imageCheck = imageCheck;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
    this.separatorContainer = separatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NMenuVerticalRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NMenuVerticalRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters from the XML are resolved against it, but attach
    // stays false so the inflater returns the row rather than the parent. Attaching then happens
    // by hand only when asked, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.n_menu_vertical_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NMenuVerticalRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, with id still
    // holding the identifier that was just tried.
    missingId: {
      id = R.id.country_row_layout;
      LinearLayout countryRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryRowLayout == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.separator_container;
      View separatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (separatorContainer == null) {
        break missingId;
      }
      NViewholderSeparatorBinding binding_separatorContainer = NViewholderSeparatorBinding.bind(separatorContainer);

      return new NMenuVerticalRowLayoutBinding((LinearLayout) rootView, countryRowLayout,
          imageCheck, menuIcon, menuTitle, binding_separatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
