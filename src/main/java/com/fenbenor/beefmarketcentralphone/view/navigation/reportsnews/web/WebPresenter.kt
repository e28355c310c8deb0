/*
 * Presenter for the report web screen. start shows progress, asks ReportDetailService for one
 * report, and posts the toolbar category. The result comes back as a sticky ReportDetailEvent on
 * the main thread. onEvent consumes that event and hides progress. It then either renders the
 * report through toHTML or shows a network error. onFinish cancels the outstanding call.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web

import android.os.Build
import android.text.Html
import android.text.TextUtils

import com.fenbenor.beefmarketcentralphone.data.service.ReportDetailEvent
import com.fenbenor.beefmarketcentralphone.data.service.ReportDetailService
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.SetBackToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.response.ReportDetailResponse
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebPresenter @Inject constructor(private val view: IWebView, private val service: ReportDetailService) :
    BasePresenter() {

    /**
     * Only fires the request; the answer comes back asynchronously through onEvent, not as a
     * return value.
     */
    fun start(category: String, typeID: Int, reportID: Int) {
        view.showProgress()
        service.getReport(typeID, reportID)
        SetBackToolbarEvent(category).postEvent()
    }

    override fun onFinish() {
        service.cancelCall()
    }

    override fun retry() {}

    /**
     * Builds the page in order: image, title in h2, description in italics, then the body. Each
     * value is HTML-escaped first. The body is parsed by Html.fromHtml and escaped again, so it
     * shows as plain text with its tags stripped.
     */
    private fun toHTML(response: ReportDetailResponse): String {
        var html = ""
        html += "<img style=\"max-width: 100%; max-height: 100vh;\" src=\"${encode(response.image)}\">"
        html += "<h2>${encode(response.title)}</h2>"
        html += "<i>${encode(response.description)}</i>"
        html += encode(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(response.body, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(response.body))
        return html
    }

    /**
     * A null value becomes the literal text "null", because toString on a null Any? returns that.
     */
    private fun encode(value: Any?): String = TextUtils.htmlEncode(value.toString())

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReportDetailEvent) {
        // Removes the sticky event before handling it, so a later subscription does not render the
        // same report again.
        removeStickyEvent(event.javaClass)
        view.hideProgress()
        // On failure with no ErrorResponse, or one whose message is null, a fixed fallback message
        // is shown.
        event.process(
            { view.updateView(toHTML(it)) },
            { response: ErrorResponse? -> view.showNetworkError(response?.message ?: "An unexpected error occurred", true) })
    }

}
