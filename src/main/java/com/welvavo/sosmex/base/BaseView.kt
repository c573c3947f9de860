/*
 * Optional view callbacks that do nothing by default, so implementers override only what they
 * need; a view reports no network unless it overrides this.
 */
package com.welvavo.sosmex.base

interface BaseView {
    fun showProgressDialog() {}
    fun hideProgressDialog() {}
    fun showSimpleToast(message: String?) {}
    fun showSimpleToast(resMsg: Int) {}
    fun showSimpleSnackBar(resMsg: Int) {}
    fun hasNetworkConnection() = false
    fun showInternetConnectionError() {}
}
