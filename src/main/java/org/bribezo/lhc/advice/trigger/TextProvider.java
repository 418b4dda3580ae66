/*
 * Defines one operation that turns a profile into display text.
 */
package org.bribezo.lhc.advice.trigger;

import org.bribezo.lhc.core.Profile;

public interface TextProvider {
	public String render(Profile profile);
}
