/*
 * Contract the feedback presenter uses to hand the finished email to the screen.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.feedback

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IFeedbackView: IBaseView {

    fun openEmail(subject: String, body: String, email: String)
}
