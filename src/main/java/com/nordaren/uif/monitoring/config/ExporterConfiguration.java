/*
 * Reads the notification endpoint from the UIF_NOTIFICATION_URL environment variable once per
 * instance; the value is null if the variable is unset.
 */
package com.nordaren.uif.monitoring.config;

public class ExporterConfiguration {
	private final String url = System.getenv("UIF_NOTIFICATION_URL");

	public String getUrl() {
		return url;
	}
}
