package com.fenbenor.beefmarketcentralphone.model.event

/**
 * Asks the navigation screen for a toolbar with a back arrow and this title.
 */
class SetBackToolbarEvent(val title: String)
