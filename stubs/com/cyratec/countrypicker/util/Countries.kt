// Stand-in for the country picker's country list (library not served by the registry): built from the device's regions, display names, currencies and libphonenumber's calling codes.
package com.cyratec.countrypicker.util

import android.content.Context
import com.cyratec.countrypicker.Country
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Currency
import java.util.Locale

/**
 * Every ISO region of the device, sorted by display name. No capital data is on the device, so
 * capital stays empty.
 */
fun countryList(context: Context): List<Country> {
    val phoneUtil = PhoneNumberUtil.createInstance(context)
    val callingCodes = HashMap<String, Int>()
    for (code in phoneUtil.supportedCallingCodes)
        for (region in phoneUtil.getRegionCodesForCountryCode(code))
            callingCodes[region] = code
    return Locale.getISOCountries().map { region ->
        val locale = Locale("", region)
        // Null for a region without a currency (Antarctica).
        val currency: Currency? = Currency.getInstance(locale)
        Country(
            name = locale.displayCountry,
            sname = region,
            prefix = callingCodes[region]?.let { "+$it" } ?: "",
            currency = currency?.displayName ?: "",
            scurrency = currency?.currencyCode ?: "",
            capital = ""
        )
    }.sortedBy { it.name }
}

/**
 * The countries whose name, region code or calling code contains the typed text, ignoring case.
 */
fun List<Country>.matching(query: String): List<Country> = filter {
    it.name.contains(query, true) || it.sname.contains(query, true) || it.prefix.contains(query)
}
