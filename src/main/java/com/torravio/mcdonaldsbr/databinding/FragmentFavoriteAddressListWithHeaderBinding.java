/*
 * Binds fragment_favorite_address_list_with_header: a ConstraintLayout root with a button, a
 * FragmentContainerView for a nested fragment, a DeliveryTypeToggle and a title text view. Both
 * inflate overloads hand the inflated root to bind. bind looks up the four children in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names it. Only
 * when all four are found does it build the instance, so every public field is non-null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

public final class FragmentFavoriteAddressListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGoSearch;

  @NonNull
  public final FragmentContainerView favoriteAddressListBaseFragment;

  @NonNull
  public final DeliveryTypeToggle pickupToggle;

  @NonNull
  public final TextView tvTitle;

  private FragmentFavoriteAddressListWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGoSearch,
      @NonNull FragmentContainerView favoriteAddressListBaseFragment,
      @NonNull DeliveryTypeToggle pickupToggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGoSearch = btGoSearch;
    this.favoriteAddressListBaseFragment = favoriteAddressListBaseFragment;
    this.pickupToggle = pickupToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAddressListWithHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteAddressListWithHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_address_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteAddressListWithHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order btGoSearch, favoriteAddressListBaseFragment, pickupToggle, tvTitle;
    // if both pickupToggle and tvTitle are missing, the message names pickupToggle, since the
    // search stops at the first failure.
    missingId: {
      id = R.id.btGoSearch;
      Button btGoSearch = ViewBindings.findChildViewById(rootView, id);
      if (btGoSearch == null) {
        break missingId;
      }

      id = R.id.favoriteAddressListBaseFragment;
      FragmentContainerView favoriteAddressListBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressListBaseFragment == null) {
        break missingId;
      }

      id = R.id.pickupToggle;
      // findChildViewById is generic, so assigning its result here casts it: a view with this id
      // that is not a DeliveryTypeToggle throws ClassCastException rather than reaching the null
      // check.
      DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
      if (pickupToggle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all four lookups have passed.
      return new FragmentFavoriteAddressListWithHeaderBinding((ConstraintLayout) rootView,
          btGoSearch, favoriteAddressListBaseFragment, pickupToggle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
