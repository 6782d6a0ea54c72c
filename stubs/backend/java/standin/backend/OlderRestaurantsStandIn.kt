/*
 * Part 13 (the older app's restaurants section): stand-in for the older CloudFront service's restaurant list and
 * search, served by BackendStandIn. GET /restaurants/list?lat=&lng= answers the restaurants that the server keeps (the
 * result of its /restaurants/list document), each with its distance in km from the point, nearest first; GET
 * /restaurants/search?text=&lat=&lng= the same, of those whose name, address, neighborhood or city holds the text
 * (case ignored). GET /api/restaurant/list/keys?siglas=A|B (the middleware's, which the older coupon detail's restaurant
 * selection and the current campaign's ask) answers those of the middleware's kept restaurants (/api/restaurant/list)
 * whose code is one of the keys.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class OlderRestaurantsStandIn(private val documents: Map<String, String>) {

    /** The answer to a request of the older restaurant paths, or null for another path. */
    fun answer(method: String, path: String, query: String?): Pair<Int, String>? {
        if (method != "GET" || path !in setOf(LIST, SEARCH, KEYS)) return null
        val params = query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter("=", "") }
        if (path == KEYS) return byKeys(params["siglas"].orEmpty().split('|'))
        val lat = params["lat"]?.toDoubleOrNull() ?: 0.0
        val lng = params["lng"]?.toDoubleOrNull() ?: 0.0
        val text = params["text"].orEmpty().lowercase()
        val kept = JsonParser.parseString(documents[LIST] ?: return 404 to NOT_FOUND).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("result")
        val found = kept.map { it.asJsonObject.deepCopy() }
            .filter { restaurant -> path == LIST || FIELDS.any { restaurant[it]?.asString.orEmpty().lowercase().contains(text) } }
            .onEach {
                val point = it.getAsJsonObject("coordinates")
                it.addProperty("distance", distanceKm(lat, lng, point["lat"].asDouble, point["lng"].asDouble))
            }
            .sortedBy { it["distance"].asDouble }
        return 200 to JsonObject().apply {
            addProperty("status", true)
            add("data", JsonObject().apply { add("result", JsonArray().apply { found.forEach(::add) }) })
        }.toString()
    }

    private fun byKeys(keys: List<String>): Pair<Int, String> {
        val kept = JsonParser.parseString(documents[MIDDLEWARE_LIST] ?: return 404 to NOT_FOUND).asJsonObject
        kept.add("data", JsonArray().apply { kept.getAsJsonArray("data").filter { it.asJsonObject["code"]?.asString in keys }.forEach(::add) })
        return 200 to kept.toString()
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2.0) +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2.0)
        return 2 * 6371 * Math.asin(Math.sqrt(a))
    }

    private companion object {
        const val LIST = "/restaurants/list"
        const val SEARCH = "/restaurants/search"
        const val KEYS = "/api/restaurant/list/keys"
        const val MIDDLEWARE_LIST = "/api/restaurant/list"
        val FIELDS = listOf("name", "address", "neighborhood", "city")
        const val NOT_FOUND = """{"status":false,"error":{"code":404,"message":"Not found"}}"""
    }
}
