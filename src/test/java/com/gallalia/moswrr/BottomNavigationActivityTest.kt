/*
 * Drives the bottom-navigation activity under Robolectric and compares its visible state as
 * strings. shown() joins the action-bar title, the selected tab's title and the Up flag. dialled()
 * takes the next started intent's action and data, or null if no activity was started. tap()
 * clicks a text view and then reads that intent.
 */
package com.gallalia.moswrr

import android.Manifest.permission.CALL_PHONE
import android.widget.TextView
import androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomNavigationActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own fully set-up activity.
     */
    private val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
    private val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)

    // Action-bar title, highlighted item, and Up arrow (0: none)
    private fun shown() = with(activity.supportActionBar!!) {
        "$title ${navView.menu.findItem(navView.selectedItemId).title} ${displayOptions and DISPLAY_HOME_AS_UP}"
    }

    private fun dialled() = shadowOf(activity).nextStartedActivity?.run { "$action $data" }

    private fun tap(id: Int) = activity.findViewById<TextView>(id).performClick().let { dialled() }

    @Test
    fun opensOnHome() = assertEquals("Home Home 0", shown())

    @Test
    fun bottomBarNavigatesAndBackReturnsHome() {
        navView.selectedItemId = R.id.navigation_notifications
        assertEquals("Notifications Notifications 0", shown())
        navView.selectedItemId = R.id.navigation_dashboard
        // The expected result is Home, not Notifications, so Back from a tab returns to the start
        // tab.
        activity.onBackPressed()
        assertEquals("Home Home 0", shown())
    }

    @Test
    fun homeListsContacts() = assertEquals("Sales Ann Lee Phone 555-0101 Fax 555-0102 Email ann@example.com",
        listOf(R.id.department, R.id.contact, R.id.phone, R.id.phoneValue, R.id.fax, R.id.faxValue, R.id.email, R.id.emailValue)
            .joinToString(" ") { activity.findViewById<TextView>(it).text })

    @Test
    fun tapOnNumberDialsItOnlyWithGrant() {
        // Before CALL_PHONE is granted, a tap must start nothing.
        assertEquals(null, tap(R.id.phoneValue))
        shadowOf(activity.application).grantPermissions(CALL_PHONE)
        assertEquals("android.intent.action.CALL tel:555-0101", tap(R.id.phoneValue))
        assertEquals("android.intent.action.CALL tel:555-0102", tap(R.id.faxValue))
        // With an empty list, the adapter is only used for callPhone, and the surrounding spaces
        // are expected to be trimmed from the tel: URI.
        ContactAdapter(arrayListOf(), activity).callPhone(" 555 ")
        assertEquals("android.intent.action.CALL tel:555", dialled())
    }
}
