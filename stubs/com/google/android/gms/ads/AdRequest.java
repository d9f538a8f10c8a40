// Stand-in for Google Mobile Ads, which needs an ad server that can't be had here: a request
// carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code an ad view reports when the server has no ad for it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
