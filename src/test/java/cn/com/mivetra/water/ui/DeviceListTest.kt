/*
 * Checks the device search screen. The count label narrows by keyword, scanned code, and status or
 * group extras, and tapping a row opens the screen chosen by the "to" extra unless the device's
 * service has expired. open builds the screen with any int extras, and search types a keyword and
 * fires the keyboard's search action. Counts are read as text such as "6台" and waited on, since
 * each query answers asynchronously.
 */
package cn.com.mivetra.water.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() = backend.signIn()

    private fun open(vararg extras: Pair<String, Int>): SearchDeviceActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchDeviceActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(SearchDeviceActivity::class.java, intent).setup().get()
    }

    private fun count(a: Activity) = a.findViewById<TextView>(R.id.deviceCount).text.toString()

    /**
     * Firing IME_ACTION_SEARCH is what starts the query in these tests; they do not rely on text
     * changes to refresh the list.
     */
    private fun search(a: Activity, keyword: String) {
        val field = a.findViewById<EditText>(R.id.deviceName)
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun keywordScanStatusAndGroupNarrowTheCount() {
        val all = open("to" to 1)
        waitUntil { count(all) == "6台" }
        search(all, "宿舍")
        waitUntil { count(all) == "2台" }

        // Camera permission is granted first, so the scan button starts the scanner for a result
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        all.findViewById<View>(R.id.scan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = shadowOf(all).nextStartedActivityForResult
        // Feeds a scanner result back to the screen; the field then holds only the trailing device
        // number of the scanned content, which is searched for next.
        shadowOf(all).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", "http://device.example/10004"))
        assertEquals("10004", all.findViewById<EditText>(R.id.deviceName).text.toString())
        all.findViewById<EditText>(R.id.deviceName).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { count(all) == "1台" }

        // The status 2 and gid 3 extras filter from the moment the screen opens, and each gives
        // its own count from the backend data.
        val offline = open("to" to 1, "status" to 2)
        waitUntil { count(offline) == "1台" }
        val group = open("to" to 1, "gid" to 3)
        waitUntil { count(group) == "2台" }
    }

    @Test
    fun expiredDeviceDoesNotOpenAndEachModeOpensItsScreen() {
        // Mode 1 opens the detail screen with the device under "id"; modes 2 and 3 open the record
        // lists with it under "did".
        val targets = mapOf(1 to DeviceDetailActivity::class.java, 2 to WaterListActivity::class.java, 3 to IncomeListActivity::class.java)
        for ((to, screen) in targets) {
            val a = open("to" to to)
            search(a, "宿舍")
            waitUntil { count(a) == "2台" }
            val list = a.findViewById<RecyclerView>(R.id.recyclerView)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 10005, expired
            assertEquals("服务已过期", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(a).nextStartedActivity)

            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 10006
            val next = shadowOf(a).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertEquals(10006, next.getIntExtra(if (to == 1) "id" else "did", 0))

            // The all button is hidden in mode 1; in the record modes it opens the same list
            // screen with did 0 instead of a device number.
            val allButton = a.findViewById<View>(R.id.all_button)
            assertEquals(if (to == 1) View.GONE else View.VISIBLE, allButton.visibility)
            if (to != 1) {
                allButton.performClick()
                val all = shadowOf(a).nextStartedActivity
                assertEquals(screen.name, all.component!!.className)
                assertEquals(0, all.getIntExtra("did", 0))
            }
        }
    }
}
