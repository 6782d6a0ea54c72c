/*
 * Downloads each URL in a list in order through DownloadUtil, off the UI thread, and reports
 * progress to a listener. onPreExecute resets progress to zero, shows loading and logs a start
 * event. doInBackground publishes the count of finished files after each download. onPostExecute
 * hides loading, shows an error toast on failure and logs a finish event.
 */
package com.ralnotra.speechrec.async

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.widget.Toast
import com.ralnotra.speechrec.R
import com.ralnotra.speechrec.utils.Analytics
import com.ralnotra.speechrec.utils.DownloadUtil
import com.ralnotra.speechrec.utils.Initializer
import java.lang.ref.WeakReference

class DownloadFileFromURL(private var context: WeakReference<Context>, private var listener: DownalodFileListener) : AsyncTask<MutableList<String>, String, Boolean>() {

    override fun onPreExecute() {
        super.onPreExecute()
        updateProgress(0)
        listener.showLoadiong()
        Initializer.getAnalyticsCallback().logEvent(Analytics.NAV_TURMA_DA_MONICA_START_DOWNLOAD)
    }

    override fun doInBackground(vararg list: MutableList<String>): Boolean? {
        try {
            // Only the first list passed to execute is downloaded.
            val listFileUrl = list[0]

            var count = 0
            listFileUrl.forEach {
                // return@forEach skips only this item, so after cancellation the loop keeps
                // running but starts no more downloads.
                if(isCancelled) return@forEach

                count++

                if(!DownloadUtil.downloadFile(context?.get()!!, it)) {
                    // The first failed download ends the task with false and leaves later URLs
                    // undownloaded.
                    return false
                }

                // Progress travels as a String; after the third file this sends "3", which
                // onProgressUpdate parses back to 3.
                publishProgress(count.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Error: ", e.message.toString())
            return false
        }
        return true
    }

    fun updateProgress(value: Int) {
        // Once cancelled, progress is no longer forwarded to the listener.
        if(isCancelled) return

        listener.updateProgress(value)
    }

    override fun onProgressUpdate(vararg progress: String?) {
        val value = Integer.parseInt(progress[0]!!)
        updateProgress(value)
        super.onProgressUpdate(*progress)
    }

    override fun onPostExecute(result: Boolean) {
        listener.hideLoading()
        // Shown for a failed download and for any exception caught in doInBackground.
        if(!result) {
            Toast.makeText(context.get()!!, R.string.download_files_error, Toast.LENGTH_SHORT).show();
        }
        Initializer.getAnalyticsCallback().logEvent(Analytics.NAV_TURMA_DA_MONICA_FINISH_DOWNLOAD)
    }

    interface DownalodFileListener {
        fun showLoadiong()
        fun updateProgress(progress: Int)
        fun hideLoading()
    }
}
