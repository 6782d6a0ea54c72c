/*
 * Binds view_zeus_webview_layout: a RelativeLayout root holding a WebView, a ProgressBar, a
 * ConstraintLayout toolbar, a RelativeLayout bottom bar and five ImageViews (back, next, reload,
 * close and a logo). inflate builds and optionally attaches the tree, then passes the root to
 * bind. bind looks up all nine children in a fixed order and builds the instance only when every
 * one is present. The first absent id in that order is the one named by the NullPointerException,
 * and the public final fields are set once in the constructor.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class ViewZeusWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final ImageView reloadPage;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final RelativeLayout zBottomBar;

  @NonNull
  public final ProgressBar zProgress;

  @NonNull
  public final ConstraintLayout zToolbar;

  @NonNull
  public final WebView zWebView;

  /**
   * Takes the root plus all nine children. Only bind calls it, after each lookup has returned
   * non-null.
   */
  private ViewZeusWebviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPage, @NonNull ImageView closePage, @NonNull ImageView nextPage,
      @NonNull ImageView reloadPage, @NonNull ImageView toolbarLogo,
      @NonNull RelativeLayout zBottomBar, @NonNull ProgressBar zProgress,
      @NonNull ConstraintLayout zToolbar, @NonNull WebView zWebView) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZeusWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZeusWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the RelativeLayout root that
    // bind casts. With a parent, it still supplies layout params, and addView attaches the root
    // afterwards; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_zeus_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZeusWebviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the exception reports.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both closePage and zWebView are missing,
      // the break at closePage fires first and the message names closePage.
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

      // The result is assigned to ConstraintLayout, so a view of another type under this id fails
      // with ClassCastException rather than the missing-view exception.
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

      // The root cast expects a RelativeLayout, and a root of any other type throws
      // ClassCastException here.
      return new ViewZeusWebviewLayoutBinding((RelativeLayout) rootView, backPage, closePage,
          nextPage, reloadPage, toolbarLogo, zBottomBar, zProgress, zToolbar, zWebView);
    }
    // Resolves the numeric id to its full resource name for the message. This lookup itself throws
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
