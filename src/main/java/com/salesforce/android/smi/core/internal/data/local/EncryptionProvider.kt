package com.salesforce.android.smi.core.internal.data.local

import android.content.Context

import com.salesforce.android.encryption.SalesforceEncryption
import com.salesforce.android.smi.common.internal.util.SingletonHolder

/**
 * The [EncryptionProvider] is used to provide a instance of the [SalesforceEncryption].
 */
internal object EncryptionProvider: SingletonHolder<SalesforceEncryption, Context>({ context ->
    SalesforceEncryption(context)
})
