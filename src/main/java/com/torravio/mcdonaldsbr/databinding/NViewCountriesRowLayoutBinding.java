/*
 * Binds one row of the n_view_countries_row_layout layout: a LinearLayout root with a flag image,
 * a name text, a check image and an included separator. bind looks up the children by id, reuses
 * the root as countryRowLayout and wraps the separator in an NViewholderSeparatorBinding. It
 * returns the binding only when every lookup succeeds.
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

public final class NViewCountriesRowLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  /**
   * Same object as rootView; bind assigns it by cast, so it is never null once the binding exists.
   */
  @NonNull
  public final LinearLayout countryRowLayout;

  @NonNull
  public final ImageView imageCheck;

  /**
   * Holds the included separator as its own binding, built from the view found under
   * separator_container.
   */
  @NonNull
  public final NViewholderSeparatorBinding separatorContainer;

  private NViewCountriesRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryFlag, @NonNull TextView countryName,
      @NonNull LinearLayout countryRowLayout, @NonNull ImageView imageCheck,
      @NonNull NViewholderSeparatorBinding separatorContainer) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countryRowLayout = countryRowLayout;
    this.imageCheck = imageCheck;
    this.separatorContainer = separatorContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NViewCountriesRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NViewCountriesRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added only on request, so bind always sees the row root
    // rather than the parent.
    View root = inflater.inflate(R.layout.n_view_countries_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NViewCountriesRowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById does not match the root itself.
      LinearLayout countryRowLayout = (LinearLayout) rootView;

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.separator_container;
      // Looked up as a plain View, since only the included layout's top view is needed here; its
      // typed children come from NViewholderSeparatorBinding.bind below.
      View separatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (separatorContainer == null) {
        break missingId;
      }
      NViewholderSeparatorBinding binding_separatorContainer = NViewholderSeparatorBinding.bind(separatorContainer);

      return new NViewCountriesRowLayoutBinding((LinearLayout) rootView, countryFlag, countryName,
          countryRowLayout, imageCheck, binding_separatorContainer);
    }
    // Reports the first absent id in the order countryFlag, countryName, image_check,
    // separator_container; for example, a missing image_check yields that name even if the
    // separator is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
