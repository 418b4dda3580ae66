// Stand-in for com.facebook.widget.FacebookDialog (Facebook Android SDK 3.x), which is only
// published as an Android AAR. The share dialog needs the Facebook app, which is never installed
// here, so ShareDialogBuilder.build() always throws FacebookException, as the SDK does then, and
// the app's own fallback runs.
package com.facebook.widget;

import android.app.Activity;

import com.facebook.FacebookException;

public class FacebookDialog {

    private final PendingCall appCall;

    private FacebookDialog(PendingCall appCall) {
        this.appCall = appCall;
    }

    public PendingCall present() {
        return appCall;
    }

    public static class PendingCall {

        PendingCall() {
        }
    }

    public static class ShareDialogBuilder {
        private final Activity activity;
        private String link;
        private String description;
        private String name;

        public ShareDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareDialogBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareDialogBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public FacebookDialog build() {
            throw new FacebookException("Unable to create Intent; this likely means the Facebook app is not installed.");
        }
    }
}
