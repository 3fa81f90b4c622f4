#!/usr/bin/env bash
# Starts the app as a person would on this host: the school server stand-in runs, Robolectric
# launches the manifest's launcher activity, and the screen that comes up is printed
# (its texts) and drawn to target/screen.png.
cd "$(dirname "$0")/.."
bash scripts/test.sh -q -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
