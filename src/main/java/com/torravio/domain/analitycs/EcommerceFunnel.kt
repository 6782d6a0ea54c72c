/*
 * Shared constants for ecommerce funnel tracking: custom dimension slot indices, order method
 * labels, and fixed strings for store, error and coupon values.
 */
package com.torravio.domain.analitycs

const val CD_INDEX_COUNTRY = 5
const val CD_INDEX_CLIENT_ID = 2
const val CD_INDEX_MCID = 4
const val CD_INDEX_AREA = 6

const val MethodPickup = "MOP"
/**
 * Each pickup variant's label starts with the text of MethodPickup.
 */
const val MethodRestaurant = "MOP - Mostrador"
const val MethodMcAuto = "MOP - Automac"
const val MethodTable = "MOP - Mesa"
const val MethodParking = "MOP - Estacionamiento"
const val MethodDelivery = "DLV"

const val OnlineStore = "McDonald \u0301s"

const val FarRestaurant = "demasiado_lejos"
const val ValidationError = "validation_error"

const val EmployeeCoupon = "EMPLOYEE"
