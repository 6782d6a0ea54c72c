package com.ralnotra.speechrec.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralnotra.speechrec.permission.listener.OnSRPermissionListener

/**
 * Checks the microphone permission and, when it is missing, asks for it through a fragment
 * without a view added to the given manager; the answer goes to the listener.
 */
class MySpeechRecognizerPermission(private val fragmentManager: FragmentManager?) {

    var listener: OnSRPermissionListener? = null

    /** True when the app may record audio now; otherwise the permission is asked for and false is returned. */
    fun checkForAudioPermissions(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        val manager = fragmentManager
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener?.onSpeechRecognizerAudioPermissionStatus(false, PERMISSION_DENIED)
        } else {
            val request = PermissionRequestFragment()
            request.owner = this
            manager.beginTransaction().add(request, PermissionRequestFragment::class.java.name).commitAllowingStateLoss()
        }
        return false
    }

    internal fun onResult(granted: Boolean) {
        listener?.onSpeechRecognizerAudioPermissionStatus(granted, if (granted) null else PERMISSION_DENIED)
    }

    /** Asks for the permission once it is attached, reports the answer and removes itself. */
    class PermissionRequestFragment : Fragment() {
        internal var owner: MySpeechRecognizerPermission? = null

        override fun onStart() {
            super.onStart()
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            owner?.onResult(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val REQUEST_CODE = 7001
        private const val PERMISSION_DENIED = "Audio permission denied"
    }
}
