// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ads.
package com.google.ads;

/** Told what became of an ad. This stand-in only ever calls onFailedToReceiveAd. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
