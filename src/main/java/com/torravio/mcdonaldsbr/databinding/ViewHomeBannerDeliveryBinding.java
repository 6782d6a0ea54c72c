/*
 * Binds the delivery banner layout: a ConstraintLayout root holding a help button, a step image, a
 * StepProgressView and a step text. inflate inflates the layout, adds it to a parent only when
 * asked and then binds it. bind resolves the four children by id in the order help button, step
 * image, progress view, step text. The first one missing ends the lookup and its resource name is
 * thrown inside a NullPointerException, so every child field of a returned binding refers to a
 * view that was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.StepProgressView;

public final class ViewHomeBannerDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btHelp;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final StepProgressView progressView;

  @NonNull
  public final TextView tvStep;

  private ViewHomeBannerDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btHelp, @NonNull ImageView ivStep,
      @NonNull StepProgressView progressView, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btHelp = btHelp;
    this.ivStep = ivStep;
    this.progressView = progressView;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but attach stays false so the inflater returns
    // the banner view itself. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_home_banner_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btHelp;
      Button btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.progressView;
      StepProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new ViewHomeBannerDeliveryBinding((ConstraintLayout) rootView, btHelp, ivStep,
          progressView, tvStep);
    }
    // id is the last value assigned before the break. For instance, a missing progressView leaves
    // id at the progressView id, even though btHelp and ivStep had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
