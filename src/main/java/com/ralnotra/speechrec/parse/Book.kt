/*
 * Gson model of one book, mapped from snake_case JSON keys; any missing key leaves its field null.
 */
package com.ralnotra.speechrec.parse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Also saved inside AppConfiguration, so renaming a key changes stored settings.
 */
class Book : Serializable {

    @SerializedName("audio")
    val audio: List<Audio>? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("cover")
    val cover: String? = null

    @SerializedName("read_time")
    val readTime: String? = null

    @SerializedName("background_sound")
    val backgroundSound: String? = null
}
