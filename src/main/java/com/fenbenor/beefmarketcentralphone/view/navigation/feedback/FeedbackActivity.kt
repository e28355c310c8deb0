/*
 * Collects a name, feedback text and a contact checkbox, then passes them on send, with string
 * resources, to FeedbackPresenter. The presenter builds the message body and calls back openEmail,
 * which launches the email Intent and closes this screen.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.mvp.BaseMVPActivity
import com.fenbenor.beefmarketcentralphone.utils.IntentUtils
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseMVPActivity<FeedbackPresenter>(), IFeedbackView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        setupToolbar()
        // Both TextInputLayouts must contain an EditText, or the !! throws.
        bt_send.setOnClickListener {
            presenter.buildEmail(
                getString(R.string.support_email),
                getString(R.string.bmc_support),
                til_name.editText!!.text.toString(),
                til_feedback.editText!!.text.toString(),
                cb_contact.isChecked,
                getString(R.string.sent_from),
                getString(R.string.i_want_to_be_contacted)
            )
        }
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.feedback)
        toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun openEmail(subject: String, body: String, email: String) {
        startActivity(IntentUtils.openEmail(subject, body, email))
        // Because the activity finishes after handing off, returning from the email app lands on
        // the previous screen, not this form.
        finish()
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }
}
