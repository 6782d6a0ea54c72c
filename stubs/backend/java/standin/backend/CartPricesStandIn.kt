/*
 * Stand-in for the ecommerce back end's price calculation of a cart, served by BackendStandIn.
 * POST /orders/cart prices the body's products at the catalog prices that they carry (a product's price and the prices
 * of its chosen options, times their units) and answers {subtotal, total, discount, extras {tip, delivery, tax, points},
 * products}. The tax of a price is the percent that the server keeps for its tax id (/orders/taxes, {id: percent}), added
 * on top; a delivery order adds the restaurant's delivery fee unless the subtotal reaches its free amount; the tip is the
 * body's amount, or that percent of the subtotal. A new order's lines (pricedLines, for the order that BackendStandIn
 * keeps) are priced the same way at the catalog products that the server keeps.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class CartPricesStandIn(private val documents: Map<String, String>) {

    /** The answer to a request of the price calculation path, or null for another path. */
    fun answer(method: String, path: String, body: String): Pair<Int, String>? =
        if (method == "POST" && path == "/orders/cart") 200 to prices(JsonParser.parseString(body).asJsonObject).toString() else null

    private fun prices(cart: JsonObject): JsonObject {
        val rates = documents["/orders/taxes"]?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        val products = cart.array("products").map { it.asJsonObject }
        val lines = products.map { product ->
            val catalog = product.getAsJsonObject("catalogProduct") ?: JsonObject()
            val units = product["unit"]?.asLong ?: 1
            val chosen = product.array("optionsGroups").flatMap { group ->
                val options = catalog.array("optionGroups").map { it.asJsonObject }
                    .firstOrNull { it["id"]?.asString == group.asJsonObject["identifier"]?.asString }?.array("options").orEmpty()
                group.asJsonObject.array("options").mapNotNull { option ->
                    options.map { it.asJsonObject }.firstOrNull { it["id"]?.asString == option.asJsonObject["identifier"]?.asString }
                        ?.getAsJsonObject("price")?.let { it to (option.asJsonObject["unit"]?.asLong ?: 1) }
                }
            }
            val prices = listOfNotNull(catalog.getAsJsonObject("price")?.let { it to 1L }) + chosen
            val amount = prices.sumOf { (price, count) -> price["amount"].asLong * count } * units
            val tax = prices.sumOf { (price, count) -> price["amount"].asLong * count * rate(price, rates) / 100 } * units
            Triple(product, amount, tax)
        }
        val subtotal = lines.sumOf { it.second }
        val tax = lines.sumOf { it.third }
        val restaurant = cart.getAsJsonObject("restaurantData")?.getAsJsonObject("delivery")
        val delivery = if (cart["areaCode"]?.asString.equals("DLV", ignoreCase = true) && restaurant != null) {
            val free = restaurant["deliveryFreeAmount"]?.takeIf { it.isJsonPrimitive }?.asLong
            if (free != null && subtotal >= free) 0 else restaurant["deliveryFee"]?.takeIf { it.isJsonPrimitive }?.asLong ?: 0
        } else 0
        val tip = cart.getAsJsonObject("tip")?.let { tip ->
            val amount = tip["amount"]?.asLong ?: 0
            if (tip["type"]?.asString == "percent") subtotal * amount / 100 else amount
        } ?: 0
        return JsonObject().apply {
            addProperty("subtotal", subtotal)
            addProperty("total", subtotal + tax + delivery + tip)
            addProperty("discount", 0)
            add("extras", JsonObject().apply {
                addProperty("tip", tip)
                addProperty("delivery", delivery)
                addProperty("tax", tax)
                addProperty("points", 0)
            })
            add("products", JsonArray().apply {
                lines.forEach { (product, amount, _) ->
                    add(JsonObject().apply {
                        addProperty("id", product["identifier"]?.asString)
                        addProperty("isPromo", product["isPromo"]?.asBoolean ?: false)
                        addProperty("unit", product["unit"]?.asInt ?: 1)
                        addProperty("price", amount)
                    })
                }
            })
        }
    }

    /**
     * The products of a new order (POST /orders), each line priced as a cart's line (its price, and priceWithDiscount: no
     * discount) at the catalog product that the server keeps for its identifier (/catalog/product/<identifier>).
     */
    fun pricedLines(products: JsonArray): JsonArray {
        val priced = prices(JsonObject().apply {
            add("products", JsonArray().apply {
                products.forEach { add(it.asJsonObject.deepCopy().apply { add("catalogProduct", catalogProduct(this["identifier"]?.asString)) }) }
            })
        }).array("products")
        return JsonArray().apply {
            products.forEachIndexed { index, product ->
                add(product.asJsonObject.deepCopy().apply {
                    add("price", priced[index].asJsonObject["price"])
                    add("priceWithDiscount", priced[index].asJsonObject["price"])
                })
            }
        }
    }

    /** The kept catalog product of identifier in the form that a cart carries it (optionGroups and options by id). */
    private fun catalogProduct(identifier: String?): JsonObject {
        val product = documents["/catalog/product/$identifier"]?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        return JsonObject().apply {
            product.getAsJsonObject("price")?.let { add("price", it) }
            add("optionGroups", JsonArray().apply {
                product.array("optionsGroups").map { it.asJsonObject }.forEach { group ->
                    add(JsonObject().apply {
                        add("id", group["identifier"])
                        add("options", JsonArray().apply {
                            group.array("options").map { it.asJsonObject }.forEach { option ->
                                add(JsonObject().apply { add("id", option["identifier"]); option.getAsJsonObject("price")?.let { add("price", it) } })
                            }
                        })
                    })
                }
            })
        }
    }

    /** The kept percent of a price's tax, 0 without one. */
    private fun rate(price: JsonObject, rates: JsonObject): Long =
        price.getAsJsonObject("tax")?.get("id")?.takeIf { it.isJsonPrimitive }?.asString?.let { rates[it]?.asLong } ?: 0

    private fun JsonObject.array(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()
}
