/*
 * Defines an IOException subclass that only carries a detail message.
 */
package com.fenbenor.beefmarketcentralphone.utils

import java.io.IOException

class NoConnectivityException(detailMessage: String?) : IOException(detailMessage)
