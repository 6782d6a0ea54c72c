/*
 * Binds the hub screen layout: a ConstraintLayout root holding a fragment container, a back icon,
 * and a toolbar with a divider and a title. inflate creates the view tree and hands it to bind.
 * bind looks up each child by ID and stores it in a final field, so callers reach the views
 * without further lookups. The IDs are checked in a fixed order, and the first one that is absent
 * ends the lookup with a NullPointerException naming that resource.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Instances are created only by bind, and only after all five lookups succeed, so no view field is
 * null once constructed.
 */
public final class ActivityHubLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  public final ImageView icBack;

  public final ConstraintLayout toolbar;

  public final View toolbarDivider;

  public final TextView toolbarTitle;

  private ActivityHubLayoutBinding(ConstraintLayout rootView,
      FrameLayout fragmentContainer, ImageView icBack,
      ConstraintLayout toolbar, View toolbarDivider,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.icBack = icBack;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  public static ActivityHubLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the root is added by hand when attachToParent is
   * true. Passing parent still lets the inflater take layout params from it. parent must be
   * non-null whenever attachToParent is true, or addView throws.
   */
  public static ActivityHubLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the five IDs. The root itself must be a ConstraintLayout, or
   * the cast at construction throws ClassCastException after the lookups pass.
   */
  public static ActivityHubLayoutBinding bind(View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This ID constant is read from a different R class than the layout and the other IDs.
      id = com.norvevex.mcdonalds.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityHubLayoutBinding((ConstraintLayout) rootView, fragmentContainer, icBack,
          toolbar, toolbarDivider, toolbarTitle);
    }
    // Reached only through a break, with id still holding the ID tried last. For example, if the
    // toolbar is missing, the container and back icon are found, id is R.id.toolbar, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
