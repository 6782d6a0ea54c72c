/*
 * Names the forms reported to analytics. The type strings mix English and Spanish words, so they
 * must be sent exactly as written rather than derived from the constant names.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsFormName(val type: String) {
    Registry("sign_up"),
    Phone("telefono"),
    VerifyPhone("verificar_telefono"),
    VerifyDevice("verificar_dispositivo"),
    VerifyEmail("verificar_email"),
    VerifyEmailChange("verify_email_change"),
    Enrollment("enrollment"),
    Login("login"),
    Profile("profile"),
    PaymentMandatory("payment_mandatory"),
    RecoveryPassword("recovery_password"),
    Bill("bill"),
    RateNps("rate_nps"),
    RateOrder("rate_order")
}
