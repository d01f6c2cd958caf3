/*
 * Callback that receives text bound for Unity from the player activity's handler.
 */
package com.rennolia.dsyjhcrx;

public interface ExActivityListener {
    void sendToUnity(String str);
}
