/*
 * Receives a tapped report's title and numeric id.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

/**
 *      ReportRowListener
 **/
interface ReportRowListener {
    fun onClick(reportTitle: String, reportID: Int)
}
