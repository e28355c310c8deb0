package com.fenbenor.beefmarketcentralphone.mvp

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Replaces any existing arguments with a new Bundle filled by argsBuilder. Returns the fragment
 * for chaining.
 */
fun <T : Fragment>T.putArgs(argsBuilder: Bundle.() -> Unit) = this.apply {
    arguments = Bundle().apply(argsBuilder)
}
