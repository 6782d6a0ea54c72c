/*
 * Declares two file-private constants: a request code and the string "MD5".
 */
package com.torravio.macentrega.plugin

private const val REQUEST_CODE = 1234

private const val MD5 = "MD5"
