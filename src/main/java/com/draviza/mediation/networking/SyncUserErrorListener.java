/*
 * Volley error listener for sync requests. It logs the HTTP status code when one exists, then acts
 * by request type: type 2 passes the error text to the listener's onSyncUserDeviceError, and type
 * 3 clears the isStatsInProcess flag on the DraviZa singleton. Other types are only logged.
 */
package com.draviza.mediation.networking;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.helper.DeviceUtils;

public final class SyncUserErrorListener implements Response.ErrorListener
{
    public final int requestType;
    public final NetworkResponseListener listener;

    public SyncUserErrorListener(int requestType , NetworkResponseListener listener) {
        this.requestType=requestType;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError)
    {

        try {
            // networkResponse is null when no HTTP reply arrived, for example on a connection
            // failure. The resulting exception is swallowed so the type handling below still runs.
            CALogManager.Instance().Log(CALogManager.LogType.INFO, SyncUserErrorListener.class.getSimpleName(), DeviceUtils.getMethodName(), "Volley Error Code :  ", "" + volleyError.networkResponse.statusCode);
        }catch (Exception ignored)
        {

        }
        if (2 == requestType)
        {
            listener.onSyncUserDeviceError(volleyError.toString());
        }
        else if (3 == requestType)
            DraviZa.Instance().isStatsInProcess=false;


        Log.d("onErrorResponse",volleyError.toString());
    }
}
