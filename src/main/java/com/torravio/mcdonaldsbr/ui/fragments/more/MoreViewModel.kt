package com.torravio.mcdonaldsbr.ui.fragments.more

/**
 * Top-level constant, so it is visible across this package.
 */
const val PIPE_CODE = "FF99"
