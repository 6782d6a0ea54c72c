/*
 * Epoxy model for an option-group title row. It extends OptionGroupTitleModel with chainable
 * setters, four optional lifecycle listeners and the value-based equality that Epoxy uses for
 * diffing. A controller adds the model through addTo, which also records its state for debug
 * validation. handlePreBind and handlePostBind then check that nothing changed between adding and
 * binding, or during the bind. Setters call onMutation before assigning, so changes made after the
 * model is added can be rejected. Unbind and visibility callbacks go to whichever listeners are
 * set, and reset clears them together with the item.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.OptionGroupTitleItem;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.DummyEpoxyHolder;

public class OptionGroupTitleModel_ extends OptionGroupTitleModel implements GeneratedModel<DummyEpoxyHolder>, OptionGroupTitleModelBuilder {
  /**
   * Each listener is optional. Null means no callback, and every call site checks for null before
   * invoking.
   */
  private OnModelBoundListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records its state, so the
    // bind-time checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DummyEpoxyHolder object,
      final int position) {
    // Runs before the view is bound. A setter called after addTo shows up here as a changed state
    // and fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DummyEpoxyHolder object, int position) {
    // The bound listener runs before the validation, so a listener that mutates the model during
    // binding is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OptionGroupTitleModel_ onBind(
      OnModelBoundListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is rejected before the listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DummyEpoxyHolder object) {
    // super.unbind runs first, so the listener sees the holder after the base class has finished
    // its own unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OptionGroupTitleModel_ onUnbind(
      OnModelUnboundListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DummyEpoxyHolder object) {
    // Unlike unbind, this notifies the listener before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OptionGroupTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, final DummyEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OptionGroupTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OptionGroupTitleModel_ model(OptionGroupTitleItem model) {
    onMutation();
    // Stores the item through the superclass setter. model() below reads it back through
    // getModel().
    super.setModel(model);
    return this;
  }

  public OptionGroupTitleItem model() {
    return super.getModel();
  }

  @Override
  public OptionGroupTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide also delegate and narrow the return type for chaining.
   */
  @Override
  public OptionGroupTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OptionGroupTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptionGroupTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DummyEpoxyHolder createNewHolder(ViewParent parent) {
    return new DummyEpoxyHolder();
  }

  @Override
  public OptionGroupTitleModel_ reset() {
    // Clears the four listeners and the item before super.reset, so none of them carries into the
    // model's next use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModel(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OptionGroupTitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OptionGroupTitleModel_ that = (OptionGroupTitleModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models that differ
    // only in which listener object they hold are therefore equal, and that difference alone does
    // not make Epoxy rebind.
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
    // The item is compared by its own equals, and two null items count as equal.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. With a super hash h and only the
    // bound listener set, the steps give 31h+1, then 31(31h+1), and so on through the item's hash,
    // so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the item, followed by the superclass's own description.
    return "OptionGroupTitleModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
