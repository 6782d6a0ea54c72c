/*
 * Turns the throwing isOnline guard into a Boolean by catching any exception.
 */
@file:JvmName("NetworkStatusCheckerKt")

package com.torravio.data.utils

suspend fun NetworkStatusChecker.isOnline() = runCatching { isOnline { Unit } }.isSuccess
