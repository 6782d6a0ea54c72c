package com.norvevex.mcdonalds.core_domain.walkthrough

/**
 * Steps representation of walk through user guide
 */
enum class WalkThroughSteps {
    /**
     * Order of declaration gives each step its ordinal; reordering changes ordinal-based
     * comparisons.
     */
    SHOW_ADDRESS_STEP,
    SHOW_BAG_STEP,
    SHOW_MY_ACCOUNT_STEP,
    SHOW_LOYALTY_STEP,
    QR_STEP,
    SHOW_COUPONS_STEP
}
