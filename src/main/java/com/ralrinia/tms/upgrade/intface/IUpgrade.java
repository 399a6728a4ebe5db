/*
 * Declares an upgrade workflow: set up with a context and UpgradeBean, check for a new version,
 * download with size callbacks, then install with an id and report the outcome.
 */
package com.ralrinia.tms.upgrade.intface;

import android.content.Context;

import com.ralrinia.tms.upgrade.UpgradeBean;
import com.ralrinia.tms.upgrade.listener.IDownloadListener;
import com.ralrinia.tms.upgrade.listener.IInstallListener;

public interface IUpgrade {

	public boolean checkUpgrade();


	public void isStopTask(boolean isStopTask);

	void init(Context ctx, UpgradeBean upgradeBean);

	
	public boolean startDownLoadTask(IDownloadListener listener) ;

	
	public void install(IInstallListener listener, int insID);
}
