/*
 * Hosts one MineFragment filling the window's content view.
 */
package com.valsaria.tttvv

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valsaria.tttvv.module.mine.MineFragment

/**
 * The launcher: shows the Mine page, the app's only top-level page.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On restore the fragment manager re-adds the saved MineFragment itself, so adding another
        // here would stack two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commit()
        }
    }
}
