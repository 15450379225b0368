package cn.com.mivetra.water.model

/**
 * The callers check userInfo for null before using it, so it is nullable here.
 */
data class UserWrap(val userInfo: UserInfo?)
