/*
 * Converts the download action flag between the domain ActionDownload and the stored
 * ActionDownloadRealm. Only isEnabled is carried. Reading passes it to the ActionDownload
 * constructor, while writing creates an empty ActionDownloadRealm and then sets the flag on it.
 */
package com.torravio.mcdonaldsbr.data.database.mappers.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDownload
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.coupons.ActionDownloadRealm

class DbActionDownloadRealm : ModelToExternalClassMapper<ActionDownload, ActionDownloadRealm>,
    ExternalClassToModelMapper<ActionDownloadRealm, ActionDownload> {

    override fun externalClassToModel(data: ActionDownloadRealm): ActionDownload {
        return ActionDownload(data.isEnabled)
    }

    override fun modelToExternalClass(actionDownload: ActionDownload): ActionDownloadRealm {
        val actionDownloadRealm = ActionDownloadRealm()
        actionDownloadRealm.isEnabled = actionDownload.isEnabled
        return actionDownloadRealm
    }
}
