/*
 * Saves and loads objects as Gson JSON strings in a private SharedPreferences file named by a
 * string resource. The key is the class's simple name, so each class has exactly one slot, and two
 * classes with the same simple name share it. put ignores null, and get returns null for a null
 * class or a missing entry.
 */
package com.ralnotra.speechrec.manager.data.persistence

import android.content.Context
import com.google.gson.Gson
import com.ralnotra.speechrec.R

object AppPrefs {

    fun put(arg: Any?, context: Context) {
        if (arg == null) {
            return
        }

        val prefs =
            context.getSharedPreferences(context.getString(R.string.prefs_name), Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove(arg.javaClass.simpleName)
        editor.putString(arg.javaClass.simpleName, Gson().toJson(arg))
        editor.apply()
        editor.commit()
    }

    operator fun <T> get(arg: Class<T>?, context: Context): T? {
        if (arg == null) {
            return null
        }

        val prefs =
            context.getSharedPreferences(context.getString(R.string.prefs_name), Context.MODE_PRIVATE)
        val str = prefs.getString(arg.simpleName, null)
        var result: T? = null
        if (str != null) {
            // Malformed stored JSON makes Gson throw here, and nothing catches it.
            result = Gson().fromJson(str, arg)
        }
        return result
    }

    /**
     * Clears every key in the file, not only AppConfiguration.
     */
    fun removeAll(context: Context) {
        val prefs =
            context.getSharedPreferences(context.getString(R.string.prefs_name), Context.MODE_PRIVATE)

        val editor = prefs.edit()
        editor.clear()
        editor.apply()
        editor.commit()
    }
}
