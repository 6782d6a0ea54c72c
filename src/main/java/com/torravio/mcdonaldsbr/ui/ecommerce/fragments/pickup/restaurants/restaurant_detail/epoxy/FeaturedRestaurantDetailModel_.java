/*
 * Adds Epoxy's generated plumbing to the featured-restaurant detail model: builder setters that
 * guard against mutation, storage for four optional lifecycle listeners, and the equality used for
 * list diffing. A controller calls addTo, and after that the model's state must stay fixed.
 * handlePreBind and handlePostBind enforce this by comparing the current state with the state
 * recorded when the model was added. Bind, unbind and visibility callbacks from the base pass
 * through the overrides here, and each one forwards to its listener when that listener is set.
 * equals and hashCode cover the displayed item and whether each listener is present, which lets
 * the controller tell which rows changed.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.FeaturedRestaurantDetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FeaturedRestaurantDetailModel_ extends FeaturedRestaurantDetailModel
    implements GeneratedModel<FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder>, FeaturedRestaurantDetailModelBuilder {
  /**
   * The listeners are kept outside the base class and are compared only by whether they are
   * present. Replacing one lambda with another therefore never marks the row as changed.
   */
  private OnModelBoundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The two callbacks go straight to the base constructor; this class neither stores nor compares
   * them itself.
   */
  public FeaturedRestaurantDetailModel_(Function0<Unit> onGoToDirections,
      Function1<? super Boolean, Unit> onFavouriteClicked) {
    super(onGoToDirections, onFavouriteClicked);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration runs first. The debug validation then records the state that the later
    // pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder object, final int position) {
    // The bind fails if anything that feeds hashCode changed after addTo, for example calling
    // model() or a listener setter on an instance that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates this model
    // trips the check right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeaturedRestaurantDetailModel_ onBind(
      OnModelBoundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener) {
    // onMutation comes before the assignment, so a setter called on a model already added to a
    // controller is rejected before anything changes.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder object) {
    // Base unbind runs first, so the listener is called only after the base class has done its own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeaturedRestaurantDetailModel_ onUnbind(
      OnModelUnboundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder object) {
    // Here the listener is notified before the base handler, which is the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeaturedRestaurantDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeaturedRestaurantDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ model(FeaturedRestaurantDetailItem model) {
    // Sets the displayed item. The item feeds equals and hashCode, so changing it is what makes
    // the controller see this row as different.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * This no-argument overload is a getter. It returns whatever the setter or reset last left,
   * which may be null.
   */
  public FeaturedRestaurantDetailItem model() {
    return super.getModel();
  }

  @Override
  public FeaturedRestaurantDetailModel_ id(long id) {
    // Each id overload delegates to the base and returns this typed as the generated class, so a
    // chain keeps access to the setters declared here.
    super.id(id);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturedRestaurantDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder createNewHolder(
      ViewParent parent) {
    // The parent is not used; a fresh holder is created each time one is requested.
    return new FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder();
  }

  @Override
  public FeaturedRestaurantDetailModel_ reset() {
    // Clears the four listeners and the item before the base reset, so a reused model carries none
    // of them over.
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
    if (!(o instanceof FeaturedRestaurantDetailModel_)) return false;
    // super.equals covers the base model's own fields. The checks below add the listener presence
    // flags and the item.
    if (!super.equals(o)) return false;
    FeaturedRestaurantDetailModel_ that = (FeaturedRestaurantDetailModel_) o;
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
    // The item comparison handles null: two null items are equal, a null and a non-null item are
    // not, and otherwise the item's own equals decides.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. With a base hash of 0, only the bound listener set and a null
    // item, result goes 1, 31, 961, 29791 and finally 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed here; the base string is appended after the closing brace.
    return "FeaturedRestaurantDetailModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
