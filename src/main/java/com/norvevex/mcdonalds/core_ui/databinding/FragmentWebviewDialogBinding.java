/*
 * Binds the fragment_webview_dialog layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up four required children by id under a ConstraintLayout root and
 * stores them, or fails with the name of the first missing id. Callers then reach the views
 * through the public final fields and the root through getRoot, with no further lookups after
 * construction.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.ZeusWebView;

public final class FragmentWebviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final ZeusWebView zeusWebView;

  /**
   * Private, so every instance comes from bind, which has already checked that each child is
   * non-null.
   */
  private FragmentWebviewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView toolbarLogo, @NonNull Toolbar toolbarMain,
      @NonNull ZeusWebView zeusWebView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMain = toolbarMain;
    this.zeusWebView = zeusWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given. The parent still supplies layout
    // params, but the returned view stays the layout's own root, which bind needs, and addView
    // below does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the exception reports.
    int id;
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

      // Casting the root to ConstraintLayout throws ClassCastException for a root of another type,
      // instead of the missing-view exception.
      return new FragmentWebviewDialogBinding((ConstraintLayout) rootView, ivBack, toolbarLogo,
          toolbarMain, zeusWebView);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if toolbar_main
    // is absent, ivBack and toolbar_logo were found and the message names toolbar_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
