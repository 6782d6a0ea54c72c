/*
 * Marker holding a name string that can only be placed on classes. Its RUNTIME retention lets code
 * read it through reflection.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DataStoreEntity(val name: String)
