/*
 * String constants used as log tags, one per flow or data source.
 */
package com.norvevex.mcdonalds.analytics_domain.logs

object TimberTags {
    const val FORM_VIP_AUTOMAC_FLOW = "FormVipAutomac"
    const val YUNO_FLOW = "YunoFlow"
    const val AUTHDATABASE_DATASOURCE = "AuthDatabaseDatasourceImp"
}
