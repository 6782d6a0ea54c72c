/*
 * Displays a CustomToastInfo in the app; modifier defaults to the empty Modifier.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

import androidx.compose.ui.Modifier

interface ToastOwnerInApp {

    fun showToastInApp(data : CustomToastInfo, modifier : Modifier = Modifier)

}
