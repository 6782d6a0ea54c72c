/*
 * Contract for views used by BasePresenter; each must implement initUi.
 */
package com.torravio.mcdonalds.core.presentation

interface BaseView {
  fun initUi()
}
