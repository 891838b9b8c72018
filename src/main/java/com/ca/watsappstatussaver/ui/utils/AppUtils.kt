/*
 * Holds app-wide state and helpers for a status saver: where each WhatsApp variant keeps its
 * statuses, which variant is installed or selected, and how to open viewers, stores and app pages
 * and how to save or share status media. The selected variant is read from tinyDB under
 * "selected_whatsapp", so tinyDB must be assigned before the selection helpers run. Saving splits
 * on isVersionAbove30. From API 30 on, files are written through MediaStore into Downloads/Status
 * Saver For Whatsapp after checkIfFileExist is asked first; older versions copy the file into a
 * folder at the storage root. Each save records its path in getFilePath and may request an in-app
 * review, and the *Checks methods wrap saving for adapter rows by updating the row's icon and the
 * status's isDownloaded flag.
 */
package com.ca.watsappstatussaver.ui.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.activity.ImageViewScreen
import com.ca.watsappstatussaver.ui.adapter.ImageAdapter
import com.ca.watsappstatussaver.ui.adapter.VideoAdapter
import com.ca.watsappstatussaver.ui.helper.ExpoVideoPlayer
import com.ca.watsappstatussaver.ui.helper.SingleMediaScanner
import com.ca.watsappstatussaver.ui.helper.TinyDB
import com.ca.watsappstatussaver.ui.model.Status
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * All members sit in the companion object, so callers reach them as AppUtils.name with no
 * instance, and every var below is one copy shared by all callers.
 */
class AppUtils {
    companion object {
        /**
         * Path of the most recently written file, set by saveMediaBelowQ, savePhotoQ and
         * saveVideoQ after their copy or encode step and read back through getFilePathh; each save
         * overwrites it with its own file's path.
         */
        var getFilePath: String? = null
        var isVideoDeleted: Boolean = false
        var isImageDeleted: Boolean = false


        var isAnypropertyPressed: Boolean = false
        var swipeCounter = 0
        /**
         * Raised by saveImagesChecks after a successful image save; no code in this file clears
         * it.
         */
        var isImageSaved: Boolean = false

        var viewpager: ViewPager? = null

        var property = "defVal"

        /**
         * Source of the "selected_whatsapp" choice and the "adPurchased" flag. While it is null,
         * the selection helpers see a null key and fall to their default branches, and
         * isRemovedAdPurchased throws.
         */
        var tinyDB: TinyDB? = null

        val GRID_COUNT = 2

        /**
         * Status folder at the storage root for versions before API 30; the _FOR_ABOVE_V30
         * constant after it points at the same folder name under Android/media/com.whatsapp.
         */
        val whatsapp_STATUS_DIRECTORY = File(
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + "WhatsApp/Media/.Statuses"
        )
        val whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30 =
            File(
                (Environment.getExternalStorageDirectory()
                    .toString() + File.separator) + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
            )

        /**
         * Same pairing for the com.whatsapp.w4b package: a root path for older versions and an
         * Android/media path for API 30 and later.
         */
        val BUSINESS_whatsapp_STATUS_DIRECTORY =
            File(
                Environment.getExternalStorageDirectory().toString()
                        + File.separator + "WhatsApp Business/Media/.Statuses"
            )
        val BUSINESS_whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30 =
            File(
                Environment.getExternalStorageDirectory().toString()
                        + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
            )

        /**
         * Same pairing for the com.gbwhatsapp package; these package names match the ones
         * isAppInstalled is asked about.
         */
        val GB_whatsapp_STATUS_DIRECTORY =
            File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "GB WhatsApp/Media/.Statuses"
            )

        val GB_whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30 =
            File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Android/media/com.gbwhatsapp/GB WhatsApp/Media/.Statuses"
            )

        /**
         * Pre-API-30 save folder at the storage root; saveMediaBelowQ builds the same path itself
         * rather than reading this field.
         */
        var APP_DIR =
            File("${Environment.getExternalStorageDirectory().path}${File.separator}" + "Status Saver For Whatsapp")

        /**
         * Public Downloads/Status Saver For Whatsapp, the same place the API 30+ savers target
         * through the RELATIVE_PATH they give MediaStore.
         */
        var APP_DIR_ABOVE_30 =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "Status Saver For Whatsapp")

        /**
         * Storage Access Framework document URIs whose tree is Android/media and whose document is
         * a variant's .Statuses folder; %3A and %2F are the encoded ':' and '/' of the
         * primary:Android/media/... document id.
         */
        val whatsappStatusUri =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")

        val businessWhatsappStatusUri =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses")

        val gbWhatsappStatusUri =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.gbwhatsapp%2FGB WhatsApp%2FMedia%2F.Statuses")

        /**
         * Opens ImageViewScreen with the status under the "image" extra. On API 30+ that extra is
         * status.path, the same String that saveVideo parses as a URI; on older versions it is the
         * File itself, so the receiver must accept both forms.
         */
        fun MoveToImageViewScreen(context: Context, status: Status) {
            val intent = Intent(context, ImageViewScreen::class.java)
            if (isVersionAbove30()) {
                intent.putExtra("image", status.path)
            } else {
                intent.putExtra("image", status.file)
            }
            context.startActivity(intent)
        }

        /**
         * The returned Task finishes asynchronously, and its result goes to ReviewCompleteListener
         * together with the manager and activity; nothing here waits for it, so this returns at
         * once.
         */
        fun requestInAppReview(activity: Activity) {
            val manager: ReviewManager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener(ReviewCompleteListener(manager, activity))
        }

        /**
         * On API 30+ the savers call this before writing, and a true result makes them report
         * success without writing again. Example: fileName "a.jpg" finds a row "a.jpg" in
         * Downloads/Status Saver For Whatsapp, so savePhotoQ returns true at once.
         */
        fun checkIfFileExist(context: Context, fileName: String): Boolean {
            val projection = arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH
            )

            // Two LIKE tests joined with and; the % wildcards in selectionArgs let RELATIVE_PATH
            // carry its trailing slash and let DISPLAY_NAME carry any prefix or suffix.
            val selection = "${MediaStore.Images.Media.RELATIVE_PATH} like ? and " +
                    "${MediaStore.Images.Media.DISPLAY_NAME} like ?"
            val selectionArgs = arrayOf(
                "%${Environment.DIRECTORY_DOWNLOADS}${File.separator}Status Saver For Whatsapp%",
                "%${fileName}%"
            )

            // Images and videos are both saved into Downloads, so that collection is searched.
            val cursor = context.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )

            cursor?.apply {
                getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            }
            // The cursor only answers whether at least one Downloads/Status Saver For Whatsapp row
            // has a display name containing fileName, because the match is a substring LIKE. A
            // null cursor throws here rather than returning false.
            return cursor!!.use { it.count > 0 }
        }

        /**
         * Picks the first installed variant in the order com.whatsapp, com.whatsapp.w4b,
         * com.gbwhatsapp and returns the key the other helpers read from "selected_whatsapp". With
         * Business and GB both installed the result is "bs_whatsapp"; with none installed it still
         * returns "whatsapp".
         */
        fun checkInstalledWhatsapp(context: Activity): String {
            if (isAppInstalled(context, "com.whatsapp")) {
                return "whatsapp"
            }

            if (isAppInstalled(context, "com.whatsapp.w4b")) {
                return "bs_whatsapp"
            }

            if (isAppInstalled(context, "com.gbwhatsapp")) {
                return "gb_whatsapp"
            }

            return "whatsapp"

        }

        /**
         * True only when an active network exists and reports itself both available and connected;
         * a null activeNetworkInfo stops the && chain before the !! reads run.
         */
        fun checkInternetConnection(context: Context): Boolean {

            val connectivity: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return connectivity.activeNetworkInfo != null && connectivity.activeNetworkInfo!!
                .isAvailable && connectivity.activeNetworkInfo!!.isConnected

        }

        /**
         * True when either storage permission is granted, so holding only READ_EXTERNAL_STORAGE is
         * enough.
         */
        fun checkPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Checks that the selected variant is installed and shows that variant's "not installed"
         * toast when it is not. An empty selection counts as plain WhatsApp, while a null
         * selection, as when tinyDB is unset, or any other value matches no branch and returns
         * false without a toast.
         */
        fun checkWhatsappToShowData(context: Context): Boolean {

            var isInstalled = false

            when (tinyDB?.getString("selected_whatsapp")) {
                "gb_whatsapp" -> {

                    if (isAppInstalled(context, "com.gbwhatsapp")) {
                        isInstalled = true
                    } else {
                        showToast(context, context.resources.getString(R.string.gb_whatsapp_not_install))
                    }

                }

                "bs_whatsapp" -> {

                    if (isAppInstalled(context, "com.whatsapp.w4b")) {
                        isInstalled = true
                    } else {
                        showToast(context, context.resources.getString(R.string.business_whatsapp_not_install))
                    }
                }

                "whatsapp", "" -> {

                    if (isAppInstalled(context, "com.whatsapp")) {
                        isInstalled = true
                    } else {
                        showToast(context, context.resources.getString(R.string.whatsapp_not_install))
                    }
                }
            }
            return isInstalled

        }

        /**
         * Same check without toasts, but only the three exact keys are handled: an empty or null
         * selection returns false here, while checkWhatsappToShowData treats an empty one as
         * WhatsApp.
         */
        fun checkWhatsappToShowDataWithoutToast(context: Context): Boolean {

            when (tinyDB?.getString("selected_whatsapp")) {
                "gb_whatsapp" -> return isAppInstalled(context, "com.gbwhatsapp")

                "bs_whatsapp" -> return isAppInstalled(context, "com.whatsapp.w4b")

                "whatsapp" -> return isAppInstalled(context, "com.whatsapp")
            }
            return false

        }

        /**
         * Reuses a BitmapDrawable's own bitmap when it has one, so the caller may receive that
         * bitmap rather than a copy; otherwise it draws into a new ARGB_8888 bitmap. Every path
         * returns a bitmap, so the !! in saveImage never fires on this result.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    return drawable.bitmap
                }
            }

            // Drawables with no intrinsic size, such as a plain color, report -1. For example,
            // width -1 with height 40 takes the 1x1 branch, while a 320x480 drawable gives a
            // 320x480 bitmap.
            val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }

            val canvas = Canvas(bitmap)
            // Bounds are set to the canvas size before drawing so the drawable fills the whole
            // bitmap instead of its previous bounds.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Reads the file-system path in the DATA column for a content URI; savePhotoQ and
         * saveVideoQ use it to fill getFilePath. A null uri or a null cursor gives null.
         */
        fun getPath(context: Context, uri: Uri?): String? {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            uri?.let {
                val cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.let {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    it.moveToFirst()
                    val path = it.getString(columnIndex)
                    it.close()
                    return path
                }
            }
            return null
        }

        /**
         * Same version split as MoveToImageViewScreen, under the "video_uri" extra, for
         * ExpoVideoPlayer.
         */
        fun goToVideoPlayer(context: Context, status: Status) {
            val intent = Intent(context, ExpoVideoPlayer::class.java)

            if (isVersionAbove30()) {
                intent.putExtra("video_uri", status.path)
            } else {
                intent.putExtra("video_uri", status.file)
            }
            context.startActivity(intent)
        }

        /**
         * The toast is shown before the store intent starts. If no app handles market: URIs, the
         * ActivityNotFoundException is only logged, so the user sees just the toast.
         */
        fun gotoDownloadBusinessWhatsApp(context: Context, w4bPackage: String) {

            try {

                showToast(context, context.resources.getString(R.string.business_whatsapp_not_install))
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=$w4bPackage"
                        )
                    )
                )

            } catch (exception: ActivityNotFoundException) {
                Log.d("Act.NotFoundException", "GB WHATSAPP$exception")
            }

        }

        /**
         * Same flow for plain WhatsApp, using the package name the caller passes.
         */
        fun gotoDownloadWhatsApp(context: Context, watsappPackage: String) {

            try {

                showToast(context, context.resources.getString(R.string.whatsapp_not_install))
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=$watsappPackage"
                        )
                    )
                )

            } catch (exception: ActivityNotFoundException) {
                Log.d("Act.NotFoundException", "GB WHATSAPP$exception")
            }

        }

        /**
         * Opens a web page rather than a store listing for the GB variant; a missing handler is
         * logged as above.
         */
        fun gotoDownloadgbWhatsApp(context: Context) {

            try {

                showToast(context, context.resources.getString(R.string.gb_whatsapp_not_install))
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://gbapps.net/gbwhatsapp-apk/"
                        )
                    )
                )

            } catch (exception: ActivityNotFoundException) {
                Log.d("Act.NotFoundException", "GB WHATSAPP$exception")
            }

        }

        /**
         * A successful getPackageInfo counts as installed; NameNotFoundException is the only
         * not-installed signal and is swallowed so the method returns false. GET_ACTIVITIES only
         * widens the returned info, which is ignored here.
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            val pm = context.packageManager
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        fun openWhatsApp(activity: Activity) {
            // Opens the selected variant like MainActivity.openApp; a variant that is not
            // installed goes to its download page instead.
            val packageName = when (tinyDB?.getString("selected_whatsapp")) {
                "bs_whatsapp" -> "com.whatsapp.w4b"
                "gb_whatsapp" -> "com.gbwhatsapp"
                else -> "com.whatsapp"
            }
            // isAppInstalled can be true while getLaunchIntentForPackage returns null, as for a
            // package with no launcher activity; then nothing is started.
            if (isAppInstalled(activity, packageName)) {
                val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) activity.startActivity(launchIntent)
            } else when (packageName) {
                "com.whatsapp.w4b" -> gotoDownloadBusinessWhatsApp(activity, packageName)
                "com.gbwhatsapp" -> gotoDownloadgbWhatsApp(activity)
                else -> gotoDownloadWhatsApp(activity, packageName)
            }
        }

        /**
         * Store search and its web equivalent: moreApps tries urlApp first and uses urlWeb when no
         * app handles market: URIs.
         */
        var urlApp =
            "market://search?q=pub:Example Publisher"

        var urlWeb =
            "https://play.google.com/store/apps/developer?id=Example Publisher"

        /**
         * Only the first startActivity is guarded, so if nothing handles the web URL either, that
         * exception reaches the caller.
         */
        fun moreApps(context: Context) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlApp)))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb)))
            }
        }

        /**
         * Same market-then-web fallback for this app's own listing, built from
         * context.packageName.
         */
        fun rateUs(context: Context) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.packageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + context.packageName
                        )
                    )
                )
            }
        }

        var privacyPolicyUrl = "https://publisher.example/privacy-policy.html"

        /**
         * On API 30+ the image is re-encoded as JPEG from the given drawable; older versions copy
         * the original status file byte for byte.
         */
        fun saveImage(context: Context, status: Status, drawable: Drawable): Boolean {
            return if (isVersionAbove30()) {
                savePhotoQ(status.title, context, drawableToBitmap(drawable)!!)
            } else {
                saveMediaBelowQ(context, status, "Image")
            }
        }

        fun saveImagesChecks(
            context: Context,
            status: Status,
            holder: ImageAdapter.ImageItemViewHolder
        ): Status {

            // The same status object is returned after being changed in place, so the adapter can
            // keep using its reference.
            if (status.isDownloaded) {

                Toast.makeText(
                    context,
                    context.resources.getString(R.string.image_already_exist),
                    Toast.LENGTH_SHORT
                )
                    .show()

            } else {

                // The flag follows the save's result, so a failed save can be retried. With no
                // thumbnail drawable loaded yet, nothing is saved and the status stays unmarked.
                if (holder.binding.ivThumbnail.drawable != null) {
                    val saved = saveImage(context, status, holder.binding.ivThumbnail.drawable)
                    status.isDownloaded = saved

                    if (saved) {

                        isImageSaved = true

                        holder.binding.save.setImageResource(R.drawable.ic_done)

                    } else {

                        holder.binding.save.setImageResource(R.drawable.ic_download)
                    }
                }

            }

            return status
        }

        /**
         * Pre-API-30 save. It copies status.file into <storage root>/Status Saver For Whatsapp
         * under status.title, registers the copy with MediaStore and SingleMediaScanner, and then
         * shows a toast. type picks the collection and MIME type: "Image" or "Video". Any other
         * value still copies the file but skips registration.
         */
        fun saveMediaBelowQ(context: Context, status: Status, type: String): Boolean {
            try {
                val resolver = context.contentResolver
                val sourceUri = Uri.fromFile(status.file)
                // A null descriptor makes the !! throw, and the catch below turns that into a
                // false result.
                val assetFileDescriptor = resolver.openAssetFileDescriptor(sourceUri, "r")
                val fileInputStream = assetFileDescriptor!!.createInputStream()

                val externalStorageDirectory = Environment.getExternalStorageDirectory()
                val saveDir =
                    File("${externalStorageDirectory.absolutePath}${"/Status Saver For Whatsapp"}/")

                if (!saveDir.exists()) {
                    // mkdirs also creates missing parent folders; its result is not checked, so a
                    // failure only shows up when FileOutputStream opens.
                    saveDir.mkdirs()
                }

                val savedFile = File(saveDir, status.title)
                // An existing copy with the same title is removed, so the new save replaces it.
                if (savedFile.exists()) {
                    savedFile.delete()
                }

                // Both streams are closed when the copy ends or fails.
                fileInputStream.use { FileOutputStream(savedFile).use { fileOutputStream ->
                    val buffer = ByteArray(1024)
                    // read returns -1 at end of stream. For example, a 2500-byte file is written
                    // as 1024, 1024 and 452 bytes before the -1 ends the loop.
                    while (true) {
                        val read = fileInputStream.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        fileOutputStream.write(buffer, 0, read)
                    }
                } }

                getFilePath = savedFile.path

                if (type == "Image") {

                    val values = ContentValues()
                    // Only DATA is supplied, pointing MediaStore at the file already written; the
                    // same file is then given to SingleMediaScanner with its MIME type.
                    values.put(MediaStore.MediaColumns.DATA, savedFile.absolutePath)
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                    )

                    SingleMediaScanner(context, savedFile, "image/jpg")

                } else if (type == "Video") {

                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DATA, savedFile.absolutePath)
                    context.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
                    )

                    SingleMediaScanner(context, savedFile, "video/mp4")
                }

                // The message is the type word followed by the resource text, e.g. "Video " plus
                // save_successfully.
                Toast.makeText(
                    context, "$type " + context
                        .resources.getString(R.string.save_successfully), Toast.LENGTH_SHORT
                )
                    .show()

                // As in saveVideoQ, the context is cast to Activity here. Any exception, including a
                // failed cast, is caught below, and then false is returned after the file was saved
                // and the success toast was shown.
                requestInAppReview(context as Activity)

                return true

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }

        /**
         * API 30+ image save. It inserts a Downloads row named name under Status Saver For
         * Whatsapp, writes the bitmap into it and returns what compress returned. An existing
         * match from checkIfFileExist counts as saved without writing.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        fun savePhotoQ(name: String, context: Context, image: Bitmap): Boolean {

            if (checkIfFileExist(context, name))
                return true
            var fos: OutputStream?
            var isSave = false
            try {
                val resolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "Status Saver For Whatsapp")
                val imageUri =
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                fos = resolver.openOutputStream(imageUri!!)
                fos!!.use {
                    // JPEG at quality 70 on a 0 to 100 scale; use closes the stream after the
                    // flush. compress returns false when encoding fails, and that false becomes
                    // the method's result.
                    isSave = image.compress(Bitmap.CompressFormat.JPEG, 70, it)
                    it.flush()
                }
                getFilePath = File(getPath(context, imageUri)).absolutePath
                Toast.makeText(context, context.resources.getString(R.string.image_save_successfully), Toast.LENGTH_SHORT).show()
            } catch (e: IOException) {
                Toast.makeText(context, context.resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
            return isSave
        }

        /**
         * On API 30+ the source is the content URI string in status.path; older versions copy
         * status.file.
         */
        fun saveVideo(context: Context, status: Status): Boolean {
            return if (isVersionAbove30()) {
                saveVideoQ(status.title, Uri.parse(status.path), context)
            } else {
                saveMediaBelowQ(context, status, "Video")
            }
        }

        /**
         * Unlike saveImagesChecks, no thumbnail drawable is needed, because the video is copied
         * from its source rather than re-encoded.
         */
        fun saveVideoChecks(
            context: Context, status: Status,
            holder: VideoAdapter.VideoItemViewHolder
        ): Status {
            if (status.isDownloaded) {

                Toast.makeText(
                    context,
                    context.resources.getString(R.string.video_already_exist),
                    Toast.LENGTH_SHORT
                )
                    .show()

            } else {

                // As with images, the status is marked downloaded only when saveVideo succeeds.
                val saved = saveVideo(context, status)
                status.isDownloaded = saved

                if (saved) {

                    holder.binding.save.setImageResource(R.drawable.ic_done)

                } else {

                    holder.binding.save.setImageResource(R.drawable.ic_download)
                }


            }

            return status
        }

        /**
         * API 30+ video save. A Downloads row is inserted with IS_PENDING 1, the source stream is
         * copied into it, and IS_PENDING is then set back to 0, so other apps see the file only
         * once it is complete.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        fun saveVideoQ(name: String, sourceUri: Uri?, ctx: Context): Boolean {

            return if (checkIfFileExist(ctx, name)) {
                true
            } else {
                val values = ContentValues()
                values.put(
                    MediaStore.Video.VideoColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "Status Saver For Whatsapp"
                )
                values.put(MediaStore.Video.VideoColumns.TITLE, name)
                values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, name)
                values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
                values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)

                val downloadUri = ctx.contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, values
                )

                try {
                    val pfd = ctx.contentResolver.openFileDescriptor(downloadUri!!, "w")!!
                    // The descriptor and both streams are closed when the copy ends or fails.
                    pfd.use { FileOutputStream(pfd.fileDescriptor).use { out ->
                        ctx.contentResolver.openInputStream(sourceUri!!).use { `in` ->

                            val buf = ByteArray(8192)

                            while (true) {
                                // Copies in 8192-byte chunks. For example, a 20000-byte video is
                                // written as 8192, 8192 and 3616 bytes.
                                val sz = `in`!!.read(buf)
                                if (sz <= 0) break
                                out.write(buf, 0, sz)
                            }
                        }
                    } }

                    getFilePath = File(getPath(ctx, downloadUri)).absolutePath

                    // clear() drops the earlier columns so the update changes only IS_PENDING; it
                    // runs after the copy so readers never see a partial file.
                    values.clear()
                    values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
                    ctx.contentResolver.update(downloadUri, values, null, null)

                    Toast.makeText(ctx, ctx.resources.getString(R.string.video_save_successfully), Toast.LENGTH_SHORT).show()

                    // A non-Activity context fails this cast inside the try and lands in the
                    // catch, which shows the error toast and returns false after the file was
                    // already published.
                    requestInAppReview(ctx as Activity)

                    true

                } catch (e: Exception) {
                    Toast.makeText(ctx, ctx.resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                    false
                }

            }
        }

        /**
         * Installs a VM policy built with no detections, replacing the one in place, so VM checks
         * such as file: URI exposure are no longer applied.
         */
        fun setVmPolicy() {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }

        fun shareMedia(context: Context, status: Status, mediaType: String) {
            var type = "video/*"

            if (mediaType == "Image") {
                type = "image/*"
            }

            val contentUri =
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    File(status.directoryPath)
                )

            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND
            waIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            waIntent.type = type
            // The read grant lets the chosen app open the content URI without a storage permission
            // of its own.
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(waIntent, "Share via"))
        }

        fun getFilePathh(): String? {
            return getFilePath
        }

        /**
         * Maps the stored key to a display label: an empty key reads as "whatsapp", and a null or
         * unknown key gives "".
         */
        fun getSelectedwhatsapp(): String {

            return when (tinyDB?.getString("selected_whatsapp")) {
                "gb_whatsapp" -> "GB whatsapp"

                "bs_whatsapp" -> "Business whatsapp"

                "whatsapp", "" -> "whatsapp"
                else -> {
                    ""
                }
            }
        }

        /**
         * VERSION_CODES.Q is 29, so this is true from API 30 on, the point where the _ABOVE_V30
         * paths and the MediaStore savers take over.
         */
        fun isVersionAbove30(): Boolean {
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
        }

        /**
         * getBoolean's result is forced non-null, so tinyDB must be assigned before this is
         * called.
         */
        fun isRemovedAdPurchased(): Boolean {
            return tinyDB?.getBoolean("adPurchased")!!
        }

        /**
         * With tinyDB null the safe call skips the write and nothing is stored.
         */
        fun removeAdPurchased() {
            tinyDB?.putBoolean("adPurchased", true)
        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
