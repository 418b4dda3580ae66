// Stand-in for com.facebook.Session (Facebook Android SDK 3.x), which is only published as an
// Android AAR. Sign-in is not rebuilt: no session is ever opened, so no status callback is made.
package com.facebook;

public class Session {

    private Session() {
    }

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }
}
