/*
 * Builds typed references to the hub fragment layout's views so callers avoid repeated lookups.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind finds
 * each required child by id, wraps the included loading layout in its own binding, and only then
 * calls the private constructor. The first missing id stops the binding and throws a
 * NullPointerException naming that resource, so no partly filled instance is ever built.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentMcdeliveryHubBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cityHubArrow;

  @NonNull
  public final ImageView cityHubLoader;

  @NonNull
  public final View cityHubSeparator;

  @NonNull
  public final TextView cityHubText;

  @NonNull
  public final RecyclerView hubCitiesRecycler;

  @NonNull
  public final RecyclerView hubDealersRecycler;

  /**
   * Nested binding for the included loading layout, built by LayoutLoadingBinding.bind so its
   * children are also reachable through typed fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TextView mcdeliveryHubTitle;

  @NonNull
  public final ImageView mcdeliveryLogo;

  /**
   * Private so instances only come from bind, after every view has been found non-null.
   */
  private FragmentMcdeliveryHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cityHubArrow, @NonNull ImageView cityHubLoader,
      @NonNull View cityHubSeparator, @NonNull TextView cityHubText,
      @NonNull RecyclerView hubCitiesRecycler, @NonNull RecyclerView hubDealersRecycler,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull TextView mcdeliveryHubTitle,
      @NonNull ImageView mcdeliveryLogo) {
    this.rootView = rootView;
    this.cityHubArrow = cityHubArrow;
    this.cityHubLoader = cityHubLoader;
    this.cityHubSeparator = cityHubSeparator;
    this.cityHubText = cityHubText;
    this.hubCitiesRecycler = hubCitiesRecycler;
    this.hubDealersRecycler = hubDealersRecycler;
    this.layoutLoading = layoutLoading;
    this.mcdeliveryHubTitle = mcdeliveryHubTitle;
    this.mcdeliveryLogo = mcdeliveryLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcdeliveryHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcdeliveryHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand below, so the returned root is the
    // layout's own root and not the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mcdelivery_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcdeliveryHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break jumps past the return to the error path below, leaving id set to the id whose
    // lookup failed.
    missingId: {
      id = R.id.city_hub_arrow;
      ImageView cityHubArrow = ViewBindings.findChildViewById(rootView, id);
      if (cityHubArrow == null) {
        break missingId;
      }

      id = R.id.city_hub_loader;
      ImageView cityHubLoader = ViewBindings.findChildViewById(rootView, id);
      if (cityHubLoader == null) {
        break missingId;
      }

      id = R.id.city_hub_separator;
      View cityHubSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cityHubSeparator == null) {
        break missingId;
      }

      id = R.id.city_hub_text;
      TextView cityHubText = ViewBindings.findChildViewById(rootView, id);
      if (cityHubText == null) {
        break missingId;
      }

      id = R.id.hub_cities_recycler;
      RecyclerView hubCitiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hubCitiesRecycler == null) {
        break missingId;
      }

      id = R.id.hub_dealers_recycler;
      RecyclerView hubDealersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hubDealersRecycler == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Runs only once the included root is found, and resolves that layout's own children before
      // the remaining lookups.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.mcdelivery_hub_title;
      TextView mcdeliveryHubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcdeliveryHubTitle == null) {
        break missingId;
      }

      id = R.id.mcdelivery_logo;
      ImageView mcdeliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (mcdeliveryLogo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentMcdeliveryHubBinding((ConstraintLayout) rootView, cityHubArrow,
          cityHubLoader, cityHubSeparator, cityHubText, hubCitiesRecycler, hubDealersRecycler,
          binding_layoutLoading, mcdeliveryHubTitle, mcdeliveryLogo);
    }
    // Turns the numeric id into its full resource name, for example a form ending in
    // id/city_hub_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
