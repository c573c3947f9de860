/*
 * Declares the MVP contract for the slider onboarding page: a plain view, and a presenter that
 * exposes one observable message.
 */
package com.welvavo.sosmex.ui.onboarding.pages.slider.presenter

import androidx.lifecycle.MutableLiveData
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface SliderContract {

    interface View : BaseView

    interface Presenter : BasePresenterV2<View> {
        val message: MutableLiveData<String>
    }
}
