/*
 * Chooses whether screen brightness stays as it is or returns to automatic.
 */
package com.torravio.mcdonalds.core.repository.hardware

enum class BrightnessMode {
    MANUAL,
    AUTOMATIC
}
