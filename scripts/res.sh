#!/usr/bin/env bash
# Compiles src/main/res and every unpacked AAR's res/ with aapt2, links them into one resource table (ids pinned to
# ResourceIds.java and res-literal-ids.txt), generates R for the app, the shop and each AAR package, and puts each
# AAR's classes on the class path (target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
B=$(realpath -m "${1:-target}"); T=$B/res; GEN=$B/generated-sources/r; rm -rf "$T" "$GEN"; mkdir -p "$T" "$GEN" "$B/classes"
[ -L "$B/cls" ] || { rm -rf "$B/cls"; ln -s classes "$B/cls"; }
# EXCLUDE_FILE (optional, for trial builds): more source paths, relative to src/main/java, left out of this build only.
[ -n "${EXCLUDE_FILE:-}" ] && (cd "$B/src" && xargs -r rm -f < "$EXCLUDE_FILE")
FW=/usr/share/android-framework-res/framework-res.apk
pkgs=(com.brinoria.diya_library); libs=()
rm -rf "$B/aars"; for a in "$B"/aar-files/*.aar; do mkdir -p "$B/aars/$(basename "$a" .aar)"; unzip -qo "$a" -d "$B/aars/$(basename "$a" .aar)"; done
for d in "$B"/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/$n.zip"; libs+=(-R "$T/$n.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$T/app.zip"
awk -v P=brinoria.horoscope.marriage.vivah.matching '
  /public static final class [a-z]+ \{/ { t=$5 }
  /public static final int [A-Za-z0-9_]+ = [0-9]+;/ && t!="styleable" {
    v=$NF; sub(/;/,"",v); n=$(NF-2); if (t=="style") gsub(/_/,".",n); printf "%s:%s/%s = 0x%08x\n", P, t, n, v }' src/main/java/com/brinoria/diya_library/ResourceIds.java > "$T/stable-ids.txt"
[ -f src/main/res-literal-ids.txt ] && sed 's/^/brinoria.horoscope.marriage.vivah.matching:/' src/main/res-literal-ids.txt >> "$T/stable-ids.txt"
aapt2 link -o "$T/app.apk" -I "$FW" --manifest src/main/AndroidManifest.xml -A src/main/assets --java "$GEN" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  --stable-ids "$T/stable-ids.txt" "${libs[@]}" "$T/app.zip"
mkdir -p "$B/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=brinoria.horoscope.marriage.vivah.matching\n' \
  "$T/app.apk" "$PWD/src/main/AndroidManifest.xml" > "$B/test-classes/com/android/tools/test_config.properties"
