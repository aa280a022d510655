/*
 * Shows the VIP purchase screen on top of AhzyVipFragment, handing the base class its view model,
 * goods recycler view, recheck and protocol text views, and the item layout and binding id. After
 * the activity is created, the binding receives the lifecycle owner, view model and page, and
 * WEPAY is preset as the pay channel. A lazily built adapter drives the goods list: initGoodList
 * attaches it, and loadGoodListFinish fills it from the view model on success. Clicking an item's
 * content view moves the selection, while a click on any other view starts payment.
 */
package com.valsaria.tttvv.module.mine.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.valsaria.tttvv.BR
import com.valsaria.tttvv.R
import com.valsaria.tttvv.commd.SystemHelp
import com.valsaria.tttvv.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment: AhzyVipFragment<FragmentVipBinding, VipVm>() {

    companion object {

        /**
         * Starts this fragment through IntentStarter with a goMain extra, which defaults to false.
         * VipVm.onPauseBundle reads the same key.
         */
        fun start(any: Any, isGoMain: Boolean = false) {
            IntentStarter.create(any).withData("goMain", isGoMain)
                .startFragment(VipFragment::class.java)
        }
    }

    @get:JvmName("mViewModel") // the name getMViewModel() belongs to the override below
    private val mViewModel by viewModel<VipVm>()

    override fun getMViewModel(): VipVm {
        return mViewModel
    }

    override fun getVipGoodRecyclerView(): RecyclerView {
        return mViewBinding.recyclerviewGoods
    }

    override fun getRecheckVipTextView(): TextView {
        return mViewBinding.check
    }

    override fun getProtocolTextView(): TextView {
        return mViewBinding.url
    }

    override fun getGoodItemLayoutId(): Int? {
        return R.layout.item_good
    }

    override fun getGoodItemBrId(): Int? {
        return BR.item
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.let {
            it.lifecycleOwner = this
            it.vm = mViewModel
            it.page = this

            mViewModel.getOPayChannel().value = PayChannel.WEPAY
        }
        SystemHelp.titleBarInit(requireActivity())
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun initGoodList() {
        // This is the first access to the lazy mAdapter, so the adapter is created here.
        mViewBinding.recyclerviewGoods.adapter = mAdapter
    }

    private val mAdapter by lazy {
        object : CommonAdapter<GoodInfoWrap>(ListHelper.simpleItemCallback,
            BR.item,
            BR.listener,
            onClickListener = { itemView, view, item, position ->
                if (view.id == R.id.content) {
                    // Clearing the previously selected good's flag before storing the new one
                    // leaves only one item marked as selected. When nothing has been selected yet,
                    // the null check skips the clear.
                    mViewModel.getOSelectGood().value?.select?.set(false)

                    mViewModel.getOSelectGood().value = item
                    item.select.set(true)
                } else {
                    // Any other view in the item that receives a click starts payment through the
                    // base class.
                    onClickPay(view)
                }
            },
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_good
            }
        }
    }

    override fun loadGoodListFinish(success: Boolean) {
        if (success) {
            // The view model's list is diffed in through ListHelper.simpleItemCallback. The
            // failure case is left to the base class.
            mAdapter.submitList(mViewModel.getMGoodList())
        } else {
            super.loadGoodListFinish(success)
        }
    }

    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // The goods list uses no item decoration
    }

}
