/*
 * Lets only incident events reach the exporter. acceptType admits the EVENT record type only, so
 * incident commands and rejections are dropped, and acceptValue admits the INCIDENT value type
 * only.
 */
package com.nordaren.uif.monitoring.support;

import io.camunda.zeebe.exporter.api.context.Context;
import io.camunda.zeebe.protocol.record.RecordType;
import io.camunda.zeebe.protocol.record.ValueType;

public class IncidentRecordFilter implements Context.RecordFilter {
	@Override
	public boolean acceptType(RecordType recordType) {
			return recordType.equals(RecordType.EVENT);
	}

	@Override
	public boolean acceptValue(ValueType valueType) {
		// Only incident values pass.
		return valueType.equals(ValueType.INCIDENT);
	}

}
