// Stand-in for com.facebook.SessionState (Facebook Android SDK 3.x), which is only published as
// an Android AAR. The app uses it only as a type, and no session is ever opened here.
package com.facebook;

/**
 * Has no constants, unlike the SDK enum of session states.
 */
public enum SessionState {
}
