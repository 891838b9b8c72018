/*
 * Shows status images in a grid, marks the ones already saved in the app's own folder, and saves
 * or shares a tapped image, sometimes after requesting an interstitial ad. Each load runs on the
 * IO dispatcher under loadLock. First, getCurrentDeviceDirectory fills statusList, either by
 * listing a folder directly or by reading a document tree. Next, fetchAndLoadDataFromAppDirectory
 * fills downloadedList. Finally, updateData runs on Main, matches the two lists by file name and
 * gives the adapter a copy. A tap enters through showAdsAndSaveImage, which stores the selection
 * in fields that saveOrShareSelected and onDismiss read later.
 */
package com.ca.watsappstatussaver.ui.fragments

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.FragmentImagesBinding
import com.ca.watsappstatussaver.ui.adapter.ImageAdapter
import com.ca.watsappstatussaver.ui.adapter.ImageAdapter.ImageItemViewHolder
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.ca.watsappstatussaver.ui.callback.SaveImageCallBack
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.RecyclerViewDisabler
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

class ImagesFragment : BaseFragment(), SaveImageCallBack, InterstitialAdsCallback {
    /**
     * Images already in the app's save folder. loadAppDirectoryFiles refills this list, and only
     * updateData reads it, to mark matching statuses.
     */
    private val downloadedList = ArrayList<Status>()
    /**
     * The grid's data. Each load clears and refills it, and after a save the entry at the selected
     * position is replaced with the object returned by AppUtils.saveImagesChecks.
     */
    private val statusList = ArrayList<Status>()
    lateinit var binding: FragmentImagesBinding
    /**
     * Selection state from the last tap only. showAdsAndSaveImage writes it, and
     * saveOrShareSelected and onDismiss read it later.
     */
    private var isImageSelected = true
    private var selectedStatus: Status? = null
    private var selectedHolder: ImageItemViewHolder? = null
    /**
     * Inside this class, `context` names this field and not the fragment's host context, so it
     * stays null until showAdsAndSaveImage runs.
     */
    private var context: Context? = null
    /**
     * Index into statusList that is replaced after a save. It is 0 until the first tap.
     */
    private var selectedPosition: Int = DEFAULT_POSITION
    val recyclerViewDisabler = RecyclerViewDisabler()
    private var imageAdapter: ImageAdapter? = null
    // One load at a time: each clears and refills the lists, then shows them on Main.
    private val loadLock = Mutex()

    /**
     * Lists the folder and keeps entries whose names end in ".jpg", ".png" or ".jpeg". The check
     * is case-sensitive, so "A.JPG" is skipped. If the listing throws or returns nothing,
     * downloadedList ends up empty.
     */
    private fun loadAppDirectoryFiles(file: File) {
        Log.d("executeAppDirectory", "executeAppDirectory start")
        var files: Array<File>? = null
        try {
            files = file.listFiles()
        } catch (e: Exception) {
            Log.d("status exception", e.message.toString(), e)
        }
        // The list is cleared after the listing attempt, so stale entries never survive a failed
        // or empty listing.
        downloadedList.clear()
        if (files != null && files.isNotEmpty()) {
            // Sorts by File's natural ordering, which compares the abstract path names.
            Arrays.sort(files)
            for (f in files) {
                val status = Status(
                    f, f.name, f.absolutePath, false, true,
                    AdType.CONTENT_TYPE, f.absolutePath
                )
                if (status.title.endsWith(".jpg") || status.title.endsWith(".png") || status.title.endsWith(
                        ".jpeg"
                    )
                ) {
                    downloadedList.add(status)
                }
            }
        }
    }

    /**
     * Queries the tree's child document IDs, builds a document URI for each one, turns it into a
     * File through resolveFileFromUri, and keeps the image names. Without an attached activity,
     * this only clears statusList. If an exception occurs during the query, the loop stops, and
     * entries added before it are kept.
     */
    private fun loadStatusesFromTree(uri: Uri) {
        statusList.clear()
        if (activity != null) {
            val resolver = requireActivity().contentResolver
            val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                uri,
                DocumentsContract.getDocumentId(uri)
            )
            val files = ArrayList<Uri>()

            try {
                resolver.query(
                    childUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null,
                    null, null
                )
                    .use { cursor ->
                        while (cursor!!.moveToNext()) {
                            files.add(
                                DocumentsContract.buildDocumentUriUsingTree(
                                    uri, cursor.getString(
                                        0
                                    )
                                )
                            )
                            // Entries whose document URI ends in ".nomedia" are skipped before any
                            // file lookup.
                            if (DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))
                                    .toString().endsWith(".nomedia")
                            ) {
                                continue
                            }
                            val data = Uri.parse(
                                DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))
                                    .toString()
                            )
                            // A child that cannot be mapped to a file path is left out of the
                            // grid.
                            val file = resolveFileFromUri(data) ?: continue
                            // Unlike the folder loaders, the third field holds the document URI
                            // string and not a file path.
                            val status = Status(
                                file,
                                file.name,
                                data.toString(),
                                false,
                                false,
                                AdType.CONTENT_TYPE, null
                            )

                            // Filters on the resolved file's name, not on the document ID.
                            if (status.title
                                    .endsWith(".jpg") || status.title
                                    .endsWith(".png") || status.title.endsWith(".jpeg")
                            ) {
                                statusList.add(status)
                            }
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Used for direct folder access. If the folder neither exists nor is readable, statusList is
     * not cleared and keeps its previous entries. The progress bar is shown only when the listing
     * returned at least one entry.
     */
    private suspend fun loadStatusesFromFolder(file: File) {
        if (file.exists() || file.canRead()) {
            var files: Array<File>? = null
            try {
                files = file.listFiles()
            } catch (e: Exception) {
                Log.d("status exception", e.message.toString(), e)
            }
            statusList.clear()
            if (files != null && files.isNotEmpty()) {
                // View changes must run on Main, because this function runs on the IO dispatcher.
                withContext(Dispatchers.Main) {
                    binding.prgressBarImage.visibility = ProgressBar.VISIBLE
                }
                Arrays.sort(files)
                for (f in files) {
                    val status = Status(
                        f, f.name, f.absolutePath, false, false,
                        AdType.CONTENT_TYPE, null
                    )
                    if (status.title.endsWith(".jpg") || status.title.endsWith(".png") || status.title.endsWith(
                            ".jpeg"
                        )
                    ) statusList.add(status)
                }
            }
        }
    }


    /**
     * Maps a document URI to a File. For "/document/image:<id>" URIs, it reads MediaStore's DATA
     * column by _ID. Otherwise, it queries the URI itself for DATA. For example,
     * "/tree/primary:Pics/document/primary:Pics/a.jpg" with no DATA result becomes
     * "/storage/emulated/0/Pics/a.jpg".
     */
    private fun resolveFileFromUri(uri: Uri): File? {
        var path = ""
        if (uri.path == null) return null
        var mediaUri: Uri? = uri
        var whereId: String? = null
        var selectionValues: Array<String>? = null

        if (uri.path!!.contains("/document/image:")) {
            mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Takes the part of the document ID after the first colon, so "image:42" gives "42"
            // for the _ID selection.
            selectionValues = arrayOf(DocumentsContract.getDocumentId(uri).split(":")[1])
            whereId = MediaStore.Images.Media._ID + "=?"
        }
        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // A null cursor, or one with no rows, leaves path empty, which sends the lookup to the
            // fallbacks below.
            val cursor =
                requireActivity().contentResolver?.query(mediaUri!!, projection, whereId, selectionValues, null)
            cursor?.use {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                }
            }
        } catch (e: Exception) {
            Log.i("GetFileUri Exception:", e.message ?: "")
        }
        // An empty path means the MediaStore lookup found nothing or threw, so the path-rewriting
        // fallbacks are tried on the part after "/document/", which drops a leading tree segment.
        if (path.isNotEmpty()) {
        } else if (uri.path!!.contains("/document/raw:")) path = uri.path!!.substringAfter("/document/raw:")
        else if (uri.path!!.contains("/document/primary:")) {
            path = "/storage/emulated/0/" + uri.path!!.substringAfter("/document/primary:")
        } else return null
        return File(path)
    }

    /**
     * Inflates the layout and preloads an interstitial unless ad removal was purchased. It then
     * attaches the adapter and the pull-to-refresh handler, and starts the first load only if the
     * app-directory check passes. Otherwise it shows the missing-directory state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImagesBinding.inflate(inflater, container, false)
        val adsLogic = AdsLogic.getInstance(requireActivity().applicationContext)
        if (!adsLogic.isRemovedAdPurchased
        ) {
            if (activity != null) {
                AllAds.newInstance().loadInterstitial(PlaceholderName.Activity2, requireActivity(), null)
            }
        }
        imageAdapter = ImageAdapter(this)
        binding.recyclerViewImage.adapter = imageAdapter
        AppUtils.setVmPolicy()
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.primary
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener { forceRefresh() }
        if (AppUtils.checkWhatsappToShowDataWithoutToast(requireActivity())) {
            // Both lists must be filled before updateData matches them. A pull-to-refresh during
            // this load waits on the same lock.
            lifecycleScope.launch(Dispatchers.IO) { loadLock.withLock {
                getCurrentDeviceDirectory()
                fetchAndLoadDataFromAppDirectory()
                withContext(Dispatchers.Main) {
                    updateData()
                }
            } }
        } else {
            showMissingWhatsappDir()
        }
        return binding.root
    }

    /**
     * Called by the adapter: isImage true means save, false means share. If ad removal was not
     * purchased, the action goes through saveOrShareSelected. Otherwise it runs directly. A status
     * already marked downloaded only gets a toast when saving, but sharing skips that check.
     */
    override fun showAdsAndSaveImage(
        context: Context, status: Status,
        imageItemViewHolder: ImageItemViewHolder, isImage: Boolean, position: Int
    ) {
        isImageSelected = isImage
        selectedPosition = position
        this.context = context
        selectedStatus = status
        selectedHolder = imageItemViewHolder
        if (isImage) {
            if (!status.isDownloaded) {
                AppUtils.isAnypropertyPressed = true
                val adsLogic = AdsLogic.getInstance(requireActivity().applicationContext)
                if (!adsLogic.isRemovedAdPurchased
                ) { saveOrShareSelected(isImage) } else {
                    // The cast assumes the adapter passed an Activity as the context.
                    val checks = AppUtils.saveImagesChecks(this.context as Activity, status, imageItemViewHolder)
                    if (AppUtils.getFilePathh() != null) {
                        checks.directoryPath = AppUtils.getFilePathh()!!
                        // Stores the returned status so the grid entry reflects the save. This
                        // happens only when AppUtils reports a file path.
                        statusList[position] = checks
                    }
                }
            } else {
                AppUtils.showToast(
                    this.context as Activity,
                    resources.getString(R.string.image_already_exist)
                )
            }
        } else {
            val adsLogic = AdsLogic.getInstance(requireActivity().applicationContext)
            if (!adsLogic.isRemovedAdPurchased
            ) { saveOrShareSelected(isImage) } else {
                AppUtils.shareMedia(this.context as Activity, status, "Image")
            }
        }
    }

    override fun onShown() = Unit
    /**
     * Runs on Main when the interstitial is dismissed. It saves or shares the stored selection
     * again, and acts only when every value it needs is non-null.
     */
    override fun onDismiss() {
        lifecycleScope.launch(Dispatchers.Main) {
            val status = selectedStatus
            val holder = selectedHolder
            // Reads this class's context field, which showAdsAndSaveImage set.
            val ct = context
            if (isImageSelected) {
                if (status != null && holder != null && ct != null) {
                    val checks = AppUtils.saveImagesChecks(ct, status, holder)
                    if (AppUtils.getFilePathh() != null) {
                        checks.directoryPath = AppUtils.getFilePathh()!!
                        statusList[selectedPosition] = checks
                    }
                }
            } else {
                if (status != null && ct != null) {
                    AppUtils.shareMedia(ct as Activity, status, "Image")
                }
            }
        }
    }

    override fun onFailedToShow() = Unit
    /**
     * Requests the interstitial, then saves or shares right away without waiting for the ad to
     * close.
     */
    private fun saveOrShareSelected(isImage: Boolean) {
        AllAds.newInstance().showInterstitial(
            context as Activity, null,
            PlaceholderName.Activity2
        )
        if (isImage) {
            val status = selectedStatus
            val holder = selectedHolder
            if (status != null && holder != null && context != null) {
                val checks = AppUtils.saveImagesChecks(context!!, status, holder)
                if (AppUtils.getFilePathh() != null) {
                    checks.directoryPath = AppUtils.getFilePathh()!!
                    statusList[selectedPosition] = checks
                }
            }
        } else {
            val status = selectedStatus
            if (status != null && context != null) {
                AppUtils.shareMedia(context as Activity, status, "Image")
            }
        }
    }

    /**
     * Blocks touches at once on the calling thread, even while waiting for another load to release
     * the lock. It then hides the grid, reloads, and removes its own local disabler before
     * updateData shows the grid again. Returns the host activity.
     */
    fun forceRefresh(): Activity {
        // Blocks touches on the list while it is being reloaded
        val disabler: RecyclerView.OnItemTouchListener = RecyclerViewDisabler()
        binding.recyclerViewImage.addOnItemTouchListener(disabler)
        lifecycleScope.launch(Dispatchers.IO) { loadLock.withLock {
            withContext(Dispatchers.Main) {
                binding.recyclerViewImage.visibility = RecyclerView.GONE
                binding.prgressBarImage.visibility = ProgressBar.VISIBLE
            }
            getCurrentDeviceDirectory()
            fetchAndLoadDataFromAppDirectory()
            withContext(Dispatchers.Main) {
                // Each call removes only the disabler it added, so refreshes that overlap do not
                // unblock one another.
                binding.recyclerViewImage.removeOnItemTouchListener(disabler)
                updateData()
            }
        } }
        return requireActivity()
    }

    fun fetchAndLoadDataFromAppDirectory() {
        // From API 30 upward, the app folder is read from APP_DIR_ABOVE_30.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            loadAppDirectoryFiles(AppUtils.APP_DIR_ABOVE_30)
        } else {
            loadAppDirectoryFiles(AppUtils.APP_DIR)
        }
    }

    /**
     * Picks the source from the stored "selected_whatsapp" value. If tinyDB or the value is null,
     * it falls back to the installed-app check. A value matching none of the three keys loads
     * nothing, and statusList keeps whatever it held.
     */
    suspend fun getCurrentDeviceDirectory() {
        val whatsapp =
            AppUtils.tinyDB?.getString("selected_whatsapp") ?: AppUtils
                .checkInstalledWhatsapp(requireActivity())
        when (whatsapp) {
            "whatsapp" -> {
                // Direct folder listing is used only below Android R and when the legacy folder
                // exists. Otherwise the SAF tree URI is read. If the newer folder is missing, the
                // progress bar and list are hidden and the refresh spinner is stopped.
                if (AppUtils.whatsapp_STATUS_DIRECTORY.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    loadStatusesFromFolder(AppUtils.whatsapp_STATUS_DIRECTORY)
                } else {
                    if (!AppUtils.whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.exists()) {
                        withContext(Dispatchers.Main) {
                            showMissingWhatsappDir()
                        }
                    } else {
                        loadStatusesFromTree(AppUtils.whatsappStatusUri)
                    }
                }
            }
            "bs_whatsapp" -> {
                // Follows the same folder-or-tree rule as the branch above, using the
                // "bs_whatsapp" folders and tree URI.
                if (AppUtils.BUSINESS_whatsapp_STATUS_DIRECTORY.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    loadStatusesFromFolder(AppUtils.BUSINESS_whatsapp_STATUS_DIRECTORY)
                } else {
                    if (!AppUtils.BUSINESS_whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.exists()) {
                        withContext(Dispatchers.Main) {
                            showMissingWhatsappDir()
                        }
                    } else loadStatusesFromTree(AppUtils.businessWhatsappStatusUri)
                }
            }
            "gb_whatsapp" -> {
                // Follows the same rule again, using the "gb_whatsapp" folders and tree URI.
                if (AppUtils.GB_whatsapp_STATUS_DIRECTORY.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    loadStatusesFromFolder(AppUtils.GB_whatsapp_STATUS_DIRECTORY)
                } else {

                    if (!AppUtils.GB_whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.exists()) {
                        withContext(Dispatchers.Main) {
                            showMissingWhatsappDir()
                        }
                    } else {
                        loadStatusesFromTree(AppUtils.gbWhatsappStatusUri)
                    }
                }
            }
        }
    }

    /**
     * Must run on Main because it changes views. Each status whose title equals a downloaded title
     * is marked downloaded, and its directoryPath is set to the saved copy's path. For example,
     * downloaded "a.jpg" at "/X/a.jpg" and statuses [a.jpg, b.png] mark only the first one, with
     * "/X/a.jpg".
     */
    fun updateData() {
        val downloadedCount = downloadedList.size

        var statusIndex: Int

        for (downloadedIndex in 0..<downloadedCount) {
            val title =
                downloadedList[downloadedIndex].title
            val path =
                downloadedList[downloadedIndex].path

            statusIndex = 0

            val statusCount =
                this.statusList.size

            // Scans every status for each downloaded entry, so duplicate titles are all marked.
            // The cost is downloaded count × status count.
            while (true) {
                if (statusIndex >= statusCount) {
                    break
                }

                if (title == this.statusList[statusIndex].title) {
                    this.statusList[statusIndex].isDownloaded = true
                    this.statusList[statusIndex].directoryPath = path
                }
                ++statusIndex
            }
        }

        // An empty status list shows the nothing-found icon in place of the grid.
        if (statusList.size > 0) {
            binding.recyclerViewImage.visibility = RecyclerView.VISIBLE
            binding.nothingfoundIcon.visibility = RecyclerView.GONE
        } else {
            binding.recyclerViewImage.visibility = RecyclerView.GONE
            binding.nothingfoundIcon.visibility = RecyclerView.VISIBLE
        }

        // A copy is submitted on every refresh, so the ListAdapter takes the refilled list as new.
        imageAdapter?.submitList(ArrayList(statusList))
        // Progress and the refresh spinner stop in both cases, including an empty result.
        binding.prgressBarImage.visibility = ProgressBar.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
