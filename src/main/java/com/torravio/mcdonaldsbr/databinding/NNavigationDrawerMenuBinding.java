/*
 * Turns the n_navigation_drawer_menu layout into an object with typed fields for a
 * ConstraintLayout menu and its texts, icons, a divider image and two LinearLayout rows. inflate
 * creates the tree and delegates to bind. bind searches seven children by ID in order and reuses
 * the root itself as drawerMenu. It returns a binding only when every search succeeds, and
 * otherwise throws naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NNavigationDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutDescription;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final ImageView divisor1;

  @NonNull
  public final ConstraintLayout drawerMenu;

  @NonNull
  public final ImageView icLegal;

  @NonNull
  public final ImageView icProfile;

  @NonNull
  public final LinearLayout profileFragment;

  private NNavigationDrawerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutDescription, @NonNull LinearLayout aboutLayout,
      @NonNull TextView couponDescription, @NonNull ImageView divisor1,
      @NonNull ConstraintLayout drawerMenu, @NonNull ImageView icLegal,
      @NonNull ImageView icProfile, @NonNull LinearLayout profileFragment) {
    this.rootView = rootView;
    this.aboutDescription = aboutDescription;
    this.aboutLayout = aboutLayout;
    this.couponDescription = couponDescription;
    this.divisor1 = divisor1;
    this.drawerMenu = drawerMenu;
    this.icLegal = icLegal;
    this.icProfile = icProfile;
    this.profileFragment = profileFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NNavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NNavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as the menu's own root for bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.n_navigation_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NNavigationDrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the failed child. For
    // example, if only ic_profile is absent, the search stops there, profileFragment is never
    // searched, and the message names ic_profile.
    missingId: {
      id = R.id.about_description;
      TextView aboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutDescription == null) {
        break missingId;
      }

      id = R.id.about_layout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.divisor1;
      ImageView divisor1 = ViewBindings.findChildViewById(rootView, id);
      if (divisor1 == null) {
        break missingId;
      }

      // drawerMenu is not searched for. It is the root view cast to ConstraintLayout, so
      // drawerMenu and getRoot() return the same object. id keeps divisor1's value here, which
      // does no harm because no break follows before the next assignment.
      ConstraintLayout drawerMenu = (ConstraintLayout) rootView;

      id = R.id.ic_legal;
      ImageView icLegal = ViewBindings.findChildViewById(rootView, id);
      if (icLegal == null) {
        break missingId;
      }

      id = R.id.ic_profile;
      ImageView icProfile = ViewBindings.findChildViewById(rootView, id);
      if (icProfile == null) {
        break missingId;
      }

      id = R.id.profileFragment;
      LinearLayout profileFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileFragment == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once, through drawerMenu, as a
      // public field.
      return new NNavigationDrawerMenuBinding((ConstraintLayout) rootView, aboutDescription,
          aboutLayout, couponDescription, divisor1, drawerMenu, icLegal, icProfile,
          profileFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
