/*
 * Binds Status items to video rows, each showing a still bitmap loaded by Glide, a save icon
 * showing the download state, and share, play, thumbnail and save click targets. The Context
 * captured in onCreateViewHolder is read with a non-null assertion by binding and by all four
 * listeners, so rows must be created first. Unlike the image rows, the share and save listeners
 * get the position argument captured at bind time instead of reading the holder's position at
 * click time.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.ItemVideoBinding
import com.ca.watsappstatussaver.ui.callback.SaveVideoCallBack
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.DiffCallback

class VideoAdapter(var saveVideoCallBack: SaveVideoCallBack)
    : ListAdapter<Status, RecyclerView.ViewHolder>(DiffCallback()) {

    var context: Context? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as VideoItemViewHolder
        val status = getItem(videoHolder.absoluteAdapterPosition)

        // Above API 29 the bitmap loads from status.path, otherwise from status.file. asBitmap
        // requests a single still image, which for a video source is a frame, and RESOURCE caches
        // only that decoded result on disk.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Glide.with(context!!).asBitmap()
                .load(status.path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(videoHolder.binding.ivThumbnail)
        } else {
            Glide.with(context!!).asBitmap()
                .load(status.file)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(videoHolder.binding.ivThumbnail)
        }
        if (status.isDownloaded) videoHolder.binding.save.setImageResource(R.drawable.ic_done)
        else videoHolder.binding.save.setImageResource(R.drawable.ic_download)
        videoHolder.binding.share.setOnClickListener(
            VideoShareClickListener(
                this,
                status,
                videoHolder,
                position
            )
        )
        videoHolder.binding.ivPlay.setOnClickListener(
            VideoPlayClickListener(
                this,
                status
            )
        )
        videoHolder.binding.ivThumbnail.setOnClickListener(
            VideoThumbnailClickListener(
                this,
                status
            )
        )
        videoHolder.binding.save.setOnClickListener(
            VideoDownloadClickListener(
                this,
                status,
                videoHolder,
                position
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val itemBinding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoItemViewHolder(itemBinding)
    }

    inner class VideoItemViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
