#!/usr/bin/env bash
# Links the app's resources with those of the AARs (copied by Maven into target/aar) through Debian's aapt:
# writes R for the app and every library, the resource package Robolectric loads, and puts each
# AAR's classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target
mkdir -p "$out/classes" "$out/generated-sources/aapt" "$out/test-classes/com/android/tools"
res=() pkgs=()
for file in "$out"/aar/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/aapt" \
  -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$out/resources.ap_
android_custom_package=com.torvavel
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
CONF
