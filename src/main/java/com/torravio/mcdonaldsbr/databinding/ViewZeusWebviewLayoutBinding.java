/*
 * Wraps an inflated web view layout whose root must be a RelativeLayout. It exposes nine children
 * as final fields: back, close, next and reload icons, the toolbar logo, a bottom bar, a progress
 * bar, a toolbar container and a plain WebView. Both inflate methods funnel into bind, which looks
 * up each child by id in a fixed order. The constructor is called only after every lookup
 * succeeds. The first missing view stops the lookups and raises a NullPointerException carrying
 * that view's resource name.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewZeusWebviewLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView backPage;

  public final ImageView closePage;

  public final ImageView nextPage;

  public final ImageView reloadPage;

  public final ImageView toolbarLogo;

  public final RelativeLayout zBottomBar;

  public final ProgressBar zProgress;

  public final ConstraintLayout zToolbar;

  public final WebView zWebView;

  /**
   * The constructor is private, so instances exist only through bind, where all nine references
   * have already been checked for null.
   */
  private ViewZeusWebviewLayoutBinding(RelativeLayout rootView,
      ImageView backPage, ImageView closePage, ImageView nextPage,
      ImageView reloadPage, ImageView toolbarLogo,
      RelativeLayout zBottomBar, ProgressBar zProgress,
      ConstraintLayout zToolbar, WebView zWebView) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.closePage = closePage;
    this.nextPage = nextPage;
    this.reloadPage = reloadPage;
    this.toolbarLogo = toolbarLogo;
    this.zBottomBar = zBottomBar;
    this.zProgress = zProgress;
    this.zToolbar = zToolbar;
    this.zWebView = zWebView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewZeusWebviewLayoutBinding inflate(LayoutInflater inflater) {
    // This inflates with no parent, so the root has no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ViewZeusWebviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added manually instead of passing attachToParent to LayoutInflater. Attaching
    // there would return the parent, and bind would then search the wrong view. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_zeus_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewZeusWebviewLayoutBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null exits this block with id holding that
    // lookup. If zProgress is missing, for instance, id is R.id.zProgress and the later zToolbar
    // and zWebView lookups never run.
    missingId: {
      id = R.id.backPage;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.closePage;
      ImageView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.nextPage;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.reloadPage;
      ImageView reloadPage = ViewBindings.findChildViewById(rootView, id);
      if (reloadPage == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // zBottomBar, zProgress and zToolbar are containers and indicators, not icons. Each is still
      // required, and any one of them missing aborts the whole binding.
      id = R.id.zBottomBar;
      RelativeLayout zBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (zBottomBar == null) {
        break missingId;
      }

      id = R.id.zProgress;
      ProgressBar zProgress = ViewBindings.findChildViewById(rootView, id);
      if (zProgress == null) {
        break missingId;
      }

      id = R.id.zToolbar;
      ConstraintLayout zToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zToolbar == null) {
        break missingId;
      }

      id = R.id.zWebView;
      WebView zWebView = ViewBindings.findChildViewById(rootView, id);
      if (zWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      // Any other root throws ClassCastException.
      return new ViewZeusWebviewLayoutBinding((RelativeLayout) rootView, backPage, closePage,
          nextPage, reloadPage, toolbarLogo, zBottomBar, zProgress, zToolbar, zWebView);
    }
    // This is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
