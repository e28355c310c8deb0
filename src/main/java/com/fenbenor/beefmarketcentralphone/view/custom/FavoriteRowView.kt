package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 *      FavoriteRowView
 *
 *      This is the custom view for each favourite contract on Home
 **/
class FavoriteRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_favorite_row, this)
    }

    /**
     * Shows the quote label with the contract month, its last price and its change, coloured as
     * in the quotes list. The row opens the contract; its button asks to remove the favourite.
     */
    fun setup(labeledContractQuote: LabeledContractQuote, listener: IContractRowView) {
        val contractQuote = labeledContractQuote.contractQuote
        val date = LocalDate.parse(contractQuote.contractDate)
        findViewById<TextView>(R.id.tv_contract).text = "${labeledContractQuote.label} ${date.format(DateTimeFormatter.ofPattern("MMM yy"))}"
        findViewById<TextView>(R.id.tv_last).text = contractQuote.last.toString()
        findViewById<TextView>(R.id.tv_change).apply {
            text = if (contractQuote.change < 0) contractQuote.change.toString() else "+${contractQuote.change}"
            setTextColor(ContextCompat.getColor(context, if (contractQuote.change < 0) R.color.red else R.color.green))
        }

        setOnClickListener {
            listener.onClickContractQuoteFavorite(labeledContractQuote)
        }
        findViewById<Button>(R.id.btn_remove).setOnClickListener {
            listener.onContractQuoteFavoriteRemoved(labeledContractQuote)
        }
    }
}
