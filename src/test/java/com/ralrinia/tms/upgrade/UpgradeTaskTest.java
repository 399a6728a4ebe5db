/*
 * Runs the task against local files: a temp answer file points to a 5000-byte temp package, and
 * the test class records every listener callback in a space-prefixed event string.
 */
package com.ralrinia.tms.upgrade;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.ralrinia.tms.upgrade.listener.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class UpgradeTaskTest implements IDownloadListener, IInstallListener {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	UpgradeTask upgrade = new UpgradeTask();
	UpgradeBean bean = new UpgradeBean();
	String events = "";

	@Before
	public void init() throws Exception {
		File apk = dir.newFile(), answer = dir.newFile();
		Files.write(apk.toPath(), new byte[5000]);
		// Version 1 in the answer is greater than the bean's default of 0, so the first check
		// reports an upgrade.
		Files.write(answer.toPath(), ("1 " + apk.toURI()).getBytes());
		bean.serverUrl = "" + answer.toURI();
		// Redirects the cache directory to the temp folder so upgrade.apk is written there.
		upgrade.init(new ContextWrapper(null) {
			public File getCacheDir() {
				return dir.getRoot();
			}
		}, bean);
	}

	@Test
	public void upgrades() {
		assertTrue(upgrade.checkUpgrade());
		assertTrue(upgrade.startDownLoadTask(this));
		upgrade.install(this, 0);
		// The 5000 bytes arrive as a 4096-byte chunk then 904 more, reported as running totals.
		assertEquals(" 4096 5000 ok", events);
		bean.versionCode = 1;
		assertFalse(upgrade.checkUpgrade());
	}

	@Test
	public void reportsFailures() {
		upgrade.install(this, 0);
		// Points at a file that does not exist, so opening it throws an IOException, reported as
		// code 2003.
		bean.downloadUrl = bean.serverUrl + "x";
		assertFalse(upgrade.startDownLoadTask(this));
		assertEquals(" failed 2003", events);
	}

	public void onDownloadSizeChange(int size) {
		events += " " + size;
	}

	public void onDownloadException(int code) {
		events += " " + code;
	}

	public void onSuccess() {
		events += " ok";
	}

	public void onFailed() {
		events += " failed";
	}
}
