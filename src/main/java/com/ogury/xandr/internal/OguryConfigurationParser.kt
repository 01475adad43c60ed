/*
 * Extracts assetKey from a JSON configuration string. A null, empty or malformed string, or a
 * missing key, yields an empty string.
 */
package com.ogury.xandr.internal

import org.json.JSONException
import org.json.JSONObject

internal class OguryConfigurationParser (configuration: String?) {

    private  var jsonObject : JSONObject? = null

    var assetKey  : String  = ""

    init {
        assetKey =  if (configuration==null || configuration.isEmpty()) {
            ""
        } else {
            jsonObject = getJsonObjectConfig(configuration)
            if (jsonObject == null) "" else  getString(jsonObject, "assetKey")
        }
    }

    private fun getJsonObjectConfig(strConfig: String?): JSONObject? {
        if (strConfig == null) return null
        // Any parse exception becomes null instead of being thrown.
        return try {
             JSONObject(strConfig)
        } catch (exception: Exception) {
            null
        }
    }

    private fun getString(jsonObject: JSONObject?, key: String): String {
        if(jsonObject==null)
            return ""
        return try {
            // A missing key and a JSONException both give an empty string, so assetKey is never
            // null.
            if (jsonObject.has(key))
                jsonObject.getString(key) ?: ""
            else
                ""

        } catch(exception: JSONException){
            ""
        }

    }
}
