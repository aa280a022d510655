#!/bin/sh
set -e
# Unpacks each AAR copied to target/aars: classes onto target/classes, res for aapt;
# then links all resources and writes R.java for the app and every AAR package.
cd target; mkdir -p classes aar generated-sources/r; S=; P=
for a in aars/*.aar; do
  d=aar/$(basename $a .aar); unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id /<item type="id" /g; s/<\/id>/<\/item>/g' aar/*/res/values*/*.xml # aapt2-only syntax
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ --extra-packages ${P#:}
