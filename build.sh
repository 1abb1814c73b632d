#!/usr/bin/env bash
# What Maven cannot do for an Android app; the pom runs this in generate-sources with the JDK's home.
# - unpacks the AARs that the dependency plugin copied into target/aars onto the class paths;
# - has Debian's aapt make R (the app's and each library's) and the resource package that
#   Robolectric reads through com/android/tools/test_config.properties;
# - builds the stand-in for the native library kamusjava (stubs/kamusjava) with gcc.
set -euo pipefail
cd "$(dirname "$0")"
java_home=$1
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/native" "$t/generated-sources/r" "$t/aar"

unpack() { # unpack AAR_DIR CLASS_DIR
    for aar in "$1"/*.aar; do
        local d=$t/aar/$(basename "$aar" .aar)
        [ -d "$d" ] && continue
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-classes"

res=() packages=()
for aar in "$t"/aars/main/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

gen=$t/aapt-gen
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$t/resources.ap_"
# Copy only the R files that changed, so javac does not recompile everything on each run.
(cd "$gen" && find . -name R.java) | while read -r r; do
    mkdir -p "$(dirname "$t/generated-sources/r/$r")"
    cmp -s "$gen/$r" "$t/generated-sources/r/$r" || cp "$gen/$r" "$t/generated-sources/r/$r"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evtelin.javanesedictionary
EOF

lib=$t/native/libkamusjava.so
if [ ! -f "$lib" ] || [ stubs/kamusjava/kamusjava.c -nt "$lib" ]; then
    gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
        -o "$lib" stubs/kamusjava/kamusjava.c
fi
