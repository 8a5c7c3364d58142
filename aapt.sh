#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, and makes R.java and the resource APK with Debian's aapt.
set -e
t=$PWD/target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/generated-sources/aapt $t/test-classes/com/android/tools
res=() pkgs=()
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
    [ -d $d/res ] || continue
    find $d/res -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    find $d/res -path '*layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S $d/res)
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $t/generated-sources/aapt -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $t/resources.ap_ \
    > $t/test-classes/com/android/tools/test_config.properties
