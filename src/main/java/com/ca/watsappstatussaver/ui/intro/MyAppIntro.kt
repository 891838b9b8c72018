/*
 * Runs a wizard of two static layout slides followed by the permission slide, with primary-colored
 * navigation. On Done it opens MainActivity, records completion through finishedIntro, and then
 * closes itself.
 */
package com.ca.watsappstatussaver.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.activity.MainActivity
import com.ca.watsappstatussaver.ui.utils.finishedIntro
import com.github.appintro.AppIntroCustomLayoutFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAppIntro : Hilt_MyAppIntro() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBar(false)
        setImmersiveMode()
        isWizardMode = true
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_one))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_two))
        addSlide(IntroPermissionFragment())
        setBackArrowColor(R.color.primary)
        setNextArrowColor(R.color.primary)
        setColorDoneText(R.color.primary)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        startActivity(Intent(this, MainActivity::class.java))
        finishedIntro(this)
        // Finishing after starting MainActivity takes the intro off the back stack, so Back cannot
        // return to it.
        finish()
    }
}
