// Stand-in for the ad-mediation SDK's request states (not served by the registry): only the members this project calls.
package com.draviza.mediation.constants;

public enum RequestState {
    Requested, Completed, Failed
}
