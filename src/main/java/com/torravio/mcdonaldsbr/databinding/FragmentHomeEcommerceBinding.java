/*
 * Wraps the inflated home screen layout and exposes its four required children as final fields: a
 * nested header binding and three banner views under a LinearLayout root. Both inflate overloads
 * inflate the layout and hand the root to bind. bind can also be called on a root that was
 * inflated elsewhere. bind either returns a binding whose children were all found, or it throws.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomeDeliveryBanner;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomeMultipleOrdersBanner;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomePickUpBanner;

public final class FragmentHomeEcommerceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeEcommerceHeaderBinding content;

  @NonNull
  public final HomeDeliveryBanner deliveryBanner;

  @NonNull
  public final HomeMultipleOrdersBanner multipleOrdersBanner;

  @NonNull
  public final HomePickUpBanner pickUpBanner;

  private FragmentHomeEcommerceBinding(@NonNull LinearLayout rootView,
      @NonNull HomeEcommerceHeaderBinding content, @NonNull HomeDeliveryBanner deliveryBanner,
      @NonNull HomeMultipleOrdersBanner multipleOrdersBanner,
      @NonNull HomePickUpBanner pickUpBanner) {
    this.rootView = rootView;
    this.content = content;
    this.deliveryBanner = deliveryBanner;
    this.multipleOrdersBanner = multipleOrdersBanner;
    this.pickUpBanner = pickUpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEcommerceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the id that was not
    // found. For example, if deliveryBanner is absent, the exception below names
    // R.id.deliveryBanner.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The header subtree is bound through HomeEcommerceHeaderBinding.bind. That call throws its
      // own missing-id exception if any of the header's required children is absent.
      HomeEcommerceHeaderBinding binding_content = HomeEcommerceHeaderBinding.bind(content);

      id = R.id.deliveryBanner;
      HomeDeliveryBanner deliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBanner == null) {
        break missingId;
      }

      id = R.id.multipleOrdersBanner;
      HomeMultipleOrdersBanner multipleOrdersBanner = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrdersBanner == null) {
        break missingId;
      }

      id = R.id.pickUpBanner;
      HomePickUpBanner pickUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeEcommerceBinding((LinearLayout) rootView, binding_content,
          deliveryBanner, multipleOrdersBanner, pickUpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
