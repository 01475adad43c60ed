/*
 * Lists the supported ad formats; each lowercase value is used to build a monitoring key.
 */
package com.ogury.xandr.internal

internal enum class AdType(val value: String){
    INTERSTITIAL("interstitial"),
    THUMBNAIL("thumbnail"),
    BANNER("banner")
}
