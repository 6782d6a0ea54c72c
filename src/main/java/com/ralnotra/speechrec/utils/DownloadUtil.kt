package com.ralnotra.speechrec.utils

import android.content.Context
import android.net.Uri
import android.os.StrictMode
import android.util.Log

import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object DownloadUtil {
    private val TAG = DownloadUtil::class.java.canonicalName

    /**
     * Faz download de um arquivo atraves da url informada
     *
     * @param urlPath Url para buscar o arquivo
     */
    fun downloadFile(context: Context, urlPath: String): Boolean {
        // The local file is named only by the URL's last path segment, so two URLs ending in the
        // same segment share one file.
        val file = getFile(context, urlPath)
        try {
            Log.d(TAG, String.format("starting download file %s", urlPath))
            // A readable, non-empty local copy counts as done, so the network is not touched.
            if (fileExists(context, urlPath)) {
                Log.d(TAG, String.format("file %s exists", urlPath))
                return true
            }

            // Allows network I/O on whatever thread calls this method.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            val myWebLink = URL(urlPath)
            val `is` = myWebLink.openStream()
            val dis = DataInputStream(`is`)

            var temp = 0

            val buffer = ByteArray(1024)

            // Both streams are closed when the copy ends, whether it finishes or a read or write throws.
            dis.use {
                FileOutputStream(file).use { fos ->

                    temp = dis.read(buffer)

                    // read returns -1 at end of stream, and the loop also stops on 0.
                    while (temp > 0) {

                        fos.write(buffer, 0, temp)

                        temp = dis.read(buffer)
                    }
                }
            }
            Log.d(TAG, String.format("file %s downloaded", urlPath))
            return true

        } catch (e: Exception) {
            // Removes a partial file so fileExists does not later accept a truncated download.
            if (file.exists()) {
                file.delete()
            }
            Log.e(TAG, "Exception: " + e.message, e)
            return false
        }
    }



    /**
     * Retorna o nome do arquivo baseado no path informado
     */
    fun getFileName(urlPath: String): String? {
        val pathUri = Uri.parse(urlPath)
        return pathUri.lastPathSegment
    }

    /**
     * Retorna um file baseado no path informado
     */
    fun getFile(context: Context, urlPath: String?): File {
        // Throws if urlPath is null or has no last path segment.
        return File(context.filesDir, getFileName(urlPath!!)!!)
    }

    /**
     * Verifica se o arquivo informado ja existe
     * @param urlPath path do arquivo
     */
    fun fileExists(context: Context, urlPath: String?): Boolean {
        if (urlPath != null) {
            val file = getFile(context, urlPath)
            // A zero-length file is treated as missing.
            return file.exists() && file.isFile && file.canRead() && file.length() > 0
        }
        return false
    }
}
