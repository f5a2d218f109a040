#!/usr/bin/env bash
# Starts the app as a person would see it: the server stand-in in the given mode (game or review), then
# HomeActivity under Robolectric (the device stand-in), run until the first screen settles; prints the
# screen's visible texts and saves target/screenshots/home.png.
#   bash stubs/run-app.sh [game|review]
set -euo pipefail
cd "$(dirname "$0")/.."
MODE=${1:-game}
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dapp.mode="$MODE" \
  -DtrimStackTrace=false -Dsurefire.useFile=false
