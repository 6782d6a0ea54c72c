/*
 * Holds typed references to the home delivery fragment's views: a LinearLayout root, a nested
 * content binding, and the delivery and pick-up banners. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each child by id and fails fast, naming the
 * missing id's resource, rather than returning a partly filled binding.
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
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.HomeDeliveryBanner;
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.HomePickUpBanner;

public final class FragmentHomeDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentHomeDeliveryBinding content;

  @NonNull
  public final HomeDeliveryBanner deliveryBanner;

  @NonNull
  public final HomePickUpBanner pickUpBanner;

  private FragmentHomeDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ContentHomeDeliveryBinding content, @NonNull HomeDeliveryBanner deliveryBanner,
      @NonNull HomePickUpBanner pickUpBanner) {
    this.rootView = rootView;
    this.content = content;
    this.deliveryBanner = deliveryBanner;
    this.pickUpBanner = pickUpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are resolved against it, but inflation is always
    // unattached and the view is added by hand below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDeliveryBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the exception, so the
    // three lookups run in order and the first missing view is the one reported.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentHomeDeliveryBinding binding_content = ContentHomeDeliveryBinding.bind(content);

      id = R.id.deliveryBanner;
      HomeDeliveryBanner deliveryBanner = (HomeDeliveryBanner) ViewBindings.findChildViewById(rootView, id);
      if (deliveryBanner == null) {
        break missingId;
      }

      id = R.id.pickUpBanner;
      HomePickUpBanner pickUpBanner = (HomePickUpBanner) ViewBindings.findChildViewById(rootView, id);
      if (pickUpBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeDeliveryBinding((LinearLayout) rootView, binding_content,
          deliveryBanner, pickUpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
