/*
 * Robolectric tests of MainActivity's home, stat, msg and My tabs against BackendRule's backend,
 * plus helpers they share. pull starts a swipe refresh the way a gesture would. tab switches tabs
 * and returns the page found by its tag. rechargeCard changes the backend's figures through the
 * API, so a refresh must show new numbers. Each test reads the expected values from the same API
 * the screens use, then waits with waitUntil for the views to match, because requests finish on
 * other threads.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import basic.common.base.ErrorInfo
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.model.MessageBean
import cn.com.mivetra.water.model.UserModel
import cn.com.mivetra.water.vm.HomeViewModel
import cn.com.mivetra.water.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.BarChart
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

/** Pulls the list down as a user would: the spinner shows and the refresh listener runs. */
fun SwipeRefreshLayout.pull() {
    // Set first, as the gesture does, so a test can check that the screen clears it when loading
    // ends.
    isRefreshing = true
    // The listener has no public getter, so it is read by reflection from the field mListener and
    // called directly.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Switches to the tab of [button] and returns its page. */
fun MainActivity.tab(button: Int): View {
    findViewById<View>(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // MainActivity tags each page with its radio button's id as a string, so the page is looked up
    // by that tag.
    return supportFragmentManager.findFragmentByTag(button.toString())!!.requireView()
}

/** Recharges a seed card by [money] fen, as an operator elsewhere would. */
fun rechargeCard(money: Int) = runBlocking {
    // recharge and money are both the given amount in fen, for seed card 10000001.
    RetrofitClient.instance.api.operatorRecharge(mapOf("cardNo" to "10000001", "recharge" to money, "money" to money))
}

@RunWith(RobolectricTestRunner::class)
class TabsTest {

    @get:Rule
    val backend = BackendRule()

    private val api get() = RetrofitClient.instance.api

    /**
     * Formats fen as yuan with two decimals, as the screens do: 1000 becomes 10.00.
     */
    private fun yuan(fen: Int) = "%.2f".format(fen / 100.0)

    @Test
    fun homeTabShowsTheOperatorAndTodayAndOpensItsScreens() {
        backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag(R.id.rbHome.toString())!!.requireView()
        // Today's figures are read before any change, both to compare with the screen and to add
        // the later recharge to.
        val today = runBlocking { api.operatorIncome() }.data!!.income
        waitUntil { home.text(R.id.tvRecharge) == yuan(today.todayRecharge) }
        assertEquals(yuan(today.todayIncome), home.text(R.id.tvIncome))
        assertEquals("张明", home.text(R.id.tvTitle))
        assertEquals("张明 | 13800000000", home.text(R.id.userName))

        rechargeCard(1000)
        home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).pull()
        // A recharge of 1000 fen raises today's recharge figure by 10.00 once the pull reloads.
        waitUntil { home.text(R.id.tvRecharge) == yuan(today.todayRecharge + 1000) }

        home.findViewById<View>(R.id.todayRecharge).performClick()
        val recharges = nextStarted(IncomeListActivity::class.java)
        // The today-recharge tile opens the income list narrowed to recharges (type 2) and to
        // today.
        assertEquals(2, recharges.getIntExtra("type", 0))
        assertTrue(recharges.getBooleanExtra("isToday", false))
        home.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        nextStarted(NewCardActivity::class.java)
    }

    @Test
    fun statTabShowsMonthAndAllTimeFiguresAndTheLast7Days() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var stat = main.tab(R.id.rbStat)
        // Signed out there is nothing to ask, and a pull must still end.
        val swipe = stat.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        assertFalse(swipe.isRefreshing)

        backend.signIn()
        // Switching away and back makes the stat page reload through onHiddenChanged, now signed
        // in.
        main.tab(R.id.rbHome)
        stat = main.tab(R.id.rbStat)
        val month = runBlocking { api.operatorMonthIncome() }.data!!
        val chart = runBlocking { api.statisticsChart() }.data!!
        val income = stat.findViewById<BarChart>(R.id.day7Income)
        // Seven bars mean the chart holds the last 7 days. Both conditions are awaited because the
        // month and chart requests finish independently.
        waitUntil { stat.text(R.id.monthIncome) == yuan(month.currentMonthIncome) && income.values.size == 7 }
        assertEquals(yuan(month.allMonthIncome), stat.text(R.id.allIncome))
        // Water comes in ml and shows as whole litres: 12345 ml reads 12.
        assertEquals("%.0f".format(month.currentMonthWater / 1000.0), stat.text(R.id.monthWater))
        assertEquals("%.0f".format(month.allMonthWater / 1000.0), stat.text(R.id.allCapacity))
        assertEquals(chart.days, income.labels)
        assertEquals(chart.income.map { it / 100f }, income.values)
        assertEquals(chart.water.map { it / 1000f }, stat.findViewById<BarChart>(R.id.day7Water).values)

        rechargeCard(1000)
        swipe.pull()
        // Also waits for the spinner, since only the month reply clears it.
        waitUntil { stat.text(R.id.monthIncome) == yuan(month.currentMonthIncome + 1000) && !swipe.isRefreshing }
        // The chart is awaited separately because its reply may land after the month figures. The
        // recharge adds 10.00 to the last bar, which is today's.
        waitUntil { income.values.last() == (chart.income.last() + 1000) / 100f }
    }

    @Test
    fun serverErrorOnATabShowsTheServersMessage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag(R.id.rbHome.toString())!!
        // A 500 reply whose JSON body carries a code and a msg.
        val body = ResponseBody.create(MediaType.parse("application/json"), """{"code":500,"msg":"服务器错误"}""")
        // Sets the error event on the HomeViewModel obtained for the home page, so no failing
        // backend is needed. The toast must show the body's msg.
        ViewModelProvider(home)[HomeViewModel::class.java].uiChange.error.value =
            ErrorInfo(HttpException(Response.error<Any>(500, body)), true)
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun msgTabListsTheMessagesAndClearsThemAfterAsking() {
        backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val msg = main.tab(R.id.rbMsg)
        val list = msg.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MessageBean, *>
        // Four is the seed message count, matched again by the backend total checked after
        // cancelling.
        waitUntil { adapter.data.size == 4 }
        assertEquals("设备10004故障：漏水告警", list.getChildAt(0).text(R.id.info))
        val swipe = msg.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        waitUntil { !swipe.isRefreshing }
        // A refresh replaces the list rather than appending to it, so the count stays 4.
        assertEquals(4, adapter.data.size)

        msg.findViewById<View>(R.id.deleteBtn).performClick()
        // Cancel must close the dialog without deleting; the backend total below confirms nothing
        // was removed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(4, runBlocking { api.getMessageList(mapOf("page" to 1, "pageSize" to 20)) }.data!!.total)

        msg.findViewById<View>(R.id.deleteBtn).performClick()
        // Confirming clears the messages on the backend and empties the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
        waitUntil { adapter.data.isEmpty() }
        assertEquals("已清空消息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myTabShowsTheOperatorOpensItsRowsAndSignsOut() {
        backend.signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val my = main.tab(R.id.rbMy)
        assertEquals("张明", my.text(R.id.my_info))
        assertEquals("账号：13800000000", my.text(R.id.descInfo))
        for ((row, screen) in listOf(
            R.id.modifyPassword to ModifyPasswordActivity::class.java,
            R.id.goAbout to AboutActivity::class.java,
            R.id.settingBtn to SettingActivity::class.java
        )) {
            my.findViewById<View>(row).performClick()
            nextStarted(screen)
        }
        dropStarted()
        my.findViewById<View>(R.id.serverTel).performClick()
        val dial = shadowOf(main).nextStartedActivity
        // The service line opens the dialer with the number filled in, rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)

        my.findViewById<View>(R.id.loginOut).performClick()
        // The sign-out dialog's positive button is found through its DialogAction tag on the decor
        // view.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Sign-out clears the token, and the My tab shows the signed-out text at once.
        assertFalse(UserModel.isLogin())
        assertEquals("未登录", my.text(R.id.my_info))
        nextStarted(LoginActivity::class.java)
        // Back from the sign-in screen without signing in.
        controller.pause().resume()
        // The home page, hidden during sign-out, must drop the operator when shown again: the
        // title reads 未登录 and the user line is empty.
        val home = main.tab(R.id.rbHome)
        assertEquals("未登录", home.text(R.id.tvTitle))
        assertEquals("", home.text(R.id.userName))
    }
}
