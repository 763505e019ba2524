/*
 * Stand-in for the ads SDK's rewarded video ad, which no registry here serves: it never loads, so
 * isLoaded() answers false and callers take their not-loaded branch.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    public RewardedVideoAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
