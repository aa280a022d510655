// Stand-in for the helper library's beans.
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfoWrap(val name: String, val price: Double, val originalPrice: Double) {
    val select = ObservableBoolean()
}

enum class PayChannel { WEPAY }

class User
