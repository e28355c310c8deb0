/*
 * Wraps the default EventBus for posting, registering listeners and managing sticky events.
 * Posting is sticky unless told otherwise, so the latest event of each type is held until
 * removeStickyEvent or removeAllStickyEvents clears it, and subscribers that register later for
 * sticky delivery still receive it.
 */
package com.fenbenor.beefmarketcentralphone.utils

import org.greenrobot.eventbus.EventBus

inline fun <reified T: Any?> T.postEvent( sticky: Boolean = true) {

    if (sticky) {

        EventBus.getDefault().postSticky(this)

    } else {

        EventBus.getDefault().post(this)

    }

}

/**
 * The same as [postEvent] on the event itself, for callers that pass the event as an argument.
 */
@JvmName("postEventOf")
fun postEvent(event: Any, sticky: Boolean = true) = event.postEvent(sticky)

fun registerForEvents(listener: Any) {
    EventBus.getDefault().register(listener)
}

fun unregisterForEvents(listener: Any) {
    EventBus.getDefault().unregister(listener)
}



fun <T: Any?> removeStickyEvent(type: Class<T>) {

    EventBus.getDefault().removeStickyEvent(type)

}

fun <T :Any?> getStickyEvent(type: Class<T>): T? {

    return EventBus.getDefault().getStickyEvent(type)

}

fun removeAllStickyEvents() {
    EventBus.getDefault().removeAllStickyEvents()
}


fun hasSubscribersForEvent(type: Class<*>): Boolean {
    return EventBus.getDefault().hasSubscriberForEvent(type)
}
