/*
 * Stand-in for the identity service's favourite delivery addresses of a customer, served by
 * BackendStandIn. The signed-in customer (its customer token, as IdentityStandIn keeps it) has the addresses kept as the
 * document /im/addresses/<email> (a list of the service's addresses, each with its id and country).
 * GET /im/profile/addresses?country= answers the customer's addresses of that country; POST keeps the body as a new
 * address with a fresh id; PATCH and DELETE .../addresses/{id} change or remove that address. Each answers the list.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class FavoriteAddressesStandIn(private val documents: MutableMap<String, String>, private val identity: IdentityStandIn) {

    /** The answer to a request of the addresses' paths, or null for another path. */
    fun answer(method: String, path: String, query: String?, authorization: String?, body: String): Pair<Int, String>? {
        if (path != ADDRESSES && !path.startsWith("$ADDRESSES/")) return null
        val token = authorization.orEmpty()
        val email = identity.signedInEmail(token) ?: identity.signedInEmail(token.substringAfter(' ', ""))
            ?: return 401 to """{"code":401,"error":"InvalidAccessToken"}"""
        val kept = documents["/im/addresses/$email"]?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()
        val id = path.removePrefix(ADDRESSES).removePrefix("/")
        val addresses = when {
            method == "GET" && id.isEmpty() -> {
                val country = query.orEmpty().split('&').firstOrNull { it.startsWith("country=") }?.substringAfter('=')
                return 200 to JsonArray().apply {
                    kept.filter { country.isNullOrEmpty() || it.asJsonObject["country"]?.asString.equals(country, ignoreCase = true) }.forEach(::add)
                }.toString()
            }
            method == "POST" && id.isEmpty() -> kept.apply {
                add(JsonParser.parseString(body).asJsonObject.apply { addProperty("id", UUID.randomUUID().toString()) })
            }
            method == "PATCH" && kept.any { it.asJsonObject["id"]?.asString == id } -> JsonArray().apply {
                kept.forEach { add(if (it.asJsonObject["id"]?.asString == id) JsonParser.parseString(body).asJsonObject.apply { addProperty("id", id) } else it) }
            }
            method == "DELETE" && kept.any { it.asJsonObject["id"]?.asString == id } -> JsonArray().apply {
                kept.filterNot { it.asJsonObject["id"]?.asString == id }.forEach(::add)
            }
            else -> return 404 to """{"code":404,"error":"AddressNotFound"}"""
        }
        documents["/im/addresses/$email"] = addresses.toString()
        return 200 to addresses.toString()
    }

    private companion object {
        const val ADDRESSES = "/im/profile/addresses"
    }
}
