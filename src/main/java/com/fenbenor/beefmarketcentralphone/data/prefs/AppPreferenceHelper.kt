/*
 * Keeps app settings in one private SharedPreferences file: an access token as a plain string, and
 * lists of new-feature notices and favorites as Jackson JSON. initialize must run before any other
 * call, because every accessor reads the lateinit prefs and would throw otherwise; later
 * initialize calls are ignored. The list helpers read, modify and write: they decode the whole
 * list, change it in memory and store it back as one JSON string.
 */
package com.fenbenor.beefmarketcentralphone.data.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.Favorite
import com.fenbenor.beefmarketcentralphone.model.NewFeature

object AppPreferenceHelper {

    private lateinit var prefs: SharedPreferences

    fun initialize(app: Application) {
        if (this::prefs.isInitialized) {
            return
        }

        prefs = app.getSharedPreferences("com.fenbenor.beefmarketcentralphone", Context.MODE_PRIVATE)
    }

    fun getAccessToken() : String? {
        return prefs.getString(KEY_ACCESS_TOKEN, null)
    }

    /**
     * SharedPreferences treats putString with a null value as removing the key, so getAccessToken
     * then returns null.
     */
    fun setAccessToken(accessToken:String?) {
        prefs.edit {
            putString(KEY_ACCESS_TOKEN, accessToken)
        }
    }

    fun getNewFeatures() : List<NewFeature> {
        // Until a list has been saved, the three built-in defaults are parsed instead. The !!
        // holds because a non-null default is supplied.
        val json = prefs.getString(KEY_NEW_FEATURES, getDefaultFeatures())!!
        val mapper = jacksonObjectMapper()
        return mapper.readValue(json)
    }

    fun removeNewFeature(featureToRemove: NewFeature) {
        val features = getNewFeatures().toMutableList()

        // Drops the first entry equal to featureToRemove. The list is written back even without a
        // match, which also persists the defaults on first use.
        features.remove(featureToRemove)

        setNewFeatures(features)
    }

    fun getFavorites() : List<Favorite> {
        val json = prefs.getString(KEY_FAVORITES, "")!!
        return if (json.isNotEmpty()) {
            val mapper = jacksonObjectMapper()
            mapper.readValue(json)
        } else {
            emptyList()
        }
    }

    fun removeFavorite(label: String, date:String) {
        val favorites = getFavorites().toMutableList()

        // Only the first favorite matching both label and date goes; with no match the unchanged
        // list is saved.
        val remove = favorites.firstOrNull { f -> f.label == label && f.date == date }

        if (remove != null) {
            favorites.remove(remove)
        }

        setFavorites(favorites)
    }

    fun addFavorite(label: String, date:String) {
        val favorites = getFavorites().toMutableList()
        // There is no duplicate check, so the same label and date added twice are stored twice.
        favorites.add(Favorite(label, date))

        setFavorites(favorites)
    }

    private const val KEY_ACCESS_TOKEN = "key_access_token"
    private const val KEY_NEW_FEATURES = "key_new_features"
    private const val KEY_FAVORITES = "key_favorites"

    private fun setNewFeatures(newFeatures: List<NewFeature>) {
        val mapper = jacksonObjectMapper()

        prefs.edit {
            putString(KEY_NEW_FEATURES, mapper.writeValueAsString(newFeatures))
        }
    }

    private fun setFavorites(favorites: List<Favorite>) {
        val mapper = jacksonObjectMapper()
        prefs.edit() {
            putString(KEY_FAVORITES, mapper.writeValueAsString(favorites))
        }
    }

    /**
     * Titles and contents come from string resources through the app context, so that context must
     * already be available.
     */
    private fun getDefaultFeatures(): String {
        val mapper = jacksonObjectMapper()

        val defList = listOf(
                NewFeature(BeefMarketCentralApp.context.getString(R.string.feature_favorites_title), BeefMarketCentralApp.context.getString(R.string.feature_favorites_content)),
                NewFeature(BeefMarketCentralApp.context.getString(R.string.feature_no_login_required_title), BeefMarketCentralApp.context.getString(R.string.feature_no_login_required_content)),
                NewFeature(BeefMarketCentralApp.context.getString(R.string.feature_feedback_form_title), BeefMarketCentralApp.context.getString(R.string.feature_feedback_form_content)))

        return mapper.writeValueAsString(defList)
    }
}
