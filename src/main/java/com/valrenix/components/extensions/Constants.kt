package com.valrenix.components.extensions

import android.content.Context
import com.google.android.gms.wallet.WalletConstants
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.network.manager.EnvMode

/** Google Pay's card networks and authentication methods, and its environment for the SDK's. */
object Constants {
    val SUPPORTED_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")

    /** Brazil's list adds the local Elo network. */
    val SUPPORTED_NETWORKS_BR = listOf("AMEX", "ELO", "MASTERCARD", "VISA")

    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /** Production pays for real; every other environment of the SDK uses Google Pay's test one. */
    fun getPaymentsEnvironment(context: Context): Int =
        if (Yuno.getInstance(context).environment == EnvMode.production) WalletConstants.ENVIRONMENT_PRODUCTION
        else WalletConstants.ENVIRONMENT_TEST
}
