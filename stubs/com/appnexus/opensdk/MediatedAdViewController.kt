// Stand-in for the host ad SDK (com.appnexus.opensdk), which no registry here serves: only what this plug-in calls.
package com.appnexus.opensdk

/** Receives a mediated ad's events; each prints one line naming the controller and the event. */
open class MediatedAdViewController {
    open fun onAdLoaded() = report("loaded")
    open fun onAdFailed(resultCode: ResultCode?) = report("failed with $resultCode")
    open fun onAdExpanded() = report("expanded")
    open fun onAdCollapsed() = report("collapsed")
    open fun onAdClicked() = report("clicked")
    open fun onAdImpression() = report("impression")

    private fun report(event: String) = println("${javaClass.simpleName}: $event")
}
