#!/bin/bash
# usage: aapt.sh <aar-dir> <out-dir> <manifest> <app-res-dir>
# Extracts res/ and AndroidManifest.xml of every AAR in <aar-dir>, then runs aapt once:
#   R.java for the app's R packages and every AAR's package -> <out-dir>/gen,
#   the packaged resources -> <out-dir>/resources.ap_ (read by Robolectric through test_config.properties)
set -euo pipefail
AAR_DIR=$1; OUT=$2; MANIFEST=$3; APP_RES=$4
# the R packages that the app's code imports, beside the manifest's own (com.yy.yinfu)
APP_PKGS=(com.yy.yinfu.room com.yy.yinfu.home com.yy.yinfu.uilib com.yy.yinfu.common com.yy.yinfu.crossplatform)
EXP=$AAR_DIR/exploded
rm -rf "$EXP" "$OUT/gen"; mkdir -p "$EXP" "$OUT/gen"
RES_ARGS=(-S "$APP_RES"); PKGS=("${APP_PKGS[@]}")
for aar in "$AAR_DIR"/*.aar; do
  name=$(basename "$aar" .aar); d=$EXP/$name; mkdir -p "$d"
  unzip -o -q "$aar" AndroidManifest.xml -d "$d"
  unzip -o -q "$aar" 'res/*' -d "$d" 2>/dev/null || true     # rc 11 = AAR without res/
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT/gen" -F "$OUT/resources.ap_" --extra-packages "$EXTRA"
