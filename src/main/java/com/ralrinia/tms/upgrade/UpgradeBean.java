/*
 * Holds the version-check endpoint, installed version code and reported download link.
 */
package com.ralrinia.tms.upgrade;

import static com.ralrinia.tms.upgrade.tool.UpgradeTaskConstants.SERVER_URL;

public class UpgradeBean {
	public String serverUrl = SERVER_URL;
	public int versionCode;
	public String downloadUrl;
}
