/*
 * Gives typed access to the views of the layout_header_delivery layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands its root to bind. bind takes the root as
 * one field and finds two children, a DeliveryTypeToggle and a platform Toolbar, by id. Any
 * missing child ends bind with a NullPointerException naming its id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

public final class LayoutHeaderDeliveryBinding implements ViewBinding {
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final ConstraintLayout clLayoutHeaderDelivery;

      @NonNull
      public final DeliveryTypeToggle pickupToggle;

      @NonNull
      public final Toolbar toolbarDelivery;

      private LayoutHeaderDeliveryBinding(@NonNull ConstraintLayout rootView,
          @NonNull ConstraintLayout clLayoutHeaderDelivery,
          @NonNull DeliveryTypeToggle pickupToggle, @NonNull Toolbar toolbarDelivery) {
        this.rootView = rootView;
        this.clLayoutHeaderDelivery = clLayoutHeaderDelivery;
        this.pickupToggle = pickupToggle;
        this.toolbarDelivery = toolbarDelivery;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutHeaderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      /**
       * attachToParent true requires a non-null parent for the later addView.
       */
      @NonNull
      public static LayoutHeaderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attachment returns the new root, not the parent, so bind receives the
        // header root.
        View root = inflater.inflate(R.layout.layout_header_delivery, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static LayoutHeaderDeliveryBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that was not found.
        int id;
        missingId: {
          // Cast without a check, so a root that is not a ConstraintLayout throws
          // ClassCastException before any lookup.
          ConstraintLayout clLayoutHeaderDelivery = (ConstraintLayout) rootView;

          id = R.id.pickupToggle;
          DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
          if (pickupToggle == null) {
            break missingId;
          }

          id = R.id.toolbar_delivery;
          Toolbar toolbarDelivery = ViewBindings.findChildViewById(rootView, id);
          if (toolbarDelivery == null) {
            break missingId;
          }

          return new LayoutHeaderDeliveryBinding((ConstraintLayout) rootView,
              clLayoutHeaderDelivery, pickupToggle, toolbarDelivery);
        }
        // Produces the full resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
