/*
 * Runs ModelBuilder on two fixed profiles, a healthy one and an at-risk one, and checks the score,
 * the advice, a saved and reloaded session, and how Selector flags advice for unpaid and paid
 * users. The build helper copies the builder's results, candidates and output onto the profile,
 * and each test calls it before doing any Selector or ProfileStore work on that profile.
 */
package org.bribezo.lhc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.Selector;
import org.bribezo.lhc.core.SessionData;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.storage.ProfileStore;
import org.bribezo.lhc.util.ProgressListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelBuilderTest {

    /**
     * Counts reset and setProgress calls so a test can see that the builder reported progress;
     * setMax is ignored.
     */
    static class Stages implements ProgressListener {
        int resets;
        int selects;
        public void reset() { resets++; }
        public void setProgress(int progress) { selects++; }
        public void setMax(int max) { }
    }

    /**
     * The test expects these answers to give a different score and different advice from atRisk.
     */
    static Profile healthy() {
        Profile p = new Profile("healthy");
        p.setGender(1);
        p.setAge(30);
        p.setHeight(170);
        p.setWeight(60);
        p.setWaist(70);
        p.setHip(95);
        p.setWaterCount(6);
        p.setRunning(true);
        p.setSportLevel(4);
        p.setFeelRested(true);
        return p;
    }

    static Profile atRisk() {
        Profile p = new Profile("at risk");
        p.setGender(0);
        p.setAge(58);
        p.setHeight(175);
        p.setWeight(45);
        p.setWaist(120);
        p.setHip(105);
        p.setSmoking(true);
        p.setHypertension(true);
        p.setBeerCount(5);
        p.setSleepSelection(0);
        return p;
    }

    /**
     * Copies the builder's three outputs onto the profile, so the later steps in each test find
     * them there.
     */
    static ModelBuilder build(Profile p, Stages stages) {
        ModelBuilder builder = new ModelBuilder();
        builder.build(p, stages);
        p.setResults(builder.getResults());
        p.setCandidates(builder.getCandidates());
        p.setOutput(builder.getOutput());
        return builder;
    }

    /**
     * Lists are compared by id, so advice from separate builds or from a load can be matched.
     */
    static List<Integer> ids(List<Advice> advice) {
        List<Integer> ids = new ArrayList<>();
        for (Advice a : advice) {
            ids.add(a.getId());
        }
        return ids;
    }

    @Test
    public void buildScoresTheProfileAndListsAdvice() {
        Stages stages = new Stages();
        ModelBuilder good = build(healthy(), stages);
        int score = good.getOutput().getValue();
        assertTrue("score " + score, score >= 0 && score <= 100);
        assertFalse(good.getResults().isEmpty());
        // At least three resets and some setProgress call are expected during one build.
        assertTrue(stages.resets >= 3);
        assertTrue(stages.selects > 0);

        ModelBuilder bad = build(atRisk(), new Stages());
        assertNotEquals(score, bad.getOutput().getValue());
        assertNotEquals(ids(good.getResults()), ids(bad.getResults()));
    }

    @Test
    public void storedSessionReadsBackTheSameEntriesAndAdvice() {
        Profile p = atRisk();
        // Index 0 matches the load(0) below.
        p.setIndex(0);
        build(p, new Stages());
        // The Selector is created and dropped, so only its constructor's effect on p matters
        // before saving.
        new Selector(p, false);
        ProfileStore store = new ProfileStore(RuntimeEnvironment.getApplication());
        assertTrue(store.save(p));

        SessionData read = store.load(0);
        assertEquals(p.getEntries().size(), read.getEntries().size());
        assertFalse(read.getEntries().isEmpty());
        // Entries are compared in order, by class and product code.
        for (int i = 0; i < read.getEntries().size(); i++) {
            Trackable was = p.getEntries().get(i);
            Trackable is = read.getEntries().get(i);
            assertEquals(was.getClass(), is.getClass());
            assertEquals(was.getProductCode(), is.getProductCode());
        }
        assertEquals(ids(p.getSelectedItems()), ids(read.getSelectedItems()));
        assertEquals(ids(p.getSessionData().getItems()), ids(read.getItems()));
    }

    /**
     * Counts the advice whose isEnabled() returns true.
     */
    static int locked(List<Advice> advice) {
        int n = 0;
        for (Advice a : advice) {
            if (a.isEnabled()) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void selectorLocksAdviceOnlyForUnpaidUsers() {
        Profile unpaid = atRisk();
        build(unpaid, new Stages());
        Selector free = new Selector(unpaid, false);
        // topN(0) is expected to return the profile's whole advice list.
        List<Advice> all = free.topN(0);
        assertEquals(unpaid.getAdviceList().size(), all.size());
        // For an unpaid user, some but not all advice is counted.
        assertTrue(locked(all) > 0);
        assertTrue(locked(all) < all.size());
        List<Advice> top = free.topN(3);
        assertTrue(locked(top) < top.size());

        Profile paid = atRisk();
        build(paid, new Stages());
        // With the paid flag set, no advice is counted.
        assertEquals(0, locked(new Selector(paid, true).topN(0)));
    }
}
