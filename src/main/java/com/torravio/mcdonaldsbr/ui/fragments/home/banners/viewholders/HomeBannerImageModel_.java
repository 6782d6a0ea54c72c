/*
 * Extends HomeBannerImageModel with chainable setters and state checks. Setting the BannerBackend
 * or any listener first calls onMutation, which lets the base class flag changes made after the
 * model was handed to a controller. Epoxy checks at add time and around binding that the hash code
 * still matches the one recorded when the model was added. That hash is built from the
 * BannerBackend and from which of the four listeners are set. Bind, unbind and visibility events
 * are passed to a registered listener as well as to the base class.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.home_domain.home.banner.Banner;
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model for HomeBannerImageModel: listeners, fluent setters for its attributes,
 * debug state checks and value equality. The constructor callbacks go only to the base class and
 * are not part of equals or hashCode.
 */
public class HomeBannerImageModel_ extends HomeBannerImageModel
    implements GeneratedModel<HomeBannerImageModel.HomeBannerImageViewHolder>, HomeBannerImageModelBuilder {
  /**
   * Null means no bind hook. Equality and hashing see only whether it is set, never which listener
   * it is.
   */
  private OnModelBoundListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after the base class's unbind work, and only when non-null.
   */
  private OnModelUnboundListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Given the visibility state first, before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Given the visible percentages and pixel sizes first, before the base class handles them.
   */
  private OnModelVisibilityChangedListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * onBannerClicked is passed to HomeBannerImageModel's constructor. No copy is kept here.
   */
  public HomeBannerImageModel_(Function1<? super Banner, Unit> onBannerClicked) {
    super(onBannerClicked);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, and the later pre-bind and post-bind checks compare against
    // it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeBannerImageModel.HomeBannerImageViewHolder object,
      final int position) {
    // Catches a change made after adding but before binding, such as a new BannerBackend set on a
    // model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeBannerImageModel.HomeBannerImageViewHolder object, int position) {
    // Because the hook runs before the check below, a listener that changes the model during bind
    // makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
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
  public HomeBannerImageModel_ onBind(OnModelBoundListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener) {
    // onMutation runs first, so a change to a model that was already added is reported before the
    // field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeBannerImageModel.HomeBannerImageViewHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeBannerImageModel_ onUnbind(OnModelUnboundListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeBannerImageModel.HomeBannerImageViewHolder object) {
    // The listener is told first here, while in unbind it is told last.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeBannerImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeBannerImageModel.HomeBannerImageViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeBannerImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeBannerImageModel_ model(BannerBackend model) {
    // The BannerBackend is kept in the base class through setModel. It is the only attribute
    // compared by value.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * Reads back the value that model(BannerBackend) stored.
   */
  public BannerBackend model() {
    return super.getModel();
  }

  /**
   * These identity, layout, span and visibility overrides just delegate and return this as
   * HomeBannerImageModel_, so chaining keeps the specific type. None of them calls onMutation in
   * this class.
   */
  @Override
  public HomeBannerImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeBannerImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeBannerImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeBannerImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeBannerImageModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeBannerImageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeBannerImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeBannerImageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeBannerImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeBannerImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeBannerImageModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh empty holder each time and ignores parent.
   */
  @Override
  protected HomeBannerImageModel.HomeBannerImageViewHolder createNewHolder(ViewParent parent) {
    return new HomeBannerImageModel.HomeBannerImageViewHolder();
  }

  @Override
  public HomeBannerImageModel_ reset() {
    // Clears all four listeners and the BannerBackend without going through the setters, so no
    // onMutation runs, then resets base-class state and returns this same instance.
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
    // Any object that is not a HomeBannerImageModel_, including a plain HomeBannerImageModel,
    // compares unequal.
    if (!(o instanceof HomeBannerImageModel_)) {
      return false;
    }
    // Base-class state, such as the id, must match before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    HomeBannerImageModel_ that = (HomeBannerImageModel_) o;
    // Listeners are compared only by whether each is set on both sides.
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
    // Two null BannerBackends are equal, while a null and a non-null are not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h, all four listeners set and a null BannerBackend, the result is 28629151h +
    // 954304, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  /**
   * Includes only the BannerBackend, followed by the base class's text.
   */
  @Override
  public String toString() {
    return "HomeBannerImageModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
