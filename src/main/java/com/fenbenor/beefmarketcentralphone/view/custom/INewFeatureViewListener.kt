package com.fenbenor.beefmarketcentralphone.view.custom

import com.fenbenor.beefmarketcentralphone.model.NewFeature

/**
 * Receives the feature whose dismiss button was tapped.
 */
interface INewFeatureViewListener {
    fun onDismissNewFeature(newFeature: NewFeature)
}
