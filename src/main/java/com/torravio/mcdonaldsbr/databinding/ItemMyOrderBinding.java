/*
 * Binds the order list item layout. Its CardView root holds two buttons, a plain separator view, a
 * data container, a type icon, a LineHorizontalSeparator and five text views. The inflate
 * overloads produce the root and delegate to bind, which finds each of the eleven children by id
 * in declaration order and throws a NullPointerException naming the first that is absent. A
 * successful bind returns an instance whose final fields all point at non-null views, with the
 * root available from getRoot as a CardView.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.LineHorizontalSeparator;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btWhite;

  @NonNull
  public final Button btYellow;

  /**
   * Declared as a plain View, so bind accepts a view of any type that has this id.
   */
  @NonNull
  public final View buttonsSeparator;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as a view class from the app's own ui package; the assignment in bind throws
   * ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final LineHorizontalSeparator separator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling.
   */
  private ItemMyOrderBinding(@NonNull CardView rootView, @NonNull Button btWhite,
      @NonNull Button btYellow, @NonNull View buttonsSeparator,
      @NonNull ConstraintLayout dataContainer, @NonNull ImageView ivType,
      @NonNull LineHorizontalSeparator separator, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvMenu, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btWhite = btWhite;
    this.btYellow = btYellow;
    this.buttonsSeparator = buttonsSeparator;
    this.dataContainer = dataContainer;
    this.ivType = ivType;
    this.separator = separator;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvMenu = tvMenu;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is requested, the root is added to parent
    // separately, so the binding still wraps the CardView rather than the parent.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of the block skips the return and reaches the error code. With eleven ordered
    // lookups, e.g. btWhite present but btYellow missing, the message names btYellow and no later
    // view is checked.
    missingId: {
      id = R.id.btWhite;
      Button btWhite = ViewBindings.findChildViewById(rootView, id);
      if (btWhite == null) {
        break missingId;
      }

      id = R.id.btYellow;
      Button btYellow = ViewBindings.findChildViewById(rootView, id);
      if (btYellow == null) {
        break missingId;
      }

      id = R.id.buttonsSeparator;
      View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.separator;
      LineHorizontalSeparator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMyOrderBinding((CardView) rootView, btWhite, btYellow, buttonsSeparator,
          dataContainer, ivType, separator, tvAddress, tvDate, tvMenu, tvStatus, tvType);
    }
    // Converts the int id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
