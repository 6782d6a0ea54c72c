/*
 * Callbacks for payment choices: the chosen PaymentMethodEnum with its PaymentSystemsDTO, card
 * switching, gift item removal, and Boolean flags for pairing status and for pairing-and-limit
 * checks.
 */
package com.torravio.macentrega.listeners;

import com.torravio.macentrega.dto.PaymentSystemsDTO;
import com.torravio.macentrega.enums.PaymentMethodEnum;

public interface PaymentMethodListener {

    public void onMethodSelected(PaymentSystemsDTO paymentSystems, PaymentMethodEnum selectedMethod);
    public void onSwitchCard();
    public void removeGiftItem();
    public void setPairingStatus(Boolean isSuccess);
    public void setVerifyPairingAndLimit(Boolean verifyPairingAndLimit);

}
