/*
 * Callbacks an implementer receives for navigation, where back presses and item selections carry a
 * FragmentsEnum, plus product picks from search, cart icon clicks, cart value changes carrying a
 * Pedido, address updates and validity, loading and action-bar shadow toggles, location error
 * text, cash value changes, a card-loading flag, and credit card or delivery address choices.
 */
package com.torravio.macentrega.listeners;

import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.DeliveryAddressChoice;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.entities.McAddress;
import com.torravio.macentrega.enums.FragmentsEnum;
import com.torravio.macentrega.repository.Pedido;

public interface MainActivityListener {
    public void onBackItemSelected(FragmentsEnum fragmentSelected);

    void showShadowActionBar();

    void hideShadowActionBar();

    void onItemSelected(ReturnDTO<?> itemSelected, FragmentsEnum fragmentSelected);

    void onProductSelectedInSearch(ReturnDTO<?> itemSelected);

    void onCartIconClicked();

    void onCartValueChanged(Pedido pedido);

    void onAddressUpdated(McAddress address);

    public void setValidAddress(Boolean valid);

    public void showLoading();

    public void hideLoading();

    void onErrorLocation(String error);

    void onCreditCardSelected(CreditCardDTO creditCardDTO);


    void onCashValueChanged(double value);

    void setLoadCardInCreditCardFragment(Boolean load);

    void setDeliveryAddressChoice(DeliveryAddressChoice deliveryAddressChoice);



}
