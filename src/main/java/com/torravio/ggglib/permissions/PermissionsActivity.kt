package com.torravio.ggglib.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torravio.ggglib.permissions.permission.Permission
import java.util.concurrent.atomic.AtomicInteger

/**
 * A screen without a view that asks Android for one runtime permission and hands the answer to the caller's
 * callbacks, so code that only holds a Context can ask for a permission. A permission already granted is
 * answered at once, without opening the screen.
 */
class PermissionsActivity : Activity() {

    private var requestId = NO_REQUEST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestId = intent.getIntExtra(EXTRA_REQUEST_ID, NO_REQUEST)
        val permission = intent.getStringExtra(EXTRA_PERMISSION)
        if (permission == null || !pendingRequests.containsKey(requestId)) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            pendingRequests.remove(requestId)?.answer(granted)
            finish()
        }
    }

    override fun onDestroy() {
        // Closed before Android answered: the request counts as denied.
        if (isFinishing) pendingRequests.remove(requestId)?.answer(false)
        super.onDestroy()
    }

    private class PendingRequest(
        val permission: Permission,
        val success: () -> Unit,
        val failure: (Exception) -> Unit
    ) {
        fun answer(granted: Boolean) =
            if (granted) success() else failure(SecurityException("${permission.permission} denied: ${permission.rationale}"))
    }

    companion object {
        private const val EXTRA_PERMISSION = "permission"
        private const val EXTRA_REQUEST_ID = "request_id"
        private const val PERMISSION_REQUEST_CODE = 4242
        private const val NO_REQUEST = -1
        private val nextRequestId = AtomicInteger()
        private val pendingRequests = mutableMapOf<Int, PendingRequest>()

        /**
         * Asks for the permission; success runs once it is granted, failure (with the rationale in its message)
         * once it is denied.
         */
        fun open(context: Context, permission: Permission, success: () -> Unit, failure: (Exception) -> Unit) {
            if (ContextCompat.checkSelfPermission(context, permission.permission) == PackageManager.PERMISSION_GRANTED) {
                success()
                return
            }
            val requestId = nextRequestId.incrementAndGet()
            pendingRequests[requestId] = PendingRequest(permission, success, failure)
            context.startActivity(
                Intent(context, PermissionsActivity::class.java)
                    .putExtra(EXTRA_PERMISSION, permission.permission)
                    .putExtra(EXTRA_REQUEST_ID, requestId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
