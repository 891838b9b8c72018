/*
 * Volley error callback for an ad request. It passes the failure to the ResponseManager
 * singleton's processError with the placeholder and format values, a fixed code 4, the error text
 * and the listener, then writes the error message to the debug log.
 */
package com.draviza.mediation.networking;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.PlaceholderName;

public final class ProcessErrorListener implements Response.ErrorListener 
{

    public final PlaceholderName placeholderName;
    public final AdFormat adFormat;
    public final NetworkResponseListener listener;

    public ProcessErrorListener(PlaceholderName placeholderName,AdFormat adFormat, NetworkResponseListener listener)
    {
        this.placeholderName = placeholderName;
        this.adFormat = adFormat;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError)
    {
        try {
            // Any exception here, such as a null placeholderName, adFormat or volleyError, is
            // caught and printed so that the log step below still runs.
            ResponseManager.getInstance().processError(placeholderName.getValue(),adFormat.getValue(),4,volleyError.toString(), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volleyError != null && volleyError.getMessage() != null)
        {
            Log.d("onErrorResponse", volleyError.getMessage());
        }
    }
}
