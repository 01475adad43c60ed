/*
 * Maps Ogury integer error codes to AppNexus ResultCodes. Null and unlisted codes become
 * UNABLE_TO_FILL.
 */
package com.ogury.xandr.internal

import com.appnexus.opensdk.ResultCode

internal object OguryErrorHandler {
    fun getXandrErrorCode(error: Int?): ResultCode {
        return when (error) {
            2000 -> ResultCode.getNewInstance(ResultCode.INVALID_REQUEST)
            0 -> ResultCode.getNewInstance(ResultCode.NETWORK_ERROR)
            2006, 2002 -> ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR)
            else -> ResultCode.getNewInstance(ResultCode.UNABLE_TO_FILL)
        }
    }
}
