// Stand-in for the AppIntro library's AppIntro activity (com.github.appintro is not served by the registry): only the members this project calls.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * An intro of slides shown one at a time, with a button bar below: Back (in wizard mode) on the
 * left, Next on the right, and Done in its place on the last slide. Next and Done do nothing
 * but call the slide's onUserIllegallyRequestedNextPage while a slide with a SlidePolicy does not
 * respect it.
 */
abstract class AppIntro : AppCompatActivity() {

    /**
     * Unlike the AppIntro library, this stub has no swiping between slides, no Skip button and no
     * page indicator; the slides change only through Back, Next and Done.
     */
    private val slides = ArrayList<Fragment>()
    private var currentIndex = 0
    private var containerId = 0
    private lateinit var backButton: Button
    private lateinit var nextButton: Button
    private lateinit var doneButton: Button

    /** Wizard mode shows Back. */
    var isWizardMode: Boolean = false
        set(value) {
            field = value
            updateButtons()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container keeps its id across recreation, so restored slides find it.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
        currentIndex = savedInstanceState?.getInt(KEY_CURRENT_INDEX) ?: 0

        val container = FrameLayout(this)
        container.id = containerId
        backButton = Button(this).apply {
            text = "BACK"
            setOnClickListener { showSlide(currentIndex - 1) }
        }
        nextButton = Button(this).apply {
            text = "NEXT"
            setOnClickListener { if (mayLeaveCurrentSlide()) showSlide(currentIndex + 1) }
        }
        doneButton = Button(this).apply {
            text = "DONE"
            setOnClickListener { if (mayLeaveCurrentSlide()) onDonePressed(currentSlide()) }
        }
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(backButton)
            addView(View(this@AppIntro), LinearLayout.LayoutParams(0, 0, 1f))
            addView(nextButton)
            addView(doneButton)
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        setContentView(root)
        updateButtons()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The slides are added in the subclass's onCreate, so the first one is shown only now.
        if (slides.isNotEmpty()) {
            showSlide(currentIndex.coerceIn(0, slides.size - 1))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
        outState.putInt(KEY_CURRENT_INDEX, currentIndex)
    }

    /** Adds a slide after the others. */
    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        updateButtons()
    }

    /** Called when Done is pressed on the last slide (and its policy, if any, is respected). */
    protected open fun onDonePressed(currentFragment: Fragment?) {
    }

    fun showStatusBar(show: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (show) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    /** Hides the system bars; a swipe from an edge shows them for a moment. */
    fun setImmersiveMode() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * This stub colours the text of plain buttons, whereas the library tints its Back and Next
     * arrow icons.
     */
    fun setBackArrowColor(@ColorRes color: Int) {
        backButton.setTextColor(ContextCompat.getColor(this, color))
    }

    fun setNextArrowColor(@ColorRes color: Int) {
        nextButton.setTextColor(ContextCompat.getColor(this, color))
    }

    fun setColorDoneText(@ColorRes color: Int) {
        doneButton.setTextColor(ContextCompat.getColor(this, color))
    }

    private fun currentSlide(): Fragment? = slides.getOrNull(currentIndex)

    private fun mayLeaveCurrentSlide(): Boolean {
        val slide = currentSlide()
        if (slide is SlidePolicy && !slide.isPolicyRespected) {
            slide.onUserIllegallyRequestedNextPage()
            return false
        }
        return true
    }

    private fun showSlide(index: Int) {
        if (index !in slides.indices) {
            return
        }
        currentIndex = index
        supportFragmentManager.beginTransaction().replace(containerId, slides[index]).commitNow()
        updateButtons()
    }

    private fun updateButtons() {
        // Called from addSlide and isWizardMode, which may run before the buttons exist.
        if (!::nextButton.isInitialized) {
            return
        }
        val last = currentIndex >= slides.size - 1
        backButton.visibility = if (isWizardMode && currentIndex > 0) View.VISIBLE else View.GONE
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
    }

    private companion object {
        const val KEY_CONTAINER_ID = "appintro_container_id"
        const val KEY_CURRENT_INDEX = "appintro_current_index"
    }
}
