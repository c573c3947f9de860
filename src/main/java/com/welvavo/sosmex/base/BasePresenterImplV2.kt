/*
 * Holds a view, its lifecycle, an Rx disposable bag and a main-thread coroutine job, and releases
 * all four when the observed lifecycle reaches ON_DESTROY.
 */
package com.welvavo.sosmex.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BasePresenterImplV2<T : BaseView> : BasePresenterV2<T> {

    override var view: T? = null
    override var viewLifecycle: Lifecycle? = null
    override var compositeDisposable = CompositeDisposable()

    final override val job: Job = Job()

    final override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Coroutines launched from scope run on the main dispatcher under job, so onViewDestroyed
     * cancels them.
     */
    protected val scope = CoroutineScope(coroutineContext)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onViewDestroyed() {
        view = null
        viewLifecycle = null
        compositeDisposable.dispose()
        job.cancel()
    }
}
