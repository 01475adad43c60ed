// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.sdk

object Ogury {
    /** The configuration of the last start. */
    var configuration: OguryConfiguration? = null
        private set

    fun start(configuration: OguryConfiguration) {
        this.configuration = configuration
        println("Ogury.start: $configuration")
    }
}
