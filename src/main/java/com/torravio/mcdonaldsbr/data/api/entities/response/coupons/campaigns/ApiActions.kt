/*
 * Groups a campaign's download, passbook and deep-link actions, each of which may be missing from
 * the response, and maps them together into a single domain Actions object.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDeeplink
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDownload
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionPassbook
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Actions

class ApiActions {
    var download: ApiActionDownload? = null
        private set
    var passbook: ApiActionPassbook? = null
        private set
    var deepLink: ApiActionDeeplink? = null
        private set

    /**
     * A missing action becomes its domain type's default instance, so the returned Actions never
     * holds a null action.
     */
    fun map(): Actions {
        return Actions(
                download = download?.map() ?: ActionDownload(),
                passbook = passbook?.map() ?: ActionPassbook(),
                deeplink = deepLink?.map() ?: ActionDeeplink()
        )
    }
}
