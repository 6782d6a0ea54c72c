/*
 * Lists the four order stages in the order TimelineDetailOrderView.setStep advances through them.
 */
package com.torravio.macentrega.plugin.myorders.detail

enum class OrderDetailStep {
  ORDER_IN_APPROVAL_PHASE,
  PAYMENT_APPROVED,
  SENT,
  FINISHED
}
