/*
 * Seven-constant enum whose ordinals follow the declared order, L first.
 */
package com.torravio.domain.campaign

enum class CampaignDays {
    L, M, X, J, V, S, D
}
