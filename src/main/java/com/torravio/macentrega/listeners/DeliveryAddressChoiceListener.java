/*
 * Callback receiving the selected DeliveryAddressChoice through onItemSelected.
 */
package com.torravio.macentrega.listeners;

import com.torravio.macentrega.dto.DeliveryAddressChoice;

public interface DeliveryAddressChoiceListener {
    public void onItemSelected(DeliveryAddressChoice addressChoice);
}
