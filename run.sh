#!/bin/bash
# Builds and runs the exporter in stubs/Broker.java, posting to http-echo-server as notification service.
mvn -q package dependency:build-classpath -Dmdep.outputFile=target/classpath || exit 1
npm install -s --prefix target http-echo-server@2.1.1
node target/node_modules/http-echo-server 8080 &
UIF_NOTIFICATION_URL=http://localhost:8080 java -cp "target/classes:$(cat target/classpath)" stubs/Broker.java "$@"
kill $!
