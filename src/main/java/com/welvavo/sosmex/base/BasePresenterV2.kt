package com.welvavo.sosmex.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

interface BasePresenterV2<V : BaseView> : LifecycleObserver {
    var view: V?
    var viewLifecycle: Lifecycle?
    var compositeDisposable: CompositeDisposable
    val job: Job
    val coroutineContext: CoroutineContext

    /**
     * Attach a view to this presenter
     * @param view to attach
     * @param viewLifecycle of the view
     */
    fun attachView(view: V, viewLifecycle: Lifecycle?) {
        this.view = view
        this.viewLifecycle = viewLifecycle
        // Registering the presenter lets it receive lifecycle events; with a null lifecycle this
        // is skipped and no lifecycle callbacks arrive.
        viewLifecycle?.addObserver(this)
    }

    fun onViewDestroyed()
}
