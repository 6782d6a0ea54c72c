/*
 * Robolectric shadows replace LocationServices' settings and fused location clients, and
 * GoogleApiClient.Builder's build, with objects that answer at once. Both location clients come
 * from answering, a dynamic proxy whose calls go to a lambda, with results wrapped in completed
 * Tasks where the method returns a Task. The builder shadow gathers connection callbacks and
 * builds a client that calls them when connect runs.
 */
package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.FileDescriptor
import java.io.PrintWriter
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The location of Google Play services as an activity asks for it, which the JVM lacks (under Robolectric its API
 * client never connects and its clients never answer): the location settings are satisfied, and the fused client
 * answers each request for updates, on the request's looper, with the last location of the device's LocationManager
 * (which Robolectric shadows).
 */
@Implements(LocationServices::class)
class PlayLocationAtOnce {
    companion object {
        /**
         * Every call on the settings client answers null, so checkLocationSettings gives a Task
         * already completed with a null result.
         */
        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = answering(SettingsClient::class.java) { _, _ -> null }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
            // The last known location is read only when the posted callback runs, so a location
            // set after the client was built is still the one delivered.
            val manager = activity.getSystemService(LocationManager::class.java)
            return answering(FusedLocationProviderClient::class.java) { name, args ->
                val callback = args?.getOrNull(1) as? LocationCallback
                // Only requestLocationUpdates calls with a LocationCallback as the second argument
                // are answered, and the third argument is then taken to be a Looper.
                if (name == "requestLocationUpdates" && callback != null) {
                    // Posting delivers the result after requestLocationUpdates has returned, on
                    // the caller's looper, once Robolectric runs that looper.
                    Handler(args[2] as Looper).post {
                        callback.onLocationResult(LocationResult.create(listOf(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))))
                    }
                }
                // Other methods also answer null, which answering turns into a completed Task for
                // those that return one, such as removeLocationUpdates.
                null
            }
        }

        /** An interface whose calls that give a task get a done one (with the answer as its result). */
        private fun <T> answering(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(
                Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                    when (method.name) {
                        "hashCode" -> System.identityHashCode(proxy)
                        "equals" -> proxy === args?.get(0)
                        "toString" -> type.simpleName
                        else -> answer(method.name, args).let { if (method.returnType == Task::class.java) Tasks.forResult(it) else it }
                    }
                }
            )
    }
}

/** Google Play services' API client, which never connects under Robolectric: built, it connects at once. */
@Implements(GoogleApiClient.Builder::class)
class ApiClientConnectingAtOnce {
    @RealObject
    private lateinit var builder: GoogleApiClient.Builder
    /**
     * The built client holds this same list, so callbacks added after build still reach connect.
     */
    private val callbacks = mutableListOf<GoogleApiClient.ConnectionCallbacks>()

    @Implementation
    fun addConnectionCallbacks(callback: GoogleApiClient.ConnectionCallbacks): GoogleApiClient.Builder = builder.also { callbacks += callback }

    @Implementation
    fun build(): GoogleApiClient = ConnectedClient(callbacks)

    private class ConnectedClient(private val callbacks: List<GoogleApiClient.ConnectionCallbacks>) : GoogleApiClient() {
        private var connected = false

        // Each connect, reconnect or blockingConnect calls every gathered onConnected again with a
        // null hint, even when already connected.
        override fun connect() {
            connected = true
            callbacks.forEach { it.onConnected(null) }
        }

        // This overload connects as a side effect and always reports success, and the timeout
        // overload ignores its limit.
        override fun blockingConnect(): ConnectionResult = ConnectionResult.RESULT_SUCCESS.also { connect() }
        override fun blockingConnect(timeout: Long, unit: TimeUnit): ConnectionResult = blockingConnect()
        override fun reconnect() = connect()
        override fun disconnect() { connected = false }
        override fun isConnected() = connected
        override fun isConnecting() = false
        // Any API counts as connected once connect has run, whether or not the builder was given
        // it.
        override fun hasConnectedApi(api: Api<*>) = connected
        override fun getConnectionResult(api: Api<*>): ConnectionResult = ConnectionResult.RESULT_SUCCESS
        override fun clearDefaultAccountAndReconnect(): PendingResult<Status> = throw UnsupportedOperationException()
        override fun stopAutoManage(activity: FragmentActivity) {}
        override fun dump(prefix: String, fd: FileDescriptor, writer: PrintWriter, args: Array<String>) {}
        // Registering on the client does nothing, so only callbacks added to the builder get
        // onConnected, and isConnectionCallbacksRegistered checks only that list.
        override fun registerConnectionCallbacks(listener: ConnectionCallbacks) {}
        override fun unregisterConnectionCallbacks(listener: ConnectionCallbacks) {}
        override fun isConnectionCallbacksRegistered(listener: ConnectionCallbacks) = listener in callbacks
        override fun registerConnectionFailedListener(listener: OnConnectionFailedListener) {}
        override fun unregisterConnectionFailedListener(listener: OnConnectionFailedListener) {}
        override fun isConnectionFailedListenerRegistered(listener: OnConnectionFailedListener) = false
    }
}
