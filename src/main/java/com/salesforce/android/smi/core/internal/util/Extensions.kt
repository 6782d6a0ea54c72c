/*
 * Compares two configurations by reading every member property through Kotlin reflection; one
 * unequal property gives false.
 */
package com.salesforce.android.smi.core.internal.util

import com.salesforce.android.smi.core.Configuration
import kotlin.reflect.full.memberProperties

internal fun Configuration.isEqual(`new`: Configuration): Boolean {
    Configuration::class.memberProperties.forEach {
        if (it.get(this) != it.get(`new`))
            return false
    }
    return true
}
