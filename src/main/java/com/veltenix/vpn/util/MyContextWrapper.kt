/*
 * Builds a context whose resources resolve strings and layouts for a chosen locale.
 */
package com.veltenix.vpn.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

object MyContextWrapper {
    /**
     * A context whose resources use the given locale.
     */
    fun wrap(context: Context, newLocale: Locale): ContextWrapper {
        // Works on a copy, so the passed context's configuration stays unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(newLocale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
