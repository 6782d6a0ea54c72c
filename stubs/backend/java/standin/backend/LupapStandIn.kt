/*
 * Stand-in for the Lupap geocoder (api.lupap.co, which LupapNetworkModule's client sends to the
 * backend.url server), served by BackendStandIn. It geocodes from the addresses that the server keeps as the document
 * /lupap/addresses (data/lupap/addresses.json: each with its country, city key, written address, point and admin names).
 * GET /v2/{country}/{city}?a=<address> answers a FeatureCollection of the kept addresses of that city whose words match the
 * asked address (case, accents, punctuation and the usual street abbreviations aside: "cl 93 11 27" finds "Calle 93 # 11-27"),
 * or 404 when none does.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.Normalizer

class LupapStandIn(private val documents: Map<String, String>) {

    /** The answer to a geocoding request, or null for another path. */
    fun answer(method: String, path: String, query: String?): Pair<Int, String>? {
        val (country, city) = GEOCODE.matchEntire(path)?.destructured ?: return null
        val asked = query.orEmpty().split('&').firstOrNull { it.startsWith("a=") }?.substringAfter('=')
        if (method != "GET" || asked == null) return null
        val found = JsonParser.parseString(documents[ADDRESSES] ?: "[]").asJsonArray.map { it.asJsonObject }
            .filter { it["country"].asString == country && it["city"].asString == city && words(it["address"].asString) == words(asked) }
        if (found.isEmpty()) return 404 to NOT_FOUND
        return 200 to JsonObject().apply {
            add("response", JsonObject().apply {
                addProperty("type", "FeatureCollection")
                add("features", JsonArray().apply { found.forEach { add(feature(it)) } })
            })
        }.toString()
    }

    private fun feature(kept: JsonObject) = JsonObject().apply {
        addProperty("type", "Feature")
        add("geometry", JsonObject().apply {
            add("coordinates", JsonArray().apply { add(kept["lng"]); add(kept["lat"]) })
        })
        add("properties", JsonObject().apply {
            addProperty("accuracy", "address")
            listOf("country", "city", "address", "postcode", "admin1", "admin2", "admin3", "admin4").forEach { key ->
                addProperty(key, kept[key]?.asString.orEmpty())
            }
        })
    }

    /** The words of an address, lower case and without accents, its street abbreviations written out. */
    private fun words(address: String): List<String> =
        Normalizer.normalize(address.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
            .split(Regex("[^a-z0-9]+")).map { ABBREVIATIONS[it] ?: it }.filter { it.isNotEmpty() }

    private companion object {
        const val ADDRESSES = "/lupap/addresses"
        val GEOCODE = Regex("/v2/([a-z]{2})/([^/]+)")
        val ABBREVIATIONS = mapOf(
            "cl" to "calle", "cll" to "calle", "cra" to "carrera", "kr" to "carrera", "cr" to "carrera",
            "av" to "avenida", "dg" to "diagonal", "tv" to "transversal", "no" to "",
        )
        const val NOT_FOUND = """{"error":{"code":404,"message":"No address found"}}"""
    }
}
