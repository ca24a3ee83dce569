#!/usr/bin/env bash
# Run by Maven (generate-sources), after the AARs are copied to target/aar: puts each AAR's classes
# in target/classes, compiles src/main/res with the AARs' resources by Debian's aapt, generates the
# libraries' R classes and tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD/target
rm -rf "$base/aar-x" "$base/generated-sources/aapt"
mkdir -p "$base/aar-x" "$base/generated-sources/aapt" "$base/classes" "$base/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$base"/aar/*.aar; do
    dir=$base/aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$base/classes" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        # aapt 1 reads no <id name="x"/> in values files.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"/<item type="id" name="\1"/g' {} +
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf "$base/aar"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$base/generated-sources/aapt" \
    -F "$base/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The committed R.java is the app's R.
rm "$base/generated-sources/aapt/www/iesmurgi/alumnos_sqlite/R.java"
cat > "$base/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$base/resources.ap_
android_custom_package=www.iesmurgi.alumnos_sqlite
EOF
