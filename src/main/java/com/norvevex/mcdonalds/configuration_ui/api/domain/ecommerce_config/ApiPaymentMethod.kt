package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * Representa un metodo de pago del sistema.
 * @param code el codigo del metodo de pago
 * @param name el nombre del metodo de pago. Ejemplo: "Tarjeta débito o crédito", "Efecty"
 * @param action es la acción a configurar después de seleccionar el metodo de pago: un webview, un webview completo o el navegador.
 * @param pngLogo es la url del logo png para mostrar el método de pago.
 * @param backendSendsPurchaseEvent indica si el backend envía el evento de compra.
 */

class ApiPaymentMethod(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("behaviour")
    val action: ApiPaymentMethodBehaviour?,
    @SerializedName("pngUrl")
    val pngLogo: String?,
    @SerializedName("sentPurchaseBackend")
    val backendSendsPurchaseEvent: Boolean?
)
