/*
 * Stand-in for the loyalty service's customer paths (the country configuration's loyalty_api_url, /loyalty, then
 * /customer/points, /customer/points-log and /customer/opt-in), served by BackendStandIn. It keeps each member's
 * points and movements as the documents /loyalty/members/<email>/points and /points-log (seeded from
 * stubs/backend/data/loyalty/members: the loyalty members among the accounts of data/im/accounts) and answers the
 * customer that the request's bearer token names (the ecommerce token of an account signed in at IdentityStandIn, as
 * the app's loyalty client sends it). A customer with no points kept, or none that the token names, is no member: the
 * service's 404. The opt-in keeps /loyalty/members/<email>/opt-in and makes the customer a member, with no points and no
 * movements yet.
 */
package standin.backend

class LoyaltyStandIn(private val documents: MutableMap<String, String>, private val identity: IdentityStandIn) {

    /** The answer to a request of the loyalty service's customer paths, or null for another path. */
    fun answer(method: String, path: String, authorization: String?): Pair<Int, String>? {
        if (!path.startsWith(CUSTOMER)) return null
        val token = authorization.orEmpty().substringAfter(' ', "").removePrefix(ECOMMERCE_TOKEN)
        val member = "$MEMBERS/${identity.signedInEmail(token) ?: return 404 to NOT_A_MEMBER}"
        return when (method to path.removePrefix(CUSTOMER)) {
            "POST" to "/opt-in" -> {
                documents["$member/opt-in"] = """{"optedIn":true}"""
                documents.putIfAbsent("$member/points", NEW_MEMBER_POINTS)
                documents.putIfAbsent("$member/points-log", NO_MOVEMENTS)
                200 to "{}"
            }
            "GET" to "/points", "GET" to "/points-log" ->
                documents[member + path.removePrefix(CUSTOMER)]?.let { 200 to it } ?: (404 to NOT_A_MEMBER)
            else -> null
        }
    }

    private companion object {
        const val CUSTOMER = "/loyalty/customer"
        const val MEMBERS = "/loyalty/members"

        /** IdentityStandIn's ecommerce token is its customer token with this prefix. */
        const val ECOMMERCE_TOKEN = "ecommerce-"

        /** A new member's points, on the program's scale of the seeded members. */
        const val NEW_MEMBER_POINTS = """{"currentPoints":0,"maxPoints":5000,"maxPointsDivider":1000,"nextExpirationPoints":0}"""
        const val NO_MOVEMENTS = """{"pagination":{"page":1,"limit":10,"totalItems":0},"items":[]}"""
        const val NOT_A_MEMBER = """{"error":{"code":"404","message":"Not found"}}"""
    }
}
