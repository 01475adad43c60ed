/*
 * Checks that the banner and interstitial forwarders turn each ad SDK callback into the matching
 * host controller call, in the same order, and map the SDK's error codes to host result codes. No
 * activity is needed, so these tests run without Robolectric.
 */
package com.ogury.xandr

import com.appnexus.opensdk.MediatedAdViewController
import com.appnexus.opensdk.MediatedBannerAdViewController
import com.appnexus.opensdk.MediatedInterstitialAdViewController
import com.appnexus.opensdk.ResultCode
import com.ogury.core.OguryError
import com.ogury.ed.OguryAdImpressionListener
import com.ogury.ed.OguryAdListener
import org.junit.Test
import org.mockito.Mockito.clearInvocations
import org.mockito.Mockito.inOrder
import org.mockito.Mockito.mock
import org.mockito.Mockito.only
import org.mockito.Mockito.verify

class OguryEventForwarderTest {
    private val bannerController = mock(MediatedBannerAdViewController::class.java)
    private val interstitialController = mock(MediatedInterstitialAdViewController::class.java)

    /**
     * The type bound lets one helper drive both forwarders, since each implements the ad listener
     * and the impression listener. The expected order shows displayed maps to expanded and closed
     * maps to collapsed.
     */
    private fun <F> relaysEachEvent(controller: MediatedAdViewController, forwarder: F)
            where F : OguryAdListener, F : OguryAdImpressionListener {
        forwarder.onAdLoaded()
        forwarder.onAdDisplayed()
        forwarder.onAdClicked()
        forwarder.onAdClosed()
        forwarder.onAdImpression()
        forwarder.onAdError(OguryError(2000))
        inOrder(controller).run {
            verify(controller).onAdLoaded()
            verify(controller).onAdExpanded()
            verify(controller).onAdClicked()
            verify(controller).onAdCollapsed()
            verify(controller).onAdImpression()
            verify(controller).onAdFailed(ResultCode.getNewInstance(ResultCode.INVALID_REQUEST))
            // Called on the InOrder, this fails if the controller got any call beyond these six.
            verifyNoMoreInteractions()
        }
    }

    @Test
    fun bannerForwarderRelaysEachEvent() = relaysEachEvent(bannerController, OguryBannerEventForwarder(bannerController))

    @Test
    fun interstitialForwarderRelaysEachEvent() =
        relaysEachEvent(interstitialController, OguryInterstitialEventForwarder(interstitialController))

    @Test
    fun errorCodesMapToResultCodes() {
        val forwarder = OguryBannerEventForwarder(bannerController)
        // The expected mapping is 0 to NETWORK_ERROR, 2002 and 2006 to INTERNAL_ERROR, and 2001 to
        // UNABLE_TO_FILL. A null error also falls back to UNABLE_TO_FILL, and the relay test above
        // adds 2000 to INVALID_REQUEST.
        val cases = listOf(0 to ResultCode.NETWORK_ERROR, 2002 to ResultCode.INTERNAL_ERROR,
            2006 to ResultCode.INTERNAL_ERROR, 2001 to ResultCode.UNABLE_TO_FILL, null to ResultCode.UNABLE_TO_FILL)
        for ((errorCode, resultCode) in cases) {
            clearInvocations(bannerController)
            forwarder.onAdError(errorCode?.let(::OguryError))
            verify(bannerController, only()).onAdFailed(ResultCode.getNewInstance(resultCode))
        }
    }
}
