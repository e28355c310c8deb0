/*
 * Event carrying a sessionExpired flag, which defaults to false.
 */
package com.fenbenor.beefmarketcentralphone.model.event

class LogoutEvent(val sessionExpired: Boolean = false)
