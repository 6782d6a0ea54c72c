/*
 * Holds one shared wait-time constant of 500, typed as Long.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

const val TimeToWait = 500L
