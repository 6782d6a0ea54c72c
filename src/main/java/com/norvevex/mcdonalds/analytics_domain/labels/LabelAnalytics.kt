package com.norvevex.mcdonalds.analytics_domain.labels

/**
 *  @param label label of event
 */
enum class LabelAnalytics(val label: String) {
    /**
     * The label string is what gets sent, so renaming the constant is safe but changing the string
     * is not.
     */
    RESTAURANT_OPTION("restaurant_option"),

    ONLINE_OPTION("online_option");
}
