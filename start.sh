#!/usr/bin/env bash
# The start command: builds the app, then starts it under Robolectric (its host here) from its
# launcher activity. Commands come one a line from standard input, or from the file given.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
    -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=9 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 \
    "-Dhttp.nonProxyHosts=localhost|127.0.0.1" -Dmaven.repo.local="${MAVEN_REPO:-$HOME/.m2/repository}" \
    -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
    com.torritia.support.host.StartApp "$@"
