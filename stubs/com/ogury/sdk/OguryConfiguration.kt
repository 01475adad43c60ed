// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.sdk

import android.content.Context

class OguryConfiguration private constructor(
    val context: Context?,
    val assetKey: String,
    val monitoringInfo: Map<String, String?>
) {
    override fun toString() = "assetKey=$assetKey monitoringInfo=$monitoringInfo"

    class Builder(private val context: Context?, private val assetKey: String) {
        private val monitoringInfo = LinkedHashMap<String, String?>()

        fun putMonitoringInfo(key: String, value: String?) = apply { monitoringInfo[key] = value }

        fun build() = OguryConfiguration(context, assetKey, monitoringInfo)
    }
}
