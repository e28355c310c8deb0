/*
 * Event carrying an optional latitude and longitude pair.
 */
package com.fenbenor.beefmarketcentralphone.model.event

class RadarLocationEvent(val latitude: Float?, val longitude: Float?)
