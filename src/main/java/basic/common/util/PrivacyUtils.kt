/*
 * Builds a privacy notice whose text joins a lead-in and two links made by protocolLink. A tap on
 * either link goes through openProtocol to a web page under BASE_URL. showPrivacyDialog shows the
 * dialog and returns it. Agreeing is left to the caller; disagreeing dismisses the dialog, toasts
 * and finishes the activity.
 */
package basic.common.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.com.mivetra.water.R
import cn.com.mivetra.water.config.BASE_URL
import cn.com.mivetra.water.ui.WebViewActivity

object PrivacyUtils {

    /**
     * The privacy notice with links to the user and privacy protocols. Agree hands the dialog to
     * [onAgree]; disagree closes the app.
     */
    fun showPrivacyDialog(activity: Activity, onAgree: (DialogInterface, Int) -> Unit): AlertDialog {
        // The text runs in this order: lead-in, user protocol link, joining word, privacy protocol
        // link. append keeps each link's span.
        val text = SpannableStringBuilder(activity.getString(R.string.agree_protocol))
        text.append(protocolLink(activity, R.string.title_user_protocol, "protocol/user"))
        text.append(activity.getString(R.string.lab_and))
        text.append(protocolLink(activity, R.string.title_privacy_protocol, "protocol/privacy"))
        val message = TextView(activity).apply {
            setText(text)
            // Without LinkMovementMethod the ClickableSpans would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            val pad = resources.getDimensionPixelSize(R.dimen.space)
            setPadding(pad, pad, pad, pad)
        }
        // Not cancelable, so back and outside taps cannot close the dialog without a choice.
        return AlertDialog.Builder(activity)
            .setTitle(R.string.title_reminder)
            .setView(message)
            .setCancelable(false)
            .setPositiveButton(R.string.lab_agree) { dialog, which -> onAgree(dialog, which) }
            .setNegativeButton(R.string.lab_disagree) { dialog, _ ->
                dialog.dismiss()
                toast(activity.getString(R.string.lab_exit_app), activity)
                activity.finish()
            }
            .show()
    }

    /**
     * Opens the backend's protocol page at [path] under the title of [titleRes].
     */
    fun openProtocol(context: Context, titleRes: Int, path: String) {
        WebViewActivity.open(context, context.getString(titleRes), BASE_URL + path)
    }

    private fun protocolLink(activity: Activity, titleRes: Int, path: String): CharSequence {
        val title = activity.getString(titleRes)
        val link = SpannableStringBuilder("《$title》")
        // The span covers the whole link, marks included. EXCLUSIVE_EXCLUSIVE keeps text appended
        // after it from joining the span.
        link.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openProtocol(activity, titleRes, path)
            }
        }, 0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return link
    }
}
