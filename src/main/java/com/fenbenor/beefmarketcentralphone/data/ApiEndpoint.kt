package com.fenbenor.beefmarketcentralphone.data

/**
 * The API server. Its base URL is the setting (system property) "api.url", read each time a
 * Retrofit instance is built; without it, the API stand-in's default address on this machine.
 */
enum class ApiEndpoint {
    PROD;

    val url: String
        get() = System.getProperty("api.url", "http://127.0.0.1:8099/")
}
