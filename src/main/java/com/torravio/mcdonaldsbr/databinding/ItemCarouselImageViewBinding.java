/*
 * Binds the carousel image item layout, whose root is a FrameLayout holding a single ImageView.
 * inflate builds the layout and hands it to bind, which looks up that one child by id. If the
 * child is absent, bind throws a NullPointerException naming its id; otherwise it wraps the root
 * and the image in a new instance.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemCarouselImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mcImage;

  private ItemCarouselImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mcImage) {
    this.rootView = rootView;
    this.mcImage = mcImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view to parent by hand, so the returned binding
    // always wraps the item root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_carousel_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mcImage;
      ImageView mcImage = ViewBindings.findChildViewById(rootView, id);
      if (mcImage == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after the image lookup succeeds.
      return new ItemCarouselImageViewBinding((FrameLayout) rootView, mcImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
