/*
 * Short toast of msg; ctx defaults to the App instance.
 */
package basic.common.util

import android.content.Context
import android.widget.Toast
import cn.com.mivetra.water.App

fun toast(msg: String, ctx: Context = App.app) {
    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
}
