/*
 * An open, empty AppCompatActivity base for other activities to extend.
 */
package com.torravio.macentrega.plugin.common

import androidx.appcompat.app.AppCompatActivity

open class BaseMcActivity : AppCompatActivity() {

}
