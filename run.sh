#!/usr/bin/env bash
# Starts the stub server, then the app under Robolectric from the launcher that the manifest names,
# and prints each screen it reaches. Arguments are steps done in turn (see README.md).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile
mkdir -p reports
python3 stubs/server/registry_server.py --cert target/android/tls/server.pem --port 443 --reports reports \
  2> target/stub-server.log &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break; sleep 0.2; done
steps=$(IFS='|'; echo "$*")
mvn -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "-Dapp.steps=$steps"
