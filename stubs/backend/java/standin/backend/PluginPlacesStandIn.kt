/*
 * Stand-in for Google's Places web service as the plugin calls it (NetworkService's
 * createRequestGooglePlaces, which backend.url points at this server), served by BackendStandIn over the places that the
 * server keeps for the app's own Places stand-in (/v1/places, PlacesStandIn's list).
 * GET /maps/api/place/autocomplete/json?input=&components=country:<code> answers, as predictions (description, place_id),
 * the kept places of that country (its two- or three-letter code: the plugin sends its VTEX code, such as BRA) whose name, address, neighborhood or city hold every word of the input;
 * GET /maps/api/place/details/json?placeid= answers that kept place as a Places result (name, formatted address, address
 * components, location), or the status NOT_FOUND. The key is not checked.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.util.Locale

class PluginPlacesStandIn(private val documents: Map<String, String>) {

    /** The answer to a places request, or null for another path. */
    fun answer(method: String, path: String, query: String?): Pair<Int, String>? {
        if (method != "GET" || path != AUTOCOMPLETE && path != DETAILS) return null
        val asked = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val places = JsonParser.parseString(documents[PLACES] ?: "[]").asJsonArray.map { it.asJsonObject }
        if (path == DETAILS) return 200 to JsonObject().apply {
            val place = places.firstOrNull { it["id"].asString == asked["placeid"] }
            place?.let { add("result", result(it)) }
            addProperty("status", if (place == null) "NOT_FOUND" else "OK")
        }.toString()
        val words = asked["input"].orEmpty().lowercase().split(' ', ',').filter { it.isNotBlank() }
        val country = asked["components"].orEmpty().substringAfter("country:", "")
        val found = places.filter { it["country"].asString.let { kept -> country.isEmpty() || kept.equals(country, true) || Locale("", kept).isO3Country.equals(country, true) } }
            .filter { place -> listOf("name", "street", "number", "neighborhood", "city").joinToString(" ") { place[it]?.asString.orEmpty() }
                .lowercase().let { text -> words.all { it in text } } }
        return 200 to JsonObject().apply {
            add("predictions", JsonArray().apply {
                found.forEach { add(JsonObject().apply { addProperty("description", line(it)); addProperty("place_id", it["id"].asString) }) }
            })
            addProperty("status", if (found.isEmpty()) "ZERO_RESULTS" else "OK")
        }.toString()
    }

    /** "Rua dos Pinheiros, 512 - Pinheiros, São Paulo - SP", as Places writes an address. */
    private fun line(place: JsonObject) = "${place["street"].asString}, ${place["number"].asString} - " +
        "${place["neighborhood"].asString}, ${place["city"].asString} - ${place["state"].asString}"

    private fun result(place: JsonObject) = JsonObject().apply {
        addProperty("name", place["name"]?.asString ?: "${place["street"].asString}, ${place["number"].asString}")
        addProperty("formatted_address", line(place))
        add("address_components", JsonArray().apply {
            listOf("number" to "street_number", "street" to "route", "neighborhood" to "sublocality_level_1",
                "city" to "administrative_area_level_2", "state" to "administrative_area_level_1", "country" to "country").forEach { (key, type) ->
                add(JsonObject().apply {
                    addProperty("long_name", place[key].asString); addProperty("short_name", place[key].asString)
                    add("types", JsonArray().apply { add(type) })
                })
            }
        })
        add("geometry", JsonObject().apply { add("location", JsonObject().apply { add("lat", place["lat"]); add("lng", place["lng"]) }) })
    }

    private companion object {
        const val PLACES = "/v1/places"
        const val AUTOCOMPLETE = "/maps/api/place/autocomplete/json"
        const val DETAILS = "/maps/api/place/details/json"
    }
}
