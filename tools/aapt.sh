#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks every AAR that Maven resolved, puts its
# classes.jar into the output folder (so they are on the compile and test class paths), and
# compiles the app's, the stand-ins' and the AARs' resources with Debian's aapt: R with final
# constants for the app and every package that reads an R, and resources.ap_ for Robolectric.
set -euo pipefail
aars=$1 out=$2 classes=$3 testclasses=$4
cd "$(dirname "$0")/.."
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
[ -d stubs/assets ] && res+=(-A stubs/assets)
pkgs=com.syrazo.library:in.srain.cube.views.ptr
mkdir -p "$classes"
for a in "$aars"/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$a")
  [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar" && rm -rf META-INF)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=":$p"
done
# AARs that only the tests use (Robolectric's) go on the test class path alone.
mkdir -p "$testclasses"
for a in "$aars"-test/*.aar; do
  [ -f "$aars/$(basename "$a")" ] && continue
  (cd "$testclasses" && jar xf "$a" classes.jar && jar xf classes.jar && rm -rf classes.jar META-INF)
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$pkgs" \
  -F "$out/resources.ap_"
