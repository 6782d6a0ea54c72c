/*
 * Six kinds of option group, from Choice through Unknown.
 */
package com.torravio.domain.delivery

enum class OptionGroupType {
  Choice,
  CanAdd,
  Component,
  Combo,
  Suggestive,
  Unknown
}
