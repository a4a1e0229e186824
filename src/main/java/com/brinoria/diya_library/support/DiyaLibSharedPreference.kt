/*
 * Thin accessors over one private SharedPreferences file, which each call looks up again. Writes
 * use apply(), so they return before the data reaches disk. Missing keys read as "", 0 or null. A
 * null context throws at the !!.
 */
package com.brinoria.diya_library.support

import android.content.Context
import android.content.SharedPreferences

/** The shop's own preference file. */
class DiyaLibSharedPreference {
    private fun prefs(context: Context?): SharedPreferences =
        context!!.getSharedPreferences("diya_library_prefs", Context.MODE_PRIVATE)

    fun getString(context: Context?, key: String): String = prefs(context).getString(key, "") ?: ""

    fun putString(context: Context?, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    fun getInt(context: Context?, key: String): Int = prefs(context).getInt(key, 0)

    fun putInt(context: Context?, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    /**
     * Returns a copy, so the caller may change the set without touching the instance held by
     * SharedPreferences. The put method likewise stores a copy of the caller's set.
     */
    fun getStringSet(context: Context?, key: String): Set<String>? = prefs(context).getStringSet(key, null)?.let { HashSet(it) }

    fun putStringSet(context: Context?, key: String, value: Set<String>?) = prefs(context).edit().putStringSet(key, value?.let { HashSet(it) }).apply()
}
