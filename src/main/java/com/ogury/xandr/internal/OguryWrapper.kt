/*
 * Starts the Ogury SDK with the given asset key and monitoring info: the adapter's version, the
 * Xandr SDK version, and the adapter's package name.
 */
package com.ogury.xandr.internal

import android.app.Activity
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration

internal object OguryWrapper {
    private const val XANDR_VERSION = "xandr_mediation_version"
    private const val MODULE_VERSION = "xandr_ce_version"

    fun start(
        context: Activity?,
        adapter: Any,
        adType: AdType,
        assetKey: String
    ) {
        val sdkConfiguration = OguryConfiguration
            .Builder(context?.applicationContext, assetKey)
            .putMonitoringInfo(MODULE_VERSION, "5.4.0.0")
            .putMonitoringInfo(XANDR_VERSION, getXandrVersion())
            .putMonitoringInfo("xandr_${adType.value}_package_adapter", adapter.getAdapterPackage())
            .build()

        Ogury.start(sdkConfiguration)
    }
}
