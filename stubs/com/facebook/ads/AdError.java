// Stand-in for the Audience Network SDK (no network): why an ad did not load.
package com.facebook.ads;

public class AdError {
}
