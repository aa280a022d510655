// Stand-in for the helper library's SharedPreferences extensions, on the app's own preferences file.
package com.ahzy.base.ktx

import android.content.Context

private fun Context.sp() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

fun Context.spGetLong(key: String, default: Long) = sp().getLong(key, default)

fun Context.spPutApply(key: String, value: Long) = sp().edit().putLong(key, value).apply()
