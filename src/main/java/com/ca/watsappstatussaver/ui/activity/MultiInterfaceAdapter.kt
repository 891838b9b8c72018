/*
 * One object implements five library callbacks, and each method casts the constructor's target to
 * its own type: Format, AudioAttributes, EventStore, Animator or MainActivity. Only the method
 * that matches the target's real type works; the rest throw ClassCastException.
 */
package com.ca.watsappstatussaver.ui.activity

import android.animation.Animator
import android.content.IntentSender
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.text.SubtitleDecoderFactory
import com.google.android.exoplayer2.text.SubtitleExtractor
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.animation.AnimatableView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class MultiInterfaceAdapter(val target: Any):ExtractorsFactory, OnSuccessListener<Any>,
        SynchronizationGuard.CriticalSection<Any>, ListenerSet.Event<Any>, AnimatableView.Listener {
        override fun createExtractors(): Array<Extractor> {
                val format: Format = target as Format
                // Returns exactly one extractor. It is a SubtitleExtractor built from the default
                // decoder factory when that factory supports the format, and otherwise whatever
                // DefaultMediaSourceFactory.b_2 returns for the format.
                return arrayOf(
                        if (SubtitleDecoderFactory.DEFAULT.supportsFormat(format)) {
                                SubtitleDecoderFactory.DEFAULT.let { SubtitleExtractor(it.createDecoder(format), format) }
                        } else {
                                DefaultMediaSourceFactory.b_2(format)
                        }
                )
        }

        override fun invoke(listener: Any) {
             val audioAttributes = target as AudioAttributes
             val playerListener = listener as Player.Listener
             // Forwards the audio attributes held since construction to each listener the event is
             // dispatched to.
             playerListener.onAudioAttributesChanged(audioAttributes)
        }

        override fun execute(): Any {
              // Runs the store's cleanUp inside the guard and returns its result as the section's
              // value.
              return (target as EventStore).cleanUp()
        }

        /**
         * Starts the target animator once the watched animation ends.
         */
        override fun onAnimationEnd() {
              (target as Animator).start()
        }

        override fun onSuccess(result: Any?) {
              val mainActivity = target as MainActivity
              val appUpdateInfo = result as AppUpdateInfo
              val availability: Int = appUpdateInfo.updateAvailability()
              // Only relaunches an immediate update that was started earlier and is still in
              // progress; every other availability value does nothing.
              if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                  try {
                      // This overload takes the update type directly instead of built options, and
                      // a failed launch is only logged.
                      mainActivity.appUpdateManager.startUpdateFlowForResult(
                              appUpdateInfo, AppUpdateType.IMMEDIATE, mainActivity, mainActivity.updateRequestCode)
                  } catch (e: IntentSender.SendIntentException) {
                      e.printStackTrace()
                  }
              }
        }
}
