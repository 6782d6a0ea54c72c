package com.oblazo.android.commons.models

/**
 * A channel a customer is reached on (push, e-mail, SMS...), sent by its type name.
 */
class Channel(val type: String)
