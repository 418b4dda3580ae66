// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, play-services-ads),
// which is only published as an Android AAR. It only keeps what the builder was given; nothing is
// sent anywhere.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class AdRequest {

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private final List<String> testDevices;
    private final List<String> keywords;
    private final int gender;
    private final Date birthday;

    /**
     * The SDK's AdRequest offers getters such as getKeywords() and getGender(); this stub has
     * none, so what it copies from the builder can't be read back.
     */
    private AdRequest(Builder builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<String>(builder.testDevices));
        this.keywords = Collections.unmodifiableList(new ArrayList<String>(builder.keywords));
        this.gender = builder.gender;
        this.birthday = builder.birthday;
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<String>();
        private final List<String> keywords = new ArrayList<String>();
        private int gender;
        private Date birthday;

        public Builder() {
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
