/*
 * Volley success listener that hands a SyncUserRes and its request type to
 * ResponseManager.processResponse, printing any exception. For type 3 it then clears the
 * isStatsInProcess flag on DraviZa.
 */
package com.draviza.mediation.networking;

import com.android.volley.Response;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.models.SyncUserRes;

public final class SyncUserSuccessListener implements Response.Listener
{
    public final int requestType;

    public SyncUserSuccessListener(int requestType) {
        this.requestType=requestType;
    }

    @Override
    public void onResponse(Object object)
    {
        SyncUserRes response = (SyncUserRes) object;
       
        try {
            ResponseManager.getInstance().processResponse(response,requestType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when processResponse throws, so the stats flag is released either way.
        if (3 == requestType)
            DraviZa.Instance().isStatsInProcess=false;
    }
}
