// Stand-in for Google Mobile Ads (the served versions lack this API): only the members this project calls.
package com.google.android.gms.ads.rewarded;

/** The reward a watched rewarded ad earns; the project reads nothing from it. */
public interface RewardItem {
}
