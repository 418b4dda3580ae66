/*
 * Checks that ItemComparator and AltItemComparator each sort the same four advice items into one
 * fixed order, whatever order the items start in.
 */
package org.bribezo.lhc.core.sort;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.BaseAdvice;
import org.bribezo.lhc.model2.AbstractProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemComparatorTest {

    /**
     * Builds an advice whose result has the given accumulated percent, with the weight and the
     * excluded flag set; the product code and id are 0 for every item, so only these three values
     * differ.
     */
    static Advice item(int percent, double weight, boolean adjusted) {
        AbstractProgress result = new AbstractProgress() {
            public int getProductCode() { return 0; }
        };
        result.setAccumulated(percent);
        Advice a = new BaseAdvice() {
            public int getId() { return 0; }
        };
        a.setResult(result);
        a.setWeight(weight);
        a.setExcluded(adjusted);
        return a;
    }

    @Test
    public void mixedAndCloseItemsSortHighestFirstFromAnyOrder() {
        // c and d share percent 40 and the flag, so c's weight of 20.6 against d's 20.0 decides
        // their order.
        Advice a = item(10, 50.0, true);
        Advice b = item(30, 0.0, false);
        Advice c = item(40, 20.6, true);
        Advice d = item(40, 20.0, true);
        List<Advice> expected = Arrays.asList(a, b, c, d);
        for (Comparator comparator : new Comparator[] {new ItemComparator(), new AltItemComparator()}) {
            // One starting order is the expected one reversed; the other is mixed.
            for (List<Advice> order : Arrays.asList(Arrays.asList(d, c, b, a), Arrays.asList(b, d, a, c))) {
                List<Advice> sorted = new ArrayList<Advice>(order);
                Collections.sort(sorted, comparator);
                assertEquals(expected, sorted);
            }
        }
    }
}
