#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs, makes R classes and target/resources.ap_ with
# Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r

# 1. AARs: res, manifest and R.txt under target/aar/<name>; classes into the output folders.
for scope in compile test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for f in $t/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$t/aar/$(basename "$f" .aar)
    [ "$d/.done" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' >/dev/null 2>&1
    done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects some aapt2-era forms: patch the unpacked copy.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
      if [ -s "$d/R.txt" ]; then
        mkdir -p "$d/res/values"
        { echo '<resources>'
          awk '$2 == "id" { printf "<item type=\"id\" name=\"%s\"/>\n", $3 }' "$d/R.txt"
          echo '</resources>'; } > "$d/res/values/zz_ids.xml"
      fi
    fi
    touch "$d/.done"
  done
done

# 2. aapt: the app's res first, then each AAR's; R for the app and for every library package.
args=(-S src/main/res) pkgs=()
for d in $t/aar/*/; do
  [ -d "$d/res" ] && [ -s "$d/R.txt" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I $fw --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_

