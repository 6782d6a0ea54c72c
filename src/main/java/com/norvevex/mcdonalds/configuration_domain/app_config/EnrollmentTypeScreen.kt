/*
 * Lists the enrollment screen kinds a screen's title may take, including None.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

enum class EnrollmentTypeScreen {
    Name, Phone, Document, BirthDate, None;
}
