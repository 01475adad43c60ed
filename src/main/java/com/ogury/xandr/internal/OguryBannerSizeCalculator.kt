/*
 * Picks the Ogury banner size that fits a given ad slot, or null if neither size fits.
 */
package com.ogury.xandr.internal

import com.ogury.ed.OguryBannerAdSize

internal object OguryBannerSizeCalculator {
    /**
     * A size fits when the slot is at least that size but under 1.5 times it in both dimensions:
     * 400x60 fits 320x50, while 480x50 does not because 480 >= 320 * 1.5.
     */
    private fun canIncludeSize(oguryBannerSize : OguryBannerAdSize, width : Int, height : Int) : Boolean{
        if (height < oguryBannerSize.height || width < oguryBannerSize.width) {
            return false
        }
        return !(height >= oguryBannerSize.height * 1.5f) && !(width >= oguryBannerSize.width * 1.5f)
    }

    /**
     * When both sizes fit, 320x50 wins because it is added first.
     */
    fun getBannerAdSize(adWidth : Int, adHeight : Int) : OguryBannerAdSize? =
        mutableListOf<OguryBannerAdSize>().apply {
            // small
            if( canIncludeSize(OguryBannerAdSize.SMALL_BANNER_320x50, adWidth, adHeight)) {
                add(OguryBannerAdSize.SMALL_BANNER_320x50)
            }
            // big
            if( canIncludeSize(OguryBannerAdSize.MPU_300x250, adWidth, adHeight)) {
                add(OguryBannerAdSize.MPU_300x250)
            }
        }.takeIf { it.isNotEmpty() }?.get(0)
}
