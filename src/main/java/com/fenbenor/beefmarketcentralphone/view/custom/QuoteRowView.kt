/*
 * Fills one row of the quotes list with a quote's label and its first three contract quotes. Each
 * contract shows its month and year, symbol, last price and signed change. The view inflates its
 * layout into itself on construction, so setup can find the child views later. Setup must run
 * before the row shows data. A later call replaces every text and the details button listener.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 *      QuoteRowView
 *
 *      This is the custom view for each quote contract in the quotes list
 **/
class QuoteRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Only views built in code get full width and content height here. Views inflated from XML
        // keep the layout parameters their attributes give.
        if (attrs == null)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_quote_row, this)
    }

    /**
     * Needs at least three entries in contractQuotes, or the index reads throw, and any entries
     * after the third are ignored. Each contractDate must be an ISO local date, or parsing throws.
     * Only the details button calls the listener, not the rest of the row.
     */
    fun setup(quote: QuoteResponse, listener: QuoteRowListener) {
        // Click listener
        findViewById<Button>(R.id.btn_details)
            .setOnClickListener {
                listener.onClick(quote)
            }
        // Quote type
        findViewById<TextView>(R.id.tv_type)
            .setText(quote.label)

        // First contract quotes data
        val firstContractDate = LocalDate.parse(quote.contractQuotes[0].contractDate)
        // The pattern shows the month abbreviation in the default locale and a two-digit year, and
        // drops the day.
        findViewById<TextView>(R.id.tv_first_contract)
            .text = firstContractDate.format(DateTimeFormatter.ofPattern("MMM yy"))
        findViewById<TextView>(R.id.tv_first_symbol)
            .setText(quote.contractQuotes[0].symbol)
        findViewById<TextView>(R.id.tv_first_last)
            .text = quote.contractQuotes[0].last.toString()
        setChange(findViewById(R.id.tv_first_change), quote.contractQuotes[0].change)

        // Second contract quotes data
        val secondContractDate = LocalDate.parse(quote.contractQuotes[1].contractDate)
        findViewById<TextView>(R.id.tv_second_contract)
            .text = secondContractDate.format(DateTimeFormatter.ofPattern("MMM yy"))
        findViewById<TextView>(R.id.tv_second_symbol)
            .setText(quote.contractQuotes[1].symbol)
        findViewById<TextView>(R.id.tv_second_last)
            .text = quote.contractQuotes[1].last.toString()
        setChange(findViewById(R.id.tv_second_change), quote.contractQuotes[1].change)

        // Third contract quotes data
        val thirdContractDate = LocalDate.parse(quote.contractQuotes[2].contractDate)
        findViewById<TextView>(R.id.tv_third_contract)
            .text = thirdContractDate.format(DateTimeFormatter.ofPattern("MMM yy"))
        findViewById<TextView>(R.id.tv_third_symbol)
            .setText(quote.contractQuotes[2].symbol)
        findViewById<TextView>(R.id.tv_third_last)
            .text = quote.contractQuotes[2].last.toString()
        setChange(findViewById(R.id.tv_third_change), quote.contractQuotes[2].change)
    }

    /**
     * Zero and positive changes take the green branch with a plus sign, so 0.0 shows as +0.0. A
     * negative value keeps the minus from toString, so -1.5 shows as -1.5 in red.
     */
    private fun setChange(tv: TextView, change: Float) {
        if (change < 0) {
            // Set as a red like '-1.50'
            tv.text = change.toString()
            tv.setTextColor(
                ContextCompat.getColor(context, R.color.red)
            )
        } else {
            // Set as a green like '+1.50'
            tv.text = "+$change"
            tv.setTextColor(
                ContextCompat.getColor(context, R.color.green)
            )
        }
    }

}
