/*
 * Pairs a user's details with a token string in one value.
 */
package cn.com.mivetra.water.model

data class LoginWrap(
        val user: UserInfo,
        val token: String
)
