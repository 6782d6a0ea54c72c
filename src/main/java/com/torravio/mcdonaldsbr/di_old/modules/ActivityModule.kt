/*
 * Dagger bindings for activity-level dependencies of the older screens. Device info and the action
 * executor are built from the activity context, and the executor also gets preferences and
 * analytics. A dispatcher wraps that executor, and a Cloud Vision request manager is keyed by the
 * app's package name and signing signature.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import android.app.Activity
import android.app.Application
import android.content.Context
import com.torravio.googlecloudvision.PackageManagerUtils
import com.torravio.googlecloudvision.VisionRequestManager
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonaldsbr.oldApp.actions.ActionDispatcherImp
import com.torravio.mcdonaldsbr.oldApp.actions.ActionExecutorImp
import com.torravio.mcdonaldsbr.oldApp.utils.DeviceInfoImp
import com.google.api.services.vision.v1.Vision
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext

@Module
class ActivityModule {
    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise, so
     * this binding only works where the activity context is a real Activity.
     */
    @Provides
    fun provideDeviceInfo(@ActivityContext context: Context): DeviceInfo {
        return DeviceInfoImp(context as Activity)
    }

    // The older screens' actions (the methods that this module's factories call).
    @Provides
    fun provideActionExecutor(
        @ActivityContext context: Context,
        preferences: Preferences,
        analyticsManager: AnalyticsManager
    ): ActionExecutor = ActionExecutorImp(context, preferences, analyticsManager)

    /**
     * Wraps whichever ActionExecutor Dagger resolves, so changes to the executor binding reach the
     * dispatcher without touching this method.
     */
    @Provides
    fun provideActionManager(actionExecutor: ActionExecutor): ActionDispatcher = ActionDispatcherImp(actionExecutor)

    // The selfie's Cloud Vision client (the method that the older module's factory calls); backend.url points it at
    // the stand-in back end.
    @Provides
    fun provideVisionRequestManager(app: Application, packageManagerUtils: PackageManagerUtils): VisionRequestManager =
        VisionRequestManager(app.packageName, packageManagerUtils.getSignature(app.packageManager, app.packageName),
            backendUrl(Vision.DEFAULT_ROOT_URL))
}
