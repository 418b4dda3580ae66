/*
 * Navigation callbacks a survey screen provides; goPart returns the part actually reached.
 */
package org.bribezo.lhc.ui.provider;

public interface SurveyPart {
   	public int goPart(final int part);
   	public void goNextPart();
   	public void goPrevPart();
	public int getActiveParts();
}
