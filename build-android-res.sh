#!/usr/bin/env bash
# Android "mini build" for a plain Maven project: run by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
#          target/aars/main/<groupId>.<artifactId>-<version>.aar  compile-scope AARs (maven-dependency-plugin copy-dependencies)
#          target/aars/test/<groupId>.<artifactId>-<version>.aar  test-scope AARs (e.g. androidx.test:monitor from Robolectric)
# Outputs: target/classes/**                     classes.jar (+ libs/*.jar) of every main AAR (compile + test classpath)
#          target/aar-test-classes/**            classes.jar of every test AAR (surefire additionalClasspathElements)
#          target/generated-sources/r/**/R.java  R for the app package and every AAR package (build-helper add-source)
#          target/resources.ap_                  binary resources (resources.arsc, compiled XML, assets) for Robolectric
#          target/generated-test-resources/robolectric/com/android/tools/test_config.properties
# Env    : AAPT (default: aapt), ANDROID_FRAMEWORK_RES (default: Debian's framework-res.apk)
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

command -v "$AAPT" >/dev/null || { echo "ERROR: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "ERROR: unzip not found: apt-get install unzip" >&2; exit 1; }

# 0. unzip each AAR to target/aars/<scope>-unpacked/<name>/ (redone only when the .aar is newer than the marker)
for scope in main test; do
  mkdir -p "$T/aars/$scope-unpacked"
  for a in "$T/aars/$scope"/*.aar; do
    [ -f "$a" ] || continue
    u="$T/aars/$scope-unpacked/$(basename "$a" .aar)"
    if [ ! -f "$u/.unpacked" ] || [ "$a" -nt "$u/.unpacked" ]; then
      rm -rf "$u"; mkdir -p "$u"; unzip -qo "$a" -d "$u"; touch "$u/.unpacked"
    fi
  done
done

# 1. AAR classes -> output directories (target/classes is the one directory Maven always puts on the
#    compile AND test classpath; system-scope deps on generated files fail because Maven resolves them
#    before the first plugin runs)
mkdir -p "$T/classes" "$T/aar-test-classes"
unpack_classes() { # <unpacked aar dir> <dest dir>
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}
for d in "$T"/aars/main-unpacked/*/; do [ -d "$d" ] && unpack_classes "${d%/}" "$T/classes"; done
for d in "$T"/aars/test-unpacked/*/; do [ -d "$d" ] && unpack_classes "${d%/}" "$T/aar-test-classes"; done

# 2. aapt: one R per package (app + --extra-packages for every AAR) + resources.ap_
#    -S order = priority: app first, then the AARs.
RES_ARGS=(-S "$BASE/src/main/res")
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
PKGS=()
for d in "$T"/aars/main-unpacked/*/; do
  d=${d%/}
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

TMP=$T/aapt-out
rm -rf "$TMP"; mkdir -p "$TMP/r"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$TMP/r" -F "$TMP/resources.ap_"

# copy only what changed, so an unchanged R.java does not force javac to recompile the whole module
GEN=$T/generated-sources/r
mkdir -p "$GEN"
(cd "$TMP/r" && find . -type f) | while read -r f; do
  if ! cmp -s "$TMP/r/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$TMP/r/$f" "$GEN/$f"; fi
done
(cd "$GEN" && find . -type f) | while read -r f; do [ -f "$TMP/r/$f" ] || rm -f "$GEN/$f"; done
cmp -s "$TMP/resources.ap_" "$T/resources.ap_" || cp "$TMP/resources.ap_" "$T/resources.ap_"

# 3. Robolectric reads com/android/tools/test_config.properties from the test classpath
#    (what the Android Gradle plugin writes for includeAndroidResources = true). Absolute paths: written per machine.
CFG_DIR=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG_DIR"
cat > "$CFG_DIR/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "[android-res] ${#PKGS[@]} AAR packages, $(find "$GEN" -name R.java | wc -l) R.java, resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"

