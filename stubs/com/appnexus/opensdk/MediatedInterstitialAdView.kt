// Stand-in for the host ad SDK (com.appnexus.opensdk), which no registry here serves: only what this plug-in calls.
package com.appnexus.opensdk

import android.app.Activity

interface MediatedInterstitialAdView : MediatedAdView {
    fun requestAd(
        mediatedInterstitialAdViewController: MediatedInterstitialAdViewController?,
        activity: Activity?,
        parameter: String?,
        adUnitId: String?,
        targetingParameters: TargetingParameters?
    )

    fun show()

    fun isReady(): Boolean
}
