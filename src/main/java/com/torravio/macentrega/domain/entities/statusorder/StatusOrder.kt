/*
 * Wraps one TaskStatusOrder, with a default so it builds with no arguments.
 */
package com.torravio.macentrega.domain.entities.statusorder

data class StatusOrder(
  val taskStatusOrder: TaskStatusOrder = TaskStatusOrder()
)
