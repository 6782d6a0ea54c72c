/*
 * Stand-in for the plugin's gateway logic, served by BackendStandIn.
 * POST /category/simulation prices the body's items at the docks that the server keeps (/restaurants/docks: each dock's
 * id, name, channel and its prices by sku, in cents as the gateway gives them): each item's purchase condition lists the docks that sell it at a price above
 * zero, one condition for each such dock at that dock's price (one at 0 when none does), named by the dock's id and by the
 * pick-up and delivery SLAs that the simulation at a point gives it (below), which the plugin's screens hand on as the dock to price at.
 * POST /prod_br/category/simulation (the gateway simulation at a point: pick-up list, location screens) answers, in the gateway's order shape, the kept
 * docks that have coordinates within PICKUP_RADIUS_KM of the body's geoCoordinates ([longitude, latitude]), nearest first,
 * each as a pick-up SLA with its pick-up point (address, opening hours every day), then, as the location screens read it,
 * a delivery SLA (named by its dock id, priced at the dock's deliveryFee in cents) for each kept dock of the delivery
 * channel within DELIVERY_RADIUS_KM, nearest first; no SLA at all gives a message; the body's items priced as above; and the payment systems that it keeps
 * (/prod_br/category/simulation/paymentsystems).
 * POST /prod_br/orders/checkout/orderform/{id}/attachments/marketingdata applies the body's coupon to the kept order form
 * (/prod_br/orders/checkout/orderform/{id}) when the server keeps that coupon (/prod_br/orders/checkout/coupons), and keeps
 * the form; an unknown coupon leaves the form as it is and answers it with a message without code.
 * GET /prod_br/orders/user?clientEmail= answers the orders kept for that account (/prod_br/orders/user/<email>), or none.
 * GET /prod_br/category/products/searchcategory/<cluster>/<weekday> (the cart's recommended products) answers the products
 * that the server keeps for its departments (with map=c,... a department by its name: that department's), as GET /prod_br/category and
 * /prod_br/category/images answer the categories kept at /category and /category/images, as GET /prod_br/category/products/search?fq=skuId:<sku> and /details/<id>
 * answer the kept product (crossselling/<id>: none). POST /prod_br/orders/checkout/orderform opens an order form, which keeps its
 * items (priced in cents from the kept products, then at the chosen SLA's dock once the shipping names it), profile, shipping
 * (its SLA's dock at that dock's deliveryFee) and texts;
 * the gateway's callback answers no error; a form's transaction places the order and keeps
 * it for the profile's e-mail (/prod_br/orders/user/<email>) and by its id (/prod_br/orders/details/<id>).
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class McEntregaStandIn(private val documents: MutableMap<String, String>) {

    /** The answer to a request of the plugin's paths, or null for another path. */
    fun answer(method: String, path: String, query: String?, body: String): Pair<Int, String>? = when {
        method == "POST" && path == "/category/simulation" -> 200 to simulate(JsonParser.parseString(body).asJsonObject).toString()
        method == "POST" && path == "/prod_br/category/simulation" -> 200 to pickUpPoints(JsonParser.parseString(body).asJsonObject).toString()
        method == "POST" && MARKETING_DATA.matches(path) -> applyCoupon(MARKETING_DATA.find(path)!!.groupValues[1], body)
        method == "GET" && RECOMMENDED.matches(path) -> 200 to RECOMMENDED.find(path)!!.groupValues[1].let { department ->
            // A category by its name (map=c,...) answers its department's kept products; a cluster (the recommended) all of them.
            if (query.orEmpty().split('&').any { it.startsWith("map=c,") }) documents.filterKeys { it.startsWith("$PRODUCTS$department/") }.values.firstOrNull() ?: "[]"
            else keptProducts().toString()
        }
        method == "GET" && path == "/prod_br/category/products/search" -> 200 to JsonArray().apply {
            val sku = query.orEmpty().substringAfter("skuId:", "").substringBefore('&')
            keptProducts().filter { p -> p.asJsonObject["items"].asJsonArray.any { it.asJsonObject["itemId"].asString == sku } }.forEach(::add)
        }.toString()
        method == "GET" && PRODUCT.matches(path) -> PRODUCT.find(path)!!.destructured.let { (what, id) ->
            if (what == "crossselling") 200 to "[]"
            else keptProducts().firstOrNull { it.asJsonObject["productId"].asString == id }?.let { 200 to it.toString() } ?: (404 to NOT_FOUND)
        }
        // The gateway's categories and their images, as the server keeps them for its cache (/category, /category/images).
        method == "GET" && path.startsWith("/prod_br/category") && documents[path.removePrefix("/prod_br")] != null -> 200 to documents[path.removePrefix("/prod_br")]!!
        method == "POST" && path == ORDER_FORMS -> 200 to newOrderForm()
        method == "POST" && path.startsWith("/prod_br/orders/checkout/callback/") -> 200 to "{}"
        method == "POST" && PAYMENTS.matches(path) -> 200 to keepPayment(PAYMENTS.find(path)!!.groupValues[1], body)
        method != "GET" && ORDER_FORM_PART.matches(path) -> ORDER_FORM_PART.find(path)!!.destructured.let { (id, part) -> orderFormPart(id, part, body) }
        method == "GET" && path == USER_ORDERS -> 200 to (documents["$USER_ORDERS/${query.orEmpty().split('&')
            .firstOrNull { it.startsWith("clientEmail=") }?.substringAfter('=')}"] ?: NO_ORDERS)
        else -> null
    }

    /** The products that the server keeps for its departments (/category/products/searchcategory/<department>/...), once each. */
    private fun keptProducts(): JsonArray = JsonArray().apply {
        documents.filterKeys { it.startsWith(PRODUCTS) }.values.flatMap { JsonParser.parseString(it).asJsonArray }
            .distinctBy { it.asJsonObject["productId"].asString }.forEach(::add)
    }

    private fun newOrderForm(): String {
        val id = generateSequence(1) { it + 1 }.map { "OF-$it" }.first { "$ORDER_FORMS/$it" !in documents }
        val form = JsonObject().apply {
            addProperty("orderFormId", id); addProperty("value", 0); add("items", JsonArray()); add("totalizers", JsonArray()); add("messages", JsonArray())
        }
        documents["$ORDER_FORMS/$id"] = form.toString()
        return form.toString()
    }

    /** Keeps a part of the order form (its items, priced in cents from the kept products, its profile, shipping, texts); its transaction places the order. */
    private fun orderFormPart(id: String, part: String, body: String): Pair<Int, String> {
        val formPath = "$ORDER_FORMS/$id"
        val form = JsonParser.parseString(documents[formPath] ?: return 404 to NOT_FOUND).asJsonObject
        val sent = JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject
        when (part) {
            "items" -> {
                val products = keptProducts().map { it.asJsonObject }
                sent.getAsJsonArray("orderItems")?.forEach { item ->
                    val product = products.firstOrNull { p -> p["items"].asJsonArray.any { it.asJsonObject["itemId"].asString == item.asJsonObject["id"].asString } }
                        ?: return 200 to form.deepCopy().apply { add("messages", JsonArray().apply { add(JsonObject().apply { addProperty("status", "error") }) }) }.toString()
                    form.getAsJsonArray("items").add(item.deepCopy().asJsonObject.apply {
                        addProperty("name", product["productName"].asString); addProperty("gift", false)
                        addProperty("price", Math.round(product["items"].asJsonArray[0].asJsonObject["sellers"].asJsonArray[0].asJsonObject
                            .getAsJsonObject("commertialOffer")["Price"].asDouble * 100))
                    })
                }
                form.addProperty("value", form.getAsJsonArray("items").sumOf { it.asJsonObject["price"].asLong * it.asJsonObject["quantity"].asInt })
            }
            "attachments/shippingdata" -> {
                // The delivery of the chosen SLA (a kept dock) is priced at its fee, in cents.
                val dock = sent.getAsJsonArray("logisticsInfo")?.firstOrNull()?.asJsonObject?.get("selectedSla")?.asString
                val docks = JsonParser.parseString(documents["/restaurants/docks"] ?: "[]").asJsonArray.map { it.asJsonObject }
                val fee = docks.firstOrNull { it["dockId"].asString == dock }?.get("deliveryFee")?.asLong ?: 0
                // The items are priced again at the chosen SLA's dock (by its id, its SLAs' ids or its name), where it sells them.
                docks.firstOrNull { d -> dock in listOf(d["dockId"].asString, "pickup-${d["dockId"].asString}", "delivery-${d["dockId"].asString}", d["name"]?.asString) }
                    ?.getAsJsonObject("prices")?.let { prices ->
                        form.getAsJsonArray("items").forEach { item ->
                            prices[item.asJsonObject["id"].asString]?.asLong?.takeIf { it > 0 }?.let { item.asJsonObject.addProperty("price", it) }
                        }
                    }
                val items = form.getAsJsonArray("items").sumOf { it.asJsonObject["price"].asLong * it.asJsonObject["quantity"].asInt }
                form.add("shippingData", sent)
                form.add("totalizers", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", "Items"); addProperty("value", items) })
                    add(JsonObject().apply { addProperty("id", "Shipping"); addProperty("value", fee) })
                })
                form.addProperty("value", items + fee)
            }
            "attachments/clientprofiledata" -> form.add("clientProfileData", sent)
            "transaction" -> return 200 to placeOrder(form)
            else -> form.add(part.substringAfterLast('/'), sent)
        }
        documents[formPath] = form.toString()
        return 200 to form.toString()
    }

    /** Places the order form's order and keeps it for the account of its profile (/prod_br/orders/user/<email>) and by its id. */
    private fun placeOrder(form: JsonObject): String {
        val email = form.getAsJsonObject("clientProfileData")?.get("email")?.asString.orEmpty()
        val group = generateSequence(2001) { it + 1 }.map { "MC-$it" }.first { "$DETAILS/$it-01" !in documents }
        // The detail's value is in cents, its totals and lines in reais, as the plugin reads them; the list's total in reais.
        val value = form["value"].asDouble / 100
        val totals = JsonArray().apply {
            form.getAsJsonArray("totalizers").forEach { add(it.asJsonObject.deepCopy().apply { addProperty("value", this["value"].asDouble / 100) }) }
        }
        val items = JsonArray().apply {
            form.getAsJsonArray("items").forEachIndexed { i, it ->
                val item = it.asJsonObject
                add(JsonObject().apply {
                    addProperty("id", "${i + 1}"); addProperty("productId", item["id"].asString); addProperty("name", item["name"].asString)
                    addProperty("price", item["price"].asDouble / 100); addProperty("quantity", item["quantity"].asInt); addProperty("gift", false)
                })
            }
        }
        val order = JsonObject().apply {
            addProperty("orderId", "$group-01"); addProperty("creationDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
            addProperty("status", "order-accepted"); add("items", items)
        }
        documents["$DETAILS/$group-01"] = order.deepCopy().apply {
            addProperty("value", form["value"].asLong); add("totals", totals); add("shippingData", form["shippingData"])
        }.toString()
        val kept = JsonParser.parseString(documents["$USER_ORDERS/$email"] ?: NO_ORDERS).asJsonObject
        documents["$USER_ORDERS/$email"] = JsonObject().apply {
            add("list", JsonArray().apply { add(order.deepCopy().apply { addProperty("totalValue", value) }); kept.getAsJsonArray("list").forEach(::add) })
        }.toString()
        return JsonObject().apply {
            add("orders", JsonArray().apply { add(order.apply { addProperty("orderGroup", group); addProperty("value", form["value"].asDouble) }) })
            add("orderForm", form)
        }.toString()
    }

    /** Keeps the first payment of an order group on its order's detail, as the detail's payment method (its system and how it is paid). */
    private fun keepPayment(group: String, body: String): String {
        val payment = JsonParser.parseString(body).asJsonArray.firstOrNull()?.asJsonObject ?: return "{}"
        val detail = JsonParser.parseString(documents["$DETAILS/$group-01"] ?: return "{}").asJsonObject
        detail.add("orderPaymentMethod", JsonObject().apply {
            addProperty("paymentSystemName", payment["paymentSystemName"]?.asString)
            addProperty("paymentMethodType", when (payment["group"]?.asString) {
                "cashPaymentGroup" -> "CASH_ON_DELIVERY"
                "creditCardPaymentGroup" -> "CREDIT_CARD_VISA"
                else -> "CREDITCARD_ON_DELIVERY"
            })
        })
        documents["$DETAILS/$group-01"] = detail.toString()
        return "{}"
    }

    private fun simulate(simulation: JsonObject): JsonObject {
        val docks = JsonParser.parseString(documents["/restaurants/docks"] ?: "[]").asJsonArray.map { it.asJsonObject }
        val conditions = JsonArray()
        simulation.getAsJsonArray("items")?.forEach { item ->
            val sku = item.asJsonObject["id"].asString
            val selling = docks.filter { (it.getAsJsonObject("prices")[sku]?.asDouble ?: 0.0) > 0 }
            // One condition for each dock that sells the item, at that dock's price, under that dock's SLAs (as the gateway
            // answers each seller's offer): the plugin prices at the condition whose SLAs name its dock.
            selling.ifEmpty { listOf(null) }.forEach { dock ->
                conditions.add(JsonObject().apply {
                    addProperty("id", sku)
                    (dock?.getAsJsonObject("prices")?.get(sku)?.asDouble ?: 0.0).let { addProperty("price", it); addProperty("listPrice", it) }
                    add("slas", JsonArray().apply {
                        if (dock != null) {
                            add(JsonObject().apply {
                                addProperty("id", dock["dockId"].asString)
                                addProperty("deliveryChannel", dock["deliveryChannel"]?.asString ?: "delivery")
                                addProperty("name", dock["name"]?.asString ?: "")
                                add("deliveryIds", JsonArray().apply { add(JsonObject().apply { addProperty("dockId", dock["dockId"].asString) }) })
                            })
                            // The dock's SLAs as the simulation at a point names them, which the plugin's screens hand on.
                            if (dock.has("lat") && dock.has("lng")) add(pickUpSla(dock))
                            if (delivers(dock)) add(deliverySla(dock))
                        }
                    })
                })
            }
        }
        return JsonObject().apply {
            addProperty("id", "simulation")
            add("purchaseConditions", JsonObject().apply { add("itemPurchaseConditions", conditions) })
        }
    }

    private fun pickUpPoints(simulation: JsonObject): JsonObject {
        val point = simulation.getAsJsonArray("geoCoordinates").map { it.asDouble }
        val nearby = JsonParser.parseString(documents["/restaurants/docks"] ?: "[]").asJsonArray.map { it.asJsonObject }
            .filter { it.has("lat") && it.has("lng") }
            .map { it to distanceKm(point[1], point[0], it["lat"].asDouble, it["lng"].asDouble) }
            .sortedBy { it.second }
        val near = nearby.filter { it.second <= PICKUP_RADIUS_KM }.map { it.first }
        val slas = JsonArray()
        val points = JsonArray()
        near.forEach { dock ->
            val dockId = dock["dockId"].asString
            slas.add(pickUpSla(dock))
            points.add(JsonObject().apply {
                addProperty("id", "1_$dockId")
                addProperty("friendlyName", dock["name"].asString)
                addProperty("additionalInfo", "")
                add("address", pickUpAddress(dock))
                add("businessHours", JsonArray().apply {
                    (0..6).forEach { day ->
                        add(JsonObject().apply {
                            addProperty("DayOfWeek", day)
                            addProperty("OpeningTime", dock["opens"]?.asString ?: "00:00:00")
                            addProperty("ClosingTime", dock["closes"]?.asString ?: "23:59:00")
                        })
                    }
                })
            })
        }
        nearby.filter { it.second <= DELIVERY_RADIUS_KM && delivers(it.first) }.forEach { slas.add(deliverySla(it.first)) }
        return JsonObject().apply {
            add("messages", JsonArray().apply {
                if (slas.size() == 0) add(JsonObject().apply { addProperty("text", "No restaurant near this location") })
            })
            add("logisticsInfo", JsonArray().apply { add(JsonObject().apply { addProperty("itemIndex", 0); add("slas", slas) }) })
            add("pickupPoints", points)
            add("purchaseConditions", simulate(simulation)["purchaseConditions"])
            add("paymentData", JsonObject().apply { add("paymentSystems", JsonParser.parseString(documents[PAYMENT_SYSTEMS] ?: "[]")) })
        }
    }

    private fun delivers(dock: JsonObject) = (dock["deliveryChannel"]?.asString ?: "delivery") == "delivery"

    private fun pickUpAddress(dock: JsonObject) = JsonObject().apply {
        listOf("street", "number", "city").forEach { addProperty(it, dock[it]?.asString ?: "") }
        add("geoCoordinates", JsonArray().apply { add(dock["lng"]); add(dock["lat"]) })
    }

    /** A dock's pick-up SLA (at its pick-up point). */
    private fun pickUpSla(dock: JsonObject) = JsonObject().apply {
        val dockId = dock["dockId"].asString
        addProperty("id", "pickup-$dockId")
        addProperty("deliveryChannel", "pickup-in-point")
        addProperty("name", dock["name"].asString)
        addProperty("price", 0)
        addProperty("shippingEstimate", "0bd")
        add("deliveryIds", JsonArray().apply { add(JsonObject().apply { addProperty("dockId", dockId); addProperty("quantity", 1) }) })
        add("pickupStoreInfo", JsonObject().apply {
            addProperty("isPickupStore", true)
            addProperty("friendlyName", dock["name"].asString)
            addProperty("dockId", dockId)
            add("address", pickUpAddress(dock))
        })
    }

    /** A dock's delivery SLA, named by its dock id and priced at its delivery fee (in cents). */
    private fun deliverySla(dock: JsonObject) = JsonObject().apply {
        addProperty("id", "delivery-${dock["dockId"].asString}")
        addProperty("deliveryChannel", "delivery")
        addProperty("name", dock["dockId"].asString)
        addProperty("price", dock["deliveryFee"]?.asDouble ?: 0.0)
        addProperty("shippingEstimate", "40m")
        add("deliveryIds", JsonArray().apply { add(JsonObject().apply { addProperty("dockId", dock["dockId"].asString); addProperty("quantity", 1) }) })
        add("pickupStoreInfo", JsonObject().apply { addProperty("isPickupStore", false) })
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * 6371 * Math.asin(Math.sqrt(a))
    }

    private fun applyCoupon(orderFormId: String, body: String): Pair<Int, String> {
        val formPath = "/prod_br/orders/checkout/orderform/$orderFormId"
        val form = JsonParser.parseString(documents[formPath] ?: return 404 to NOT_FOUND).asJsonObject
        val code = JsonParser.parseString(body).asJsonObject["coupon"]?.asString.orEmpty()
        val coupons = JsonParser.parseString(documents["/prod_br/orders/checkout/coupons"] ?: "[]").asJsonArray
        if (coupons.none { it.asJsonObject["code"].asString.equals(code, ignoreCase = true) }) {
            return 200 to form.deepCopy().apply {
                add("messages", JsonArray().apply { add(JsonObject().apply { addProperty("text", "Coupon $code is not valid") }) })
            }.toString()
        }
        form.add("marketingData", JsonParser.parseString(body))
        form.add("messages", JsonArray())
        documents[formPath] = form.toString()
        return 200 to form.toString()
    }

    private companion object {
        const val USER_ORDERS = "/prod_br/orders/user"
        const val DETAILS = "/prod_br/orders/details"
        const val PAYMENT_SYSTEMS = "/prod_br/category/simulation/paymentsystems"
        const val ORDER_FORMS = "/prod_br/orders/checkout/orderform"
        const val PRODUCTS = "/category/products/searchcategory/"
        val PRODUCT = Regex("/prod_br/category/products/(details|crossselling)/([^/]+)")
        val RECOMMENDED = Regex("/prod_br/category/products/searchcategory/([^/]+)/[^/]+")
        val ORDER_FORM_PART = Regex("$ORDER_FORMS/([^/]+)/(items|transaction|cpfcnpjcupomfiscal|attachments/(?:clientprofiledata|shippingdata|opentextfield))")
        const val NO_ORDERS = """{"list":[]}"""
        val PAYMENTS = Regex("/prod_br/orders/checkout/payments/([^/]+)/payments")
        val MARKETING_DATA = Regex("/prod_br/orders/checkout/orderform/([^/]+)/attachments/marketingdata")
        const val PICKUP_RADIUS_KM = 10.0
        const val DELIVERY_RADIUS_KM = 3.0
        const val NOT_FOUND = """{"error":{"code":"404","message":"No such order form"}}"""
    }
}
