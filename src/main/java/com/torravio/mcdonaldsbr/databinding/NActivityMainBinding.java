/*
 * Holds typed references to the views of the main activity layout so callers avoid repeated
 * lookups. A caller gets an instance from inflate, which builds the layout and then calls bind, or
 * from bind directly on a root that is already inflated. bind resolves each required child by id
 * and throws an exception naming the first id it cannot find, so the constructor runs only once
 * every field is non-null. mainContainer and the value returned by getRoot are the same
 * ConstraintLayout object, the layout root.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.AnonymousUserBottomBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AnonymousUserBottomBar loginBanner;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout navHostFragmentContainer;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final Toolbar toolbarMain;

  private NActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout headerContainer,
      @NonNull ProgressBar loading,
      @NonNull AnonymousUserBottomBar loginBanner, @NonNull ConstraintLayout mainContainer,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull LinearLayout navHostFragmentContainer, @NonNull ImageView toolbarLogo,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.headerContainer = headerContainer;
    this.loading = loading;
    this.loginBanner = loginBanner;
    this.mainContainer = mainContainer;
    this.navHostFragment = navHostFragment;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters for the root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.n_activity_main, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id of the view that was missing.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. Lookups run in a
    // fixed order, so only the first missing id is reported: if both loading and toolbar_main are
    // absent, the message names loading.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginBanner;
      AnonymousUserBottomBar loginBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginBanner == null) {
        break missingId;
      }

      // The root itself serves as this container; if the root is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      LinearLayout navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new NActivityMainBinding((ConstraintLayout) rootView, bottomNav, headerContainer, loading, loginBanner,
          mainContainer, navHostFragment, navHostFragmentContainer, toolbarLogo, toolbarMain);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
