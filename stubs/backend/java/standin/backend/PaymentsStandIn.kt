/*
 * Stand-in for the payment provider's card enrollment (the payments SDK's customer-session endpoints) and for the app's
 * back end that hands its customer session on (/payments/...), served by BackendStandIn; no card is charged or checked
 * with a bank. The customer's session is the document /payments/customer-session (seeded from stubs/backend/data), which
 * POST /payments/enrollment answers. POST /customers/sessions/{s}/payment-methods enrolls the body's card: it gets a
 * fresh vaulted token and is kept in the session's list, /customers/sessions/{s}/payment-methods, which GET answers;
 * DELETE .../payment-methods/{token} (the SDK) and POST /payments/unenroll {paymentMethodId} (the app) remove it.
 * GET /payments/customer-payment-methods lists the stored methods and the session's enrolled cards. GET /card-iins?iin=
 * answers the document /card-iins/<iin> of the longest IIN that the digits begin with (a card's brand, type and issuer), or 404.
 * The checkout: POST /payments/checkout-payment-methods answers the customer's methods as GET /payments/customer-payment-methods
 * does; POST /payments/checkout-session {orderId} keeps the order's checkout session checkout-<orderId> (its config, from the
 * document /payments/checkout-session-config, which the payments SDK reads, and GET .../payment-methods/{type}?vaulted_token=
 * answers the customer's kept card of that token; .../payment-methods/CARD without one, the card last used); POST /payments/start-payment {token, orderId}
 * answers the status of the session's payment, /checkout/sessions/<session>/payment, kept PENDING when the order starts its
 * payment: nothing is charged, and only a test's own PUT of that document makes it SUCCEEDED (the order then is paid: orderPaid).
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class PaymentsStandIn(private val documents: MutableMap<String, String>, private val orderPaid: (String) -> Unit) {

    /** The answer to a request of the payment paths, or null for another path. */
    fun answer(method: String, path: String, query: String?, body: String): Pair<Int, String>? {
        val session = SESSION_METHODS.find(path)?.groupValues
        return when {
            method == "POST" && path == "/payments/enrollment" -> documents[CUSTOMER_SESSION]?.let { 200 to it } ?: (404 to NOT_FOUND)
            method == "GET" && path == "/payments/customer-payment-methods" -> 200 to customerMethods()
            method == "POST" && path == "/payments/checkout-payment-methods" -> 200 to customerMethods()
            method == "POST" && path == "/payments/checkout-session" -> checkoutSession(JsonParser.parseString(body).asJsonObject)
            method == "POST" && path == "/payments/start-payment" -> startPayment(JsonParser.parseString(body).asJsonObject)
            method == "GET" && KEPT_METHOD.matches(path) && (query.orEmpty().contains("vaulted_token=") || path.endsWith("/CARD")) ->
                keptMethod(KEPT_METHOD.find(path)!!.groupValues[1], query?.takeIf { "vaulted_token=" in it }?.substringAfter("vaulted_token=")?.substringBefore('&'))
            method == "POST" && path == "/payments/unenroll" ->
                remove(JsonParser.parseString(body).asJsonObject.get("paymentMethodId")?.asString.orEmpty())
            method == "GET" && path == "/card-iins" -> iin(query.orEmpty().split('&').firstOrNull { it.startsWith("iin=") }?.substringAfter('=').orEmpty())
                ?.let { 200 to it } ?: (404 to NOT_FOUND)
            session == null -> null
            session[1] != customerSession() -> 404 to NOT_FOUND
            method == "POST" && session[2].isEmpty() -> enroll(session[1], JsonParser.parseString(body).asJsonObject)
            method == "DELETE" && session[2].isNotEmpty() -> remove(session[2].removePrefix("/"))
            else -> null
        }
    }

    /** Keeps the checkout session of the body's order, with the configuration that the payments SDK reads. */
    private fun checkoutSession(body: JsonObject): Pair<Int, String> {
        val order = body.get("orderId")?.asString.orEmpty()
        if (order.isEmpty() || documents["/orders/$order"] == null) return 404 to NOT_FOUND
        val session = "checkout-$order"
        documents["/checkout/sessions/$session/config"] = documents[SESSION_CONFIG] ?: "{}"
        return 200 to JsonObject().apply { addProperty("checkoutSession", session) }.toString()
    }

    /** The status of the payment of the order's session: a new payment is PENDING, until a test's own call changes it. */
    private fun startPayment(body: JsonObject): Pair<Int, String> {
        val order = body.get("orderId")?.asString.orEmpty()
        val tokens = body.getAsJsonObject("token")
        val session = body.get("checkOutSession")?.asString ?: "checkout-$order"
        if (documents["/checkout/sessions/$session/config"] == null) return 404 to NOT_FOUND
        if (listOf("tokenOTT", "tokenVaultedToken").all { tokens?.get(it)?.takeIf { t -> t.isJsonPrimitive }?.asString.isNullOrEmpty() }) {
            return 400 to """{"status":false,"error":{"code":400,"message":"No payment token"}}"""
        }
        val payment = documents.getOrPut("/checkout/sessions/$session/payment") {
            JsonObject().apply {
                addProperty("code", UUID.randomUUID().toString())
                addProperty("status", "PENDING")
            }.toString()
        }.let { JsonParser.parseString(it).asJsonObject }
        if (payment.get("status")?.asString == "SUCCEEDED") orderPaid(order)
        return 200 to JsonObject().apply {
            add("status", payment.get("status"))
            payment.get("sub_status")?.takeIf { it.isJsonPrimitive }?.let { add("subStatus", it) }
            addProperty("merchantOrderId", order)
        }.toString()
    }

    /**
     * The customer's kept card of the vaulted token (without one, the card last used, else the first kept), as the checkout
     * session's payment method: no form to fill, the payment's token is made from it.
     */
    private fun keptMethod(session: String, token: String?): Pair<Int, String> {
        if (documents["/checkout/sessions/$session/config"] == null) return 404 to NOT_FOUND
        val cards = JsonParser.parseString(customerMethods()).asJsonObject.getAsJsonArray("paymentMethods")
            .map { it.asJsonObject }.filter { it.get("vaultedToken")?.isJsonPrimitive == true }
        val kept = (if (token != null) cards.firstOrNull { it.get("vaultedToken").asString == token }
            else cards.firstOrNull { it.get("lastSuccessfullyUsed")?.asBoolean == true } ?: cards.firstOrNull()) ?: return 404 to NOT_FOUND
        val card = kept.getAsJsonObject("cardData") ?: JsonObject()
        return 200 to JsonObject().apply {
            listOf("type", "name", "category").forEach { key -> kept.get(key)?.let { add(key, it) } }
            add("vaulted_token", kept.get("vaultedToken"))
            add("card_data", JsonObject().apply {
                mapOf("brand" to "brand", "type" to "type", "issuer" to "issuerName", "lfd" to "lastFourthDigits")
                    .forEach { (from, to) -> card.get(from)?.let { add(to, it) } }
            })
        }.toString()
    }

    /** The document of the longest stored IIN that the card's digits begin with. */
    private fun iin(digits: String): String? = documents.keys.filter { it.startsWith(IINS) && digits.startsWith(it.removePrefix(IINS)) }
        .maxByOrNull { it.length }?.let { documents[it] }

    private fun customerSession(): String? =
        documents[CUSTOMER_SESSION]?.let { JsonParser.parseString(it).asJsonObject.get("customerSession")?.asString }

    private fun sessionMethods(): JsonArray =
        documents["/customers/sessions/${customerSession()}/payment-methods"]?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()

    /** Keeps the body's card, with a fresh vaulted token, in the session's payment methods; a card without a number is refused. */
    private fun enroll(session: String, body: JsonObject): Pair<Int, String> {
        val card = body.getAsJsonObject("card")
        val number = card?.get("number")?.asString.orEmpty()
        if (number.length < 12 || !number.all(Char::isDigit)) return 400 to """{"status":"REJECT","message":"Invalid card"}"""
        val iin = iin(number)?.let { JsonParser.parseString(it).asJsonObject }
        val token = UUID.randomUUID().toString()
        val month = card!!.get("expiration_month")?.asInt ?: 0
        val year = card.get("expiration_year")?.asInt ?: 0
        val method = JsonObject().apply {
            addProperty("type", "CARD")
            addProperty("name", iin?.get("brand")?.asString ?: "CARD")
            addProperty("vaulted_token", token)
            addProperty("status", "ENROLLED")
            add("card_data", JsonObject().apply {
                addProperty("lfd", number.takeLast(4))
                addProperty("brand", iin?.get("brand")?.asString)
                addProperty("issuer", iin?.get("issuer_name")?.asString)
                addProperty("type", card.get("type")?.asString?.takeIf { it in CARD_TYPES } ?: iin?.get("type")?.asString)
                addProperty("expired_at", "%02d/%02d".format(month, year % 100))
            })
        }
        documents["/customers/sessions/$session/payment-methods"] = sessionMethods().apply { add(method) }.toString()
        return 200 to JsonObject().apply {
            addProperty("status", "SUCCEEDED")
            addProperty("vaulted_token", token)
        }.toString()
    }

    /** Removes the method of the vaulted token from the session's list or the stored methods. */
    private fun remove(token: String): Pair<Int, String> {
        val methods = sessionMethods()
        if (methods.removeAll { it.asJsonObject.get("vaulted_token")?.asString == token }) {
            documents["/customers/sessions/${customerSession()}/payment-methods"] = methods.toString()
            return 200 to documents[CUSTOMER_SESSION]!!
        }
        val stored = documents[CUSTOMER_METHODS]?.let { JsonParser.parseString(it).asJsonObject } ?: return 404 to NOT_FOUND
        if (stored.getAsJsonArray("paymentMethods")?.removeAll { it.asJsonObject.get("vaultedToken")?.asString == token } != true) {
            return 404 to NOT_FOUND
        }
        documents[CUSTOMER_METHODS] = stored.toString()
        return 200 to (documents[CUSTOMER_SESSION] ?: "{}")
    }

    /** The stored methods of the customer and the cards enrolled in its session, as the app's back end lists them. */
    private fun customerMethods(): String {
        val page = documents[CUSTOMER_METHODS]?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        val list = page.getAsJsonArray("paymentMethods") ?: JsonArray().also { page.add("paymentMethods", it) }
        sessionMethods().map { it.asJsonObject }.forEach { method ->
            val card = method.getAsJsonObject("card_data")
            list.add(JsonObject().apply {
                addProperty("name", method.get("name")?.asString)
                addProperty("type", "CARD")
                addProperty("category", "CARD")
                addProperty("status", method.get("status")?.asString)
                addProperty("vaultedToken", method.get("vaulted_token")?.asString)
                addProperty("lastSuccessfullyUsed", false)
                add("cardData", JsonObject().apply {
                    listOf("lfd", "brand", "issuer", "type").forEach { key -> card.get(key)?.let { add(key, it) } }
                    card.get("expired_at")?.let { add("expiredAt", it) }
                })
                addProperty("expired", false)
            })
        }
        return page.toString()
    }

    private companion object {
        const val CUSTOMER_SESSION = "/payments/customer-session"
        const val CUSTOMER_METHODS = "/payments/customer-payment-methods"
        const val IINS = "/card-iins/"
        val KEPT_METHOD = Regex("/checkout/sessions/([^/]+)/payment-methods/[^/]+")
        const val SESSION_CONFIG = "/payments/checkout-session-config"
        val SESSION_METHODS = Regex("/customers/sessions/([^/]+)/payment-methods(/[^/]+)?")
        val CARD_TYPES = setOf("CREDIT", "DEBIT", "PREPAID", "VOUCHER")
        const val NOT_FOUND = """{"status":false,"error":{"code":404,"message":"Not found"}}"""
    }
}
