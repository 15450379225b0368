package cn.com.mivetra.water.model

/**
 * 最新版本
 */
data class VersionBean(
        /**版本号，大于本机 versionCode 时提示升级*/
        val versionCode: Int,
        /**1 强制升级*/
        val force: Int,
        /**更新内容*/
        val info: String?,
        /**安装包地址*/
        val url: String
)
