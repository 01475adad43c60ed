// Stand-in for the host ad SDK (com.appnexus.opensdk), which no registry here serves: only what this plug-in calls.
package com.appnexus.opensdk

/** A request's result; two are equal when their codes are. */
data class ResultCode(val code: Int) {
    override fun toString() = NAMES[code]

    companion object {
        const val INVALID_REQUEST = 0
        const val UNABLE_TO_FILL = 1
        const val INTERNAL_ERROR = 2
        const val NETWORK_ERROR = 3
        private val NAMES = listOf("INVALID_REQUEST", "UNABLE_TO_FILL", "INTERNAL_ERROR", "NETWORK_ERROR")

        fun getNewInstance(code: Int) = ResultCode(code)
    }
}
