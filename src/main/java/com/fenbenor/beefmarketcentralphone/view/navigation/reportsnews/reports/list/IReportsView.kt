/*
 * View contract the presenter calls to hand over a loaded report list for display.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list

import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IReportsView : IBaseView {
    fun setReports(data: List<ReportResponse>)
}
