#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (main ones into the main classes, test ones into the test
# classes), compiles src/main/res with every main AAR's res into a resource apk, writes R for the
# app and for each AAR's package, and tells Robolectric where they are (test_config.properties).
# Arguments: the AAR folder (main/ and test/ in it), the R source folder, target/, target/classes,
# target/test-classes.
set -euo pipefail
aars=$1 rdir=$2 target=$3 classes=$4 testout=$5
cd "$(dirname "$0")/.."
unpack() { # aar, folder to unpack it into, classes folder
  rm -rf "$2" && mkdir -p "$2" "$3"
  (cd "$2" && jar xf "$1")
  [ -f "$2/classes.jar" ] && (cd "$3" && jar xf "$2/classes.jar")
  return 0
}
args=(-S src/main/res)
packages=()
for aar in "$aars"/main/*.aar; do
  dir=${aar%.aar}
  unpack "$aar" "$dir" "$classes"
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$aars"/test/*.aar; do
  [ -e "$aars/main/$(basename "$aar")" ] || unpack "$aar" "${aar%.aar}" "$testout"
done
mkdir -p "$rdir" "$testout/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package rwj.cn.rwj_mall --extra-packages "$extra" \
  -J "$rdir" -F "$target/resources.ap_"
cat > "$testout/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=rwj.cn.rwj_mall
PROPS
