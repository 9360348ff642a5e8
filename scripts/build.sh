#!/usr/bin/env bash
# Builds a clean checkout and runs every test: fetches the aar libraries, merges their classes
# into target/android/classes.jar, makes the R classes and the resource apk with Debian's aapt,
# then runs `mvn test` (extra arguments go to that Maven call).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$OUT/aars" "$OUT/unpacked" "$OUT/merged" "$OUT/r" target/selected-src
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$OUT/aars"

res_args=() packages=()
mkdir -p "$OUT/unpacked" "$OUT/merged" "$OUT/r" "$OUT/config/com/android/tools"
for aar in "$OUT"/aars/*.aar; do
  dir="$OUT/unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$OUT/merged"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads ids only in the <item type="id"> form.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$OUT/merged/META-INF/MANIFEST.MF"
(cd "$OUT/merged" && jar cf ../classes.jar .)

extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I "$FRAMEWORK" "${extra[@]}" \
  -J "$OUT/r" -F "$OUT/resources.ap_"

# The stand-in of the app's native library (stubs/native), on java.library.path for tests and the start.
JDK="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
mkdir -p target/native
gcc -shared -fPIC -I"$JDK/include" -I"$JDK/include/linux" -o target/native/libnative-lib.so stubs/native/native-lib.c

cat > "$OUT/config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$OUT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.obderel.mutantcreaturesmods
PROPS

mvn -B test "$@"
