/*
 * Epoxy model for the cart's restaurant header. It holds up to four optional listeners plus the UI
 * item kept by RestaurantHeaderCartModel, and forwards bind, unbind and visibility events to
 * whichever listeners are set. Each listener and item setter calls onMutation() before it writes,
 * and addTo together with the pre- and post-bind hooks checks that the model's state stayed the
 * same once it was added to a controller. equals and hashCode look at the UI item and at whether
 * each listener is present, and reset clears all of it.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.RestaurantHeaderCartUiItem;

public class RestaurantHeaderCartModel_ extends RestaurantHeaderCartModel 
 implements GeneratedModel<RestaurantHeaderCartModel.RestaurantHeaderCartHolder>, RestaurantHeaderCartModelBuilder {

  /**
   * Optional callbacks that stay null until set; only whether each one is present counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state compared later in handlePreBind and handlePostBind is
    // the state at the moment the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RestaurantHeaderCartModel.RestaurantHeaderCartHolder  dataBindingHolder, final int position) {
    // Fails if a setter changed the model between being added and being bound; position is passed
    // only to the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final RestaurantHeaderCartModel.RestaurantHeaderCartHolder  dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the bind itself, and the check below also catches a listener
      // or bind code that changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantHeaderCartModel_ onBind(
      OnModelBoundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener) {
    // onMutation comes before the assignment, so a change to a model already added is flagged
    // before it takes effect; the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RestaurantHeaderCartModel.RestaurantHeaderCartHolder  dataBindingHolder) {
    // The unbind listener is notified only after the base class has unbound the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public RestaurantHeaderCartModel_ onUnbind(
      OnModelUnboundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RestaurantHeaderCartModel.RestaurantHeaderCartHolder  dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener here is called before the base class handles the event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public RestaurantHeaderCartModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RestaurantHeaderCartModel.RestaurantHeaderCartHolder  dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the visibility state, the listener runs before the base class and receives the
      // same percentages and pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public RestaurantHeaderCartModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ model(RestaurantHeaderCartUiItem model) {
    onMutation();
    // The item is stored by the base class; model() below reads it back without calling
    // onMutation, since it changes nothing.
    super.setModel(model);
    return this;
  }

  public RestaurantHeaderCartUiItem model() {
    return super.getModel();
  }

  @Override
  public RestaurantHeaderCartModel_ id(long id) {
    // The id, layout, span size, show and hide methods delegate to the base class and only narrow
    // the return type, so chained calls keep returning RestaurantHeaderCartModel_.
    super.id(id);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantHeaderCartModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RestaurantHeaderCartModel.RestaurantHeaderCartHolder createNewHolder(ViewParent parent) {
    // The holder is created without using parent.
    return new RestaurantHeaderCartModel.RestaurantHeaderCartHolder();
  }

  @Override
  public RestaurantHeaderCartModel_ reset() {
    // The listeners and the UI item are cleared before super.reset restores the base defaults,
    // leaving the model ready for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModel(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestaurantHeaderCartModel_)) return false;
    // Base model state is compared before any field of this class.
    if (!super.equals(o)) return false;
    RestaurantHeaderCartModel_ that = (RestaurantHeaderCartModel_) o;
    // Listeners compare by presence only, so two models with different non-null bound listeners
    // are equal, and swapping one lambda for another does not make the rows differ.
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
    // Null-safe item comparison: both null counts as equal, while exactly one null does not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to keep the hash consistent with the presence-only equals; for
    // example, with only the bound listener set, this step gives 31 * base + 1 and the next three
    // steps each add 0 after multiplying.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null UI item contributes 0, matching the null handling in equals.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the UI item is printed here; super.toString appends the base model's state.
    return "RestaurantHeaderCartModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
