/*
 * Top-level Gson model wrapping the "books" array; null when absent.
 */
package com.ralnotra.speechrec.parse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookResponse : Serializable {

    @SerializedName("books")
    val books: List<Book>? = null
}
