/*
 * Declares one package-level Long constant, TIMEOUT, without stating its unit.
 */
package com.torravio.mcdonaldsbr.di.modules

const val TIMEOUT = 30L
