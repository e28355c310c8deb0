// Stand-in for com.rollbar:rollbar-android (error reporting to Rollbar's servers). No run here may
// send data off this machine, so it keeps what it is given and sends nothing.
package com.rollbar.android

import android.content.Context

class Rollbar private constructor(val accessToken: String, val environment: String) {

    companion object {
        var instance: Rollbar? = null
            private set

        @JvmStatic
        fun init(context: Context, accessToken: String, environment: String): Rollbar =
            Rollbar(accessToken, environment).also { instance = it }
    }
}
