#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) against the server's stand-in on this machine
# and prints what the main screen shows. Run `bash scripts/build.sh` once first.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=MainScreenStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
  | sed 's/^Accessing item index\[[0-9]*\]//' \
  | awk '/^==== what the main screen shows ====/{on=1} on{print} /^==== end ====/{on=0}'
