// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ads.
package com.google.ads;

/** A request for one ad. The stand-in sends it nowhere. */
public class AdRequest {
	public enum ErrorCode {
		/** No ad came back for the request. */
		NO_FILL
	}

	public AdRequest addTestDevice(String deviceId) {
		return this;
	}
}
