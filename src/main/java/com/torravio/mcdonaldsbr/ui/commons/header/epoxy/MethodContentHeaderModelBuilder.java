package com.torravio.mcdonaldsbr.ui.commons.header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.header.MethodHeaderItem;

/**
 * A builder interface, generated for {@link MethodContentHeaderModel}.
 */
@EpoxyBuildScope
public interface MethodContentHeaderModelBuilder {

    /**
     * Each id overload returns the builder so calls can be chained.
     */
    MethodContentHeaderModelBuilder id(long id);

    MethodContentHeaderModelBuilder id(Number... ids);

    /**
     * Set an ID that will be unique for this model type in the adapter.
     */
    MethodContentHeaderModelBuilder id(CharSequence key);

    /**
     * Set an ID that will be unique for this model type in the adapter.
     */
    MethodContentHeaderModelBuilder id(CharSequence key, long secondaryKey);

    /**
     * Set an ID that will be unique for this model type in the adapter.
     */
    MethodContentHeaderModelBuilder id(long id1, long id2);

    /**
     * Set an ID that will be unique for this model type in the adapter.
     */
    MethodContentHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Sets the header item the model binds to. The generated model counts this value in equals and
     * hashCode.
     */
    MethodContentHeaderModelBuilder model(MethodHeaderItem model);

    /**
     * Sets the layout resource used by this model.
     */
    MethodContentHeaderModelBuilder layout(int layoutRes);

    /**
     * Only whether a listener is set counts in model equality, so swapping one listener for
     * another does not trigger a rebind.
     */
    MethodContentHeaderModelBuilder onBind(OnModelBoundListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> listener_);

    MethodContentHeaderModelBuilder onUnbind(OnModelUnboundListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> listener_);

    MethodContentHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> listener_);

    MethodContentHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> listener_);

    /**
     * Override the number of spans this model takes up in a grid layout.
     */
    MethodContentHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
