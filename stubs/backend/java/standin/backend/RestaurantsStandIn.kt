/*
 * Stand-in for a restaurant service, served by BackendStandIn: the delivery plugin's (/plugin/restaurants)
 * and the older CloudFront service's (/restaurants). GET <list>?lat=&lng= answers the restaurants that the server keeps
 * (the array at `result` of the kept document), each with its distance in km from the point, nearest first; GET
 * <search>?text=&lat=&lng= the same, of those whose name, address, neighborhood or city holds the text (case ignored).
 * The answer holds them at the same `result` keys; a restaurant's lat and lng stand in its `point` object, or in the
 * restaurant itself when `point` is null.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class RestaurantsStandIn(
    private val documents: Map<String, String>,
    private val list: String,
    private val search: String,
    private val kept: String,
    private val result: List<String>,
    private val point: String?,
    private val notFound: String,
) {

    /** The answer to a request of the list or search path, or null for another path. */
    fun answer(method: String, path: String, query: String?): Pair<Int, String>? {
        if (method != "GET" || path !in setOf(list, search)) return null
        val params = query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val lat = params["lat"]?.toDoubleOrNull() ?: 0.0
        val lng = params["lng"]?.toDoubleOrNull() ?: 0.0
        val text = params["text"].orEmpty().lowercase()
        val restaurants = result.fold(JsonParser.parseString(documents[kept] ?: return 404 to notFound)) { json, key ->
            json.asJsonObject[key]
        }.asJsonArray
        val found = restaurants.map { it.asJsonObject.deepCopy() }
            .filter { restaurant -> path == list || FIELDS.any { restaurant[it]?.asString.orEmpty().lowercase().contains(text) } }
            .onEach {
                val at = point?.let { key -> it.getAsJsonObject(key) } ?: it
                it.addProperty("distance", distanceKm(lat, lng, at["lat"].asDouble, at["lng"].asDouble))
            }
            .sortedBy { it["distance"].asDouble }
        val answer = result.drop(1).foldRight<String, JsonElement>(JsonArray().apply { found.forEach(::add) }) { key, inner ->
            JsonObject().apply { add(key, inner) }
        }
        return 200 to JsonObject().apply {
            addProperty("status", true)
            add(result.first(), answer)
        }.toString()
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2.0) +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2.0)
        return 2 * 6371 * Math.asin(Math.sqrt(a))
    }

    private companion object {
        val FIELDS = listOf("name", "address", "neighborhood", "city")
    }
}

/**
 * GET /api/restaurant/list/keys?siglas=A|B (the middleware's, which the older coupon detail's restaurant selection and the
 * current campaign's ask): those of the middleware's kept restaurants (/api/restaurant/list) whose code is one of the keys.
 */
fun restaurantsByKeys(documents: Map<String, String>, method: String, path: String, query: String?): Pair<Int, String>? {
    if (method != "GET" || path != "/api/restaurant/list/keys") return null
    val keys = query.orEmpty().split('&').firstOrNull { it.startsWith("siglas=") }?.substringAfter('=').orEmpty().split('|')
    val kept = JsonParser.parseString(documents["/api/restaurant/list"]
        ?: return 404 to """{"status":false,"error":{"code":404,"message":"Not found"}}""").asJsonObject
    kept.add("data", JsonArray().apply { kept.getAsJsonArray("data").filter { it.asJsonObject["code"]?.asString in keys }.forEach(::add) })
    return 200 to kept.toString()
}
