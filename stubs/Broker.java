// Stand-in for the Zeebe broker: runs the exporter on the records given as arguments.
import com.nordaren.uif.monitoring.UifIncidentExporter;
import io.camunda.zeebe.exporter.api.context.*;
import io.camunda.zeebe.protocol.record.*;
import io.camunda.zeebe.protocol.record.Record;
import java.lang.reflect.Proxy;

public class Broker {
	static Context.RecordFilter filter;

	static Object proxy(String json, long position) {
		return Proxy.newProxyInstance(Broker.class.getClassLoader(),
				new Class<?>[] { Context.class, Controller.class, Record.class, org.slf4j.Logger.class }, (p, m, a) -> {
					switch (m.getName()) {
					case "getLogger": return p;
					// Prints only the message, so an exception passed to error is dropped, unlike
					// SLF4J, which logs it.
					case "info": case "error": System.out.println(a[0]); return null;
					case "setFilter": filter = (Context.RecordFilter) a[0]; return null;
					// Only printed, unlike Zeebe, which stores it.
					case "updateLastExportedRecordPosition": System.out.println("Exported position " + a[0]); return null;
					case "getPosition": return position;
					default: return json;
					}
				});
	}

	public static void main(String[] args) throws Exception {
		UifIncidentExporter exporter = new UifIncidentExporter();
		exporter.configure((Context) proxy(null, 0));
		exporter.open((Controller) proxy(null, 0));
		long position = 0;
		for (String arg : args) {
			String[] part = arg.split(" ", 3);
			position++;
			if (filter.acceptType(RecordType.valueOf(part[0])) && filter.acceptValue(ValueType.valueOf(part[1])))
				exporter.export((Record<?>) proxy(part[2], position));
		}
		exporter.close();
		Thread.sleep(2000);
	}
}
