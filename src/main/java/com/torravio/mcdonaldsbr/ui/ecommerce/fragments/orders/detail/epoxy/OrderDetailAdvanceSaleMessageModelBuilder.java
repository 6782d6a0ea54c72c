/*
 * Declares the chainable setters for an order-detail advance-sale message row in an Epoxy list,
 * with the same shape as the actions builder but its own model and holder types. Each setter
 * returns the builder, so the whole configuration can be written as one chain.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailAdvanceSaleMessage;

@EpoxyBuildScope
public interface OrderDetailAdvanceSaleMessageModelBuilder {

    /**
     * The two-value and multi-key overloads combine their arguments into one id, so a row can be
     * keyed by a pair such as a parent id plus a position instead of a single number.
     */
    OrderDetailAdvanceSaleMessageModelBuilder id(long id1, long id2);

    OrderDetailAdvanceSaleMessageModelBuilder id(CharSequence id1, long id2);

    OrderDetailAdvanceSaleMessageModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OrderDetailAdvanceSaleMessageModelBuilder id(CharSequence key);

    OrderDetailAdvanceSaleMessageModelBuilder id(Number... keys);

    /**
     * Chooses the layout resource the row inflates, replacing the default layout of the model.
     */
    OrderDetailAdvanceSaleMessageModelBuilder layout(int layoutRes);

    /**
     * The listener types name the concrete model and its holder, so callbacks receive the typed
     * holder without casting.
     */
    OrderDetailAdvanceSaleMessageModelBuilder onBind(OnModelBoundListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener);

    OrderDetailAdvanceSaleMessageModelBuilder onUnbind(OnModelUnboundListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener);

    OrderDetailAdvanceSaleMessageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener);

    OrderDetailAdvanceSaleMessageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener);

    /**
     * Lets this row decide how many grid spans it covers instead of using the default.
     */
    OrderDetailAdvanceSaleMessageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OrderDetailAdvanceSaleMessageModelBuilder id(long id);

    /**
     * Sets the OrderDetailAdvanceSaleMessage whose content the row displays.
     */
    OrderDetailAdvanceSaleMessageModelBuilder model(OrderDetailAdvanceSaleMessage model);

}
