/*
 * Declares the cart operations the repository offers; each may throw any exception, so callers
 * have to handle failures from the storage behind it.
 */
package com.torravio.macentrega.repository;

import com.torravio.macentrega.dto.Product;

/**
 * The cart kept on the device.
 */
public interface PedidoRepositoryInterface {

    Pedido findPedido() throws Exception;

    void save(Product product) throws Exception;

    void updateItem(PedidoItem pedidoItem) throws Exception;

    void updatePedido(Pedido pedido) throws Exception;

    void deletePedidoItem(PedidoItem pedidoItem) throws Exception;

    void deletePedido() throws Exception;
}
