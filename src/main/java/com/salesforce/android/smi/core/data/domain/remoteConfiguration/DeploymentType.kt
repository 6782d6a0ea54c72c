package com.salesforce.android.smi.core.data.domain.remoteConfiguration

/** The kind of deployment a remote configuration describes, by the name the server gives. */
enum class DeploymentType {
    Mobile,
    Web
}
