/*
 * Shows one list of reports. The factory methods store a typeID and an optional category in the
 * arguments bundle. onViewCreated starts the presenter with those values and connects the
 * RecyclerView to a new adapter. The presenter sends results back through setReports, and row taps
 * come back through onClick, which passes only the report ID on to the presenter for navigation.
 * Dagger injection runs in onAttach before super, so the presenter is ready before the view
 * lifecycle begins.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.view.custom.ReportRowListener

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_reports.*

class ReportsFragment : BaseFragment<ReportsPresenter>(), IReportsView, ReportRowListener {

    private val category: String? by lazy { arguments?.getString("category") }
    // Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
    // arguments at all.
    private val typeID: Int? by lazy { arguments?.getInt("typeID") }

    companion object {
        fun newInstance(typeID: Int): ReportsFragment {
            val fragment = ReportsFragment()
            val bundle = Bundle().apply {
                putInt("typeID", typeID)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(category: String, typeID: Int): ReportsFragment {
            val fragment = ReportsFragment()
            val bundle = Bundle().apply {
                putString("category", category)
                putInt("typeID", typeID)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var reportsAdapter: ReportsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Reports")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reports, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing category becomes an empty string, which the presenter treats as no category;
        // typeID!! throws if the fragment was created without arguments.
        presenter.start(category ?: "", typeID!!)
        reportsAdapter = ReportsAdapter(this, typeID)
        rv_reports.layoutManager = LinearLayoutManager(context)
        rv_reports.adapter = reportsAdapter
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setReports(data: List<ReportResponse>) {
        reportsAdapter.setDataItems(data)
    }

    override fun onClick(reportTitle: String, reportID: Int) {
        presenter.handleFragmentNav(reportID)
    }
}
