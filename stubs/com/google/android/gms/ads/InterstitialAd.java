/*
 * Stand-in for the ads SDK's InterstitialAd, which no registry here serves: it never loads, so
 * isLoaded() answers false and callers take their not-loaded branch.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
