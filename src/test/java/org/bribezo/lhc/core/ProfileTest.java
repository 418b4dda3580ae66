/*
 * Checks that SettingsSerializer writes a profile's settings to a byte stream and reads the same
 * values back into a new Profile, and that three scoring classes compute on a profile with no
 * answers without throwing. Plain JUnit runs it, with no Robolectric runner.
 */
package org.bribezo.lhc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;
import org.bribezo.lhc.b.a.b.indicator.BodyMassScore;
import org.bribezo.lhc.b.a.b.primary.SweetsAndEatingOutScore;
import org.bribezo.lhc.scoring.rules.SleepScore;
import org.bribezo.lhc.storage.SettingsSerializer;
import org.junit.Test;

public class ProfileTest {

    @Test
    public void settingsWrittenAndReadBackAreEqual() throws Exception {
        Profile profile = new Profile("Anna");
        profile.setIndex(0);
        profile.setWeight(72);
        profile.setWeightUnit(1);
        profile.setDate(new Date(1700000000000L));
        profile.setStealthMode(true);
        profile.setRazerSupport(3);
        profile.setLegacyTheme(4);
        profile.setAutoMaxWeight(true);

        // The settings are written to memory and read from a copy of exactly those bytes, so any
        // mismatch in order or type between writing and reading shows up as wrong values or an
        // exception.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SettingsSerializer.writeSettings(profile, new DataOutputStream(bytes));
        Profile read = new Profile();
        SettingsSerializer.readSettings(read, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        assertEquals("Anna", read.getName());
        assertEquals(72, read.getWeight());
        assertEquals(1, read.getWeightUnit());
        assertEquals(new Date(1700000000000L), read.getDate());
        assertTrue(read.isStealthMode());
        assertEquals(3, read.getRazerSupport().getCode());
        assertEquals(4, read.getLegacyTheme());
        assertTrue(read.isAutoMaxWeight());
        // The version is never set on the original, so this checks the value the round trip leaves
        // in the read profile.
        assertEquals(3, read.getVersion());
    }

    @Test
    public void scoringClassesTakeAProfileWithNoAnswers() {
        Profile profile = new Profile();
        new SleepScore(profile).getAccumulated();
        new SweetsAndEatingOutScore(profile).getAccumulated();
        new BodyMassScore(profile).getAccumulated();
    }
}
