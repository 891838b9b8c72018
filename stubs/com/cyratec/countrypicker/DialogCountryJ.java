// Stand-in for the country picker's dialog (library not served by the registry): the country list on dialog_filter, for one or several countries.
package com.cyratec.countrypicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyratec.countrypicker.adapter.adapter_DialogFilter;
import com.cyratec.countrypicker.databinding.DialogFilterBinding;
import com.cyratec.countrypicker.util.CountriesKt;
import com.cyratec.countrypicker.vm.Vm_dialog_filter;

import java.util.List;

public class DialogCountryJ extends DialogFragment {
    public static int r;

    public Vm_dialog_filter vm;

    public adapter_DialogFilter adapter_rv;

    /** Receives the checked countries of a multi-selection submit. */
    public OnMultiSelectionListener listener;

    private OnSelectionListener selectionListener;

    private boolean multiSelection;

    private int min;

    private int max;

    private String msg;

    public DialogCountryJ() {
    }

    /** Picks one country: a row click reports it and closes the dialog. */
    public DialogCountryJ(OnSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** Picks several countries: submit reports them when their count is within min and max, else shows msg. */
    public DialogCountryJ(OnMultiSelectionListener listener, int min, int max, String msg) {
        this.listener = listener;
        this.multiSelection = true;
        this.min = min;
        this.max = max;
        this.msg = msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new ViewModelProvider(this).get(Vm_dialog_filter.class);
        if (multiSelection) {
            vm.getMultiSelectionMin().setValue(min);
            vm.getMultiSelectionMax().setValue(max);
            vm.getMultiSelectionMsg().setValue(msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFilterBinding binding = DialogFilterBinding.inflate(inflater, container, false);
        binding.setVm(vm);
        binding.dialogFilterSubmit.setVisibility(multiSelection ? View.VISIBLE : View.GONE);
        adapter_rv = new adapter_DialogFilter(multiSelection, this, selectionListener);
        binding.dialogFilterRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.dialogFilterRv.setAdapter(adapter_rv);
        List<Country> countries = CountriesKt.countryList(inflater.getContext());
        adapter_rv.submitList(countries);
        // Typing in the search field narrows the rows to the countries that match it.
        binding.dialogFilterSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                adapter_rv.submitList(CountriesKt.matching(countries, text.toString()));
            }
        });
        vm.getMultiSelectionSubmit().observe(getViewLifecycleOwner(), new FilterSubmitObserver(this));
        return binding.getRoot();
    }
}
