/*
 * Binds fragment_favorite_address_list: a ConstraintLayout root whose single required child is the
 * FragmentContainerView favoriteAddressListWithHeaderBaseFragment. An instance is built only
 * through bind, which is called directly or through either inflate overload, so an instance always
 * has both references set.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentFavoriteAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView favoriteAddressListWithHeaderBaseFragment;

  /**
   * Private; bind is the only caller, and it calls only after the container lookup succeeds.
   */
  private FragmentFavoriteAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView favoriteAddressListWithHeaderBaseFragment) {
    this.rootView = rootView;
    this.favoriteAddressListWithHeaderBaseFragment = favoriteAddressListWithHeaderBaseFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent contributes layout parameters only; attaching
    // is done afterwards, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_favorite_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteAddressListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // If the layout lacks this id, bind ends with a NullPointerException whose message reads
      // "Missing required view with ID: " followed by the resource name in
      // package:id/favoriteAddressListWithHeaderBaseFragment form.
      id = R.id.favoriteAddressListWithHeaderBaseFragment;
      FragmentContainerView favoriteAddressListWithHeaderBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressListWithHeaderBaseFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentFavoriteAddressListBinding((ConstraintLayout) rootView,
          favoriteAddressListWithHeaderBaseFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
