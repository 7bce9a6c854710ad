/*
 * Posts JSON strings to the configured notification URL without waiting for a reply. Each call
 * builds a POST and sends it asynchronously through one shared HttpClient, discarding the response
 * and logging failures.
 */
package com.nordaren.uif.monitoring.sender;

import com.nordaren.uif.monitoring.config.ExporterConfiguration;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.slf4j.Logger;

public class HttpSender {
	private final HttpClient client = HttpClient.newHttpClient();
	private final ExporterConfiguration configuration;
	private final Logger log;

	public HttpSender(ExporterConfiguration configuration, Logger log) {
		this.configuration = configuration;
		this.log = log;
	}

	public void send(String json) {
		// URI.create throws in the caller's thread if the URL is null or malformed.
		HttpRequest request = HttpRequest.newBuilder(URI.create(configuration.getUrl()))
				.POST(HttpRequest.BodyPublishers.ofString(json)).build();
		// Error HTTP statuses complete normally and go unlogged; only failures such as a refused
		// connection reach this handler.
		client.sendAsync(request, HttpResponse.BodyHandlers.discarding()).exceptionally(e -> {
			log.error("Error on notification service request", e);
			return null;
		});
	}
}
