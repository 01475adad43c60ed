// Stand-in for the host ad SDK (com.appnexus.opensdk), which no registry here serves: only what this plug-in calls.
package com.appnexus.opensdk

import android.app.Activity
import android.view.View

interface MediatedBannerAdView : MediatedAdView {
    fun requestAd(
        mediatedBannerAdViewController: MediatedBannerAdViewController?,
        activity: Activity?,
        parameter: String?,
        adUnitId: String?,
        width: Int,
        height: Int,
        targetingParameters: TargetingParameters?
    ): View?
}
