package cn.com.mivetra.water

import android.os.Looper
import backend.BackendServer
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.model.UserModel
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * A fresh backend stand-in for each test, on a free port of this machine, with the app's
 * `water.baseUrl` setting pointing at it.
 */
class BackendRule : ExternalResource() {

    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("water.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    override fun after() {
        server.stop()
        System.clearProperty("water.baseUrl")
    }

    /** Signs the seed operator in as the login screen does, keeping token and user. */
    fun signIn() {
        val reply = runBlocking {
            RetrofitClient.instance.api.login(mapOf("userName" to "13800000000", "password" to "123456"))
        }
        UserModel.token = reply.data!!.token
        UserModel.resetUser(reply.data!!.user)
    }
}

/** Runs the main looper until [done] holds, while requests run on their own threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
