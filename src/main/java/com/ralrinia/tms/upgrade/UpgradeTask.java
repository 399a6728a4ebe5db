/*
 * Checks a text endpoint for a newer version, downloads the package into the app cache and
 * installs it through the package manager. init must run first to set the bean and the target
 * file. checkUpgrade fills downloadUrl, startDownLoadTask reads that URL and writes the file, and
 * install uses that file. A stop flag lets another thread end a download between chunks.
 */
package com.ralrinia.tms.upgrade;

import android.content.Context;

import com.ralrinia.tms.upgrade.intface.IUpgrade;
import com.ralrinia.tms.upgrade.listener.*;

import java.io.*;
import java.net.*;
import java.util.Scanner;

import static com.ralrinia.tms.upgrade.tool.UpgradeTaskConstants.*;

public class UpgradeTask implements IUpgrade {

	private UpgradeBean upgradeBean;
	private File apkFile;
	/**
	 * Volatile so a stop set from another thread is seen by the download loop.
	 */
	private volatile boolean isStopTask;

	public void init(Context ctx, UpgradeBean upgradeBean) {
		this.upgradeBean = upgradeBean;
		apkFile = new File(ctx.getCacheDir(), "upgrade.apk");
	}

	public boolean checkUpgrade() {
		// The reply must be a version number followed by a URL token; with local version 4 and a
		// reply of 5 the method returns true, and any read or parse error returns false.
		try (Scanner answer = new Scanner(new URL(upgradeBean.serverUrl).openStream())) {
			int versionCode = answer.nextInt();
			upgradeBean.downloadUrl = answer.next();
			return versionCode > upgradeBean.versionCode;
		} catch (Exception e) {
			return false;
		}
	}

	public void isStopTask(boolean isStopTask) {
		this.isStopTask = isStopTask;
	}

	public boolean startDownLoadTask(IDownloadListener listener) {
		// Cleared on each start so a stop requested earlier does not abort the new download.
		isStopTask = false;
		try (InputStream in = new URL(upgradeBean.downloadUrl).openStream();
				OutputStream out = new FileOutputStream(apkFile)) {
			byte[] buffer = new byte[4096];
			for (int n, size = 0; (n = in.read(buffer)) > 0;) {
				if (isStopTask)
					return false;
				out.write(buffer, 0, n);
				listener.onDownloadSizeChange(size += n);
			}
			return true;
		} catch (SocketException e) {
			listener.onDownloadException(SOCKETEXCEPTION);
		} catch (IOException e) {
			listener.onDownloadException(IOEXCEPTION);
		}
		return false;
	}

	public void install(IInstallListener listener, int insID) {
		try {
			// Exit status 0 counts as success; a non-zero status, or a failure to start or wait
			// for the process, falls through to onFailed.
			if (new ProcessBuilder("pm", "install", "-r", "--user", "" + insID, apkFile.getPath()).start().waitFor() == 0) {
				listener.onSuccess();
				return;
			}
		} catch (IOException | InterruptedException e) {
		}
		listener.onFailed();
	}
}
