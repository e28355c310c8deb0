/*
 * Shows the report category list. It starts the presenter's load once the view exists, receives
 * the list back through setCategories, and turns row taps into presenter navigation calls. The
 * fragment is the row listener itself, so the adapter calls straight back into it.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.view.custom.ReportCategoryRowListener

import dagger.android.support.AndroidSupportInjection

class CategoriesFragment : BaseFragment<CategoriesPresenter>(),
    ICategoriesView,
    ReportCategoryRowListener {

    companion object {
        fun newInstance() = CategoriesFragment()
    }

    /**
     * Assigned in onViewCreated. A setCategories call before then would throw on the uninitialised
     * lateinit.
     */
    private lateinit var categoriesAdapter: CategoriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sendPageHit("Reports")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.start()

        // A new adapter is built each time the view is created, with this fragment as the click
        // listener.
        categoriesAdapter = CategoriesAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_categories).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_categories).adapter = categoriesAdapter
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setCategories(data: List<ReportCategoryResponse>) {
        categoriesAdapter.setDataItems(data)
    }

    /**
     * Each row tap carries the category name and type id that become the navigation event.
     */
    override fun onClick(reportCategory: String, reportType: Int) =
        presenter.handleFragmentNav(reportCategory, reportType)
}
