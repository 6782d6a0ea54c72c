/*
 * Host contract for forwarding an ActivityNotFoundException to Crashlytics crash reporting.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

import android.content.ActivityNotFoundException

interface CrashlyticsOwner {
    fun sendActivityNotFoundExceptionCrashlytics(e: ActivityNotFoundException)
}
