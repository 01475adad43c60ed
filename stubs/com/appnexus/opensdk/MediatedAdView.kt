// Stand-in for the host ad SDK (com.appnexus.opensdk), which no registry here serves: only what this plug-in calls.
package com.appnexus.opensdk

/** What the host calls on every mediated ad view. */
interface MediatedAdView {
    fun destroy()
    fun onPause()
    fun onResume()
    fun onDestroy()
}
