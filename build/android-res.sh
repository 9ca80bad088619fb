#!/usr/bin/env bash
# Android resources for the Maven build: explodes the AARs that maven-dependency-plugin copied, unpacks their
# classes (main ones into target/classes, test ones into target/test-classes), runs Debian's aapt over the app's
# res/ and the AARs' res/ (R classes into target/generated-sources/aapt, resources into target/app-res.apk),
# and writes the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
frameworkres=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"
resdirs=()
packages=(com.caltarel.meishi.ui com.jelkjh.meishi cn.joy.plus)
for scope in main test; do
    classes="$target/classes"
    [ "$scope" = test ] && classes="$target/test-classes"
    for aar in "$target/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar/exploded/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
            for lib in "$dir"/libs/*.jar; do
                [ -e "$lib" ] && (cd "$classes" && jar xf "$lib")
            done
        fi
        if [ "$scope" = main ]; then
            [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            fi
        fi
    done
done
rm -rf "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$frameworkres" \
    -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J "$target/generated-sources/aapt" -F "$target/app-res.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=com.caltarel.meishi
PROPS
