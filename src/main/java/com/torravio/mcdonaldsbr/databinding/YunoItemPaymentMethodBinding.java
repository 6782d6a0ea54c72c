/*
 * Binds the yuno_item_payment_method layout, a ConstraintLayout root holding ten required child
 * views: a nested containerMainLayout, three ImageViews, three TextViews, a LinearLayout and two
 * CardViews. Callers inflate a copy, optionally adding it to a parent, or bind an existing view.
 * Either way, bind searches the ten ids under the root in field order and throws on the first that
 * is missing. A returned holder therefore has every field non-null, and the final fields keep
 * pointing at the same views for the binding's lifetime.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class YunoItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMainLayout;

  @NonNull
  public final ImageView ivPaymentMethod;

  /**
   * Typed as ImageView. bind's assignment fails with ClassCastException if the view with this id
   * is of another type.
   */
  @NonNull
  public final ImageView rbPaymentMethod;

  @NonNull
  public final LinearLayout rbPaymentMethodPromo;

  /**
   * rbPaymentMethodPromoCard and rbPaymentMethodPromoCardInner are separate ids, each looked up on
   * its own under the root. Both must exist for bind to succeed.
   */
  @NonNull
  public final CardView rbPaymentMethodPromoCard;

  @NonNull
  public final CardView rbPaymentMethodPromoCardInner;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPaymentMethodPromoSelectedDiscount;

  /**
   * Also an ImageView, not a TextView. The lookup result is cast to ImageView at assignment in
   * bind.
   */
  @NonNull
  public final ImageView tvPaymentMethodPromoSelectedMark;

  private YunoItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMainLayout, @NonNull ImageView ivPaymentMethod,
      @NonNull ImageView rbPaymentMethod, @NonNull LinearLayout rbPaymentMethodPromo,
      @NonNull CardView rbPaymentMethodPromoCard, @NonNull CardView rbPaymentMethodPromoCardInner,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodName,
      @NonNull TextView tvPaymentMethodPromoSelectedDiscount,
      @NonNull ImageView tvPaymentMethodPromoSelectedMark) {
    this.rootView = rootView;
    this.containerMainLayout = containerMainLayout;
    this.ivPaymentMethod = ivPaymentMethod;
    this.rbPaymentMethod = rbPaymentMethod;
    this.rbPaymentMethodPromo = rbPaymentMethodPromo;
    this.rbPaymentMethodPromoCard = rbPaymentMethodPromoCard;
    this.rbPaymentMethodPromoCardInner = rbPaymentMethodPromoCardInner;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentMethodPromoSelectedDiscount = tvPaymentMethodPromoSelectedDiscount;
    this.tvPaymentMethodPromoSelectedMark = tvPaymentMethodPromoSelectedMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is distinct from containerMainLayout, a child
    // found by id.
    return rootView;
  }

  @NonNull
  public static YunoItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunoItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below does the attaching. attachToParent
    // true therefore needs a non-null parent, and inflate(inflater) passes null with false to get
    // a detached view.
    View root = inflater.inflate(R.layout.yuno_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunoItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id holding that id. For example,
    // if only rbPaymentMethodPromoCardInner is absent, five lookups succeed and the sixth breaks
    // with id = R.id.rbPaymentMethodPromoCardInner. The four later ids are never searched.
    missingId: {
      id = R.id.containerMainLayout;
      ConstraintLayout containerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerMainLayout == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethod;
      ImageView rbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethodPromo;
      LinearLayout rbPaymentMethodPromo = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodPromo == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethodPromoCard;
      CardView rbPaymentMethodPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodPromoCard == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethodPromoCardInner;
      CardView rbPaymentMethodPromoCardInner = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodPromoCardInner == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodPromoSelectedDiscount;
      TextView tvPaymentMethodPromoSelectedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodPromoSelectedDiscount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodPromoSelectedMark;
      ImageView tvPaymentMethodPromoSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodPromoSelectedMark == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException after the searches.
      return new YunoItemPaymentMethodBinding((ConstraintLayout) rootView, containerMainLayout,
          ivPaymentMethod, rbPaymentMethod, rbPaymentMethodPromo, rbPaymentMethodPromoCard,
          rbPaymentMethodPromoCardInner, tvPaymentMethod, tvPaymentMethodName,
          tvPaymentMethodPromoSelectedDiscount, tvPaymentMethodPromoSelectedMark);
    }
    // getResourceName turns the stored int id into its resource name, so the exception text
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
