/*
 * Shows the terms and definitions screen: onCreate inflates its layout, adds a back arrow to the
 * toolbar, then starts the presenter from the base class; newInstance builds the Intent that opens
 * it.
 */
package com.fenbenor.beefmarketcentralphone.view.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.mvp.BaseMVPActivity

import kotlinx.android.synthetic.main.activity_terms.*

/**
 * Terms and Definitions screen
 */
class TermsActivity : BaseMVPActivity<TermsPresenter>(), ITermsView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        // Must follow setContentView, since toolbar is looked up in the inflated layout.
        setupToolbar()

        presenter.start()
    }

    private fun setupToolbar() {
        toolbar.title = "Terms and Definitions"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, TermsActivity::class.java)
    }
}
