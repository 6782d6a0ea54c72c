/*
 * Declares the chainable setters for an order-detail actions row in an Epoxy list. Every setter
 * returns the builder so calls can be strung together, and OrderDetailActionsModel_ implements it
 * by changing its own state and returning itself.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailActions;

/**
 * The annotation marks a Kotlin builder scope, so inside nested builder lambdas an outer builder's
 * setters are not reachable without an explicit receiver.
 */
@EpoxyBuildScope
public interface OrderDetailActionsModelBuilder {

    /**
     * Each id overload folds its arguments into the single id Epoxy uses to match this row across
     * rebuilds, so the id should stay stable for the same row and differ between sibling rows.
     */
    OrderDetailActionsModelBuilder id(long id1, long id2);

    OrderDetailActionsModelBuilder id(CharSequence id1, long id2);

    OrderDetailActionsModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OrderDetailActionsModelBuilder id(CharSequence key);

    OrderDetailActionsModelBuilder id(Number... keys);

    OrderDetailActionsModelBuilder layout(int layoutRes);

    OrderDetailActionsModelBuilder onBind(OnModelBoundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener);

    OrderDetailActionsModelBuilder onUnbind(OnModelUnboundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener);

    OrderDetailActionsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener);

    OrderDetailActionsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener);

    OrderDetailActionsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OrderDetailActionsModelBuilder id(long id);

    /**
     * Sets the OrderDetailActions the row displays; the implementing model checks for mutation
     * before storing it.
     */
    OrderDetailActionsModelBuilder model(OrderDetailActions model);

}
