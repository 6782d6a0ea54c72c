/*
 * Binds the restaurant_detail_schedule_view_holder layout, a ConstraintLayout root with two text
 * views, scheduleDays and scheduleHours. inflate builds the tree, and bind fetches both views by
 * id. It returns the binding only when both exist, and otherwise throws a NullPointerException
 * that names the missing one.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class RestaurantDetailScheduleViewHolderBinding implements ViewBinding {

  /**
   * Returned by getRoot; the top of the tree that both text views live in.
   */
  private final ConstraintLayout rootView;

  public final TextView scheduleDays;

  public final TextView scheduleHours;

  private RestaurantDetailScheduleViewHolderBinding(ConstraintLayout rootView,
      TextView scheduleDays, TextView scheduleHours) {
    this.rootView = rootView;
    this.scheduleDays = scheduleDays;
    this.scheduleHours = scheduleHours;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantDetailScheduleViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantDetailScheduleViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true adds the root afterwards and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.restaurant_detail_schedule_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantDetailScheduleViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.scheduleDays;
      TextView scheduleDays = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDays == null) {
        break missingId;
      }

      id = R.id.scheduleHours;
      // Checked after scheduleDays, so if both are missing the message names scheduleDays.
      TextView scheduleHours = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHours == null) {
        break missingId;
      }

      return new RestaurantDetailScheduleViewHolderBinding((ConstraintLayout) rootView,
          scheduleDays, scheduleHours);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
