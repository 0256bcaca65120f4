#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes, and makes
# R (the app's and each library's) and the resource APK target/app.apk with Debian's aapt.
set -e
cd target
rm -rf aar-x
mkdir -p aar-x classes r
res=()
packages=()
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # Debian's aapt does not know the <id> tag.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
        res+=(-S "$dir/res")
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
