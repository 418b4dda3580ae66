/*
 * A trackable that renders a Profile given a SparseArray of trackables keyed by int.
 */
package org.bribezo.lhc.model2;

import android.util.SparseArray;

import java.io.Serializable;

import org.bribezo.lhc.core.Profile;

public interface Renderer extends Serializable, Trackable{
	public void render(Profile profile, SparseArray<Trackable> productMap);
}
