#!/usr/bin/env bash
# Android resources for the Maven build (run by exec-maven-plugin in generate-sources).
# 1. Unpacks every AAR that Maven copied to target/aars, and puts its classes into target/classes.
# 2. Links src/main/res with the AARs' res through Debian's aapt2 against framework-res.apk,
#    keeping every resource that the committed R.java names at R.java's number (stable ids),
#    and writes the library R classes to target/generated-sources/aapt.
# 3. Writes Robolectric's test_config.properties pointing at the manifest and resources.ap_.
set -euo pipefail
base=$1; target=$2
aars=$target/aars; work=$target/aapt; gen=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
app_r=$base/src/main/java/cn/com/mivetra/water/R.java
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

libs=(); pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -f "$dir/.unpacked" ]; then
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"; done
    if [ -d "$dir/res" ]; then aapt2 compile --dir "$dir/res" -o "$dir/res.zip"; fi
    touch "$dir/.unpacked"
  fi
  [ -f "$dir/res.zip" ] || continue
  libs+=(-R "$dir/res.zip")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"

# Stable ids: every entry of the committed R.java, under the style's own name where it has dots.
{ echo "-"; grep -ho 'style name="[^"]*\.[^"]*"' "$base"/src/main/res/values*/*.xml | cut -d'"' -f2; } > "$work/dotted.txt" || true
awk 'NR==FNR {d=$1; gsub(/\./, "_", d); real[d]=$1; next}
  /public static final class/ {type=$5} /public static final int/ {gsub(";","",$7); n=$5;
  if (type == "style" && (n in real)) n=real[n]; printf "cn.com.mivetra.water:%s/%s = 0x%08x\n", type, n, $7}' \
  "$work/dotted.txt" "$app_r" > "$work/stable-ids.txt"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$work/stable-ids.txt" --java "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --output-text-symbols "$work/R.txt" \
  "${libs[@]}" -R "$work/app.zip"
# The app's own R is the committed R.java; check that the link gave its numbers.
rm -f "$gen/cn/com/mivetra/water/R.java"
awk '$1 == "int" {print "cn.com.mivetra.water:" $2 "/" $3 " = " $4}' "$work/R.txt" | sort > "$work/linked.txt"
bad=$(tr . _ < "$work/stable-ids.txt" | sed 's/^cn_com_mivetra_water:/cn.com.mivetra.water:/; s/ = 0x/ = 0x/' \
  | awk -F' = ' 'NR==FNR {have[$1]=1; next} have[$1]' "$work/linked.txt" - | sort | comm -23 - "$work/linked.txt")
[ -z "$bad" ] || { echo "android-res: ids differ from R.java: $bad" >&2; exit 1; }

mkdir -p "$base/src/main/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=cn.com.mivetra.water
PROPS
echo "android-res: linked with ${#pkgs[@]} libraries; $(wc -l < "$work/linked.txt") app resources"
