/*
 * Callback interface that receives a SelectorLayout through a single visit method.
 */
package org.bribezo.lhc.uix.listener;

import org.bribezo.lhc.uix.SelectorLayout;

public interface SelectorLayoutVisitor {

	void visit(SelectorLayout s);

}
