/*
 * Connects the views of the rating-order alert layout to typed fields so callers can reach each
 * one directly. A caller starts with either inflate overload. Both inflate the layout and pass its
 * root to bind. bind looks up every required child by ID in a fixed order and, if one is absent,
 * throws an exception naming that ID. If all are found, it builds the binding, and getRoot hands
 * back the top-level view for the caller to display or attach.
 */
package com.norvevex.mcdonalds.orders_ui.databinding;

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

import com.google.android.material.chip.ChipGroup;
import com.norvevex.mcdonalds.orders_ui.R;
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.rating.RatingStars;

public final class FragmentRatingOrderAlertBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind fills it by casting the view it receives, so the layout's
   * top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertConfirmation;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ChipGroup cgDelivery;

  @NonNull
  public final ChipGroup cgOrder;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText etDeliveryObservations;

  @NonNull
  public final EditText etOrderObservations;

  @NonNull
  public final ImageView ivAlertConfirmation;

  /**
   * A ConstraintLayout Group has no children of its own. It refers to other views by ID, so
   * changing its visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group secondQuestionChips;

  @NonNull
  public final Group secondQuestionStar;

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
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentRatingOrderAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertConfirmation, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull ChipGroup cgDelivery, @NonNull ChipGroup cgOrder,
      @NonNull ImageView closeButton, @NonNull EditText etDeliveryObservations,
      @NonNull EditText etOrderObservations, @NonNull ImageView ivAlertConfirmation,
      @NonNull Group secondQuestionChips, @NonNull Group secondQuestionStar,
      @NonNull RatingStars starDelivery, @NonNull RatingStars starOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull TextView tvTitle) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentRatingOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_rating_order_alert, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all seventeen required views exist under rootView; otherwise it throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentRatingOrderAlertBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still holds the ID that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. The order of the checks decides only which missing view is
    // reported first.
    missingId: {
      id = R.id.alertConfirmation;
      // findChildViewById searches rootView's descendants. The result is cast to the type of the
      // variable it is assigned to, so a view of another class with this ID causes a
      // ClassCastException rather than a null.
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

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentRatingOrderAlertBinding((ConstraintLayout) rootView, alertConfirmation,
          btCancel, btConfirm, cgDelivery, cgOrder, closeButton, etDeliveryObservations,
          etOrderObservations, ivAlertConfirmation, secondQuestionChips, secondQuestionStar,
          starDelivery, starOrder, tvPrice, tvSubTitle1, tvSubTitle2, tvTitle);
    }
    // getResourceName returns the full resource name, for example package:id/btCancel when
    // btCancel was the first view not found, so the message names the exact view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
