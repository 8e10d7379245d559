#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): puts each AAR's classes into the class output and links
# the app's resources with the AARs' into the resource apk that Robolectric reads, with R classes
# for the libraries. The app's own R stays the hand-written one in src/main/java.
# Usage: link-resources.sh AAR_DIR CLASSES_DIR R_SOURCES_DIR OUT_APK FRAMEWORK_RES_APK
set -euo pipefail
aars=$1 classes=$2 gen=$3 apk=$4 framework=$5
mkdir -p "$classes" "$gen"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then
    # aapt 1 does not read bare <id name="…"/> tags in value files.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$classes/META-INF/MANIFEST.MF"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -F "$apk" -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f "$gen/com/quavanor/adapp/R.java"
