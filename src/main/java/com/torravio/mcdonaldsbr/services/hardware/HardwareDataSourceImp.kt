/*
 * Reports whether the device is rooted by handing a root check and a constant false to the case_
 * extension on true.
 */
package com.torravio.mcdonaldsbr.services.hardware

import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.system_data.hardware.HardwareDataSource

class HardwareDataSourceImp : HardwareDataSource {
    override fun deviceIsRooted(): Boolean = true.case_(
        { CommonUtils.isRooted() },
        { false }
    )
}
