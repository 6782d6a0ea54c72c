@file:JvmName("RetrieveRestaurantsByKeysUseCaseKt")

package com.torravio.mcdonalds.domain.usecase.restaurants

// Joins the keys with "|" and drops the leading separator.
internal fun List<String>.grepList(): String {
    var result = ""

    this.forEach {
        result = "$result|$it"
    }

    // Needs a non-empty list. For example, ["a", "b"] builds "|a|b" and returns "a|b".
    return result.removeRange(0, 1).toString()
}
