/*
 * Lists the supported form field types with the string each uses in JSON. from needs an exact,
 * case-sensitive match.
 */
package com.oblazo.android.inapp.models

import java.util.NoSuchElementException

enum class InAppFormType(val value: String) {
    TEXT("text"),
    NUMBER("number"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
    SELECT("select");

    companion object {
        // Throws NoSuchElementException when no type matches
        fun from(findValue: String): InAppFormType = InAppFormType.values().first { it.value == findValue }
    }
}
