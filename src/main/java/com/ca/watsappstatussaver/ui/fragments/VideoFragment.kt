/*
 * Lists WhatsApp status videos and lets the user save or share them, with an interstitial ad first
 * unless ads were removed by purchase. Loading runs in an IO coroutine: getCurrentDeviceDirectory
 * picks the status folder for the chosen WhatsApp variant, getFileFromPath fills statusList,
 * loadStatusFiles fills appDirStatuses from the app's own folder, and updateData on the main
 * thread marks the saved items and submits the list. That order matters, since updateData reads
 * both lists. A tap goes through showAdsAndSaveVideo, which stores the chosen item in fields that
 * showInterstitialThenAct and onDismiss then read. Swipe-to-refresh is ignored until the first
 * load has set statusDataLoaded.
 */
package com.ca.watsappstatussaver.ui.fragments

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.FragmentVideoBinding
import com.ca.watsappstatussaver.ui.adapter.VideoAdapter
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.ca.watsappstatussaver.ui.callback.SaveVideoCallBack
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.RecyclerViewDisabler
import com.ca.watsappstatussaver.ui.model.DirectoryPath
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.draviza.mediation.constants.PlaceholderName
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the adapter's save callback and as the interstitial callback, so ad dismissal can
 * finish a save or share started by a tap.
 */
class VideoFragment : BaseFragment(), SaveVideoCallBack, InterstitialAdsCallback{

    lateinit var binding: FragmentVideoBinding
    private var adapter: VideoAdapter? = null

    /**
     * Set only after the first full load and merge, so that a refresh cannot start while the first
     * load is still filling the lists.
     */
    var statusDataLoaded = false

    /**
     * The tapped item, its holder, the mode and the list index are kept here by
     * showAdsAndSaveVideo until the ad code finishes, then read back by showInterstitialThenAct or
     * onDismiss.
     */
    private var selectedStatus: Status? = null
    /**
     * Holds the Context passed in by the adapter callback, not the fragment's own, and stays null
     * until the first tap.
     */
    private var context: Context? = null
    private var selectedHolder: VideoAdapter.VideoItemViewHolder? = null
    /**
     * True means save and false means share; both paths use this flag.
     */
    private var isVideo:Boolean = true
    /**
     * Index into statusList that a saved Status replaces; it is only meaningful after
     * showAdsAndSaveVideo has set it.
     */
    private var position: Int = INITIAL_VALUE

    /**
     * On API 30 and above (greater than Q) the app's save folder is APP_DIR_ABOVE_30, otherwise
     * APP_DIR; either way appDirStatuses is refilled.
     */
    fun fetchAndLoadDataFromAppDirectory() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) loadStatusFiles(AppUtils.APP_DIR_ABOVE_30)
        else loadStatusFiles(AppUtils.APP_DIR)
    }

    /**
     * Fills statusList from the WhatsApp status folder, either by listing a plain directory or by
     * walking a document tree Uri. If the fragment has no activity it returns without clearing the
     * list.
     */
    suspend fun getFileFromPath(path: DirectoryPath) {
        if(activity!=null) {
            // Paths below Android 11 come as a File and are listed directly.
            if (path.isfile!!) {
                loadStatusFilesAsync(path.file!!)
                return
            } else { //Android above 29
                val uri: Uri = path.uri!! //Uri that give access to whatsapp status folder

                //clearing statusList if before adding
                statusList.clear()

                val contentResolver: ContentResolver = requireActivity().contentResolver
                // Turns the tree Uri into the Uri of its direct children, so the query returns one
                // row per file in the status folder.
                val docUri: Uri = DocumentsContract.buildChildDocumentsUriUsingTree(
                    uri, //Uri that give access to which folder
                    DocumentsContract.getDocumentId(uri)
                )
                var cursor: Cursor? = null
                val filePaths: MutableList<Uri> = ArrayList()
                try {
                    cursor = contentResolver.query(
                        docUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                        null, null, null
                    )
                    // Each row holds only the child's document id (column 0), which is combined
                    // with the tree Uri to give a document Uri for that file.
                    while (cursor!!.moveToNext()) {
                        filePaths.add(
                            DocumentsContract.buildDocumentUriUsingTree(
                                uri, cursor.getString(
                                    0
                                )
                            )
                        )
                        val name =
                            DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))
                                .toString()
                        // A .nomedia marker in the folder is skipped so it never becomes a list
                        // item.
                        if (!name.endsWith(".nomedia")) {
                            val statusDoc = Uri.parse(
                                DocumentsContract.buildDocumentUriUsingTree(
                                    uri,
                                    cursor.getString(0)
                                ).toString()
                            )
                            val file: File? = resolveFileFromUri(statusDoc)
                            // Documents that cannot be mapped to a real path are dropped rather
                            // than added without a File.
                            file ?: continue
                            val status = Status(
                                file,
                                file.name,
                                statusDoc.toString(),
                                true,
                                false,
                                AdType.CONTENT_TYPE,
                                null
                            )
                            // Only titles ending in .mp4 are kept, so images in the same folder
                            // stay out of this list.
                            if (status.isvideo && status.title.endsWith(".mp4")){
                                statusList.add(status)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including a null cursor, ends the walk; items added up to then
                    // stay in statusList.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }

            }
        }
    }

    /**
     * Filled from an IO coroutine and read on the main thread by updateData, which only runs after
     * the fill has finished.
     */
    val statusList: ArrayList<Status> = ArrayList()
    /**
     * Videos already saved into the app's own folder; updateData compares their titles against
     * statusList.
     */
    private val appDirStatuses: ArrayList<Status> = ArrayList()

    /**
     * Merges the two lists by file name and refreshes the screen. For example, if the app folder
     * holds "a.mp4" at path P and statusList has an item titled "a.mp4", that item is marked
     * downloaded with directoryPath P. Every item with a matching title is marked, and the cost
     * grows with the product of the two list sizes.
     */
    fun updateData() {
        //marking download video in data adapter
        for (a in appDirStatuses.indices) {
            val aTitle: String = appDirStatuses[a].title
            val aPath: String = appDirStatuses[a].path
            for (w in statusList.indices) {
                if (aTitle == statusList[w].title) {
                    statusList[w].isDownloaded = true
                    statusList[w].directoryPath = aPath
                }
            }
        }

        // An empty list shows the nothing-found icon in place of the RecyclerView.
        if(statusList.size>0){
            binding.recyclerViewVideo.visibility = View.VISIBLE
            binding.nothingfoundIcon.visibility = View.GONE
        }else{
            binding.recyclerViewVideo.visibility = View.GONE
            binding.nothingfoundIcon.visibility = View.VISIBLE
        }

        // A copy of the list is submitted on every refresh, so the ListAdapter takes it as new; its
        // items are still edited in place.
        adapter?.submitList(ArrayList(statusList))
        binding.prgressBarVideo.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }


    /**
     * Rebuilds appDirStatuses from the app folder and keeps only names ending in .mp4. The list is
     * cleared even when listing fails, so a missing folder leaves no saved items to match.
     */
    fun loadStatusFiles(directory: File) {
        val allFiles: Array<File>? = try {
            directory.listFiles()
        } catch (e: Exception) {
            Log.d("status exception", e.message.toString(), e)
            null
        }
        appDirStatuses.clear()
        if (allFiles == null || allFiles.isEmpty()) return
        // File's natural order compares pathnames, so files in one folder come out sorted by name.
        Arrays.sort(allFiles)
        for (file in allFiles) {
            val status = Status(
                file,
                file.name,
                file.absolutePath,
                file.name.endsWith(".mp4"),
                false,
                AdType.CONTENT_TYPE,
                file.absolutePath
            )
            // The full path is passed again as the last argument, which updateData later copies
            // into the matched item's directoryPath.
            if (status.isvideo) appDirStatuses.add(status)
        }
    }


    /**
     * Version of the listing for plain directories, used by getFileFromPath. It clears statusList
     * first, so an early return leaves the list empty.
     */
    suspend fun loadStatusFilesAsync(directory: File) {
        val allFiles: Array<File>?

        statusList.clear()

        // Returns early only when the directory neither exists nor is readable.
        if (!(directory.exists() || directory.canRead()))
            return //If file does not exist then return

        allFiles = try {
            directory.listFiles()
        } catch (e: Exception) {
            Log.d("status exception", e.message.toString(), e)
            null
        }

        if (allFiles == null || allFiles.isEmpty()) return

        // The progress bar is a view, so it is hidden on the main thread; this happens only when
        // at least one file was found.
        withContext(Dispatchers.Main) {
            binding.prgressBarVideo.visibility = View.GONE
        }

        Arrays.sort(allFiles)

        for (file in allFiles) {
            val status = Status(
                file, file.name, file.absolutePath,
                file.name.endsWith(".mp4"), false, AdType.CONTENT_TYPE, null
            )
            if (status.isvideo) {
                statusList.add(status)
            }
        }
    }

    /**
     * Maps a document Uri to a File. It first asks the content resolver for the _data column and,
     * if that gives nothing, rewrites the Uri path.
     */
    fun resolveFileFromUri(uri: Uri): File? {
        val path = uri.path ?: return null
        var realPath = ""
        var contentUri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // Media documents are looked up in MediaStore by the id after the colon
        if (path.contains("/document/video:")) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val id = DocumentsContract.getDocumentId(uri)
            selection = "_id=?"
            selectionArgs = arrayOf(id.split(":")[1])
        }
        try {
            val column = "_data"
            val projection = arrayOf(column)
            // Only the first row is read; with no row, realPath stays empty and the fallback below
            // takes over.
            requireActivity().contentResolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(column)
                        realPath = cursor.getString(columnIndex)
                    }
            }
        } catch (e: Exception) {
            Log.i("GetFileUri Exception:", e.message ?: "")
        }
        // The path is rewritten only when the query gave no path, either because it threw or
        // because it returned no row; a leading tree segment before "/document/" is dropped.
        if (realPath.isEmpty()) {
            // For example "/document/raw:/sdcard/x.mp4" gives "/sdcard/x.mp4", and
            // "/document/primary:Movies/x.mp4" gives "/storage/emulated/0/Movies/x.mp4"; any other
            // form returns null.
            realPath = when {
                path.contains("/document/raw:") -> path.substringAfter("/document/raw:")
                path.contains("/document/primary:") -> "/storage/emulated/0/" + path.substringAfter(
                    "/document/primary:"
                )
                else -> return null
            }
        }
        return File(realPath)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Shows the interstitial and then saves or shares within the same call, without waiting for
     * the ad to close.
     */
    private fun showInterstitialThenAct() {
            // The cast depends on context holding the Activity that showAdsAndSaveVideo stored.
            AllAds.newInstance().showInterstitial(context as Activity, null, PlaceholderName.Activity3)

            val status = selectedStatus
            val holder = selectedHolder
            val ctx = context

            if (isVideo){
                if (status != null && holder != null && ctx != null) {
                    // Save video
                    val savedStatus = AppUtils.saveVideoChecks(ctx, status, holder)
                    val filePath = AppUtils.getFilePathh()
                    if (filePath != null) {
                        savedStatus.directoryPath = filePath
                        // Putting the saved Status back at the tapped index keeps its downloaded
                        // state for the next updateData.
                        statusList[position] = savedStatus
                    }
                }
            }else{
                if (status != null && ctx != null) {
                    // Share video
                    AppUtils.shareMedia(ctx as Activity, status, "Video")
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)

        // Preload the interstitial ad unless ads were removed by purchase.
        if (!AdsLogic.getInstance(requireActivity().applicationContext).isRemovedAdPurchased) {
            if(activity!=null) {
                AllAds.newInstance().loadInterstitial(PlaceholderName.Activity3, requireActivity(), null)
            }
        }

        // The adapter gets the fragment as its save callback, which routes taps to
        // showAdsAndSaveVideo.
        adapter = VideoAdapter(this)
        binding.recyclerViewVideo.adapter = adapter

        AppUtils.setVmPolicy()

        // Passed to the refresh helper so that list touches can be blocked while data reloads.
        val recyclerViewDisabler = RecyclerViewDisabler()

        //setting swipe to refresh color
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.primary
            )
        )

        //setting swipe refresh listener on swipe down to refresh data
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (!statusDataLoaded) {
                return@setOnRefreshListener
            } else {
                binding.swipeRefreshLayout.isRefreshing = true
                // MultiCallbackAdapter blocks list touches with recyclerViewDisabler and shows a wait
                // dialog while it reloads the WhatsApp folder and then the app folder.
                MultiCallbackAdapter(this, recyclerViewDisabler).onRefresh()
            }
        }
        // Without a usable WhatsApp install the list is not loaded at all and the no-WhatsApp
        // state is shown.
        if (AppUtils.checkWhatsappToShowDataWithoutToast(requireActivity())) {
            lifecycleScope.launch(Dispatchers.IO) {
                //Getting Video WhatsApp directory
                if (statusDataLoaded) {
                    return@launch
                }
                // This can itself show the empty state and return null when no status folder
                // exists; the app folder is still read and merged below.
                val directoryPath = getCurrentDeviceDirectory()
                withContext(Dispatchers.Main) {
                    binding.recyclerViewVideo.visibility = View.GONE
                    binding.prgressBarVideo.visibility = View.VISIBLE
                }
                if(directoryPath!=null) {
                    getFileFromPath(directoryPath)
                }// get data from WhatsApp folder
                fetchAndLoadDataFromAppDirectory()
                withContext(Dispatchers.Main) {
                    updateData()
                }
                statusDataLoaded = true
            }
        }else{
            showNoWhatsappDir()
        }

        return binding.root
    }

    override fun onFailedToShow() {
        //This method should have to be implemented for Draviza
        //do nothing in this method
    }

    override fun onShown() {
        //This method should have to be implemented for Draviza
        //do nothing in this method
    }

    /**
     * Runs on the main thread when the interstitial closes and repeats the save or share for the
     * item stored by the last tap.
     */
    override fun onDismiss() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isVideo) {
                val status = selectedStatus
                val holder = selectedHolder
                val ctx = context

                if (status != null && holder != null && ctx != null) {
                    // Save video
                    val savedStatus = AppUtils.saveVideoChecks(ctx, status, holder)
                    val filePath = AppUtils.getFilePathh()
                    if (filePath != null) {
                        savedStatus.directoryPath = filePath
                        statusList[position] = savedStatus
                    }
                }
            } else {
                val status = selectedStatus
                val ctx = context

                if (status != null && ctx != null) {
                    // Share video
                    AppUtils.shareMedia(ctx as Activity, status, "Video")
                }
            }
        }
    }

    /**
     * Entry point for a tap from the adapter. The arguments are stored first because the ad
     * callbacks have no parameters and read them back from the fields.
     */
    override fun showAdsAndSaveVideo(
        context: Context,
        status: Status,
        holder: VideoAdapter.VideoItemViewHolder,
        isVideo: Boolean,
        position: Int
    ) {
        this.isVideo = isVideo
        this.position = position
        this.context = context
        this.selectedStatus = status
        this.selectedHolder = holder

        if(isVideo){
            // An item that is already downloaded only shows a toast; nothing is saved again and no
            // ad is shown.
            if (!status.isDownloaded) {
                // The shared flag is set before the ad or save runs, so AppUtils can tell that a
                // user action triggered it.
                AppUtils.isAnypropertyPressed = true
                if (!AdsLogic.getInstance(requireActivity().applicationContext).isRemovedAdPurchased) {
                    showInterstitialThenAct()
                } else {
                    // With ads removed the save runs at once, with the same list update as the ad
                    // path.
                    val savedStatus: Status = AppUtils.saveVideoChecks(context as Activity, status, holder)
                    val filePath: String? = AppUtils.getFilePathh()
                    if (filePath != null) {
                        savedStatus.directoryPath = filePath
                        statusList[position] = savedStatus
                    }
                }
            } else {
                AppUtils.showToast(context as Activity, resources.getString(R.string.video_already_exist))
            }
        }else{
            // Sharing follows the same rule: an interstitial unless ads were removed, otherwise a
            // direct share.
            if (!
                AdsLogic.getInstance(requireActivity().applicationContext).isRemovedAdPurchased) {
                showInterstitialThenAct()
            } else {
                AppUtils.shareMedia(context as Activity, status, "Video")

            }
        }
    }

    /**
     * Chooses the status source for the WhatsApp variant stored under "selected_whatsapp", or for
     * the installed one when none is stored. Each variant uses its plain directory only below
     * Android 11 and otherwise its document Uri if the newer folder exists. If neither exists, it
     * shows the empty state on the main thread and returns null.
     */
    suspend fun getCurrentDeviceDirectory(): DirectoryPath? {

        val selectedwhatsapp = AppUtils.tinyDB?.getString("selected_whatsapp")
            ?: AppUtils.checkInstalledWhatsapp(requireActivity())

        return when (selectedwhatsapp) {
            "whatsapp" -> {
                // Below Android 11
                if (AppUtils.whatsapp_STATUS_DIRECTORY.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { //if directory is available instantly return it
                    DirectoryPath(AppUtils.whatsapp_STATUS_DIRECTORY, null, true)
                }else if (AppUtils.whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.exists()) {

                    // Newer status location, read through its document Uri
                    DirectoryPath(null, AppUtils.whatsappStatusUri, false)
                } else {
                    // withContext returns the block's last value, so this branch yields null after
                    // the UI changes.
                    withContext(Dispatchers.Main) {
                        binding.prgressBarVideo.visibility = View.GONE
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.nothingfoundIcon.visibility = View.VISIBLE

                        showNoWhatsappDir()
                        null
                    }
                }
            }

            "bs_whatsapp" -> {
                // Below Android 11
                if (AppUtils.BUSINESS_whatsapp_STATUS_DIRECTORY.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { //if directory is available instantly return it
                    DirectoryPath(AppUtils.BUSINESS_whatsapp_STATUS_DIRECTORY, null, true)
                }else if (AppUtils.BUSINESS_whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.exists()) {

                    // Newer status location, read through its document Uri
                    DirectoryPath(null, AppUtils.businessWhatsappStatusUri, false)
                } else {
                    withContext(Dispatchers.Main) {
                        binding.prgressBarVideo.visibility = View.GONE
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.nothingfoundIcon.visibility = View.VISIBLE

                        showNoWhatsappDir()
                        null
                    }
                }
            }
            "gb_whatsapp" -> {
                // Below Android 11
                if (AppUtils.GB_whatsapp_STATUS_DIRECTORY.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { //if directory is available instantly return it
                    DirectoryPath(AppUtils.GB_whatsapp_STATUS_DIRECTORY, null, true)
                }else if (AppUtils.GB_whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.exists()) {

                    // Newer status location, read through its document Uri
                    DirectoryPath(null, AppUtils.gbWhatsappStatusUri, false)
                } else {
                    withContext(Dispatchers.Main) {
                        binding.prgressBarVideo.visibility = View.GONE
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.nothingfoundIcon.visibility = View.VISIBLE

                        showNoWhatsappDir()
                        null
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Reloads both folders and merges them, skipping the statusDataLoaded check that guards the
     * first load. It returns the activity at once, before the coroutine has finished.
     */
    fun forceRefresh(): Activity {
        Log.w("forceRefresh", "forceRefresh external")
        lifecycleScope.launch(Dispatchers.IO) {
            val directory = getCurrentDeviceDirectory()
            withContext(Dispatchers.Main) {
                binding.recyclerViewVideo.visibility = View.GONE
                binding.prgressBarVideo.visibility = View.VISIBLE
            }

            Log.w("forceRefresh", "forceRefresh internal")

            if(directory!=null){
                getFileFromPath(directory)
            }
            fetchAndLoadDataFromAppDirectory()
            withContext(Dispatchers.Main) {
                updateData()
            }
        }
        return requireActivity()
    }
}
