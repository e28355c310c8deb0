/*
 * Receives a tapped report category's name and its numeric id.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

/**
 *      ReportCategoryRowListener
 **/
interface ReportCategoryRowListener {
    fun onClick(reportCategory: String, reportType: Int)
}
