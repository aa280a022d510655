// Stand-in for the helper library's intent helper: starts ContainerActivity, which shows a fragment.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class IntentStarter private constructor(private val context: Context) {

    companion object {
        const val FRAGMENT = "fragment"
        const val DATA = "data"

        /** [any] is an Activity, a Fragment or another Context. */
        fun create(any: Any) = IntentStarter(if (any is Fragment) any.requireContext() else any as Context)
    }

    private val data = Bundle()

    fun withData(key: String, value: Boolean) = apply { data.putBoolean(key, value) }

    /** Shows a new [fragmentClass] with the data as its arguments. */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        val intent = Intent(context, ContainerActivity::class.java)
            .putExtra(FRAGMENT, fragmentClass.name).putExtra(DATA, data)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

class ContainerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(IntentStarter.FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(IntentStarter.DATA)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
