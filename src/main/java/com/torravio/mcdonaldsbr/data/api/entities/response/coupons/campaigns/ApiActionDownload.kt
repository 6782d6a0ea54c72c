/*
 * Maps a download action's enabled flag, which is false unless parsed, to ActionDownload's
 * isEnabled.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDownload

class ApiActionDownload {
    var enabled: Boolean = false
        private set

    fun map(): ActionDownload {
        return ActionDownload(
                isEnabled = enabled
        )
    }
}
