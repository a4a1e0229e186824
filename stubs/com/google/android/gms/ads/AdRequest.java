// Stand-in for Google Mobile Ads (not served here): an ad request; nothing is ever served for it.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
