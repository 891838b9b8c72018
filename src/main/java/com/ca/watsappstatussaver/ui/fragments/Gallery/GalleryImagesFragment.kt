/*
 * Lists saved images from the app folder for this Android version and shows them through a
 * GalleryImageAdapter, with swipe-to-refresh, delete and share. onCreateView and the refresh
 * listener call loadFiles, which checks the folder on the main thread and then starts
 * fetchAndLoadDataFromAppDirectory on the IO dispatcher. That method refills the shared statusList
 * under a mutex and switches back to the main thread for the view update. A request through
 * showAdsAndDeleteImage is stored in fields and acted on at once, and the interstitial's onDismiss
 * callback acts on those stored fields; a successful delete starts a fresh load.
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
import com.ca.watsappstatussaver.databinding.FragmentImagesBinding
import com.ca.watsappstatussaver.ui.adapter.Gallery.GalleryImageAdapter
import com.ca.watsappstatussaver.ui.callback.DeleteGalleryImage
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.ca.watsappstatussaver.ui.fragments.AdType
import com.ca.watsappstatussaver.ui.fragments.BaseFragment
import com.ca.watsappstatussaver.ui.fragments.Gallery.updateImageList as updateImageListAction
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.RecyclerViewDisabler
import com.ca.watsappstatussaver.ui.helper.SingleMediaScanner
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.draviza.mediation.constants.PlaceholderName
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GalleryImagesFragment : BaseFragment(), DeleteGalleryImage,
    InterstitialAdsCallback {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Written only inside fetchAndLoadDataFromAppDirectory while loadLock is held, and it ends up
     * holding only .jpg, .png and .jpeg entries.
     */
    val statusList = ArrayList<Status>()
    var adapter: GalleryImageAdapter? = null
    /**
     * Overwritten by each showAdsAndDeleteImage call.
     */
    var position = DEFAULT_POSITION
    /**
     * When true, loadFiles blocks list touches and shows a wait dialog before loading.
     */
    var showDialogOnLoad = false
    // Blocks touches on the list while it is being reloaded
    val disabler = RecyclerViewDisabler()
    // One load at a time: each clears and refills statusList, then shows it on Main.
    private val loadLock = Mutex()
    lateinit var binding: FragmentImagesBinding
    var isImageSelected = true
    /**
     * file, status, isImageSelected and hostContext keep the last request from
     * showAdsAndDeleteImage so that onDismiss can act on it later.
     */
    var file: File? = null
    var status: Status? = null
    /**
     * The setter is exposed to the JVM as setActivity, even though it stores a Context.
     */
    @set:JvmName("setActivity")
    var hostContext: Context? = null

    suspend fun fetchAndLoadDataFromAppDirectory(
        appDir: File,
    ) { loadLock.withLock {
        // Listing goes ahead when the folder exists or is readable; when neither holds, the lock
        // is released with no change to the list or the views.
        if (appDir.exists() || appDir.canRead()) {
            // listFiles gives null when the path is not a directory or cannot be read, and a
            // thrown exception is logged and mapped to null, so both cases reach the else branch.
            val files: Array<File>? =try {
                appDir.listFiles()
            } catch (e: Exception){
                Log.d("status exception",e.message.toString(),e)
                null
            }



            // Cleared before refilling, so a reload never keeps stale entries; this runs on the IO
            // dispatcher, and the adapter holds its own copy of the list.
            statusList.clear()

            // An empty or null listing submits the emptied list too, so a deleted last image leaves
            // the list; a folder holding only non-image files takes the same list path.
            if (files!=null && files.isNotEmpty() ) {
                // Hides the empty icon as soon as the folder has any entry, before filtering
                // starts.
                withContext(Dispatchers.Main) {
                    showFilesOnMain()
                }
                // File compares by pathname, so entries in one folder are ordered by name: a.png
                // comes before b.jpg.
                files.sort()

                for (file in files) {
                    val status = Status(
                        file,
                        file.name,
                        file.absolutePath,
                        false,
                        false,
                        AdType.CONTENT_TYPE,
                        file.absolutePath
                    )
                    // The suffix check is case-sensitive: photo.jpeg is kept, while photo.JPG and
                    // clip.mp4 are dropped.
                    if (status.title.endsWith(".jpg") || status.title.endsWith(".png") || status.title.endsWith(
                            ".jpeg"
                        )
                    ) {
                        statusList.add(status)
                    }
                }


                // View and adapter calls must happen on the main thread, so the refresh switches
                // back after the list is built. The updateImageList extension also ends a wait-dialog
                // load, sets list and empty-icon visibility and submits the list.
                withContext(Dispatchers.Main) {
                    updateImageListAction()
                }
            } else {
                withContext(Dispatchers.Main) {
                    updateImageListAction()
                }
            }
        }
    } }

    private fun showFilesOnMain() {
        binding.nothingfoundIcon.visibility = View.GONE
    }

    private fun updateImageList() {
        binding.recyclerViewImage.removeOnItemTouchListener(disabler)
        adapter?.notifyDataSetChanged()
        binding.prgressBarImage.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showEmptyState() {
        binding.recyclerViewImage.removeOnItemTouchListener(disabler)
        binding.prgressBarImage.visibility = View.GONE
        binding.nothingfoundIcon.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun loadFiles() {
        // Touches are blocked and the wait dialog is shown before the load starts, and only when
        // showDialogOnLoad is set.
        if (showDialogOnLoad) {
            binding.recyclerViewImage.addOnItemTouchListener(disabler)

            showDialog(requireActivity(), "Please wait")
        }

        // Q is API 29, so Android 11 and later read APP_DIR_ABOVE_30 and older versions read
        // APP_DIR; deleteFile picks its folder with the same test, so loading and deleting work on
        // one folder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (AppUtils.APP_DIR_ABOVE_30.exists()) {
                binding.nothingfoundIcon.visibility = View.GONE
                // Runs in lifecycleScope, so the load is cancelled when the fragment is destroyed;
                // loadLock makes a second load wait for the first instead of interleaving writes
                // to the list.
                lifecycleScope.launch(Dispatchers.IO){
                    fetchAndLoadDataFromAppDirectory(AppUtils.APP_DIR_ABOVE_30)
                }
            } else {
                // When the folder is missing no coroutine starts, so the spinner and refresh
                // indicator are stopped here and the empty icon is shown.
                binding.prgressBarImage.visibility = View.GONE
                binding.nothingfoundIcon.visibility = View.VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else {
            if (AppUtils.APP_DIR.exists()) {
                binding.nothingfoundIcon.visibility = View.GONE
                lifecycleScope.launch(Dispatchers.IO){
                    fetchAndLoadDataFromAppDirectory(AppUtils.APP_DIR)
                }
            } else {
                binding.prgressBarImage.visibility = View.GONE
                binding.nothingfoundIcon.visibility = View.VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    fun deleteFile(
        mContext: Context,
        file: File
    ) {
        val appDir =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) AppUtils.APP_DIR_ABOVE_30 else AppUtils.APP_DIR
        // Only the name of the given file is used: the target is rebuilt inside the current app
        // folder, so a file with the same name elsewhere is not touched.
        val deleteFile = File(appDir, file.name)

        // delete returns false rather than throwing when the file is missing or cannot be removed,
        // which leads to the error toast.
        if (deleteFile.delete()) {
            println("file Deleted :" + deleteFile.path)

            SingleMediaScanner(mContext, deleteFile, "image/jpg")
            Toast.makeText(
                mContext,
                resources.getString(R.string.image_delete_successfully),
                Toast.LENGTH_SHORT
            ).show()
            // resources needs the fragment to be attached, because Fragment.getResources goes
            // through requireContext; the reload that follows drops the deleted entry from the
            // list.
            AppUtils.isImageDeleted = true
            loadFiles()
        } else {
            Toast.makeText(
                mContext,
                resources.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
            println("file not Deleted :" + deleteFile.path)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagesBinding.inflate(inflater, container, false)
        // The interstitial is loaded ahead of time only when ad removal has not been bought, so
        // that showAdsAndDeleteImage can show it later.
        if (!AdsLogic.getInstance(requireActivity().applicationContext).isRemovedAdPurchased()&&activity!=null) {

            AllAds.newInstance().loadInterstitial(PlaceholderName.OptionA,requireActivity(),null)

        }

        Glide.with(requireActivity())
            .load(R.drawable.no_status_save)
            .into(binding.nothingfoundIcon)

        // This fragment is passed as the adapter's callback, and the adapter is attached before
        // loadFiles so the first list update has an adapter to fill.
        adapter = GalleryImageAdapter(this@GalleryImagesFragment)
        binding.recyclerViewImage.adapter = adapter
        AppUtils.setVmPolicy()
        loadFiles()

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.primary
            )
        )

        // A pull reruns the same loadFiles path; the refresh indicator is stopped either by the
        // main-thread update or by the missing-folder branch.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadFiles()
        }

        return binding.root
    }

    override fun showAdsAndDeleteImage(
        context: Context,
        file: File,
        position: Int,
        isImage: Boolean,
        status: Status?,
    ) {
        // Stored before any action so that onDismiss can use the same request after the ad closes.
        hostContext = context
        this.file = file
        this.position=position
        isImageSelected=isImage
        this.status= status
        // Both branches run the same delete or share; the only difference is that the interstitial
        // is shown first when ads are not removed. With isImage false, status must be non-null or
        // the !! throws.
        if (!AdsLogic.getInstance(requireActivity().applicationContext).isRemovedAdPurchased()) {
            if (activity != null) {
                AllAds.newInstance().showInterstitial(
                    requireActivity(), null,
                    PlaceholderName.OptionA
                )
            }
            if(isImage) {
                deleteFile(context, file)
            }else{
                AppUtils.shareMedia(context, status!!, "Image")
            }
        } else {
            if(isImage) {
                deleteFile(context, file)
            }else{
                AppUtils.shareMedia(context, status!!, "Image")
            }

        }
    }

    override fun onFailedToShow() {

    }

    override fun onShown() {

    }

    override fun onDismiss() {
        // Runs on the main thread after the ad closes. A null hostContext, file or status skips
        // the action, and deleteFile still needs the fragment attached for its toast text.
        lifecycleScope.launch(Dispatchers.Main) {
            if(isImageSelected) {
                hostContext?.let { file?.let { it1 -> deleteFile(it, it1) } }

            }else{
                hostContext?.let { status?.let { it1 -> AppUtils.shareMedia(it, it1, "Image") } }

            }
        }
    }

}
