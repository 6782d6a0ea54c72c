/*
 * Declares the chainable setters for an option-group row, which holds an OptionGroupItem, before
 * it is added to an Epoxy controller. Each call returns the builder so that calls can be strung
 * together, and the listener types name OptionGroupModel_ and its holder, so callbacks get the
 * concrete model without casting.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem;

/**
 * A [OptionGroupModel] built using the Epoxy processor.
 *
 * Provides a builder interface for the generated model
 */
@EpoxyBuildScope
public interface OptionGroupModelBuilder {
    /**
     * Each id overload derives one stable id from its arguments, which Epoxy uses to match this
     * row when the list is rebuilt.
     */
    OptionGroupModelBuilder id(CharSequence key);

    OptionGroupModelBuilder id(CharSequence key, long id);

    OptionGroupModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OptionGroupModelBuilder id(Number... ids);

    OptionGroupModelBuilder id(long id);

    OptionGroupModelBuilder id(long id1, long id2);

    /**
     * Supplies the option group that this row shows.
     */
    OptionGroupModelBuilder model(OptionGroupItem model);

    OptionGroupModelBuilder layout(int layout);

    /**
     * Bind and unbind listeners receive the concrete model and its holder.
     */
    OptionGroupModelBuilder onBind(OnModelBoundListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> listener);

    OptionGroupModelBuilder onUnbind(OnModelUnboundListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> listener);

    /**
     * Visibility listeners report on-screen size and state changes for this row.
     */
    OptionGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> listener);

    OptionGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> listener);

    /**
     * Lets a grid layout ask the model how many spans the row covers.
     */
    OptionGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
