/*
 * Wraps an inflated dialog layout whose root must be a ConstraintLayout, and exposes its back
 * icon, toolbar logo, toolbar and ZeusWebView as final fields. Both inflate methods end in bind,
 * and so does passing an already inflated view to bind directly. bind resolves each child by id
 * and builds the instance through the private constructor. If any of the four views is missing, it
 * throws a NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.ZeusWebView;

public final class FragmentWebviewDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView toolbarLogo;

  public final Toolbar toolbarMain;

  public final ZeusWebView zeusWebView;

  /**
   * This is private, so every instance comes from bind after all four lookups have returned
   * non-null views.
   */
  private FragmentWebviewDialogBinding(ConstraintLayout rootView, ImageView ivBack,
      ImageView toolbarLogo, Toolbar toolbarMain, ZeusWebView zeusWebView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMain = toolbarMain;
    this.zeusWebView = zeusWebView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWebviewDialogBinding inflate(LayoutInflater inflater) {
    // This passes a null parent with attach false, so the view is inflated detached with no parent
    // to supply layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentWebviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // It always inflates with attach false and adds the root afterwards, so bind receives the
    // layout's own root and not the parent that attaching inflation returns. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebviewDialogBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id. For
    // example, a missing toolbar_main leaves id equal to R.id.toolbar_main when control reaches
    // the throw.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.zeusWebView;
      ZeusWebView zeusWebView = ViewBindings.findChildViewById(rootView, id);
      if (zeusWebView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebviewDialogBinding((ConstraintLayout) rootView, ivBack, toolbarLogo,
          toolbarMain, zeusWebView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
