/*
 * Holds the class name string "MainActivity" as a shared constant.
 */
package com.norvevex.mcdonalds.core_domain.constants.classes

const val ACTIVITY_MAIN = "MainActivity"
