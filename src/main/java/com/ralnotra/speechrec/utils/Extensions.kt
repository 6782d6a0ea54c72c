/*
 * Holds timing constants and helpers: a connectivity check, loading the bundled books list from a
 * JSON asset with Gson, turning titles into accent-free uppercase keys, and building a file Uri
 * for a sound through DownloadUtil.getFile.
 */
package com.ralnotra.speechrec.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnotra.speechrec.manager.AppConfigurationManager
import com.ralnotra.speechrec.parse.Book
import com.ralnotra.speechrec.parse.BookResponse

import java.text.Normalizer

object Extensions {
    val MAX_PAUSE_TIME = 500
    val ERROR_TIMEOUT = 5000
    val AUDIO_BEEP_DISABLED_TIMEOUT = 30000
    val COMING_FROM_LIST_BOOK = "COMING_FROM_LIST_BOOK"
    fun isInternetEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetworkInfo
        // Only Wi-Fi or mobile networks count as connected.
        return activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
    }

    fun Context?.getBooks(): BookResponse {
        // A null context makes the text null instead of opening the asset.
        val jsonString = this?.assets?.open("books.json")?.bufferedReader().use { it?.readText() }
        val appListType = object : TypeToken<BookResponse>() {}.type
        return Gson().fromJson<BookResponse>(jsonString, appListType)
    }

    @JvmStatic
    fun getFirstBook(context: Context?): Book? {
        return AppConfigurationManager.getLastBook(context!!)
    }

    fun getNormalizedTitle(str: String?): String? {
        if (str == null) {
            return ""
        }
        // "Ação do Livro" becomes "Acao do Livro", then "ACAO_DO_LIVRO"; a null input gives an
        // empty string.
        return removeAccents(str).replace(" ", "_").uppercase()
    }

    fun removeAccents(text: String?): String {
        // NFD splits accented letters into base letter plus combining mark, and the regex drops
        // every non-ASCII character, so non-Latin letters vanish entirely.
        return Normalizer.normalize(text, Normalizer.Form.NFD)
                .replace("[^\\p{ASCII}]".toRegex(), "")
    }

    fun getUriFromSound(context: Context?, path: String?): Uri? {
        // Points at the file named by the path's last segment in filesDir, where DownloadUtil
        // saves downloads.
        return Uri.fromFile(DownloadUtil.getFile(context!!, path))
    }
}
