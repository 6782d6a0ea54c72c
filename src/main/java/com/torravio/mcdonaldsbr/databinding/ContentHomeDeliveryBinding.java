/*
 * Gives typed, direct access to the views of the content_home_delivery layout, whose root is a
 * MotionLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id, builds a nested binding for the included error view, and
 * passes everything to the private constructor. Lookups run in a fixed order, and the first id
 * that is not found ends the process with a NullPointerException naming that id. A caller
 * therefore gets either a binding with every field set or no binding at all, and the instance
 * holds only view references.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate and never switch to other views.
 */
public final class ContentHomeDeliveryBinding implements ViewBinding {
      @NonNull
      private final MotionLayout rootView;

      @NonNull
      public final ContentHomeDeliveryErrorBinding errorView;

      @NonNull
      public final TabLayout homeTabLayout;

      @NonNull
      public final ImageView imgLogoDeliveryHeader;

      @NonNull
      public final MotionLayout motionLayout;

      @NonNull
      public final DeliveryTypeToggle pickupToggle;

      @NonNull
      public final RecyclerView rvItems;

      @NonNull
      public final View separatorList;

      @NonNull
      public final TextView tvDeliveryTypeCollapsed;

      @NonNull
      public final TextView txtAddressRestaurantHeader;

      @NonNull
      public final Button txtChangeDirectionDelivery;

      @NonNull
      public final TextView txtNameRestaurantHeader;

      @NonNull
      public final TextView txtTitleDeliveryHeader;

      /**
       * Only stores references; every lookup and null check has already happened in bind.
       */
      private ContentHomeDeliveryBinding(@NonNull MotionLayout rootView,
          @NonNull ContentHomeDeliveryErrorBinding errorView, @NonNull TabLayout homeTabLayout,
          @NonNull ImageView imgLogoDeliveryHeader, @NonNull MotionLayout motionLayout,
          @NonNull DeliveryTypeToggle pickupToggle, @NonNull RecyclerView rvItems,
          @NonNull View separatorList, @NonNull TextView tvDeliveryTypeCollapsed,
          @NonNull TextView txtAddressRestaurantHeader, @NonNull Button txtChangeDirectionDelivery,
          @NonNull TextView txtNameRestaurantHeader, @NonNull TextView txtTitleDeliveryHeader) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.homeTabLayout = homeTabLayout;
        this.imgLogoDeliveryHeader = imgLogoDeliveryHeader;
        this.motionLayout = motionLayout;
        this.pickupToggle = pickupToggle;
        this.rvItems = rvItems;
        this.separatorList = separatorList;
        this.tvDeliveryTypeCollapsed = tvDeliveryTypeCollapsed;
        this.txtAddressRestaurantHeader = txtAddressRestaurantHeader;
        this.txtChangeDirectionDelivery = txtChangeDirectionDelivery;
        this.txtNameRestaurantHeader = txtNameRestaurantHeader;
        this.txtTitleDeliveryHeader = txtTitleDeliveryHeader;
      }

      @Override
      @NonNull
      public MotionLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ContentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      /**
       * When attachToParent is true, parent must be non-null, because the new root is added to it
       * with addView.
       */
      @NonNull
      public static ContentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, because LayoutInflater returns the parent rather than the new
        // root when it attaches. Adding the root afterwards lets bind still receive the inflated
        // root.
        View root = inflater.inflate(R.layout.content_home_delivery, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      /**
       * id is assigned before each search. When a search returns null, the break leaves id naming
       * that view. For example, if every view before rvItems is found but rvItems is not, id holds
       * R.id.rvItems and the exception names it. A view found under an id but of another class
       * fails with ClassCastException at its assignment instead.
       */
      @NonNull
      public static ContentHomeDeliveryBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that was not found.
        int id;
        missingId: {
          id = R.id.errorView;
          // findChildViewById searches only the views below rootView, not rootView itself.
          View errorView = ViewBindings.findChildViewById(rootView, id);
          if (errorView == null) {
            break missingId;
          }
          // If a view inside the included layout is missing, this nested bind throws its own
          // exception before any of the remaining lookups here run.
          ContentHomeDeliveryErrorBinding binding_errorView = ContentHomeDeliveryErrorBinding.bind(errorView);

          id = R.id.homeTabLayout;
          TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
          if (homeTabLayout == null) {
            break missingId;
          }

          id = R.id.img_logo_delivery_header;
          ImageView imgLogoDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
          if (imgLogoDeliveryHeader == null) {
            break missingId;
          }

          // No lookup or null check is made here; a root that is not a MotionLayout throws
          // ClassCastException at this cast.
          MotionLayout motionLayout = (MotionLayout) rootView;

          id = R.id.pickupToggle;
          DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
          if (pickupToggle == null) {
            break missingId;
          }

          id = R.id.rvItems;
          RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
          if (rvItems == null) {
            break missingId;
          }

          id = R.id.separatorList;
          View separatorList = ViewBindings.findChildViewById(rootView, id);
          if (separatorList == null) {
            break missingId;
          }

          id = R.id.tvDeliveryTypeCollapsed;
          TextView tvDeliveryTypeCollapsed = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryTypeCollapsed == null) {
            break missingId;
          }

          id = R.id.txt_address_restaurant_header;
          TextView txtAddressRestaurantHeader = ViewBindings.findChildViewById(rootView, id);
          if (txtAddressRestaurantHeader == null) {
            break missingId;
          }

          id = R.id.txt_change_direction_delivery;
          Button txtChangeDirectionDelivery = ViewBindings.findChildViewById(rootView, id);
          if (txtChangeDirectionDelivery == null) {
            break missingId;
          }

          id = R.id.txt_name_restaurant_header;
          TextView txtNameRestaurantHeader = ViewBindings.findChildViewById(rootView, id);
          if (txtNameRestaurantHeader == null) {
            break missingId;
          }

          id = R.id.txt_title_delivery_header;
          TextView txtTitleDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
          if (txtTitleDeliveryHeader == null) {
            break missingId;
          }

          // Reached only after all eleven lookups have returned non-null views.
          return new ContentHomeDeliveryBinding((MotionLayout) rootView, binding_errorView,
              homeTabLayout, imgLogoDeliveryHeader, motionLayout, pickupToggle, rvItems,
              separatorList, tvDeliveryTypeCollapsed, txtAddressRestaurantHeader,
              txtChangeDirectionDelivery, txtNameRestaurantHeader, txtTitleDeliveryHeader);
        }
        // getResourceName gives the id's full "package:type/entry" name, which makes the message
        // identify the layout entry exactly.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
