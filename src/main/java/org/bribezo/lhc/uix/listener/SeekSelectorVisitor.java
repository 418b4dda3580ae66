/*
 * Callback interface that receives a SeekSelectorLayout through a single visit method.
 */
package org.bribezo.lhc.uix.listener;

import org.bribezo.lhc.uix.SeekSelectorLayout;

public interface SeekSelectorVisitor {

	void visit(SeekSelectorLayout s);

}
