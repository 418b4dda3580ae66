package org.bribezo.lhc.core;

import java.io.Serializable;

/**
 * The razer-support setting of a profile. DocumentStore keeps it as its int code
 * (SettingsSerializer writes getCode() and reads it back through Profile.setRazerSupport(int)).
 */
public class RazerSupport implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Final and set only in the constructor, so a RazerSupport keeps one code for its whole life.
	 */
	private final int code;

	public RazerSupport(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
