/*
 * Adapts the Ogury interstitial to Xandr mediation. requestAd checks the asset key and the ad unit
 * id, and reports INTERNAL_ERROR to the controller if either is missing. Otherwise it creates an
 * OguryInterstitialAd, attaches one forwarder for all callbacks and starts loading. Xandr later
 * calls isReady and show, which both depend on the ad having loaded. destroy only drops the
 * reference.
 */
package com.ogury.xandr

import android.app.Activity
import com.appnexus.opensdk.MediatedInterstitialAdView
import com.appnexus.opensdk.MediatedInterstitialAdViewController
import com.appnexus.opensdk.ResultCode
import com.appnexus.opensdk.TargetingParameters
import com.ogury.ed.OguryInterstitialAd
import com.ogury.xandr.internal.AdType
import com.ogury.xandr.internal.OguryConfigurationParser
import com.ogury.xandr.internal.OguryWrapper

/**
 * Class used by Xandr SDK.
 */
class OguryInterstitialCustomEvent : MediatedInterstitialAdView {

    private var controller: MediatedInterstitialAdViewController? = null
    private var interstitialAd: OguryInterstitialAd? = null

    override fun destroy() {
        interstitialAd = null
    }

    override fun onPause() {
        // Ignore
    }

    override fun onResume() {
        // Ignore
    }

    override fun onDestroy() {
        // Ignore
    }

    override fun requestAd(
        mediatedInterstitialAdViewController: MediatedInterstitialAdViewController?,
        activity: Activity?,
        parameter: String?,
        adUnitId: String?,
        targetingParameters: TargetingParameters?
    ) {
        controller = mediatedInterstitialAdViewController

        // Unlike the banner, a null or empty parameter is not rejected up front: it goes to the
        // parser, and only an empty asset key fails the request.
        val ogParser = OguryConfigurationParser(parameter)

        if (ogParser.assetKey.isEmpty()) {
            controller?.onAdFailed(ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR))
            return
        }

        // As with the banner, start runs before the ad unit id check, so a missing id fails only
        // after start has run.
        OguryWrapper.start(activity, this, AdType.INTERSTITIAL, ogParser.assetKey)

        if (adUnitId.isNullOrEmpty()) {
            controller?.onAdFailed(ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR))
            return
        }

        // The check above smart-casts adUnitId to a non-null String here.
        interstitialAd = OguryInterstitialAd(activity, adUnitId)
        val interstitialEventForwarder = OguryInterstitialEventForwarder(controller)
        interstitialAd?.setListener(interstitialEventForwarder)
        interstitialAd?.setAdImpressionListener(interstitialEventForwarder)
        interstitialAd?.load()
    }

    override fun show() {
        interstitialAd?.let {
            // If the ad has not loaded, show does nothing and reports nothing to the controller.
            if (it.isLoaded) {
                interstitialAd?.show()
            }
        }
    }

    override fun isReady(): Boolean {
       // False whenever interstitialAd is null. That holds until a requestAd call reaches the
       // creation step, and again after destroy.
       return interstitialAd?.isLoaded ?: false
    }
}
