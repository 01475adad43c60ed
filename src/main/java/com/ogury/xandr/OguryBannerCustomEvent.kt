/*
 * Adapts the Ogury banner to Xandr mediation. requestAd checks the server parameter, the requested
 * size, the asset key and the ad unit id in that order. On any failed check it reports to the
 * controller and returns null. Otherwise it builds an OguryBannerAdView, attaches one forwarder as
 * both listener and impression listener, starts loading and returns the view. destroy and
 * onDestroy both release that view, while pause and resume are ignored.
 */
package com.ogury.xandr

import android.app.Activity
import android.view.View
import com.appnexus.opensdk.MediatedBannerAdView
import com.appnexus.opensdk.MediatedBannerAdViewController
import com.appnexus.opensdk.ResultCode
import com.appnexus.opensdk.TargetingParameters
import com.ogury.ed.OguryBannerAdView
import com.ogury.xandr.internal.AdType
import com.ogury.xandr.internal.OguryBannerSizeCalculator
import com.ogury.xandr.internal.OguryConfigurationParser
import com.ogury.xandr.internal.OguryWrapper

/**
 * Class used by Xandr SDK.
 */
class OguryBannerCustomEvent : MediatedBannerAdView {

    /**
     * Replaced on every requestAd call and used by each failure path; when it is null, failures go
     * unreported.
     */
    private var controller: MediatedBannerAdViewController? = null
    private var bannerAdView: OguryBannerAdView? = null

    override fun destroy() {
        bannerAdView?.destroy()
    }

    override fun onPause() {
        // Ignore
    }

    override fun onResume() {
        // Ignore
    }

    override fun onDestroy() {
        bannerAdView?.destroy()
    }

    override fun requestAd(
        mediatedBannerAdViewController: MediatedBannerAdViewController?,
        activity: Activity?,
        parameter: String?,
        adUnitId: String?,
        width: Int,
        height: Int,
        targetingParameters: TargetingParameters?
    ): View? {

        controller = mediatedBannerAdViewController

        // A null or empty parameter fails with INTERNAL_ERROR before any view is created.
        if (parameter.isNullOrEmpty()) {
            controller?.onAdFailed(ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR))
            return null
        }

        val ogParser = OguryConfigurationParser(parameter)
        val bannerAdSize = OguryBannerSizeCalculator.getBannerAdSize(width, height)

        // The view is created before the size check, so it stays assigned, and reachable by
        // destroy, even when the size check then fails.
        bannerAdView = OguryBannerAdView(activity, null)

        // A null size from the calculator fails with UNABLE_TO_FILL, the only failure code in
        // requestAd that is not INTERNAL_ERROR.
        bannerAdSize?.let {
            bannerAdView?.adSize = it
        } ?: run {
            controller?.onAdFailed(ResultCode.getNewInstance(ResultCode.UNABLE_TO_FILL))
            return null
        }

        if (ogParser.assetKey.isEmpty()) {
            controller?.onAdFailed(ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR))
            return null
        }

        // start runs after the asset key check but before the ad unit id check, so it still runs
        // when the request then fails for a missing id.
        OguryWrapper.start(activity, this, AdType.BANNER, ogParser.assetKey)

        if (adUnitId.isNullOrEmpty()) {
            controller?.onAdFailed(ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR))
            return null
        }

        bannerAdView?.adUnit = adUnitId

        // One forwarder fills both listener roles, so every load, display, click, close, error and
        // impression event reaches the same controller.
        val bannerEventForwarder = OguryBannerEventForwarder(controller)
        bannerAdView?.setListener(bannerEventForwarder)
        bannerAdView?.adImpressionListener = bannerEventForwarder
        bannerAdView?.loadAd()
        // The outcome of loadAd reaches Xandr through the forwarder callbacks, not through this
        // return value.
        return bannerAdView
    }
}
