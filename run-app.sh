#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/com/vallavel/gaogao/run/AppRunner.java) and reads commands from
# the script file given, or from standard input: show, tap <id or text>, type <id> <text>, code <id> <phone or mail>
# (types the sign-in code the server logged for it), back, wait [s],
# shot <file.png>, quit.
set -euo pipefail
cd "$(dirname "$0")"
script=$(realpath "${1:--}" 2>/dev/null || echo -)
[ "${1:--}" = - ] && script=-
mvn -B -q -o test-compile >&2 </dev/null # the build must not eat the script on stdin
[ target/test-cp.txt -nt pom.xml ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test >&2 </dev/null
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.vallavel.gaogao.run.AppRunner "$script"
