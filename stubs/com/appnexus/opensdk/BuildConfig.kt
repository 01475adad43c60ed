// Stand-in for the host ad SDK (com.appnexus.opensdk), which no registry here serves: only what this plug-in calls.
package com.appnexus.opensdk

object BuildConfig {
    /** The stand-in's own version. */
    const val VERSION_NAME = "0.1-stand-in"
}
