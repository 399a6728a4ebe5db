/*
 * Callback pair reporting the outcome of a version check.
 */
package com.ralrinia.tms.upgrade.listener;

public interface IUpgradeListener {

	
	public void newVersionFound();
	
	public void noNewversionOnserver();
}
