/*
 * Assembles the feedback email body from the form fields and hands it, with subject and recipient,
 * to the view.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.feedback

import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
    private val view: IFeedbackView
) : BasePresenter() {

    fun buildEmail(
        email: String,
        subject: String,
        name: String,
        feedback: String,
        shouldContact: Boolean,
        sentFrom: String,
        contact: String
    ) {
        // Example: feedback "Great", shouldContact true, contact "Call me", name "Ann" and
        // sentFrom "From %s" give "Great\n\nCall me\n\nFrom Ann"; empty fields and an unchecked
        // box give an empty body that is still sent.
        val buffer = StringBuilder()
        if (feedback.isNotEmpty()) {
            buffer.append(feedback)
            buffer.append("\n\n")
        }
        if (shouldContact) {
            buffer.append(contact)
            buffer.append("\n\n")
        }

        if (name.isNotEmpty()) {
            buffer.append(String.format(sentFrom, name))
        }
        view.openEmail(subject, buffer.toString(), email)
    }

    override fun retry() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onFinish() {
    }
}
