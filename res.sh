#!/usr/bin/env bash
# Links the app's res/ with the unpacked AARs' res/ through Debian's aapt2 (framework-res API 29).
# R.java keeps its ids: a stable-ids file is made from it. The libraries' R classes are generated;
# the app's own R.java is the one in src/. Writes Robolectric's test_config.properties.
set -euo pipefail
T="$1"; ROOT="$(cd "$(dirname "$0")" && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.fenreren.jwjskandriod
rm -rf "$T/flat" "$T/generated-sources/r" && mkdir -p "$T/flat" "$T/generated-sources/r" "$T/res" "$T/res-config/com/android/tools"
awk -v pkg="$PKG" '
  /public static final class/ { type=$5 }
  type!="styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    name=$4; val=$6; sub(";","",val); printf "%s:%s/%s = 0x%08x\n", pkg, type, name, val }' \
  "$ROOT/src/main/java/com/fenreren/jwjskandriod/R.java" > "$T/res/stable-ids.txt"
# unpack the AARs once: res/ and manifest per AAR, all classes.jar merged into aar-classes/
if [ ! -f "$T/aar/.done" ]; then
  python3 - "$T" <<'PY'
import io, os, sys, zipfile
t = sys.argv[1]
for f in sorted(os.listdir(os.path.join(t, "aars"))):
    z = zipfile.ZipFile(os.path.join(t, "aars", f))
    d = os.path.join(t, "aar", f[:-4]); z.extractall(d)
    if "classes.jar" in z.namelist():
        zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))).extractall(os.path.join(t, "aar-classes"))
PY
  touch "$T/aar/.done"
fi
inputs=(); pkgs=()
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(basename "$d"); aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"; inputs+=(-R "$T/flat/$n.zip")
  fi
done
app=()
if [ -d "$ROOT/src/main/res" ]; then aapt2 compile --dir "$ROOT/src/main/res" -o "$T/flat/app.zip"; app=(-R "$T/flat/app.zip"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$PKG\$" | sort -u | paste -sd: -)
aapt2 link -o "$T/res/resources.ap_" -I "$FW" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  --stable-ids "$T/res/stable-ids.txt" --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$extra" --java "$T/generated-sources/r" "${inputs[@]}" "${app[@]}"
rm -f "$T/generated-sources/r/com/fenreren/jwjskandriod/R.java"
cat > "$T/res-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/res/resources.ap_
android_custom_package=$PKG
PROPS
