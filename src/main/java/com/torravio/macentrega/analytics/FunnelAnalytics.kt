/*
 * Builds Google Analytics hits and passes them to the shared McDeliveryGAnalytics held by
 * McDeliveryGAnalyticsUtils. sendEvent wraps a category, action and label. sendItemsAnalytics
 * loads the current order through PedidoRepository and turns each item into a Product whose price
 * includes its extras. It attaches a purchase action whose revenue and shipping come from the
 * order form, and sends the hit under the name transaction. refundTransaction sends a refund
 * action for an order id under the name refund. Both of these tag the hit with a currency that
 * retrieveCurrency derives from the VtexUtils country code.
 */
package com.torravio.macentrega.analytics

import com.torravio.macentrega.domain.model.CountryCodeEnum
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.repository.PedidoRepository
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.VtexUtils
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

/**
 * Only the built map is passed, so the screen name and the currency keep their empty defaults.
 */
fun sendEvent(categoryId: String, actionId: String, labelId: String) {
    val events = HitBuilders.EventBuilder()
        .setCategory(categoryId)
        .setAction(actionId)
        .setLabel(labelId)
        .build()

    McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics.sendEvents(events = events)
}

/**
 * Beyond what the repository may throw, the shipping lookup takes element [0] of the filtered
 * totalizers, so an order form with no totalizer whose id is Shipping throws here.
 */
@Throws(Exception::class)
fun sendItemsAnalytics(vtexUtils: VtexUtils, orderFormDTO: OrderFormDTO, orderId: String = "") {
    // Products come from the repository's order, not from orderFormDTO; the form supplies only
    // revenue and shipping.
    val pedido = PedidoRepository(vtexUtils).findPedido()

    val screenView = HitBuilders.ScreenViewBuilder()
    for (pedidoItem in pedido.pedidoItems) {
        // The extra price restarts at zero for each item and sums only attachments named Open to
        // Extras. For example, an item priced 5.0 with two such attachments of 1.0 and 0.5 is
        // reported at 6.5 per unit; other attachments add nothing.
        var extraPrice = 0.0
        for (pedidoItemAttachment in pedidoItem.itemAttachments) {
            if (pedidoItemAttachment.name == "Open to Extras") {
                extraPrice += pedidoItemAttachment.price
            }
        }

        screenView.addProduct(Product().setId(pedidoItem.sku.toString())
            .setName(pedidoItem.name)
            .setCategory(pedidoItem.categoryName)
            .setBrand("McDonalds")
            .setPrice(pedidoItem.price + extraPrice)
            .setQuantity(pedidoItem.quantity))
    }

    // Form values are divided by 100.0, so a value of 12345 is reported as 123.45. The transaction
    // id is an empty string unless the caller passes one.
    val productAction = ProductAction(ProductAction.ACTION_PURCHASE)
        .setTransactionId(orderId)
        .setTransactionRevenue(orderFormDTO.value / 100.0)
        .setTransactionShipping((orderFormDTO.totalizers.filter { it.id == "Shipping" })[0].value / 100.0)

    screenView.setProductAction(productAction)

    // The literal transaction fills the screen-name argument, and the currency follows the country
    // code rather than anything in the order form.
    McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics
        .sendEvents("transaction", retrieveCurrency(vtexUtils.countryCode), screenView.build())
}

// Maps a country code to the currency code reported to analytics, USD by default.
private fun retrieveCurrency(countryCode: String) = when {
    // Branches are tested in order and the first match wins. The explicit USD branch and the else
    // both yield USD, so any code not listed above is reported as USD too.
    countryCode == CountryCodeEnum.ANGUILLA.code ||
            countryCode == CountryCodeEnum.ANTIGUA_AND_BARBUDA.code ||
            countryCode == CountryCodeEnum.DOMINICA.code ||
            countryCode == CountryCodeEnum.MONTSERRAT.code ||
            countryCode == CountryCodeEnum.SAINT_KITTS.code ||
            countryCode == CountryCodeEnum.SAINT_LUCIA.code ||
            countryCode == CountryCodeEnum.SAINT_VINCENT.code -> "XCD"
    countryCode == CountryCodeEnum.ARGENTINA.code -> "ARS"
    countryCode == CountryCodeEnum.ARUBA.code -> "AWG"
    countryCode == CountryCodeEnum.BAHAMAS.code -> "BSD"
    countryCode == CountryCodeEnum.BARBADOS.code -> "BBD"
    countryCode == CountryCodeEnum.BELIZE.code -> "BZD"
    countryCode == CountryCodeEnum.BOLIVIA.code -> "BOB"
    countryCode == CountryCodeEnum.BOUVET_ISLAND.code -> "NOK"
    countryCode == CountryCodeEnum.BRAZIL.code -> "BRL"
    countryCode == CountryCodeEnum.CAYMAN_ISLAND.code -> "KYD"
    countryCode == CountryCodeEnum.CHILE.code -> "CLP"
    countryCode == CountryCodeEnum.COLOMBIA.code -> "COP"
    countryCode == CountryCodeEnum.COSTA_RICA.code -> "CRC"
    countryCode == CountryCodeEnum.CUBA.code -> "CUP"
    countryCode == CountryCodeEnum.CURACAO.code -> "ANG"
    countryCode == CountryCodeEnum.DOMINICAN_REPUBLIC.code -> "DOP"
    countryCode == CountryCodeEnum.MALDIVAS.code -> "MVR"
    countryCode == CountryCodeEnum.FRENCH_GUIANA.code ||
            countryCode == CountryCodeEnum.GUADELOUPE.code ||
            countryCode == CountryCodeEnum.MARTINIQUE.code ||
            countryCode == CountryCodeEnum.SAINT_BARTHELEMY.code ||
            countryCode == CountryCodeEnum.SAINT_MARTIN.code ||
            countryCode == CountryCodeEnum.SINT_MAARTEN.code -> "EUR"
    countryCode == CountryCodeEnum.GUATEMALA.code -> "GTQ"
    countryCode == CountryCodeEnum.GUYANA.code -> "GYD"
    countryCode == CountryCodeEnum.HONDURAS.code -> "HNL"
    countryCode == CountryCodeEnum.JAMAICA.code -> "JMD"
    countryCode == CountryCodeEnum.MEXICO.code -> "MXN"
    countryCode == CountryCodeEnum.NICARAGUA.code -> "NIO"
    countryCode == CountryCodeEnum.PARAGUAY.code -> "PYG"
    countryCode == CountryCodeEnum.PERU.code -> "PEN"
    countryCode == CountryCodeEnum.SAINT_HELENA.code -> "SHP"
    countryCode == CountryCodeEnum.SURINAME.code -> "SRD"
    countryCode == CountryCodeEnum.TRINIDAD_TOBAGO.code -> "TTD"
    countryCode == CountryCodeEnum.URUGUAY.code -> "UYI"
    countryCode == CountryCodeEnum.VENEZUELA.code -> "VEF"

    countryCode == CountryCodeEnum.BONAIRE.code ||
            countryCode == CountryCodeEnum.ECUADOR.code ||
            countryCode == CountryCodeEnum.HAITI.code ||
            countryCode == CountryCodeEnum.SALVADOR.code ||
            countryCode == CountryCodeEnum.PANAMA.code ||
            countryCode == CountryCodeEnum.PUERTO_RICO.code ||
            countryCode == CountryCodeEnum.TURKS.code ||
            countryCode == CountryCodeEnum.VIRGIN_ISLANDS_B.code ||
            countryCode == CountryCodeEnum.VIRGIN_ISLANDS_U.code -> "USD"
    else -> "USD"
}

/**
 * The hit carries only the refund action and order id, with no products and no amounts.
 */
fun refundTransaction(vtexUtils: VtexUtils, idOrder: String) {
    val productAction = ProductAction(ProductAction.ACTION_REFUND)
            .setTransactionId(idOrder)

    val screenView = HitBuilders.ScreenViewBuilder()
    screenView.setProductAction(productAction)

    McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics
            .sendEvents("refund", retrieveCurrency(vtexUtils.countryCode), screenView.build())
}
