/*
 * Declares MenuNetworkDataSourceImp with no constructor parameters, supertype or body.
 */
package com.torravio.mcdonalds.core.network.cloudfront

class MenuNetworkDataSourceImp
