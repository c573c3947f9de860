/*
 * Supplies the forum path from the remote config repository and tells the attached view to clear
 * its WebView cache on login or sign-up pages.
 */
package com.welvavo.sosmex.ui.home.forum

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository

/**
 *
 * In charge of recover data from [AppRemoteConfigRepository].
 * Then send it to [ForumFragment].
 */
class ForumPresenter(
    private val appRemoteConfigRepository: AppRemoteConfigRepository,
) : BasePresenterImplV2<ForumContract.View>(), ForumContract.Presenter {
    override fun getForumPath() = appRemoteConfigRepository.getForumPath()

    override fun handleCacheClean(url: String?) {
        // This is a case-sensitive substring check: any URL containing "login" or "signup" clears
        // the cache, while a null URL or a missing view does nothing.
        if (url?.contains("signup") == true || url?.contains("login") == true) {
            view?.cleanCache()
        }
    }
}
