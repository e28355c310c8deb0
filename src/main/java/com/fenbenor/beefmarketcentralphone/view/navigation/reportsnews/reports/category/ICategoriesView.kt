/*
 * View contract for the category screen, adding a way to receive the loaded category list.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category

import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface ICategoriesView : IBaseView {
    fun setCategories(data: List<ReportCategoryResponse>)
}
