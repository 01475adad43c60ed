/*
 * Drives OguryBannerCustomEvent against a mocked banner controller inside a Robolectric activity.
 * It checks the size chosen for a slot, the configuration the ad SDK is started with, the order of
 * reported events, that destroying silences the banner, and the failure code for each bad request.
 * The request helper pairs the event with its returned view, so a test can destroy the event and
 * still attach the view.
 */
package com.ogury.xandr

import android.app.Activity
import com.appnexus.opensdk.BuildConfig
import com.appnexus.opensdk.MediatedBannerAdViewController
import com.appnexus.opensdk.ResultCode
import com.ogury.ed.OguryBannerAdSize
import com.ogury.ed.OguryBannerAdView
import com.ogury.sdk.Ogury
import com.ogury.xandr.internal.OguryBannerSizeCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.clearInvocations
import org.mockito.Mockito.inOrder
import org.mockito.Mockito.mock
import org.mockito.Mockito.only
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.mockito.Mockito.verifyNoMoreInteractions
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OguryBannerCustomEventTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = mock(MediatedBannerAdViewController::class.java)

    /**
     * The defaults make a valid request: JSON carrying the asset key, an ad unit and a 320x50
     * slot. Each test overrides one value to change the size or to make the request fail.
     */
    private fun request(parameter: String? = """{"assetKey":"OGY-1234"}""", adUnitId: String? = "unit-1",
                        width: Int = 320, height: Int = 50) =
        OguryBannerCustomEvent().let { it to it.requestAd(controller, activity, parameter, adUnitId, width, height, null) }

    @Test
    fun requestLoadsTheBannerThatFitsAndReportsItsDisplay() {
        val view = request(width = 300, height = 250).second as OguryBannerAdView

        assertEquals(OguryBannerAdSize.MPU_300x250, view.adSize)
        assertEquals("unit-1", view.adUnit)
        val configuration = Ogury.configuration!!
        assertEquals("OGY-1234", configuration.assetKey)
        assertEquals(mapOf("xandr_ce_version" to "5.4.0.0", "xandr_mediation_version" to BuildConfig.VERSION_NAME,
            "xandr_banner_package_adapter" to "com.ogury.xandr"), configuration.monitoringInfo)
        // Attaching the view triggers the displayed and impression callbacks, which must reach the
        // controller as expanded and then impression, after loaded.
        activity.setContentView(view)
        inOrder(controller).run {
            verify(controller).onAdLoaded()
            verify(controller).onAdExpanded()
            verify(controller).onAdImpression()
        }
    }

    @Test
    fun destroyedBannerReportsNothingMore() {
        // Both destroy and onDestroy are tried: each banner still loads, but once destroyed,
        // attaching it must report nothing beyond onAdLoaded.
        request().let { (event, view) -> event.destroy(); activity.setContentView(view) }
        request().let { (event, view) -> event.onDestroy(); activity.setContentView(view) }

        verify(controller, times(2)).onAdLoaded()
        verifyNoMoreInteractions(controller)
    }

    @Test
    fun failedRequestsReportTheirCodeAndReturnNoView() {
        // An empty or key-less parameter and a null ad unit must give INTERNAL_ERROR, while a
        // valid request whose 728x90 slot fits no size gives UNABLE_TO_FILL.
        val cases = listOf(
            ResultCode.INTERNAL_ERROR to { request(parameter = "") },
            ResultCode.INTERNAL_ERROR to { request(parameter = "{}") },
            ResultCode.INTERNAL_ERROR to { request(adUnitId = null) },
            ResultCode.UNABLE_TO_FILL to { request(width = 728, height = 90) }
        )
        for ((code, failedRequest) in cases) {
            // Clearing between cases lets only() check that onAdFailed is each bad request's sole
            // call.
            clearInvocations(controller)
            assertNull(failedRequest().second)
            verify(controller, only()).onAdFailed(ResultCode.getNewInstance(code))
        }
    }

    @Test
    fun sizeFitsFromItsOwnSizeToUnderOneAndAHalfTimesIt() {
        // A size fits a slot from its own width and height up to just under 1.5 times them. For
        // example, 320x50 accepts up to 479x74, so a slot 480 wide or 75 high is refused, as is
        // any slot smaller than the size.
        assertEquals(OguryBannerAdSize.SMALL_BANNER_320x50, OguryBannerSizeCalculator.getBannerAdSize(479, 74))
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(480, 50))
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(320, 75))
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(319, 50))
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(300, 249))
    }
}
