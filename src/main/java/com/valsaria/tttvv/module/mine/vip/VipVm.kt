/*
 * Holds the VIP screen's state: the goMain flag, a user LiveData and a countdown that is seeded
 * from a start time kept in shared preferences. Its static binding adapters split a millisecond
 * count into zero-padded minute, second and millisecond text.
 */
package com.valsaria.tttvv.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.ktx.spGetLong
import com.ahzy.base.ktx.spPutApply
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import java.math.BigDecimal
import java.util.Calendar

class VipVm(app: Application) : AhzyVipViewModel(app) {

    companion object {

        const val SP_VIP_COUNT_DOWN_START = "sp_vip_count_down_start"

        @JvmStatic
        fun doubleSub(v1: Double, v2: Double): Double {
            // Subtracting the BigDecimal forms of each value's string avoids binary rounding. For
            // example, 0.3 minus 0.1 gives 0.2 rather than 0.19999999999999998.
            return BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
        }

        @BindingAdapter("bindCountDownMinute")
        @JvmStatic
        fun bindCountDownMinute(textView: TextView, millis: Long) {
            // Minutes are not wrapped at 60. An input of 3599999 ms shows 59, and larger inputs
            // can produce more than two digits.
            val minute = millis / 1000 / 60
            val minuteHead = if (minute < 10) "0" else ""
            textView.text = "$minuteHead$minute"
        }

        @BindingAdapter("bindCountDownSecond")
        @JvmStatic
        fun bindCountDownSecond(textView: TextView, millis: Long) {
            val second = millis / 1000 % 60
            val secondHead = if (second < 10) "0" else ""
            textView.text = "$secondHead$second"
        }

        @BindingAdapter("bindCountDownMillis")
        @JvmStatic
        fun bindCountDownMillis(textView: TextView, millis: Long) {
            // For example, 7 ms is shown as 007 and 45 ms as 045.
            val milli = millis % 1000
            val milliHead = when {
                milli < 10 -> "00"
                milli < 100 -> "0"
                else -> ""
            }
            textView.text = "$milliHead$milli"
        }
    }

    var mIsGoMain = false

    val oUser = MutableLiveData<User>()

    // Remaining time within the current hour, counted from the first start stored in preferences
    val oCountDown = MutableLiveData(0L).apply {

        val spVipCountDownStart =
            app.spGetLong(SP_VIP_COUNT_DOWN_START, 0L)

        // The value is computed only once, when the view model is created. On the first run the
        // current time is stored and the countdown starts at one hour minus 1 ms. On later runs it
        // gives the time left in the current hour-long cycle since that start: 90 minutes in,
        // 5400000 % 3600000 = 1800000, which leaves 1800000 ms.
        value = if (spVipCountDownStart == 0L) {
            app.spPutApply(
                SP_VIP_COUNT_DOWN_START,
                Calendar.getInstance().timeInMillis
            )

            3600_000L - 1L
        } else {
            3600_000L - (Calendar.getInstance().timeInMillis - spVipCountDownStart) % 3600_000L
        }

    }

    override fun onPauseBundle(bundle: Bundle?) {
        super.onPauseBundle(bundle)

        // The !! throws if the base class passes a null bundle.
        mIsGoMain = bundle!!.getBoolean("goMain", false)
    }

    override fun isAutoLoginWhenNeed(): Boolean {
        return false
    }
}
