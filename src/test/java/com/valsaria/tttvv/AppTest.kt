/*
 * Drives the app under Robolectric from launch to the VIP page and checks its bindings, goods
 * rows, choice, payment and VIP-check toasts, countdown and a layout binding's error. Each test
 * builds its activities afresh, idles the main looper so posted work runs before views are read,
 * and stops Koin at the end so the next test's Application can start it again.
 */
package com.valsaria.tttvv

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.ktx.spGetLong
import com.ahzy.base.ktx.spPutApply
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.valsaria.tttvv.databinding.JunkComSbsbDasbZtujop15ActivityPrhzle4Binding
import com.valsaria.tttvv.module.mine.MineFragment
import com.valsaria.tttvv.module.mine.vip.VipFragment
import com.valsaria.tttvv.module.mine.vip.VipVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun <T : Activity> start(activity: Class<T>, intent: android.content.Intent? = null): FragmentActivity {
        val started = Robolectric.buildActivity(activity, intent).setup().get() as FragmentActivity
        // Idling runs posted work, such as committed fragment transactions and pending rebinds,
        // before the caller reads views.
        shadowOf(Looper.getMainLooper()).idle()
        return started
    }

    private fun mine() = start(MainActivity::class.java).supportFragmentManager.fragments.single() as MineFragment

    /** The page that the last started intent shows. */
    private fun started(): VipFragment {
        // Robolectric records started intents rather than starting them; the component names the
        // activity class to build, and the intent is passed on so the page gets its arguments.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        return activity.supportFragmentManager.fragments.single() as VipFragment
    }

    private fun vip(): VipFragment {
        mine().mViewBinding.vip.performClick()
        return started()
    }

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun countDown(page: VipFragment) = page.mViewBinding.let {
        "${it.countDownMinute.text}:${it.countDownSecond.text}.${it.countDownMillis.text}"
    }

    @Test
    fun startShowsTheMinePage() {
        val page = mine()
        assertSame(page, page.mViewBinding.page)
        assertSame(page.getMViewModel(), page.mViewBinding.vm)
    }

    @Test
    fun vipEntryOpensTheVipPage() {
        val page = vip()
        // Opened from the Mine page the flag is false; VipFragment.start with true must carry it
        // through to the new page's view model.
        assertFalse(page.getMViewModel().mIsGoMain)
        VipFragment.start(page.requireActivity(), true)
        assertTrue(started().getMViewModel().mIsGoMain)
    }

    @Test
    fun vipPageListsTheGoods() {
        val page = vip()
        val rows = page.mViewBinding.recyclerviewGoods
        // childCount counts only laid-out rows, so all three goods must fit on screen.
        assertEquals(3, rows.childCount)
        assertEquals(listOf("Monthly VIP", "¥12.9", "Save ¥12.1"),
            listOf(R.id.name, R.id.price, R.id.saving).map { rows.getChildAt(0).requireViewById<TextView>(it).text.toString() })
        assertEquals(PayChannel.WEPAY, page.getMViewModel().getOPayChannel().value)
        assertFalse(page.requireActivity().actionBar!!.isShowing)
    }

    @Test
    fun choosingAGoodLeavesOnlyItChosen() {
        val page = vip()
        val rows = page.mViewBinding.recyclerviewGoods
        tap(rows.getChildAt(0).requireViewById(R.id.content))
        tap(rows.getChildAt(1).requireViewById(R.id.content))
        // Tapping row 1 after row 0 moves the choice; tapping row 1 again keeps it chosen rather
        // than toggling it off.
        assertEquals(listOf(false, true, false), (0..2).map { rows.getChildAt(it).isSelected })
        tap(rows.getChildAt(1).requireViewById(R.id.content))
        assertEquals(listOf(false, true, false), (0..2).map { rows.getChildAt(it).isSelected })
        assertSame(page.getMViewModel().getMGoodList()[1], page.getMViewModel().getOSelectGood().value)
    }

    @Test
    fun payingAsksForAGoodThenShowsTheUnpaidAnswer() {
        val row = vip().mViewBinding.recyclerviewGoods.getChildAt(0)
        tap(row.requireViewById(R.id.buy))
        // Buying before any row is chosen gives the prompt; once one is chosen, Billing.pay, which
        // always answers false here, gives the unpaid toast.
        assertEquals("Please choose a good first", ShadowToast.getTextOfLatestToast())
        tap(row.requireViewById(R.id.content))
        tap(row.requireViewById(R.id.buy))
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recheckSaysNotVipAndTheAgreementShows() {
        val binding = vip().mViewBinding
        tap(binding.check)
        assertEquals("You are not a VIP yet", ShadowToast.getTextOfLatestToast())
        assertEquals(AhzyVipFragment.AGREEMENT, binding.url.text.toString())
    }

    @Test
    fun countdownFirstRunStoresItsStart() {
        // With no stored start, the first run stores the current time and shows the countdown's
        // top value.
        assertEquals("59:59.999", countDown(vip()))
        assertNotEquals(0L, app.spGetLong(VipVm.SP_VIP_COUNT_DOWN_START, 0L))
    }

    @Test
    fun countdownCountsFromTheStoredStart() {
        // A start 90 minutes back must show 29:5x, the last seconds digit and the millis left
        // loose for the time the test itself takes.
        app.spPutApply(VipVm.SP_VIP_COUNT_DOWN_START, System.currentTimeMillis() - 90 * 60_000L)
        assertTrue(countDown(vip()).matches(Regex("29:5\\d\\.\\d{3}")))
    }

    @Test
    fun countdownFormatsAndSubtraction() {
        val view = TextView(app)
        // 540000 ms is 9 minutes, shown 09; 65000 ms is 1 min 5 s, of which only the 5 s shows;
        // millis pad to three digits.
        VipVm.bindCountDownMinute(view, 540_000)
        assertEquals("09", view.text.toString())
        VipVm.bindCountDownSecond(view, 65_000)
        assertEquals("05", view.text.toString())
        VipVm.bindCountDownMillis(view, 7)
        assertEquals("007", view.text.toString())
        VipVm.bindCountDownMillis(view, 45)
        assertEquals("045", view.text.toString())
        // In plain double arithmetic 0.3 - 0.1 is 0.19999999999999998, so the zero tolerance
        // requires doubleSub to give exactly 0.2.
        assertEquals(0.2, VipVm.doubleSub(0.3, 0.1), 0.0)
    }

    @Test
    fun failedLoadKeepsTheBaseMessage() {
        vip().loadGoodListFinish(false)
        assertEquals("The goods could not be loaded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun junkBindingInflatesAndNamesAMissingView() {
        val binding = JunkComSbsbDasbZtujop15ActivityPrhzle4Binding.inflate(LayoutInflater.from(app))
        // The first child of the inflated root is tv_text_umswwt, and binding an empty
        // LinearLayout must throw an error naming that id.
        assertSame(binding.tvTextUmswwt, binding.root.getChildAt(0))
        val error = assertThrows(NullPointerException::class.java) {
            JunkComSbsbDasbZtujop15ActivityPrhzle4Binding.bind(LinearLayout(app))
        }
        assertTrue(error.message!!.endsWith("id/tv_text_umswwt"))
    }
}
