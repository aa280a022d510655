// Stand-ins for the services behind the helper library, which are not rebuilt: the goods (read
// from goods.tsv on the class path), billing (always unpaid), sign-in and VIP status (neither).
package com.ahzy.common

import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel

object GoodsService {

    /** Throws when the goods can't be read. */
    fun load() = javaClass.getResourceAsStream("/goods.tsv")!!.bufferedReader().readLines()
        .filterNot { it.startsWith("#") }
        .map { it.split('\t').let { f -> GoodInfoWrap(f[0], f[1].toDouble(), f[2].toDouble()) } }
}

object Billing {

    fun pay(good: GoodInfoWrap, channel: PayChannel?) = false
}

object Account {

    fun isSignedIn() = false

    fun isVip() = false
}
