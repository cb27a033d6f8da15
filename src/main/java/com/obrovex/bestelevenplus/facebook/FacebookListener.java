/*
 * Feed-post callbacks; publishPost calls onUpdateStatusBeginFacebook just before sending.
 */
package com.obrovex.bestelevenplus.facebook;

public interface FacebookListener {
	void onUpdateStatusBeginFacebook();
	void onFailureFacebook();
	void onSuccessFacebook();
}
