/*
 * Builds the request JSON for the Google Pay API and creates the wallet PaymentsClient. Both
 * request builders start from a copy of baseRequest and add a single card payment method made by
 * baseCardPaymentMethod. The payment data request also passes through cardPaymentMethod to get a
 * gateway tokenization specification, then adds transaction, merchant and contact settings. A
 * JSONException anywhere in a build makes that builder return null, so callers must handle a null
 * request.
 */
package com.valrenix.components.extensions

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

object PaymentsUtil {

    /**
     * Every request builder starts from a fresh copy of this instance, so keys from an earlier
     * request do not carry into later ones.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * The default network list serves every currency except BRL, which uses allowedCardNetworkBr.
     * A caller's own network list replaces both.
     */
    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)
    private val allowedCardNetworkBr = JSONArray(Constants.SUPPORTED_NETWORKS_BR)

    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)

    /**
     * Tokenization specification for a payment gateway integration.
     */
    private fun gatewayTokenizationSpecification(gateway: String, gatewayMerchantId: String): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject(
                    mapOf(
                        "gateway" to gateway,
                        "gatewayMerchantId" to gatewayMerchantId
                    )
                )
            )
        }
    }

    /**
     * isReadyToPayRequest uses this as it is, and cardPaymentMethod adds a tokenization
     * specification to it. Only the exact string "BRL" selects the BR list, so a null currency
     * gets the default networks.
     */
    private fun baseCardPaymentMethod(
        currency: String? = null,
        supportedNetworks: List<String>? = null,
        paymentMethods: List<String>? = null
    ): JSONObject {
        val cardPaymentMethod = JSONObject()
        val parameters = JSONObject()
        var auth = allowedCardAuthMethods

        // A non-null list replaces the defaults even when it is empty, and the same holds for
        // supportedNetworks below.
        if (paymentMethods != null) {
            auth = JSONArray(paymentMethods)
        }
        // For example, "BRL" with no supportedNetworks gives allowedCardNetworkBr, while "USD"
        // gives allowedCardNetworks. Any non-null supportedNetworks wins over both.
        var networks = if (currency != "BRL") allowedCardNetworks else allowedCardNetworkBr
        if (supportedNetworks != null) {
            networks = JSONArray(supportedNetworks)
        }

        parameters.put("allowedAuthMethods", auth)
        parameters.put("allowedCardNetworks", networks)
        // Every card method asks for assurance details and a full billing address, in both the
        // readiness check and the payment request.
        parameters.put("assuranceDetailsRequired", true)
        parameters.put("billingAddressRequired", true)
        parameters.put(
            "billingAddressParameters",
            JSONObject().apply {
                put("format", "FULL")
            }
        )

        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters", parameters)

        return cardPaymentMethod
    }

    private fun cardPaymentMethod(
        gateway: String,
        gatewayMerchantId: String,
        currency: String,
        supportedNetworks: List<String>? = null,
        paymentMethods: List<String>? = null,
    ): JSONObject {
        // baseCardPaymentMethod returns a new object, so adding the tokenization specification
        // here leaves readiness requests untouched.
        val cardPaymentMethod = baseCardPaymentMethod(currency, supportedNetworks, paymentMethods)
        cardPaymentMethod.put(
            "tokenizationSpecification",
            gatewayTokenizationSpecification(gateway, gatewayMerchantId)
        )

        return cardPaymentMethod
    }

    /**
     * Builds the IsReadyToPay request JSON using the above configuration.
     *
     * @return the request JSON or null if error.
     */
    internal fun isReadyToPayRequest(
        currency: String,
        supportedNetworks: List<String>? = null,
        paymentMethods: List<String>? = null
    ): JSONObject? = try {
        // Fills and returns a fresh copy of the shared base object.
        JSONObject(baseRequest.toString()).put(
            "allowedPaymentMethods", JSONArray().put(
                baseCardPaymentMethod(currency, supportedNetworks, paymentMethods)
            )
        )
    } catch (e: JSONException) {
        null
    }

    private fun mapMerchantInfo(merchantName: String): JSONObject {
        return JSONObject().put("merchantName", merchantName)
    }

    /**
     * Returns the amount as a plain decimal string, scaled to the currency's default fraction
     * digits with HALF_UP rounding. BigDecimal.valueOf goes through the double's shortest string,
     * so 10.005 in USD (2 digits) gives "10.01" and 1234.5 in JPY (0 digits) gives "1235".
     */
    private fun formatPrice(price: Double, currency: String): String {
        val digits = try {
            // Unknown codes make getInstance throw IllegalArgumentException. Those codes, and
            // currencies whose default fraction digits is itself -1, leave the value unscaled, so
            // 1.0E7 comes out as "10000000".
            Currency.getInstance(currency).defaultFractionDigits
        } catch (e: IllegalArgumentException) {
            -1
        }
        val value = BigDecimal.valueOf(price)
        return if (digits >= 0) value.setScale(digits, RoundingMode.HALF_UP).toPlainString() else value.toPlainString()
    }

    internal fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(Constants.getPaymentsEnvironment(activity)).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    @Throws(JSONException::class)
    private fun getTransactionInfo(price: String, currency: String, countryCode: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", countryCode)
            put("currencyCode", currency)
        }
    }

    internal fun getPaymentDataRequest(
        price: Double,
        currency: String,
        gateway: String,
        merchantId: String,
        merchantName: String,
        countryCode: String,
        paymentMethods: List<String>? = null,
        supportedNetworks: List<String>? = null
    ): JSONObject? =
        try {
            // A fresh copy of the shared base request, so these puts do not persist after the
            // call.
            val paymentDataRequest = JSONObject(baseRequest.toString())
            // This function declares paymentMethods before supportedNetworks, but
            // cardPaymentMethod takes supportedNetworks first, so they are passed positionally in
            // the callee's order.
            paymentDataRequest.put(
                "allowedPaymentMethods",
                JSONArray().put(
                    cardPaymentMethod(
                        gateway,
                        merchantId,
                        currency,
                        supportedNetworks,
                        paymentMethods
                    )
                )
            )
            paymentDataRequest.put(
                "transactionInfo",
                getTransactionInfo(formatPrice(price, currency), currency, countryCode)
            )
            paymentDataRequest.put("merchantInfo", mapMerchantInfo(merchantName))

            // No shipping address or phone number is requested, but an email is. The allowed
            // country list is fixed to US, GB and BR whatever countryCode is.
            paymentDataRequest.put(
                "shippingAddressParameters",
                JSONObject().apply {
                    put("phoneNumberRequired", false)
                    put("allowedCountryCodes", JSONArray(listOf("US", "GB", "BR")))
                }
            )
            paymentDataRequest.put("shippingAddressRequired", false)
            paymentDataRequest.put("emailRequired", true)
            paymentDataRequest
        } catch (e: JSONException) {
            null
        }
}
