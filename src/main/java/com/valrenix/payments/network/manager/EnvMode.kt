package com.valrenix.payments.network.manager

/** The environment an API key belongs to, picked from the key's prefix. */
enum class EnvMode {
    develop,
    sandbox,
    staging,
    production,
    none,
}
