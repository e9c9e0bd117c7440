package lib.base.business.utils

import android.content.pm.ApplicationInfo
import lib.base.common.utils.BaseUtils

object EnvUtils {
    /** A release build: the app is not debuggable. */
    fun isReleaseBuildType(): Boolean = BaseUtils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

    /** Payments use the providers' live environment (release builds) rather than their test one. */
    fun isPaymentAlive(): Boolean = isReleaseBuildType()
}
