#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources) with the build folder and Debian's framework-res.apk.
# Maven puts no AAR on a class path: this unpacks the AARs copied to target/aar/{main,test},
# puts each one's classes.jar into target/classes or target/test-classes, and links the app's
# resources with the main AARs' through Debian's aapt into R.java files and the resource APK
# that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
target=$1 framework=$2
res=() packages=()
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
    if [ "$scope" = main ]; then
      if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
  done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
