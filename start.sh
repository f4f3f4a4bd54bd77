#!/usr/bin/env bash
# Starts the program: the stand-in servers, then the app under Robolectric (AppHost), which prints each
# screen's visible texts and saves a PNG of each under target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
