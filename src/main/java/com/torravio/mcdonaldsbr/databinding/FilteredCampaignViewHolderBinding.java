/*
 * Binds filtered_campaign_view_holder, a ConstraintLayout holding one campaign ImageView, to a
 * typed field. inflate builds the view and passes its root to bind. bind finds campaignImage among
 * rootView's children or throws a NullPointerException naming the missing id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the filtered_campaign_view_holder layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FilteredCampaignViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView campaignImage;

  private FilteredCampaignViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView campaignImage) {
    this.rootView = rootView;
    this.campaignImage = campaignImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteredCampaignViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilteredCampaignViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by inflate itself. Passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.filtered_campaign_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteredCampaignViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // The block holds a single lookup here. Breaking out of it means campaignImage was not found,
    // and id still names it for the message.
    missingId: {
      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      return new FilteredCampaignViewHolderBinding((ConstraintLayout) rootView, campaignImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
