// Stand-in for the ad-mediation SDK's placeholder names (not served by the registry): only the members this project calls.
package com.draviza.mediation.constants;

public enum PlaceholderName {
    Default, MainMenu, Activity1, Activity2, Activity3, Activity4, Activity5, OptionA, OptionB;

    public String getValue() {
        return name();
    }
}
