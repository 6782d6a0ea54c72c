/*
 * Wraps one media URL, which is empty when none is given.
 */
package com.torravio.mcdonalds.core.domain.entities.home

data class MediaData(val mediaUrl: String = "")
