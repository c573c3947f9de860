/*
 * Builds a greeting string that names the Android API level reported by Platform.
 */
package com.welvavo.kmmsharedmodule

class Greeting {
    fun greeting(): String {
        return "Hello, ${Platform().platform}!"
    }
}
