package com.norvevex.mcdonalds.core_domain.utils

// Maps a three-letter day abbreviation to a Calendar day-of-week number (Sunday = 1)
fun String.toDayOfWeek(): Int? {
    return when (this) {
        "mon" -> 2
        "tue" -> 3
        "wed" -> 4
        "thu" -> 5
        "fri" -> 6
        "sat" -> 7
        "sun" -> 1
        else -> null
    }
}
