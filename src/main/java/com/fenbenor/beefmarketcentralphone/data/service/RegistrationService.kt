/*
 * Submits a RegisterRequest through ApiService. BaseService is typed on Unit, so no response body
 * type is declared, and register hands callAsync a new RegisterEvent with sticky = true.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.request.RegisterRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationService @Inject constructor(private val api: ApiService, callHandler: CallHandler) :
    BaseService<Unit>(callHandler) {

    /**
     * The request object goes to the API call as it is.
     */
    fun register(request: RegisterRequest) {
        callAsync(RegisterEvent(), sticky = true) {
            api.register(request)
        }
    }
}
