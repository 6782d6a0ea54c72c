/*
 * Gson model of a book's audio entry: sound, loop count as text, expressions.
 */
package com.ralnotra.speechrec.parse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Audio : Serializable {

    @SerializedName("sound")
    val sound: String? = null

    @SerializedName("number_loops")
    val numberLoops: String? = null

    @SerializedName("expressions")
    val expressions: List<String>? = null
}
