/*
 * Hosts a tab bar whose selection swaps a child fragment in the reports container. The Reports tab
 * shows the category list, and Commentary and News show report lists filtered by a constant id.
 * The selected index is kept in a field, so when the view is rebuilt, setupView first restores the
 * matching child and then reselects that tab. Dagger injects the presenter in onAttach.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.data.Constants
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.CategoriesFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsFragment

import dagger.android.support.AndroidSupportInjection

class ReportsNewsFragment : BaseFragment<ReportsNewsPresenter>(), IReportsNewsView {

    companion object {
        fun newInstance() = ReportsNewsFragment()
    }

    /**
     * Index of the last selected tab. It outlives view recreation while the instance survives, so
     * returning with 2 stored restores News.
     */
    var selectedTabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sendPageHit("ReportsNews")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_reports_news, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the presenter exists for the later lifecycle steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun navTabFragment(fragment: Fragment, addToBackStack: Boolean) {
        // Uses replace rather than add, so only one tab child sits in the container, and the child
        // manager scopes it to this fragment.
        val transaction = childFragmentManager.beginTransaction().replace(
            R.id.frame_container_reports,
            fragment
        )

        if (addToBackStack) transaction.addToBackStack(null)

        transaction.commit()
    }

    private fun setupView() {
        requireView().findViewById<TabLayout>(R.id.navigation).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTabPosition = requireView().findViewById<TabLayout>(R.id.navigation).selectedTabPosition
                // Matches on the tab's visible text, so a label that differs from these strings
                // navigates nowhere.
                when (tab?.text) {
                    "Reports" -> navTabFragment(CategoriesFragment.newInstance(), false)
                    "Commentary" -> navTabFragment(ReportsFragment.newInstance(Constants.COMMENTARY_ID), false)
                    "News" -> navTabFragment(ReportsFragment.newInstance(Constants.NEWS_ID), false)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Restores the child directly because selecting an already selected tab, such as position
        // 0 on first show, only fires onTabReselected, which does nothing.
        when (selectedTabPosition) {
            1 -> navTabFragment(ReportsFragment.newInstance(Constants.COMMENTARY_ID), false)
            2 -> navTabFragment(ReportsFragment.newInstance(Constants.NEWS_ID), false)
            else -> navTabFragment(CategoriesFragment.newInstance(), false)
        }
        requireView().findViewById<TabLayout>(R.id.navigation).getTabAt(selectedTabPosition)?.select()
    }
}
