/*
 * Stand-in for the app's back end (its middleware and the other services it calls), which can't be had here: a
 * small HTTP server on the loopback address that keeps its documents in memory, seeded from the JSON files of
 * stubs/backend/data (data/api/country.json is the document of /api/country; a {name} segment of a file path stands
 * for any value there; a country's own documents, kept under data/country/<code>, answer the requests that name it in
 * X-app-country, the others BR's shared ones), and answers from them. GET answers
 * the document of the path, PUT or POST stores the body as the document of the path, DELETE removes it. Documents
 * that the app reads encrypted (ENCRYPTED) are sent as the middleware sends them: {"status": true, "data": payload},
 * the payload being Base64 of a fresh 32-character key, a 16-character IV and the Base64 AES text of the document; those
 * that it reads both plain and encrypted (ENCRYPTED_COPY: /configuration) are sent plain with that status and payload added.
 * A document's {backend} is answered as the server's base URL; GET of a .png or .webp path serves that image of the
 * data (the placeholder menu icons of data/icons, the stickers' images).
 * The identity service's paths (/im) are answered by IdentityStandIn, the card enrollment's by PaymentsStandIn, the delivery
 * coverage (/restaurants/delivery...) by DeliveryStandIn, a cart's price calculation (POST /orders/cart) by CartPricesStandIn, a customer's favourite addresses
 * (/im/profile/addresses) by FavoriteAddressesStandIn, the delivery plugin's restaurant list and search (/plugin/restaurants)
 * and the older app's (/restaurants/list, /restaurants/search) by a RestaurantsStandIn each, the middleware's
 * restaurants by keys (/api/restaurant/list/keys) by restaurantsByKeys, the
 * promo-tool survey's tokens (POST /token) by PromoToolStandIn, the selfie's image recognition and its cluster's coupon
 * (/coupons/imagerecognition, /coupons/cluster/{cluster}) by ImageRecognitionStandIn, a customer's loyalty points,
 * movements and opt-in (/loyalty/customer) by LoyaltyStandIn; the payments SDK's
 * POST /checkout/sessions/{session}/one-time-token gives a fresh card token for a session that it keeps; GET
 * /orders/{id}/cancel and /orders/{id}/repeat change or repeat an order that it keeps (changeOrder), GET /orders/list-repeat
 * lists the kept finished orders that can be repeated (repeatableOrders); POST /orders keeps
 * a new order, pending until paid or cancelled, with the promotion that it names, and answers its payment page (createOrder), POST /orders/payment that of an
 * order already created that waits for its payment (payCreatedOrder); these and GET /orders/pending,
 * /orders/finished and /orders/{id} answer the orders of the account that the bearer token names (accountOrders);
 * GET /v1/coupons/generate/{campaignId} keeps a coupon of that
 * campaign for the signed-in user, which GET /v1/client/coupons then lists beside its stored ones (generateCoupon, userCoupons); POST
 * /api/promotions/tag-list answers the user's promotions that it keeps (its document) and POST /api/promotions/check-code
 * the kept promotion of /api/promotions/codes whose code the body's coupon is, or the refusal of an unknown code (checkCode).
 * start() points the app at it through core_ui's debug setting backend.url and the payments SDK at it through its
 * payments.sdk.baseUrl; close() stops it and clears both.
 * Later parts add their paths to the data and, where the app needs more than a stored document, to ENCRYPTED or
 * to the requests answered by logic.
 */
package standin.backend

import com.norvevex.mcdonalds.core_domain.encryption.AES256Algorithm
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.core_ui.handlers.BACKEND_URL_SETTING
import com.sun.net.httpserver.HttpExchange
import com.valrenix.payments.network.manager.BASE_URL_PROPERTY
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class BackendStandIn(private val dataDir: File = findDataDir()) : AutoCloseable {

    private val documents = ConcurrentHashMap<String, String>()
    private val orderCount = AtomicInteger()
    private var server: HttpServer? = null
    private val identity = IdentityStandIn(documents)
    private val payments = PaymentsStandIn(documents, ::orderPaid)
    private val delivery = DeliveryStandIn(documents) // delivery coverage
    private val cartPrices = CartPricesStandIn(documents) // a cart's price calculation (taxes, fee, tip)
    private val addresses = FavoriteAddressesStandIn(documents, identity) // a customer's favourite addresses
    private val mcEntrega = McEntregaStandIn(documents) // the delivery plugin's simulation and coupon
    private val lupap = LupapStandIn(documents) // the Lupap geocoder
    private val pluginPlaces = PluginPlacesStandIn(documents) // the delivery plugin's places
    private val pluginRestaurants = RestaurantsStandIn( // the plugin's restaurant list and search
        documents, "/plugin/restaurants/list", "/plugin/restaurants/search", "/plugin/restaurants/restaurants", listOf("data"), null,
        """{"status":false,"error":{"errorCode":404,"message":"Not found"}}""")
    private val olderRestaurants = RestaurantsStandIn( // the older app's restaurant list and search
        documents, "/restaurants/list", "/restaurants/search", "/restaurants/list", listOf("data", "result"), "coordinates",
        """{"status":false,"error":{"code":404,"message":"Not found"}}""")
    private val promoTool = PromoToolStandIn(documents) // the older survey's promo-tool tokens
    private val vision = VisionStandIn(documents) // Cloud Vision's face and label detection
    private val imageRecognition = ImageRecognitionStandIn(documents, ::generateCoupon) // the selfie's coupon clusters
    private val loyalty = LoyaltyStandIn(documents, identity) // each customer's loyalty points, movements and opt-in

    /** The server's base URL, once started. */
    val url: String
        get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server!!.address.port}/"

    fun start(): BackendStandIn {
        dataDir.walk().filter { it.isFile && it.extension == "json" }.forEach {
            documents["/" + it.relativeTo(dataDir).invariantSeparatorsPath.removeSuffix(".json")] = it.readText()
        }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/", ::handle)
            start()
        }
        System.setProperty(BACKEND_URL_SETTING, url)
        System.setProperty(BASE_URL_PROPERTY, url)
        return this
    }

    /** The document stored under path, as the server keeps it. */
    fun document(path: String): String? = documents[path]

    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path.trimEnd('/')
        val image = File(dataDir, path).takeIf { file -> it.requestMethod == "GET" && file.extension in IMAGES && file.isFile }
        if (image != null) return@use reply(it, 200, "image/${image.extension}", image.readBytes())
        val sent = if (it.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(it.requestBody) else it.requestBody
        val request = sent.readBytes().toString(Charsets.UTF_8) // gzip: Google's API clients compress what they send
        val (code, body) = identity.answer(it.requestMethod, path, it.requestHeaders.getFirst("Authorization"), request)
            ?: payments.answer(it.requestMethod, path, it.requestURI.query, request)
            ?: delivery.answer(it.requestMethod, path, it.requestURI.query, request)
            ?: cartPrices.answer(it.requestMethod, path, request)
            ?: addresses.answer(it.requestMethod, path, it.requestURI.query, it.requestHeaders.getFirst("Authorization"), request)
            ?: mcEntrega.answer(it.requestMethod, path, it.requestURI.query, request)
            ?: lupap.answer(it.requestMethod, path, it.requestURI.query) // Lupap geocoding
            ?: pluginPlaces.answer(it.requestMethod, path, it.requestURI.rawQuery) // the plugin's places
            ?: pluginRestaurants.answer(it.requestMethod, path, it.requestURI.query) // the plugin's restaurants
            ?: olderRestaurants.answer(it.requestMethod, path, it.requestURI.query) // the older app's restaurants
            ?: restaurantsByKeys(documents, it.requestMethod, path, it.requestURI.query) // the middleware's by keys
            ?: promoTool.answer(it.requestMethod, path, request) // the promo-tool's tokens
            ?: vision.answer(it.requestMethod, path, it.requestURI.query, request) // Cloud Vision
            ?: imageRecognition.answer(it.requestMethod, path, it.requestURI.query, it.requestHeaders.getFirst("Authorization"), request)
            ?: loyalty.answer(it.requestMethod, path, it.requestHeaders.getFirst("Authorization"))
            ?: if (it.requestMethod == "POST" && ONE_TIME_TOKEN.matches(path)) {
                oneTimeToken(ONE_TIME_TOKEN.find(path)!!.groupValues[1])
            } else if (it.requestMethod == "POST" && path in listOf("/orders", PAY_CREATED) || it.requestMethod == "GET" && ORDER.matches(path)) {
                accountOrders(it.requestMethod, path, it.requestHeaders.getFirst("Authorization"), request)
            } else if (it.requestMethod == "GET" && GENERATE_COUPON.matches(path)) {
                generateCoupon(GENERATE_COUPON.find(path)!!.groupValues[1], it.requestHeaders.getFirst("Authorization"), it.requestURI.query)
            } else if (it.requestMethod == "GET" && path == MY_COUPONS) {
                userCoupons(it.requestHeaders.getFirst("Authorization"))
            } else if (it.requestMethod == "POST" && path == USER_PROMOTIONS) {
                documents[path]?.let { document -> 200 to document } ?: (404 to NOT_FOUND)
            } else if (it.requestMethod == "POST" && path == CHECK_CODE) {
                checkCode(request)
            } else when (it.requestMethod) {
                "GET" -> stored(path, it.requestHeaders.getFirst(COUNTRY_HEADER))?.let { document -> 200 to answer(path, document) }
                "PUT", "POST" -> request.let { document ->
                    documents[path] = document
                    200 to document
                }
                "DELETE" -> documents.remove(path)?.let { document -> 200 to document }
                else -> 405 to NOT_ALLOWED
            } ?: (404 to NOT_FOUND)
        reply(it, code, "application/json; charset=utf-8", body.toByteArray())
    }

    /** The document of path of the country that the request names (its own under /country/<code>), else the shared one. */
    private fun stored(path: String, country: String?): String? =
        country?.takeIf { it.isNotBlank() }?.let { stored("/country/$it$path") } ?: stored(path)

    /** The document of path, or of a stored path whose {name} segments stand for any value (api/banner/home/{maxWidth}/{minWidth}). */
    private fun stored(path: String): String? = documents[path] ?: documents.entries.firstOrNull { (key, _) ->
        "{" in key && Regex(key.split('/').joinToString("/") { if (it.startsWith("{")) "[^/]+" else Regex.escape(it) }).matches(path)
    }?.value

    private fun reply(exchange: HttpExchange, code: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A fresh one-time card token for a checkout session that the server keeps (its config document). */
    private fun oneTimeToken(session: String): Pair<Int, String> =
        if (documents.containsKey("/checkout/sessions/$session/config")) {
            200 to JsonObject().apply { addProperty("token", UUID.randomUUID().toString()) }.toString()
        } else {
            404 to NOT_FOUND
        }

    /**
     * A new order of the checkout: kept as /orders/{id} in the order service's form (its restaurant the kept one of
     * /restaurants, or just its id; its lines priced as the cart that held them, CartPricesStandIn.pricedLines, each with
     * an id of its own, as a product can stand on two lines) and,
     * waiting for its payment, among the pending orders until it is paid or cancelled; answered with its id and the page
     * of the payment provider where it is to be paid (nothing is paid here).
     */
    private fun createOrder(email: String, body: String): Pair<Int, String> {
        val id = "O-${orderCount.incrementAndGet()}"
        val sent = JsonParser.parseString(body).asJsonObject
        val price = sent.getAsJsonObject("price") ?: JsonObject()
        val restaurant = sent.get("restaurant")?.asString
        val products = cartPrices.pricedLines(sent.getAsJsonArray("products") ?: JsonArray())
        products.forEachIndexed { line, product -> product.asJsonObject.addProperty("id", "$id-${line + 1}") }
        val subTotal = products.sumOf { it.asJsonObject.get("price")?.asLong ?: 0 }
        val promotion = promotion(sent)
        val discount = promotion?.let { discount(it, subTotal) } ?: 0
        keepOrder(JsonObject().apply {
            addProperty("id", id)
            addProperty("status", "PAYMENT_PENDING")
            add("type", sent.get("area"))
            add("price", JsonObject().apply {
                listOf("total", "tax", "points").forEach { key -> add(key, price.get(key)) }
                addProperty("subTotal", subTotal)
                add("extras", JsonObject().apply {
                    add("tip", price.getAsJsonObject("tip")?.get("amount"))
                    addProperty("discount", discount)
                })
            })
            // The promotion applied, in the order service's two forms: promotions (the older service's) and promotionsV2 (the engine's).
            promotion?.let { kept ->
                val code = kept.get("code")?.asString ?: sent.get("coupon")?.takeUnless { it.isJsonNull }?.asString
                fun applied(id: String, discountKey: String) = JsonArray().apply {
                    add(JsonObject().apply {
                        add(id, kept.get("promotionId"))
                        add("name", kept.get("name"))
                        addProperty("code", code)
                        addProperty("coupon", code)
                        addProperty(discountKey, discount)
                        add("paymentMethod", kept.get("paymentMethod"))
                    })
                }
                add("promotions", applied("id", "discountAmount"))
                add("promotionsV2", applied("promotionId", "discount"))
            }
            add("products", products)
            listOf("paymentMethod", "paymentYuno", "fiscalFields").forEach { key -> add(key, sent.get(key)) }
            add("deliveryPlace", sent.get("addressId"))
            add("restaurant", JsonParser.parseString(documents["/restaurants"] ?: "[]").asJsonArray
                .firstOrNull { it.asJsonObject.get("id")?.asString == restaurant } ?: JsonObject().apply { addProperty("id", restaurant) })
            addProperty("createdAt", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now()))
            addProperty("canCancel", true)
            // Not to be picked up before it is paid (orderPaid).
            addProperty("canPickup", false)
            addProperty("canRepeat", true)
        }, pending = true, email)
        return 200 to JsonObject().apply {
            addProperty("id", id)
            addProperty("paymentUrl", "${url.trimEnd('/')}/pay/$id")
        }.toString()
    }

    /**
     * The kept promotion that the new order names (its promotion id, or its coupon's code, among /api/promotions/codes
     * and the user's promotions), or null.
     */
    private fun promotion(sent: JsonObject): JsonObject? {
        val named = listOf("promotionId", "promotionV2Id", "coupon").mapNotNull { key -> sent.get(key)?.takeUnless { it.isJsonNull }?.asString }
        val kept = (documents[PROMOTION_CODES]?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()) +
            (documents[USER_PROMOTIONS]?.let { JsonParser.parseString(it).asJsonObject.getAsJsonArray("promotions") } ?: JsonArray())
        return kept.map { it.asJsonObject }.firstOrNull { it.get("promotionId")?.asString in named || it.get("code")?.asString in named }
    }

    /** The discount of a kept promotion: its amount, or that percent of the subtotal. */
    private fun discount(promotion: JsonObject, subTotal: Long): Long {
        val amount = promotion.get("amount")?.asLong ?: 0
        return if (promotion.get("type")?.asString == "ORDER_PERCENTAGE") subTotal * amount / 100 else amount
    }

    /**
     * The ecommerce orders of the account that the request's bearer ecommerce token names (signed in at IdentityStandIn;
     * a 401 for none, as the coupons answer): its pending orders (/orders/pending/<email>) and finished ones
     * (/orders/finished/<email>; both seeded for ana@example.com), the repeatable ones among them, a new order
     * (createOrder), and one of its own orders (/orders/{id}) read, cancelled or repeated (another's is not found).
     */
    private fun accountOrders(method: String, path: String, authorization: String?, body: String): Pair<Int, String> {
        val email = identity.signedInEmail(authorization.orEmpty().substringAfter(' ', "").removePrefix(ECOMMERCE_TOKEN))
            ?: return 401 to NOT_AUTHORIZED
        if (method == "POST" && path == PAY_CREATED) return payCreatedOrder(email, JsonParser.parseString(body).asJsonObject)
        if (method == "POST") return createOrder(email, body)
        val (id, change) = ORDER.find(path)!!.destructured
        return when {
            id == "pending" -> 200 to answer(path, documents["$PENDING/$email"] ?: "[]")
            id == "finished" -> 200 to answer(path, documents["$FINISHED/$email"] ?: NO_FINISHED)
            id == "list-repeat" -> 200 to repeatableOrders(email)
            ownerOf(id) != email -> 404 to NOT_FOUND
            change.isEmpty() -> 200 to answer(path, documents["/orders/$id"]!!)
            else -> changeOrder(id, change, email)
        }
    }

    /**
     * The payment of an order already created (POST /orders/payment {orderId, paymentMethod}), of the account's own ones that
     * still wait for it: the order keeps the method now chosen and is answered, as a new one, with its id and its payment page.
     */
    private fun payCreatedOrder(email: String, sent: JsonObject): Pair<Int, String> {
        val id = sent.get("orderId")?.asString.orEmpty()
        val order = documents["/orders/$id"]?.takeIf { ownerOf(id) == email }?.let { JsonParser.parseString(it).asJsonObject }
            ?.takeIf { it.get("status")?.asString == "PAYMENT_PENDING" } ?: return 404 to NOT_FOUND
        order.add("paymentMethod", sent.get("paymentMethod"))
        keepOrder(order, pending = true, email)
        return 200 to JsonObject().apply {
            addProperty("id", id)
            addProperty("paymentUrl", "${url.trimEnd('/')}/pay/$id")
        }.toString()
    }

    /** The account whose pending or finished orders hold the order id. */
    private fun ownerOf(id: String): String? = documents.entries.firstOrNull { (key, kept) ->
        (key.startsWith("$PENDING/") || key.startsWith("$FINISHED/")) && orders(kept).any { it.asJsonObject.get("id")?.asString == id }
    }?.key?.substringAfterLast('/')

    /** The orders of a kept list: the pending ones' array, or the finished ones' page. */
    private fun orders(kept: String): JsonArray = JsonParser.parseString(kept).let {
        if (it.isJsonArray) it.asJsonArray else it.asJsonObject.getAsJsonArray("orders") ?: JsonArray()
    }

    /** Keeps the order as /orders/{id}, and among the account's pending orders (first) when pending, or else off them. */
    private fun keepOrder(order: JsonObject, pending: Boolean, email: String) {
        val id = order.get("id").asString
        documents["/orders/$id"] = order.toString()
        val others = orders(documents["$PENDING/$email"] ?: "[]").filterNot { it.asJsonObject.get("id")?.asString == id }
        documents["$PENDING/$email"] = JsonArray().apply { if (pending) add(order); others.forEach(::add) }.toString()
    }

    /** The payment of a kept order succeeded: it is no longer waiting for its payment, and a pick-up's order may be collected. */
    private fun orderPaid(id: String) {
        val order = documents["/orders/$id"]?.let { JsonParser.parseString(it).asJsonObject } ?: return
        order.addProperty("status", "PAYMENT_DONE")
        order.addProperty("canPickup", order.get("type")?.asString == "MOP")
        keepOrder(order, pending = true, ownerOf(id) ?: return)
    }

    /**
     * The order service's changes to an order that it keeps (/orders/{id}): repeat answers the order's restaurant, price,
     * products, area and delivery place; cancel marks it CANCELLED (no longer to be cancelled or picked up) and moves it
     * from the account's pending orders to its finished ones.
     */
    private fun changeOrder(id: String, change: String, email: String): Pair<Int, String> {
        val order = JsonParser.parseString(documents["/orders/$id"]!!).asJsonObject
        if (change == "repeat") return 200 to JsonObject().apply {
            listOf("restaurant", "price", "products", "deliveryPlace").forEach { key -> order.get(key)?.let { add(key, it) } }
            order.get("type")?.let { add("area", it) }
        }.toString()
        // A cancelled order can't be cancelled again, nor picked up.
        order.addProperty("status", "CANCELLED")
        order.addProperty("canCancel", false)
        order.addProperty("canPickup", false)
        keepOrder(order, pending = false, email)
        documents["$FINISHED/$email"] = JsonParser.parseString(documents["$FINISHED/$email"] ?: NO_FINISHED).asJsonObject
            .apply { getAsJsonArray("orders").add(order) }.toString()
        return 200 to order.toString()
    }

    /** The account's finished orders that can be repeated (canRepeat), as the order service lists them. */
    private fun repeatableOrders(email: String): String = JsonArray().apply {
        orders(documents["$FINISHED/$email"] ?: NO_FINISHED).filter { it.asJsonObject.get("canRepeat")?.asBoolean == true }.forEach(::add)
    }.toString()

    /**
     * The AOP service's coupon of a campaign (/v1/campaign/{id}) for the user that the bearer customer token names: made
     * once, its code from the user and the campaign, delivered at the time it is made, and kept as
     * /v1/client/coupons/<email>/<campaign>.
     */
    private fun generateCoupon(campaignId: String, authorization: String?, query: String?): Pair<Int, String> {
        val email = identity.signedInEmail(authorization.orEmpty().substringAfter(' ', "")) ?: return 401 to NOT_AUTHORIZED
        val campaign = documents["/v1/campaign/$campaignId"]?.let { JsonParser.parseString(it).asJsonObject.get("data") }
            ?: return 404 to CAMPAIGN_NOT_AVAILABLE
        val kept = "$MY_COUPONS/$email/$campaignId"
        val coupon = documents.getOrPut(kept) {
            JsonObject().apply {
                addProperty("_id", "gen-${orderCount.incrementAndGet()}")
                add("campaign", campaign)
                addProperty("restaurantKey", query.orEmpty().split('&').firstOrNull { it.startsWith("restaurantKey=") }?.substringAfter('='))
                val code = Integer.toString("$email/$campaignId".hashCode().and(Int.MAX_VALUE), 36).uppercase().takeLast(6)
                addProperty("code", code)
                addProperty("qr", code)
                campaign.asJsonObject.get("expirationDate")?.let { add("expirationDate", it) }
                addProperty("status", "delivered")
                addProperty("deliveredAt", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC).format(Instant.now()))
                addProperty("sendPush", false)
            }.toString()
        }
        return 200 to answer(kept, "{\"status\":true,\"data\":$coupon}")
    }

    /** The signed-in user's stored coupons (/v1/client/coupons/<email>, seeded for carla@example.com) and those generated for it. */
    private fun userCoupons(authorization: String?): Pair<Int, String> {
        val email = identity.signedInEmail(authorization.orEmpty().substringAfter(' ', "")) ?: return 401 to NOT_AUTHORIZED
        val page = JsonParser.parseString(documents["$MY_COUPONS/$email"] ?: """{"status":true,"data":[]}""").asJsonObject
        documents.filterKeys { it.startsWith("$MY_COUPONS/$email/") }.values.forEach { page.getAsJsonArray("data").add(JsonParser.parseString(it)) }
        return 200 to answer(MY_COUPONS, page.toString())
    }

    /**
     * The promotion engine's check of a typed coupon code against the cart: the kept promotion whose code the body's
     * coupon is, valid (status 816), or an unknown code's refusal (status 800, an invalid code), as the engine answers both.
     */
    private fun checkCode(body: String): Pair<Int, String> {
        val code = JsonParser.parseString(body).asJsonObject.get("coupon")?.takeUnless { it.isJsonNull }?.asString
        val promotion = documents[PROMOTION_CODES]?.let { JsonParser.parseString(it).asJsonArray }?.map { it.asJsonObject }
            ?.firstOrNull { code != null && it.get("code")?.asString == code }
        return 200 to (promotion?.deepCopy() ?: JsonObject().apply { addProperty("code", code) }).apply {
            addProperty("valid", promotion != null)
            addProperty("status", if (promotion != null) CODE_VALID else CODE_INVALID)
        }.toString()
    }

    private fun answer(path: String, stored: String): String {
        val document = stored.replace(BACKEND_PLACEHOLDER, url.trimEnd('/'))
        return when (path) {
            in ENCRYPTED -> """{"status":true,"data":"${encrypt(document)}"}"""
            in ENCRYPTED_COPY -> JsonParser.parseString(document).asJsonObject.apply {
                addProperty("status", true)
                addProperty("data", encrypt(document))
            }.toString()
            else -> document
        }
    }

    private fun encrypt(document: String): String {
        val key = randomText(32)
        val iv = randomText(16)
        val text = AES256Algorithm.encrypt(key.toByteArray(), iv.toByteArray(), document.toByteArray())
        val base64 = Base64.getEncoder()
        return base64.encodeToString((key + iv + base64.encodeToString(text)).toByteArray())
    }

    private fun randomText(length: Int): String =
        String(CharArray(length) { ALPHABET[random.nextInt(ALPHABET.length)] })

    override fun close() {
        server?.stop(0)
        server = null
        System.clearProperty(BACKEND_URL_SETTING)
        System.clearProperty(BASE_URL_PROPERTY)
    }

    companion object {
        /** Paths that the app reads as encrypted middleware answers. */
        val ENCRYPTED = setOf("/api/country")

        /**
         * Paths read both plain and as encrypted middleware answers (core's configuration reader and data/api's): the
         * document with "status": true and its encrypted copy under "data".
         */
        val ENCRYPTED_COPY = setOf("/configuration")

        /** The header that names the session country of the app's requests. */
        private const val COUNTRY_HEADER = "X-app-country"

        /** Written in a document where the server's own base URL goes (the address of an image it serves). */
        private const val BACKEND_PLACEHOLDER = "{backend}"

        /** The image files of the data that GET serves as they are. */
        private val IMAGES = setOf("png", "webp")

        private val ONE_TIME_TOKEN = Regex("/checkout/sessions/([^/]+)/one-time-token")
        /** An account's ecommerce order paths: its pending, finished or repeatable orders, or one order, its cancel or repeat. */
        private val ORDER = Regex("/orders/([^/]+)(?:/(cancel|repeat))?")
        private const val PAY_CREATED = "/orders/payment"
        private const val PENDING = "/orders/pending"
        private const val FINISHED = "/orders/finished"
        private const val NO_FINISHED = """{"orders":[],"hasNextPage":false}"""

        /** IdentityStandIn's ecommerce token is its customer token with this prefix. */
        private const val ECOMMERCE_TOKEN = "ecommerce-"
        private val GENERATE_COUPON = Regex("/v1/coupons/generate/([^/]+)")
        private const val MY_COUPONS = "/v1/client/coupons"
        private const val USER_PROMOTIONS = "/api/promotions/tag-list"
        private const val CHECK_CODE = "/api/promotions/check-code"
        private const val PROMOTION_CODES = "/api/promotions/codes"
        private const val CODE_VALID = 816
        private const val CODE_INVALID = 800
        private const val NOT_AUTHORIZED = """{"status":false,"error":{"code":10032,"message":"Not authorized"}}"""
        private const val CAMPAIGN_NOT_AVAILABLE = """{"status":false,"error":{"code":10042,"message":"Campaign not available"}}"""
        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private const val NOT_FOUND = """{"status":false,"error":{"code":404,"message":"Not found"}}"""
        private const val NOT_ALLOWED = """{"status":false,"error":{"code":405,"message":"Method not allowed"}}"""
        private val random = SecureRandom()

        /** stubs/backend/data of the checkout, found from the working directory up. */
        fun findDataDir(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/data") }
            .firstOrNull { it.isDirectory } ?: error("stubs/backend/data not found")
    }
}
