/*
 * Shows the contract quotes for one QuoteResponse in a RecyclerView with pull to refresh, and can
 * scroll to a contract chosen beforehand. The quote and the optional labeled contract quote travel
 * in the fragment arguments and are read lazily. onViewCreated builds the adapter and calls
 * presenter.start with the quote. The presenter then calls updateData, which shows a timestamp row
 * followed by the quotes and asks the presenter whether to scroll; the presenter may then call
 * back into scrollToSelectedContractQuote.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuoteWithCharts
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_contract_quotes.*

class ContractQuotesFragment : BaseFragment<ContractQuotesPresenter>(), IContractQuotesView {

    companion object {
        fun newInstance(
            quote: QuoteResponse,
            labeledContractQuote: LabeledContractQuote? = null
        ): ContractQuotesFragment {
            // Both values are stored under fixed keys that the lazy properties below read back,
            // and a null labeledContractQuote is stored as null.
            val args = Bundle()
            args.putParcelable("quote", quote)
            args.putParcelable("labeledContractQuote", labeledContractQuote)
            return ContractQuotesFragment().apply { arguments = args }
        }
    }

    private lateinit var adapter: ContractQuotesAdapter
    private val quote: QuoteResponse? by lazy { arguments?.getParcelable<QuoteResponse>("quote") }
    private val labeledContractQuote: LabeledContractQuote? by lazy {
        arguments?.getParcelable<LabeledContractQuote>("labeledContractQuote")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("ContractQuotes")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_contract_quotes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // quote!! throws if the fragment was created without the arguments that newInstance sets.
        adapter = ContractQuotesAdapter(quote!!.label, labeledContractQuote)
        rv_contract_quotes.layoutManager = LinearLayoutManager(context)
        rv_contract_quotes.adapter = adapter

        presenter.start(quote!!)

        swipe_refresh.setOnRefreshListener { presenter.refresh() }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun updateData(timestamp: String, contractQuotes: List<ContractQuoteWithCharts>) {
        val dataContractQuotes = mutableListOf<Any>()
        dataContractQuotes.add(timestamp)
        dataContractQuotes.addAll(contractQuotes)
        adapter.setItems(dataContractQuotes)

        presenter.scrollToSelectedContractQuoteIfRequired()
    }

    override fun scrollToSelectedContractQuote(contractQuotes: List<ContractQuoteWithCharts>) {
        labeledContractQuote?.let {
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }

            // The target is the index among the contract quotes plus one, because adapter row 0 is
            // the timestamp; a match at index 2 targets row 3. If nothing matches, indexOfFirst
            // gives -1 and the target becomes row 0.
            smoothScroller.targetPosition = contractQuotes.indexOfFirst { contract ->
                contract.contractDate == labeledContractQuote!!.contractQuote.contractDate
            } + 1
            // Posting puts the scroll in the view's message queue, so it runs after the current
            // call returns and after the items have just been set.
            rv_contract_quotes.post {
                // Scroll to after timestamp
                rv_contract_quotes.layoutManager!!.startSmoothScroll(smoothScroller)
            }
        }
    }

    override fun hideProgress() {
        // A swipe refresh in progress is ended by clearing its spinner; otherwise the base class
        // handles hiding progress.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        } else {
            super.hideProgress()
        }
    }
}
