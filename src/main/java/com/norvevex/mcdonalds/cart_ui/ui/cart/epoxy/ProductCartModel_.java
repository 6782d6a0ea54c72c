/*
 * Wraps ProductCartModel with a settable ProductCartUiItem and four optional lifecycle listeners,
 * and checks that neither changes once the model is in a controller. Setters call onMutation
 * first. addTo records the model, and handlePreBind and handlePostBind compare against that
 * record. Callers must finish all setter calls before adding the model. Equality and hash combine
 * the base state, each listener's presence, and the item's own equals and hashCode. reset clears
 * the listeners and the item before the base reset.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated Epoxy model for ProductCartModel: listeners, fluent setters for its attributes, debug
 * state checks and value equality. The constructor callbacks go only to the base class and are not
 * part of equals or hashCode.
 */
public class ProductCartModel_ extends ProductCartModel
    implements GeneratedModel<ProductCartModel.ProductCartHolder>, ProductCartModelBuilder {
  /**
   * Called from handlePostBind; only its presence, not its identity, counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind when a row's view is released.
   */
  private OnModelUnboundListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called with the raw visibility state before the base handler runs.
   */
  private OnModelVisibilityStateChangedListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with percentages and pixel sizes before the base handler runs.
   */
  private OnModelVisibilityChangedListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProductCartModel_(
      Function2<? super String, ? super Boolean, Unit> onEdit,
      Function2<? super String, ? super Integer, Unit> onQtyChanged) {
    // The edit and quantity callbacks are fixed when the model is constructed. There is no builder
    // setter for them, so different handlers need a new model.
    super(onEdit, onQtyChanged);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after the base addTo so the later bind checks can compare against the state at add
    // time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductCartModel.ProductCartHolder object,
      final int position) {
    // A model or listener set between addTo and bind makes this check fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProductCartModel.ProductCartHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the after-bind check, so any change it makes to this model is
      // caught at once.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  @Override
  public ProductCartModel_ onBind(OnModelBoundListener<ProductCartModel_, ProductCartModel.ProductCartHolder> listener) {
    // onMutation runs before the assignment so that a late change is caught at the setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductCartModel.ProductCartHolder object) {
    super.unbind(object);
    // The base unbind comes first, then the listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductCartModel_ onUnbind(OnModelUnboundListener<ProductCartModel_, ProductCartModel.ProductCartHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProductCartModel.ProductCartHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the base class.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductCartModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCartModel_, ProductCartModel.ProductCartHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProductCartModel.ProductCartHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Values are passed through unchanged in parameter order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductCartModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCartModel_, ProductCartModel.ProductCartHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductCartModel_ model(ProductCartUiItem model) {
    // onMutation comes before setModel, so a new item on a model already in a controller is caught
    // at the setter. A null item is accepted.
    onMutation();
    super.setModel(model);
    return this;
  }

  public ProductCartUiItem model() {
    // A plain getter with no check. It returns the last item stored, or null after reset.
    return super.getModel();
  }

  @Override
  public ProductCartModel_ id(long id) {
    // The id overloads forward to the base and return this as ProductCartModel_, so chains keep
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ProductCartModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductCartModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductCartModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductCartModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductCartModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductCartModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductCartModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductCartModel_ show() {
    // Visibility toggles only forward to the base and narrow the return type.
    super.show();
    return this;
  }

  @Override
  public ProductCartModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductCartModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProductCartModel.ProductCartHolder createNewHolder(ViewParent parent) {
    // A bare holder with no view lookup at creation; the parent is not used.
    return new ProductCartModel.ProductCartHolder();
  }

  @Override
  public ProductCartModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The item is cleared along with the listeners, so a reset model compares equal to a fresh one
    // with no item, and toString prints model=null.
    super.setModel(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because the test is instanceof, a subclass instance reaches the base equals, which compares
    // the shared state.
    if (!(o instanceof ProductCartModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductCartModel_ that = (ProductCartModel_) o;
    // Listeners count only as set or unset, so swapping one non-null listener for another leaves
    // the models equal.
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
    // Two null items match, and a null never matches a non-null item. Otherwise
    // ProductCartUiItem's own equals decides, so a change inside the item counts only if that
    // equals detects it.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The item hash is added last. With only onBind set and item hash h, the result is
    // base·28629151 + 923521 + h. Overflow wraps in int arithmetic, which a hash tolerates.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the item through its own toString, then the base description.
    return "ProductCartModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
