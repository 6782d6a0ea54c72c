/*
 * Two kinds of tip value, Amount and Percent, used by TipConfiguration.type.
 */
package com.torravio.domain.delivery

enum class TipType {
  Amount,
  Percent
}
