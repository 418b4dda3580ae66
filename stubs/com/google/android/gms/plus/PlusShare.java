// Stand-in for com.google.android.gms.plus.PlusShare (Google+ share API, play-services-plus),
// which is not published on Maven Central. The builder makes a plain ACTION_SEND intent from what
// it was given: the type, the text as EXTRA_TEXT and the content URL under EXTRA_CONTENT_URL.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class PlusShare {

    public static final String EXTRA_CONTENT_URL = "com.google.android.apps.plus.CONTENT_URL";

    private PlusShare() {
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            intent.putExtra(EXTRA_CONTENT_URL, uri == null ? null : uri.toString());
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
