// Stand-in for the country picker's list adapter (library not served by the registry): rows of Country on cell_dialog_filtering.
package com.cyratec.countrypicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.watsappstatussaver.ui.adapter.Gallery.DispatchClickListener;
import com.cyratec.countrypicker.Country;
import com.cyratec.countrypicker.CountryClickListener;
import com.cyratec.countrypicker.DialogCountryJ;
import com.cyratec.countrypicker.OnSelectionListener;
import com.cyratec.countrypicker.databinding.CellDialogFilteringBinding;

public class adapter_DialogFilter extends ListAdapter<Country, adapter_DialogFilter.ItemViewHolder> {
    private static final DiffUtil.ItemCallback<Country> DIFF = new DiffUtil.ItemCallback<Country>() {
        @Override
        public boolean areItemsTheSame(@NonNull Country oldItem, @NonNull Country newItem) {
            return oldItem.getSname().equals(newItem.getSname());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Country oldItem, @NonNull Country newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final boolean multiSelection;
    private final DialogCountryJ dialog;
    private final OnSelectionListener selectionListener;

    public adapter_DialogFilter(boolean multiSelection, DialogCountryJ dialog, OnSelectionListener selectionListener) {
        super(DIFF);
        this.multiSelection = multiSelection;
        this.dialog = dialog;
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellDialogFilteringBinding binding = CellDialogFilteringBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding, multiSelection, dialog, selectionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Country item = getItem(position);
        holder.binding.cellDialogFilterCb.setOnCheckedChangeListener(null);
        holder.binding.cellDialogFilterCb.setVisibility(holder.v ? View.VISIBLE : View.GONE);
        holder.binding.setModel(item);
        holder.binding.executePendingBindings();
        // In multi-selection the checkbox keeps the country's checked state for the submit.
        holder.binding.cellDialogFilterCb.setOnCheckedChangeListener((button, checked) -> item.setSelected(checked));
        holder.binding.cellDialogFilterInfo.setOnClickListener(CountryClickListener.instance);
        holder.itemView.setOnClickListener(new DispatchClickListener(holder, item, 1));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CellDialogFilteringBinding binding;

        /** True in multi-selection, where a row click does not pick the country. */
        public final boolean v;

        /** The dialog the row belongs to. */
        public final DialogCountryJ w;

        /** Receives the country a row click picks. */
        public final OnSelectionListener y;

        public ItemViewHolder(CellDialogFilteringBinding binding, boolean v, DialogCountryJ w, OnSelectionListener y) {
            super(binding.getRoot());
            this.binding = binding;
            this.v = v;
            this.w = w;
            this.y = y;
        }
    }
}
