/*
 * Part 14 (the delivery plugin): stand-in for the plugin's gateway logic, served by BackendStandIn.
 * POST /category/simulation prices the body's items at the docks that the server keeps (/restaurants/docks: each dock's
 * id, name, channel and its prices by sku, in cents as the gateway gives them): each item's purchase condition lists the docks that sell it at a price above
 * zero, at the first such dock's price (0 when none does).
 * POST /prod_br/orders/checkout/orderform/{id}/attachments/marketingdata applies the body's coupon to the kept order form
 * (/prod_br/orders/checkout/orderform/{id}) when the server keeps that coupon (/prod_br/orders/checkout/coupons), and keeps
 * the form; an unknown coupon leaves the form as it is and answers it with a message without code.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class McEntregaStandIn(private val documents: MutableMap<String, String>) {

    /** The answer to a request of the plugin's paths, or null for another path. */
    fun answer(method: String, path: String, body: String): Pair<Int, String>? = when {
        method == "POST" && path == "/category/simulation" -> 200 to simulate(JsonParser.parseString(body).asJsonObject).toString()
        method == "POST" && MARKETING_DATA.matches(path) -> applyCoupon(MARKETING_DATA.find(path)!!.groupValues[1], body)
        else -> null
    }

    private fun simulate(simulation: JsonObject): JsonObject {
        val docks = JsonParser.parseString(documents["/restaurants/docks"] ?: "[]").asJsonArray.map { it.asJsonObject }
        val conditions = JsonArray()
        simulation.getAsJsonArray("items")?.forEach { item ->
            val sku = item.asJsonObject["id"].asString
            val selling = docks.filter { (it.getAsJsonObject("prices")[sku]?.asDouble ?: 0.0) > 0 }
            conditions.add(JsonObject().apply {
                addProperty("id", sku)
                addProperty("price", selling.firstOrNull()?.getAsJsonObject("prices")?.get(sku)?.asDouble ?: 0.0)
                add("slas", JsonArray().apply {
                    selling.forEach { dock ->
                        add(JsonObject().apply {
                            addProperty("id", dock["dockId"].asString)
                            addProperty("deliveryChannel", dock["deliveryChannel"]?.asString ?: "delivery")
                            addProperty("name", dock["name"]?.asString ?: "")
                            add("deliveryIds", JsonArray().apply { add(JsonObject().apply { addProperty("dockId", dock["dockId"].asString) }) })
                        })
                    }
                })
            })
        }
        return JsonObject().apply {
            addProperty("id", "simulation")
            add("purchaseConditions", JsonObject().apply { add("itemPurchaseConditions", conditions) })
        }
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
        val MARKETING_DATA = Regex("/prod_br/orders/checkout/orderform/([^/]+)/attachments/marketingdata")
        const val NOT_FOUND = """{"error":{"code":"404","message":"No such order form"}}"""
    }
}
