/*
 * Walks the app screen by screen in one test method, waiting through waitUntil for each screen's
 * condition before capturing it. show numbers its images in call order and prints every visible
 * text, so the console output follows the same path as the files. The main screen is built from
 * the intent the start screen launched, and the login screen from the intent the main screen
 * launched.
 */
package cn.com.mivetra.water

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import cn.com.mivetra.water.ui.LoginActivity
import cn.com.mivetra.water.ui.MainActivity
import cn.com.mivetra.water.ui.StartActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as a user would, under Robolectric (its host here), against the backend
 * stand-in: the launcher activity, the privacy dialog, the main screen and its tabs, then the
 * sign-in that the home menu asks for and the home tab signed in. Writes
 * a PNG of each screen to target/screens and prints the texts it shows. Run by the README's start
 * command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    /**
     * A JUnit rule, so its setup and teardown wrap the test; its server's port is printed first.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Relative to the working directory, and created when the class is instantiated.
     */
    private val dir = File("target/screens").apply { mkdirs() }
    /**
     * Numbers the file names so they sort in the order taken, for example "01-start.png".
     */
    private var count = 0

    @Test
    fun start() {
        println("backend stand-in listening on http://127.0.0.1:${backend.server.port()}/")
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The privacy dialog must be the latest one shown, or this cast fails.
        val privacy = ShadowDialog.getLatestDialog() as AlertDialog
        show("start", start, privacy)
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { start.isFinishing }

        // nextStartedActivity is the intent the start screen sent, so main starts with its extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity)
            .setup().get()
        for ((tab, name) in listOf(R.id.rbHome to "home", R.id.rbStat to "statistics", R.id.rbWallet to "wallet",
            R.id.rbMsg to "messages", R.id.rbMy to "my")) {
            main.findViewById<View>(tab).performClick()
            waitUntil { true }
            show(name, main)
        }

        // Signed out, the home menu asks for the sign-in first; signed in, home shows the figures.
        main.findViewById<View>(R.id.rbHome).performClick()
        // When signed out, tapping the first home item starts LoginActivity, which the next line
        // picks up. If there is no view holder at position 0, this throws.
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText("13800000000")
        login.findViewById<EditText>(R.id.et_password).setText("123456")
        // jumpDrawablesToCurrentState skips the check animation, so the screenshot shows the box
        // already ticked.
        login.findViewById<CheckBox>(R.id.cb_protocol).apply { isChecked = true; jumpDrawablesToCurrentState() }
        show("login", login)
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { login.isFinishing }
        // A new MainActivity is built rather than reusing the first one.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().let {
            waitUntil { it.findViewById<TextView>(R.id.tvTitle).text != "未登录" }
            // Waits, with a limit of 3_000, for the online count to change from "0".
            waitUntil(3_000) { it.findViewById<TextView>(R.id.tvOnline).text != "0" }
            show("home-signed-in", it)
        }
    }

    private fun show(name: String, activity: Activity, dialog: Dialog? = null) {
        val file = File(dir, "%02d-%s.png".format(++count, name))
        val root = activity.window.decorView
        // Sized to the decor view, which must already be laid out; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filled white first, so areas the views leave transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // A dialog has its own window outside the activity's decor view, so it is drawn on top by
        // hand, dimmed behind and centred.
        dialog?.window?.decorView?.let {
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName}: ${file.path}")
        println(texts(root).joinToString(" | "))
        dialog?.window?.decorView?.let { println("   dialog: " + texts(it).joinToString(" | ")) }
    }

    /**
     * Depth-first in child order. A view that is not shown hides its whole subtree, and blank
     * texts are dropped. EditText is a TextView, so typed input is listed too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
