/*
 * A Bootstrap whose init applies the locale to the given Application through the injected
 * LocaleHandler.
 */
package com.torravio.mcdonaldsbr.providers

import android.app.Application
import com.torravio.mcdonaldsbr.handlers.locale.LocaleHandler
import com.norvevex.mcdonalds.core_ui.providers.Bootstrap

class LocaleBootstrap(private val localeHandler: LocaleHandler) : Bootstrap {
    override fun init(app: Application) {
        localeHandler.setLocale(app)
    }
}
