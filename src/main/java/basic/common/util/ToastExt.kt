/*
 * Lets a string toast itself by passing itself as msg.
 */
package basic.common.util

import android.content.Context
import cn.com.mivetra.water.App

fun String.toast(ctx: Context = App.app) = toast(this, ctx)
