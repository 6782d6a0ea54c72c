/*
 * Binds content_home_delivery_error, whose only required child is the retry button, to a typed
 * field. With a single view to find, bind uses no labelled block. It looks up bt_retry once, then
 * either throws at once or builds the binding.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the content_home_delivery_error layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ContentHomeDeliveryErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRetry;

  private ContentHomeDeliveryErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRetry) {
    this.rootView = rootView;
    this.btRetry = btRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeDeliveryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeDeliveryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.content_home_delivery_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeDeliveryErrorBinding bind(@NonNull View rootView) {
    int id = R.id.bt_retry;
    // Only rootView's children and their descendants are searched, so a root that itself carries
    // bt_retry is not matched.
    Button btRetry = ViewBindings.findChildViewById(rootView, id);
    if (btRetry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException when the layout's root is not a ConstraintLayout.
    return new ContentHomeDeliveryErrorBinding((ConstraintLayout) rootView, btRetry);
  }
}
