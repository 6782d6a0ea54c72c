/*
 * Says whether a loyalty movement added points or redeemed them.
 */
package com.torravio.domain.loyalty

enum class LoyaltyLastMovementAction {
    ADD, REDEEM
}
