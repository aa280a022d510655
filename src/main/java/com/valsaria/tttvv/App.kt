/*
 * Starts Koin when the Application is created, with MineVm and VipVm each built on request from
 * this Application.
 */
package com.valsaria.tttvv

import android.app.Application
import com.valsaria.tttvv.module.mine.MineVm
import com.valsaria.tttvv.module.mine.vip.VipVm
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // startKoin throws while Koin is already running, so AppTest stops it after each test.
        startKoin {
            androidContext(this@App)
            modules(module {
                viewModel { MineVm(androidApplication()) }
                viewModel { VipVm(androidApplication()) }
            })
        }
    }
}
