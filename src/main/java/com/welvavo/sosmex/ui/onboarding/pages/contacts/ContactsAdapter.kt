/*
 * Shows the emergency contacts in a RecyclerView and sends row actions back through the callbacks
 * passed to the constructor. onBindViewHolder passes each ContactEntity to ViewHolder.setData.
 * setData picks the icon and visible controls depending on whether the contact is a police entry.
 * Invite, police-call and context-menu delete each look up the holder's current adapterPosition
 * when the user acts, not when the row is bound. The adapter only reads the list and never changes
 * it, so the caller must update it and notify the adapter.
 */
package com.welvavo.sosmex.ui.onboarding.pages.contacts

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemContactAddedBinding
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.extensions.asViewGone
import com.welvavo.sosmex.utils.extensions.asViewVisible
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import com.bumptech.glide.Glide

class ContactsAdapter(
    private val listContactEntity: List<ContactEntity>,
    private val onInviteFriend: (String) -> Unit,
    private val onDeleteContact: (Int) -> Unit,
    private val onPoliceCall: (ContactEntity) -> Unit
) :
    RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    /**
     * Registers itself as the row's context-menu listener so that a long press offers a single
     * Delete entry for that contact.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnCreateContextMenuListener {
        private val binding = ItemContactAddedBinding.bind(itemView)

        init {
            itemView.setOnCreateContextMenuListener(this)
        }

        override fun onCreateContextMenu(
            menu: ContextMenu?,
            v: View?,
            menuInfo: ContextMenu.ContextMenuInfo?
        ) {
            // The listener returns true so the click is treated as handled, and it passes only the
            // row index to the caller.
            menu?.add(Menu.NONE, ID_DELETE, 1, R.string.text_delete)
                ?.setOnMenuItemClickListener {
                    onDeleteContact(adapterPosition)
                    true
                }

        }

        fun setData(contact: ContactEntity) {
            with(binding) {
                tvContactDisplayName.text = contact.name
                tvPhoneNumber.text = contact.phone
                // Recycled holders may still have a Glide load running for an earlier contact, so
                // clearing it first stops an old photo from landing on this row.
                Glide.with(itemView).clear(ivContactDisplay)

                if (contact.isPolice) {
                    ivContactDisplay.setImageResource(R.drawable.ic_police)
                    tvInviteFriend.gone()
                    tvFoundInSosmex.gone()
                    ivPolicePhone.visible()
                } else {
                    // Null and empty picture strings both fall back to the default contact icon.
                    if (!contact.picture.isNullOrEmpty()) {
                        Glide.with(itemView)
                            .load(contact.picture)
                            .placeholder(R.drawable.ic_emergency_contact)
                            .into(ivContactDisplay)
                    } else {
                        ivContactDisplay.setImageResource(R.drawable.ic_emergency_contact)
                    }

                    // Both the invite link and the in-network label follow contact.globalUser,
                    // through asViewGone and asViewVisible respectively.
                    tvInviteFriend.visibility = contact.globalUser.asViewGone()
                    tvFoundInSosmex.text =
                        itemView.context.getStringWithAppName(R.string.text_find_sosmex_network)
                    tvFoundInSosmex.visibility = contact.globalUser.asViewVisible()
                    ivPolicePhone.gone()
                }

                // The listener reads the list again by the current position, so after items shift
                // it sends the phone of the contact now shown in this row.
                tvInviteFriend.setOnClickListener {
                    onInviteFriend(listContactEntity[adapterPosition].phone)
                }

                ivPolicePhone.setOnClickListener {
                    onPoliceCall(listContactEntity[adapterPosition])
                }
            }
        }
    }

    companion object {
        private const val ID_DELETE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact_added, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(listContactEntity[position])
    }

    override fun getItemCount(): Int {
        return listContactEntity.size
    }

    /**
     * The position must be within 0 until getItemCount, because List.get throws for any other
     * index.
     */
    fun getItemAtPosition(position: Int): ContactEntity {
        return listContactEntity[position]
    }
}
