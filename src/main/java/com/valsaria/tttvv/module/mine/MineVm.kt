/*
 * Supplies the mine screen's view model and adds nothing to AhzyMineViewModel.
 */
package com.valsaria.tttvv.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineVm(app: Application) : AhzyMineViewModel(app)
