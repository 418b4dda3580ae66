// Stand-in for com.facebook.FacebookException (Facebook Android SDK 3.x), which is only published
// as an Android AAR. As in the SDK, it is unchecked.
package com.facebook;

public class FacebookException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
