/*
 * Implements the custom-options builder and adds optional listeners and change checks around the
 * base model's binding. Each setter calls onMutation before it changes state, so a change made
 * after the model was added to a controller can be reported, and handlePreBind and handlePostBind
 * repeat that check around each bind. Four listener fields are stored by their setters, called at
 * bind, unbind and visibility events, and cleared by reset together with the item. equals and
 * hashCode compare the item but only whether each listener is set, so replacing one listener with
 * another does not count as a change.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.CustomizeOptionsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A [CustomOptionsModel] built using the Epoxy processor.
 *
 * Provides implementation for the generated model and binds data to the holder's views
 */
public class CustomOptionsModel_ extends CustomOptionsModel implements GeneratedModel<CustomOptionsModel.CustomOptionsHolder>, CustomOptionsModelBuilder {
    private OnModelBoundListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The click callback goes straight to the base class, and nothing in this class stores or
     * compares it.
     */
    public CustomOptionsModel_(Function0<Unit> onCustomizeOptions) {
        super(onCustomizeOptions);
    }

    /**
     * The base call registers the model first, and only then is its state recorded, so the later
     * checks compare against the state the controller actually received.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Runs before the base bind and fails if the model changed since it was added; the holder is
     * not touched, and position only goes into the error report.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final CustomOptionsModel.CustomOptionsHolder object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs after the base bind, and the check follows it, so a listener that
     * changes the model during binding is reported too.
     */
    public void handlePostBind(final CustomOptionsModel.CustomOptionsHolder object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the assignment, so setting a listener on a model that is already in
     * a controller is treated as a change.
     */
    public CustomOptionsModel_ onBind(OnModelBoundListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Base cleanup runs first and the unbound listener runs after it, which is the reverse of the
     * visibility callbacks below.
     */
    public void unbind(CustomOptionsModel.CustomOptionsHolder object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public CustomOptionsModel_ onUnbind(OnModelUnboundListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told before the base class handles the new state.
     */
    public void onVisibilityStateChanged(int visibilityState, final CustomOptionsModel.CustomOptionsHolder object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public CustomOptionsModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as above: the listener first, then the base class with the same percentages and
     * pixel sizes.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CustomOptionsModel.CustomOptionsHolder object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public CustomOptionsModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Guarded by onMutation like every other setter here, since the item takes part in equals and
     * hashCode.
     */
    public CustomOptionsModel_ model(CustomizeOptionsItem model) {
        this.onMutation();
        super.setModel(model);
        return this;
    }

    /**
     * Plain read with no mutation check.
     */
    public CustomizeOptionsItem model() {
        return super.getModel();
    }

    /**
     * Each id overload delegates to the base class and narrows the return type to
     * CustomOptionsModel_ so the chain can continue with model and listener setters.
     */
    public CustomOptionsModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CustomOptionsModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CustomOptionsModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CustomOptionsModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CustomOptionsModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CustomOptionsModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Only the layout resource passes through; the holder is still created by createNewHolder.
     */
    public CustomOptionsModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CustomOptionsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The visibility toggles delegate to the base class and return this for chaining.
     */
    public CustomOptionsModel_ show() {
        super.show();
        return this;
    }

    public CustomOptionsModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CustomOptionsModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Ignores the parent and returns a new, empty holder on every call.
     */
    protected CustomOptionsModel.CustomOptionsHolder createNewHolder(ViewParent parent) {
        return new CustomOptionsModel.CustomOptionsHolder();
    }

    /**
     * Clears the listeners and item before the base reset, so a reset model hashes as if none were
     * set; for example, each of the four listener terms in hashCode then adds 0.
     */
    public CustomOptionsModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setModel(null);
        super.reset();
        return this;
    }

    /**
     * The type check uses instanceof, so a subclass of CustomOptionsModel_ can compare equal to
     * this model.
     */
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof CustomOptionsModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            CustomOptionsModel_ that = (CustomOptionsModel_)o;
            // Listeners are compared only by whether they are set: two models with different
            // non-null onBind listeners and the same item are still equal.
            if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // A null item equals only another null item; otherwise the item's own equals
                // decides.
                if(this.getModel() != null) {
                    if(!this.getModel().equals(that.getModel())) {
                        return false;
                    }
                } else if(that.getModel() != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Each step multiplies by 31 and adds the next term, wrapping on int overflow. With base hash
     * h, only onBind set and no item, the result is h·31^5 + 31^4, that is h·28629151 + 923521.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.getModel() != null?this.getModel().hashCode():0);
        return result;
    }

    public String toString() {
        // Prints the item followed by the base description.
        return "CustomOptionsModel_{model=" + this.getModel() + "}" + super.toString();
    }
}
