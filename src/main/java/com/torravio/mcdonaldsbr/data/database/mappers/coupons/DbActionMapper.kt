/*
 * Converts a campaign's two actions, download and passbook, between the domain Actions and the
 * stored ActionsRealm.
 */
package com.torravio.mcdonaldsbr.data.database.mappers.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDownload
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionPassbook
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Actions
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.coupons.ActionDownloadRealm
import com.torravio.mcdonaldsbr.data.database.entities.coupons.ActionPassbookRealm
import com.torravio.mcdonaldsbr.data.database.entities.coupons.ActionsRealm

class DbActionMapper : ModelToExternalClassMapper<Actions, ActionsRealm>,
    ExternalClassToModelMapper<ActionsRealm, Actions> {

    /**
     * A missing download or passbook child is replaced with a default-constructed action object,
     * so reading never yields a null child. Each child that is present is converted with its map
     * extension.
     */
    override fun externalClassToModel(data: ActionsRealm): Actions {
        val actionDownload: ActionDownload = data.download?.map() ?: ActionDownload()
        val actionPassbook: ActionPassbook = data.passbook?.map() ?: ActionPassbook()

        return Actions(actionDownload, actionPassbook)
    }

    /**
     * Writing always creates new realm children from each action's isEnabled flag, so both
     * children are present in the stored record.
     */
    override fun modelToExternalClass(actions: Actions): ActionsRealm {
        return ActionsRealm(
            ActionDownloadRealm(actions.download.isEnabled),
            ActionPassbookRealm(actions.passbook.isEnabled)
        )
    }
}
