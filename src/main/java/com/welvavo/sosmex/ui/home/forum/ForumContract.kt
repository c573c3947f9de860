/*
 * Declares the forum screen's two sides: the presenter gives the forum path and decides when to
 * clear the cache, and the view clears its cache and handles back presses.
 */
package com.welvavo.sosmex.ui.home.forum

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

/**
 *
 * Contract between [ForumPresenter] and [ForumFragment]
 */
interface ForumContract {
    interface Presenter : BasePresenterV2<View> {
        fun getForumPath(): String
        fun handleCacheClean(url: String?)
    }

    interface View : BaseView {
        fun cleanCache()
        fun handleOnBackPressed()
    }
}
