/*
 * Binds the n_fragment_countries layout: a ConstraintLayout root with an included continue-button
 * layout, a ProgressBar, a title and a RecyclerView. bind resolves the views in a fixed order and
 * wraps the included container in its own NButtonLoginFragmentBinding. It also exposes the root a
 * second time as countriesFragmentContainer. Any lookup that returns null ends in a
 * NullPointerException naming that id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NFragmentCountriesBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; the included layout's own children are reached
   * through its fields.
   */
  public final NButtonLoginFragmentBinding continueButtonContainer;

  public final ConstraintLayout countriesFragmentContainer;

  public final ProgressBar countriesProgressBar;

  public final TextView countriesTitle;

  public final RecyclerView rvCountries;

  private NFragmentCountriesBinding(ConstraintLayout rootView,
      NButtonLoginFragmentBinding continueButtonContainer,
      ConstraintLayout countriesFragmentContainer, ProgressBar countriesProgressBar,
      TextView countriesTitle, RecyclerView rvCountries) {
    this.rootView = rootView;
    this.continueButtonContainer = continueButtonContainer;
    this.countriesFragmentContainer = countriesFragmentContainer;
    this.countriesProgressBar = countriesProgressBar;
    this.countriesTitle = countriesTitle;
    this.rvCountries = rvCountries;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because parent.addView is called
    // directly after inflating detached.
    View root = inflater.inflate(R.layout.n_fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentCountriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continue_button_container;
      View continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }
      // Runs only after the container view is found, so a missing container is reported above with
      // continue_button_container, before the nested bind is attempted and before the remaining
      // lookups.
      NButtonLoginFragmentBinding binding_continueButtonContainer = NButtonLoginFragmentBinding.bind(continueButtonContainer);

      // The root doubles as this container, so no lookup or null check is needed for it.
      ConstraintLayout countriesFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.countriesProgressBar;
      ProgressBar countriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countriesProgressBar == null) {
        break missingId;
      }

      id = R.id.countries_title;
      TextView countriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (countriesTitle == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      return new NFragmentCountriesBinding((ConstraintLayout) rootView,
          binding_continueButtonContainer, countriesFragmentContainer, countriesProgressBar,
          countriesTitle, rvCountries);
    }
    // Example: with the container and progress bar found but countries_title absent, id equals
    // R.id.countries_title and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
