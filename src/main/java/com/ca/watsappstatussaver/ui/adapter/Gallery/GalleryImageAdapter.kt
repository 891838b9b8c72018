/*
 * Shows saved status images in a RecyclerView, diffing list updates through DiffCallback, loading
 * each thumbnail with Glide and wiring delete, share and view listeners per row. Those listeners
 * read context and deleteCallback back from this adapter, so the adapter is the shared state they
 * all depend on.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.watsappstatussaver.databinding.GalleryItemImageBinding
import com.ca.watsappstatussaver.ui.callback.DeleteGalleryImage
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.DiffCallback

class GalleryImageAdapter(
    val deleteCallback: DeleteGalleryImage
) : ListAdapter<Status, RecyclerView.ViewHolder>(DiffCallback())
{
    /**
     * Captured from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; the click listeners read it from here.
     */
    var context: Context? = null

    inner class ImageItemViewHolder(val binding: GalleryItemImageBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = GalleryItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ImageItemViewHolder
        // The item is read at the holder's absolute position, while the delete and share listeners
        // below receive the position argument.
        val status = getItem(viewHolder.absoluteAdapterPosition)
        // The thumbnail load is skipped while context is null; Glide keeps the decoded,
        // transformed resource in its disk cache for reuse.
        context?.let {
            Glide.with(it).load(status.file)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.binding.ivThumbnail)
        }
        viewHolder.binding.delete.setOnClickListener(ImageDeleteClickListener(this, status, position))
        viewHolder.binding.share.setOnClickListener(ImageShareClickListener(this, status, position))
        // Type 0 selects the image-thumbnail branch of DispatchClickListener.
        viewHolder.binding.ivThumbnail.setOnClickListener(DispatchClickListener(this, status, 0))
    }
}
