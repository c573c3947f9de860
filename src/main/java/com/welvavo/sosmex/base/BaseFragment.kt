/*
 * Gives screens a shared attach, view-creation and feedback layer. On attach it runs dependency
 * injection, then passes a locale-adjusted context up. onCreateView first calls bindView, then
 * builds the root view once: it inflates getLayoutView's resource or, when that returns
 * NO_LAYOUT_REQUIRED, uses getBindView. It caches the result in rootView and calls onViewReady,
 * and later calls return the cached view. Loading spinners, toasts and snackbars go through
 * activity and fragment extensions, and spinner changes wait until the fragment is resumed. One
 * skeleton screen per fragment is created on the first showSkeleton call and reused afterwards.
 */
package com.welvavo.sosmex.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialogListener
import com.welvavo.sosmex.utils.extensions.applyNewLocaleWithFeatureConfig
import com.welvavo.sosmex.utils.extensions.enabledNetworkConnection
import com.welvavo.sosmex.utils.extensions.hideLoadingSpinner
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showLoadingSpinner
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.toast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import dagger.android.support.AndroidSupportInjection
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class BaseFragment : Fragment(), CustomDialogListener, BaseView {

    /**
     * Set once in onCreateView; if a subclass assigns it before then, inflation and onViewReady
     * are skipped.
     */
    protected var rootView: View? = null
    /**
     * Created by the first showSkeleton call and reused, so the RecyclerView, layout and count
     * from that call stay in effect.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Lazily resolved to EventBus.getDefault(), the shared default bus.
     */
    protected val eventBus: EventBus by lazy { EventBus.getDefault() }

    /**
     * Used only when getLayoutView returns NO_LAYOUT_REQUIRED; the default is an empty View, so a
     * subclass overriding neither method shows nothing.
     */
    protected open fun getBindView(): View {
        return View(requireContext())
    }

    override fun onAttach(context: Context) {
        // Injection failures are logged and ignored so the fragment still attaches
        try {
            AndroidSupportInjection.inject(this)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            val newContext = context.applyNewLocaleWithFeatureConfig()
            super.onAttach(newContext)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the cache check, so it is called on every onCreateView, including calls that
        // return the cached rootView.
        bindView(inflater, container)
        // Nothing in this class resets rootView, so a later onCreateView returns the same View
        // instance and onViewReady is not called again.
        if (rootView == null) {
            val layoutRes = getLayoutView()
            // Example: keeping the default getLayoutView yields -1 and the view comes from
            // getBindView; a real layout id is inflated with attachToRoot false, because the
            // framework adds the returned view itself.
            val localView = if (layoutRes == NO_LAYOUT_REQUIRED)
                getBindView()
            else
                inflater.inflate(layoutRes, container, false)

            rootView = localView
            onViewReady(inflater, container, savedInstanceState, localView)
        }
        return rootView
    }

    /**
     * Default handlers only log the requestCode, so a fragment that shows a dialog must override
     * them to act on the buttons.
     */
    override fun onAcceptClicked(requestCode: Int) {
        Timber.i("should be implemented by owner fragment $requestCode")
    }

    override fun onCancelClicked(requestCode: Int) {
        Timber.i("should be implemented by owner fragment $requestCode")
    }

    protected fun showShareAppFragment(phone: String? = null) {
        navigateFragment(
            fragment = ShareApplicationFragment.newInstance(phone),
            addToBackStack = true
        )
    }

    protected fun showToast(@StringRes resMsg: Int) {
        toast(resMsg)
    }

    protected fun showToast(msg: String) {
        toast(msg)
    }

    protected fun goToActivity(customClass: Class<out AppCompatActivity>) {
        // Does nothing while the fragment is detached and context is null.
        context?.let { startActivity(Intent(it, customClass)) }
    }

    protected fun goToActivity(customClass: Class<out AppCompatActivity>, args: Bundle) {
        val intent = Intent(context, customClass)
        intent.putExtras(args)
        startActivity(intent)
    }

    fun goToActivity(customClass: Class<out AppCompatActivity>, clearTop: Boolean) {

        val intent = Intent(context, customClass)
        if (clearTop)
            // Activities above an existing instance of customClass in the task are finished before
            // it is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun showProgressDialog() {
        // launchWhenResumed suspends until the lifecycle is RESUMED, so a show requested in
        // onCreate or while paused appears only after resume. It is dropped if the lifecycle is
        // destroyed first.
        lifecycleScope.launchWhenResumed {
            activity?.showLoadingSpinner()
        }
    }

    override fun hideProgressDialog() {
        // When already resumed the spinner is hidden at once; otherwise the hide waits for RESUMED
        // in the same way as showProgressDialog.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            lifecycleScope.launchWhenResumed {
                activity?.hideLoadingSpinner()
            }
        } else {
            activity?.hideLoadingSpinner()
        }
    }

    override fun showSimpleToast(resMsg: Int) {
        toast(resMsg)
    }

    override fun showSimpleToast(message: String?) {
        // A null message is ignored instead of being shown.
        message?.let { toast(it) }
    }

    override fun showSimpleSnackBar(resMsg: Int) {
        showSnackBar(resMsg)
    }

    override fun hasNetworkConnection(): Boolean {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // callers must only ask while it is attached.
        return requireActivity().enabledNetworkConnection()
    }

    override fun showInternetConnectionError() {
        showSnackBar(R.string.error_verify_network_connection)
    }

    protected fun showSkeleton(
        recyclerView: RecyclerView,
        loadLayout: Int,
        count: Int = 3
    ) {
        // Example: showSkeleton(list, layout A), then showSkeleton(list, layout B, 5), reuses the
        // first screen with 3 rows of layout A; B and 5 are ignored.
        if (skeletonScreen == null) {
            // Shows count placeholder rows of loadLayout with no shimmer; the real adapter is
            // passed in so hide() can put it back.
            skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(recyclerView.adapter)
                .shimmer(false)
                .angle(0)
                .frozen(false)
                .count(count)
                .load(loadLayout)
                .show()
        } else skeletonScreen?.show()
    }

    protected fun hideSkeleton() {
        // Does nothing if showSkeleton has never run.
        skeletonScreen?.hide()
    }

    override fun onDetach() {
        super.onDetach()
        // Called directly rather than through launchWhenResumed, because a detached fragment will
        // not be resumed again.
        activity?.hideLoadingSpinner()
    }

    protected open fun bindView(inflater: LayoutInflater, container: ViewGroup?) {}

    companion object {
        /**
         * Marks "no layout resource"; generated resource ids are positive, so -1 cannot match one.
         */
        private const val NO_LAYOUT_REQUIRED = -1
    }

    /**
     * Override to return a layout id for onCreateView to inflate.
     */
    @LayoutRes
    protected open fun getLayoutView(): Int = NO_LAYOUT_REQUIRED

    /**
     * Receives the newly cached root view right after rootView is set; empty by default.
     */
    open fun onViewReady(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View
    ) {

    }
}
