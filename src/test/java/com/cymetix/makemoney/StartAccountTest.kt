package com.cymetix.makemoney

import com.cymetix.makemoney.TestSupport.next
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.ui.LoginAct
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.SplashAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Jobs A1–A5, G1, G5, G9, G10: start-up and account. */
@RunWith(AppTestRunner::class)
class StartAccountTest : AppTest() {
    @Test
    fun `A1 a new install goes from the splash to the login screen, a stored token to the main screen`() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        settle(2000)
        next(splash, LoginAct::class.java)
        assertTrue(splash.isFinishing)

        signIn()
        val again = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        settle(2000)
        next(again, MainActivity::class.java)
    }
}
