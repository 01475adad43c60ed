/*
 * Tests OguryInterstitialCustomEvent through one event per test, which the request helper reuses,
 * so readiness carries across calls within a test. A request must start the ad SDK with the asset
 * key and report only loaded. Show must act only between a successful request and destroy. A bad
 * parameter or ad unit must fail with INTERNAL_ERROR and leave the event not ready.
 */
package com.ogury.xandr

import android.app.Activity
import com.appnexus.opensdk.MediatedInterstitialAdViewController
import com.appnexus.opensdk.ResultCode
import com.ogury.sdk.Ogury
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.clearInvocations
import org.mockito.Mockito.inOrder
import org.mockito.Mockito.mock
import org.mockito.Mockito.only
import org.mockito.Mockito.verify
import org.mockito.Mockito.verifyNoInteractions
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OguryInterstitialCustomEventTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = mock(MediatedInterstitialAdViewController::class.java)
    private val event = OguryInterstitialCustomEvent()

    private fun request(parameter: String? = """{"assetKey":"OGY-1234"}""", adUnitId: String? = "unit-1") =
        event.requestAd(controller, activity, parameter, adUnitId, null)

    @Test
    fun requestStartsTheAdSdkAndLoads() {
        request()

        verify(controller, only()).onAdLoaded()
        val configuration = Ogury.configuration!!
        assertEquals("OGY-1234", configuration.assetKey)
        assertEquals("com.ogury.xandr", configuration.monitoringInfo["xandr_interstitial_package_adapter"])
    }

    @Test
    fun showsOnlyALoadedAdThatIsNotDestroyed() {
        // Before any request, show must reach the controller not at all.
        event.show()
        assertFalse(event.isReady())
        verifyNoInteractions(controller)

        request()
        assertTrue(event.isReady())
        event.show()
        inOrder(controller).run {
            verify(controller).onAdLoaded()
            verify(controller).onAdExpanded()
            verify(controller).onAdImpression()
        }

        // After destroy the ad must be dropped: it is no longer ready, and show reaches no
        // controller callback.
        event.destroy()
        clearInvocations(controller)
        event.show()
        assertFalse(event.isReady())
        verifyNoInteractions(controller)
    }

    @Test
    fun missingAssetKeyOrAdUnitFailsWithInternalError() {
        // A null parameter, a non-JSON one, one without assetKey, and an empty ad unit each count
        // as missing input.
        for (failedRequest in listOf({ request(parameter = null) }, { request(parameter = "not json") },
                { request(parameter = """{"key":"OGY-1234"}""") }, { request(adUnitId = "") })) {
            clearInvocations(controller)
            failedRequest()
            verify(controller, only()).onAdFailed(ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR))
            assertFalse(event.isReady())
        }
    }
}
