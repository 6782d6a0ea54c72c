/*
 * Stand-in for Google Cloud Vision's images:annotate (an outside service), which
 * VisionRequestManager's client reaches at the backend.url setting. The API keys it accepts are kept in data/vision/keys.
 * Each request's image is decoded and read by plain rules: the skin-coloured pixels' bounding box is a face when it
 * covers at least 4% of the picture and is at least half skin; the face answers its box, eyes, nose tip and mouth at
 * the usual proportions of a face, and the labels "Face" and "Skin". A picture without one answers no annotations.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO

class VisionStandIn(private val documents: Map<String, String>) {

    /** The answer to an annotate request, or null for another path. */
    fun answer(method: String, path: String, query: String?, request: String): Pair<Int, String>? {
        if (method != "POST" || path != "/v1/images:annotate") return null
        val key = query?.split('&')?.firstOrNull { it.startsWith("key=") }?.removePrefix("key=")
        val keys = documents["/vision/keys"]?.let { JsonParser.parseString(it).asJsonObject["keys"].asJsonArray.map { k -> k.asString } }
        if (key == null || keys?.contains(key) != true) return 400 to INVALID_KEY
        val responses = JsonArray()
        JsonParser.parseString(request).asJsonObject["requests"].asJsonArray.forEach { responses.add(annotate(it.asJsonObject)) }
        return 200 to JsonObject().apply { add("responses", responses) }.toString()
    }

    private fun annotate(request: JsonObject): JsonObject {
        val bytes = Base64.getDecoder().decode( // Google's client sends bytes URL-safe
            request.getAsJsonObject("image")["content"].asString.replace('-', '+').replace('_', '/'))
        val picture = ImageIO.read(ByteArrayInputStream(bytes))
            ?: return JsonObject().apply { add("error", JsonParser.parseString("""{"code":3,"message":"Bad image data."}""")) }
        var left = picture.width; var top = picture.height; var right = -1; var bottom = -1; var skin = 0
        for (y in 0 until picture.height) for (x in 0 until picture.width) if (isSkin(picture.getRGB(x, y))) {
            skin++; left = minOf(left, x); top = minOf(top, y); right = maxOf(right, x); bottom = maxOf(bottom, y)
        }
        val answer = JsonObject()
        val box = (right - left + 1) * (bottom - top + 1)
        if (right < 0 || box < picture.width * picture.height * 0.04 || skin < box * 0.5) return answer
        val confidence = skin.toFloat() / box
        val width = right - left; val height = bottom - top
        fun point(type: String, fx: Double, fy: Double) = JsonObject().apply {
            addProperty("type", type)
            add("position", JsonObject().apply {
                addProperty("x", left + width * fx); addProperty("y", top + height * fy); addProperty("z", 0.0)
            })
        }
        val features = request.getAsJsonArray("features").map { it.asJsonObject }
        features.firstOrNull { it["type"].asString == "FACE_DETECTION" }?.let {
            answer.add("faceAnnotations", JsonArray().apply {
                add(JsonObject().apply {
                    add("fdBoundingPoly", JsonObject().apply {
                        add("vertices", JsonArray().apply {
                            listOf(left to top, right to top, right to bottom, left to bottom).forEach { (x, y) ->
                                add(JsonObject().apply { addProperty("x", x); addProperty("y", y) })
                            }
                        })
                    })
                    add("landmarks", JsonArray().apply {
                        add(point("LEFT_EYE", 0.3, 0.38)); add(point("RIGHT_EYE", 0.7, 0.38))
                        add(point("NOSE_TIP", 0.5, 0.58)); add(point("MOUTH_CENTER", 0.5, 0.78))
                    })
                    addProperty("detectionConfidence", confidence)
                    listOf("angerLikelihood", "joyLikelihood", "sorrowLikelihood", "surpriseLikelihood")
                        .forEach { likelihood -> addProperty(likelihood, "VERY_UNLIKELY") }
                })
            })
        }
        features.firstOrNull { it["type"].asString == "LABEL_DETECTION" }?.let { feature ->
            val labels = listOf("Face" to confidence, "Skin" to skin.toFloat() / (picture.width * picture.height))
            answer.add("labelAnnotations", JsonArray().apply {
                labels.take(feature["maxResults"]?.asInt ?: labels.size).forEach { (description, score) ->
                    add(JsonObject().apply { addProperty("description", description); addProperty("score", score) })
                }
            })
        }
        return answer
    }

    /** A skin tone in daylight: red leads green and blue by a margin, and the colour is neither dark nor grey. */
    private fun isSkin(rgb: Int): Boolean {
        val r = rgb shr 16 and 0xff; val g = rgb shr 8 and 0xff; val b = rgb and 0xff
        return r > 95 && g > 40 && b > 20 && maxOf(r, g, b) - minOf(r, g, b) > 15 && r - g > 15 && r > b
    }

    private companion object {
        const val INVALID_KEY = """{"error":{"code":400,"message":"API key not valid. Please pass a valid API key.","status":"INVALID_ARGUMENT"}}"""
    }
}
