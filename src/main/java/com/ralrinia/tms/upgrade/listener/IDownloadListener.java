package com.ralrinia.tms.upgrade.listener;

public interface IDownloadListener {
	/**
	 * when the download size of the version is changed, then this method will be called back. 
	 * 
	 * @param newTaskSize the download size of the version when this method is called back.
	 */
	public void onDownloadSizeChange(int newTaskSize);

	/**
	 * The problem is reported as an int code, not as a Throwable.
	 */
	public void onDownloadException(int exception);
}
