/*
 * Drives the food questionnaire screen through Robolectric. Star buttons, an olive oil toggle and
 * a fruit selector write ratings and counts into the current profile, and a newly built screen
 * shows them again. It also checks the help dialog shown on the first star rating. Last, it checks
 * how a star button cycles when set above three, and how one built in code behaves.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.StarButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest {

    private static FoodActivity open() {
        FoodActivity activity = Robolectric.buildActivity(FoodActivity.class).setup().get();
        Touch.idle();
        return activity;
    }

    @Test
    public void starsOilAndFruitLandInTheProfileAndAreRestored() {
        FoodActivity activity = open();
        StarButton poultry = (StarButton) activity.findViewById(R.id.button_poultry);
        poultry.performClick();
        // Each click moves a star button's rating up by one, so two clicks give 2.
        poultry.performClick();
        activity.findViewById(R.id.button_olive_oil).performClick();
        Touch.tap((SelectorLayout) activity.findViewById(R.id.selector_fruit), 2);
        activity.findViewById(R.id.button_dessert_nuts).performClick();

        Profile profile = activity.getApp().getCurrentProfile();
        assertEquals(2, profile.getPoultryRating());
        assertEquals(1, profile.getOliveOilUsage());
        assertEquals(2, profile.getFruitServings());
        assertEquals(1, profile.getNutsRating());

        FoodActivity again = open();
        assertEquals(2, ((StarButton) again.findViewById(R.id.button_poultry)).getNumSelected());
        assertTrue(again.findViewById(R.id.button_olive_oil).isSelected());
        assertEquals(2, ((SelectorLayout) again.findViewById(R.id.selector_fruit)).getNumSelected());
        assertEquals(1, ((StarButton) again.findViewById(R.id.button_dessert_nuts)).getNumSelected());

        // The oil button toggles: a second click clears its selection and writes 0 to the profile.
        again.findViewById(R.id.button_olive_oil).performClick();
        assertFalse(again.findViewById(R.id.button_olive_oil).isSelected());
        assertEquals(0, profile.getOliveOilUsage());
    }

    @Test
    public void starHelpIsShownOnlyOnTheFirstRating() {
        FoodActivity activity = open();
        activity.findViewById(R.id.button_fish).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertNotNull(help.findViewById(R.id.button_close));
        help.findViewById(R.id.button_close).performClick();

        activity.findViewById(R.id.button_pasta).performClick();
        // The second star click shows no new dialog, so the latest dialog is still the closed
        // help. The profile records that help was shown.
        assertSame(help, ShadowDialog.getLatestDialog());
        assertTrue(activity.getApp().getCurrentProfile().isStarHelpShown());
    }

    @Test
    public void starButtonsSetAboveThreeOrBuiltInCodeCycle() throws Exception {
        FoodActivity activity = open();
        StarButton poultry = (StarButton) activity.findViewById(R.id.button_poultry);
        poultry.setNumSelected(4);
        // Set to 4, one click wraps the rating to 0. The toast joins the button's text and the
        // level word with " - ".
        poultry.performClick();
        assertEquals(poultry.getText() + " - never", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getApp().getCurrentProfile().getPoultryRating());

        Screens.clearSharedImages(StarButton.class);
        StarButton tofu = new StarButton(activity, null, 0);
        tofu.setText("Tofu");
        // A height spec of 0 means UNSPECIFIED with size 0. The button is measured at exactly 480
        // wide and drawn onto a bitmap of its measured size before it is clicked.
        tofu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        tofu.draw(new Canvas(Bitmap.createBitmap(tofu.getMeasuredWidth(), tofu.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888)));
        tofu.performClick();
        // From 0, one click on the button built in code gives a rating of 1, which the toast names
        // sometimes.
        assertEquals(1, tofu.getNumSelected());
        assertEquals("Tofu - sometimes", ShadowToast.getTextOfLatestToast());
    }
}
