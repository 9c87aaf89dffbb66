/*
 * Shows a list of ContactData entries as RecyclerView rows, each filling eight text views from one
 * entry. The RecyclerView asks onCreateViewHolder for new rows, onBindViewHolder to fill them and
 * getItemCount for the list size. Tapping a row's phone or fax value hands that text to callPhone.
 */
package com.gallalia.moswrr

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

class ContactAdapter(
    val contactList: ArrayList<ContactData>, val context: Context?
) : RecyclerView.Adapter<ContactAdapter.MyViewHolder>() {

    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // Passing the parent with attachToRoot false applies its layout params while leaving the
        // RecyclerView to add the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_contact_layout, parent, false)
        return MyViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.department.text = contactList[position].department
        holder.contact.text = contactList[position].contact
        holder.phone.text = contactList[position].phone
        holder.phoneValue.text = contactList[position].phoneValue
        holder.fax.text = contactList[position].fax
        holder.faxValue.text = contactList[position].faxValue
        holder.email.text = contactList[position].email
        holder.emailValue.text = contactList[position].emailValue
        // Each bind replaces the earlier listeners, so a recycled holder dials the numbers of the
        // row it now shows.
        holder.phoneValue.setOnClickListener {
            callPhone(contactList[position].phoneValue)
        }
        holder.faxValue.setOnClickListener {
            callPhone(contactList[position].faxValue)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return contactList.size
    }

    // Holds the text views of one contact row
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var department: TextView = itemView.findViewById(R.id.department)
        var contact: TextView = itemView.findViewById(R.id.contact)
        var phone: TextView = itemView.findViewById(R.id.phone)
        var phoneValue: TextView = itemView.findViewById(R.id.phoneValue)
        var fax: TextView = itemView.findViewById(R.id.fax)
        var faxValue: TextView = itemView.findViewById(R.id.faxValue)
        var email: TextView = itemView.findViewById(R.id.email)
        var emailValue: TextView = itemView.findViewById(R.id.emailValue)
    }

    /**
     * ACTION_CALL places the call at once rather than opening the dialer, which is why it needs
     * the CALL_PHONE permission. With no context or no permission the tap does nothing and no
     * permission is requested.
     */
    fun callPhone(phNumber : String) {

        val intent = Intent(Intent.ACTION_CALL)
        // Surrounding whitespace is dropped, so " 555 0100 " becomes "tel:555 0100".
        intent.data = Uri.parse("tel:" + phNumber.trim())

        // Only dials when the call permission has already been granted
        if (context != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.startActivity(intent)
        }
    }
}
