/*
 * Opens screens from Home's toolbar menu and checks what they produce: the e-mail intent built by
 * the feedback form and the title of the terms screen. openFromMenu launches Home on an empty
 * dashboard, picks a menu item and returns the next started intent. The tests then open that
 * intent themselves with open, since the started activity is not run on its own.
 */
package com.fenbenor.beefmarketcentralphone

import android.content.Intent
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.FeedbackActivity
import com.fenbenor.beefmarketcentralphone.view.terms.TermsActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuTest : AppTest() {

    /** Picks a toolbar menu item on Home and returns the screen it starts. */
    private fun openFromMenu(itemId: Int): Intent {
        // An empty dashboard answer lets Home finish loading with no prices or quotes.
        answer("v2/dashboard", """{"data":{"prices":[],"quotes":[]}}""")
        val activity = launch()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
        return shadowOf(activity).nextStartedActivity
    }

    /** Fills the feedback form, sends it and returns the e-mail it starts. */
    private fun sendFeedback(name: String, feedback: String, contact: Boolean): Intent {
        // The form is opened from the intent the menu started, then filled and sent. Sending must
        // finish the form.
        val form = open(FeedbackActivity::class.java, openFromMenu(R.id.feedback))
        form.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText(name)
        form.findViewById<TextInputLayout>(R.id.til_feedback).editText!!.setText(feedback)
        form.findViewById<CheckBox>(R.id.cb_contact).isChecked = contact
        form.findViewById<android.view.View>(R.id.bt_send).performClick()
        assertTrue(form.isFinishing)
        return shadowOf(form).nextStartedActivity
    }

    @Test
    fun feedbackIsSentAsAnEmailToSupport() {
        val email = sendFeedback("Sam", "Great prices page.", true)

        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf(app.getString(R.string.support_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(app.getString(R.string.bmc_support), email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body joins its parts with blank lines: the feedback, then the contact line when the
        // box is checked, then Sent from and the name.
        assertEquals("Great prices page.\n\nI want to be contacted.\n\nSent from Sam", email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun emptyPartsAreLeftOutOfTheEmail() {
        // With empty feedback and no contact, only the Sent from line remains. With an empty name,
        // the feedback keeps its trailing blank line. With nothing filled in, the text extra is
        // not set at all.
        assertEquals("Sent from Sam", sendFeedback("Sam", "", false).getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Slow today.\n\n", sendFeedback("", "Slow today.", false).getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(sendFeedback("", "", false).hasExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun termsOpenWithTheirTitle() {
        val intent = openFromMenu(R.id.terms_and_defs)
        val terms = open(TermsActivity::class.java, intent)

        assertEquals("Terms and Definitions", terms.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
