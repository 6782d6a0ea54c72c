/*
 * Holds a task's identifiers and time fields as plain strings, all five defaulted.
 */
package com.torravio.macentrega.domain.entities.statusorder

data class TaskStatusOrder (
  val id: String = "",
  val externalId: String = "",
  val scheduledAt:String = "",
  val dualPoint:String = "",
  val updateAt: String = ""
)
