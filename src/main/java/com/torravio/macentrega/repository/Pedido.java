/*
 * An entity whose single row is the cart: the id starts at CART_ID, so saving a fresh Pedido
 * through the DAO's REPLACE overwrites the stored cart instead of adding a second row.
 */
package com.torravio.macentrega.repository;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.torravio.macentrega.dto.ReturnDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart kept on the device: its lines and their total. There is one cart, stored under a fixed
 * id.
 */
@Entity
public class Pedido implements ReturnDTO {
    public static final int CART_ID = 1;

    @PrimaryKey
    private int id = CART_ID;
    /**
     * Matches the NOT NULL pedidoItems column; reads go through Converters, which give an empty
     * list, never null.
     */
    @NonNull
    private List<PedidoItem> pedidoItems = new ArrayList<>();
    private Double total = 0.0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public List<PedidoItem> getPedidoItems() {
        return pedidoItems;
    }

    public void setPedidoItems(@NonNull List<PedidoItem> pedidoItems) {
        this.pedidoItems = pedidoItems;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
