package com.torravio.mcdonalds.core.network.interceptors

import java.io.IOException

/** Exception that is thrown when NO CONNECTION is available.  */
class NoConnectionException(
) : IOException("Network not connected!")
