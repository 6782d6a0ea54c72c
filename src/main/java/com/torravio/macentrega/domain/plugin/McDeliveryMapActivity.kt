package com.torravio.macentrega.domain.plugin

/**
 * File-private constants, visible only inside this file.
 */
private const val MD5 = "MD5"
private const val REQUEST_CODE = 1234
