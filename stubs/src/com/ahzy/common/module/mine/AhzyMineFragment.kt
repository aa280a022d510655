// Stand-in for the helper library's Mine page base and its view model.
package com.ahzy.common.module.mine

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.BaseVmFragment

open class AhzyMineViewModel(app: Application) : BaseViewModel(app)

abstract class AhzyMineFragment<VB : ViewDataBinding, VM : AhzyMineViewModel> : BaseVmFragment<VB, VM>() {

    abstract fun getVersionTextView(): TextView

    abstract fun gotoBuyVip()

    open fun onClickVip(view: View) = gotoBuyVip()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionTextView().text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
