// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.ed

interface OguryAdImpressionListener {
    fun onAdImpression()
}
