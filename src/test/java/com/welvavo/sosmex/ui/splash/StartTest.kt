package com.welvavo.sosmex.ui.splash

import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.ui.login.SignInActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun `a new install goes from the splash to the sign-in screen`() {
        val activity = launchApp()
        assertTrue(activity.javaClass.name, activity is SignInActivity)
        assertTrue(texts(activity.window.decorView).contains("Iniciar sesión"))
    }
}
