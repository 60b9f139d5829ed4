/*
 * Persists two small values in the private SHARED_PREF file: the tapped server row and a running
 * flag. Both are written asynchronously with apply.
 */
package com.veltenix.vpn.util

import android.content.Context

class SharedPref(context: Context) {
    private val prefs = context.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

    /**
     * The tapped row of the server list; 0, Auto Location, until one is saved.
     */
    val currentPosition: Int
        get() = prefs.getInt("current_position", 0)

    fun saveCurrentPosition(position: Int) {
        prefs.edit().putInt("current_position", position).apply()
    }

    fun saveAppIsRunning(isRunning: Boolean) {
        prefs.edit().putBoolean("app_is_running", isRunning).apply()
    }

    /**
     * Stays false until saveAppIsRunning(true) has been stored.
     */
    fun appIsRunning(): Boolean = prefs.getBoolean("app_is_running", false)
}
