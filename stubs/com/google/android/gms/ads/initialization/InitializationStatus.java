/* Stand-in for Google Mobile Ads, which can't be had here: no ad network, nothing to display. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
