/*
 * Implementers must handle loading; paymentLoading defaults to doing nothing.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

interface LoadingOverlay {

    fun loading(enable: Boolean)

    fun paymentLoading(enable: Boolean) {}
}
