/*
 * Stand-in for the ecommerce back end's delivery coverage, served by BackendStandIn. A point is
 * delivered to when an active restaurant that the server keeps (/restaurants) lies within DELIVERY_RADIUS_KM of it.
 * POST /restaurants/delivery-coordinates answers, for each {latitude, longitude} of the body, {coordinates,
 * deliveryAvailable}; GET /restaurants/delivery?latitude=&longitude= answers the nearest restaurant that delivers there, or 404;
 * GET /restaurants/{id} answers the kept restaurant of that id (as the pick-up home asks for the chosen one).
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.cos
import kotlin.math.hypot

class DeliveryStandIn(private val documents: Map<String, String>) {

    /** The answer to a request of the delivery paths, or null for another path. */
    fun answer(method: String, path: String, query: String?, body: String): Pair<Int, String>? = when {
        method == "POST" && path == "/restaurants/delivery-coordinates" -> 200 to JsonArray().apply {
            JsonParser.parseString(body).asJsonArray.forEach { point ->
                val (lat, lng) = point.asJsonObject.let { it["latitude"].asString.toDouble() to it["longitude"].asString.toDouble() }
                add(JsonObject().apply {
                    add("coordinates", point)
                    addProperty("deliveryAvailable", nearest(lat, lng) != null)
                })
            }
        }.toString()
        method == "GET" && path == "/restaurants/delivery" -> {
            val params = query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
            nearest(params["latitude"]?.toDoubleOrNull() ?: 0.0, params["longitude"]?.toDoubleOrNull() ?: 0.0)
                ?.let { 200 to it.toString() } ?: (404 to NO_DELIVERY)
        }
        method == "GET" && path.startsWith("/restaurants/") && path.count { it == '/' } == 2 ->
            kept().firstOrNull { it["id"]?.asString == path.substringAfterLast('/') }?.let { 200 to it.toString() }
        else -> null
    }

    private fun kept(): List<JsonObject> = JsonParser.parseString(documents["/restaurants"] ?: "[]").asJsonArray.map { it.asJsonObject }

    /** The nearest kept active restaurant within the delivery radius of the point. */
    private fun nearest(lat: Double, lng: Double): JsonObject? =
        kept()
            .filter { it["active"]?.asBoolean != false && it.has("coordinates") }
            .map { it to distanceKm(lat, lng, it.getAsJsonObject("coordinates")) }
            .filter { (_, km) -> km <= DELIVERY_RADIUS_KM }
            .minByOrNull { (_, km) -> km }?.first

    private fun distanceKm(lat: Double, lng: Double, to: JsonObject): Double = hypot(
        (lat - to["lat"].asDouble) * KM_PER_DEGREE,
        (lng - to["lng"].asDouble) * KM_PER_DEGREE * cos(Math.toRadians(lat)),
    )

    private companion object {
        const val DELIVERY_RADIUS_KM = 5.0
        const val KM_PER_DEGREE = 111.2
        const val NO_DELIVERY = """{"status":false,"error":{"code":404,"message":"No restaurant delivers there"}}"""
    }
}
