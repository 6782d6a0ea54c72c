/*
 * Stand-in for the back end's selfie coupons (an outside service): POST /coupons/imagerecognition takes what Cloud Vision
 * found in the selfie (labels with their scores, each face's anger, joy, sorrow and surprise likelihoods) and answers the
 * coupon cluster of the first rule of data/selfie/clusters that the picture meets, or its error; none met is 10901 (no
 * coupon matches the picture). GET /coupons/cluster/{cluster} generates the signed-in user's coupon of the cluster's
 * campaign (the rules' campaigns map) through the back end's generate-coupon store, or answers 10030 for a cluster of no
 * campaign. Errors are the middleware's {"status":false,"error":{"code":N,"message":...}}.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class ImageRecognitionStandIn(
    private val documents: Map<String, String>,
    private val generateCoupon: (campaignId: String, authorization: String?, query: String?) -> Pair<Int, String>
) {

    /** The answer to a recognition or a cluster's coupon, or null for another path. */
    fun answer(method: String, path: String, query: String?, authorization: String?, request: String): Pair<Int, String>? {
        val rules = documents[RULES]?.let { JsonParser.parseString(it).asJsonObject } ?: return null
        if (method == "POST" && path == RECOGNITION) return recognise(rules, JsonParser.parseString(request).asJsonObject)
        val cluster = CLUSTER.matchEntire(path)?.groupValues?.get(1)?.takeIf { method == "GET" } ?: return null
        val campaign = rules.getAsJsonObject("campaigns")?.get(cluster)?.asString
            ?: return 404 to error(ERROR_COUPON_CLUSTER, "No campaign for the cluster $cluster")
        return generateCoupon(campaign, authorization, query)
    }

    private fun recognise(rules: JsonObject, request: JsonObject): Pair<Int, String> {
        val labels = request.getAsJsonArray("labels")?.associate { it.asJsonObject["description"].asString to it.asJsonObject["score"].asDouble }.orEmpty()
        val faces = request.getAsJsonArray("faces")?.map { it.asJsonObject }.orEmpty()
        val rule = rules.getAsJsonArray("rules").map { it.asJsonObject }.firstOrNull { rule ->
            faces.size >= (rule["minFaces"]?.asInt ?: 0) && faces.size <= (rule["maxFaces"]?.asInt ?: Int.MAX_VALUE) &&
                rule.getAsJsonObject("labels")?.entrySet().orEmpty().all { (label, score) -> (labels[label] ?: -1.0) >= score.asDouble } &&
                rule.getAsJsonObject("emotions")?.entrySet().orEmpty().let { emotions ->
                    emotions.isEmpty() || faces.any { face -> emotions.all { (emotion, least) -> rank(face[emotion]?.asString) >= rank(least.asString) } }
                }
        } ?: return 400 to error(COUPON_NOT_MATCH, "No coupon matches the picture")
        rule.getAsJsonObject("error")?.let { return 400 to error(it["code"].asInt, it["message"].asString) }
        return 200 to """{"status":true,"data":{"cluster":"${rule["cluster"].asString}"}}"""
    }

    /** A likelihood's place in Cloud Vision's scale (UNKNOWN lowest). */
    private fun rank(likelihood: String?): Int = LIKELIHOODS.indexOf(likelihood).coerceAtLeast(0)

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("status", false)
        add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
    }.toString()

    private companion object {
        const val RULES = "/selfie/clusters"
        const val RECOGNITION = "/coupons/imagerecognition"
        val CLUSTER = Regex("/coupons/cluster/([^/]+)")
        val LIKELIHOODS = listOf("UNKNOWN", "VERY_UNLIKELY", "UNLIKELY", "POSSIBLE", "LIKELY", "VERY_LIKELY")
        const val COUPON_NOT_MATCH = 10901
        const val ERROR_COUPON_CLUSTER = 10030
    }
}
