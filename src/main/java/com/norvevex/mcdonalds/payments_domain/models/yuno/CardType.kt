/*
 * Lists the payment method kinds this domain tells apart, with an Unknown fallback.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

enum class CardType {
    CARD,
    MERCADO_PAGO_CHECKOUT_PRO,
    YAPPY,
    PIX,
    GOOGLE_PAY,
    ALELO,
    SODEXO,
    YAPE,
    CLICK_TO_PAY,
    Unknown
}
