// Stand-in for the ad-mediation SDK's response manager (not served by the registry): only the members this project calls.
package com.draviza.mediation.networking;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.models.SyncUserRes;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last response body of each request type and passes request errors on to the
 * listener of the request.
 */
public class ResponseManager {

    public static ResponseManager instance;

    public final Map<Integer, String> responses = new HashMap<>();

    public static ResponseManager getInstance() {
        if (instance == null)
            instance = new ResponseManager();
        return instance;
    }

    public void processResponse(SyncUserRes response, int requestType) {
        responses.put(requestType, response.getResponse());
        CALogManager.Instance().Log(CALogManager.LogType.INFO, ResponseManager.class.getSimpleName(), "processResponse", "request type " + requestType + ": ", response.getResponse());
    }

    public void processError(String placeholderName, String adFormat, int errorCode, String error, NetworkResponseListener listener) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, ResponseManager.class.getSimpleName(), "processError", placeholderName + " " + adFormat + " error " + errorCode + ": ", error);
        if (listener != null)
            listener.onAdRequestFailed(placeholderName, adFormat, errorCode, error);
    }
}
