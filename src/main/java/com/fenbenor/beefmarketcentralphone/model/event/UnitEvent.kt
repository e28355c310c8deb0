/*
 * Event with no body, so success depends only on the wrapper's flag.
 */
package com.fenbenor.beefmarketcentralphone.model.event

open class UnitEvent<TError>: BaseEvent<Unit, TError>() {
    override val isSuccess: Boolean
        get() = response.isSuccess
}
