#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) as: tools/prepare.sh <build tools' class path> <kotlin version>.
# Jetifies the support-library AARs, unpacks the classes, jars and assets of every AAR that Maven
# copied to target/aars/{main,test}, makes R.java for the app and for each library package together
# with the resource apk (Debian's aapt), writes BuildConfig, and relocates the Kotlin Android
# Extensions compiler plugin.
set -euo pipefail
t=target
jetify='com.google.dagger.dagger-android-support|com.afollestad.material-dialogs.core|me.zhanghai.android.materialprogressbar.library|com.hannesdorfmann.adapterdelegates3'
tool() { java -cp "$1" tools/BuildTool.java "${@:2}"; }

rm -rf $t/aar-classes $t/aar-res $t/merged-assets $t/generated-sources/r
mkdir -p $t/merged-assets $t/generated-sources/r $t/jetified $t/aar-res
res=() packages=com.allelor.breadcrumbs
for scope in main test; do
  mkdir -p $t/aar-classes/$scope
  for aar in $t/aars/$scope/*.aar; do
    name=$(basename "$aar")
    if [ $scope = test ] && [ -e $t/aars/main/$name ]; then continue; fi
    if [[ $name =~ ^($jetify)- ]]; then
      [ -e $t/jetified/$name ] || tool "$1" jetify "$aar" $t/jetified/$name
      aar=$t/jetified/$name
    fi
    dir=$t/aar-res/${name%.aar}
    unzip -qo "$aar" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml -d "$dir" || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d $t/aar-classes/$scope; fi
    done
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." $t/merged-assets/; fi
    if [ $scope = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      res+=(-S "$dir/res")
      packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A $t/merged-assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$packages" -F $t/resources.ap_
cat > $t/generated-sources/r/com/fenbenor/beefmarketcentralphone/BuildConfig.java <<'END'
package com.fenbenor.beefmarketcentralphone;

/** Written by the build, as Android's build would, for the variant productionRelease. */
public final class BuildConfig {
    public static final String FLAVOR = "production";
}
END
[ -e $t/kae.jar ] || tool "$1" relocate $t/tools/kotlin-android-extensions-"$2".jar $t/kae.jar
