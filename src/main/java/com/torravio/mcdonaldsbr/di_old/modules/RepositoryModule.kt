package com.torravio.mcdonaldsbr.di_old.modules

/**
 * One shared value of 30, so every use in this file gets the same timeout.
 */
private const val TIMEOUT = 30L
