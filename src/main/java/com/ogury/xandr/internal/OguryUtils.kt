/*
 * Reports the receiver's package name and the AppNexus SDK VERSION_NAME, read by reflection; a
 * null version becomes empty.
 */
package com.ogury.xandr.internal

import com.appnexus.opensdk.BuildConfig

internal fun Any.getAdapterPackage(): String? {
    return try {
        javaClass.`package`?.name
    } catch (exception: Exception) {
        "unknown"
    }
}

internal fun getXandrVersion(): String {
    return (BuildConfig::class.java.getDeclaredField("VERSION_NAME")[null] as String?).orEmpty()
}
