/*
 * Binds a spinner row layout made of a LinearLayout holding a text view and an image view. inflate
 * creates the row and passes it to bind, which finds both children by ID and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView countrySpinner;

  public final ImageView imgCountry;

  private CustomSpinnerItemBinding(LinearLayout rootView,
      TextView countrySpinner, ImageView imgCountry) {
    this.rootView = rootView;
    this.countrySpinner = countrySpinner;
    this.imgCountry = imgCountry;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row with no parent to take layout params from.
   */
  public static CustomSpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  public static CustomSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is country_spinner, then img_country. The root must be a LinearLayout for the
   * cast at construction to succeed.
   */
  public static CustomSpinnerItemBinding bind(View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.country_spinner;
      TextView countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      return new CustomSpinnerItemBinding((LinearLayout) rootView, countrySpinner, imgCountry);
    }
    // For example, if the text view is present but the image is not, id here is R.id.img_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
