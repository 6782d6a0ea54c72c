/*
 * Stand-in for the promo-tool survey service (promotoolsdk's PT_URL and the fixed core
 * URL of its token calls, which the backend.url setting points at this server), served by BackendStandIn. A survey's
 * configuration (/configuration/{promoID}) and its user limits (/check/{promoID}) are documents of the data; POST /token
 * answers a token for the apiKey and webSecret of a kept survey's project (else 401), kept as /token/{token}; the
 * CRM data (PUT /token/data), events and participations are stored as documents.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class PromoToolStandIn(private val documents: MutableMap<String, String>) {

    /** The answer to a token request, or null for another path. */
    fun answer(method: String, path: String, request: String): Pair<Int, String>? {
        if (method != "POST" || path != "/token") return null
        val asked = JsonParser.parseString(request).asJsonObject
        val known = documents.filterKeys { it.startsWith("/configuration/") }.values.any { document ->
            val project = JsonParser.parseString(document).asJsonObject.getAsJsonObject("data")?.getAsJsonObject("project")
            project != null && project["apiKey"] == asked["apiKey"] && project["webSecret"] == asked["webSecret"]
        }
        if (!known) return 401 to """{"status":false,"error":{"code":401,"message":"Unknown project"}}"""
        val token = UUID.randomUUID().toString()
        documents["/token/$token"] = request
        return 200 to JsonObject().apply {
            addProperty("status", true)
            add("data", JsonObject().apply { addProperty("token", token) })
        }.toString()
    }
}
