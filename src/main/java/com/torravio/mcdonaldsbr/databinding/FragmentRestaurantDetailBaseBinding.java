/*
 * Binds the fragment_restaurant_detail_base layout to a Toolbar, the detailRecyclerView
 * RecyclerView and two ComposeViews, btnAccept and btnCancelDetail, under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind, which resolves the children in that order. The
 * first child it cannot find stops binding with a NullPointerException naming its resource.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_restaurant_detail_base layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentRestaurantDetailBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final ComposeView btnAccept;

  @NonNull
  public final ComposeView btnCancelDetail;

  /**
   * The constructor is private; bind passes it only views it has already found.
   */
  private FragmentRestaurantDetailBaseBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView detailRecyclerView, @NonNull ComposeView btnAccept, @NonNull ComposeView btnCancelDetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.detailRecyclerView = detailRecyclerView;
    this.btnAccept = btnAccept;
    this.btnCancelDetail = btnCancelDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so parent supplies layout params only, and the
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_restaurant_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantDetailBaseBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and leaves id at the lookup that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      // The resource ID is btn_accept even though the field is btnAccept, so a missing accept
      // button is reported as id/btn_accept.
      id = R.id.btn_accept;
      // The assignment casts the found view to ComposeView, so a view of another type with this ID
      // raises ClassCastException.
      ComposeView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancelDetail;
      ComposeView btnCancelDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDetail == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups, so a wrong root type shows up only
      // when every child exists.
      return new FragmentRestaurantDetailBaseBinding((ConstraintLayout) rootView, toolbar, detailRecyclerView, btnAccept, btnCancelDetail);
    }
    // For example, if btnCancelDetail is the only absent view, the first three lookups pass and
    // the message names id/btnCancelDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
