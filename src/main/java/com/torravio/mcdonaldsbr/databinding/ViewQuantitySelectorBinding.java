/*
 * Binds the quantity selector layout, a LinearLayout holding two image buttons and a count text,
 * to typed fields. inflate builds the tree from R.layout.view_quantity_selector and passes it to
 * bind, which looks up btAdd, btDec and tvCount by id and throws a NullPointerException naming the
 * first one absent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewQuantitySelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btAdd;

  public final ImageView btDec;

  public final LinearLayout qtySelectorContainer;

  public final TextView tvCount;

  private ViewQuantitySelectorBinding(LinearLayout rootView, ImageView btAdd,
      ImageView btDec, LinearLayout qtySelectorContainer,
      TextView tvCount) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDec = btDec;
    this.qtySelectorContainer = qtySelectorContainer;
    this.tvCount = tvCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewQuantitySelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewQuantitySelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewQuantitySelectorBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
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

      // qtySelectorContainer is the root itself rather than a looked-up child, so it needs no null
      // check, and it is the same view that getRoot returns.
      LinearLayout qtySelectorContainer = (LinearLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ViewQuantitySelectorBinding((LinearLayout) rootView, btAdd, btDec,
          qtySelectorContainer, tvCount);
    }
    // Builds the error text from the resource name of whichever id failed last, such as the one
    // for tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
