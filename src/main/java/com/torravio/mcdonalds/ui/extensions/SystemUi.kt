/*
 * Declares two AppCompatActivity extensions whose bodies are empty, so calling either changes
 * nothing.
 */
package com.torravio.mcdonalds.ui.extensions

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.statusBarTransparent() {
}

fun AppCompatActivity.hideBars() {
}
