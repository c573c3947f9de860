/*
 * Lets the user pick a country from a group of radio buttons and reports the choice to the host.
 * Tapping a radio button opens a confirmation dialog tagged with DIALOG_CHOOSE_COUNTRY. When the
 * user accepts, onAcceptClicked maps the group's checked id to a Country ISO code and passes it to
 * the host through CountryPickerCommunication, then asks the host to track the choice.
 */
package com.welvavo.sosmex.ui.home.countrypicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentCountryPickerBinding
import com.welvavo.sosmex.utils.di.Country
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.getStringWithAppName

class CountryPickerFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentCountryPickerBinding
    /**
     * Set in onAttach by casting the host context, so a host that does not implement this
     * interface makes the cast throw a ClassCastException.
     */
    lateinit var communication: CountryPickerCommunication

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentCountryPickerBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as CountryPickerCommunication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only RadioButton children get this listener, so any other view placed inside the group
        // stays inert.
        binding.countries.children.filter { it is RadioButton }.forEach {
            it.setOnClickListener(this)
        }

        binding.tvCountryPickerDescription.text = getStringWithAppName(R.string.description_choose_country)
    }

    override fun onClick(view: View?) {
        // The dialog opens only for a radio button that is checked when the click arrives; any
        // other view passed here is ignored.
        if (view is RadioButton && view.isChecked) {
            showDialogConfirmCountry()
        }
    }

    private fun showDialogConfirmCountry() {
        showCustomDialog(
            getString(R.string.app_name),
            getString(R.string.message_choose_country),
            false,
            DIALOG_CHOOSE_COUNTRY
        )
    }

    /**
     * Results with any other request code are ignored. If the checked id matches none of the eight
     * buttons, for example -1 when nothing is checked, no ISO code is sent, but the choose-country
     * event is still tracked.
     */
    override fun onAcceptClicked(requestCode: Int) {
        if (requestCode == DIALOG_CHOOSE_COUNTRY) {
            when (binding.countries.checkedRadioButtonId) {
                binding.rdSpain.id -> {
                    communication.updateCountryIsoUser(Country.SPAIN.countryIso)
                }
                binding.rdMexico.id -> {
                    communication.updateCountryIsoUser(Country.MEXICO.countryIso)
                }
                binding.rdArgentina.id -> {
                    communication.updateCountryIsoUser(Country.ARGENTINA.countryIso)
                }
                binding.rdPeru.id -> {
                    communication.updateCountryIsoUser(Country.PERU.countryIso)
                }
                binding.rdChile.id -> {
                    communication.updateCountryIsoUser(Country.CHILE.countryIso)
                }
                binding.rdColombia.id -> {
                    communication.updateCountryIsoUser(Country.COLOMBIA.countryIso)
                }
                binding.rdUsa.id -> {
                    communication.updateCountryIsoUser(Country.USA.countryIso)
                }
                binding.rdCanada.id -> {
                    communication.updateCountryIsoUser(Country.CANADA.countryIso)
                }
            }

            communication.trackChooseCountryEvent()
        }
    }

    interface CountryPickerCommunication {
        fun updateCountryIsoUser(region: String)
        fun trackChooseCountryEvent()

        /**
         * Implementers may skip these two members, because both default to doing nothing.
         */
        fun showCountryPicker() {
            // Default empty implementation
        }

        fun hideBottomNavigation() {
            // Default empty implementation
        }
    }

    companion object {
        /**
         * Request code that ties the accept callback back to the country confirmation dialog.
         */
        private const val DIALOG_CHOOSE_COUNTRY = 3

        fun newInstance() = CountryPickerFragment()
    }
}
