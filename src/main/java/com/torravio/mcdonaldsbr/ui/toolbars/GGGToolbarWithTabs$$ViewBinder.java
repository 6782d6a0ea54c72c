/*
 * Runs the base binder for toolbar, then binds five required tab views: the two tabs are cast to
 * TextView, and the container and both selector bars are kept as plain Views. A missing id fails
 * binding, and unbind clears all of them after super.
 */
package com.torravio.mcdonaldsbr.ui.toolbars;

import android.view.View;

import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

public class GGGToolbarWithTabs$$ViewBinder<T extends GGGToolbarWithTabs> extends GGGToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    // No cast is needed because the tabLayout field is declared as View, so any view type with
    // this id is accepted.
    target.tabLayout = view;
    view = finder.findRequiredView(source, R.id.firstTab, "field 'firstTab'");
    target.firstTab = finder.castView(view, R.id.firstTab, "field 'firstTab'");
    view = finder.findRequiredView(source, R.id.secondTab, "field 'secondTab'");
    target.secondTab = finder.castView(view, R.id.secondTab, "field 'secondTab'");
    view = finder.findRequiredView(source, R.id.firstTabSelector, "field 'firstTabSelector'");
    target.firstTabSelector = view;
    view = finder.findRequiredView(source, R.id.secondTabSelector, "field 'secondTabSelector'");
    target.secondTabSelector = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabLayout = null;
    target.firstTab = null;
    target.secondTab = null;
    target.firstTabSelector = null;
    target.secondTabSelector = null;
  }
}
