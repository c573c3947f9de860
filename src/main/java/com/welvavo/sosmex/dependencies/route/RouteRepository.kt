/*
 * Route operations that report their results to an attached RouteCompletedListener.
 */
package com.welvavo.sosmex.dependencies.route

interface RouteRepository {
    fun attachListener(routeCompletedListener: RouteCompletedListener)
    fun handleSelectTime(time:Int)
    fun handleSharedRoute()
    fun getUseTestSos(): Boolean
}
