// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): starting it does nothing (no ads here).
package com.kwad.sdk.api;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static void start() {
    }
}
