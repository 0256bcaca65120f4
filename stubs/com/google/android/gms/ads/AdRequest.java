// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: an ad service is not
// rebuilt, so a request carries nothing. Only the members that the fragments call.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
