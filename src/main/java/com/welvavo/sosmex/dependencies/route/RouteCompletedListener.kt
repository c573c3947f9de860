/*
 * Callbacks through which a route repository reports subscription, progress and sharing outcomes.
 */
package com.welvavo.sosmex.dependencies.route

interface RouteCompletedListener {
    fun notifyStartLocationService(time: Int)
    fun notifyUpgradePremium()
    fun showProgress()
    fun hideProgress()
    fun onSharedRouteSuccess()
    fun onSharedRouteFail()
}
