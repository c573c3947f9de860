/*
 * Extension functions that let fragments and activities show snackbars, toasts, list dialogs and a
 * loading spinner, swap fragments in a container, check and request runtime permissions, and read
 * connectivity. Most Fragment variants find their host activity and hand off to the
 * FragmentActivity or Activity version, so styling and transaction settings live in one place.
 * Every snackbar goes through the private snackBuilder, and the caller then picks info() or
 * error(). The "Once" dialog helpers and Fragment.showCustomDialog look up a tag before showing,
 * so a call made while a matching dialog is attached shows nothing.
 */
package com.welvavo.sosmex.utils.extensions

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialog
import com.google.android.material.snackbar.Snackbar
import com.intentfilter.androidpermissions.PermissionManager
import de.mateware.snacky.Snacky
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * requireActivity throws when the fragment is detached; a null message is passed on to setText as
 * is.
 */
fun Fragment.showSnackBar(message: String?) {
    snackBuilder(this.requireActivity(), message).info().show()
}

/**
 * Detaching and attaching in one transaction destroys and rebuilds the fragment's view while
 * keeping the same instance. The commit runs asynchronously.
 */
fun Fragment.reloadFragment() {

    this.parentFragmentManager
        .beginTransaction()
        .detach(this)
        .attach(this)
        .commit()

}

fun Fragment.showSnackBar(message: Int) {
    // When the fragment has no context the call is skipped silently, unlike the String overload,
    // which throws through requireActivity.
    this.context?.run {
        showSnackBar(this.getString(message))
    }
}

fun FragmentActivity.showSnackBarWithAction(message: Int, actionText: Int, onCompleted: () -> Unit) {
    snackBuilder(this, this.getString(message)).info()
        .setAction(this.getString(actionText)) {
            onCompleted()
        }.show()
}

fun Fragment.showSnackBarWithAction(message: Int, actionText: Int, onCompleted: () -> Unit) {
    this.requireActivity().showSnackBarWithAction(message, actionText, onCompleted)
}

/**
 * onDismissed fires for every way the bar goes away (timeout, swipe, action, or being replaced),
 * so onCompleted runs once per dismissal whatever the event.
 */
fun Fragment.showSnackBar(message: String, onCompleted: () -> Unit) {
    snackBuilder(this.requireActivity(), message).info().addCallback(object :
        Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            onCompleted()
        }
    }).show()
}

fun Fragment.showSnackBar(message: Int, onCompleted: () -> Unit) {
    // Skipped silently when the fragment is detached, as in the other Int overload.
    this.context?.run {
        showSnackBar(this.getString(message), onCompleted)
    }
}

fun Fragment.showSnackBarError(message: String?) {
    snackBuilder(this.requireActivity(), message).error().show()
}

/**
 * requireContext throws when the fragment is detached.
 */
fun Fragment.showSnackBarError(message: Int) {
    this.showSnackBarError(this.requireContext().getString(message))
}

fun Activity.showSnackBar(message: String) {
    snackBuilder(this, message).info().show()
}

fun Activity.showSnackBar(message: Int) {
    this.showSnackBar(this.getString(message))
}

fun Fragment.navigateSlideFragment(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    backStack: Boolean = true
) {
    this.requireActivity().navigateSlideFragment(fragment, tag, backStack)
}

/**
 * The animations are enter, exit, pop enter and pop exit, in that order. Only the first four are
 * read, so with anim true fewer than four throws ArrayIndexOutOfBoundsException.
 */
fun FragmentActivity.navigateSlideFragment(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    backStack: Boolean = true,
    anim: Boolean = true,
    container: Int = R.id.ftContainer,
    vararg animations: Int = intArrayOf(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    )
) {
    val transaction = this.supportFragmentManager
        .beginTransaction()

    if (anim) {
        transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3])
    }

    // replace removes whatever fragments sit in the container. The tag also names the back stack
    // entry.
    transaction.replace(container, fragment, tag)

    if (backStack) {
        transaction.addToBackStack(tag)
    }

    // commitAllowingStateLoss does not throw after the activity has saved its state, but that
    // transaction may be lost on restore.
    transaction.commitAllowingStateLoss()
}

fun Fragment.navigateFragment(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    addToBackStack: Boolean = true,
    anim: Boolean = true,
    container: Int = R.id.ftContainer,
    animEnter: Int = R.anim.fade_in_sosmex_short,
    animOut: Int = R.anim.fade_out_sosmex_short
) {
    // Goes through the activity's supportFragmentManager, so the new fragment replaces the one in
    // the activity container, not a child of this fragment.
    this.requireActivity().navigateFragment(fragment, tag, addToBackStack, anim, container, animEnter, animOut)
}

fun Fragment.navigateChildFragment(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    backStack: Boolean = true,
    anim: Boolean = true,
    container: Int = R.id.ftContainer,
    animEnter: Int = R.anim.fade_in_sosmex_short,
    animOut: Int = R.anim.fade_out_sosmex_short
) {
    // Uses the child manager and add rather than replace, so earlier children stay beneath the new
    // one. Only enter and exit animations are set, none for pop.
    val transaction = this.childFragmentManager
        .beginTransaction()

    if (anim) {
        transaction.setCustomAnimations(animEnter, animOut)
    }

    transaction.add(container, fragment, tag)

    if (backStack) {
        transaction.addToBackStack(tag)
    }

    // A plain commit throws if the host has already saved its state.
    transaction.commit()
}

fun FragmentActivity.navigateFragment(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    addToBackStack: Boolean = true,
    anim: Boolean = true,
    container: Int = R.id.ftContainer,
    animEnter: Int = R.anim.fade_in_sosmex_short,
    animOut: Int = R.anim.fade_out_sosmex_short
) {
    val transaction = this.supportFragmentManager
        .beginTransaction()

    if (anim) {
        transaction.setCustomAnimations(animEnter, animOut)
    }

    transaction.replace(container, fragment, tag)

    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }

    transaction.commitAllowingStateLoss()
}

// FragmentStateAdapter tags its fragments as "f" + item id
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager?): Fragment? {
    // Returns null when the manager is null or the page's fragment has not been created. The tag
    // matches the position only while item ids equal positions.
    return fragmentManager?.findFragmentByTag("f$currentItem")
}

fun FragmentActivity.showDialogFragmentOnce(dialogFragment: DialogFragment) {
    try {
        // launchWhenResumed suspends until the activity is resumed, so nothing is shown while it
        // is stopped. The try wraps only the launch; the lookup and show run later inside the
        // coroutine.
        this.lifecycleScope.launchWhenResumed {
            // The tag is the dialog's class name, so a second instance of the same class is
            // skipped while the first is attached.
            val fragment =
                this@showDialogFragmentOnce.supportFragmentManager.findFragmentByTag(dialogFragment.javaClass.name)
            if (fragment == null) {
                dialogFragment.show(
                    this@showDialogFragmentOnce.supportFragmentManager,
                    dialogFragment.javaClass.name
                )
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.showChildDialogFragmentOnce(dialogFragment: DialogFragment) {
    this.activity?.let { activity ->
        this.lifecycleScope.launchWhenResumed {
            val fragment =
                this@showChildDialogFragmentOnce.childFragmentManager.findFragmentByTag(dialogFragment.javaClass.name)
            if (fragment == null) {
                dialogFragment.show(
                    this@showChildDialogFragmentOnce.childFragmentManager,
                    dialogFragment.javaClass.name
                )
            }
        }
    }
}

fun Fragment.showDialogFragmentOnce(dialogFragment: DialogFragment) {
    this.activity?.let { activity ->
        activity.showDialogFragmentOnce(dialogFragment)
    }
}

fun FragmentActivity.showLoadingSpinner() {
    (this as? BaseActivity)?.run {
        // Comparing with false skips the show when loadingDialogFragment is null, because null ==
        // false is false.
        if (loadingDialogFragment?.isShowing == false) {
            loadingDialogFragment?.show()
        }
    }
}

fun FragmentActivity.hideLoadingSpinner() {
    (this as? BaseActivity)?.run {
        loadingDialogFragment?.dismiss()
    }
}

fun FragmentActivity.withDelay(delay: Long, block: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must be called on a thread that has
    // one, such as the main thread.
    Handler().postDelayed({ block() }, delay)
}

private fun snackBuilder(activity: Activity, message: String?): Snacky.Builder {
    return Snacky.builder().setActivity(activity)
        .setBackgroundColor(activity.getColorCompat(R.color.colorModalBackground))
        .setIcon(R.drawable.ic_baseline_error_outline_24).setDuration(0)
        .setText(message)
}

/**
 * Only builds the dialog; showing it is left to the caller.
 */
fun FragmentActivity.getCustomDialog(
    title: String,
    message: String,
    displayOneButton: Boolean,
    requestCode: Int,
    accept: String? = null,
    cancel: String? = null
) = CustomDialog.newInstance(title, message, displayOneButton, requestCode, accept, cancel)

/**
 * Unlike the Fragment overload, this shows the dialog without checking for an existing one.
 */
fun FragmentActivity.showCustomDialog(
    title: String,
    message: String,
    displayOneButton: Boolean,
    requestCode: Int,
    accept: String? = null,
    cancel: String? = null
) = this.getCustomDialog(
    title,
    message,
    displayOneButton,
    requestCode,
    accept,
    cancel
).show(supportFragmentManager, this::javaClass.name)

fun FragmentActivity.dismissCustomDialog() {
    // Dismisses every DialogFragment in the activity's manager, whatever its class. Dialogs held
    // in child managers are not reached.
    supportFragmentManager.fragments.forEach { fragment ->
        if (fragment is DialogFragment) fragment.dismiss()
    }
}

fun Fragment.showCustomDialog(
    title: String,
    message: String,
    displayOneButton: Boolean,
    requestCode: Int,
    accept: String? = null,
    cancel: String? = null
) {
    this.activity?.run {
        val waitDialog = this.getCustomDialog(
            title,
            message,
            displayOneButton,
            requestCode,
            accept,
            cancel
        ).apply {
            // The result target is the parent fragment when this one is nested, otherwise this
            // fragment, even though the dialog itself lives in the activity's manager.
            setTargetFragment(
                this@showCustomDialog.parentFragment ?: this@showCustomDialog,
                requestCode
            )
        }
        // The lookup uses the same tag the dialog is shown under, so a second call is ignored
        // while one is attached.
        if (supportFragmentManager.findFragmentByTag(this::javaClass.name) == null) {
            waitDialog.show(
                this.supportFragmentManager,
                this::javaClass.name
            )
        }
    }
}

fun Fragment.checkPermission(permission: String): Boolean {
    return this.requireActivity().checkPermission(permission)
}

fun FragmentActivity.checkPermission(permission: String): Boolean {
    return this.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

fun FragmentActivity.requestPermissions(
    permissions: List<String> = listOf(
        Manifest.permission.SEND_SMS,
        Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    ), onGranted: () -> Unit
) {
    // On denial a snackbar is shown, and its action calls gotoPermissions.
    PermissionManager.getInstance(this).checkPermissions(
        permissions,
        object : PermissionManager.PermissionRequestListener {
            override fun onPermissionGranted() {
                onGranted()
            }

            override fun onPermissionDenied() {
                this@requestPermissions.showSnackBarWithAction(
                    R.string.message_provide_permissions, R.string.button_text_grant
                ) {
                    this@requestPermissions.gotoPermissions()
                }
            }
        })
}

fun Fragment.requestPermissions(
    permissions: List<String> = listOf(
        Manifest.permission.SEND_SMS,
        Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    ), onGranted: () -> Unit
) {
    this.requireActivity().requestPermissions(permissions = permissions, onGranted = onGranted)
}

fun Fragment.navigate(navigate: Int) {
    // findNavController throws IllegalStateException when the fragment is not inside a
    // NavHostFragment.
    NavHostFragment.findNavController(this).navigate(navigate)
}

fun Fragment.navigate(navigate: Int, bundle: Bundle) {
    NavHostFragment.findNavController(this).navigate(navigate, bundle)
}

fun Fragment.wifiConnectionEnabled(): Boolean {
    val connectivityManager: ConnectivityManager =
        this.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // getNetworkInfo returns null when no Wi-Fi network exists, and the == true maps that to
    // false.
    return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
}

fun Activity.cancelNotification(idNotification: Int) {
    val notificationManager =
        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // cancel(id) matches only notifications posted with this id and no tag.
    notificationManager.cancel(idNotification)
}

fun Fragment.showListDialog(
    title: Int,
    mSpinnerItems: List<String>,
    itemSelected: Int,
    onItem: (Int) -> Unit
) {

    // A mutable holder shared by the selection listener and the accept button, so the last tapped
    // row survives until accept.
    val itemAux = AtomicInteger()
    itemAux.set(itemSelected)

    val builder = AlertDialog.Builder(this.requireContext())
    builder.setTitle(title)

    val items = mSpinnerItems.toTypedArray<CharSequence>()

    // Example: with items [A, B, C] and itemSelected 1, tapping C stores 2, and Accept calls
    // onItem(2). Cancel calls nothing.
    builder.buildDialog(items, itemAux) {
        onItem(itemAux.get())
    }
        .show()
}

private fun AlertDialog.Builder.buildDialog(
    items: Array<CharSequence>,
    itemAux: AtomicInteger,
    onItem: (Int) -> Unit
): AlertDialog {
    // An itemSelected of -1 leaves no row checked, so Accept without a tap reports -1.
    setSingleChoiceItems(items, itemAux.get()) { _, i ->
        itemAux.set(i)
    }
    setPositiveButton(R.string.button_text_accept) { dialog, _ ->
        onItem(itemAux.get())
        dialog.dismiss()
    }
    setNegativeButton(R.string.button_text_cancel) { dialog, _ ->
        dialog.dismiss()
    }
    // The back key and outside taps do not close the dialog, so only the two buttons do.
    setCancelable(false)
    return create()
}

fun Activity.showToastMessage(message: String, duration: Int = Toast.LENGTH_LONG) {
    val toast = Toast.makeText(this, message, duration)
    // Toasts without a view of their own (API 30+) are shown as they are.
    toast.view?.run {
        // SRC_IN tints the background's shape with the modal colour.
        this.background?.run {
            this.setColorFilter(this@showToastMessage.getColorCompat(R.color.colorModalBackground), PorterDuff.Mode.SRC_IN)
        }
        // The platform toast layout holds its text in android.R.id.message.
        this.findViewById<TextView>(android.R.id.message)?.apply {
            this.setTextColor(this@showToastMessage.getColorCompat(R.color.white))
        }
    }
    toast.show()
}

fun Activity.showToastMessage(message: Int, duration: Int = Toast.LENGTH_LONG) {
    this.showToastMessage(this.getString(message), duration)
}

fun Fragment.showToastMessage(message: Int, duration: Int = Toast.LENGTH_LONG) {
    // Skipped silently when the fragment is detached.
    this.activity?.run {
        this.showToastMessage(message, duration)
    }
}
