/*
 * Wraps ScheduleContentHeaderModel for Epoxy. A controller builds it with chained setters, addTo
 * registers it, and later bind, unbind and visibility events each reach an optional listener as
 * well as the base class. Debug validation spans these steps: addTo stores a hash-code baseline,
 * each listener setter and model(item) calls onMutation so late changes are refused, and
 * handlePreBind and handlePostBind compare against that baseline. equals and hashCode combine the
 * base class's values, whether each listener is set, and the ScheduleHeaderItem, so a header
 * counts as changed for Epoxy's diff when any of these differ.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.ScheduleHeaderItem;

/**
 * Generated Epoxy model for ScheduleContentHeaderModel: listeners, fluent setters for its
 * attributes, debug state checks and value equality.
 */
public class ScheduleContentHeaderModel_ extends ScheduleContentHeaderModel
    implements GeneratedModel<ScheduleContentHeaderModel.ScheduleContentHeaderHolder>, ScheduleContentHeaderModelBuilder {
  /**
   * Assigned by onBind and cleared by reset. handlePostBind invokes it after each bind with the
   * holder and adapter position.
   */
  private OnModelBoundListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked by unbind after the base unbind has finished.
   */
  private OnModelUnboundListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets Epoxy's integer visibility state ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible fraction and pixel size of the header view ahead of the base class.
   */
  private OnModelVisibilityChangedListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model needs no constructor arguments. Its data comes only through model(item).
   */
  public ScheduleContentHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding to the controller comes first. Then addWithDebugValidation stores this model's hash
    // code as the baseline that the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleContentHeaderModel.ScheduleContentHeaderHolder object,
      final int position) {
    // If any attribute changed after addTo, the hash code no longer matches and Epoxy throws with
    // this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ScheduleContentHeaderModel.ScheduleContentHeaderHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation, so attribute changes made inside the
      // listener are caught as changes during the bind.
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
  public ScheduleContentHeaderModel_ onBind(OnModelBoundListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> listener) {
    // onMutation comes first. Once the model is added to a controller, Epoxy refuses the change
    // there, before the field is overwritten.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ScheduleContentHeaderModel.ScheduleContentHeaderHolder object) {
    // Base unbind first, then the listener is notified with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScheduleContentHeaderModel_ onUnbind(OnModelUnboundListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScheduleContentHeaderModel.ScheduleContentHeaderHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleContentHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScheduleContentHeaderModel.ScheduleContentHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleContentHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ model(ScheduleHeaderItem model) {
    // The item feeds into hashCode, so changing it after addTo would break the validation
    // baseline. onMutation blocks that.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * Reads the item without calling onMutation, so it is usable after the model is added.
   */
  public ScheduleHeaderItem model() {
    return super.getModel();
  }

  @Override
  public ScheduleContentHeaderModel_ id(long id) {
    // These id, layout and span overrides forward to EpoxyModel but return this class, so a chain
    // can still reach model() and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ show() {
    // show, show(boolean) and hide set EpoxyModel's shown flag. A hidden header stays in the
    // controller's model list.
    super.show();
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleContentHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ScheduleContentHeaderModel.ScheduleContentHeaderHolder createNewHolder(ViewParent parent) {
    // parent is unused. The holder is created empty, and Epoxy gives it the header view
    // afterwards.
    return new ScheduleContentHeaderModel.ScheduleContentHeaderHolder();
  }

  @Override
  public ScheduleContentHeaderModel_ reset() {
    // Listeners and the item are cleared before super.reset, so a reused instance hashes and
    // compares like a new one for these fields.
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
    if (o == this) {
      return true;
    }
    // Plain ScheduleContentHeaderModel instances fail this check, so equality holds only between
    // generated models.
    if (!(o instanceof ScheduleContentHeaderModel_)) {
      return false;
    }
    // super.equals compares the state kept in the base classes.
    if (!super.equals(o)) {
      return false;
    }
    ScheduleContentHeaderModel_ that = (ScheduleContentHeaderModel_) o;
    // Only whether each listener is set is compared, not which listener it is. This matches the
    // 1-or-0 terms in hashCode.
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
    // Two null items count as equal. A null item and a non-null one do not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example with a base hash of 5, all four listeners set and no item: 5 becomes 156,
    // 4837, 149948, 4648389, and finally 144100059 after the item's 0 term.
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
    // Shows only the item, followed by the base class's own string.
    return "ScheduleContentHeaderModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
