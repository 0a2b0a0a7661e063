#!/usr/bin/env bash
# Starts the app as its host does: the stub server (stubs/server.py on 127.0.0.1:8765, the address
# in the default config), then the launcher under Robolectric; prints the screen it reaches and
# draws it into target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 stubs/server.py 8765 & server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
