// Stand-in for the Audience Network SDK (no network): an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
