/*
 * Epoxy model for the restaurant-detail title header: it wraps a RestaurantDetailTitleHeaderItem
 * and adds four optional callbacks (bound, unbound, visibility state, visibility change) on top of
 * RestaurantTitleContentHeaderModel. Setters return this subclass so calls can chain, and each
 * setter that changes state calls onMutation first, so Epoxy can reject edits made after the model
 * was added to a controller. Epoxy runs handlePreBind, then the bind, then handlePostBind, and the
 * pre- and post-bind steps compare the current state with the state recorded at add time. equals
 * and hashCode cover the item and whether each callback is set, and Epoxy's diffing and those
 * checks depend on both.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailTitleHeaderItem;

public class RestaurantTitleContentHeaderModel_ extends RestaurantTitleContentHeaderModel implements GeneratedModel<RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder>, RestaurantTitleContentHeaderModelBuilder {
  /**
   * The four callbacks below start out null and stay optional: each is invoked only when set, and
   * reset clears all of them.
   */
  private OnModelBoundListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RestaurantTitleContentHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo puts the model into the controller. addWithDebugValidation then records
    // the hash code at add time, which the checks in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder object, final int position) {
    // Before binding, this fails with the message if the hash code differs from the one recorded
    // when the model was added, for example when model(...) was called after the controller built
    // its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder object, int position) {
    // The bound callback runs after the bind. The check follows it, so a change made during the
    // bind, including one made by this callback, is still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantTitleContentHeaderModel_ onBind(
      OnModelBoundListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelBoundListener) {
    // Each listener setter calls onMutation before storing the listener, so setting one on a model
    // already added to a controller is rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder object) {
    // The callback runs only after the parent's unbind logic has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantTitleContentHeaderModel_ onUnbind(
      OnModelUnboundListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder object) {
    // Unlike unbind, the callback here runs before the parent's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantTitleContentHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantTitleContentHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ model(RestaurantDetailTitleHeaderItem model) {
    // onMutation guards the change. The item feeds equals and hashCode, so a different item makes
    // Epoxy treat the model as changed and bind it again.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * Plain getter with no mutation check; it returns null after reset.
   */
  public RestaurantDetailTitleHeaderItem model() {
    return super.getModel();
  }

  @Override
  public RestaurantTitleContentHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantTitleContentHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder createNewHolder(
      ViewParent parent) {
    // Each call creates a fresh holder, and the parent view is not used.
    return new RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder();
  }

  @Override
  public RestaurantTitleContentHeaderModel_ reset() {
    // Clears every callback, then clears the item through the parent setter so that onMutation is
    // skipped. Only after that does the parent reset its own state.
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
    if (!(o instanceof RestaurantTitleContentHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    RestaurantTitleContentHeaderModel_ that = (RestaurantTitleContentHeaderModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one lambda
    // with another therefore keeps two models equal and does not cause a rebind.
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
    // The item is compared with its own equals, and two null items count as equal.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each callback adds 1 if set and 0 if not. With a parent hash of 7, only
    // the bound callback set and a null item, the steps are 7*31+1=218, then 6758, 209498,
    // 6494438, and finally 201327578.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the item, followed by the parent's own text; the callbacks are not shown.
    return "RestaurantTitleContentHeaderModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
