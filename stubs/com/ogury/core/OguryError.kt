// Stand-in for the ad SDK (com.ogury.*), which no registry here serves: only what this plug-in calls.
package com.ogury.core

class OguryError(val errorCode: Int) : Exception("Ogury error $errorCode")
