/*
 * Keeps a file-private count that only code in this file can use.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

private const val OrderDigitsCount = 4
