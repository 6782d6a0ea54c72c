/*
 * Adds listener hooks, debug checks and chainable setters to the TitleContentHeaderModel Epoxy
 * model. Each setter returns this typed as TitleContentHeaderModel_, so calls can be chained.
 * Setters that store a listener or the TitleHeaderItem call onMutation before writing. The four
 * optional listener fields are called from the bind, unbind and visibility callbacks, alongside
 * the superclass logic. The debug validation started in addTo and repeated in handlePreBind and
 * handlePostBind relies on equals and hashCode, which look only at the item and at which listeners
 * are present.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.header.TitleHeaderItem;

public class TitleContentHeaderModel_ extends TitleContentHeaderModel implements GeneratedModel<TitleContentHeaderModel.ScheduleTitleHeaderHolder>, TitleContentHeaderModelBuilder {
    /**
     * Each listener field stays null until its setter is called, and a null field means that
     * callback is skipped; reset sets all four back to null.
     */
    private OnModelBoundListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added through the superclass first, and only then registered for debug
        // validation, so the checks see the state as it was when added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
        final TitleContentHeaderModel.ScheduleTitleHeaderHolder object,
        final int position) {
        // This fails if any state counted by equals/hashCode changed after addTo, for example a
        // model(...) call made after adding it to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TitleContentHeaderModel.ScheduleTitleHeaderHolder object,
        int position) {
        // The bound listener runs before the check below, so a listener that changes the model
        // during binding is reported by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TitleContentHeaderModel_ onBind(
        OnModelBoundListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> listener) {
        // onMutation runs before the field is written, so a model already added to a controller is
        // flagged before it is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TitleContentHeaderModel.ScheduleTitleHeaderHolder object) {
        // Superclass unbinding runs first, and the unbound listener is called afterwards with the
        // same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TitleContentHeaderModel_ onUnbind(
        OnModelUnboundListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        final TitleContentHeaderModel.ScheduleTitleHeaderHolder object) {
        // The listener is notified before the superclass handles the new visibility state; a null
        // listener only skips the notification.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TitleContentHeaderModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth,
        final TitleContentHeaderModel.ScheduleTitleHeaderHolder object) {
        // All four visibility measures are passed to the listener unchanged, then forwarded to the
        // superclass in its own parameter order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(
                                this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TitleContentHeaderModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleContentHeaderModel_ model(TitleHeaderItem model) {
        // The TitleHeaderItem is what equals, hashCode and toString compare and print, so changing
        // it counts as a state change for the debug checks.
        onMutation();
        super.setModel(model);
        return this;
    }

    /**
     * This getter reads the item through getModel and does not call onMutation, so it can be
     * called at any time.
     */
    public TitleHeaderItem model() {
        return super.getModel();
    }

    @Override
    public TitleContentHeaderModel_ id(long id) {
        // The id overloads only forward to EpoxyModel and return this with the subclass type, so
        // chained calls keep access to model(...) and the listener setters.
        super.id(id);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TitleContentHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleContentHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TitleContentHeaderModel.ScheduleTitleHeaderHolder createNewHolder(
        ViewParent parent) {
        // A new, empty holder is created for each view the model creates; the holder receives its
        // contents through the superclass bind.
        return new TitleContentHeaderModel.ScheduleTitleHeaderHolder();
    }

    @Override
    public TitleContentHeaderModel_ reset() {
        // All listeners and the item are cleared before super.reset(), so a reused model keeps no
        // callbacks or content from its previous use.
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
        if (!(o instanceof TitleContentHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleContentHeaderModel_ that = (TitleContentHeaderModel_) o;
        // Only whether each listener is null is compared, so two models holding different non-null
        // bound listeners are still equal.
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
        // The comparison is null-safe: two models with null items are equal, and a null item never
        // equals a non-null one.
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 0 or 1 per step. With only the bound listener set and a super hash of
        // h, this step gives 31*h+1, and the later steps then add 0, 0 and 0 before the item's
        // hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The item's own toString is printed, followed by the superclass description.
        return "TitleContentHeaderModel_{" +
                "model=" + getModel() +
                "}" + super.toString();
    }
}
