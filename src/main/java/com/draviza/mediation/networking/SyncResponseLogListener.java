/*
 * Volley success listener that only logs. It pulls the text after the last "message" key out of a
 * SyncUserRes raw response string and writes it as an INFO entry. It falls back to the whole
 * response string when that piece is empty or parsing throws.
 */
package com.draviza.mediation.networking;

import com.android.volley.Response;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.helper.DeviceUtils;
import com.draviza.mediation.models.SyncUserRes;

public final class SyncResponseLogListener implements Response.Listener
{
    @Override
    public void onResponse(Object object)
    {
        SyncUserRes response = (SyncUserRes) object;

        if(response != null && response.getResponse() != null){

            String responseString = response.getResponse();

            try {
                // Splitting on message":" and taking the last piece keeps only the text after the
                // final occurrence. For {"a":1,"message":"ok"} the last piece is ok"}, and
                // splitting that on a quote gives ok. With no key the whole string is the last
                // piece. An empty response yields an empty piece and takes the fallback branch.
                String lastBreak = responseString.split("message\":\"")[responseString.split("message\":\"").length-1];
                if(lastBreak != null && !lastBreak.isEmpty()){
                    String messageText = lastBreak.split("\"")[0];
                    CALogManager.Instance().SafeLog(CALogManager.LogType.INFO, SyncResponseLogListener.class.getSimpleName(),DeviceUtils.getMethodName(),"response: ",""+messageText);
                }else{
                    CALogManager.Instance().SafeLog(CALogManager.LogType.INFO, SyncResponseLogListener.class.getSimpleName(),DeviceUtils.getMethodName(),"response: ",""+responseString);
                }




            }catch (Exception e){
                // Any parsing failure still logs the raw response before the exception message is
                // printed as a warning.
                CALogManager.Instance().SafeLog(CALogManager.LogType.INFO, SyncResponseLogListener.class.getSimpleName(),DeviceUtils.getMethodName(),"response: ",""+responseString);
                CALogManager.printWarningMessage(e.getMessage());
            }


        }

    }
}
