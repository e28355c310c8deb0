/*
 * Event with no fields; only its type carries meaning.
 */
package com.fenbenor.beefmarketcentralphone.model.event

class SetToolbarEvent
