#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/com/vallavel/gaogao/run/AppRunner.java) and reads commands from
# the script file given, or from standard input: show, tap <key>, type <key> <text>, code <key> <phone or mail>
# (types the sign-in code the server logged for it), scroll <key> [up], back, allow, deny, file <path>,
# camera <png>, wait [s], shot <file.png>, quit. Paths (the script's too) are taken from the caller's folder.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
script=${1:--}
[ "$script" = - ] || script=$(realpath "$script")
(cd "$here"
 mvn -B -q -o test-compile >&2 </dev/null # the build must not eat the script on stdin
 [ target/test-cp.txt -nt pom.xml ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test >&2 </dev/null)
exec java -Xmx3g --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dstubserver.seed="$here/stubs/server/stubserver/seed.json" \
  -cp "$here/target/test-classes:$here/target/classes:$(cat "$here/target/test-cp.txt")" com.vallavel.gaogao.run.AppRunner "$script"
