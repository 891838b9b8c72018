// Stand-in for the rilixtech CountryCodePicker library's picker view (the library is not served by the registry): only the members this project calls.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Shows the selected country's region code and calling code (e.g. "PK +92"); a tap opens the list
 * of countries, and choosing one selects it and tells the listener. The list holds every region the
 * device knows that libphonenumber has a calling code for, sorted by name. The layout's
 * ccp_defaultNameCode, else the device's own region, is selected at first.
 */
public class CountryCodePicker extends AppCompatTextView {

    /**
     * Told when the user selects a country.
     */
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final PhoneNumberUtil phoneNumberUtil;
    @Nullable
    private List<Country> countries;
    private Country selectedCountry;
    @Nullable
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountryCodePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CountryCodePicker);
        Country firstCountry = countryFor(attributes.getString(R.styleable.CountryCodePicker_ccp_defaultNameCode));
        attributes.recycle();
        if (firstCountry == null) {
            firstCountry = countryFor(Locale.getDefault().getCountry());
        }
        showSelected(firstCountry != null ? firstCountry : getCountries().get(0));
        setOnClickListener(view -> showCountryList());
    }

    /** The selected country's calling code, without the plus (e.g. "92"). */
    public String getSelectedCountryCode() {
        return selectedCountry.phoneCode;
    }

    public void setOnCountryChangeListener(@Nullable OnCountryChangeListener listener) {
        this.onCountryChangeListener = listener;
    }

    /** The countries on offer, built on first use. */
    List<Country> getCountries() {
        if (countries == null) {
            List<Country> list = new ArrayList<>();
            for (String region : Locale.getISOCountries()) {
                Country country = countryFor(region);
                if (country != null) {
                    list.add(country);
                }
            }
            Collator collator = Collator.getInstance();
            Collections.sort(list, (first, second) -> collator.compare(first.name, second.name));
            countries = list;
        }
        return countries;
    }

    /** The country for a region code, or null when libphonenumber has no calling code for it. */
    @Nullable
    private Country countryFor(String region) {
        if (region == null || region.isEmpty()) {
            return null;
        }
        int callingCode = phoneNumberUtil.getCountryCodeForRegion(region);
        if (callingCode == 0) {
            return null;
        }
        String name = new Locale("", region).getDisplayCountry();
        return new Country(region, name, String.valueOf(callingCode));
    }

    private void showCountryList() {
        List<Country> list = getCountries();
        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < items.length; i++) {
            Country country = list.get(i);
            items[i] = country.name + " (+" + country.phoneCode + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> {
                    Country chosen = list.get(which);
                    showSelected(chosen);
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected(chosen);
                    }
                })
                .show();
    }

    private void showSelected(Country country) {
        selectedCountry = country;
        setText(country.iso + " +" + country.phoneCode);
    }
}
