/*
 * Three callbacks for a status update: its start, its success, and its failure with a message.
 */
package com.zallador.besteleven.social.twitter;

/**
 * Callbacks of TwitterClass.sendTweet.
 */
public interface TwitterListener {
    void onTwitterStatusUpdateBeginTwitter();
    void onSuccessTwitter();
    void onFailureTwitter(String message);
}
