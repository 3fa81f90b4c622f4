#!/usr/bin/env bash
# Builds the app and runs its tests against the school server stand-in, started here on 127.0.0.1:8080.
# Extra arguments go to Maven (e.g. -Dtest=LoginTest); with AppStart it is the start command.
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
python3 stubs/school-server/server.py > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do
  python3 -c 'import urllib.request; urllib.request.urlopen("http://127.0.0.1:8080/api/getschoolnames")' 2>/dev/null && break
  sleep 0.2
done
mvn -B -ntp test "$@"
