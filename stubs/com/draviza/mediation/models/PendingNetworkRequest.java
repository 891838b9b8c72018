// Stand-in for the ad-mediation SDK's pending request (not served by the registry): only the members this project calls.
package com.draviza.mediation.models;

import com.draviza.mediation.constants.PlaceholderName;

public class PendingNetworkRequest {
    public boolean isPending;
    public PlaceholderName placeholderName;
}
