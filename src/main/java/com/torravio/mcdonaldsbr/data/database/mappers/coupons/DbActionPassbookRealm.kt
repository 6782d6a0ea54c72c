/*
 * Converts the passbook action flag between the domain ActionPassbook and the stored
 * ActionPassbookRealm. Both directions create an empty target object and then set its isEnabled
 * from the source, and no other field is copied.
 */
package com.torravio.mcdonaldsbr.data.database.mappers.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionPassbook
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.coupons.ActionPassbookRealm

class DbActionPassbookRealm : ModelToExternalClassMapper<ActionPassbook, ActionPassbookRealm>,
    ExternalClassToModelMapper<ActionPassbookRealm, ActionPassbook> {

    override fun externalClassToModel(data: ActionPassbookRealm): ActionPassbook {
        val actionPassbook = ActionPassbook()
        actionPassbook.isEnabled = data.isEnabled
        return actionPassbook
    }

    override fun modelToExternalClass(actionPassbook: ActionPassbook): ActionPassbookRealm {
        val actionPassbookRealm = ActionPassbookRealm()
        actionPassbookRealm.isEnabled = actionPassbook.isEnabled
        return actionPassbookRealm
    }
}
