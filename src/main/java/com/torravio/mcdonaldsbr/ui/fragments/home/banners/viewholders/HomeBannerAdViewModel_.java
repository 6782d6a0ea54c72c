/*
 * Epoxy model for a banner-ad item that adds listener hooks, state checks and value equality on
 * top of HomeBannerAdViewModel. Setters call onMutation() before changing state and return this
 * for chaining. addTo() registers with a controller and then enables the checks that handlePreBind
 * and handlePostBind run around each bind. The four optional listeners are called from the
 * matching lifecycle callbacks when set, and equals and hashCode compare the BannerAd by value but
 * the listeners only by presence.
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
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Narrows every builder return type to this class, so a chain can still reach members declared
 * only here, such as the model() getter.
 */
public class HomeBannerAdViewModel_ extends HomeBannerAdViewModel implements GeneratedModel<HomeBannerAdViewModel.HomeBannerAdViewHolder>, HomeBannerAdViewModelBuilder {
  /**
   * Each of the four listeners is optional and null until its setter runs; reset() clears them
   * all.
   */
  private OnModelBoundListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The click callback goes straight to the superclass and is not compared in this class's equals
   * or hashCode.
   */
  public HomeBannerAdViewModel_(Function1<? super Banner, Unit> onBannerClicked) {
    super(onBannerClicked);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The controller accepts the model first; addWithDebugValidation then lets the later
    // validateStateHasNotChangedSinceAdded calls check edits against the state at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeBannerAdViewModel.HomeBannerAdViewHolder object,
      final int position) {
    // Runs before binding and reports, with this message, a model edited after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeBannerAdViewModel.HomeBannerAdViewHolder object, int position) {
    // Listener runs first and validation after it, so an edit made by the listener or during bind
    // is reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeBannerAdViewModel_ onBind(
      OnModelBoundListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener) {
    // onMutation() runs before the field changes, so an edit to a model already added to a
    // controller is flagged before its state is altered; the other listener setters and model()
    // keep the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeBannerAdViewModel.HomeBannerAdViewHolder object) {
    // Base unbind runs before the listener, the reverse of the two visibility callbacks, where the
    // listener sees the event before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeBannerAdViewModel_ onUnbind(
      OnModelUnboundListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final HomeBannerAdViewModel.HomeBannerAdViewHolder object) {
    // A missing listener is skipped, and the superclass still handles the state either way.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeBannerAdViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final HomeBannerAdViewModel.HomeBannerAdViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeBannerAdViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ model(BannerAd model) {
    // A null ad is accepted; equals then matches it only with another model whose ad is also null.
    onMutation();
    super.setModel(model);
    return this;
  }

  public BannerAd model() {
    return super.getModel();
  }

  @Override
  public HomeBannerAdViewModel_ id(long id) {
    // Each id, layout, spanSizeOverride, show and hide override delegates to the base model and
    // returns this typed as HomeBannerAdViewModel_.
    super.id(id);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeBannerAdViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeBannerAdViewModel.HomeBannerAdViewHolder createNewHolder(ViewParent parent) {
    return new HomeBannerAdViewModel.HomeBannerAdViewHolder();
  }

  @Override
  public HomeBannerAdViewModel_ reset() {
    // Clears the listeners and the ad before super.reset(), so only the click callback given to
    // the constructor survives the reset from this class's fields.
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
    if (!(o instanceof HomeBannerAdViewModel_)) {
      return false;
    }
    // Base fields are compared first; the checks below cover only what this class adds.
    if (!super.equals(o)) {
      return false;
    }
    HomeBannerAdViewModel_ that = (HomeBannerAdViewModel_) o;
    // Listeners compare by presence only, so two models holding different non-null listeners are
    // equal and new listener objects on each rebuild do not mark the item changed.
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
    // Both null is equal, one null is not, and otherwise BannerAd.equals decides.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 if set and 0 if not; for a base hash of 0, only
    // onBind set and no ad, the steps give 1, 31, 961, 29791, 923521, and larger values wrap on
    // int overflow.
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
    // Prints only the ad, followed by the base model's own string.
    return "HomeBannerAdViewModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
