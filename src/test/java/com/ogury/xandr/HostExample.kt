/*
 * Plays the host's part end to end: it builds both custom events by reflection from their class
 * names, hands each a request built from system properties, attaches the returned banner view,
 * shows the interstitial if it reports ready, then destroys both. Nothing is asserted, so the
 * printed output is the only result.
 */
package com.ogury.xandr

import android.app.Activity
import com.appnexus.opensdk.MediatedBannerAdView
import com.appnexus.opensdk.MediatedBannerAdViewController
import com.appnexus.opensdk.MediatedInterstitialAdView
import com.appnexus.opensdk.MediatedInterstitialAdViewController
import com.appnexus.opensdk.TargetingParameters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The host's part, as an example: it creates both custom events by class name and requests an ad from each, with
 * what the host's server would hand in, from system properties. It asserts nothing: it shows what the stand-ins
 * print. Run it with `mvn -q test -Dtest=HostExample`.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun requestAds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each -D property replaces its default; width and height go through toInt, so a
        // non-numeric value throws NumberFormatException before any request is made.
        val parameter = System.getProperty("parameter", """{"assetKey":"OGY-EXAMPLE"}""")
        val adUnitId = System.getProperty("adUnitId", "example-ad-unit")
        val width = System.getProperty("width", "320").toInt()
        val height = System.getProperty("height", "50").toInt()

        val banner = Class.forName("com.ogury.xandr.OguryBannerCustomEvent")
            .getDeclaredConstructor().newInstance() as MediatedBannerAdView
        // A null view means the banner request failed, so only a returned view is attached, and
        // attaching it is what lets the banner report its display.
        banner.requestAd(
            MediatedBannerAdViewController(), activity, parameter, adUnitId, width, height, TargetingParameters()
        )?.let { activity.setContentView(it) }

        val interstitial = Class.forName("com.ogury.xandr.OguryInterstitialCustomEvent")
            .getDeclaredConstructor().newInstance() as MediatedInterstitialAdView
        interstitial.requestAd(
            MediatedInterstitialAdViewController(), activity, parameter, adUnitId, TargetingParameters()
        )
        // The interstitial is shown only when isReady says it loaded.
        if (interstitial.isReady()) interstitial.show()

        banner.destroy()
        interstitial.destroy()
    }
}
