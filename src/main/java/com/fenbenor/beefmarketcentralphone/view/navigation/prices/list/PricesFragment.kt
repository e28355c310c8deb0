/*
 * Shows the prices category screen: it inflates a layout that holds a RecyclerView, fills it with
 * category names from a string array resource, and opens a detail fragment for the category row
 * that is tapped. Injection runs in onAttach before super, so the presenter exists when
 * onViewCreated calls start. The presenter can also replace the list through setCategories, which
 * needs the adapter that onViewCreated creates.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.view.custom.CategoryRowListener
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceFragment
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_prices.*

class PricesFragment : BaseFragment<PricesPresenter>(), IPricesView, CategoryRowListener {

    companion object {
        fun newInstance(): PricesFragment = PricesFragment()
    }

    // Assigned in onViewCreated, so a setCategories call before then would throw because the
    // property is lateinit.
    private lateinit var categoriesAdapter: CategoriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Prices")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_prices, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        categoriesAdapter = CategoriesAdapter(this)
        rv_categories.layoutManager = LinearLayoutManager(context)
        rv_categories.adapter = categoriesAdapter

        // The first rows come from the string array resource, not from the presenter.
        categoriesAdapter.setDataItems(resources.getStringArray(R.array.prices).toList())
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setCategories(data: List<String>) {
        categoriesAdapter.setDataItems(data)
    }

    override fun onClick(type: String) {
        navFragment(PriceFragment.newInstance(type), true)
    }
}
