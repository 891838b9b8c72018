// Stand-in for the rilixtech CountryCodePicker library's Country (the library is not served by the registry): only the members this project calls.
package com.rilixtech.widget.countrycodepicker;

/**
 * A country the picker offers: its region code (e.g. "PK"), its name in the device's language and
 * its calling code without the plus (e.g. "92").
 */
public final class Country {

    public final String iso;
    public final String name;
    public final String phoneCode;

    public Country(String iso, String name, String phoneCode) {
        this.iso = iso;
        this.name = name;
        this.phoneCode = phoneCode;
    }
}
