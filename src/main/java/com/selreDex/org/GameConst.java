package com.selreDex.org;

public class GameConst {

	/** This build is the UC channel's (package com.PopBear.org.uc, UC SDK). */
	public static final String CHANNEL_UC = "uc";

	public static String getCurChannel() {
		return CHANNEL_UC;
	}
}
