/*
 * Callback interface that receives a StarButton through a single visit method.
 */
package org.bribezo.lhc.uix.listener;

import org.bribezo.lhc.uix.StarButton;

public interface StarButtonVisitor {

	void visit(StarButton s);

}
