/*
 * Contract for presenters that handle cart actions, on top of the base PresenterInterface.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.repository.PedidoItem;

public interface CartPresenterInterface extends PresenterInterface {
    void addToCart(Filter filter);
    void removeToCart(PedidoItem pedidoItem, Filter filter);
    void updateToCart(PedidoItem pedidoItem, Filter filter);
    /**
     * CartPresenter fills the filter's description and id itself before searching.
     */
    void findRecommended(Filter f);
}
