/*
 * Callback pair reporting whether an install succeeded or failed.
 */
package com.ralrinia.tms.upgrade.listener;

public interface IInstallListener {
	
	public void onSuccess();
	
	public void onFailed();
}
