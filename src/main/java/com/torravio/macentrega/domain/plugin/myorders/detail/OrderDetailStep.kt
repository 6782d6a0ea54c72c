/*
 * The four order stages that setStep turns into per-step timeline colours.
 */
package com.torravio.macentrega.domain.plugin.myorders.detail

enum class OrderDetailStep {
  ORDER_IN_APPROVAL_PHASE,
  PAYMENT_APPROVED,
  SENT,
  FINISHED
}
