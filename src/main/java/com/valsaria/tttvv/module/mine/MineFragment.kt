/*
 * Hosts the mine screen on top of AhzyMineFragment. A Koin-provided MineVm is handed to the base
 * class through getMViewModel, and it is bound into the layout together with the fragment itself
 * once the activity exists. Both VIP entry points open VipFragment.
 */
package com.valsaria.tttvv.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.module.mine.AhzyMineFragment
import com.valsaria.tttvv.databinding.FragmentMineBinding
import com.valsaria.tttvv.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineVm>() {

    @get:JvmName("mViewModel") // the name getMViewModel() belongs to the override below
    private val mViewModel by viewModel<MineVm>()

    override fun getMViewModel(): MineVm {
        return mViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.let {
            it.lifecycleOwner = this
            it.page = this
            it.vm = mViewModel
        }
    }

    override fun gotoBuyVip() {
        VipFragment.start(requireActivity())
    }

    override fun onClickVip(view: View) {
        VipFragment.start(requireActivity())
    }

    /**
     * Returns a new TextView that is never added to this fragment's layout, so any text the base
     * class writes to it does not appear on screen.
     */
    override fun getVersionTextView(): TextView {
        return TextView(requireContext())
    }
}
