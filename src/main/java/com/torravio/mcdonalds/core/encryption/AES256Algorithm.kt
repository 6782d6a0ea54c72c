package com.torravio.mcdonalds.core.encryption

/** AES-256/CBC encryption of the core module: the same algorithm as the core_domain one. */
typealias AES256Algorithm = com.norvevex.mcdonalds.core_domain.encryption.AES256Algorithm
