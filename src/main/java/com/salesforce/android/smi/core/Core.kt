package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

interface Core {

    /**
     * Category defaults to SMI, so other categories must be named explicitly.
     */
    fun setLogLevel(level: Level, logCategory: LogCategory = LogCategory.SMI)

    /**
     * Provides the device token, returns a [Result] holding a String.
     */
    suspend fun provideDeviceToken(context: Context, token: String): Result<String>

    /**
     * provideDeviceToken with developerName - developerName defaults to "Default"
     */
    @Deprecated(
        "developerName is no longer needed for registering notifications.",
        ReplaceWith(
            expression = "provideDeviceToken(context, token)",
            imports = ["com.salesforce.android.smi.core.internal.InternalCoreClient.Companion.provideDeviceToken"]
        )
    )
    /**
     * The Deprecated annotation steers callers to the two-argument overload; developerName falls
     * back to DEFAULT when omitted.
     */
    suspend fun provideDeviceToken(context: Context, token: String, developerName: String = DEFAULT): Result<String>

    /**
     * This method requests deletion of the conversation with the given [conversationId]
     *
     * @param context the context used to access the underlying storage
     * @param conversationId the id of the conversation to delete
     *
     * @return Int count of deleted conversations.
     */
    suspend fun delete(context: Context, conversationId: UUID): Int

    /**
     * This method clears messaging storage linked to underlying services.
     *
     * @return [Result] of the operation.
     */
    suspend fun clearStorage(context: Context): Result<Unit>

    /**
     * This method destroys the messaging storage.
     *
     * @return [Result] of the operation.
     */
    suspend fun destroyStorage(context: Context): Result<Boolean>

    companion object {
        // Value used when no developerName is passed to the deprecated overload.
        private const val DEFAULT = "Default"
    }
}
