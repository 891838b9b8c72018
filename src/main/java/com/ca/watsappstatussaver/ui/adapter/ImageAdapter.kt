/*
 * Binds Status items to image rows, each with a Glide thumbnail, a save icon showing the download
 * state, and save, share and thumbnail click targets. The Context captured in onCreateViewHolder
 * is read during binding and by the listeners, so rows must be created before a bind or click uses
 * it. Save and share clicks go back through saveImageCallBack, and DiffCallback decides which rows
 * change when a new list is submitted.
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
import com.ca.watsappstatussaver.databinding.ItemImageBinding
import com.ca.watsappstatussaver.ui.callback.SaveImageCallBack
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.DiffCallback

class ImageAdapter(val saveImageCallBack: SaveImageCallBack) :
    ListAdapter<Status, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Set from the parent in onCreateViewHolder. While it is null, binding skips the thumbnail
     * load.
     */
    var context: Context? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as ImageItemViewHolder
        // Reads the item at the holder's current absolute position, not at the position argument.
        val status = getItem(imageHolder.absoluteAdapterPosition)

        // Above API 29 (Q) the thumbnail loads from status.path, and on API 29 or lower from
        // status.file. RESOURCE keeps only the decoded result in the disk cache.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            context?.let {
                Glide.with(it).load(status.path)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageHolder.binding.ivThumbnail)
            }
        } else {
            context?.let {
                Glide.with(it).load(status.file)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageHolder.binding.ivThumbnail)
            }
        }
        // Both branches set the icon on every bind, so a reused row does not keep the previous
        // item's done icon.
        if (status.isDownloaded) imageHolder.binding.save.setImageResource(R.drawable.ic_done)
        else imageHolder.binding.save.setImageResource(R.drawable.ic_download)
        imageHolder.binding.save.setOnClickListener(
            ImageDownloadClickListener(
                this,
                status,
                imageHolder
            )
        )
        imageHolder.binding.share.setOnClickListener(
            ImageShareClickListener(
                this,
                status,
                imageHolder
            )
        )
        imageHolder.binding.ivThumbnail.setOnClickListener(
            ImageThumbnailClickListener(
                this,
                status
            )
        )

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val itemBinding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageItemViewHolder(itemBinding)
    }

    inner class ImageItemViewHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}
