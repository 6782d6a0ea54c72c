package com.salesforce.android.smi.core

/**
 * What a client is set up with: the organization and the deployment (developer name) its
 * conversations belong to. Two configurations are the same when all their properties are.
 */
interface Configuration {
    val organizationId: String
    val developerName: String
}
