/*
 * Persists two app settings, whether to show the coach mark and the last opened book, as one
 * AppConfiguration object through AppPrefs. Each setter loads the stored object, changes one field
 * and writes the whole object back, so the other field keeps its saved value. Getters only read
 * and never save.
 */
package com.ralnotra.speechrec.manager

import android.content.Context
import com.ralnotra.speechrec.manager.data.AppConfiguration
import com.ralnotra.speechrec.manager.data.persistence.AppPrefs
import com.ralnotra.speechrec.parse.Book

object AppConfigurationManager {

    /**
     * Falls back to a new AppConfiguration when nothing is stored, so first reads return the
     * defaults without writing anything.
     */
    private fun getAppConfiguration(context: Context): AppConfiguration {
        var appConfiguration = AppPrefs.get(AppConfiguration::class.java, context)
        if (appConfiguration == null) {
            appConfiguration = AppConfiguration()
        }
        return appConfiguration
    }

    fun setShowCoachMark(showCoachMark: Boolean, context: Context) {
        val appConfiguration = getAppConfiguration(context)
        appConfiguration.isShowCoachMark = showCoachMark
        AppPrefs.put(appConfiguration, context)
    }

    fun isShowCoachMark(context: Context): Boolean {
        return getAppConfiguration(context).isShowCoachMark
    }

    /**
     * Passing null clears the saved book on the next read.
     */
    fun setLastBook(book: Book?, context: Context) {
        val appConfiguration = getAppConfiguration(context)
        appConfiguration.book = book
        AppPrefs.put(appConfiguration, context)
    }

    fun getLastBook(context: Context): Book? {
        return getAppConfiguration(context).book
    }
}
