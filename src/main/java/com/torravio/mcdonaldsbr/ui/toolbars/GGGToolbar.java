/*
 * An app bar that inflates a toolbar layout into itself while it is being built, binds its Toolbar
 * field, and then offers chainable setters for the logo, navigation icon, title, colors and
 * background. Subclasses pick a different layout by overriding getToolbarLayout, which the
 * constructor calls before any subclass field initialisers run. setDrawerLayout ties the toolbar
 * to a navigation drawer through a toggle. Every setter uses toolbar, so the layout must contain a
 * Toolbar with id toolbar.
 */
package com.torravio.mcdonaldsbr.ui.toolbars;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

import java.lang.reflect.Field;

public class GGGToolbar extends AppBarLayout {

  protected Activity activity;
  @Bind(R.id.toolbar) public Toolbar toolbar;

  private ActionBarDrawerToggle mDrawerToggle;

  public GGGToolbar(Context context) {
    super(context);
    // The cast means this view can only be created with an Activity context; any other context
    // throws ClassCastException here.
    this.activity = (Activity) context;
    initViews();
  }

  public GGGToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.activity = (Activity) context;
    initViews();
  }

  private void initViews() {
    LayoutInflater inflater =
        (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot true, the layout's views become children of this AppBarLayout, so the bind
    // call below finds them under this view.
    View view = inflater.inflate(getToolbarLayout(), this, true);
    ButterKnife.bind(this, view);
  }

  protected int getToolbarLayout() {
    return R.layout.toolbar_layout;
  }

  public void setDrawerLayout(DrawerLayout drawerLayout) {
    mDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
        R.string.navigation_drawer_open_menu, R.string.navigation_drawer_close_menu);

    // The toggle is registered as the drawer's listener and then synced, so its icon starts out
    // matching the drawer's current open or closed state.
    drawerLayout.setDrawerListener(mDrawerToggle);
    mDrawerToggle.syncState();
  }

  public GGGToolbar setLogo(int logoId) {
    toolbar.setLogo(logoId);
    return this;
  }

  public GGGToolbar setNavigationIconId(int navigationIconId) {
    toolbar.setNavigationIcon(navigationIconId);
    return this;
  }

  public GGGToolbar setTitle(String title) {

    toolbar.setTitle(title);

    try {
      // Reads the Toolbar's private title TextView by reflection to give it a font loaded from
      // assets; if anything fails, the title set above stays with its default font.
      Field mTitleTextView = toolbar.getClass().getDeclaredField("mTitleTextView");
      mTitleTextView.setAccessible(true);
      TextView toolbarTitle = (TextView) mTitleTextView.get(toolbar);
      toolbarTitle.setTypeface(
          Typeface.createFromAsset(activity.getAssets(), "fonts/AkzidenzGroteskBQ-Medium.otf"));
    } catch (Exception e) {
      toolbar.setTitle(title);
    }
    return this;
  }

  public GGGToolbar setTitleColor(@ColorInt int color) {
    toolbar.setTitleTextColor(color);
    return this;
  }

  public GGGToolbar setToolbarBackground(@ColorInt int color) {
    toolbar.setBackgroundColor(color);
    return this;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

}
