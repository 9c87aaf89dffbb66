/*
 * Shows the home screen as a vertical list built in code instead of from a layout, with a
 * ContactAdapter fed two fixed contact rows.
 */
package com.gallalia.moswrr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare context would be the RecyclerView's, so the adapter is given
            // the fragment's context.
            adapter = ContactAdapter(arrayListOf(
                ContactData("Sales", "Ann Lee", "Phone", "555-0101", "Fax", "555-0102", "Email", "ann@example.com"),
                ContactData("Support", "Bob Ray", "Phone", "555-0201", "Fax", "555-0202", "Email", "bob@example.com")
            ), this@HomeFragment.context)
        }
}
