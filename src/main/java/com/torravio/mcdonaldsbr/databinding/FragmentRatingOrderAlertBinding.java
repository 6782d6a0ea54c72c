/*
 * Binds the order rating alert layout, whose root is a ConstraintLayout, and exposes its seventeen
 * named views as typed final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates, optionally attaches and then calls bind. bind resolves the ids one by one in a
 * fixed order and calls the private constructor only when every one is found. On the first missing
 * id it stops and throws a NullPointerException carrying that id's resource name. Beyond platform
 * and androidx widgets, the fields include Material ChipGroup instances and the project's own
 * RatingStars view.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.rating.RatingStars;
import com.google.android.material.chip.ChipGroup;

public final class FragmentRatingOrderAlertBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots of the other alert layouts, this root is a ConstraintLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertConfirmation;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * A Material ChipGroup; the binding only holds the reference and does not read or set the
   * checked chips.
   */
  @NonNull
  public final ChipGroup cgDelivery;

  @NonNull
  public final ChipGroup cgOrder;

  @NonNull
  public final ImageView closeButton;

  /**
   * Editable text field; any text a caller needs is read from it directly, as the binding keeps no
   * copy.
   */
  @NonNull
  public final EditText etDeliveryObservations;

  @NonNull
  public final EditText etOrderObservations;

  @NonNull
  public final ImageView ivAlertConfirmation;

  /**
   * A ConstraintLayout Group, a helper rather than a drawn widget: setting its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group secondQuestionChips;

  /**
   * Also a Group, so it is bound like any view even though it draws nothing itself.
   */
  @NonNull
  public final Group secondQuestionStar;

  /**
   * The project's RatingStars view; it must be present in the layout like every other field, or
   * bind throws.
   */
  @NonNull
  public final RatingStars starDelivery;

  @NonNull
  public final RatingStars starOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes it only views that were all found, so each field
   * is non-null.
   */
  private FragmentRatingOrderAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertConfirmation, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull ChipGroup cgDelivery, @NonNull ChipGroup cgOrder,
      @NonNull ImageView closeButton, @NonNull EditText etDeliveryObservations,
      @NonNull EditText etOrderObservations, @NonNull ImageView ivAlertConfirmation,
      @NonNull Group secondQuestionChips, @NonNull Group secondQuestionStar,
      @NonNull RatingStars starDelivery, @NonNull RatingStars starOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertConfirmation = alertConfirmation;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.cgDelivery = cgDelivery;
    this.cgOrder = cgOrder;
    this.closeButton = closeButton;
    this.etDeliveryObservations = etDeliveryObservations;
    this.etOrderObservations = etOrderObservations;
    this.ivAlertConfirmation = ivAlertConfirmation;
    this.secondQuestionChips = secondQuestionChips;
    this.secondQuestionStar = secondQuestionStar;
    this.starDelivery = starDelivery;
    this.starOrder = starOrder;
    this.tvPrice = tvPrice;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root and not the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rating_order_alert, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingOrderAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call with id still set to that lookup, which
    // is what the throw below reports.
    missingId: {
      id = R.id.alertConfirmation;
      ConstraintLayout alertConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmation == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cgDelivery;
      ChipGroup cgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cgDelivery == null) {
        break missingId;
      }

      id = R.id.cgOrder;
      ChipGroup cgOrder = ViewBindings.findChildViewById(rootView, id);
      if (cgOrder == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.etDeliveryObservations;
      EditText etDeliveryObservations = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryObservations == null) {
        break missingId;
      }

      id = R.id.etOrderObservations;
      EditText etOrderObservations = ViewBindings.findChildViewById(rootView, id);
      if (etOrderObservations == null) {
        break missingId;
      }

      id = R.id.ivAlertConfirmation;
      ImageView ivAlertConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertConfirmation == null) {
        break missingId;
      }

      // Groups are found by id like ordinary views, so a layout without this Group fails binding
      // even though it draws nothing.
      id = R.id.secondQuestionChips;
      Group secondQuestionChips = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionChips == null) {
        break missingId;
      }

      id = R.id.secondQuestionStar;
      Group secondQuestionStar = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionStar == null) {
        break missingId;
      }

      id = R.id.starDelivery;
      RatingStars starDelivery = ViewBindings.findChildViewById(rootView, id);
      if (starDelivery == null) {
        break missingId;
      }

      id = R.id.starOrder;
      RatingStars starOrder = ViewBindings.findChildViewById(rootView, id);
      if (starOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, even when all children were found.
      return new FragmentRatingOrderAlertBinding((ConstraintLayout) rootView, alertConfirmation,
          btCancel, btConfirm, cgDelivery, cgOrder, closeButton, etDeliveryObservations,
          etOrderObservations, ivAlertConfirmation, secondQuestionChips, secondQuestionStar,
          starDelivery, starOrder, tvPrice, tvSubTitle1, tvSubTitle2, tvTitle);
    }
    // For example, a layout missing only tvPrice passes the first thirteen lookups, and the
    // message ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
