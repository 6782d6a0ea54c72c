/*
 * Binds view_quantity_selector, a LinearLayout root holding two ImageView buttons and a TextView
 * count. inflate creates and optionally attaches the tree. bind then finds btAdd, btDec and
 * tvCount in that order, throwing a NullPointerException that names the first absent id. The root
 * doubles as qtySelectorContainer, so that field and getRoot return the same object.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class ViewQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final ImageView btDec;

  @NonNull
  public final LinearLayout qtySelectorContainer;

  @NonNull
  public final TextView tvCount;

  private ViewQuantitySelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btAdd,
      @NonNull ImageView btDec, @NonNull LinearLayout qtySelectorContainer,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDec = btDec;
    this.qtySelectorContainer = qtySelectorContainer;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the view handed to bind. The parent only
    // contributes layout params until addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantitySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the exception reports.
    int id;
    missingId: {
      id = R.id.btAdd;
      ImageView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btDec;
      ImageView btDec = ViewBindings.findChildViewById(rootView, id);
      if (btDec == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup can fail here and id is left untouched. A
      // failure on the next lookup therefore reports tvCount.
      LinearLayout qtySelectorContainer = (LinearLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root argument and qtySelectorContainer are the same LinearLayout. The cast throws
      // ClassCastException for a root of another type.
      return new ViewQuantitySelectorBinding((LinearLayout) rootView, btAdd, btDec,
          qtySelectorContainer, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
