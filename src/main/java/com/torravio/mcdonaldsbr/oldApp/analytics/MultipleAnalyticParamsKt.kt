/*
 * Declares an empty class with no members, state or behavior.
 */
package com.torravio.mcdonaldsbr.oldApp.analytics

class MultipleAnalyticParamsKt {
}
