/*
 * A column view that shows a contract's month abbreviation, year and last price, red for a
 * negative change and green otherwise.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuote
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class ContractColumnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_contract_column, this)
    }

    fun setup(contract: ContractQuote){
        // Expects ISO yyyy-MM-dd text; any other format makes LocalDate.parse throw
        // DateTimeParseException.
        val date = LocalDate.parse(contract.contractDate)
        // MMM gives the short month name in the default locale, so the text varies with the device
        // language.
        findViewById<TextView>(R.id.tv_contract_month).text = date.format(
            DateTimeFormatter
                .ofPattern("MMM")
                .withZone(ZoneId.systemDefault())
        )
        findViewById<TextView>(R.id.tv_contract_year).text = date.format(
                DateTimeFormatter
                    .ofPattern("yyyy")
                    .withZone(ZoneId.systemDefault())
            )
        // last is shown with its default toString, with no rounding or currency sign.
        findViewById<TextView>(R.id.tv_contract_price).text = contract.last.toString()
        // A zero change counts as non-negative and shows green.
        if (contract.change < 0){
            findViewById<TextView>(R.id.tv_contract_price).setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            findViewById<TextView>(R.id.tv_contract_price).setTextColor(ContextCompat.getColor(context, R.color.green))
        }
    }
}
