// Stand-in for the AppIntro library's SlidePolicy (com.github.appintro is not served by the registry): only the members this project calls.
package com.github.appintro

/**
 * A slide that can keep the user from moving on: while isPolicyRespected is false, Next and Done
 * call onUserIllegallyRequestedNextPage instead.
 */
interface SlidePolicy {
    val isPolicyRespected: Boolean

    fun onUserIllegallyRequestedNextPage()
}
