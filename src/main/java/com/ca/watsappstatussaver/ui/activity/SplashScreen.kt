package com.ca.watsappstatussaver.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.room.c0
import com.ca.watsappstatussaver.R

/**
 * Launcher screen: shows the logo, then after a short delay c0(this, 1) opens MainActivity or the
 * permission screen and finishes this one.
 */
class SplashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Posted to the main looper, so the task runs on the UI thread after 2000 ms (two
        // seconds).
        Handler(Looper.getMainLooper()).postDelayed(c0(this, 1), 2000)
    }
}
