/*
 * Holds a status-bar helper for activities.
 */
package com.valsaria.tttvv.commd

import android.app.Activity
import android.graphics.Color
import android.view.View

object SystemHelp {

    /**
     * For pages without a title bar: a white status bar with dark icons.
     */
    fun titleBarInit(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        // Replaces, rather than adds to, any other system UI flags the decor view had.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
