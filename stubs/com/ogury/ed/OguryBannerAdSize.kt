// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.ed

enum class OguryBannerAdSize(val width: Int, val height: Int) {
    SMALL_BANNER_320x50(320, 50),
    MPU_300x250(300, 250)
}
