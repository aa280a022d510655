// Stand-in for the helper library's VIP purchase page base and its view model.
package com.ahzy.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.BaseVmFragment
import com.ahzy.common.Account
import com.ahzy.common.Billing
import com.ahzy.common.GoodsService
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    private val oPayChannel = MutableLiveData<PayChannel>()
    private val oSelectGood = MutableLiveData<GoodInfoWrap>()
    private var mGoodList = emptyList<GoodInfoWrap>()

    fun getOPayChannel() = oPayChannel

    fun getOSelectGood() = oSelectGood

    fun getMGoodList() = mGoodList

    open fun isAutoLoginWhenNeed() = true

    /** False when the goods can't be read. */
    fun loadGoodList() = runCatching { mGoodList = GoodsService.load() }.isSuccess
}

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseVmFragment<VB, VM>() {

    companion object {
        const val AGREEMENT = "Paying means you accept the VIP service agreement."
    }

    abstract fun getVipGoodRecyclerView(): RecyclerView

    abstract fun getRecheckVipTextView(): TextView

    abstract fun getProtocolTextView(): TextView

    abstract fun getGoodItemLayoutId(): Int?

    abstract fun getGoodItemBrId(): Int?

    abstract fun addItemDecoration(vipGoodRecyclerView: RecyclerView)

    abstract fun initGoodList()

    open fun isSupportToolbar() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isSupportToolbar()) requireActivity().actionBar?.hide()
        addItemDecoration(getVipGoodRecyclerView())
        initGoodList()
        getProtocolTextView().text = AGREEMENT
        getRecheckVipTextView().setOnClickListener {
            toast(if (Account.isVip()) "You are a VIP" else "You are not a VIP yet")
        }
        loadGoodListFinish(getMViewModel().loadGoodList())
    }

    /** The page's own list shows the goods; a failure is only told. */
    open fun loadGoodListFinish(success: Boolean) {
        if (!success) toast("The goods could not be loaded")
    }

    fun onClickPay(view: View) {
        val vm = getMViewModel()
        val good = vm.getOSelectGood().value ?: return toast("Please choose a good first")
        if (vm.isAutoLoginWhenNeed() && !Account.isSignedIn()) return toast("Please sign in first")
        toast(if (Billing.pay(good, vm.getOPayChannel().value)) "Payment succeeded" else "Payment not completed")
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
