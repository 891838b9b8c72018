/*
 * Lists saved status videos in a RecyclerView, showing a Glide-loaded bitmap for each row and
 * attaching four listeners that read context and deleteCallback back from this adapter. Context is
 * captured in onCreateViewHolder, which RecyclerView calls before binding any holder it creates,
 * so binding relies on that order.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.watsappstatussaver.databinding.GalleryItemVideoBinding
import com.ca.watsappstatussaver.ui.callback.DeleteGalleryVideo
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.DiffCallback

class GalleryVideoAdapter(
    val deleteCallback: DeleteGalleryVideo
) : ListAdapter<Status, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Set from the parent view in onCreateViewHolder; the bind code and every video listener
     * dereference it with !!.
     */
    var context: Context? = null

    inner class VideoItemViewHolder(val binding: GalleryItemVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = GalleryItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoItemViewHolder
        val status = getItem(viewHolder.absoluteAdapterPosition)
        // Above Android 10 (API 29) the thumbnail is loaded from status.path, otherwise from
        // status.file; API 29 itself takes the file branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // asBitmap makes Glide deliver a single Bitmap, which for a video source is a decoded
            // frame rather than playback.
            Glide.with(context!!)
                .asBitmap()
                .load(status.path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.binding.ivThumbnail)
        } else {
            Glide.with(context!!)
                .asBitmap()
                .load(status.file)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.binding.ivThumbnail)
        }


        // Share and delete both call deleteCallback.showAdsAndDeleteVideo, differing only in a
        // boolean; the play button and the thumbnail both open the player.
        viewHolder.binding.share.setOnClickListener(VideoShareClickListener(this,status))
        viewHolder.binding.ivPlay.setOnClickListener(VideoPlayClickListener(this,status))
        viewHolder.binding.ivThumbnail.setOnClickListener(VideoThumbnailClickListener(this,status))
        viewHolder.binding.delete.setOnClickListener(VideoDeleteClickListener(this,status))
    }

}
