/*
 * Forwards incident event records from a Zeebe broker to an HTTP sender as JSON, one at a time.
 * configure builds the configuration and sender and installs the filter. open keeps the controller
 * that export needs, so both must run before export.
 */
package com.nordaren.uif.monitoring;

import com.nordaren.uif.monitoring.config.ExporterConfiguration;
import com.nordaren.uif.monitoring.sender.HttpSender;
import com.nordaren.uif.monitoring.support.IncidentRecordFilter;

import io.camunda.zeebe.exporter.api.Exporter;
import io.camunda.zeebe.exporter.api.context.Context;
import io.camunda.zeebe.exporter.api.context.Controller;
import io.camunda.zeebe.protocol.record.Record;

import org.slf4j.Logger;

public class UifIncidentExporter implements Exporter {
	private Logger log;
	private Controller controller;
	private ExporterConfiguration configuration;
	private HttpSender httpSender;
	
	@Override
	public void configure(Context context) throws Exception {
		log = context.getLogger();
		configuration = new ExporterConfiguration();
		httpSender = new HttpSender(configuration, log);
		log.info("HttpSender instantiated");
		
		// Only records this filter accepts reach export, so export does not check the record type
		// itself.
		context.setFilter(new IncidentRecordFilter());		
	}

	@Override
	public void open(Controller controller) {
		this.controller = controller;
	}

	@Override
	public void close() {
		// do nothing
	}

	@Override
	public void export(Record record) {
		log.info("Exporting incident: " + record.toJson());
		
		try {
			httpSender.send(record.toJson());
			log.info("Incident exporting successfully started asynchronously");
		} catch (Exception e) {
			log.error("Error on notification service request", e);
		}
		
		// Runs whether or not send threw, so a record whose send fails is still marked as
		// exported.
		controller.updateLastExportedRecordPosition(record.getPosition());
	}

}
