package com.norvevex.mcdonalds.core_ui.datasource_imp.deeplink

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkDataSource
import com.norvevex.mcdonalds.core_domain.cache.DeeplinkCache
import kotlinx.coroutines.flow.Flow

class DeeplinkDataSourceImpl(
    private val deeplinkCache: DeeplinkCache
) : DeeplinkDataSource {

    /**
     * Proporciona el Flow del cache para que los consumidores
     * se suscriban y reciban el valor del deeplink de forma reactiva.
     */
    override val deepLinkFlow: Flow<String>
        get() = deeplinkCache.deeplinkFlow

    /**
     * Delega la emisión del valor al cache.
     * @param deeplink El deeplink a emitir. Si no está en blanco, se marca como ejecutado.
     */
    override suspend fun emitDeeplink(deeplink: String) {
        // A blank deeplink leaves the executed flag unchanged, so emitting an empty value only
        // resets the flow.
        if(deeplink.isNotBlank())
            deeplinkCache.setDeeplinkExecuted(true)
        // The flag is set before emitting so collectors reacting to the value already see it as
        // executed.
        deeplinkCache.emitDeeplink(deeplink)
    }
}
