/*
 * Concrete combo footer list item that adds chainable setters, four optional lifecycle listeners
 * and value-based equality on top of ComboFooterModel. Setters call onMutation before they change
 * state. The pre-bind and post-bind hooks check that nothing changed after the item was added to
 * its controller, so all state must be set before addTo. Bind, unbind and visibility events go to
 * the stored listeners. equals and hashCode compare the ComboInfoFooter data and only whether each
 * listener is set.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoFooter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ComboFooterModel_ extends ComboFooterModel
    implements GeneratedModel<ComboFooterModel.ComboFooterModelHolder>, ComboFooterModelBuilder {
  /**
   * All four listener fields start null and stay optional; each dispatch method checks for null
   * before calling one.
   */
  private OnModelBoundListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The click callback goes only to the parent constructor; this class neither keeps it nor calls
   * it.
   */
  public ComboFooterModel_(Function0<Unit> onInfoClick) {
    super(onInfoClick);
  }

  /**
   * Adds the item through the parent first, then calls addWithDebugValidation on the same
   * controller, which ties in with the later "since added" checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails with the given message if the item was altered after addTo; the holder arguments are not
   * used here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ComboFooterModel.ComboFooterModelHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the item during
   * binding is caught by that check.
   */
  @Override
  public void handlePostBind(final ComboFooterModel.ComboFooterModelHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each listener setter calls onMutation before it stores the listener, so Epoxy's mutation
   * tracking sees listener changes the same way as data changes.
   */
  @Override
  public ComboFooterModel_ onBind(
      OnModelBoundListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The parent unbinds before the listener is told, which is the reverse of the order used by the
   * visibility methods below.
   */
  @Override
  public void unbind(ComboFooterModel.ComboFooterModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ComboFooterModel_ onUnbind(
      OnModelUnboundListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The listener is notified before the parent handles the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ComboFooterModel.ComboFooterModelHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ComboFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Uses the same order as the state callback: the listener first, with all four measurements,
   * then the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ComboFooterModel.ComboFooterModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ComboFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the data through setModel after onMutation; this value drives the output of equals,
   * hashCode and toString.
   */
  @Override
  public ComboFooterModel_ model(ComboInfoFooter model) {
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * Getter overload with no arguments; returns what the parent holds, which is null after reset.
   */
  public ComboInfoFooter model() {
    return super.getModel();
  }

  /**
   * The id, layout, span and show/hide overrides only delegate to the parent and return this,
   * typed as ComboFooterModel_, so chained calls keep the concrete type.
   */
  @Override
  public ComboFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComboFooterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComboFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComboFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComboFooterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ComboFooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ComboFooterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ComboFooterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ComboFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComboFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComboFooterModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new empty holder on each call; the parent view is not used.
   */
  @Override
  protected ComboFooterModel.ComboFooterModelHolder createNewHolder(ViewParent parent) {
    return new ComboFooterModel.ComboFooterModelHolder();
  }

  /**
   * Clears the four listeners and the data first, then lets the parent reset its own fields.
   */
  @Override
  public ComboFooterModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModel(null);
    super.reset();
    return this;
  }

  /**
   * Listeners count only by presence: two items that each have a bound listener are equal even if
   * the listeners differ, so swapping one listener for another is not seen as a change. The data
   * is compared with equals, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ComboFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ComboFooterModel_ that = (ComboFooterModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener adds 1 or 0 and the data adds its own hash or 0. Example with
   * parent hash h, only the bound listener set and no data: ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  /**
   * Prints the data, then the parent's string; after reset this starts with
   * ComboFooterModel_{model=null}.
   */
  @Override
  public String toString() {
    return "ComboFooterModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
