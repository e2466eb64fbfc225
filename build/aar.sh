#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks each AAR that the dependency plugin copied,
# puts its classes.jar onto the class
# path (target/classes), then runs Debian's aapt over the app's resources and those of each AAR that
# has any: R for com.lanbefen.consignor and for every such library package, and the resource package
# that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
aar=$1 target=$2 framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes gen=$target/generated-sources/r tmp=$target/r-tmp
mkdir -p "$classes" "$gen" "$target/robolectric" "$target/test-classes/com/android/tools"
rm -rf "$tmp"; mkdir -p "$tmp"

res=(-S "$base/src/main/res") packages=(com.fenrario.common)
for file in "$aar"/*.aar; do
    dir=${file%.aar}
    [ "$dir" -nt "$file" ] || { rm -rf "$dir"; unzip -qqo "$file" classes.jar AndroidManifest.xml "res/*" -d "$dir" >/dev/null 2>&1 || true; }
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && unzip -qqo "$dir/classes.jar" -x "META-INF/*" 2>/dev/null || true); fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
    -I "$framework" -J "$tmp" ${extra:+--extra-packages "$extra"} \
    -F "$target/robolectric/resources.ap_"

# Copy only what changed, so that an unchanged R does not recompile the whole tree.
(cd "$tmp" && find . -name R.java) | while read -r f; do
    mkdir -p "$gen/$(dirname "$f")"
    cmp -s "$tmp/$f" "$gen/$f" || cp "$tmp/$f" "$gen/$f"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/robolectric/resources.ap_
android_custom_package=com.lanbefen.consignor
PROPS
