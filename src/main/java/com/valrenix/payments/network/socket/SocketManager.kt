package com.valrenix.payments.network.socket

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.valrenix.payments.core.repositories.GlobalDataRepository
import com.valrenix.payments.network.manager.BASE_URL
import com.valrenix.payments.network.manager.EnvMode
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Asks the server to report the state changes of one payment. */
data class SendMessage(@SerializedName("payment_code") val paymentCode: String)

/** A state change of the followed payment. */
data class ReceiveMessage(@SerializedName("status") val status: String)

/** What the payment state socket tells its owner; each callback does nothing unless overridden. */
open class SocketMessageListenerAdapter {
    open fun onConnectSuccess(tag: String, message: String) {}
    open fun onMessageReceived(tag: String, message: ReceiveMessage) {}
    /** The socket failed and could not be opened again: the owner polls instead. */
    open fun onRetryFailed() {}
}

/**
 * The web socket on which the server pushes the state of a payment. A failed socket is opened
 * again up to [MAX_RETRIES] times before the listener is told to fall back.
 */
class SocketManager(
    private val envMode: EnvMode,
    private val apiKey: String,
    private val globalDataRepository: GlobalDataRepository,
    private val client: OkHttpClient = OkHttpClient()
) {
    private val gson = Gson()
    private var socket: WebSocket? = null
    /**
     * The listener of the socket in use: a failure that reaches any other (a cancelled or closed
     * socket's) is ignored.
     */
    @Volatile private var currentListener: WebSocketListener? = null
    private var retries = 0

    fun createSocket(listener: SocketMessageListenerAdapter) {
        currentListener = null
        socket?.cancel()
        val request = Request.Builder()
            .url(BASE_URL.replaceFirst("http", "ws") + "payments/state/socket")
            .header("public-api-key", apiKey)
            .header("X-Environment", envMode.name)
            .build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            // Recorded before the connection starts, so a quick failure of this socket is still its own.
            init { currentListener = this }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                retries = 0
                listener.onConnectSuccess(TAG, "Socket connected")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                runCatching { gson.fromJson(text, ReceiveMessage::class.java) }.getOrNull()
                    ?.takeIf { it.status != null }
                    ?.let { listener.onMessageReceived(TAG, it) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (this !== currentListener) return
                if (retries++ < MAX_RETRIES) createSocket(listener) else listener.onRetryFailed()
            }
        })
    }

    fun sendMessage(message: SendMessage): Boolean = socket?.send(gson.toJson(message)) ?: false

    fun close(reason: String) {
        currentListener = null
        socket?.close(NORMAL_CLOSURE, reason)
        socket = null
    }

    companion object {
        private const val TAG = "SocketManager"
        private const val MAX_RETRIES = 3
        private const val NORMAL_CLOSURE = 1000
    }
}
