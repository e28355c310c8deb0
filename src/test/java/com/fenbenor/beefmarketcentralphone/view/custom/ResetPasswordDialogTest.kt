/*
 * Shows ResetPasswordDialog in a bare FragmentActivity and checks three things: validation errors
 * appear on the fields, the dialog cannot be cancelled, and pressing reset clears the errors and
 * passes trimmed passwords to the listener once.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.fenbenor.beefmarketcentralphone.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ResetPasswordDialogTest {

    @Test
    fun resetHandsOnTheTrimmedPasswordsAfterClearingErrors() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The Material text fields need an app theme before the dialog inflates them.
        activity.setTheme(R.style.AppTheme)
        val submitted = mutableListOf<Pair<String, String>>()
        val dialog = ResetPasswordDialog()
        dialog.setDialogListener(object : ResetPasswordListener {
            override fun onSubmitClick(password: String, passwordVerify: String) {
                submitted.add(password to passwordVerify)
            }
        })
        dialog.show(activity.supportFragmentManager, "reset")
        // Idling the main looper lets the show transaction commit, so requireView has a view to
        // return.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        val password = view.findViewById<TextInputLayout>(R.id.til_password)

        dialog.onPasswordValidationFailure("Too short")
        dialog.onVerifyPasswordValidationFailure("Does not match")
        assertEquals("Too short", password.error)
        // The dialog is shown as not cancelable, so the user cannot dismiss it outside the reset
        // flow.
        assertFalse(dialog.isCancelable)

        // The surrounding spaces must be stripped, giving "longhorn2" to match the verify field.
        password.editText!!.setText(" longhorn2 ")
        view.findViewById<TextInputLayout>(R.id.til_verify_password).editText!!.setText("longhorn2")
        view.findViewById<Button>(R.id.btn_reset).performClick()

        // Exactly one submission is expected, with both values trimmed.
        assertEquals(listOf("longhorn2" to "longhorn2"), submitted)
        assertNull(password.error)
        assertNull(view.findViewById<TextInputLayout>(R.id.til_verify_password).error)
    }
}
