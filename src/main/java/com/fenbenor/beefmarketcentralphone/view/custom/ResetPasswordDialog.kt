/*
 * Collects a new password and its confirmation in a dialog that back presses and outside touches
 * cannot dismiss, and leaves validation to a listener. A tap on the reset button first clears
 * earlier errors. It then sends both trimmed entries to the listener, which reports problems back
 * through the two failure methods that set field errors.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.fenbenor.beefmarketcentralphone.R

/**
 *      ResetPasswordDialog
 **/
open class ResetPasswordDialog : DialogFragment() {

    /**
     * Not saved with the fragment state, so after the fragment is recreated it is null until set
     * again. While it is null, taps only clear errors.
     */
    var listener: ResetPasswordListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.reset_password_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        isCancelable = false
        requireView().findViewById<Button>(R.id.btn_reset)
            .setOnClickListener {
                clearErrors()
                listener?.onSubmitClick(
                    requireView().findViewById<TextInputLayout>(R.id.til_password).editText?.text.toString().trim(),
                    requireView().findViewById<TextInputLayout>(R.id.til_verify_password).editText?.text.toString().trim()
                )
            }
    }

    fun setDialogListener(listener: ResetPasswordListener? = null) {
        this.listener = listener
    }

    /**
     * Uses requireView, so calling this or its sibling once the view is gone throws
     * IllegalStateException.
     */
    fun onPasswordValidationFailure(error: String) {
        requireView().findViewById<TextInputLayout>(R.id.til_password).error = error
    }
    
    fun onVerifyPasswordValidationFailure(error: String) {
        requireView().findViewById<TextInputLayout>(R.id.til_verify_password).error = error
    }

    /**
     * Disabling the error after clearing it also hides the error area under each field.
     */
    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.til_password).error = null
        requireView().findViewById<TextInputLayout>(R.id.til_password).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.til_verify_password).error = null
        requireView().findViewById<TextInputLayout>(R.id.til_verify_password).isErrorEnabled = false
    }
}
