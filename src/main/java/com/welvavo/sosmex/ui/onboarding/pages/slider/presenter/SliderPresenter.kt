/*
 * Implements the slider presenter by inheriting the base presenter behaviour and holding one
 * message LiveData, which has no value until one is set.
 */
package com.welvavo.sosmex.ui.onboarding.pages.slider.presenter

import androidx.lifecycle.MutableLiveData
import com.welvavo.sosmex.base.BasePresenterImplV2

class SliderPresenter : BasePresenterImplV2<SliderContract.View>(),
    SliderContract.Presenter {

    override val message = MutableLiveData<String>()
}
