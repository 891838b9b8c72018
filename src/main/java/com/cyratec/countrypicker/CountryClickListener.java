/*
 * Stateless click listener shared through the static instance; onClick only reads the static
 * DialogCountryJ.r into a local.
 */
package com.cyratec.countrypicker;

import android.view.View;

public final class CountryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = DialogCountryJ.r;
    }

    public static final CountryClickListener instance = new CountryClickListener();
}
