/*
 * Mutable session state read by network calls: token, survey id, password and loaded
 * configuration.
 */
package com.torravio.promotoolsdk

import com.torravio.promotoolsdk.domain.entities.configuration.Configuration

class CurrentConfiguration {
    var ORX_TOKEN: String = "JWT "
    var idSurvey: String = ""
    var pass: String? = ""
    var _currentConfiguration = Configuration()
}
