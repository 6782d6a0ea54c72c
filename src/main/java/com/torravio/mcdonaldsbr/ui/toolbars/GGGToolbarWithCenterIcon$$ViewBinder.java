/*
 * Extends the base binder by running super first, so toolbar is bound, and then binding the
 * required ImageView toolbarCenterIcon; unbind clears both, so the layout must contain both ids.
 */
package com.torravio.mcdonaldsbr.ui.toolbars;

import android.view.View;

import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

public class GGGToolbarWithCenterIcon$$ViewBinder<T extends GGGToolbarWithCenterIcon> extends GGGToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbarCenterIcon, "field 'toolbarCenterIcon'");
    target.toolbarCenterIcon = finder.castView(view, R.id.toolbarCenterIcon, "field 'toolbarCenterIcon'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbarCenterIcon = null;
  }
}
