/*
 * Declares an Activity subclass whose only method, Test, does nothing.
 */
package com.mm.extensions

import android.app.Activity

class Sandbox: Activity() {

    
    public fun Test() {
    
    }
}
