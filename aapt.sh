#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into BUILD/aar-files (their classes into the classes folder,
# androidx.test:monitor's into test-classes), makes R and the resources APK with aapt, and writes
# Robolectric's test_config.properties. Only the AARs whose code reads its own R give their res to
# aapt (androidx.core, androidx.recyclerview, androidx.startup). Usage: bash aapt.sh BUILD (run by pom.xml).
set -e
B="$1"
rm -rf "$B/aar" "$B/generated-sources/r"
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
packages=com.atc.libapp:com.multiphoto
res=
for a in "$B"/aar-files/*.aar; do
  d="$B/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  case "$d" in */monitor-*) out="$B/test-classes" ;; *) out="$B/classes" ;; esac
  unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  case "$d" in */core-1*|*/recyclerview-*|*/startup-runtime-*)
    res="$res -S $d/res"
    packages="$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)" ;;
  esac
done
aapt package -f -m -J "$B/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$packages" -F "$B/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dormeza.woman.hairstyles\n' \
  "$PWD/src/main/AndroidManifest.xml" "$B/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"
