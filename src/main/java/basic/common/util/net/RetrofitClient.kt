/*
 * Builds the OkHttp and Retrofit stack and turns service interfaces into proxies. Each read of
 * instance makes a new RetrofitClient whose init rebuilds both clients into companion fields
 * shared by all instances, so the newest setup replaces the older one.
 */
package basic.common.util.net

import android.util.Log
import cn.com.mivetra.water.config.BASE_URL
import cn.com.mivetra.water.model.API
import cn.com.mivetra.water.model.UserModel
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient
/**
 * 构造方法
 */
private constructor() {

    /**
     * 获取接口类
     */
    val api: API
        get() {
            cachedApi?.let {
                return it
            }
            // With no cached value, each read makes a new proxy from the shared Retrofit.
            return retrofit.create(API::class.java)
        }

    private var cachedApi: API? = null

    // A getter, so each read builds a new client; the interceptor reads UserModel.token on every
    // request, so a changed token applies without rebuilding.
    private val okHttpClient: OkHttpClient
        get() = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                            .addHeader("x-token", UserModel.token)
                            .addHeader("Content-Encoding", "gzip")
                            .addHeader("from", "Android")
                            .addHeader("platform", "water")
                            .build()
                    chain.proceed(request)
                }
                .connectTimeout(8, TimeUnit.SECONDS)//连接超时
                .writeTimeout(90, TimeUnit.SECONDS)//写入超时
                .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build()

    /**
     * 直接获取自定义类
     */
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
                ?: throw RuntimeException("Api service is null!")
    }

    companion object {
        private lateinit var retrofit: Retrofit
        /**
         * Reading it before any instance has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var okhttp: OkHttpClient

        /**
         * 构造方法 获取instance
         */
        val instance: RetrofitClient
            get() = RetrofitClient()

        private fun showError(msg: String) {
            Log.v("__interface__", msg)
        }
    }

    init {
        // Must be set before the Retrofit builder below, which passes okhttp as its client.
        okhttp = okHttpClient
        retrofit = Retrofit.Builder()
                .client(okhttp)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build()
    }

}
