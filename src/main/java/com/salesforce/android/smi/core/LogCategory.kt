package com.salesforce.android.smi.core

/**
 * Log categories that the Service SDK employs.
 *
 */
enum class LogCategory(val packageName: String) {
    /** SMI Service Framework. */
    SMI("smi"),

    /** Common resources used by other categories. */
    COMMON("common"),

    /** Network information. */
    NETWORK("network"),

    /** Core functions. */
    CORE("core"),

    /** Service UI. */
    UI("ui")
}
