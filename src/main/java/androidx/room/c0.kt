/*
 * Runs one of four tasks on the object b, chosen by a: calling onQuery with values taken from an
 * e0, sending the splash screen on to the main or permission screen, calling e(false) on an
 * ExoPlayer time bar, or starting an animator set taken from a search helper. b must have the type
 * that the chosen branch casts to, or run throws ClassCastException. Any value of a other than 0,
 * 1 or 2 takes the last branch.
 */
package androidx.room

import android.content.Intent
import android.os.Build
import com.ca.watsappstatussaver.ui.activity.MainActivity
import com.ca.watsappstatussaver.ui.activity.PermisionScreen
import com.ca.watsappstatussaver.ui.activity.SplashScreen
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.google.android.exoplayer2.ui.DefaultTimeBar

class c0(val b: Any, val a: Int) : Runnable {
    override fun run() {
        // a selects which task this runnable performs on b
        when (a)
        {
            0 -> {
                val queryCall = b as e0
                queryCall.b.onQuery(queryCall.c, queryCall.d)
            }
            1 -> {
                val splashScreen = b as SplashScreen
                // From API 30 on, the stored permission flag decides the next screen
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // tinyDB may be null; the safe call then makes the check false and the
                    // permission screen is shown.
                    if (AppUtils.tinyDB?.getBoolean("StoragePermission") == true) {
                        splashScreen.startActivity(Intent(splashScreen, MainActivity::class.java))
                        // finish removes the splash screen from the back stack, so Back does not
                        // return to it.
                        splashScreen.finish()
                    } else {
                        splashScreen.startActivity(Intent(splashScreen, PermisionScreen::class.java))
                        splashScreen.finish()
                    }
                } else if (AppUtils.checkPermission(splashScreen)) {
                    splashScreen.startActivity(Intent(splashScreen, MainActivity::class.java))
                    splashScreen.finish()
                } else {
                    splashScreen.startActivity(Intent(splashScreen, PermisionScreen::class.java))
                    splashScreen.finish()
                }
            }
            2 -> {
                val timeBar = b as DefaultTimeBar
                timeBar.e(false)
            }
            else -> {
                val searchHelper = b as com.google.android.material.search.w
                val set = searchHelper.c(true)
                // The listener is added before start, so it is attached before the animation
                // begins.
                set.addListener(com.google.android.material.search.s(searchHelper))
                set.start()
            }
        }
    }
}
