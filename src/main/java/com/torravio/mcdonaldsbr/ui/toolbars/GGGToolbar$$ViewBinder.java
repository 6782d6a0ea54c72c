/*
 * Binds a GGGToolbar's toolbar field to the inflated view with id toolbar, and clears it on
 * unbind; the lookup is required, so a layout without that id fails binding.
 */
package com.torravio.mcdonaldsbr.ui.toolbars;

import android.view.View;

import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

public class GGGToolbar$$ViewBinder<T extends GGGToolbar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
