/*
 * Adds String checks that match BRAZIL's code exactly and case-sensitively, so "br" is not Brazil.
 */
@file:JvmName("CountryCodeKt")

package com.torravio.domain.middleware.country

fun String.isNotBrazil(): Boolean = this != CountryCode.BRAZIL.code
fun String.isBrazil(): Boolean = this == CountryCode.BRAZIL.code
