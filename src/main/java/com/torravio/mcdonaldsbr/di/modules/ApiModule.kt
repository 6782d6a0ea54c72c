/*
 * Declares a private 30-second connection time constant for this file.
 */
package com.torravio.mcdonaldsbr.di.modules

private const val OKHTTP_CONNECTION_TIME = 30L
