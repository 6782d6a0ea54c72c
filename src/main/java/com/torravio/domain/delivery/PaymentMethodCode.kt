/*
 * Domain payment method codes; Unknown has no ApiPaymentMethodCode counterpart.
 */
package com.torravio.domain.delivery

enum class PaymentMethodCode {
    CreditCard, DebitCard, Cash, Card, Alelo, Edenred, Vr, Sodexo, Pix, Ath, Pse, Unknown
}
