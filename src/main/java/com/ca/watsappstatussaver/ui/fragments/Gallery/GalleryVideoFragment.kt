/*
 * Lists the .mp4 files in the app's save directory and lets the user delete or share one, showing
 * an interstitial ad unless ad removal was purchased. loadVideos picks the directory by API level
 * and starts fetchAndLoadDataFromAppDirectory on the IO dispatcher. That fetch rebuilds the shared
 * videos list under loadLock and switches to Main for each UI change. showAdsAndDeleteVideo stores
 * the request in fields that onDismiss reads after the ad closes, and a successful deleteFile
 * calls loadVideos again. The loading flag pairs the blocking dialog and touch disabler in
 * loadVideos with their removal in updateVideoListAction.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.FragmentVideoBinding
import com.ca.watsappstatussaver.ui.adapter.Gallery.GalleryVideoAdapter
import com.ca.watsappstatussaver.ui.callback.DeleteGalleryVideo
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.ca.watsappstatussaver.ui.fragments.AdType
import com.ca.watsappstatussaver.ui.fragments.BaseFragment
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.RecyclerViewDisabler
import com.ca.watsappstatussaver.ui.helper.SingleMediaScanner
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.draviza.mediation.constants.PlaceholderName

import java.io.File
import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GalleryVideoFragment : BaseFragment(), DeleteGalleryVideo,
    InterstitialAdsCallback {

    /**
     * Cleared and refilled on the IO dispatcher and read on Main by updateVideoListAction; both
     * steps run inside loadLock.
     */
    val videos = ArrayList<Status>()

    /**
     * Added to the list in loadVideos when loading is set, and removed in updateVideoListAction.
     */
    val disabler: RecyclerViewDisabler = RecyclerViewDisabler()

    // One load at a time: each clears and refills videos, then shows them on Main.
    private val loadLock = Mutex()

    lateinit var binding: FragmentVideoBinding

    var adapter: GalleryVideoAdapter? = null

    /**
     * True makes onDismiss delete file, and false makes it share status; it takes the isVideo
     * argument of showAdsAndDeleteVideo.
     */
    private var isDeletePending: Boolean = true

    /**
     * hostContext, file and status hold the last request from showAdsAndDeleteVideo for onDismiss;
     * while they are null, onDismiss does nothing.
     */
    var hostContext: Context? = null

    var file: File? = null

    var status: Status? = null

    companion object {
       const val DEFAULT_POSITION = 0
    }

    /**
     * When true, the next loadVideos shows a "Please wait" dialog and adds the disabler;
     * updateVideoListAction undoes both and resets the flag to false.
     */
    var loading = false

    fun loadVideos() {

        if (loading) {
            showDialog(requireActivity(), "Please wait")
            binding.recyclerViewVideo.addOnItemTouchListener(disabler)
        }
        // API levels above Q (29) read APP_DIR_ABOVE_30 and older ones read APP_DIR; if the
        // directory is missing, the empty icon shows and the spinner stops without a load.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (AppUtils.APP_DIR_ABOVE_30.exists()) {
                binding.nothingfoundIcon.visibility = View.GONE
                val appDir = AppUtils.APP_DIR_ABOVE_30
                lifecycleScope.launch(Dispatchers.IO) {
                    fetchAndLoadDataFromAppDirectory(appDir)
                }
            } else {
                binding.prgressBarVideo.visibility = View.GONE
                binding.nothingfoundIcon.visibility = View.VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else {

            if (AppUtils.APP_DIR.exists()) {
                binding.nothingfoundIcon.visibility = View.GONE
                val appDir = AppUtils.APP_DIR
                lifecycleScope.launch(Dispatchers.IO) {
                    fetchAndLoadDataFromAppDirectory(appDir)
                }
            } else {
                binding.prgressBarVideo.visibility = View.GONE
                binding.nothingfoundIcon.visibility = View.VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

    }

    suspend fun fetchAndLoadDataFromAppDirectory(appDir: File) { loadLock.withLock {
        if (!appDir.exists() && !appDir.canRead()) {
            return
        }
        // listFiles returns null for a path it cannot list, and any exception is logged and turned
        // into null, so both cases end in the empty state.
        var array: Array<File>? = try {
            appDir.listFiles()
        } catch (e: Exception) {
            Log.d("status exception", e.message.toString(), e)
            null
        }
        // Cleared before the empty check, so an empty or failed listing leaves no stale entries
        // behind.
        videos.clear()
        if (array == null || array.isEmpty()) {
            withContext(Dispatchers.Main) {
               showEmptyStateAction()
            }
            return
        }
        withContext(Dispatchers.Main) {
           showRefreshLayoutAction()
        }
        // File compares by path name, so videos end up in alphabetical path order, for example
        // a.mp4 before b.mp4.
        Arrays.sort(array)
        array.forEach {
            // isvideo is true only for names ending in lowercase ".mp4": of clip.mp4, note.jpg and
            // CLIP.MP4, only clip.mp4 is kept.
            val status = Status(
                it,
                it.name,
                it.absolutePath,
                it.name.endsWith(".mp4"),
                false, AdType.CONTENT_TYPE,
                directoryPath = it.absolutePath
            )
            if (status.isvideo) {
                videos.add(status)
            }
        }
        // Runs on Main while the lock is still held, so no other load can clear videos before this
        // update copies it.
        withContext(Dispatchers.Main) {
            updateVideoListAction()
        }
    } }

    private fun showEmptyStateAction() {
        binding.prgressBarVideo.visibility = View.GONE
        binding.recyclerViewVideo.visibility = View.GONE
        binding.nothingfoundIcon.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showRefreshLayoutAction() {
        binding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    private fun updateVideoListAction() {
        if (loading) {
            binding.recyclerViewVideo.removeOnItemTouchListener(disabler)
            dismissDialog()
            loading = false
        }
        if (videos.size <= 0) {
            binding.recyclerViewVideo.visibility = View.GONE
            binding.nothingfoundIcon.visibility = View.VISIBLE
        } else {
            binding.recyclerViewVideo.visibility = View.VISIBLE
            binding.nothingfoundIcon.visibility = View.GONE
        }
        // A copy is submitted on every reload, so the ListAdapter takes the refilled list as new.
        adapter?.submitList(ArrayList(videos))
        binding.prgressBarVideo.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)

        // The interstitial is preloaded only when ad removal was not purchased and an activity is
        // attached.
        if (!AdsLogic.getInstance(
                requireActivity().applicationContext
            ).isRemovedAdPurchased
        ) {
            if (activity != null) {
                AllAds.newInstance().loadInterstitial(
                    PlaceholderName.OptionB, requireActivity(), null
                )
            }
        }

        // The fragment passes itself as the DeleteGalleryVideo callback, so the adapter's delete
        // and share requests arrive in showAdsAndDeleteVideo.
        adapter = GalleryVideoAdapter(this@GalleryVideoFragment)
        binding.recyclerViewVideo.adapter = adapter

        AppUtils.setVmPolicy()

        Glide.with(requireActivity()).load(R.drawable.no_status_save).into(binding.nothingfoundIcon)

        // This is the first load, and the swipe-refresh listener below repeats the same call.
        loadVideos()

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.primary
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadVideos()
        }

        return binding.root

    }

    override fun showAdsAndDeleteVideo(
        context: Context,
        file: File,
        isVideo: Boolean,
        status: Status?,
    ) {
        // The request is saved before the ad is shown, so onDismiss can act on the same context,
        // file and status.
        hostContext = context
        this.file = file
        isDeletePending = isVideo
        this.status = status
        if (!AdsLogic.getInstance(
                requireActivity().applicationContext
            ).isRemovedAdPurchased
        ) {
            AllAds.newInstance()
                .showInterstitial(requireActivity(), null, PlaceholderName.OptionB)
            // isVideo picks delete (true) or share (false); sharing is skipped when status is
            // null.
            if (isVideo) deleteFile(context, file) else if (status != null) AppUtils.shareMedia(
                context,
                status,
                "Video"
            )
        } else {
            if (isVideo) deleteFile(context, file) else if (status != null) AppUtils.shareMedia(context, status, "Video")
        }
    }

    override fun onShown() {

    }

    override fun onFailedToShow() {

    }

    override fun onDismiss() {
        // Runs on Main because deleteFile shows toasts and reloads views.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isDeletePending) {
                hostContext?.let { file?.let { it1 -> deleteFile(it, it1) } }
            } else {
                status?.let { hostContext?.let { it1 -> AppUtils.shareMedia(it1, it, "Video") } }
            }
        }
    }

    fun deleteFile(context: Context, file: File) {
        // Deletes the file with the same name in the current app directory, whatever directory the
        // given file came from.
        val directory = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            AppUtils.APP_DIR_ABOVE_30
        } else {
            AppUtils.APP_DIR
        }
        val fdelete = File(directory, file.name)
        if (fdelete.delete()) {
            println("file Deleted :" + fdelete.path)
            // After deletion the path is handed to SingleMediaScanner as video/mp4,
            // AppUtils.isVideoDeleted is set, and the list reloads.
            SingleMediaScanner(context, fdelete, "video/mp4")
            Toast.makeText(
                context,
                resources.getString(R.string.video_delete_successfully),
                Toast.LENGTH_SHORT
            ).show()
            AppUtils.isVideoDeleted = true

            loadVideos()

        } else {
            // delete returns false when the file is missing or cannot be removed; only a toast and
            // a log line follow, and the list is not reloaded.
            Toast.makeText(
                context,
                resources.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
            println("file not Deleted :" + fdelete.path)
        }
    }


}
