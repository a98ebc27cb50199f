#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that target/aars holds,
# puts their classes on the class path, links src/main/res with their res through Debian's aapt
# into R.java for each module package (and ButterKnife's R2, the same class), and tells
# Robolectric where the resource APK is.  OUT is the build directory (default: target).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGES="cn.tellazo.dklibrary cn.tellazo.customroom cn.tellazo.demand cn.tellazo.operation cn.tellazo.social cn.tellazo.store cn.tellazo.user"
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/generated-sources/r" "$OUT/test-classes/com/android/tools"
res_args=()
for aar in "$OUT"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$OUT/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$OUT/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  LIBRARY_PACKAGES="${LIBRARY_PACKAGES:-} $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done

rm -rf "$OUT/generated-sources/r" && mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" \
  --extra-packages "$(echo $PACKAGES $LIBRARY_PACKAGES | tr ' ' ':')" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"

# aapt also writes Manifest.java for the app's own permission: the first commit holds that class.
rm -f "$OUT/generated-sources/r/cn/tellazo/furniture/Manifest.java"
for p in $PACKAGES; do
  d="$OUT/generated-sources/r/${p//.//}"
  sed 's/\bclass R\b/class R2/; s/\bprivate R()/private R2()/' "$d/R.java" > "$d/R2.java"
done
# The app package has no R2 users, so it needs none.  R is compiled here, so that pom.xml's exclude list
# (whole package dirs) leaves it alone.
find "$OUT/generated-sources/r" -name '*.java' > "$OUT/r-sources.txt"
# R's ids are inlined into the classes that use them: when they change, Maven must compile everything again.
sum=$(sort "$OUT/r-sources.txt" | xargs cat | md5sum | cut -d' ' -f1)
if [ "$(cat "$OUT/r.md5" 2>/dev/null)" != "$sum" ]; then rm -rf "$OUT/maven-status"; echo "$sum" > "$OUT/r.md5"; fi
javac -nowarn -d "$OUT/classes" @"$OUT/r-sources.txt"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=cn.tellazo.furniture
PROPS
