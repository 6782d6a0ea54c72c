/*
 * Carries one feedback submission with os, device, version, email, comment and an optional
 * category that defaults to null.
 */
package com.torravio.mcdonalds.core.domain.entities.surveys

data class SurveyFeekback(
  val os: String = "",
  val device: String = "",
  val version: String = "",
  val email: String = "",
  val comment: String = "",
  val category: String? = null
)
