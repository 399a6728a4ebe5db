/*
 * Holds shared settings and integer codes for the upgrade task: a default timeout, the server
 * endpoint, and codes grouped by thousands.
 */
package com.ralrinia.tms.upgrade.tool;

public class UpgradeTaskConstants {
	/**
	 * 60 * 1000 = 60000, which is one minute if read as milliseconds.
	 */
	public static final int DEFAULT_TIMEOUT = 60 * 1000;
	
	public static final String SERVER_URL = "http://upgrade-server.example/interface/clientService.jsp";

	/**
	 * Each code below has a distinct value, so a single int can tell them apart.
	 */
	public static final int SHOW_NEW_VERSION = 1000;
	public static final int SHOW_DOWNLOAD_ERROR = 1001;
	public static final int SHOW_INSTALL_ERROR = 1004;
	public static final int SHOW_PROGRESS = 1002;
	public static final int START_DOWNLOAD = 1003;
	public static final int PREPAR_FAILED = 2001;
	public static final int SOCKETEXCEPTION = 2002;
	public static final int IOEXCEPTION = 2003;
	public static final int DELETE_FAILED = 2004;
	
	public static final int UPDATE_PROGRESS_MESSAGE = 3001;
	public static final int NO_NEW_VERSION_FOUND = 3002;
}
