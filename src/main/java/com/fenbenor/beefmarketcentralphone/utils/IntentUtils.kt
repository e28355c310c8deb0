/*
 * Builds Intents for common jobs (store page, share, dial, website, map, calendar entry, e-mail
 * and a profile link) and returns them for the caller to start. The Custom Tabs helper is the
 * exception and launches directly. None of the builders check that an app can handle the Intent,
 * so starting one can throw ActivityNotFoundException.
 */
package com.fenbenor.beefmarketcentralphone.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Static helper methods for creating [Intent]s to solve common tasks.
 */
object IntentUtils {

    /**
     * Opens the Play Store page for the given package.
     */
    fun openStore(packageName: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    }


    /**
     * Share a link
     */
    fun openShare(subject: String): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, subject)
    }


    /**
     * Opens the dialer with supplied phone number
     */
    fun openPhone(phone: String): Intent {
        // ACTION_DIAL only fills in the number in the dialer and never places the call, so no call
        // permission is needed.
        return Intent(Intent.ACTION_DIAL).setData(Uri.parse(String.format("tel:%s", phone)))
    }

    /**
     * Open a website. If the URL doesn't have a scheme prepended then one is guessed with [URLUtil.guessUrl].
     */
    fun openWebsite(website: String): Intent {
        // A bare host such as one typed without a scheme gets an http scheme added before it is
        // parsed.
        val url = URLUtil.guessUrl(website)
        return Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
    }

    /**
     * Opens Maps for supplied location coordinates
     */
    fun openMap(lat: Double?, lng: Double?, label: String): Intent {

        // Locale.US keeps the decimal separator a dot on any device, so 52.5 prints as 52.500000
        // rather than 52,500000. The label in parentheses names the marked point.
        val latLong = String.format(Locale.US, "%f,%f(%s)", lat, lng, label)

        return Intent(Intent.ACTION_VIEW).setData(
            Uri.parse(
                String.format(
                    "geo:0,0?q=%s",
                    latLong
                )
            )
        )
    }

    /**
     * Opens Maps for supplied address
     */
    fun openMap(address: String): Intent {
        return Intent(Intent.ACTION_VIEW).setData(
            Uri.parse(
                String.format(
                    "geo:0,0?q=%s",
                    address
                )
            )
        )
    }

    /**
     * Writes an entry into the users default calendar application
     */
    fun createCalendarEntry(title: String, location: String, description: String, beginTimeMillis: Long, endTimeMillis: Long): Intent {
        return Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMillis)
    }

    fun openEmail(subject: String, message: String, vararg emailAddresses: String): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        // EXTRA_EMAIL expects a String array, which the vararg already is. The bare mailto: data
        // keeps the choice to e-mail apps.
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)

        // An empty or null subject or body is left out, so the mail app opens with that field
        // blank.
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message)
        }

        return intent
    }

    fun openTwitterHandle(context: Context, twitterHandle: String): Intent {
        var intent: Intent

        try {
            // getPackageInfo throws when the package is not installed. The catch then falls back
            // to the web profile URL instead of the app's own link.
            context.packageManager.getPackageInfo("com.twitter.android", 0)
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$twitterHandle"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } catch (e: Exception) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$twitterHandle"))
        }

        return intent
    }

    /**
     * Starts the tab at once instead of returning an Intent. toolbarColor is a color resource ID,
     * resolved through ContextCompat.
     */
    @Throws(ActivityNotFoundException::class)
    fun launchWebsiteInChromeTab(context: Context, url: String, toolbarColor: Int, showTitle: Boolean) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(context, toolbarColor))
            .setShowTitle(showTitle)

        val customTabsIntent = builder.build()

        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

}
