/*
 * Callback for a chosen order, passing its MisPedidosDTO, View and position.
 */
package com.torravio.macentrega.listeners;

import android.view.View;

import com.torravio.macentrega.dto.MisPedidosDTO;

public interface OrderDetailListener {
    void onOrderSelected(MisPedidosDTO order,View view,int position);
}
